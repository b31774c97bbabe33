package com.jalnono.main;

/*
 * Generated style resource identifiers.
 */
public final class Resources2 {
    /**
     * Each constant is a style resource ID. All of them share the 0x7f10 high bits, and the low
     * bits run contiguously from 0x7f100110 to 0x7f1001ef with no duplicates. Any new or changed
     * value must keep both the prefix and the uniqueness, or two styles would resolve to the same
     * ID.
     */
    public static final class Style {
        /**
         * IDs rise with the sort order of the underlying names. Those names sort with '.' where
         * the Java fields show '_', so a few fields below appear out of numeric order.
         */
        public static final int TextAppearance_AppCompat_Large=0x7f100110;
        public static final int TextAppearance_AppCompat_Large_Inverse=0x7f100111;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x7f100112;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x7f100113;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f100114;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f100115;
        public static final int TextAppearance_AppCompat_Medium=0x7f100116;
        public static final int TextAppearance_AppCompat_Medium_Inverse=0x7f100117;
        public static final int TextAppearance_AppCompat_Menu=0x7f100118;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x7f100119;
        public static final int TextAppearance_AppCompat_SearchResult_Title=0x7f10011a;
        public static final int TextAppearance_AppCompat_Small=0x7f10011b;
        public static final int TextAppearance_AppCompat_Small_Inverse=0x7f10011c;
        public static final int TextAppearance_AppCompat_Subhead=0x7f10011d;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x7f10011e;
        public static final int TextAppearance_AppCompat_Title=0x7f10011f;
        public static final int TextAppearance_AppCompat_Title_Inverse=0x7f100120;
        public static final int TextAppearance_AppCompat_Tooltip=0x7f100121;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f100122;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f100123;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f100124;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f100125;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f100126;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f100127;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x7f100128;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f100129;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x7f10012a;
        public static final int TextAppearance_AppCompat_Widget_Button=0x7f10012b;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x7f10012c;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x7f10012d;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x7f10012e;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x7f10012f;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x7f100130;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f100131;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f100132;
        public static final int TextAppearance_AppCompat_Widget_Switch=0x7f100133;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x7f100134;
        public static final int TextAppearance_Compat_Notification=0x7f100135;
        public static final int TextAppearance_Compat_Notification_Info=0x7f100136;
        public static final int TextAppearance_Compat_Notification_Info_Media=0x7f100137;
        public static final int TextAppearance_Compat_Notification_Line2=0x7f100138;
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x7f100139;
        public static final int TextAppearance_Compat_Notification_Media=0x7f10013a;
        public static final int TextAppearance_Compat_Notification_Time=0x7f10013b;
        public static final int TextAppearance_Compat_Notification_Time_Media=0x7f10013c;
        public static final int TextAppearance_Compat_Notification_Title=0x7f10013d;
        public static final int TextAppearance_Compat_Notification_Title_Media=0x7f10013e;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x7f10013f;
        public static final int TextAppearance_Design_Counter=0x7f100140;
        public static final int TextAppearance_Design_Counter_Overflow=0x7f100141;
        public static final int TextAppearance_Design_Error=0x7f100142;
        public static final int TextAppearance_Design_Hint=0x7f100143;
        public static final int TextAppearance_Design_Snackbar_Message=0x7f100144;
        public static final int TextAppearance_Design_Tab=0x7f100145;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f100146;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x7f100147;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x7f100148;
        public static final int Theme_AppCompat=0x7f100149;
        public static final int Theme_AppCompat_CompactMenu=0x7f10014a;
        public static final int Theme_AppCompat_DayNight=0x7f10014b;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x7f10014c;
        public static final int Theme_AppCompat_DayNight_Dialog=0x7f10014d;
        /**
         * This ID is higher than Dialog_Alert and Dialog_MinWidth below it. "Dialog.Alert" and
         * "Dialog.MinWidth" sort before "DialogWhenLarge" because '.' precedes 'W'. The field
         * order follows the underscore spelling, so the two orders differ here.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x7f100150;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x7f10014e;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x7f10014f;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x7f100151;
        public static final int Theme_AppCompat_Dialog=0x7f100152;
        /**
         * The same ordering rule as in the DayNight group applies: 0x7f100155 sits after
         * Dialog_Alert (0x7f100153) and Dialog_MinWidth (0x7f100154).
         */
        public static final int Theme_AppCompat_DialogWhenLarge=0x7f100155;
        public static final int Theme_AppCompat_Dialog_Alert=0x7f100153;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x7f100154;
        public static final int Theme_AppCompat_Light=0x7f100156;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x7f100157;
        public static final int Theme_AppCompat_Light_Dialog=0x7f100158;
        /**
         * The same ordering rule applies: 0x7f10015b follows Dialog_Alert (0x7f100159) and
         * Dialog_MinWidth (0x7f10015a).
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x7f10015b;
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x7f100159;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x7f10015a;
        public static final int Theme_AppCompat_Light_NoActionBar=0x7f10015c;
        public static final int Theme_AppCompat_NoActionBar=0x7f10015d;
        public static final int Theme_Design=0x7f10015e;
        public static final int Theme_Design_BottomSheetDialog=0x7f10015f;
        public static final int Theme_Design_Light=0x7f100160;
        public static final int Theme_Design_Light_BottomSheetDialog=0x7f100161;
        public static final int Theme_Design_Light_NoActionBar=0x7f100162;
        public static final int Theme_Design_NoActionBar=0x7f100163;
        public static final int ThemeOverlay_AppCompat=0x7f100164;
        public static final int ThemeOverlay_AppCompat_ActionBar=0x7f100165;
        public static final int ThemeOverlay_AppCompat_Dark=0x7f100166;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x7f100167;
        public static final int ThemeOverlay_AppCompat_Dialog=0x7f100168;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x7f100169;
        public static final int ThemeOverlay_AppCompat_Light=0x7f10016a;
        public static final int Widget_AppCompat_ActionBar=0x7f10016b;
        public static final int Widget_AppCompat_ActionBar_Solid=0x7f10016c;
        public static final int Widget_AppCompat_ActionBar_TabBar=0x7f10016d;
        public static final int Widget_AppCompat_ActionBar_TabText=0x7f10016e;
        public static final int Widget_AppCompat_ActionBar_TabView=0x7f10016f;
        public static final int Widget_AppCompat_ActionButton=0x7f100170;
        public static final int Widget_AppCompat_ActionButton_CloseMode=0x7f100171;
        public static final int Widget_AppCompat_ActionButton_Overflow=0x7f100172;
        public static final int Widget_AppCompat_ActionMode=0x7f100173;
        public static final int Widget_AppCompat_ActivityChooserView=0x7f100174;
        public static final int Widget_AppCompat_AutoCompleteTextView=0x7f100175;
        public static final int Widget_AppCompat_Button=0x7f100176;
        /**
         * ButtonBar takes 0x7f10017c, after every "Button.*" entry (0x7f100177 to 0x7f10017b).
         * "Button." sorts before "ButtonBar" because '.' precedes 'B'.
         */
        public static final int Widget_AppCompat_ButtonBar=0x7f10017c;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x7f10017d;
        public static final int Widget_AppCompat_Button_Borderless=0x7f100177;
        public static final int Widget_AppCompat_Button_Borderless_Colored=0x7f100178;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x7f100179;
        public static final int Widget_AppCompat_Button_Colored=0x7f10017a;
        public static final int Widget_AppCompat_Button_Small=0x7f10017b;
        public static final int Widget_AppCompat_CompoundButton_CheckBox=0x7f10017e;
        public static final int Widget_AppCompat_CompoundButton_RadioButton=0x7f10017f;
        public static final int Widget_AppCompat_CompoundButton_Switch=0x7f100180;
        public static final int Widget_AppCompat_DrawerArrowToggle=0x7f100181;
        public static final int Widget_AppCompat_DropDownItem_Spinner=0x7f100182;
        public static final int Widget_AppCompat_EditText=0x7f100183;
        public static final int Widget_AppCompat_ImageButton=0x7f100184;
        public static final int Widget_AppCompat_Light_ActionBar=0x7f100185;
        public static final int Widget_AppCompat_Light_ActionBar_Solid=0x7f100186;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x7f100187;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x7f100188;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x7f100189;
        public static final int Widget_AppCompat_Light_ActionBar_TabText=0x7f10018a;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f10018b;
        public static final int Widget_AppCompat_Light_ActionBar_TabView=0x7f10018c;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x7f10018d;
        public static final int Widget_AppCompat_Light_ActionButton=0x7f10018e;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x7f10018f;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x7f100190;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x7f100191;
        public static final int Widget_AppCompat_Light_ActivityChooserView=0x7f100192;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x7f100193;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x7f100194;
        public static final int Widget_AppCompat_Light_ListPopupWindow=0x7f100195;
        public static final int Widget_AppCompat_Light_ListView_DropDown=0x7f100196;
        public static final int Widget_AppCompat_Light_PopupMenu=0x7f100197;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x7f100198;
        public static final int Widget_AppCompat_Light_SearchView=0x7f100199;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x7f10019a;
        public static final int Widget_AppCompat_ListMenuView=0x7f10019b;
        public static final int Widget_AppCompat_ListPopupWindow=0x7f10019c;
        public static final int Widget_AppCompat_ListView=0x7f10019d;
        public static final int Widget_AppCompat_ListView_DropDown=0x7f10019e;
        public static final int Widget_AppCompat_ListView_Menu=0x7f10019f;
        public static final int Widget_AppCompat_PopupMenu=0x7f1001a0;
        public static final int Widget_AppCompat_PopupMenu_Overflow=0x7f1001a1;
        public static final int Widget_AppCompat_PopupWindow=0x7f1001a2;
        public static final int Widget_AppCompat_ProgressBar=0x7f1001a3;
        public static final int Widget_AppCompat_ProgressBar_Horizontal=0x7f1001a4;
        public static final int Widget_AppCompat_RatingBar=0x7f1001a5;
        public static final int Widget_AppCompat_RatingBar_Indicator=0x7f1001a6;
        public static final int Widget_AppCompat_RatingBar_Small=0x7f1001a7;
        public static final int Widget_AppCompat_SearchView=0x7f1001a8;
        public static final int Widget_AppCompat_SearchView_ActionBar=0x7f1001a9;
        public static final int Widget_AppCompat_SeekBar=0x7f1001aa;
        public static final int Widget_AppCompat_SeekBar_Discrete=0x7f1001ab;
        public static final int Widget_AppCompat_Spinner=0x7f1001ac;
        /**
         * The three Spinner_DropDown variants and Spinner_Underlined stay contiguous (0x7f1001ad
         * to 0x7f1001af). Inserting a style among them would shift every later ID.
         */
        public static final int Widget_AppCompat_Spinner_DropDown=0x7f1001ad;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x7f1001ae;
        public static final int Widget_AppCompat_Spinner_Underlined=0x7f1001af;
        public static final int Widget_AppCompat_TextView_SpinnerItem=0x7f1001b0;
        public static final int Widget_AppCompat_Toolbar=0x7f1001b1;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x7f1001b2;
        public static final int Widget_Compat_NotificationActionContainer=0x7f1001b3;
        public static final int Widget_Compat_NotificationActionText=0x7f1001b4;
        public static final int Widget_Design_AppBarLayout=0x7f1001b5;
        public static final int Widget_Design_BottomNavigationView=0x7f1001b6;
        public static final int Widget_Design_BottomSheet_Modal=0x7f1001b7;
        public static final int Widget_Design_CollapsingToolbar=0x7f1001b8;
        public static final int Widget_Design_CoordinatorLayout=0x7f1001b9;
        public static final int Widget_Design_FloatingActionButton=0x7f1001ba;
        public static final int Widget_Design_NavigationView=0x7f1001bb;
        public static final int Widget_Design_ScrimInsetsFrameLayout=0x7f1001bc;
        public static final int Widget_Design_Snackbar=0x7f1001bd;
        public static final int Widget_Design_TabLayout=0x7f1001be;
        public static final int Widget_Design_TextInputLayout=0x7f1001bf;
        /**
         * This lowercase name comes after every capitalized name. In byte order 'd' follows all
         * uppercase letters, so it takes the next ID after Widget_Design_TextInputLayout.
         */
        public static final int dialogs=0x7f1001c0;
        /**
         * The tw__ names follow "dialogs" because 't' sorts after 'd'. They keep the same
         * dot-before-letter rule as the names above.
         */
        public static final int tw__AttributionText=0x7f1001c1;
        public static final int tw__Badge=0x7f1001c2;
        public static final int tw__Badge_VideoDuration=0x7f1001c3;
        public static final int tw__CompactAttributionLine=0x7f1001c4;
        public static final int tw__ComposerAvatar=0x7f1001c5;
        public static final int tw__ComposerCharCount=0x7f1001c6;
        public static final int tw__ComposerCharCountOverflow=0x7f1001c7;
        public static final int tw__ComposerClose=0x7f1001c8;
        public static final int tw__ComposerDivider=0x7f1001c9;
        public static final int tw__ComposerToolbar=0x7f1001ca;
        public static final int tw__ComposerTweetButton=0x7f1001cb;
        public static final int tw__EditTweet=0x7f1001cc;
        public static final int tw__QuoteAttributionLine=0x7f1001cd;
        public static final int tw__QuoteTweetContainer=0x7f1001ce;
        public static final int tw__QuoteTweetContainer_Compact=0x7f1001cf;
        public static final int tw__TweetActionButton=0x7f1001d0;
        /**
         * The ButtonBar entries take 0x7f1001d3 and 0x7f1001d4, after the two TweetActionButton
         * variants (0x7f1001d1 and 0x7f1001d2) listed below them. "TweetActionButton.Heart" and
         * ".Share" sort before "TweetActionButtonBar".
         */
        public static final int tw__TweetActionButtonBar=0x7f1001d3;
        public static final int tw__TweetActionButtonBar_Compact=0x7f1001d4;
        /**
         * Numerically, 0x7f1001d1 directly follows tw__TweetActionButton (0x7f1001d0). The field
         * appears later only because of the underscore spelling.
         */
        public static final int tw__TweetActionButton_Heart=0x7f1001d1;
        public static final int tw__TweetActionButton_Share=0x7f1001d2;
        public static final int tw__TweetAvatar=0x7f1001d5;
        public static final int tw__TweetAvatar_Compact=0x7f1001d6;
        public static final int tw__TweetBadge=0x7f1001d7;
        public static final int tw__TweetDarkStyle=0x7f1001d8;
        public static final int tw__TweetDarkWithActionsStyle=0x7f1001d9;
        public static final int tw__TweetFillWidth=0x7f1001da;
        public static final int tw__TweetFullName=0x7f1001db;
        /**
         * FullNameBase takes 0x7f1001dd, after FullName_Compact (0x7f1001dc). "FullName.Compact"
         * sorts before "FullNameBase".
         */
        public static final int tw__TweetFullNameBase=0x7f1001dd;
        public static final int tw__TweetFullName_Compact=0x7f1001dc;
        /**
         * The next ID, 0x7f1001df, belongs to tw__TweetLightWithActionsStyle. That field's value
         * is set in the static block below, so the numbers here skip from 0x7f1001de to
         * 0x7f1001e0.
         */
        public static final int tw__TweetLightStyle=0x7f1001de;
        // Assigned at class initialization, so not a compile-time constant.
        public static final int tw__TweetLightWithActionsStyle;
        public static final int tw__TweetMedia=0x7f1001e0;
        public static final int tw__TweetMediaContainer=0x7f1001e1;
        public static final int tw__TweetMediaContainer_Compact=0x7f1001e2;
        public static final int tw__TweetMediaContainer_Quote=0x7f1001e3;
        public static final int tw__TweetRetweetedBy=0x7f1001e4;
        public static final int tw__TweetRetweetedBy_Compact=0x7f1001e5;
        public static final int tw__TweetScreenName=0x7f1001e6;
        public static final int tw__TweetScreenName_Compact=0x7f1001e7;
        public static final int tw__TweetText=0x7f1001e8;
        public static final int tw__TweetText_Compact=0x7f1001e9;
        public static final int tw__TweetText_Quote=0x7f1001ea;
        public static final int tw__TweetTimestamp=0x7f1001eb;
        public static final int tw__TweetTimestamp_Compact=0x7f1001ec;
        public static final int tw__TwitterLogo=0x7f1001ed;
        public static final int tw__TwitterLogo_Compact=0x7f1001ee;
        /**
         * This is the highest ID in the class. A style added after it would take 0x7f1001f0 only
         * if its name also sorts last.
         */
        public static final int zxing_CaptureTheme=0x7f1001ef;

        static {
            // This assignment fills the gap between tw__TweetLightStyle (0x7f1001de) and
            // tw__TweetMedia (0x7f1001e0). Because it runs during class initialization, the field
            // is not a constant expression. It cannot appear as a switch case label, and readers
            // load it from this class at run time instead of inlining it. The field is final, so
            // this block must assign it exactly once. Removing this line without adding an
            // initializer would stop the class from compiling.
            tw__TweetLightWithActionsStyle=0x7f1001df;
        }
    }
}
