package com.jalnono.main;

/*
 * Nested class of view resource identifiers, mapping each name to its numeric id.
 */
public final class Resources2 {

    /**
     * Holds two kinds of fields. The "static final int" fields with a literal are compile-time
     * constants, so Java copies their value into every class that reads them, and a new value only
     * takes effect once those classes are recompiled. The plain "static int" fields carry no
     * initializer, so they read as 0 until some code assigns them; reading one too early yields 0
     * rather than an id.
     */
    public static final class Id {
        /**
         * Literal values rise as the file goes down but are not contiguous. Code must never derive
         * one id from another by adding or subtracting: feed_title + 1 is 2131230978, which is
         * feedimage, but feedimage + 1 is not fill.
         */
        public static final int feed_title=2131230977;
        public static final int feedimage=2131230978;
        /**
         * Non-final and uninitialized, so this holds 0 until assigned. Unlike the final fields, it
         * cannot serve as a case label in a switch, since case labels need constant expressions.
         */
        public static int file_image;
        public static int file_text;
        /**
         * Here 2131230978 jumps to 2131230981, leaving two unused values. That matches the two
         * uninitialized fields just above, but nothing in this class assigns those values to them.
         */
        public static final int fill=2131230981;
        public static final int fitCenter=2131230984;
        public static final int fitXY=2131230985;
        public static final int fixed=2131230986;
        public static final int forever=2131230987;
        public static final int fragment_add_feed=2131230988;
        public static final int fresh_config_menu=2131230989;
        public static final int ghost_view=2131230990;
        public static final int gone=2131230991;
        /**
         * Here 2131230991 jumps to 2131230993, and no field sits in between. A skipped value does
         * not always line up with an uninitialized field.
         */
        public static final int heart_off=2131230993;
        public static final int heart_on=2131230994;
        public static final int height=2131230995;
        public static final int home=2131230996;
        public static final int homeAsUp=2131230997;
        public static final int ic_alert=2131230998;
        public static final int ic_logo=2131230999;
        public static final int icon=2131231000;
        public static final int icon_addnotedialog=2131231001;
        public static final int icon_group=2131231002;
        public static final int icon_only=2131231003;
        public static final int ifRoom=2131231004;
        public static final int image=2131231005;
        public static final int imageView=2131231006;
        public static final int image_border=2131231007;
        /**
         * Starts at 0 like every field here without an initializer. Two fields that have both not
         * been assigned compare equal, so an equality test against a view id cannot tell them
         * apart.
         */
        public static int imageback;
        public static int imageloading;
        public static final int imgLogo=2131231010;
        public static final int img_chat=2131231011;
        public static int imgbanner;
        public static int indicator;
        public static final int info=2131231014;
        public static int input_email;
        public static int input_password;
        public static final int invisible=2131231017;
        public static final int invite_menu=2131231018;
        public static final int italic=2131231019;
        public static int item_detail_lead_note;
        public static int item_detail_myregistration_text1;
        public static int item_detail_myregistration_text2;
        public static int item_favourite;
        public static int item_has_notes;
        public static int item_image;
        public static int item_image_event;
        public static int item_text1;
        public static int item_text2;
        public static int item_text3;
        public static int item_title;
        /**
         * Rejoins the literal sequence at 2131231031. The eleven uninitialized fields between
         * item_detail_lead_note and item_title fill the gap after 2131231019, apart from the one
         * value below that belongs to item_viewpager's slot.
         */
        public static final int item_touch_helper_previous_elevation=2131231031;
        public static int item_viewpager;
        public static final int ivUserChat=2131231033;
        public static final int ivbadget=2131231034;
        public static final int label_emf=2131231035;
        public static final int label_emf_date=2131231036;
        public static final int label_etf=2131231037;
        public static final int label_etf_date=2131231038;
        public static final int label_gif_date=2131231039;
        public static final int largeLabel=2131231040;
        public static final int layout_banner=2131231041;
        public static final int layout_dialog=2131231042;
        public static int lead_detail_buttons;
        public static int lead_detail_company;
        public static int lead_detail_name;
        public static int lead_detail_profileimage;
        public static int lead_detail_role;
        public static int lead_main_scroll;
        public static final int left=2131231049;
        public static final int left_overlay=2131231050;
        public static final int light=2131231051;
        public static final int line1=2131231052;
        public static final int line3=2131231053;
        public static int line_above_descrip;
        public static final int linkedin_divider=2131231055;
        public static int linkedin_skip;
        public static final int listMode=2131231057;
        public static int listTitle;
        public static final int list_item=2131231059;
        public static final int ll_buttons=2131231060;
        public static final int ll_buttons_first=2131231061;
        public static int logged;
        public static int loggin;
        public static int login_forgot_password;
        public static int login_img_login;
        public static final int logout=2131231066;
        public static final int lw_cat_1=2131231067;
        public static final int lw_cat_1_img=2131231068;
        public static final int lw_cat_2=2131231069;
        public static final int lw_cat_2_bg=2131231070;
        public static final int lw_cat_2_img=2131231071;
        public static final int lw_cat_3=2131231072;
        public static final int lw_cat_3_bg=2131231073;
        public static final int lw_cat_3_img=2131231074;
        public static final int lw_cat_4=2131231075;
        public static final int lw_cat_4_bg=2131231076;
        public static final int lw_cat_4_img=2131231077;
        /**
         * A run of uninitialized fields follows (main through mainlayout_bot_margin and beyond).
         * Each is 0 until set, so code that looks up views by these names must run only after they
         * are assigned.
         */
        public static int main;
        public static int mainScroll_ehx;
        public static final int main_activity=2131231080;
        public static int main_scroll;
        public static final int mainchat_layout=2131231082;
        public static final int mainlayout=2131231083;
        public static int mainlayout_bot_margin;
        public static int mainmenuview;
        public static int mainscroll;
        public static int maps_no_result;
        public static int margin_layout;
        public static final int margin_layout_feedlist=2131231089;
        public static final int masked=2131231090;
        public static final int media_actions=2131231091;
        public static final int menu_btn=2131231092;
        public static final int menu_my_profile_save=2131231093;
        public static final int menu_txt=2131231094;
        public static int menuheader;
        public static final int message=2131231096;
        public static final int messageList=2131231097;
        public static final int messageRecyclerView=2131231098;
        public static final int middle=2131231099;
        public static final int mini=2131231100;
        public static final int multiply=2131231101;
        public static int my_favorites_view_pager;
        public static int my_linear_layout;
        public static int my_profile_bio;
        public static int my_profile_change_pic_btn;
        public static int my_profile_company;
        public static int my_profile_email;
        public static final int my_profile_facebook=2131231108;
        public static final int my_profile_facebook_img=2131231109;
        public static int my_profile_first_name;
        public static final int my_profile_google=2131231111;
        public static final int my_profile_google_img=2131231112;
        public static int my_profile_last_name;
        public static final int my_profile_linkedin_img=2131231114;
        public static final int my_profile_lk=2131231115;
        public static int my_profile_role;
        public static int my_profile_rotate_pic_btn;
        public static final int my_profile_save=2131231118;
        public static int my_profile_selecplace;
        public static int my_profile_telefono;
        public static final int my_profile_twitter=2131231121;
        public static final int my_profile_twitter_img=2131231122;
        public static int my_profile_url;
        public static int my_profile_view_pager;
        public static final int my_registration_nodata=2131231125;
        public static int myfav_attendee_noresults;
        public static int myfav_ponents_noresults;
        public static final int myfav_sessions_noresults=2131231128;
        /**
         * The names myfav_sponsor_noresults and myfav_sponsors_noresults differ by one letter.
         * Both are separate fields, both start at 0, and setting one leaves the other untouched.
         */
        public static int myfav_sponsor_noresults;
        public static int myfav_sponsors_noresults;
        public static int myregistration_list;
        public static final int nav_camera=2131231132;
        public static final int nav_gallery=2131231133;
        public static final int nav_manage=2131231134;
        public static final int nav_send=2131231135;
        public static final int nav_share=2131231136;
        public static final int nav_slideshow=2131231137;
        public static final int navigation_header_container=2131231138;
        public static final int never=2131231139;
        public static final int no_feed_main_layout=2131231140;
        public static final int none=2131231141;
        public static final int normal=2131231142;
        public static final int notes_fragment_cancel=2131231143;
        public static final int notes_fragment_send=2131231144;
        public static final int notes_title=2131231145;
        public static final int notification_background=2131231146;
        public static final int notification_main_column=2131231147;
        public static final int notification_main_column_container=2131231148;
        public static int notlogged;
        public static int onetwoone_webview;
        /**
         * The name "or" is legal Java because "or" is not a reserved word, and it stands here as a
         * normal field name.
         */
        public static final int or=2131231151;
        public static final int packed=2131231152;
        public static final int paralax_view_user=2131231153;
        public static final int parallax=2131231154;
        public static final int parent=2131231155;
        public static final int parentPanel=2131231156;
        public static final int parent_matrix=2131231157;
        public static final int percent=2131231158;
        public static final int photoframe=2131231159;
        public static final int pin=2131231160;
        public static int ponent_detail_company;
        public static int ponent_detail_description;
        public static int ponent_detail_description_label;
        public static final int ponent_detail_description_layout=2131231164;
        public static int ponent_detail_name;
        public static int ponent_detail_profileimage;
        public static int ponent_detail_role;
        public static final int ponent_detail_session_label=2131231168;
        public static int ponent_detail_session_list;
        public static final int ponent_detail_subtitle=2131231170;
        public static final int ponent_detail_subtitle2=2131231171;
        public static final int ponent_detail_title=2131231172;
        public static int ponent_list;
        public static int ponents_detail_buttons;
        public static int powered;
        public static int profile_image_border;
        public static int profile_label;
        public static int program_filter_stream;
        public static final int progressBar=2131231179;
        public static final int progress_circular=2131231180;
        public static final int progress_horizontal=2131231181;
        public static int progress_qr;
        public static final int progressbar=2131231183;
        public static int qr_image;
        public static final int qr_intructions=2131231185;
        public static int qr_usercompany;
        public static int qr_username;
        public static final int quote_tweet_holder=2131231188;
        public static final int radio=2131231189;
        public static final int radioButton=2131231190;
        public static final int ratingBar=2131231191;
        public static int ratingBarLeads;
        public static int ratingBarPonents;
        public static int ratingBarSession;
        public static final int ratingSurvey=2131231195;
        public static int rb_all;
        public static int rb_incoming;
        public static int rb_past;
        public static int recycler_feed;
        public static int rg_group;
        public static final int right=2131231201;
        public static final int right_icon=2131231202;
        public static final int right_overlay=2131231203;
        public static final int right_side=2131231204;
        public static final int rl_attendee_image=2131231205;
        public static final int rl_circle_user_image=2131231206;
        public static int rl_container;
        public static final int rl_linkedin_connect=2131231208;
        public static final int rl_session=2131231209;
        public static int rl_sponsor_title;
        public static final int rl_user_image=2131231211;
        public static int rlparent;
        public static final int rlstream=2131231213;
        public static int s_action_filter;
        public static int s_action_filterbytime;
        public static int s_action_search;
        public static final int save_image_matrix=2131231217;
        public static final int save_non_transition_alpha=2131231218;
        public static final int save_scale_type=2131231219;
        public static int schedule_view_pager;
        /**
         * After 2131231221 the next literal is 2131231223, and no field takes 2131231222.
         */
        public static final int screen=2131231221;
        public static final int scrollIndicatorDown=2131231223;
        public static final int scrollIndicatorUp=2131231224;
        public static final int scrollView=2131231225;
        public static int scroll_ponents_detail;
        public static final int scrollable=2131231227;
        public static final int search_badge=2131231228;
        public static final int search_bar=2131231229;
        public static final int search_button=2131231230;
        public static final int search_close_btn=2131231231;
        public static final int search_edit_frame=2131231232;
        public static final int search_go_btn=2131231233;
        public static final int search_mag_icon=2131231234;
        public static final int search_plate=2131231235;
        public static final int search_src_text=2131231236;
        public static final int search_view_layout=2131231237;
        public static final int search_voice_btn=2131231238;
        public static final int select_dialog_listview=2131231239;
        public static final int sendLocation=2131231240;
        public static final int sendPhoto=2131231241;
        public static final int sendPhotoGallery=2131231242;
        public static final int separator_line=2131231243;
        public static int sessionList;
        public static final int session_date=2131231245;
        public static final int session_detail_below_buttons=2131231246;
        public static final int session_detail_btn_favourite=2131231247;
        public static final int session_detail_btn_notes=2131231248;
        public static final int session_detail_btn_share=2131231249;
        public static final int session_detail_buttons=2131231250;
        public static int session_detail_description;
        public static final int session_detail_description_label=2131231252;
        /**
         * The names session_detail_description_layout and session_detail_description_laypout are
         * separate fields with the same default of 0. Code that picks the wrong spelling still
         * compiles.
         */
        public static int session_detail_description_layout;
        public static int session_detail_description_laypout;
        public static int session_detail_myregistration_label;
        public static final int session_detail_myregistration_list=2131231256;
        public static int session_detail_ponent_list;
        public static int session_detail_ponents_label;
        public static int session_detail_room;
        public static int session_detail_schedule;
        public static final int session_detail_session_label=2131231261;
        public static final int session_detail_session_list=2131231262;
        public static int session_detail_stream_text;
        public static int session_detail_stream_view;
        public static int session_detail_title_text;
        public static final int session_favourite=2131231266;
        public static final int session_hasnotes=2131231267;
        public static final int session_ponents=2131231268;
        public static final int session_room=2131231269;
        public static final int session_schedule=2131231270;
        public static final int session_stream=2131231271;
        public static final int session_tittle=2131231272;
        public static final int shortcut=2131231273;
        public static final int showCustom=2131231274;
        public static final int showHome=2131231275;
        public static final int showTitle=2131231276;
        public static final int sign_in_button=2131231277;
        public static final int sign_in_layout=2131231278;
        public static final int sign_out=2131231279;
        public static final int sign_out_menu=2131231280;
        public static final int smallLabel=2131231281;
        public static final int snackbar_action=2131231282;
        public static final int snackbar_text=2131231283;
        public static int social_links_label;
        /**
         * Here 2131231283 jumps to 2131231286, with only the uninitialized social_links_label in
         * between. The step is two values, not one field's worth, so gaps cannot be counted to
         * recover a missing id.
         */
        public static final int spacer=2131231286;
        public static int speacker_media;
        public static final int speaker_detail_media_label=2131231288;
        public static int speaker_detail_session_layout;
        public static int speaker_files;
        public static int spin_kit;
        public static final int split_action_bar=2131231292;
        public static int sponsor_category_line;
        public static int sponsor_detail_buttons;
        public static final int sponsor_detail_category=2131231295;
        public static int sponsor_detail_description;
        public static int sponsor_detail_description_layout;
        public static final int sponsor_detail_favourite=2131231298;
        public static final int sponsor_detail_image=2131231299;
        public static final int sponsor_detail_link=2131231300;
        public static final int sponsor_detail_media_label=2131231301;
        public static int sponsor_detail_media_layout;
        public static int sponsor_detail_name;
        public static final int sponsor_detail_share=2131231304;
        public static final int sponsor_detail_title=2131231305;
        public static int sponsor_favourite;
        public static int sponsor_files;
        public static int sponsor_image;
        public static int sponsor_list;
        public static int sponsor_section_tittle;
        public static int sponsor_tittle;
        public static final int spread=2131231312;
        public static final int spread_inside=2131231313;
        public static final int src_atop=2131231314;
        public static final int src_in=2131231315;
        public static final int src_over=2131231316;
        public static final int standard=2131231317;
        public static final int start=2131231318;
        public static final int start_context=2131231319;
        public static final int status_bar_latest_event_content=2131231320;
        public static int stream_filter;
        public static int stream_filter_cancel;
        public static int stream_filter_ok;
        public static final int submenuarrow=2131231324;
        public static final int submit_area=2131231325;
        public static final int swipe_container=2131231326;
        public static final int switch_arab=2131231327;
        public static int switch_language;
        public static final int tabMode=2131231329;
        public static final int tab_1=2131231330;
        public static final int tab_2=2131231331;
        public static final int tab_3=2131231332;
        public static final int tab_4=2131231333;
        public static final int tab_5=2131231334;
        public static final int tab_6=2131231335;
        public static final int tab_favorites=2131231336;
        public static final int tab_food=2131231337;
        public static final int tab_friends=2131231338;
        public static final int tab_nearby=2131231339;
        public static final int tab_recents=2131231340;
        public static final int tab_webview=2131231341;
        public static final int tab_webview_listview=2131231342;
        public static int tabs;
        public static final int tag_feed_comment=2131231344;
        public static final int tag_feed_like=2131231345;
        public static int tag_private;
        public static final int tag_transition_group=2131231347;
        public static final int tag_web=2131231348;
        public static final int text=2131231349;
        public static final int text2=2131231350;
        public static final int textSpacerNoButtons=2131231351;
        public static final int textSpacerNoTitle=2131231352;
        public static final int textView=2131231353;
        public static final int textView1=2131231354;
        public static final int textView2=2131231355;
        public static final int text_input_password_toggle=2131231356;
        public static final int textinput_counter=2131231357;
        public static final int textinput_error=2131231358;
        public static final int time=2131231359;
        public static final int timestamp=2131231360;
        public static final int title=2131231361;
        public static final int titleDividerNoCustom=2131231362;
        public static final int title_template=2131231363;
        public static final int title_text=2131231364;
        public static final int title_text_0=2131231365;
        public static final int title_text_2=2131231366;
        public static final int title_text_3=2131231367;
        public static int toggle_pass;
        public static int toolbar;
        public static final int toolbar_layout=2131231370;
        public static final int top=2131231371;
        public static final int topPanel=2131231372;
        public static final int touch_outside=2131231373;
        public static final int transition_current_scene=2131231374;
        public static final int transition_layout_save=2131231375;
        public static final int transition_position=2131231376;
        public static final int transition_scene_layoutid_cache=2131231377;
        public static final int transition_transform=2131231378;
        public static final int tvLocation=2131231379;
        /**
         * The tw__ fields use a double underscore, which is part of the names as written. They
         * follow a single unbroken run from 2131231380 to 2131231414.
         */
        public static final int tw__aspect_ratio_media_container=2131231380;
        public static final int tw__author_attribution=2131231381;
        public static final int tw__author_avatar=2131231382;
        public static final int tw__char_count=2131231383;
        public static final int tw__composer_close=2131231384;
        public static final int tw__composer_header=2131231385;
        public static final int tw__composer_profile_divider=2131231386;
        public static final int tw__composer_scroll_view=2131231387;
        public static final int tw__composer_toolbar=2131231388;
        public static final int tw__composer_toolbar_divider=2131231389;
        public static final int tw__composer_view=2131231390;
        public static final int tw__current_time=2131231391;
        public static final int tw__duration=2131231392;
        public static final int tw__edit_tweet=2131231393;
        public static final int tw__entity_index=2131231394;
        public static final int tw__gif_badge=2131231395;
        public static final int tw__image_view=2131231396;
        public static final int tw__post_tweet=2131231397;
        public static final int tw__progress=2131231398;
        public static final int tw__spinner=2131231399;
        public static final int tw__state_control=2131231400;
        public static final int tw__tweet_action_bar=2131231401;
        public static final int tw__tweet_author_avatar=2131231402;
        public static final int tw__tweet_author_full_name=2131231403;
        public static final int tw__tweet_author_screen_name=2131231404;
        public static final int tw__tweet_like_button=2131231405;
        public static final int tw__tweet_media_badge=2131231406;
        public static final int tw__tweet_retweeted_by=2131231407;
        public static final int tw__tweet_share_button=2131231408;
        public static final int tw__tweet_text=2131231409;
        public static final int tw__tweet_timestamp=2131231410;
        public static final int tw__twitter_logo=2131231411;
        public static final int tw__video_duration=2131231412;
        public static final int tw__view_pager=2131231413;
        public static final int tw__web_view=2131231414;
        public static final int tweet_media_view=2131231415;
        public static final int twitter_webview=2131231416;
        public static final int txtMessage=2131231417;
        public static final int txtSubMessage=2131231418;
        public static final int txt_splash_info=2131231419;
        public static final int uniform=2131231420;
        public static final int up=2131231421;
        public static final int useLogo=2131231422;
        public static int user_circle_image;
        public static final int user_circle_image_layout=2131231424;
        public static int user_image;
        public static int version_label;
        public static int version_label_myprofile;
        public static final int video_control_view=2131231428;
        public static final int video_progress_view=2131231429;
        public static final int video_view=2131231430;
        public static int view_banner;
        public static final int view_offset_helper=2131231432;
        public static int viewmore;
        public static int viewpager_background_image;
        public static int viewpager_image;
        public static final int visible=2131231436;
        public static int webView;
        public static final int wide=2131231438;
        public static final int width=2131231439;
        public static final int withText=2131231440;
        public static final int wrap=2131231441;
        public static final int wrap_content=2131231442;
        /**
         * The zxing_ fields form the last contiguous run, from 2131231443 to 2131231455, which is
         * thirteen values for thirteen fields. New ids appended after this line should not reuse
         * any literal above, because two names with one id would make lookups by id ambiguous.
         */
        public static final int zxing_back_button=2131231443;
        public static final int zxing_barcode_scanner=2131231444;
        public static final int zxing_barcode_surface=2131231445;
        public static final int zxing_camera_closed=2131231446;
        public static final int zxing_camera_error=2131231447;
        public static final int zxing_decode=2131231448;
        public static final int zxing_decode_failed=2131231449;
        public static final int zxing_decode_succeeded=2131231450;
        public static final int zxing_possible_result_points=2131231451;
        public static final int zxing_preview_failed=2131231452;
        public static final int zxing_prewiew_size_ready=2131231453;
        public static final int zxing_status_view=2131231454;
        /**
         * This is the largest literal in the class. Every final value lies between 2131230977 and
         * 2131231455, a span of 479 values, and no two final fields share a value.
         */
        public static final int zxing_viewfinder_view=2131231455;
    }
}
