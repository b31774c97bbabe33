package com.firebase.ui.common;

public final class R
{
  public static final class attr
  {
    public static final int font = 2130903215;
    public static final int fontProviderAuthority = 2130903217;
    public static final int fontProviderCerts = 2130903218;
    public static final int fontProviderFetchStrategy = 2130903219;
    public static final int fontProviderFetchTimeout = 2130903220;
    public static final int fontProviderPackage = 2130903221;
    public static final int fontProviderQuery = 2130903222;
    public static final int fontStyle = 2130903223;
    public static final int fontWeight = 2130903224;
  }

  public static final class bool
  {
    public static final int abc_action_bar_embed_tabs = 2130968576;
  }

  public static final class color
  {
    public static final int notification_action_color_filter = 2131034215;
    public static final int notification_icon_bg_color = 2131034216;
    public static final int ripple_material_light = 2131034228;
    public static final int secondary_text_default_material_light = 2131034231;
  }

  public static final class dimen
  {
    public static final int compat_button_inset_horizontal_material = 2131099732;
    public static final int compat_button_inset_vertical_material = 2131099733;
    public static final int compat_button_padding_horizontal_material = 2131099734;
    public static final int compat_button_padding_vertical_material = 2131099735;
    public static final int compat_control_corner_material = 2131099736;
    public static final int notification_action_icon_size = 2131099806;
    public static final int notification_action_text_size = 2131099807;
    public static final int notification_big_circle_margin = 2131099808;
    public static final int notification_content_margin_start = 2131099809;
    public static final int notification_large_icon_height = 2131099810;
    public static final int notification_large_icon_width = 2131099811;
    public static final int notification_main_column_padding_top = 2131099812;
    public static final int notification_media_narrow_margin = 2131099813;
    public static final int notification_right_icon_size = 2131099814;
    public static final int notification_right_side_padding_top = 2131099815;
    public static final int notification_small_icon_background_padding = 2131099816;
    public static final int notification_small_icon_size_as_large = 2131099817;
    public static final int notification_subtext_size = 2131099818;
    public static final int notification_top_pad = 2131099819;
    public static final int notification_top_pad_large_text = 2131099820;
  }

  public static final class drawable
  {
    public static final int notification_action_background = 2131166843;
    public static final int notification_bg = 2131166844;
    public static final int notification_bg_low = 2131166845;
    public static final int notification_bg_low_normal = 2131166846;
    public static final int notification_bg_low_pressed = 2131166847;
    public static final int notification_bg_normal = 2131166848;
    public static final int notification_bg_normal_pressed = 2131166849;
    public static final int notification_icon_background = 2131166850;
    public static final int notification_template_icon_bg = 2131166851;
    public static final int notification_template_icon_low_bg = 2131166852;
    public static final int notification_tile_bg = 2131166853;
    public static final int notify_panel_notification_icon_bg = 2131166854;
  }

  public static final class id
  {
    public static final int action_container = 2131230751;
    public static final int action_divider = 2131230753;
    public static final int action_image = 2131230754;
    public static final int action_text = 2131230761;
    public static final int actions = 2131230762;
    public static final int async = 2131230775;
    public static final int blocking = 2131230811;
    public static final int chronometer = 2131230859;
    public static final int forever = 2131230987;
    public static final int icon = 2131231000;
    public static final int icon_group = 2131231002;
    public static final int info = 2131231014;
    public static final int italic = 2131231019;
    public static final int line1 = 2131231052;
    public static final int line3 = 2131231053;
    public static final int normal = 2131231142;
    public static final int notification_background = 2131231146;
    public static final int notification_main_column = 2131231147;
    public static final int notification_main_column_container = 2131231148;
    public static final int right_icon = 2131231202;
    public static final int right_side = 2131231204;
    public static final int text = 2131231349;
    public static final int text2 = 2131231350;
    public static final int time = 2131231359;
    public static final int title = 2131231361;
  }

  public static final class integer
  {
    public static final int status_bar_notification_info_maxnum = 2131296266;
  }

  public static final class layout
  {
    public static final int notification_action = 2131361946;
    public static final int notification_action_tombstone = 2131361947;
    public static final int notification_template_custom_big = 2131361954;
    public static final int notification_template_icon_group = 2131361955;
    public static final int notification_template_part_chronometer = 2131361959;
    public static final int notification_template_part_time = 2131361960;
  }

  public static final class string
  {
    public static final int status_bar_notification_info_overflow = 2131689701;
  }

  public static final class style
  {
    public static final int TextAppearance_Compat_Notification = 2131755317;
    public static final int TextAppearance_Compat_Notification_Info = 2131755318;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131755320;
    public static final int TextAppearance_Compat_Notification_Time = 2131755323;
    public static final int TextAppearance_Compat_Notification_Title = 2131755325;
    public static final int Widget_Compat_NotificationActionContainer = 2131755443;
    public static final int Widget_Compat_NotificationActionText = 2131755444;
  }

  public static final class styleable
  {
    public static final int[] FontFamily = { 2130903217, 2130903218, 2130903219, 2130903220, 2130903221, 2130903222 };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_font = 3;
    public static final int FontFamilyFont_fontStyle = 4;
    public static final int FontFamilyFont_fontWeight = 5;
    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 2130903215, 2130903223, 2130903224 };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
  }
}
