package com.jalnono.main;

/**
 * Holds Android resource identifiers as int constants, grouped by resource type in nested classes.
 * Each value is packed as 0xPPTTEEEE: PP is the package byte, TT the resource type byte and EEEE
 * the entry index within that type. For example, 0x7f080003 splits into package 0x7f, type 0x08
 * and entry 0x0003. Every initialized field here is a compile-time constant, so Java inlines it
 * into any class that reads it. Changing a value therefore has no effect on callers until they are
 * recompiled. The same property is what lets these fields appear as switch case labels.
 */
public final class Resources2 {
    /**
     * View and item identifiers. Every initialized value in this class carries type byte 0x08, so
     * a value from another type, such as Layout's 0x0a, can never equal one here. A lookup with a
     * Layout constant where an Id is expected may still compile, because both are plain ints, but
     * it refers to a different resource.
     */
    public static final class Id {
        /**
         * Entries are listed in name order, and their indices rise with that order. Capitalized
         * names sort before lowercase ones, which is why this group comes first. The indices are
         * not contiguous: this one starts at 0x0002, and 0x0007, 0x000a, 0x0011 and 0x0012 do not
         * appear. Code must not assume that neighbouring names differ by one, or derive one id
         * from another by arithmetic.
         */
        public static final int ChasingDots=0x7f080002;
        public static final int Circle=0x7f080003;
        public static final int CubeGrid=0x7f080004;
        public static final int DoubleBounce=0x7f080005;
        /**
         * The index jumps from 0x0006 here to 0x0008 on the next line. Any ordering or adjacency
         * between two ids is incidental and must not be relied on.
         */
        public static final int Emoji_GridView=0x7f080006;
        public static final int FadingCircle=0x7f080008;
        public static final int FoldingCube=0x7f080009;
        public static final int MultiplePulse=0x7f08000b;
        public static final int MultiplePulseRing=0x7f08000c;
        public static final int Pulse=0x7f08000d;
        public static final int PulseRing=0x7f08000e;
        public static final int RotatingCircle=0x7f08000f;
        public static final int RotatingPlane=0x7f080010;
        public static final int ThreeBounce=0x7f080013;
        public static final int WanderingCubes=0x7f080014;
        public static final int Wave=0x7f080015;
        /**
         * From here the names are lowercase and continue in name order. Each value must stay
         * unique within this type; two fields sharing a value would make view lookups by id
         * ambiguous.
         */
        public static final int action0=0x7f080016;
        public static final int action_bar=0x7f080017;
        public static final int action_bar_activity_content=0x7f080018;
        public static final int action_bar_btn=0x7f080019;
        public static final int action_bar_container=0x7f08001a;
        public static final int action_bar_root=0x7f08001b;
        public static final int action_bar_spinner=0x7f08001c;
        public static final int action_bar_subtitle=0x7f08001d;
        public static final int action_bar_title=0x7f08001e;
        public static final int action_container=0x7f08001f;
        public static final int action_context_bar=0x7f080020;
        public static final int action_divider=0x7f080021;
        public static final int action_image=0x7f080022;
        public static final int action_menu_divider=0x7f080023;
        public static final int action_menu_presenter=0x7f080024;
        public static final int action_mode_bar=0x7f080025;
        public static final int action_mode_bar_stub=0x7f080026;
        public static final int action_mode_close_button=0x7f080027;
        public static final int action_settings=0x7f080028;
        public static final int action_text=0x7f080029;
        public static final int actions=0x7f08002a;
        public static final int activity_chooser_view_content=0x7f08002b;
        /**
         * A field declared without an initializer here is not a compile-time constant. It cannot
         * be used as a switch case label, and unlike the initialized fields it is not inlined into
         * callers.
         */
        public static final int activity_main;
        public static final int activity_main_background=0x7f08002d;
        public static final int activity_profile_welcome_text;
        public static final int add=0x7f08002f;
        public static final int add_note_lead_label=0x7f080030;
        public static final int adjust_height=0x7f080031;
        public static final int adjust_width=0x7f080032;
        public static final int alertTitle=0x7f080033;
        public static final int always=0x7f080035;
        public static final int app_bar=0x7f080036;
        public static final int async=0x7f080037;
        public static final int attendee_buttons=0x7f080038;
        public static final int attendee_company;
        public static final int attendee_detail_btn_favourite=0x7f08003a;
        public static final int attendee_detail_btn_msg=0x7f08003b;
        public static final int attendee_detail_btn_note=0x7f08003c;
        public static final int attendee_detail_btn_rate=0x7f08003d;
        public static final int attendee_detail_btn_share=0x7f08003e;
        public static final int attendee_detail_buttons;
        public static final int attendee_detail_description;
        public static final int attendee_detail_description_laypout;
        public static final int attendee_detail_divider=0x7f080042;
        public static final int attendee_detail_scrollview=0x7f080043;
        public static final int attendee_detail_subtitle;
        public static final int attendee_detail_subtitle2;
        public static final int attendee_detail_title;
        public static final int attendee_filter;
        public static final int attendee_filter_all;
        public static final int attendee_filter_company;
        public static final int attendee_filter_name;
        public static final int attendee_filter_role;
        public static final int attendee_hello;
        public static final int attendee_image;
        public static final int attendee_list;
        public static final int attendee_name;
        public static final int attendee_role;
        public static final int attendee_search;
        public static final int attendee_update=0x7f080052;
        public static final int auto=0x7f080053;
        public static final int back;
        public static final int background_color_view;
        public static final int baseline=0x7f080057;
        public static final int beginning=0x7f080058;
        public static final int bgnotes=0x7f080059;
        public static final int bgnotesframe=0x7f08005a;
        public static final int blocking=0x7f08005b;
        public static final int border;
        public static final int bottom=0x7f08005d;
        public static final int bottom_separator=0x7f08005e;
        /**
         * btn_1 through btn_3 hold consecutive indices 0x005f, 0x0060 and 0x0061. That follows
         * only from their sorted names; a new name sorting between them would shift the sequence.
         */
        public static final int btn_1=0x7f08005f;
        public static final int btn_2=0x7f080060;
        public static final int btn_3=0x7f080061;
        public static final int btn_arab;
        public static final int btn_english;
        public static final int btn_login;
        public static final int btn_menu_attendees;
        public static final int btn_menu_chat;
        public static final int btn_menu_events;
        public static final int btn_menu_exhibitors;
        public static final int btn_menu_extweb;
        public static final int btn_menu_feed;
        public static final int btn_menu_leads;
        public static final int btn_menu_login;
        public static final int btn_menu_maps;
        public static final int btn_menu_myfavorites;
        public static final int btn_menu_myprofile;
        public static final int btn_menu_myschedule;
        public static final int btn_menu_onetwoone;
        public static final int btn_menu_ponents;
        public static final int btn_menu_postsurvey;
        public static final int btn_menu_qa;
        public static final int btn_menu_qr;
        public static final int btn_menu_schedule;
        public static final int btn_menu_sponsors;
        public static final int btn_menu_tabs;
        public static final int btn_menu_twitter;
        public static final int btn_menu_web;
        public static final int buttonEmoji=0x7f08007b;
        public static final int buttonMessage=0x7f08007c;
        public static final int buttonPanel=0x7f08007d;
        public static final int call_to_action_view=0x7f08007e;
        public static final int cancel_action=0x7f08007f;
        public static final int category_label;
        public static final int category_selected;
        public static final int center=0x7f080082;
        public static final int centerCrop=0x7f080083;
        public static final int cew_rl;
        public static final int change_language;
        public static final int chatlist_noresults=0x7f080089;
        public static final int checkbox=0x7f08008a;
        public static final int chronometer=0x7f08008b;
        public static final int collapseActionView=0x7f08008e;
        public static final int container=0x7f08008f;
        public static final int contentMessageChat=0x7f080090;
        public static final int contentPanel=0x7f080091;
        public static final int contentRoot=0x7f080092;
        public static final int content_banner;
        public static final int content_banner_txt1=0x7f080094;
        public static final int content_banner_txt2=0x7f080095;
        public static final int content_detail=0x7f080096;
        public static final int content_frame;
        public static final int content_main=0x7f080098;
        public static final int content_tabs=0x7f080099;
        public static final int coordinator=0x7f08009a;
        public static final int crash_menu=0x7f08009b;
        public static final int custom=0x7f08009c;
        public static final int customPanel=0x7f08009d;
        public static final int custom_actionbar_layout=0x7f08009e;
        public static final int cw_attendee_guest=0x7f08009f;
        public static final int cw_ll;
        public static final int cw_text_layout=0x7f0800a1;
        public static final int dark=0x7f0800a2;
        public static final int decor_content_parent=0x7f0800a3;
        public static final int default_activity_button=0x7f0800a4;
        public static final int design_bottom_sheet=0x7f0800a5;
        public static final int design_menu_item_action_area=0x7f0800a6;
        public static final int design_menu_item_action_area_stub=0x7f0800a7;
        public static final int design_menu_item_text=0x7f0800a8;
        public static final int design_navigation_view=0x7f0800a9;
        public static final int detail_buttons_sesion;
        public static final int detail_calendar;
        public static final int detail_chat;
        public static final int detail_fav;
        public static final int detail_instagram;
        public static final int detail_item_button_text;
        public static final int detail_item_custombuttondetail;
        public static final int detail_linkedin;
        public static final int detail_mail;
        public static final int detail_more;
        public static final int detail_note;
        public static final int detail_ponents_bg;
        public static final int detail_share;
        public static final int detail_survey;
        public static final int detail_twitter;
        public static final int detail_web;
        public static final int detail_youtube;
        public static final int disableHome=0x7f0800bd;
        public static final int divider=0x7f0800be;
        public static final int editTextMessage=0x7f0800bf;
        public static final int edit_query=0x7f0800c0;
        public static final int emojicon_icon=0x7f0800c1;
        public static final int emojis_backspace=0x7f0800c2;
        public static final int emojis_pager=0x7f0800c3;
        public static final int emojis_tab=0x7f0800c4;
        /**
         * The eight emojis_tab_N entries run from 0x00c5 to 0x00cc in the order of their numeric
         * name prefixes. Code that walks them by adding an offset depends on no other name sorting
         * between them.
         */
        public static final int emojis_tab_0_recents=0x7f0800c5;
        public static final int emojis_tab_1_people=0x7f0800c6;
        public static final int emojis_tab_2_nature=0x7f0800c7;
        public static final int emojis_tab_3_food=0x7f0800c8;
        public static final int emojis_tab_4_sport=0x7f0800c9;
        public static final int emojis_tab_5_cars=0x7f0800ca;
        public static final int emojis_tab_6_elec=0x7f0800cb;
        public static final int emojis_tab_7_sym=0x7f0800cc;
        public static final int end=0x7f0800cd;
        public static final int end_context=0x7f0800ce;
        public static final int end_padder=0x7f0800cf;
        public static final int et_message=0x7f0800d2;
        public static final int et_title=0x7f0800d3;
        /**
         * These event_ names use the same value scheme as the rest of the class. Their indices
         * 0x00d4 to 0x00db follow their alphabetical order, not any order of the events they are
         * named after.
         */
        public static final int event_blue=0x7f0800d4;
        public static final int event_dif=0x7f0800d5;
        public static final int event_esg=0x7f0800d6;
        public static final int event_gif=0x7f0800d7;
        public static final int event_gpf=0x7f0800d8;
        public static final int event_green=0x7f0800d9;
        public static final int event_idf=0x7f0800da;
        public static final int event_yellow=0x7f0800db;
        public static final int events_list;
        public static final int exhibitor_detail_company;
        public static final int exhibitor_detail_description;
        public static final int exhibitor_detail_description_label=0x7f0800df;
        public static final int exhibitor_detail_description_layout;
        public static final int exhibitor_detail_image;
        public static final int exhibitor_detail_media_label=0x7f0800e2;
        public static final int exhibitor_detail_media_layout;
        public static final int exhibitor_detail_stand;
        public static final int exhibitor_files;
        public static final int exhibitors_detail_buttons;
        public static final int expand_activities_button=0x7f0800e8;
        public static final int expandableListView;
        public static final int expandedListItem;
        public static final int expanded_menu=0x7f0800eb;
        public static final int fab;
        public static final int fake_session_tittle=0x7f0800ed;
        public static final int feed_addimage=0x7f0800ee;
        public static final int feed_cancel=0x7f0800ef;
        public static final int feed_item_comments=0x7f0800f0;
        public static final int feed_item_comments_count=0x7f0800f1;
        public static final int feed_item_container=0x7f0800f2;
        public static final int feed_item_header=0x7f0800f3;
        public static final int feed_item_image=0x7f0800f4;
        public static final int feed_item_image_user=0x7f0800f5;
        public static final int feed_item_like=0x7f0800f6;
        public static final int feed_item_like_count=0x7f0800f7;
        public static final int feed_item_timestamp=0x7f0800f8;
        public static final int feed_item_title=0x7f0800f9;
        public static final int feed_item_user_name=0x7f0800fa;
        public static final int feed_message=0x7f0800fb;
        public static final int feed_no_results=0x7f0800fc;
        public static final int feed_noresults=0x7f0800fd;
        public static final int feed_send=0x7f0800fe;
        public static final int feed_showimage=0x7f0800ff;
        public static final int feed_showimage_rotate=0x7f080100;
    }

    /**
     * Layout resource identifiers, all with type byte 0x0a. For example, 0x7f0a0029 splits into
     * package 0x7f, type 0x0a and entry 0x0029.
     */
    public static final class Layout {
        /**
         * The entries here follow the same name order as Id, with indices starting at 0x0000. A
         * single index is skipped later (0x0023 and 0x002e do not appear), so no entry should be
         * located by counting from another.
         */
        public static final int abc_action_bar_title_item=0x7f0a0000;
        public static final int abc_action_bar_up_container=0x7f0a0001;
        public static final int abc_action_menu_item_layout=0x7f0a0002;
        public static final int abc_action_menu_layout=0x7f0a0003;
        public static final int abc_action_mode_bar=0x7f0a0004;
        public static final int abc_action_mode_close_item_material=0x7f0a0005;
        public static final int abc_activity_chooser_view=0x7f0a0006;
        public static final int abc_activity_chooser_view_list_item=0x7f0a0007;
        public static final int abc_alert_dialog_button_bar_material=0x7f0a0008;
        public static final int abc_alert_dialog_material=0x7f0a0009;
        public static final int abc_alert_dialog_title_material=0x7f0a000a;
        public static final int abc_dialog_title_material=0x7f0a000b;
        public static final int abc_expanded_menu_layout=0x7f0a000c;
        public static final int abc_list_menu_item_checkbox=0x7f0a000d;
        public static final int abc_list_menu_item_icon=0x7f0a000e;
        public static final int abc_list_menu_item_layout=0x7f0a000f;
        public static final int abc_list_menu_item_radio=0x7f0a0010;
        public static final int abc_popup_menu_header_item_layout=0x7f0a0011;
        public static final int abc_popup_menu_item_layout=0x7f0a0012;
        public static final int abc_screen_content_include=0x7f0a0013;
        public static final int abc_screen_simple=0x7f0a0014;
        public static final int abc_screen_simple_overlay_action_mode=0x7f0a0015;
        public static final int abc_screen_toolbar=0x7f0a0016;
        public static final int abc_search_dropdown_item_icons_2line=0x7f0a0017;
        public static final int abc_search_view=0x7f0a0018;
        public static final int abc_select_dialog_material=0x7f0a0019;
        public static final int activity_attendees_detail=0x7f0a001a;
        public static final int activity_attendees_detail_bu=0x7f0a001b;
        public static final int activity_banner_full=0x7f0a001c;
        public static final int activity_chat_rooms=0x7f0a001d;
        public static final int activity_exhibitors_detail=0x7f0a001e;
        public static final int activity_exhibitors_detail2=0x7f0a001f;
        public static final int activity_feed_message=0x7f0a0020;
        public static final int activity_feed_twitter=0x7f0a0021;
        public static final int activity_full_screen_image=0x7f0a0022;
        public static final int activity_lead_detail=0x7f0a0024;
        public static final int activity_linkedin=0x7f0a0025;
        public static final int activity_linkedin_home=0x7f0a0026;
        public static final int activity_linkedinbu=0x7f0a0027;
        public static final int activity_login=0x7f0a0028;
        /**
         * This layout shares the name activity_main with a field in Id, but the two are distinct
         * values in different type ranges. Mixing them up in a lookup gives a different resource,
         * not an error at compile time.
         */
        public static final int activity_main=0x7f0a0029;
        public static final int activity_main2=0x7f0a002a;
        public static final int activity_main3=0x7f0a002b;
        public static final int activity_main_chat=0x7f0a002c;
        public static final int activity_main_comments=0x7f0a002d;
        public static final int activity_main_feed=0x7f0a002f;
        public static final int activity_main_room_chat=0x7f0a0030;
        public static final int activity_main_twiiter=0x7f0a0031;
        public static final int activity_meeting_detail=0x7f0a0032;
        public static final int activity_menu2=0x7f0a0033;
        public static final int activity_ponents_detail=0x7f0a0034;
        public static final int activity_ponents_detail2=0x7f0a0035;
        public static final int activity_scrolling=0x7f0a0036;
        public static final int activity_scrolling2=0x7f0a0037;
        public static final int activity_session_detail=0x7f0a0038;
        public static final int activity_session_detail_bu=0x7f0a0039;
        public static final int activity_sign_in=0x7f0a003a;
        public static final int activity_splash=0x7f0a003b;
        public static final int activity_spon_detail=0x7f0a003c;
        public static final int activity_sponsor_detail=0x7f0a003d;
        public static final int activity_sponsors_detail=0x7f0a003e;
        public static final int activity_tabs=0x7f0a003f;
        public static final int activity_twitter_feed=0x7f0a0040;
        public static final int activity_webviewl_inkedin=0x7f0a0041;
        public static final int app_bar_main=0x7f0a0042;
        public static final int ar_fragment_myprofile=0x7f0a0043;
        public static final int btns_ok_cancel=0x7f0a0044;
        public static final int content_exhibitors_detail=0x7f0a0045;
        public static final int content_main=0x7f0a0046;
        public static final int content_ponents_detail=0x7f0a0047;
        public static final int content_scrolling=0x7f0a0048;
        public static final int content_scrolling2=0x7f0a0049;
        public static final int content_session_detail=0x7f0a004a;
        public static final int content_sponsor_detail=0x7f0a004b;
        public static final int content_tabs=0x7f0a004c;
        public static final int custom_actionbar=0x7f0a004d;
        public static final int custom_actionbar_detail=0x7f0a004e;
        public static final int custom_progress_dialog=0x7f0a004f;
        public static final int design_bottom_navigation_item=0x7f0a0050;
        public static final int design_bottom_sheet_dialog=0x7f0a0051;
        public static final int design_layout_snackbar=0x7f0a0052;
        public static final int design_layout_snackbar_include=0x7f0a0053;
        public static final int design_layout_tab_icon=0x7f0a0054;
        public static final int design_layout_tab_text=0x7f0a0055;
        public static final int design_menu_item_action_area=0x7f0a0056;
        public static final int design_navigation_item=0x7f0a0057;
        public static final int design_navigation_item_header=0x7f0a0058;
        public static final int design_navigation_item_separator=0x7f0a0059;
        public static final int design_navigation_item_subheader=0x7f0a005a;
        public static final int design_navigation_menu=0x7f0a005b;
        public static final int design_navigation_menu_item=0x7f0a005c;
        public static final int design_text_input_password_icon=0x7f0a005d;
        public static final int dialog_fragment_eventsfilter=0x7f0a005e;
        public static final int dialog_fragment_group=0x7f0a005f;
        public static final int dialog_fragment_messages=0x7f0a0060;
        public static final int dialog_fragment_notes=0x7f0a0061;
        public static final int dialog_fragment_stream=0x7f0a0062;
        public static final int emojicon_grid=0x7f0a0063;
        public static final int emojicon_item=0x7f0a0064;
        public static final int emojicons=0x7f0a0065;
        public static final int fragment_blank=0x7f0a0066;
        public static final int fragment_ecattendees=0x7f0a0067;
        public static final int fragment_events=0x7f0a0068;
        public static final int fragment_login=0x7f0a0069;
        public static final int fragment_maps=0x7f0a006a;
        public static final int fragment_menu=0x7f0a006b;
        public static final int fragment_menu_new=0x7f0a006c;
        public static final int fragment_my_fav_ponents=0x7f0a006d;
        public static final int fragment_myfav_attendees=0x7f0a006e;
        public static final int fragment_myfav_sponsors=0x7f0a006f;
        public static final int fragment_myfavorites=0x7f0a0070;
        public static final int fragment_myleads=0x7f0a0071;
        public static final int fragment_myprofile=0x7f0a0072;
        public static final int fragment_myprofile_withtabs=0x7f0a0073;
        public static final int fragment_myregistration=0x7f0a0074;
        public static final int fragment_one_two_one=0x7f0a0075;
        public static final int fragment_page_layout=0x7f0a0076;
        public static final int fragment_ponents=0x7f0a0077;
        public static final int fragment_qr=0x7f0a0078;
        public static final int fragment_schedule=0x7f0a0079;
        public static final int fragment_sponsors=0x7f0a007a;
        public static final int fragment_tabs=0x7f0a007b;
        public static final int fragment_web_one_two_one=0x7f0a007c;
        public static final int item_chat_message_list=0x7f0a007d;
        public static final int item_detail=0x7f0a007e;
        public static final int item_detail_lead_note=0x7f0a007f;
        public static final int item_detail_myregistration=0x7f0a0080;
        public static final int item_event_view=0x7f0a0081;
        public static final int item_eventcategory_view=0x7f0a0082;
        public static final int item_exhibitor_view=0x7f0a0083;
        public static final int item_explanable_group_header=0x7f0a0084;
        public static final int item_explanable_list=0x7f0a0085;
        public static final int item_feed=0x7f0a0086;
        public static final int item_feed_comment=0x7f0a0087;
        public static final int item_files_view=0x7f0a0088;
        public static final int item_menu_lateral_view=0x7f0a0089;
        public static final int item_menu_view=0x7f0a008a;
        public static final int item_message_left=0x7f0a008b;
        public static final int item_message_left_img=0x7f0a008c;
        public static final int item_message_list_users=0x7f0a008d;
        public static final int item_message_right=0x7f0a008e;
        public static final int item_message_right_img=0x7f0a008f;
        public static final int item_no_feed=0x7f0a0090;
        public static final int item_session_cardview=0x7f0a0091;
        public static final int item_session_view=0x7f0a0092;
        public static final int item_sponsor_section_view=0x7f0a0093;
        public static final int item_sponsor_view=0x7f0a0094;
        public static final int item_survey_view=0x7f0a0095;
        public static final int item_user_view=0x7f0a0096;
        public static final int item_viewpager=0x7f0a0097;
        public static final int lw_fragment_category_events=0x7f0a0098;
        public static final int nav_header_main=0x7f0a0099;
        public static final int notification_action=0x7f0a009a;
        public static final int notification_action_tombstone=0x7f0a009b;
        public static final int notification_media_action=0x7f0a009c;
        public static final int notification_media_cancel_action=0x7f0a009d;
        public static final int notification_template_big_media=0x7f0a009e;
        public static final int notification_template_big_media_custom=0x7f0a009f;
        public static final int notification_template_big_media_narrow=0x7f0a00a0;
        public static final int notification_template_big_media_narrow_custom=0x7f0a00a1;
        public static final int notification_template_custom_big=0x7f0a00a2;
        public static final int notification_template_icon_group=0x7f0a00a3;
        public static final int notification_template_lines_media=0x7f0a00a4;
        public static final int notification_template_media=0x7f0a00a5;
        public static final int notification_template_media_custom=0x7f0a00a6;
        public static final int notification_template_part_chronometer=0x7f0a00a7;
        public static final int notification_template_part_time=0x7f0a00a8;
        public static final int pm_fragment_events=0x7f0a00a9;
        public static final int rb_text=0x7f0a00aa;
        public static final int select_dialog_item_material=0x7f0a00ab;
        public static final int select_dialog_multichoice_material=0x7f0a00ac;
        public static final int select_dialog_singlechoice_material=0x7f0a00ad;
        public static final int support_simple_spinner_dropdown_item=0x7f0a00ae;
        public static final int svlay=0x7f0a00af;
        public static final int title_view=0x7f0a00b0;
        public static final int tooltip=0x7f0a00b1;
        /**
         * The tw__ prefix, with its double underscore, is part of these names as written. It sorts
         * after "tooltip" and before "view_banner", and that is what places these indices between
         * 0x00b1 and 0x00bd.
         */
        public static final int tw__action_bar=0x7f0a00b2;
        public static final int tw__activity_composer=0x7f0a00b3;
        public static final int tw__activity_oauth=0x7f0a00b4;
        public static final int tw__composer_view=0x7f0a00b5;
        public static final int tw__gallery_activity=0x7f0a00b6;
        public static final int tw__media_badge=0x7f0a00b7;
        public static final int tw__player_activity=0x7f0a00b8;
        public static final int tw__tweet=0x7f0a00b9;
        public static final int tw__tweet_compact=0x7f0a00ba;
        public static final int tw__tweet_quote=0x7f0a00bb;
        public static final int tw__video_control=0x7f0a00bc;
        public static final int view_banner=0x7f0a00bd;
        /**
         * Last entries of the Layout range, at 0x00be and 0x00bf. A new layout name sorting after
         * these would take the next index; one sorting earlier would shift the values of
         * everything that follows it.
         */
        public static final int zxing_barcode_scanner=0x7f0a00be;
        public static final int zxing_capture=0x7f0a00bf;
    }
}
