package com.jalnono.resources2;

/**
 * Static settings of the app build, read by the screens, the request classes and the security
 * checks. AppConfig2 extends this class and inherits every setting.
 */
public class AppConfig {

    // Security: the root check, the tamper check and certificate pinning stay on.
    public static Boolean ISDEVELOPSYSTEM = Boolean.FALSE;
    /**
     * These fields are static, so AppConfig2 shares them: a value set through either class changes
     * both. The boxed Boolean fields throw when unboxed if set to null.
     */
    public static Boolean disablePinning = Boolean.FALSE;

    // Copies the database to external storage after syncs (off).
    public static boolean exportDDBB = false;

    // Times: the backend's HH:mm is shown as it is unless this is TRUE.
    public static Boolean show24h = Boolean.FALSE;

    // Navigation: pick another event by relaunching the app instead of the event list.
    public static Boolean relaunchOnEvents = Boolean.FALSE;
    public static Boolean showAllEvents = Boolean.FALSE;
    public static Boolean SHOW_POWERED = Boolean.FALSE;

    // Attendees and profile.
    public static Boolean lastNameFirst = Boolean.FALSE;
    /**
     * A separate field from lastNameFirst; setting one leaves the other as it is.
     */
    public static boolean showLastNameFirst = false;
    public static boolean hideContactFields = false;

    // Exhibitors: own endpoint, category links and the category/area filter.
    public static boolean hasExhibitorsEndpoint = true;
    /**
     * These flags are independent of hasExhibitorsEndpoint; none of them changes another.
     */
    public static boolean exhibitorCategoriesEnabled = true;
    public static boolean exhibitorAreaEnabled = true;
    public static boolean showNameAndStand = false;
}
