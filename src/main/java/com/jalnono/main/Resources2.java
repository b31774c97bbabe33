package com.jalnono.main;

// Generated resource identifiers.
public final class Resources2 {
    // Style resource identifiers.
    public static final class Style {
        /**
         * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte,
         * then a 16-bit entry index. 2131755008 is 0x7F100000, so package 0x7F, type 0x10 and
         * entry 0. Every constant in this class must keep that same upper 16 bits.
         */
        public static final int AlertDialog_AppCompat = 2131755008;
        /**
         * The entry index is the value minus 2131755008. Here 2131755009 - 2131755008 = 1. Values
         * must stay unique, because two names sharing an index would resolve to the same style at
         * runtime.
         */
        public static final int AlertDialog_AppCompat_Light = 2131755009;
        public static final int Animation_AppCompat_Dialog = 2131755010;
        public static final int Animation_AppCompat_DropDownUp = 2131755011;
        public static final int Animation_AppCompat_Tooltip = 2131755012;
        public static final int Animation_Design_BottomSheetDialog = 2131755013;
        /**
         * These are compile-time constants, so Java inlines them into every class that reads them.
         * If a value changes, all callers must be recompiled, or they keep using the old number
         * and load the wrong style.
         */
        public static final int AppTheme = 2131755014;
        public static final int AppTheme_ActionBarStyle = 2131755015;
        public static final int AppTheme_AppBarOverlay = 2131755016;
        public static final int AppTheme_NoActionBar = 2131755017;
        public static final int AppTheme_PopupOverlay = 2131755018;
        public static final int Base_AlertDialog_AppCompat = 2131755019;
        public static final int Base_AlertDialog_AppCompat_Light = 2131755020;
        public static final int Base_Animation_AppCompat_Dialog = 2131755021;
        public static final int Base_Animation_AppCompat_DropDownUp = 2131755022;
        public static final int Base_Animation_AppCompat_Tooltip = 2131755023;
        /**
         * The numbers do not follow the order of the declarations. This entry is 2131755025 and
         * the next one is 2131755024. Code must never assume that later names have higher IDs, or
         * compute one ID by adding an offset to another.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2131755025;
        /**
         * This value is one lower than the line above, even though it comes after it. Only the
         * name identifies the resource, and the listing order means nothing.
         */
        public static final int Base_DialogWindowTitle_AppCompat = 2131755024;
        public static final int Base_TextAppearance_AppCompat = 2131755026;
        public static final int Base_TextAppearance_AppCompat_Body1 = 2131755027;
        public static final int Base_TextAppearance_AppCompat_Body2 = 2131755028;
        public static final int Base_TextAppearance_AppCompat_Button = 2131755029;
        public static final int Base_TextAppearance_AppCompat_Caption = 2131755030;
        public static final int Base_TextAppearance_AppCompat_Display1 = 2131755031;
        public static final int Base_TextAppearance_AppCompat_Display2 = 2131755032;
        public static final int Base_TextAppearance_AppCompat_Display3 = 2131755033;
        public static final int Base_TextAppearance_AppCompat_Display4 = 2131755034;
        public static final int Base_TextAppearance_AppCompat_Headline = 2131755035;
        public static final int Base_TextAppearance_AppCompat_Inverse = 2131755036;
        public static final int Base_TextAppearance_AppCompat_Large = 2131755037;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131755038;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131755039;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131755040;
        public static final int Base_TextAppearance_AppCompat_Medium = 2131755041;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131755042;
        public static final int Base_TextAppearance_AppCompat_Menu = 2131755043;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2131755044;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131755045;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131755046;
        public static final int Base_TextAppearance_AppCompat_Small = 2131755047;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131755048;
        public static final int Base_TextAppearance_AppCompat_Subhead = 2131755049;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131755050;
        public static final int Base_TextAppearance_AppCompat_Title = 2131755051;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131755052;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2131755053;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131755054;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131755055;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131755056;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131755057;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131755058;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131755059;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131755060;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131755061;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131755062;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131755063;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131755064;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131755065;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131755066;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131755067;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131755068;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131755069;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131755070;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131755071;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131755072;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131755073;
        /**
         * This ThemeOverlay group starts at index 80 (2131755088 - 2131755008). The Theme entries
         * below start at index 66 (2131755074 - 2131755008). The two groups are listed in the
         * opposite order to their IDs.
         */
        public static final int Base_ThemeOverlay_AppCompat = 2131755088;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131755089;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2131755090;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131755091;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131755092;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131755093;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2131755094;
        /**
         * This is index 66, which is lower than every ThemeOverlay entry above it. Any lookup by
         * range, such as a binary search over the values in listing order, would fail here.
         */
        public static final int Base_Theme_AppCompat = 2131755074;
        public static final int Base_Theme_AppCompat_CompactMenu = 2131755075;
        public static final int Base_Theme_AppCompat_Dialog = 2131755076;
        /**
         * This entry is 2131755080, but the Dialog variants after it are 2131755077 to 2131755079.
         * This is another place where listing order and ID order differ within one group.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131755080;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2131755077;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131755078;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131755079;
        public static final int Base_Theme_AppCompat_Light = 2131755081;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131755082;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2131755083;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131755087;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131755084;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131755085;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131755086;
        /**
         * The V-numbered groups here have the same mismatch. The ThemeOverlay entry is 2131755097
         * and it comes before the Theme entries, which are 2131755095 and 2131755096.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2131755097;
        public static final int Base_V11_Theme_AppCompat_Dialog = 2131755095;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131755096;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131755098;
        public static final int Base_V12_Widget_AppCompat_EditText = 2131755099;
        public static final int Base_V14_Widget_Design_AppBarLayout = 2131755100;
        /**
         * This is 2131755105, while the V21 Theme entries after it run from 2131755101 to
         * 2131755104.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131755105;
        public static final int Base_V21_Theme_AppCompat = 2131755101;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2131755102;
        public static final int Base_V21_Theme_AppCompat_Light = 2131755103;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131755104;
        public static final int Base_V21_Widget_Design_AppBarLayout = 2131755106;
        public static final int Base_V22_Theme_AppCompat = 2131755107;
        public static final int Base_V22_Theme_AppCompat_Light = 2131755108;
        public static final int Base_V23_Theme_AppCompat = 2131755109;
        public static final int Base_V23_Theme_AppCompat_Light = 2131755110;
        public static final int Base_V26_Theme_AppCompat = 2131755111;
        public static final int Base_V26_Theme_AppCompat_Light = 2131755112;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2131755113;
        public static final int Base_V26_Widget_Design_AppBarLayout = 2131755114;
        /**
         * This is 2131755119, while the V7 Theme entries after it run from 2131755115 to
         * 2131755118.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131755119;
        public static final int Base_V7_Theme_AppCompat = 2131755115;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2131755116;
        public static final int Base_V7_Theme_AppCompat_Light = 2131755117;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131755118;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131755120;
        public static final int Base_V7_Widget_AppCompat_EditText = 2131755121;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2131755122;
        public static final int Base_Widget_AppCompat_ActionBar = 2131755123;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131755124;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131755125;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131755126;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131755127;
        public static final int Base_Widget_AppCompat_ActionButton = 2131755128;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131755129;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131755130;
        public static final int Base_Widget_AppCompat_ActionMode = 2131755131;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2131755132;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131755133;
        public static final int Base_Widget_AppCompat_Button = 2131755134;
        /**
         * ButtonBar is 2131755140 and 2131755141, but the Button_* entries that follow run from
         * 2131755135 to 2131755139. Use each constant by its name only.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 2131755140;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131755141;
        public static final int Base_Widget_AppCompat_Button_Borderless = 2131755135;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131755136;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131755137;
        public static final int Base_Widget_AppCompat_Button_Colored = 2131755138;
        public static final int Base_Widget_AppCompat_Button_Small = 2131755139;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131755142;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131755143;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131755144;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131755145;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131755146;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131755147;
        public static final int Base_Widget_AppCompat_EditText = 2131755148;
        public static final int Base_Widget_AppCompat_ImageButton = 2131755149;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2131755150;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131755151;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131755152;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131755153;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131755154;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131755155;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131755156;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131755157;
        public static final int Base_Widget_AppCompat_ListMenuView = 2131755158;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2131755159;
        public static final int Base_Widget_AppCompat_ListView = 2131755160;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2131755161;
        public static final int Base_Widget_AppCompat_ListView_Menu = 2131755162;
        public static final int Base_Widget_AppCompat_PopupMenu = 2131755163;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131755164;
        public static final int Base_Widget_AppCompat_PopupWindow = 2131755165;
        public static final int Base_Widget_AppCompat_ProgressBar = 2131755166;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131755167;
        public static final int Base_Widget_AppCompat_RatingBar = 2131755168;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131755169;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2131755170;
        public static final int Base_Widget_AppCompat_SearchView = 2131755171;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131755172;
        public static final int Base_Widget_AppCompat_SeekBar = 2131755173;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131755174;
        public static final int Base_Widget_AppCompat_Spinner = 2131755175;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131755176;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131755177;
        public static final int Base_Widget_AppCompat_Toolbar = 2131755178;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131755179;
        public static final int Base_Widget_Design_AppBarLayout = 2131755180;
        public static final int Base_Widget_Design_TabLayout = 2131755181;
        /**
         * From here on the app's own styles sit between the library style groups, all with the
         * same 0x7F package byte. Adding or removing a style can shift the index of every entry
         * that comes after it.
         */
        public static final int CollapsedAppBar = 2131755182;
        public static final int ComposerDark = 2131755183;
        public static final int ComposerLight = 2131755184;
        public static final int CustomTheme = 2131755185;
        public static final int CustomTheme_ActionBarStyle = 2131755186;
        public static final int CustomTheme_NoActionBar = 2131755187;
        public static final int ExpandedAppBar = 2131755188;
        public static final int ExpandedAppBarSponsorDetail = 2131755189;
        public static final int MediaTheme = 2131755190;
        public static final int Platform_AppCompat = 2131755191;
        public static final int Platform_AppCompat_Light = 2131755192;
        public static final int Platform_ThemeOverlay_AppCompat = 2131755193;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131755194;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 2131755195;
        public static final int Platform_V11_AppCompat = 2131755196;
        public static final int Platform_V11_AppCompat_Light = 2131755197;
        public static final int Platform_V14_AppCompat = 2131755198;
        public static final int Platform_V14_AppCompat_Light = 2131755199;
        public static final int Platform_V21_AppCompat = 2131755200;
        public static final int Platform_V21_AppCompat_Light = 2131755201;
        public static final int Platform_V25_AppCompat = 2131755202;
        public static final int Platform_V25_AppCompat_Light = 2131755203;
        public static final int Platform_Widget_AppCompat_Spinner = 2131755204;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131755205;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131755206;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131755207;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131755208;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131755209;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131755210;
        /**
         * SearchViewStyle_MagIcon is 2131755216, which is higher than the Search_DropDown entries
         * from 2131755211 to 2131755215 listed after it.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131755216;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131755211;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131755212;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131755213;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131755214;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131755215;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131755217;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131755218;
        public static final int SearchViewStyle = 2131755219;
        public static final int SearchViewTheme = 2131755220;
        /**
         * The SpinKitView entries run one after another with no gaps, from index 213 (2131755221)
         * to index 260 (2131755268). The base, Large and Small variants are all separate IDs.
         */
        public static final int SpinKitView = 2131755221;
        public static final int SpinKitView_ChasingDots = 2131755222;
        public static final int SpinKitView_Circle = 2131755223;
        public static final int SpinKitView_CubeGrid = 2131755224;
        public static final int SpinKitView_DoubleBounce = 2131755225;
        public static final int SpinKitView_FadingCircle = 2131755226;
        public static final int SpinKitView_FoldingCube = 2131755227;
        public static final int SpinKitView_Large = 2131755228;
        public static final int SpinKitView_Large_ChasingDots = 2131755229;
        public static final int SpinKitView_Large_Circle = 2131755230;
        public static final int SpinKitView_Large_CubeGrid = 2131755231;
        public static final int SpinKitView_Large_DoubleBounce = 2131755232;
        public static final int SpinKitView_Large_FadingCircle = 2131755233;
        public static final int SpinKitView_Large_FoldingCube = 2131755234;
        public static final int SpinKitView_Large_MultiplePulse = 2131755235;
        public static final int SpinKitView_Large_MultiplePulseRing = 2131755236;
        public static final int SpinKitView_Large_Pulse = 2131755237;
        public static final int SpinKitView_Large_PulseRing = 2131755238;
        public static final int SpinKitView_Large_RotatingCircle = 2131755239;
        public static final int SpinKitView_Large_RotatingPlane = 2131755240;
        public static final int SpinKitView_Large_ThreeBounce = 2131755241;
        public static final int SpinKitView_Large_WanderingCubes = 2131755242;
        public static final int SpinKitView_Large_Wave = 2131755243;
        public static final int SpinKitView_MultiplePulse = 2131755244;
        public static final int SpinKitView_MultiplePulseRing = 2131755245;
        public static final int SpinKitView_Pulse = 2131755246;
        public static final int SpinKitView_PulseRing = 2131755247;
        public static final int SpinKitView_RotatingCircle = 2131755248;
        public static final int SpinKitView_RotatingPlane = 2131755249;
        public static final int SpinKitView_Small = 2131755250;
        public static final int SpinKitView_Small_ChasingDots = 2131755251;
        public static final int SpinKitView_Small_Circle = 2131755252;
        public static final int SpinKitView_Small_CubeGrid = 2131755253;
        public static final int SpinKitView_Small_DoubleBounce = 2131755254;
        public static final int SpinKitView_Small_FadingCircle = 2131755255;
        public static final int SpinKitView_Small_FoldingCube = 2131755256;
        public static final int SpinKitView_Small_MultiplePulse = 2131755257;
        public static final int SpinKitView_Small_MultiplePulseRing = 2131755258;
        public static final int SpinKitView_Small_Pulse = 2131755259;
        public static final int SpinKitView_Small_PulseRing = 2131755260;
        public static final int SpinKitView_Small_RotatingCircle = 2131755261;
        public static final int SpinKitView_Small_RotatingPlane = 2131755262;
        public static final int SpinKitView_Small_ThreeBounce = 2131755263;
        public static final int SpinKitView_Small_WanderingCubes = 2131755264;
        public static final int SpinKitView_Small_Wave = 2131755265;
        public static final int SpinKitView_ThreeBounce = 2131755266;
        public static final int SpinKitView_WanderingCubes = 2131755267;
        public static final int SpinKitView_Wave = 2131755268;
        /**
         * The last constant shown is index 261, since 2131755277 - 2131755008 = 269 and 2131755279
         * - 2131755008 = 271. All values fit well inside the 16-bit entry field, whose limit is
         * 65535.
         */
        public static final int TextAppearance_AppCompat = 2131755269;
        public static final int TextAppearance_AppCompat_Body1 = 2131755270;
        public static final int TextAppearance_AppCompat_Body2 = 2131755271;
        public static final int TextAppearance_AppCompat_Button = 2131755272;
        public static final int TextAppearance_AppCompat_Caption = 2131755273;
        public static final int TextAppearance_AppCompat_Display1 = 2131755274;
        public static final int TextAppearance_AppCompat_Display2 = 2131755275;
        public static final int TextAppearance_AppCompat_Display3 = 2131755276;
        public static final int TextAppearance_AppCompat_Display4 = 2131755277;
        public static final int TextAppearance_AppCompat_Headline = 2131755278;
        public static final int TextAppearance_AppCompat_Inverse = 2131755279;
    }
}
