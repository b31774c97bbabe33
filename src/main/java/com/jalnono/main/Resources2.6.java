package com.jalnono.main;

/**
 * Holds integer resource identifiers grouped by resource type, one nested class per type. Each
 * value follows the Android packed form 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
 * index. The same number must never appear twice within a type, or two names would resolve to one
 * resource.
 */
public final class Resources2 {

    /**
     * Drawable identifiers. Type byte 0x07 here, e.g. 2131165190 = 0x7F070006: package 0x7F, type
     * 0x07, entry 6. Entries rise by one in name order, so the next entry after 2131165307 would
     * take 2131165308.
     */
    public static final class Drawable {
        /**
         * Initialized in the declaration with a literal, so this is a compile-time constant. The
         * compiler copies it into every class that reads it, and those classes must be recompiled
         * if the number changes.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
        public static final int abc_action_bar_item_background_material = 2131165191;
        public static final int abc_btn_borderless_material = 2131165192;
        public static final int abc_btn_check_material = 2131165193;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131165194;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131165195;
        public static final int abc_btn_colored_material = 2131165196;
        public static final int abc_btn_default_mtrl_shape = 2131165197;
        public static final int abc_btn_radio_material = 2131165198;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131165199;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131165200;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165201;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165202;
        public static final int abc_cab_background_internal_bg = 2131165203;
        public static final int abc_cab_background_top_material = 2131165204;
        public static final int abc_cab_background_top_mtrl_alpha = 2131165205;
        public static final int abc_control_background_material = 2131165206;
        public static final int abc_dialog_material_background = 2131165207;
        public static final int abc_edit_text_material = 2131165208;
        public static final int abc_ic_ab_back_material = 2131165209;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131165210;
        public static final int abc_ic_clear_material = 2131165211;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165212;
        public static final int abc_ic_go_search_api_material = 2131165213;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165214;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131165215;
        public static final int abc_ic_menu_overflow_material = 2131165216;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165217;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165218;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131165219;
        public static final int abc_ic_search_api_material = 2131165220;
        public static final int abc_ic_star_black_16dp = 2131165221;
        public static final int abc_ic_star_black_36dp = 2131165222;
        public static final int abc_ic_star_black_48dp = 2131165223;
        public static final int abc_ic_star_half_black_16dp = 2131165224;
        public static final int abc_ic_star_half_black_36dp = 2131165225;
        public static final int abc_ic_star_half_black_48dp = 2131165226;
        public static final int abc_ic_voice_search_api_material = 2131165227;
        public static final int abc_item_background_holo_dark = 2131165228;
        public static final int abc_item_background_holo_light = 2131165229;
        public static final int abc_list_divider_mtrl_alpha = 2131165230;
        public static final int abc_list_focused_holo = 2131165231;
        public static final int abc_list_longpressed_holo = 2131165232;
        public static final int abc_list_pressed_holo_dark = 2131165233;
        public static final int abc_list_pressed_holo_light = 2131165234;
        public static final int abc_list_selector_background_transition_holo_dark = 2131165235;
        public static final int abc_list_selector_background_transition_holo_light = 2131165236;
        public static final int abc_list_selector_disabled_holo_dark = 2131165237;
        public static final int abc_list_selector_disabled_holo_light = 2131165238;
        public static final int abc_list_selector_holo_dark = 2131165239;
        public static final int abc_list_selector_holo_light = 2131165240;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165241;
        public static final int abc_popup_background_mtrl_mult = 2131165242;
        public static final int abc_ratingbar_indicator_material = 2131165243;
        public static final int abc_ratingbar_material = 2131165244;
        public static final int abc_ratingbar_small_material = 2131165245;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131165246;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165247;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165248;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131165249;
        public static final int abc_scrubber_track_mtrl_alpha = 2131165250;
        public static final int abc_seekbar_thumb_material = 2131165251;
        public static final int abc_seekbar_tick_mark_material = 2131165252;
        public static final int abc_seekbar_track_material = 2131165253;
        public static final int abc_spinner_mtrl_am_alpha = 2131165254;
        public static final int abc_spinner_textfield_background_material = 2131165255;
        public static final int abc_switch_thumb_material = 2131165256;
        public static final int abc_switch_track_mtrl_alpha = 2131165257;
        public static final int abc_tab_indicator_material = 2131165258;
        public static final int abc_tab_indicator_mtrl_alpha = 2131165259;
        public static final int abc_text_cursor_material = 2131165260;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131165261;
        public static final int abc_text_select_handle_left_mtrl_light = 2131165262;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131165263;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131165264;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131165265;
        public static final int abc_text_select_handle_right_mtrl_light = 2131165266;
        public static final int abc_textfield_activated_mtrl_alpha = 2131165267;
        public static final int abc_textfield_default_mtrl_alpha = 2131165268;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131165269;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131165270;
        public static final int abc_textfield_search_material = 2131165271;
        /**
         * The number after this one is 2131165273 with no gap. Inserting a new name here shifts
         * every later entry index, so all later values would have to move in step.
         */
        public static final int abc_vector_test = 2131165272;
        public static final int avd_hide_password = 2131165273;
        public static final int avd_show_password = 2131165274;
        /**
         * No initializer here, unlike its neighbours. It is not a compile-time constant, so it
         * cannot serve as a switch case label. The entry index between 2131165274 and 2131165276
         * is 2131165275.
         */
        public static final int background_default;
        public static final int bg_actionbar = 2131165276;
        public static final int bg_badget = 2131165277;
        public static final int bg_default_button_circle_sel = 2131165278;
        public static final int bg_default_button_circle_selector = 2131165279;
        public static final int bg_default_button_circle_unsel = 2131165280;
        public static final int bg_default_button_sel = 2131165281;
        public static final int bg_default_button_selector = 2131165282;
        public static final int bg_default_button_third_color_unsel = 2131165283;
        public static final int bg_default_button_unsel = 2131165284;
        public static final int bg_default_inverse_button_sel = 2131165285;
        public static final int bg_default_inverse_button_selector = 2131165286;
        public static final int bg_default_inverse_button_unsel = 2131165287;
        public static final int bg_default_inverse_notesedittex = 2131165288;
        /**
         * Also blank, between 2131165288 and 2131165290. Its slot is 2131165289.
         */
        public static final int bg_default_inverse_third_color_button_sel;
        public static final int bg_default_inverse_third_color_button_selector = 2131165290;
        /**
         * Also blank. Its slot is 2131165291, between its neighbours.
         */
        public static final int bg_default_inverse_third_color_button_unsel;
        public static final int bg_item_session = 2131165292;
        public static final int bg_line = 2131165293;
        public static final int bg_notes_leave_message = 2131165294;
        public static final int clear_search = 2131165295;
        public static final int cmv_arrow = 2131165296;
        public static final int common_full_open_on_phone = 2131165297;
        public static final int common_google_signin_btn_icon_dark = 2131165298;
        public static final int common_google_signin_btn_icon_dark_focused = 2131165299;
        public static final int common_google_signin_btn_icon_dark_normal = 2131165300;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131165301;
        public static final int common_google_signin_btn_icon_disabled = 2131165302;
        public static final int common_google_signin_btn_icon_light = 2131165303;
        public static final int common_google_signin_btn_icon_light_focused = 2131165304;
        public static final int common_google_signin_btn_icon_light_normal = 2131165305;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131165306;
        public static final int common_google_signin_btn_text_dark = 2131165307;
    }

    /**
     * View identifiers with type byte 0x08, e.g. 2131230764 = 0x7F08002C: package 0x7F, type 0x08,
     * entry 0x2C (44). Every field is a blank final assigned once in the static block below. None
     * is a compile-time constant, so none can label a switch case. Reads from other classes go
     * through the field at run time rather than an inlined copy.
     */
    public static final class Id {
        /**
         * Each blank final field must be assigned exactly once in the static initializer before
         * class initialization ends. A second assignment, or none at all, is a compile error.
         */
        public static final int activity_main;
        public static final int activity_profile_welcome_text;
        public static final int attendee_company;
        public static final int attendee_detail_buttons;
        public static final int attendee_detail_description;
        public static final int attendee_detail_description_laypout;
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
        public static final int back;
        public static final int background_color_view;
        public static final int border;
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
        public static final int category_label;
        public static final int category_selected;
        public static final int cew_rl;
        public static final int change_language;
        public static final int content_banner;
        public static final int content_frame;
        public static final int cw_ll;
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
        public static final int events_list;
        public static final int exhibitor_detail_company;
        public static final int exhibitor_detail_description;
        public static final int exhibitor_detail_description_layout;
        public static final int exhibitor_detail_image;
        public static final int exhibitor_detail_media_layout;
        public static final int exhibitor_detail_stand;
        public static final int exhibitor_files;
        public static final int exhibitors_detail_buttons;
        /**
         * Names here keep their mixed casing. Lookups that build a name string at run time must
         * match it exactly.
         */
        public static final int expandableListView;
        public static final int expandedListItem;
        public static final int fab;
        public static final int file_image;
        public static final int file_text;
        public static final int imageback;
        public static final int imageloading;
        public static final int imgbanner;
        public static final int indicator;
        public static final int input_email;
        public static final int input_password;
        public static final int item_detail_lead_note;
        public static final int item_detail_myregistration_text1;
        public static final int item_detail_myregistration_text2;
        public static final int item_favourite;
        public static final int item_has_notes;
        public static final int item_image;
        public static final int item_image_event;
        public static final int item_text1;
        public static final int item_text2;
        public static final int item_text3;
        public static final int item_title;
        public static final int item_viewpager;
        public static final int lead_detail_buttons;
        public static final int lead_detail_company;
        public static final int lead_detail_name;
        public static final int lead_detail_profileimage;
        public static final int lead_detail_role;
        public static final int lead_main_scroll;
        public static final int line_above_descrip;
        public static final int linkedin_skip;
        public static final int listTitle;
        public static final int logged;
        public static final int loggin;
        public static final int login_forgot_password;
        public static final int login_img_login;
        public static final int main;
        public static final int mainScroll_ehx;
        public static final int main_scroll;
        public static final int mainlayout_bot_margin;
        public static final int mainmenuview;
        public static final int mainscroll;
        public static final int maps_no_result;
        public static final int margin_layout;
        public static final int menuheader;
        public static final int my_favorites_view_pager;
        public static final int my_linear_layout;
        public static final int my_profile_bio;
        public static final int my_profile_change_pic_btn;
        public static final int my_profile_company;
        public static final int my_profile_email;
        public static final int my_profile_first_name;
        public static final int my_profile_last_name;
        public static final int my_profile_role;
        public static final int my_profile_rotate_pic_btn;
        public static final int my_profile_selecplace;
        public static final int my_profile_telefono;
        public static final int my_profile_url;
        public static final int my_profile_view_pager;
        public static final int myfav_attendee_noresults;
        public static final int myfav_ponents_noresults;
        public static final int myfav_sponsor_noresults;

        static {
            // Entry 0x2C (44) of type 0x08.
            activity_main = 2131230764;
            activity_profile_welcome_text = 2131230766;
            attendee_company = 2131230777;
            attendee_detail_buttons = 2131230783;
            attendee_detail_description = 2131230784;
            attendee_detail_description_laypout = 2131230785;
            attendee_detail_subtitle = 2131230788;
            attendee_detail_subtitle2 = 2131230789;
            attendee_detail_title = 2131230790;
            attendee_filter = 2131230791;
            attendee_filter_all = 2131230792;
            attendee_filter_company = 2131230793;
            attendee_filter_name = 2131230794;
            attendee_filter_role = 2131230795;
            attendee_hello = 2131230796;
            attendee_image = 2131230797;
            attendee_list = 2131230798;
            attendee_name = 2131230799;
            attendee_role = 2131230800;
            attendee_search = 2131230801;
            // Jumps from 2131230801 to 2131230804, leaving entries 82 and 83 unnamed here.
            back = 2131230804;
            background_color_view = 2131230805;
            border = 2131230812;
            btn_arab = 2131230818;
            btn_english = 2131230819;
            btn_login = 2131230820;
            btn_menu_attendees = 2131230821;
            btn_menu_chat = 2131230822;
            btn_menu_events = 2131230823;
            btn_menu_exhibitors = 2131230824;
            btn_menu_extweb = 2131230825;
            btn_menu_feed = 2131230826;
            btn_menu_leads = 2131230827;
            btn_menu_login = 2131230828;
            btn_menu_maps = 2131230829;
            btn_menu_myfavorites = 2131230830;
            btn_menu_myprofile = 2131230831;
            btn_menu_myschedule = 2131230832;
            btn_menu_onetwoone = 2131230833;
            btn_menu_ponents = 2131230834;
            btn_menu_postsurvey = 2131230835;
            btn_menu_qa = 2131230836;
            btn_menu_qr = 2131230837;
            btn_menu_schedule = 2131230838;
            btn_menu_sponsors = 2131230839;
            btn_menu_tabs = 2131230840;
            btn_menu_twitter = 2131230841;
            btn_menu_web = 2131230842;
            category_label = 2131230848;
            category_selected = 2131230849;
            cew_rl = 2131230854;
            change_language = 2131230856;
            content_banner = 2131230867;
            content_frame = 2131230871;
            cw_ll = 2131230880;
            detail_buttons_sesion = 2131230890;
            detail_calendar = 2131230891;
            detail_chat = 2131230892;
            detail_fav = 2131230893;
            detail_instagram = 2131230894;
            detail_item_button_text = 2131230895;
            detail_item_custombuttondetail = 2131230896;
            detail_linkedin = 2131230897;
            detail_mail = 2131230898;
            detail_more = 2131230899;
            detail_note = 2131230900;
            detail_ponents_bg = 2131230901;
            detail_share = 2131230902;
            detail_survey = 2131230903;
            detail_twitter = 2131230904;
            detail_web = 2131230905;
            detail_youtube = 2131230906;
            // The jump from 2131230906 to 2131230940 leaves 33 entry indices without a name in
            // this class.
            events_list = 2131230940;
            exhibitor_detail_company = 2131230941;
            exhibitor_detail_description = 2131230942;
            exhibitor_detail_description_layout = 2131230944;
            exhibitor_detail_image = 2131230945;
            exhibitor_detail_media_layout = 2131230947;
            exhibitor_detail_stand = 2131230948;
            exhibitor_files = 2131230949;
            exhibitors_detail_buttons = 2131230950;
            expandableListView = 2131230953;
            expandedListItem = 2131230954;
            fab = 2131230956;
            file_image = 2131230979;
            file_text = 2131230980;
            imageback = 2131231008;
            imageloading = 2131231009;
            imgbanner = 2131231012;
            indicator = 2131231013;
            input_email = 2131231015;
            input_password = 2131231016;
            item_detail_lead_note = 2131231020;
            item_detail_myregistration_text1 = 2131231021;
            item_detail_myregistration_text2 = 2131231022;
            item_favourite = 2131231023;
            item_has_notes = 2131231024;
            item_image = 2131231025;
            item_image_event = 2131231026;
            item_text1 = 2131231027;
            item_text2 = 2131231028;
            item_text3 = 2131231029;
            item_title = 2131231030;
            item_viewpager = 2131231032;
            lead_detail_buttons = 2131231043;
            lead_detail_company = 2131231044;
            lead_detail_name = 2131231045;
            lead_detail_profileimage = 2131231046;
            lead_detail_role = 2131231047;
            lead_main_scroll = 2131231048;
            line_above_descrip = 2131231054;
            linkedin_skip = 2131231056;
            listTitle = 2131231058;
            logged = 2131231062;
            loggin = 2131231063;
            login_forgot_password = 2131231064;
            login_img_login = 2131231065;
            // The names main, main_scroll, mainScroll_ehx and mainscroll are four separate
            // identifiers with four numbers (2131231078, 2131231081, 2131231079, 2131231086).
            // Differing only in case or underscores does not make them share a value.
            main = 2131231078;
            mainScroll_ehx = 2131231079;
            main_scroll = 2131231081;
            mainlayout_bot_margin = 2131231084;
            mainmenuview = 2131231085;
            mainscroll = 2131231086;
            maps_no_result = 2131231087;
            margin_layout = 2131231088;
            menuheader = 2131231095;
            my_favorites_view_pager = 2131231102;
            my_linear_layout = 2131231103;
            my_profile_bio = 2131231104;
            my_profile_change_pic_btn = 2131231105;
            my_profile_company = 2131231106;
            my_profile_email = 2131231107;
            my_profile_first_name = 2131231110;
            my_profile_last_name = 2131231113;
            my_profile_role = 2131231116;
            my_profile_rotate_pic_btn = 2131231117;
            my_profile_selecplace = 2131231119;
            my_profile_telefono = 2131231120;
            my_profile_url = 2131231123;
            my_profile_view_pager = 2131231124;
            myfav_attendee_noresults = 2131231126;
            myfav_ponents_noresults = 2131231127;
            myfav_sponsor_noresults = 2131231129;
            // Every assignment in this block needs a matching blank final declaration above it.
            // Without one, the target name does not resolve.
            myfav_sponsors_noresults = 2131231130;
            myregistration_list = 2131231131;
            notlogged = 2131231149;
            onetwoone_webview = 2131231150;
            ponent_detail_company = 2131231161;
            ponent_detail_description = 2131231162;
            ponent_detail_description_label = 2131231163;
            ponent_detail_name = 2131231165;
            ponent_detail_profileimage = 2131231166;
            ponent_detail_role = 2131231167;
            ponent_detail_session_list = 2131231169;
            ponent_list = 2131231173;
            ponents_detail_buttons = 2131231174;
            powered = 2131231175;
            profile_image_border = 2131231176;
            profile_label = 2131231177;
            program_filter_stream = 2131231178;
            progress_qr = 2131231182;
            qr_image = 2131231184;
            qr_usercompany = 2131231186;
            qr_username = 2131231187;
            ratingBarLeads = 2131231192;
            ratingBarPonents = 2131231193;
            ratingBarSession = 2131231194;
            rb_all = 2131231196;
            rb_incoming = 2131231197;
            rb_past = 2131231198;
            recycler_feed = 2131231199;
            rg_group = 2131231200;
            rl_container = 2131231207;
            rl_sponsor_title = 2131231210;
            rlparent = 2131231212;
            s_action_filter = 2131231214;
            s_action_filterbytime = 2131231215;
            s_action_search = 2131231216;
            schedule_view_pager = 2131231220;
            scroll_ponents_detail = 2131231226;
            sessionList = 2131231244;
            session_detail_description = 2131231251;
            session_detail_description_layout = 2131231253;
            // This name and session_detail_description_layout differ only in spelling. They hold
            // distinct values, 2131231254 and 2131231253.
            session_detail_description_laypout = 2131231254;
            session_detail_myregistration_label = 2131231255;
            session_detail_ponent_list = 2131231257;
            session_detail_ponents_label = 2131231258;
            session_detail_room = 2131231259;
            session_detail_schedule = 2131231260;
            session_detail_stream_text = 2131231263;
            session_detail_stream_view = 2131231264;
            session_detail_title_text = 2131231265;
            social_links_label = 2131231285;
            speacker_media = 2131231287;
            speaker_detail_session_layout = 2131231289;
            speaker_files = 2131231290;
            spin_kit = 2131231291;
            sponsor_category_line = 2131231293;
            sponsor_detail_buttons = 2131231294;
            sponsor_detail_description = 2131231296;
            sponsor_detail_description_layout = 2131231297;
            sponsor_detail_media_layout = 2131231302;
            sponsor_detail_name = 2131231303;
            sponsor_favourite = 2131231306;
            sponsor_files = 2131231307;
            sponsor_image = 2131231308;
            sponsor_list = 2131231309;
            sponsor_section_tittle = 2131231310;
            sponsor_tittle = 2131231311;
            stream_filter = 2131231321;
            stream_filter_cancel = 2131231322;
            stream_filter_ok = 2131231323;
            switch_language = 2131231328;
            tabs = 2131231343;
            tag_private = 2131231346;
            toggle_pass = 2131231368;
            toolbar = 2131231369;
            user_circle_image = 2131231423;
            user_image = 2131231425;
            version_label = 2131231426;
            version_label_myprofile = 2131231427;
            view_banner = 2131231431;
            viewmore = 2131231433;
            viewpager_background_image = 2131231434;
            viewpager_image = 2131231435;
            // Last and highest value: 2131231437 = 0x7F0801CD, entry 461. Any identifier added to
            // this type must not reuse an entry index already taken above.
            webView = 2131231437;
        }
    }

}
