package com.jalnono.main;

/*
 * Generated resource-constant holder. It declares nested classes that group integer identifiers
 * for drawables, colors and other resource kinds, with their values assigned in static
 * initializers where they are not given inline.
 */
public final class Resources2 {
    /**
     * Boolean-resource identifiers. They run one apart from 2130968576 to 2130968592, with
     * allchats set in the static block to fill the gap at 2130968581.
     */
    public static final class Bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;
        public static final int abc_allow_stacked_button_bar = 2130968577;
        public static final int abc_config_actionMenuItemAllCaps = 2130968578;
        public static final int abc_config_closeDialogWhenTouchOutside = 2130968579;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2130968580;
        /**
         * Blank final, so it is not a compile-time constant. Its value, 2130968581, comes from the
         * static block and sits between abc_config_showMenuShortcutsWhenKeyboardPresent
         * (2130968580) and hasLinkedin (2130968582).
         */
        public static final int allchats;
        public static final int hasLinkedin = 2130968582;
        public static final int has_favs = 2130968583;
        public static final int hash = 2130968584;
        public static final int hide_calendar = 2130968585;
        public static final int hide_rate_survey_sessions = 2130968586;
        public static final int hide_rate_survey_speakers = 2130968587;
        public static final int hide_session_favs = 2130968588;
        public static final int hide_share = 2130968589;
        public static final int push_by_event = 2130968590;
        public static final int show_languages_menu = 2130968591;
        public static final int show_num_speakers = 2130968592;

        static {
            allchats = 2130968581;
        }
    }
    /**
     * Color-resource identifiers, running one apart from 2131034112 to 2131034280. Six of them get
     * their value in the static block and fill the gaps in that run, so the values follow a
     * sequence that differs from the order of the declarations below.
     */
    public static final class Color2 {
        /**
         * Set in the static block to 2131034112, the lowest identifier in this class; QRforeground
         * follows at 2131034113, just before the first inline value, 2131034114.
         */
        public static final int QRbackground;
        public static final int QRforeground;
        public static final int abc_background_cache_hint_selector_material_dark = 2131034114;
        public static final int abc_background_cache_hint_selector_material_light = 2131034115;
        public static final int abc_btn_colored_borderless_text_material = 2131034116;
        public static final int abc_btn_colored_text_material = 2131034117;
        public static final int abc_color_highlight_material = 2131034118;
        public static final int abc_hint_foreground_material_dark = 2131034119;
        public static final int abc_hint_foreground_material_light = 2131034120;
        public static final int abc_input_method_navigation_guard = 2131034121;
        public static final int abc_primary_text_disable_only_material_dark = 2131034122;
        public static final int abc_primary_text_disable_only_material_light = 2131034123;
        public static final int abc_primary_text_material_dark = 2131034124;
        public static final int abc_primary_text_material_light = 2131034125;
        public static final int abc_search_url_text = 2131034126;
        public static final int abc_search_url_text_normal = 2131034127;
        public static final int abc_search_url_text_pressed = 2131034128;
        public static final int abc_search_url_text_selected = 2131034129;
        public static final int abc_secondary_text_material_dark = 2131034130;
        public static final int abc_secondary_text_material_light = 2131034131;
        public static final int abc_tint_btn_checkable = 2131034132;
        public static final int abc_tint_default = 2131034133;
        public static final int abc_tint_edittext = 2131034134;
        public static final int abc_tint_seek_thumb = 2131034135;
        public static final int abc_tint_spinner = 2131034136;
        public static final int abc_tint_switch_track = 2131034137;
        public static final int accent_material_dark = 2131034138;
        public static final int accent_material_light = 2131034139;
        public static final int action_bar_bg_color = 2131034140;
        public static final int action_bar_text_color = 2131034141;
        public static final int actionbar_bg = 2131034142;
        public static final int background_floating_material_dark = 2131034143;
        public static final int background_floating_material_light = 2131034144;
        public static final int background_material_dark = 2131034145;
        public static final int background_material_light = 2131034146;
        public static final int black_overlay = 2131034147;
        public static final int bright_foreground_disabled_material_dark = 2131034148;
        public static final int bright_foreground_disabled_material_light = 2131034149;
        public static final int bright_foreground_inverse_material_dark = 2131034150;
        public static final int bright_foreground_inverse_material_light = 2131034151;
        public static final int bright_foreground_material_dark = 2131034152;
        public static final int bright_foreground_material_light = 2131034153;
        public static final int button_material_dark = 2131034154;
        public static final int button_material_light = 2131034155;
        public static final int cast_expanded_controller_ad_label_background_color = 2131034156;
        public static final int colorAccent = 2131034157;
        public static final int colorPrimary = 2131034158;
        public static final int colorPrimaryDark = 2131034159;
        /**
         * colorQR (2131034160) and colorTextInversePrimary (2131034161) are set in the static
         * block and fill the gap between colorPrimaryDark (2131034159) and
         * color_foreground_action_bar (2131034162).
         */
        public static final int colorQR;
        public static final int colorTextInversePrimary;
        public static final int color_foreground_action_bar = 2131034162;
        public static final int color_linkedin = 2131034163;
        public static final int color_theme_colorbackground = 2131034164;
        public static final int common_google_signin_btn_text_dark = 2131034165;
        public static final int common_google_signin_btn_text_dark_default = 2131034166;
        public static final int common_google_signin_btn_text_dark_disabled = 2131034167;
        public static final int common_google_signin_btn_text_dark_focused = 2131034168;
        public static final int common_google_signin_btn_text_dark_pressed = 2131034169;
        public static final int common_google_signin_btn_text_light = 2131034170;
        public static final int common_google_signin_btn_text_light_default = 2131034171;
        public static final int common_google_signin_btn_text_light_disabled = 2131034172;
        public static final int common_google_signin_btn_text_light_focused = 2131034173;
        public static final int common_google_signin_btn_text_light_pressed = 2131034174;
        public static final int common_google_signin_btn_tint = 2131034175;
        public static final int custom_app_action_bar_bg = 2131034176;
        public static final int custom_app_action_bar_textcolor = 2131034177;
        public static final int design_bottom_navigation_shadow_color = 2131034178;
        public static final int design_error = 2131034179;
        public static final int design_fab_shadow_end_color = 2131034180;
        public static final int design_fab_shadow_mid_color = 2131034181;
        public static final int design_fab_shadow_start_color = 2131034182;
        public static final int design_fab_stroke_end_inner_color = 2131034183;
        public static final int design_fab_stroke_end_outer_color = 2131034184;
        public static final int design_fab_stroke_top_inner_color = 2131034185;
        public static final int design_fab_stroke_top_outer_color = 2131034186;
        public static final int design_snackbar_background_color = 2131034187;
        public static final int design_tint_password_toggle = 2131034188;
        public static final int dim_foreground_disabled_material_dark = 2131034189;
        public static final int dim_foreground_disabled_material_light = 2131034190;
        public static final int dim_foreground_material_dark = 2131034191;
        public static final int dim_foreground_material_light = 2131034192;
        public static final int error_color_material = 2131034193;
        public static final int foreground_material_dark = 2131034194;
        public static final int foreground_material_light = 2131034195;
        public static final int highlighted_text_material_dark = 2131034196;
        public static final int highlighted_text_material_light = 2131034197;
        public static final int lwc1 = 2131034198;
        public static final int lwc2 = 2131034199;
        public static final int lwc3 = 2131034200;
        public static final int lwc4 = 2131034201;
        public static final int material_blue_grey_800 = 2131034202;
        public static final int material_blue_grey_900 = 2131034203;
        public static final int material_blue_grey_950 = 2131034204;
        public static final int material_deep_teal_200 = 2131034205;
        public static final int material_deep_teal_500 = 2131034206;
        public static final int material_grey_100 = 2131034207;
        public static final int material_grey_300 = 2131034208;
        public static final int material_grey_50 = 2131034209;
        public static final int material_grey_600 = 2131034210;
        public static final int material_grey_800 = 2131034211;
        public static final int material_grey_850 = 2131034212;
        public static final int material_grey_900 = 2131034213;
        /**
         * Set in the static block to 2131034214, between material_grey_900 (2131034213) and
         * notification_action_color_filter (2131034215).
         */
        public static final int notification;
        public static final int notification_action_color_filter = 2131034215;
        public static final int notification_icon_bg_color = 2131034216;
        public static final int notification_material_background_media_default_color = 2131034217;
        public static final int primary_dark_material_dark = 2131034218;
        public static final int primary_dark_material_light = 2131034219;
        public static final int primary_material_dark = 2131034220;
        public static final int primary_material_light = 2131034221;
        public static final int primary_text_default_material_dark = 2131034222;
        public static final int primary_text_default_material_light = 2131034223;
        public static final int primary_text_disabled_material_dark = 2131034224;
        public static final int primary_text_disabled_material_light = 2131034225;
        public static final int primary_text_material_dark = 2131034226;
        public static final int ripple_material_dark = 2131034227;
        public static final int ripple_material_light = 2131034228;
        public static final int secondary = 2131034229;
        public static final int secondary_text_default_material_dark = 2131034230;
        public static final int secondary_text_default_material_light = 2131034231;
        public static final int secondary_text_disabled_material_dark = 2131034232;
        public static final int secondary_text_disabled_material_light = 2131034233;
        public static final int secondary_text_material_dark = 2131034234;
        public static final int switch_thumb_disabled_material_dark = 2131034235;
        public static final int switch_thumb_disabled_material_light = 2131034236;
        public static final int switch_thumb_material_dark = 2131034237;
        public static final int switch_thumb_material_light = 2131034238;
        public static final int switch_thumb_normal_material_dark = 2131034239;
        public static final int switch_thumb_normal_material_light = 2131034240;
        public static final int textColorPrimary = 2131034241;
        /**
         * Set in the static block to 2131034242, between textColorPrimary (2131034241) and
         * third_color_light (2131034243).
         */
        public static final int third_color;
        public static final int third_color_light = 2131034243;
        public static final int tooltip_background_dark = 2131034244;
        public static final int tooltip_background_light = 2131034245;
        public static final int tw__black_opacity_10 = 2131034246;
        public static final int tw__blue_default = 2131034247;
        public static final int tw__blue_pressed = 2131034248;
        public static final int tw__composer_black = 2131034249;
        public static final int tw__composer_blue = 2131034250;
        public static final int tw__composer_blue_text = 2131034251;
        public static final int tw__composer_deep_gray = 2131034252;
        public static final int tw__composer_light_gray = 2131034253;
        public static final int tw__composer_red = 2131034254;
        public static final int tw__composer_white = 2131034255;
        public static final int tw__cta_border_color = 2131034256;
        public static final int tw__cta_text_color = 2131034257;
        public static final int tw__light_gray = 2131034258;
        public static final int tw__seekbar_thumb_inner_color = 2131034259;
        public static final int tw__seekbar_thumb_outer_color = 2131034260;
        public static final int tw__solid_white = 2131034261;
        public static final int tw__tweet_action_color = 2131034262;
        public static final int tw__tweet_action_dark_highlight_color = 2131034263;
        public static final int tw__tweet_action_light_highlight_color = 2131034264;
        public static final int tw__tweet_dark_container_bg_color = 2131034265;
        public static final int tw__tweet_dark_primary_text_color = 2131034266;
        public static final int tw__tweet_light_container_bg_color = 2131034267;
        public static final int tw__tweet_light_primary_text_color = 2131034268;
        public static final int wallet_dim_foreground_disabled_holo_dark = 2131034269;
        public static final int white = 2131034270;
        public static final int zxing_custom_possible_result_points = 2131034271;
        public static final int zxing_custom_result_view = 2131034272;
        public static final int zxing_custom_viewfinder_laser = 2131034273;
        public static final int zxing_custom_viewfinder_mask = 2131034274;
        public static final int zxing_possible_result_points = 2131034275;
        public static final int zxing_result_view = 2131034276;
        public static final int zxing_status_text = 2131034277;
        public static final int zxing_transparent = 2131034278;
        public static final int zxing_viewfinder_laser = 2131034279;
        public static final int zxing_viewfinder_mask = 2131034280;

        static {
            QRbackground = 2131034112;
            QRforeground = 2131034113;
            colorQR = 2131034160;
            colorTextInversePrimary = 2131034161;
            notification = 2131034214;
            third_color = 2131034242;
        }
    }
    /**
     * Drawable-resource identifiers. The fields set in the static block range from 2131165275 to
     * 2131166839, all below the first inline value, 2131166873; only powered and splash fall
     * inside the inline run. A reader that needs one of these names as a switch case label must
     * use the inline fields or an if chain.
     */
    public static final class Drawable2 {
        /**
         * This and the following blank finals up to img_user_logo_default are assigned in the
         * static block. They are not consecutive: for example, background_default is 2131165275
         * and bg_default_inverse_third_color_button_sel is 2131165289, fourteen apart.
         */
        public static final int background_default;
        public static final int bg_default_inverse_third_color_button_sel;
        public static final int bg_default_inverse_third_color_button_unsel;
        public static final int ic_brush_black_24dp;
        public static final int ic_check_black_24dp;
        public static final int ic_check_sel;
        public static final int ic_check_unsel;
        public static final int ic_default;
        public static final int ic_detail_favs;
        public static final int ic_detail_favs_presses;
        public static final int ic_floorplan;
        public static final int ic_icon_alert_menu;
        public static final int ic_media_audio;
        public static final int ic_media_document;
        public static final int ic_media_image;
        public static final int ic_media_text;
        public static final int ic_media_video;
        public static final int ic_notification;
        public static final int ic_rotate_right_24dp;
        public static final int ic_search_black_24dp;
        public static final int img_user_default;
        public static final int img_user_logo_default;
        /**
         * From here on most values run one apart, starting at 2131166873.
         */
        public static final int orca_composer_top_divider = 2131166873;
        public static final int orca_emoji_backspace_back_normal = 2131166874;
        public static final int orca_emoji_backspace_front_normal = 2131166875;
        public static final int orca_emoji_backspace_front_pressed = 2131166876;
        public static final int orca_emoji_category_cars = 2131166877;
        public static final int orca_emoji_category_nature = 2131166878;
        public static final int orca_emoji_category_objects = 2131166879;
        public static final int orca_emoji_category_people = 2131166880;
        public static final int orca_emoji_category_punctuation = 2131166881;
        public static final int orca_emoji_more_back_normal = 2131166882;
        public static final int orca_emoji_more_front_normal = 2131166883;
        public static final int orca_emoji_more_front_pressed = 2131166884;
        /**
         * Set in the static block to 2131166885, between orca_emoji_more_front_pressed
         * (2131166884) and progressdialog (2131166886).
         */
        public static final int powered;
        public static final int progressdialog = 2131166886;
        public static final int selector = 2131166887;
        public static final int selector_emoji_activity = 2131166888;
        public static final int selector_emoji_food = 2131166889;
        public static final int selector_emoji_nature = 2131166890;
        public static final int selector_emoji_objects = 2131166891;
        public static final int selector_emoji_people = 2131166892;
        public static final int selector_emoji_recent = 2131166893;
        public static final int selector_emoji_symbols = 2131166894;
        public static final int selector_emoji_travel = 2131166895;
        public static final int side_nav_bar = 2131166896;
        public static final int smiley = 2131166897;
        /**
         * Set in the static block to 2131166898, between smiley (2131166897) and
         * sym_keyboard_delete_holo_dark (2131166899).
         */
        public static final int splash;
        public static final int sym_keyboard_delete_holo_dark = 2131166899;
        public static final int tooltip_frame_dark = 2131166900;
        public static final int tooltip_frame_light = 2131166901;
        public static final int tw__action_heart_off_default = 2131166902;
        public static final int tw__action_heart_on_default = 2131166903;
        public static final int tw__bg_media_badge = 2131166904;
        public static final int tw__btn_composer_tweet = 2131166905;
        public static final int tw__call_to_action = 2131166906;
        public static final int tw__composer_close = 2131166907;
        public static final int tw__composer_logo_blue = 2131166908;
        public static final int tw__composer_logo_white = 2131166909;
        public static final int tw__gif_badge = 2131166910;
        /**
         * Sixty frames numbered 00000 to 00059 with consecutive identifiers 2131166911 to
         * 2131166970. Code that steps through the frames by adding an offset to the first one
         * depends on this run staying unbroken.
         */
        public static final int tw__heart_animation_detail_60fps_00000 = 2131166911;
        public static final int tw__heart_animation_detail_60fps_00001 = 2131166912;
        public static final int tw__heart_animation_detail_60fps_00002 = 2131166913;
        public static final int tw__heart_animation_detail_60fps_00003 = 2131166914;
        public static final int tw__heart_animation_detail_60fps_00004 = 2131166915;
        public static final int tw__heart_animation_detail_60fps_00005 = 2131166916;
        public static final int tw__heart_animation_detail_60fps_00006 = 2131166917;
        public static final int tw__heart_animation_detail_60fps_00007 = 2131166918;
        public static final int tw__heart_animation_detail_60fps_00008 = 2131166919;
        public static final int tw__heart_animation_detail_60fps_00009 = 2131166920;
        public static final int tw__heart_animation_detail_60fps_00010 = 2131166921;
        public static final int tw__heart_animation_detail_60fps_00011 = 2131166922;
        public static final int tw__heart_animation_detail_60fps_00012 = 2131166923;
        public static final int tw__heart_animation_detail_60fps_00013 = 2131166924;
        public static final int tw__heart_animation_detail_60fps_00014 = 2131166925;
        public static final int tw__heart_animation_detail_60fps_00015 = 2131166926;
        public static final int tw__heart_animation_detail_60fps_00016 = 2131166927;
        public static final int tw__heart_animation_detail_60fps_00017 = 2131166928;
        public static final int tw__heart_animation_detail_60fps_00018 = 2131166929;
        public static final int tw__heart_animation_detail_60fps_00019 = 2131166930;
        public static final int tw__heart_animation_detail_60fps_00020 = 2131166931;
        public static final int tw__heart_animation_detail_60fps_00021 = 2131166932;
        public static final int tw__heart_animation_detail_60fps_00022 = 2131166933;
        public static final int tw__heart_animation_detail_60fps_00023 = 2131166934;
        public static final int tw__heart_animation_detail_60fps_00024 = 2131166935;
        public static final int tw__heart_animation_detail_60fps_00025 = 2131166936;
        public static final int tw__heart_animation_detail_60fps_00026 = 2131166937;
        public static final int tw__heart_animation_detail_60fps_00027 = 2131166938;
        public static final int tw__heart_animation_detail_60fps_00028 = 2131166939;
        public static final int tw__heart_animation_detail_60fps_00029 = 2131166940;
        public static final int tw__heart_animation_detail_60fps_00030 = 2131166941;
        public static final int tw__heart_animation_detail_60fps_00031 = 2131166942;
        public static final int tw__heart_animation_detail_60fps_00032 = 2131166943;
        public static final int tw__heart_animation_detail_60fps_00033 = 2131166944;
        public static final int tw__heart_animation_detail_60fps_00034 = 2131166945;
        public static final int tw__heart_animation_detail_60fps_00035 = 2131166946;
        public static final int tw__heart_animation_detail_60fps_00036 = 2131166947;
        public static final int tw__heart_animation_detail_60fps_00037 = 2131166948;
        public static final int tw__heart_animation_detail_60fps_00038 = 2131166949;
        public static final int tw__heart_animation_detail_60fps_00039 = 2131166950;
        public static final int tw__heart_animation_detail_60fps_00040 = 2131166951;
        public static final int tw__heart_animation_detail_60fps_00041 = 2131166952;
        public static final int tw__heart_animation_detail_60fps_00042 = 2131166953;
        public static final int tw__heart_animation_detail_60fps_00043 = 2131166954;
        public static final int tw__heart_animation_detail_60fps_00044 = 2131166955;
        public static final int tw__heart_animation_detail_60fps_00045 = 2131166956;
        public static final int tw__heart_animation_detail_60fps_00046 = 2131166957;
        public static final int tw__heart_animation_detail_60fps_00047 = 2131166958;
        public static final int tw__heart_animation_detail_60fps_00048 = 2131166959;
        public static final int tw__heart_animation_detail_60fps_00049 = 2131166960;
        public static final int tw__heart_animation_detail_60fps_00050 = 2131166961;
        public static final int tw__heart_animation_detail_60fps_00051 = 2131166962;
        public static final int tw__heart_animation_detail_60fps_00052 = 2131166963;
        public static final int tw__heart_animation_detail_60fps_00053 = 2131166964;
        public static final int tw__heart_animation_detail_60fps_00054 = 2131166965;
        public static final int tw__heart_animation_detail_60fps_00055 = 2131166966;
        public static final int tw__heart_animation_detail_60fps_00056 = 2131166967;
        public static final int tw__heart_animation_detail_60fps_00057 = 2131166968;
        public static final int tw__heart_animation_detail_60fps_00058 = 2131166969;
        public static final int tw__heart_animation_detail_60fps_00059 = 2131166970;
        public static final int tw__ic_gif_badge = 2131166971;
        public static final int tw__ic_inline_share = 2131166972;
        public static final int tw__ic_logo_blue = 2131166973;
        public static final int tw__ic_logo_default = 2131166974;
        public static final int tw__ic_logo_white = 2131166975;
        public static final int tw__ic_play_default = 2131166976;
        public static final int tw__ic_play_pressed = 2131166977;
        public static final int tw__ic_retweet_dark = 2131166978;
        public static final int tw__ic_retweet_light = 2131166979;
        public static final int tw__ic_seekbar_bg = 2131166980;
        public static final int tw__ic_seekbar_progress_bg = 2131166981;
        public static final int tw__ic_seekbar_secondary_bg = 2131166982;
        public static final int tw__ic_tweet_photo_error_dark = 2131166983;
        public static final int tw__ic_tweet_photo_error_light = 2131166984;
        public static final int tw__ic_tweet_verified = 2131166985;
        public static final int tw__ic_video_pause = 2131166986;
        public static final int tw__ic_video_pause_pressed = 2131166987;
        public static final int tw__ic_video_play = 2131166988;
        public static final int tw__ic_video_play_pressed = 2131166989;
        public static final int tw__ic_video_replay = 2131166990;
        public static final int tw__ic_video_replay_pressed = 2131166991;
        public static final int tw__ic_vine_badge = 2131166992;
        public static final int tw__like_action = 2131166993;
        public static final int tw__login_btn = 2131166994;
        public static final int tw__login_btn_default = 2131166995;
        public static final int tw__login_btn_disabled = 2131166996;
        public static final int tw__login_btn_pressed = 2131166997;
        public static final int tw__player_overlay = 2131166998;
        public static final int tw__quote_tweet_border = 2131166999;
        public static final int tw__seekbar_thumb = 2131167000;
        public static final int tw__share_action = 2131167001;
        public static final int tw__video_pause_btn = 2131167002;
        public static final int tw__video_play_btn = 2131167003;
        public static final int tw__video_replay_btn = 2131167004;
        public static final int tw__video_seekbar = 2131167005;
        public static final int tw__vine_badge = 2131167006;

        static {
            // The first group of values is far below the rest (2131165275 to 2131165291). Value
            // order matches declaration order within this block, so keep it that way when adding
            // entries.
            background_default = 2131165275;
            bg_default_inverse_third_color_button_sel = 2131165289;
            bg_default_inverse_third_color_button_unsel = 2131165291;
            ic_brush_black_24dp = 2131166717;
            ic_check_black_24dp = 2131166730;
            ic_check_sel = 2131166732;
            ic_check_unsel = 2131166733;
            ic_default = 2131166736;
            ic_detail_favs = 2131166742;
            ic_detail_favs_presses = 2131166743;
            ic_floorplan = 2131166772;
            ic_icon_alert_menu = 2131166775;
            ic_media_audio = 2131166789;
            ic_media_document = 2131166790;
            ic_media_image = 2131166791;
            ic_media_text = 2131166792;
            ic_media_video = 2131166793;
            ic_notification = 2131166804;
            ic_rotate_right_24dp = 2131166813;
            ic_search_black_24dp = 2131166818;
            img_user_default = 2131166838;
            img_user_logo_default = 2131166839;
            // powered and splash sit inside the inline run rather than below it, so any new inline
            // field must not take their values.
            powered = 2131166885;
            splash = 2131166898;
        }
    }
}
