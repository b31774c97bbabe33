package com.jalnono.main;

/**
 * String and menu resource identifier constants.
 */
public final class Resources2 {

    /**
     * Menu resource identifiers.
     */
    public static final class MenuIds {
        /**
         * Fields with literal initializers are compile-time constants, and `javac` copies their
         * values into every class that uses them. If one of these numbers changes, every caller
         * must be recompiled, or it keeps the old number.
         */
        public static final int activity_main_drawer = 2131427328;
        public static final int main;
        public static final int main_menu = 2131427330;
        public static final int menu_chat = 2131427331;
        public static final int menu_myprofile = 2131427332;
        public static final int menu_scrolling = 2131427333;
        public static final int menu_sponsors_detail = 2131427334;

        static {
            // This value is set in a static block, not as an initializer, so `main` is not a
            // compile-time constant. Other classes read it at run time instead of inlining
            // 2131427329, and it cannot be used as a `case` label in a `switch`.
            main = 2131427329;
        }
    }

    /**
     * String resource identifiers.
     */
    public static final class StringIds {
        /**
         * The string IDs start at 2131689472 (0x7F0F0000) and share upper bits that differ from
         * the menu IDs, so a menu ID and a string ID never collide. The numbering skips values,
         * for example 2131689567 after `creating_qr` and 2131689605 to 2131689611 after
         * `filter_stream_none`. A string's ID cannot be worked out from its position in this list.
         */
        public static final int ACTION_121 = 2131689472;
        public static final int ACTION_ATTENDEES = 2131689473;
        public static final int ACTION_CHAT = 2131689474;
        public static final int ACTION_EVENTS = 2131689475;
        public static final int ACTION_EXHIBITORS = 2131689476;
        public static final int ACTION_FEED = 2131689477;
        public static final int ACTION_LEADS = 2131689478;
        public static final int ACTION_LOGIN = 2131689479;
        public static final int ACTION_LOGOUT = 2131689480;
        public static final int ACTION_MAIN = 2131689481;
        public static final int ACTION_MAPS = 2131689482;
        public static final int ACTION_MYFAVS = 2131689483;
        public static final int ACTION_MYPROFILE = 2131689484;
        public static final int ACTION_MYSCHEDULE = 2131689485;
        public static final int ACTION_PONENTS = 2131689486;
        public static final int ACTION_POST_SURVEY = 2131689487;
        public static final int ACTION_QA = 2131689488;
        public static final int ACTION_QR = 2131689489;
        public static final int ACTION_SCHEDULE = 2131689490;
        public static final int ACTION_SPONSORS = 2131689491;
        public static final int ACTION_TWITTER = 2131689492;
        public static final int QR = 2131689493;
        public static final int TAB_MYPROFILE_MYPROFILE = 2131689494;
        public static final int TAB_MYPROFILE_MYREGISTRATION = 2131689495;
        public static final int abc_action_bar_home_description = 2131689496;
        public static final int abc_action_bar_up_description = 2131689497;
        public static final int abc_action_menu_overflow_description = 2131689498;
        public static final int abc_action_mode_done = 2131689499;
        public static final int abc_activity_chooser_view_see_all = 2131689500;
        public static final int abc_activitychooserview_choose_application = 2131689501;
        public static final int abc_capital_off = 2131689502;
        public static final int abc_capital_on = 2131689503;
        public static final int abc_font_family_body_1_material = 2131689504;
        public static final int abc_font_family_body_2_material = 2131689505;
        public static final int abc_font_family_button_material = 2131689506;
        public static final int abc_font_family_caption_material = 2131689507;
        public static final int abc_font_family_display_1_material = 2131689508;
        public static final int abc_font_family_display_2_material = 2131689509;
        public static final int abc_font_family_display_3_material = 2131689510;
        public static final int abc_font_family_display_4_material = 2131689511;
        public static final int abc_font_family_headline_material = 2131689512;
        public static final int abc_font_family_menu_material = 2131689513;
        public static final int abc_font_family_subhead_material = 2131689514;
        public static final int abc_font_family_title_material = 2131689515;
        public static final int abc_search_hint = 2131689516;
        public static final int abc_searchview_description_clear = 2131689517;
        public static final int abc_searchview_description_query = 2131689518;
        public static final int abc_searchview_description_search = 2131689519;
        public static final int abc_searchview_description_submit = 2131689520;
        public static final int abc_searchview_description_voice = 2131689521;
        public static final int abc_shareactionprovider_share_with = 2131689522;
        public static final int abc_shareactionprovider_share_with_application = 2131689523;
        public static final int abc_toolbar_collapse_description = 2131689524;
        public static final int action_settings = 2131689525;
        public static final int addToCalendar = 2131689526;
        public static final int all = 2131689527;
        public static final int already_liked = 2131689528;
        public static final int app_firebase_name = 2131689529;
        public static final int app_name = 2131689530;
        public static final int app_name_title = 2131689531;
        public static final int appbar_scrolling_view_behavior = 2131689532;
        public static final int arab = 2131689533;
        /**
         * This field and every other field here without an initializer is assigned in the static
         * block below. Because of that it is not a compile-time constant, so callers load it at
         * run time and it cannot be used as a `case` label. Its number still fits the sequence,
         * for example 2131689534 between `arab` (2131689533) and `banner_ad_unit_id` (2131689535).
         */
        public static final int attendee_not_found;
        public static final int banner_ad_unit_id = 2131689535;
        public static final int bottom_sheet_behavior = 2131689536;
        public static final int cancel = 2131689537;
        public static final int cause_crash = 2131689538;
        public static final int character_counter_pattern = 2131689539;
        public static final int chat = 2131689540;
        public static final int chat_list_room_noresults = 2131689541;
        public static final int chinesse = 2131689542;
        /**
         * Only the integer ID of these strings is held here; the text itself is looked up through
         * the resources at run time.
         */
        public static final int com_twitter_sdk_android_CONSUMER_KEY = 2131689543;
        public static final int com_twitter_sdk_android_CONSUMER_SECRET = 2131689544;
        public static final int comments_no_results = 2131689545;
        public static final int common_google_play_services_enable_button = 2131689546;
        public static final int common_google_play_services_enable_text = 2131689547;
        public static final int common_google_play_services_enable_title = 2131689548;
        public static final int common_google_play_services_install_button = 2131689549;
        public static final int common_google_play_services_install_text = 2131689550;
        public static final int common_google_play_services_install_title = 2131689551;
        public static final int common_google_play_services_notification_channel_name = 2131689552;
        public static final int common_google_play_services_notification_ticker = 2131689553;
        public static final int common_google_play_services_unknown_issue = 2131689554;
        public static final int common_google_play_services_unsupported_text = 2131689555;
        public static final int common_google_play_services_update_button = 2131689556;
        public static final int common_google_play_services_update_text = 2131689557;
        public static final int common_google_play_services_update_title = 2131689558;
        public static final int common_google_play_services_updating_text = 2131689559;
        public static final int common_google_play_services_wear_update_text = 2131689560;
        public static final int common_open_on_phone = 2131689561;
        public static final int common_signin_button_text = 2131689562;
        public static final int common_signin_button_text_long = 2131689563;
        public static final int connect = 2131689564;
        public static final int contacts_permission_rationale = 2131689565;
        public static final int creating_qr = 2131689566;
        public static final int description_label = 2131689568;
        public static final int description_speaker_label = 2131689569;
        public static final int description_speaker_session = 2131689570;
        public static final int detail_instagram = 2131689571;
        public static final int detail_linkedin = 2131689572;
        public static final int detail_twitter = 2131689573;
        public static final int detail_youtube = 2131689574;
        public static final int doing_logout = 2131689575;
        public static final int dummy_button = 2131689576;
        public static final int dummy_content = 2131689577;
        public static final int email = 2131689578;
        public static final int error_bad_connection = 2131689579;
        public static final int error_email_address = 2131689580;
        public static final int error_empty_feed_post = 2131689581;
        /**
         * The IDs from here to `error_no_share` are set in the static block as 2131689582 to
         * 2131689587. Together with `error_on_login` at 2131689588, they must stay consecutive
         * with the initialized fields around them so that no two names share an ID.
         */
        public static final int error_no_connection;
        public static final int error_no_connection_first_time;
        public static final int error_no_events_founds;
        public static final int error_no_hashtag;
        public static final int error_no_name_on_myprofile;
        public static final int error_no_share;
        public static final int error_on_login = 2131689588;
        public static final int error_user_not_allow;
        public static final int evaluate = 2131689590;
        public static final int favourito = 2131689591;
        public static final int favs_sessions_noresults = 2131689592;
        public static final int favs_xx_noresults;
        public static final int fcm_fallback_notification_channel_label = 2131689594;
        public static final int feed_message_label = 2131689595;
        public static final int feed_no_results = 2131689596;
        public static final int fill_linkedin = 2131689597;
        public static final int filter_all = 2131689598;
        public static final int filter_company = 2131689599;
        public static final int filter_name = 2131689600;
        public static final int filter_role = 2131689601;
        public static final int filter_search_word = 2131689602;
        public static final int filter_stream = 2131689603;
        /**
         * Assigned 2131689604 in the static block. The next initialized field, `fresh_config`, is
         * 2131689606, which leaves 2131689605 unused in this class.
         */
        public static final int filter_stream_none;
        public static final int fresh_config = 2131689606;
        public static final int hello_blank_fragment = 2131689612;
        public static final int hello_link_attendee;
        public static final int incoming = 2131689614;
        public static final int invitation_cta = 2131689615;
        public static final int invitation_message = 2131689616;
        public static final int invitation_title = 2131689617;
        public static final int invite_menu_label = 2131689618;
        public static final int label_attendees = 2131689619;
        public static final int label_exhibitors = 2131689620;
        public static final int label_speakers = 2131689621;
        public static final int label_sponsors = 2131689622;
        public static final int lead_added_succes = 2131689623;
        public static final int linkedin_info_photo = 2131689624;
        public static final int loadingChatList = 2131689625;
        public static final int loadingChatMessages = 2131689626;
        public static final int loadingData;
        public static final int loading_qr = 2131689628;
        public static final int login = 2131689629;
        public static final int maps_no_results = 2131689630;
        public static final int media_label = 2131689631;
        public static final int message = 2131689632;
        public static final int message_hint_note = 2131689633;
        public static final int missing_note_content = 2131689634;
        public static final int more = 2131689635;
        public static final int msg_adding_favorite = 2131689636;
        public static final int msg_removing_favorite = 2131689637;
        public static final int my_profile_bio = 2131689638;
        public static final int my_profile_company = 2131689639;
        public static final int my_profile_coose_picture = 2131689640;
        public static final int my_profile_email = 2131689641;
        public static final int my_profile_facebook = 2131689642;
        public static final int my_profile_first_name = 2131689643;
        public static final int my_profile_google = 2131689644;
        public static final int my_profile_last_name = 2131689645;
        public static final int my_profile_linkedn = 2131689646;
        public static final int my_profile_profile_label = 2131689647;
        public static final int my_profile_role = 2131689648;
        public static final int my_profile_save = 2131689649;
        public static final int my_profile_selectplace = 2131689650;
        public static final int my_profile_social_networks = 2131689651;
        public static final int my_profile_telefono = 2131689652;
        public static final int my_profile_twitter = 2131689653;
        public static final int my_profile_url = 2131689654;
        public static final int myprofile_updated;
        public static final int navigation_drawer_close = 2131689656;
        public static final int navigation_drawer_open = 2131689657;
        public static final int newmessages;
        public static final int no_data_available;
        public static final int no_data_registration = 2131689660;
        public static final int notes = 2131689661;
        public static final int notes_read = 2131689662;
        public static final int notes_save = 2131689663;
        public static final int notes_txt = 2131689664;
        public static final int null_calendar = 2131689665;
        /**
         * `num_speakers` and `numspeakers` are separate entries with separate IDs (2131689666 and
         * 2131689667). Code that picks one gets only that entry's text.
         */
        public static final int num_speakers = 2131689666;
        public static final int numspeakers = 2131689667;
        public static final int ok = 2131689668;
        public static final int opengallery = 2131689669;
        public static final int or = 2131689670;
        public static final int password = 2131689671;
        public static final int password_toggle_content_description = 2131689672;
        public static final int past = 2131689673;
        public static final int path_password_eye = 2131689674;
        public static final int path_password_eye_mask_strike_through = 2131689675;
        public static final int path_password_eye_mask_visible = 2131689676;
        public static final int path_password_strike_through = 2131689677;
        /**
         * `please_wait` and `progress_dialog_sending` are assigned 2131689678 and 2131689679 in
         * the static block. They fill the gap between `path_password_strike_through` (2131689677)
         * and `qr_instructions` (2131689680).
         */
        public static final int please_wait;
        public static final int progress_dialog_sending;
        public static final int qr_instructions = 2131689680;
        public static final int registration_label;
        public static final int retrieving_info;
        public static final int search_menu_title = 2131689683;
        public static final int select_option;
        public static final int send = 2131689685;
        public static final int sending_data = 2131689686;
        public static final int servces_generic_error = 2131689687;
        public static final int services_generic_server_down = 2131689688;
        public static final int services_no_internet = 2131689689;
        public static final int session_added_to_cal = 2131689690;
        public static final int session_already_exist_in_the_calendar = 2131689691;
        public static final int shape_circle = 2131689692;
        public static final int shape_rect = 2131689693;
        public static final int share;
        public static final int sign_in = 2131689695;
        public static final int sign_out = 2131689696;
        public static final int sign_up = 2131689697;
        public static final int skip = 2131689698;
        public static final int skip_linkedin = 2131689699;
        public static final int sr_isprivate_test = 2131689700;
        public static final int status_bar_notification_info_overflow = 2131689701;
        public static final int survey = 2131689702;
        public static final int sync = 2131689703;
        public static final int tabs = 2131689704;
        public static final int takepic = 2131689705;
        public static final int textWithHtml;
        public static final int title = 2131689707;
        public static final int title_activity_menu = 2131689708;
        public static final int title_activity_scrolling = 2131689709;
        public static final int title_activity_sponsors_detail = 2131689710;
        public static final int title_activity_tabs = 2131689711;
        public static final int title_section_attendees = 2131689712;
        public static final int title_section_login = 2131689713;
        public static final int title_section_myfavorites = 2131689714;
        public static final int title_section_myprofile = 2131689715;
        public static final int title_section_myschedule = 2131689716;
        public static final int title_section_ponents = 2131689717;
        public static final int title_section_qr = 2131689718;
        public static final int title_section_schedule = 2131689719;
        public static final int title_section_sponsors = 2131689720;
        public static final int tw__composer_hint = 2131689721;
        public static final int tw__like_tweet = 2131689722;
        public static final int tw__liked_tweet = 2131689723;
        public static final int tw__loading_tweet = 2131689724;
        public static final int tw__login_btn_txt = 2131689725;
        public static final int tw__max_tweet_chars = 2131689726;
        public static final int tw__pause = 2131689727;
        public static final int tw__play = 2131689728;
        public static final int tw__post_tweet = 2131689729;
        public static final int tw__relative_date_format_long = 2131689730;
        public static final int tw__relative_date_format_short = 2131689731;
        public static final int tw__replay = 2131689732;
        public static final int tw__retweeted_by_format = 2131689733;
        public static final int tw__share_content_format = 2131689734;
        public static final int tw__share_subject_format = 2131689735;
        public static final int tw__share_tweet = 2131689736;
        public static final int tw__tweet_content_description = 2131689737;
        public static final int tw__tweet_media = 2131689738;
        public static final int update = 2131689739;
        public static final int update_linkedin_app_cancel = 2131689740;
        public static final int update_linkedin_app_download = 2131689741;
        public static final int update_linkedin_app_message = 2131689742;
        public static final int update_linkedin_app_title = 2131689743;
        public static final int upload_your_photo_or = 2131689744;
        public static final int use_linkedin = 2131689745;
        public static final int user_attendance_required;
        public static final int user_registration_required;
        public static final int web = 2131689748;
        public static final int website = 2131689749;
        public static final int welcome_msg = 2131689750;
        public static final int you_must_be_logged;
        public static final int zxing_app_name = 2131689752;
        public static final int zxing_button_ok = 2131689753;
        public static final int zxing_msg_camera_framework_bug = 2131689754;
        public static final int zxing_msg_default_status = 2131689755;

        static {
            // All of these assignments run once, when the class is initialized, which happens
            // before any code outside the class can read these fields.
            attendee_not_found = 2131689534;
            error_no_connection = 2131689582;
            error_no_connection_first_time = 2131689583;
            error_no_events_founds = 2131689584;
            error_no_hashtag = 2131689585;
            error_no_name_on_myprofile = 2131689586;
            error_no_share = 2131689587;
            error_user_not_allow = 2131689589;
            favs_xx_noresults = 2131689593;
            filter_stream_none = 2131689604;
            hello_link_attendee = 2131689613;
            loadingData = 2131689627;
            myprofile_updated = 2131689655;
            newmessages = 2131689658;
            no_data_available = 2131689659;
            please_wait = 2131689678;
            progress_dialog_sending = 2131689679;
            registration_label = 2131689681;
            retrieving_info = 2131689682;
            select_option = 2131689684;
            share = 2131689694;
            textWithHtml = 2131689706;
            user_attendance_required = 2131689746;
            user_registration_required = 2131689747;
            you_must_be_logged = 2131689751;
        }
    }
}
