package com.jalnono.main;

/**
 * Resource identifiers. Holds a nested class of drawable and image resource
 * identifiers.
 */
public final class Resources2 {

    /**
     * Holds int identifiers for drawable resources. Each field is a compile-time constant, so Java
     * copies the value into every class that reads it. If a value changes here, those classes must
     * be recompiled, or they keep the old number.
     */
    public static final class Drawable2 {
        /**
         * The values rise by exactly one per declared field, in declaration order. The first is
         * emoji_1f6c4 at 2131166456 and emoji_1f6c5 is 2131166457. Inserting or removing a field
         * here shifts every later value by one.
         */
        public static final int emoji_1f6c4 = 2131166456;
        public static final int emoji_1f6c5 = 2131166457;
        public static final int emoji_1f6cb = 2131166458;
        public static final int emoji_1f6cc = 2131166459;
        public static final int emoji_1f6cd = 2131166460;
        public static final int emoji_1f6ce = 2131166461;
        public static final int emoji_1f6cf = 2131166462;
        public static final int emoji_1f6d0 = 2131166463;
        public static final int emoji_1f6e0 = 2131166464;
        public static final int emoji_1f6e1 = 2131166465;
        public static final int emoji_1f6e2 = 2131166466;
        public static final int emoji_1f6e3 = 2131166467;
        public static final int emoji_1f6e4 = 2131166468;
        public static final int emoji_1f6e5 = 2131166469;
        public static final int emoji_1f6e9 = 2131166470;
        public static final int emoji_1f6eb = 2131166471;
        public static final int emoji_1f6ec = 2131166472;
        public static final int emoji_1f6f0 = 2131166473;
        public static final int emoji_1f6f3 = 2131166474;
        public static final int emoji_1f910 = 2131166475;
        public static final int emoji_1f911 = 2131166476;
        public static final int emoji_1f912 = 2131166477;
        public static final int emoji_1f913 = 2131166478;
        public static final int emoji_1f914 = 2131166479;
        public static final int emoji_1f915 = 2131166480;
        public static final int emoji_1f916 = 2131166481;
        public static final int emoji_1f917 = 2131166482;
        public static final int emoji_1f918 = 2131166483;
        /**
         * Names that carry a suffix come right after their shorter base name, because the list is
         * sorted by name as text. For example, emoji_1f918 is 2131166483 and emoji_1f918_1f3fb is
         * 2131166484.
         */
        public static final int emoji_1f918_1f3fb = 2131166484;
        public static final int emoji_1f918_1f3fc = 2131166485;
        public static final int emoji_1f918_1f3fd = 2131166486;
        public static final int emoji_1f918_1f3fe = 2131166487;
        public static final int emoji_1f918_1f3ff = 2131166488;
        /**
         * Names are compared character by character, not as numbers. So emoji_1f9c0 (2131166494)
         * sorts directly before emoji_203c (2131166495).
         */
        public static final int emoji_1f980 = 2131166489;
        public static final int emoji_1f981 = 2131166490;
        public static final int emoji_1f982 = 2131166491;
        public static final int emoji_1f983 = 2131166492;
        public static final int emoji_1f984 = 2131166493;
        public static final int emoji_1f9c0 = 2131166494;
        /**
         * Shorter names such as emoji_203c appear after the longer emoji_1f... names because '2'
         * sorts after '1' at the first differing character.
         */
        public static final int emoji_203c = 2131166495;
        public static final int emoji_2049 = 2131166496;
        public static final int emoji_2122 = 2131166497;
        public static final int emoji_2139 = 2131166498;
        public static final int emoji_2194 = 2131166499;
        public static final int emoji_2195 = 2131166500;
        public static final int emoji_2196 = 2131166501;
        public static final int emoji_2197 = 2131166502;
        public static final int emoji_2198 = 2131166503;
        public static final int emoji_2199 = 2131166504;
        public static final int emoji_21a9 = 2131166505;
        public static final int emoji_21aa = 2131166506;
        public static final int emoji_231a = 2131166507;
        public static final int emoji_231b = 2131166508;
        public static final int emoji_2328 = 2131166509;
        public static final int emoji_23e9 = 2131166510;
        public static final int emoji_23ea = 2131166511;
        public static final int emoji_23eb = 2131166512;
        public static final int emoji_23ec = 2131166513;
        public static final int emoji_23ed = 2131166514;
        public static final int emoji_23ee = 2131166515;
        public static final int emoji_23ef = 2131166516;
        public static final int emoji_23f0 = 2131166517;
        public static final int emoji_23f1 = 2131166518;
        public static final int emoji_23f2 = 2131166519;
        public static final int emoji_23f3 = 2131166520;
        public static final int emoji_23f8 = 2131166521;
        public static final int emoji_23f9 = 2131166522;
        public static final int emoji_23fa = 2131166523;
        public static final int emoji_24c2 = 2131166524;
        public static final int emoji_25aa = 2131166525;
        public static final int emoji_25ab = 2131166526;
        public static final int emoji_25b6 = 2131166527;
        public static final int emoji_25c0 = 2131166528;
        public static final int emoji_25fb = 2131166529;
        public static final int emoji_25fc = 2131166530;
        public static final int emoji_25fd = 2131166531;
        public static final int emoji_25fe = 2131166532;
        public static final int emoji_2600 = 2131166533;
        public static final int emoji_2601 = 2131166534;
        public static final int emoji_2602 = 2131166535;
        public static final int emoji_2603 = 2131166536;
        public static final int emoji_2604 = 2131166537;
        public static final int emoji_260e = 2131166538;
        public static final int emoji_2611 = 2131166539;
        public static final int emoji_2614 = 2131166540;
        public static final int emoji_2615 = 2131166541;
        public static final int emoji_2618 = 2131166542;
        public static final int emoji_261d = 2131166543;
        /**
         * This is the same base-then-suffix grouping as emoji_1f918. The five suffixed entries
         * take the five values right after emoji_261d.
         */
        public static final int emoji_261d_1f3fb = 2131166544;
        public static final int emoji_261d_1f3fc = 2131166545;
        public static final int emoji_261d_1f3fd = 2131166546;
        public static final int emoji_261d_1f3fe = 2131166547;
        public static final int emoji_261d_1f3ff = 2131166548;
        public static final int emoji_2620 = 2131166549;
        public static final int emoji_2622 = 2131166550;
        public static final int emoji_2623 = 2131166551;
        public static final int emoji_2626 = 2131166552;
        public static final int emoji_262a = 2131166553;
        public static final int emoji_262e = 2131166554;
        public static final int emoji_262f = 2131166555;
        public static final int emoji_2638 = 2131166556;
        public static final int emoji_2639 = 2131166557;
        public static final int emoji_263a = 2131166558;
        public static final int emoji_2648 = 2131166559;
        public static final int emoji_2649 = 2131166560;
        public static final int emoji_264a = 2131166561;
        public static final int emoji_264b = 2131166562;
        public static final int emoji_264c = 2131166563;
        public static final int emoji_264d = 2131166564;
        public static final int emoji_264e = 2131166565;
        public static final int emoji_264f = 2131166566;
        public static final int emoji_2650 = 2131166567;
        public static final int emoji_2651 = 2131166568;
        public static final int emoji_2652 = 2131166569;
        public static final int emoji_2653 = 2131166570;
        public static final int emoji_2660 = 2131166571;
        public static final int emoji_2663 = 2131166572;
        public static final int emoji_2665 = 2131166573;
        public static final int emoji_2666 = 2131166574;
        public static final int emoji_2668 = 2131166575;
        public static final int emoji_267b = 2131166576;
        public static final int emoji_267f = 2131166577;
        public static final int emoji_2692 = 2131166578;
        public static final int emoji_2693 = 2131166579;
        public static final int emoji_2694 = 2131166580;
        public static final int emoji_2696 = 2131166581;
        public static final int emoji_2697 = 2131166582;
        public static final int emoji_2699 = 2131166583;
        public static final int emoji_269b = 2131166584;
        public static final int emoji_269c = 2131166585;
        public static final int emoji_26a0 = 2131166586;
        public static final int emoji_26a1 = 2131166587;
        public static final int emoji_26aa = 2131166588;
        public static final int emoji_26ab = 2131166589;
        public static final int emoji_26b0 = 2131166590;
        public static final int emoji_26b1 = 2131166591;
        public static final int emoji_26bd = 2131166592;
        public static final int emoji_26be = 2131166593;
        public static final int emoji_26c4 = 2131166594;
        public static final int emoji_26c5 = 2131166595;
        public static final int emoji_26c8 = 2131166596;
        public static final int emoji_26ce = 2131166597;
        public static final int emoji_26cf = 2131166598;
        public static final int emoji_26d1 = 2131166599;
        public static final int emoji_26d3 = 2131166600;
        public static final int emoji_26d4 = 2131166601;
        public static final int emoji_26e9 = 2131166602;
        public static final int emoji_26ea = 2131166603;
        public static final int emoji_26f0 = 2131166604;
        public static final int emoji_26f1 = 2131166605;
        public static final int emoji_26f2 = 2131166606;
        public static final int emoji_26f3 = 2131166607;
        public static final int emoji_26f4 = 2131166608;
        public static final int emoji_26f5 = 2131166609;
        public static final int emoji_26f7 = 2131166610;
        public static final int emoji_26f8 = 2131166611;
        public static final int emoji_26f9 = 2131166612;
        /**
         * The base emoji_26f9 is 2131166612 and its five suffixed forms take 2131166613 through
         * 2131166617. Code that adds an offset from the base to pick a variant depends on this
         * contiguous run.
         */
        public static final int emoji_26f9_1f3fb = 2131166613;
        public static final int emoji_26f9_1f3fc = 2131166614;
        public static final int emoji_26f9_1f3fd = 2131166615;
        public static final int emoji_26f9_1f3fe = 2131166616;
        public static final int emoji_26f9_1f3ff = 2131166617;
        public static final int emoji_26fa = 2131166618;
        public static final int emoji_26fd = 2131166619;
        public static final int emoji_2702 = 2131166620;
        public static final int emoji_2705 = 2131166621;
        public static final int emoji_2708 = 2131166622;
        public static final int emoji_2709 = 2131166623;
        /**
         * Several base names in a row each carry their own block of five suffixed entries. Each
         * block of six values, base included, is contiguous, for example emoji_270a at 2131166624
         * through 2131166629.
         */
        public static final int emoji_270a = 2131166624;
        public static final int emoji_270a_1f3fb = 2131166625;
        public static final int emoji_270a_1f3fc = 2131166626;
        public static final int emoji_270a_1f3fd = 2131166627;
        public static final int emoji_270a_1f3fe = 2131166628;
        public static final int emoji_270a_1f3ff = 2131166629;
        public static final int emoji_270b = 2131166630;
        public static final int emoji_270b_1f3fb = 2131166631;
        public static final int emoji_270b_1f3fc = 2131166632;
        public static final int emoji_270b_1f3fd = 2131166633;
        public static final int emoji_270b_1f3fe = 2131166634;
        public static final int emoji_270b_1f3ff = 2131166635;
        public static final int emoji_270c = 2131166636;
        public static final int emoji_270c_1f3fb = 2131166637;
        public static final int emoji_270c_1f3fc = 2131166638;
        public static final int emoji_270c_1f3fd = 2131166639;
        public static final int emoji_270c_1f3fe = 2131166640;
        public static final int emoji_270c_1f3ff = 2131166641;
        public static final int emoji_270d = 2131166642;
        public static final int emoji_270d_1f3fb = 2131166643;
        public static final int emoji_270d_1f3fc = 2131166644;
        public static final int emoji_270d_1f3fd = 2131166645;
        public static final int emoji_270d_1f3fe = 2131166646;
        public static final int emoji_270d_1f3ff = 2131166647;
        public static final int emoji_270f = 2131166648;
        public static final int emoji_2712 = 2131166649;
        public static final int emoji_2714 = 2131166650;
        public static final int emoji_2716 = 2131166651;
        public static final int emoji_271d = 2131166652;
        public static final int emoji_2721 = 2131166653;
        public static final int emoji_2728 = 2131166654;
        public static final int emoji_2733 = 2131166655;
        public static final int emoji_2734 = 2131166656;
        public static final int emoji_2744 = 2131166657;
        public static final int emoji_2747 = 2131166658;
        public static final int emoji_274c = 2131166659;
        public static final int emoji_274e = 2131166660;
        public static final int emoji_2753 = 2131166661;
        public static final int emoji_2754 = 2131166662;
        public static final int emoji_2755 = 2131166663;
        public static final int emoji_2757 = 2131166664;
        public static final int emoji_2763 = 2131166665;
        public static final int emoji_2764 = 2131166666;
        public static final int emoji_2795 = 2131166667;
        public static final int emoji_2796 = 2131166668;
        public static final int emoji_2797 = 2131166669;
        public static final int emoji_27a1 = 2131166670;
        public static final int emoji_27b0 = 2131166671;
        public static final int emoji_27bf = 2131166672;
        public static final int emoji_2934 = 2131166673;
        public static final int emoji_2935 = 2131166674;
        public static final int emoji_2b05 = 2131166675;
        public static final int emoji_2b06 = 2131166676;
        public static final int emoji_2b07 = 2131166677;
        public static final int emoji_2b1b = 2131166678;
        public static final int emoji_2b1c = 2131166679;
        public static final int emoji_2b50 = 2131166680;
        public static final int emoji_2b55 = 2131166681;
        public static final int emoji_3030 = 2131166682;
        public static final int emoji_303d = 2131166683;
        public static final int emoji_3297 = 2131166684;
        public static final int emoji_3299 = 2131166685;
        /**
         * emoji_871 sorts after emoji_3299 because '8' comes after '3' as a character, even though
         * the name is shorter.
         */
        public static final int emoji_871 = 2131166686;
        /**
         * Names without a hex-like part sort after all the hex-like ones because letters come
         * after digits. Most of these group names are paired with a _focus entry that holds the
         * next value.
         */
        public static final int emoji_activity = 2131166687;
        public static final int emoji_activity_focus = 2131166688;
        /**
         * emoji_flags has no _focus partner here, so code that derives a focus identifier by
         * adding one to a group identifier would land on emoji_food instead.
         */
        public static final int emoji_flags = 2131166689;
        public static final int emoji_food = 2131166690;
        public static final int emoji_food_focus = 2131166691;
        public static final int emoji_nature = 2131166692;
        public static final int emoji_nature_focus = 2131166693;
        public static final int emoji_objects = 2131166694;
        public static final int emoji_objects_focus = 2131166695;
        public static final int emoji_people = 2131166696;
        public static final int emoji_people_focus = 2131166697;
        /**
         * emoji_recent is 2131166698 and emoji_recent_focus is 2131166699. Lookup by name or by
         * field keeps working however the values shift; arithmetic on them does not.
         */
        public static final int emoji_recent = 2131166698;
        public static final int emoji_recent_focus = 2131166699;
        public static final int emoji_symbols = 2131166700;
        public static final int emoji_symbols_focus = 2131166701;
        public static final int emoji_travel = 2131166702;
        public static final int emoji_travel_focus = 2131166703;
        /**
         * This is the last emoji_ entry. Every other prefix follows in plain name order,
         * continuing the same count without restarting.
         */
        public static final int emoji_x = 2131166704;
        /**
         * The googleg_ entries sort before ic_ because 'g' comes before 'i'. The counting carries
         * on from 2131166704 to 2131166705.
         */
        public static final int googleg_disabled_color_18 = 2131166705;
        public static final int googleg_standard_color_18 = 2131166706;
        /**
         * From here the ic_ entries are sorted by full name, so related icons with size or color
         * suffixes sit next to each other. Examples are the _black_24dp and _white_24dp forms of
         * ic_favorite.
         */
        public static final int ic_account_circle_black_36dp = 2131166707;
        public static final int ic_action_keyboard = 2131166708;
        public static final int ic_action_send_now = 2131166709;
        public static final int ic_add_a_photo_black_24dp = 2131166710;
        public static final int ic_add_black_24dp = 2131166711;
        public static final int ic_addchat = 2131166712;
        public static final int ic_arrow_drop_down_black_24dp = 2131166713;
        public static final int ic_arrow_drop_up_black_24dp = 2131166714;
        public static final int ic_atendees = 2131166715;
        public static final int ic_attach_file_black_24dp = 2131166716;
        public static final int ic_brush_black_24dp;
        /**
         * Here ic_attach_file_black_24dp is 2131166716 and ic_building is 2131166718. The count
         * still advances by one for every field declared between them, whether or not that field
         * shows an initializer.
         */
        public static final int ic_building = 2131166718;
        public static final int ic_bus = 2131166719;
        public static final int ic_cameraicon = 2131166720;
        public static final int ic_cancel_save_note = 2131166721;
        public static final int ic_chat = 2131166722;
        public static final int ic_chat_black_24dp = 2131166723;
        public static final int ic_chat_new = 2131166724;
        public static final int ic_chat_notification = 2131166725;
        public static final int ic_chat_primary_24dp = 2131166726;
        public static final int ic_chat_primarycolor_24dp = 2131166727;
        public static final int ic_check_24dp = 2131166728;
        public static final int ic_check_all = 2131166729;
        public static final int ic_check_black_24dp;
        public static final int ic_check_none = 2131166731;
        public static final int ic_check_sel;
        public static final int ic_check_unsel;
        public static final int ic_clear_black_24dp = 2131166734;
        public static final int ic_close_black_24dp = 2131166735;
        public static final int ic_default;
        public static final int ic_departures = 2131166737;
        public static final int ic_description_black_24dp = 2131166738;
        public static final int ic_detail_calendar = 2131166739;
        public static final int ic_detail_chat = 2131166740;
        public static final int ic_detail_facebook = 2131166741;
        public static final int ic_detail_favs;
        public static final int ic_detail_favs_presses;
        public static final int ic_detail_instagram = 2131166744;
        public static final int ic_detail_linkedin = 2131166745;
        public static final int ic_detail_note = 2131166746;
        public static final int ic_detail_note_added = 2131166747;
        public static final int ic_detail_postsurvey = 2131166748;
        public static final int ic_detail_share = 2131166749;
        public static final int ic_detail_twitter = 2131166750;
        public static final int ic_detail_web = 2131166751;
        public static final int ic_done_black_24dp = 2131166752;
        public static final int ic_events = 2131166753;
        public static final int ic_exhibitors = 2131166754;
        public static final int ic_eye_black_24dp = 2131166755;
        public static final int ic_facebook_letter_logo = 2131166756;
        public static final int ic_faro = 2131166757;
        public static final int ic_favorite_black_24dp = 2131166758;
        /**
         * Names that differ only in a trailing color word, such as _black_24dp, _colorprimary_24dp
         * and _white_24dp, are separate identifiers. Each one must be referenced by its exact
         * name, since there is no shared base value.
         */
        public static final int ic_favorite_border_black_24dp = 2131166759;
        public static final int ic_favorite_border_colorprimary_24dp = 2131166760;
        public static final int ic_favorite_border_white_24dp = 2131166761;
        public static final int ic_favorite_colorprimary_24dp = 2131166762;
        public static final int ic_favorite_white_24dp = 2131166763;
        public static final int ic_favorites = 2131166764;
        /**
         * ic_favorites and ic_favourites are two distinct fields with consecutive values,
         * 2131166764 and 2131166765. Swapping one for the other selects a different drawable.
         */
        public static final int ic_favourites = 2131166765;
        public static final int ic_feed = 2131166766;
        public static final int ic_feed_new = 2131166767;
        public static final int ic_file_download_black_24dp = 2131166768;
        public static final int ic_filter = 2131166769;
        public static final int ic_filter_list_black_24dp = 2131166770;
        public static final int ic_filter_selected = 2131166771;
        public static final int ic_floorplan;
        public static final int ic_friends = 2131166773;
        public static final int ic_google_logo = 2131166774;
        public static final int ic_icon_alert_menu;
        public static final int ic_if_square_linkedin_317725 = 2131166776;
        public static final int ic_info = 2131166777;
        public static final int ic_info_black_24dp = 2131166778;
        public static final int ic_launcher = 2131166779;
        public static final int ic_leads = 2131166780;
        public static final int ic_library_books_black_24dp = 2131166781;
        /**
         * ic_linkedin_logo sorts before ic_linkedinlogo because '_' comes before 'l' as a
         * character. That gives them 2131166782 and 2131166783.
         */
        public static final int ic_linkedin_logo = 2131166782;
        public static final int ic_linkedinlogo = 2131166783;
        public static final int ic_local_activity_white_24dp = 2131166784;
        public static final int ic_login = 2131166785;
        public static final int ic_logout = 2131166786;
        public static final int ic_mail = 2131166787;
        public static final int ic_main = 2131166788;
        public static final int ic_media_audio;
        public static final int ic_media_document;
        public static final int ic_media_image;
        public static final int ic_media_text;
        public static final int ic_media_video;
        public static final int ic_menu_camera = 2131166794;
        public static final int ic_menu_gallery = 2131166795;
        public static final int ic_menu_manage = 2131166796;
        public static final int ic_menu_send = 2131166797;
        public static final int ic_menu_share = 2131166798;
        public static final int ic_menu_slideshow = 2131166799;
        public static final int ic_more = 2131166800;
        public static final int ic_myagenda = 2131166801;
        public static final int ic_nearby = 2131166802;
        public static final int ic_note = 2131166803;
        public static final int ic_notification;
        public static final int ic_notification_chat = 2131166805;
        public static final int ic_onetwoone = 2131166806;
        public static final int ic_postsurvey = 2131166807;
        public static final int ic_profile = 2131166808;
        public static final int ic_qa = 2131166809;
        public static final int ic_qr = 2131166810;
        public static final int ic_recents = 2131166811;
        public static final int ic_restaurants = 2131166812;
        public static final int ic_rotate_right_24dp;
        public static final int ic_rotate_right_black_24dp = 2131166814;
        public static final int ic_running = 2131166815;
        public static final int ic_save_black_24dp = 2131166816;
        public static final int ic_schedule = 2131166817;
        public static final int ic_search_black_24dp;
        public static final int ic_search_close = 2131166819;
        public static final int ic_speakers = 2131166820;
        public static final int ic_sponsors = 2131166821;
        public static final int ic_thumb_down_black_24dp = 2131166822;
        public static final int ic_thumb_up_black_24dp = 2131166823;
        public static final int ic_toggle = 2131166824;
        public static final int ic_tweetfeed = 2131166825;
        public static final int ic_twitter_logo = 2131166826;
        public static final int ic_user_circle_iconbg = 2131166827;
        public static final int ic_user_default2 = 2131166828;
        public static final int ic_user_default_logo = 2131166829;
        public static final int ic_view_comfy_black_24dp = 2131166830;
        public static final int ic_view_headline_color_primary_24dp = 2131166831;
        public static final int ic_view_headline_color_selected_24dp = 2131166832;
        public static final int ic_visibility_off_black_24dp = 2131166833;
        public static final int ic_weather = 2131166834;
        public static final int ic_web = 2131166835;
        public static final int ic_youtube = 2131166836;
        /**
         * The im_ and img_ prefixes sort after ic_ and before keyboard_. The count continues from
         * 2131166836 on ic_youtube.
         */
        public static final int im_blurrend_transparency = 2131166837;
        public static final int img_user_default;
        public static final int img_user_logo_default;
        public static final int keyboard_background_holo = 2131166840;
        public static final int login_input_round = 2131166841;
        public static final int navigation_empty_icon = 2131166842;
        /**
         * The notification_ entries share a prefix, so they stay together in name order. Any
         * variant that ends in _normal or _pressed sits right after its shorter base name.
         */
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
        /**
         * The orca_ entries come mostly in _normal and _pressed pairs with adjacent values, for
         * example orca_attach_camera_normal at 2131166855 and orca_attach_camera_pressed at
         * 2131166856.
         */
        public static final int orca_attach_camera_normal = 2131166855;
        public static final int orca_attach_camera_pressed = 2131166856;
        public static final int orca_attach_location_normal = 2131166857;
        public static final int orca_attach_location_pressed = 2131166858;
        public static final int orca_attach_photo_normal = 2131166859;
        public static final int orca_attach_photo_pressed = 2131166860;
        public static final int orca_attachments_arrow = 2131166861;
        public static final int orca_attachments_arrow_reversed = 2131166862;
        public static final int orca_composer_divider_horizontal = 2131166863;
        public static final int orca_composer_divider_vertical = 2131166864;
        public static final int orca_composer_popup_active_normal = 2131166865;
        public static final int orca_composer_popup_active_pressed = 2131166866;
        public static final int orca_composer_popup_normal = 2131166867;
        public static final int orca_composer_popup_pressed = 2131166868;
        /**
         * orca_composer_tab is followed by its _active, _dark and _pressed forms in name order,
         * taking 2131166869 through 2131166872.
         */
        public static final int orca_composer_tab = 2131166869;
        public static final int orca_composer_tab_active = 2131166870;
        public static final int orca_composer_tab_dark = 2131166871;
        /**
         * This is the last field. Its value 2131166872 is 416 above the first, 2131166456, which
         * matches 417 declared fields counted from one start value with a step of one.
         */
        public static final int orca_composer_tab_pressed = 2131166872;
    }
}
