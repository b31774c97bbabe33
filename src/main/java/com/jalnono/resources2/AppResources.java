/*
 * Holds fixed integer resource ids for one string and a set of attributes, grouped by kind in
 * nested classes.
 */
package com.jalnono.resources2;

public final class AppResources {

    /**
     * Only the app title string id is kept here.
     */
    public static final class StringIds {
        public static final int app_name_title      = 2131689531;
    }

    /**
     * Attribute ids with consecutive values; each value must stay in step with the attribute it
     * names.
     */
    public static final class AttrIds {
        public static final int allchats            = 2130968581;
        public static final int hasLinkedin         = 2130968582;
        public static final int has_favs            = 2130968583;
        public static final int hash                = 2130968584;
        public static final int hide_calendar       = 2130968585;
        public static final int hide_rate_survey_sessions = 2130968586;
        public static final int hide_rate_survey_speakers = 2130968587;
        public static final int hide_session_favs   = 2130968588;     /*ocultar favoritos en sesions*/
        public static final int hide_share          = 2130968589;
        public static final int push_by_event       = 2130968590;       //indica si se suscribje a push por evento o genrico
        public static final int show_languages_menu = 2130968591;
        public static final int show_num_speakers   = 2130968592;
    }
}
