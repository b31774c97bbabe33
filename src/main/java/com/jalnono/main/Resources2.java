/*
 * Holds integer identifiers in nine nested holder classes, one per kind of resource (styles,
 * menus, strings, ids, layouts, drawables, booleans, colours), for other code to pass wherever a
 * resource number is expected. There are no methods and no instances, only static int fields. Most
 * fields are compile-time constants with the value on the declaration. Several classes also
 * declare fields with no initializer and fill them in a static block at the end of the class, and
 * Id adds fields that are not final at all. Within a class the numbers mostly rise by one per
 * entry, but declaration order and numeric order differ in places, some numbers are skipped, and
 * Drawable and Drawable2 split one numeric run between them.
 */
package com.jalnono.main;

// Generated resource identifiers.
public final class Resources2 {
    // Style resource identifiers.
    public static final class Style {
        /**
         * Lowest value in Style: 2131755008, which is 0x7f100000. The hex entries further down
         * continue this same run, so entries in either notation can be checked against their
         * neighbours by converting one into the other.
         */
        public static final int AlertDialog_AppCompat = 2131755008;
        public static final int AlertDialog_AppCompat_Light = 2131755009;
        public static final int Animation_AppCompat_Dialog = 2131755010;
        public static final int Animation_AppCompat_DropDownUp = 2131755011;
        public static final int Animation_AppCompat_Tooltip = 2131755012;
        public static final int Animation_Design_BottomSheetDialog = 2131755013;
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
         * Listed before Base_DialogWindowTitle_AppCompat yet numbered one higher (2131755025
         * against 2131755024). Listing order in this class is not always numeric order, so a new
         * entry's value cannot be taken as the line above plus one.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2131755025;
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
         * The seven Base_ThemeOverlay entries hold 2131755088 to 2131755094 although they are
         * listed ahead of the Base_Theme entries, which hold the lower run 2131755074 to
         * 2131755087. Anything that walks these fields in declaration order and expects rising
         * values has to sort them first.
         */
        public static final int Base_ThemeOverlay_AppCompat = 2131755088;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131755089;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2131755090;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131755091;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131755092;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131755093;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2131755094;
        public static final int Base_Theme_AppCompat = 2131755074;
        public static final int Base_Theme_AppCompat_CompactMenu = 2131755075;
        public static final int Base_Theme_AppCompat_Dialog = 2131755076;
        /**
         * 2131755080 is out of step with its neighbours. It comes before Dialog_Alert
         * (2131755077), Dialog_FixedSize (2131755078) and Dialog_MinWidth (2131755079) in the text
         * but after all three in value.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131755080;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2131755077;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131755078;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131755079;
        public static final int Base_Theme_AppCompat_Light = 2131755081;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131755082;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2131755083;
        /**
         * The same inversion in the Light group: 2131755087 is listed ahead of Light_Dialog_Alert,
         * Light_Dialog_FixedSize and Light_Dialog_MinWidth, which hold 2131755084 to 2131755086.
         * The ThemeOverlay run then starts at 2131755088.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131755087;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131755084;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131755085;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131755086;
        /**
         * This overlay entry holds 2131755097, above both V11 Theme entries listed after it
         * (2131755095 and 2131755096). Base_V12 then resumes the count at 2131755098.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2131755097;
        public static final int Base_V11_Theme_AppCompat_Dialog = 2131755095;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131755096;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131755098;
        public static final int Base_V12_Widget_AppCompat_EditText = 2131755099;
        public static final int Base_V14_Widget_Design_AppBarLayout = 2131755100;
        /**
         * 2131755105 here, while the four Base_V21_Theme entries below take 2131755101 to
         * 2131755104. The AppBarLayout entry after them resumes at 2131755106, so the overlay
         * value is not a gap in the run.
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
         * 2131755119 is listed ahead of the four Base_V7_Theme values 2131755115 to 2131755118.
         * The widget entries that follow then continue from 2131755120.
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
         * The two ButtonBar entries, 2131755140 and 2131755141, are listed before the five Button_
         * entries that hold 2131755135 to 2131755139. CompoundButton_CheckBox then resumes at
         * 2131755142, so no number in 2131755134 to 2131755142 is skipped.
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
         * These unprefixed entries, CollapsedAppBar through MediaTheme, hold 2131755182 to
         * 2131755190 and follow straight on from Base_Widget_Design_TabLayout at 2131755181, so
         * the run has no break where the naming changes.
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
         * 2131755216 is listed ahead of the Search_DropDown group, which holds 2131755211 to
         * 2131755215. RtlUnderlay then resumes at 2131755217, so all of 2131755205 to 2131755218
         * is used.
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
         * The SpinKitView entries run without a break from 2131755221 to 2131755268, one per line.
         * The Large and Small sub-groups sit between the plain entries in name order, and their
         * values follow that order.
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
         * First of the TextAppearance_AppCompat entries, at 2131755269. The group keeps counting
         * in decimal up to the Inverse entry at 2131755279 and then switches notation below.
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

        /**
         * The notation switches to hex with no break in the numbers.
         * TextAppearance_AppCompat_Inverse above is 2131755279, and 0x7f100110 is 0x7f100000 +
         * 0x110 = 2131755008 + 272 = 2131755280, exactly one more. Both forms compile to the same
         * int.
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
        /**
         * The TextAppearance_Compat_Notification entries run 0x7f100135 to 0x7f10013e in listing
         * order, directly after the last TextAppearance_AppCompat widget entry at 0x7f100134.
         */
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
         * 0x7f100150 is listed before Dialog_Alert (0x7f10014e) and Dialog_MinWidth (0x7f10014f)
         * but is numerically above both. DayNight_NoActionBar then continues at 0x7f100151.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x7f100150;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x7f10014e;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x7f10014f;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x7f100151;
        public static final int Theme_AppCompat_Dialog=0x7f100152;
        /**
         * 0x7f100155 comes before Dialog_Alert (0x7f100153) and Dialog_MinWidth (0x7f100154) in
         * the text, the same inversion as the DayNight group above. Theme_AppCompat_Light resumes
         * at 0x7f100156.
         */
        public static final int Theme_AppCompat_DialogWhenLarge=0x7f100155;
        public static final int Theme_AppCompat_Dialog_Alert=0x7f100153;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x7f100154;
        public static final int Theme_AppCompat_Light=0x7f100156;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x7f100157;
        public static final int Theme_AppCompat_Light_Dialog=0x7f100158;
        /**
         * The same pattern again: 0x7f10015b precedes 0x7f100159 and 0x7f10015a, and
         * Light_NoActionBar continues at 0x7f10015c.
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
        /**
         * ThemeOverlay entries 0x7f100164 to 0x7f10016a follow the Theme_Design run, which ends at
         * 0x7f100163, in both text and value. This differs from the Base_ groups near the top of
         * the class, where the overlays come first in the text but last in value.
         */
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
         * The ButtonBar entries 0x7f10017c and 0x7f10017d come first in the text, while the five
         * Button_ entries after them take 0x7f100177 to 0x7f10017b. CompoundButton_CheckBox
         * resumes at 0x7f10017e.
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
         * 0x7f1001c0 follows Widget_Design_TextInputLayout at 0x7f1001bf. The tw__ entries after
         * it continue from 0x7f1001c1.
         */
        public static final int dialogs=0x7f1001c0;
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
         * The ActionButtonBar pair, 0x7f1001d3 and 0x7f1001d4, is listed before _Heart
         * (0x7f1001d1) and _Share (0x7f1001d2). Those two sit just above plain
         * tw__TweetActionButton at 0x7f1001d0, and tw__TweetAvatar resumes at 0x7f1001d5.
         */
        public static final int tw__TweetActionButtonBar=0x7f1001d3;
        public static final int tw__TweetActionButtonBar_Compact=0x7f1001d4;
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
         * 0x7f1001dd is numerically above tw__TweetFullName_Compact (0x7f1001dc) on the next line,
         * another case of name order and value order disagreeing.
         */
        public static final int tw__TweetFullNameBase=0x7f1001dd;
        public static final int tw__TweetFullName_Compact=0x7f1001dc;
        /**
         * Holds 0x7f1001de. The next field has no initializer and is given 0x7f1001df in the
         * static block at the end of this class, so the run stays unbroken up to tw__TweetMedia at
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
         * Highest value in Style: 0x7f1001ef, that is 2131755008 + 495 = 2131755503.
         */
        public static final int zxing_CaptureTheme=0x7f1001ef;

        static {
            // Java requires a blank static final to be assigned exactly once by the end of class
            // initialization, so deleting this line or adding a second assignment makes the class
            // fail to compile. Other classes read the field at run time rather than having
            // 0x7f1001df copied into them, so it also cannot serve as a switch case label.
            tw__TweetLightWithActionsStyle=0x7f1001df;
        }
    }

    /**
     * Menu resource identifiers.
     */
    public static final class MenuIds {
        /**
         * MenuIds values run 2131427328 to 2131427334 with no gaps once main, which is set in the
         * static block below, is counted.
         */
        public static final int activity_main_drawer = 2131427328;
        /**
         * No initializer here. The static block gives main 2131427329, which fills the slot
         * between activity_main_drawer (2131427328) and main_menu (2131427330). As a blank final
         * it is not a constant expression, so it cannot appear as a case label in a switch.
         */
        public static final int main;
        public static final int main_menu = 2131427330;
        public static final int menu_chat = 2131427331;
        public static final int menu_myprofile = 2131427332;
        public static final int menu_scrolling = 2131427333;
        public static final int menu_sponsors_detail = 2131427334;

        static {
            // Assigned once, during initialization of MenuIds. Id also declares a field named
            // main, set to 2131231078, so callers must qualify which nested class they mean.
            main = 2131427329;
        }
    }

    /**
     * String resource identifiers.
     */
    public static final class StringIds {
        /**
         * StringIds starts at 2131689472 and climbs by one per declaration, counting the blank
         * finals whose values come from the static block at the end of the class. Upper-case names
         * are listed and numbered first, so here listing order and numeric order agree.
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
         * No initializer. The static block sets 2131689534, the slot between arab (2131689533) and
         * banner_ad_unit_id (2131689535).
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
        /**
         * creating_qr above is 2131689566 and this entry is 2131689568. No field in this class
         * takes 2131689567, so values here cannot be derived from position alone.
         */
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
         * error_no_connection through error_no_share take 2131689582 to 2131689587 in the static
         * block, in declaration order. This closes the gap between error_empty_feed_post
         * (2131689581) and error_on_login (2131689588).
         */
        public static final int error_no_connection;
        public static final int error_no_connection_first_time;
        public static final int error_no_events_founds;
        public static final int error_no_hashtag;
        public static final int error_no_name_on_myprofile;
        public static final int error_no_share;
        public static final int error_on_login = 2131689588;
        /**
         * Set to 2131689589 in the static block, between error_on_login (2131689588) and evaluate
         * (2131689590).
         */
        public static final int error_user_not_allow;
        public static final int evaluate = 2131689590;
        public static final int favourito = 2131689591;
        public static final int favs_sessions_noresults = 2131689592;
        /**
         * Set to 2131689593, between favs_sessions_noresults (2131689592) and
         * fcm_fallback_notification_channel_label (2131689594).
         */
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
         * Set to 2131689604, after filter_stream (2131689603). fresh_config on the next line is
         * 2131689606, so 2131689605 belongs to no field in StringIds.
         */
        public static final int filter_stream_none;
        public static final int fresh_config = 2131689606;
        /**
         * fresh_config above holds 2131689606 and this entry holds 2131689612. Nothing in this
         * class uses 2131689607 to 2131689611.
         */
        public static final int hello_blank_fragment = 2131689612;
        /**
         * Set to 2131689613 in the static block, between hello_blank_fragment (2131689612) and
         * incoming (2131689614).
         */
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
        /**
         * Set to 2131689627, between loadingChatMessages (2131689626) and loading_qr (2131689628).
         */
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
        /**
         * Set to 2131689655, between my_profile_url (2131689654) and navigation_drawer_close
         * (2131689656).
         */
        public static final int myprofile_updated;
        public static final int navigation_drawer_close = 2131689656;
        public static final int navigation_drawer_open = 2131689657;
        /**
         * newmessages and no_data_available (next line but one) get 2131689658 and 2131689659.
         * They sit between navigation_drawer_open (2131689657) and no_data_registration
         * (2131689660).
         */
        public static final int newmessages;
        public static final int no_data_available;
        public static final int no_data_registration = 2131689660;
        public static final int notes = 2131689661;
        public static final int notes_read = 2131689662;
        public static final int notes_save = 2131689663;
        public static final int notes_txt = 2131689664;
        public static final int null_calendar = 2131689665;
        public static final int num_speakers = 2131689666;
        public static final int numspeakers = 2131689667;
        public static final int ok = 2131689668;
        public static final int opengallery = 2131689669;
        /**
         * Id declares its own field named or with the unrelated value 2131231151; the two are
         * distinct numbers in distinct classes.
         */
        public static final int or = 2131689670;
        public static final int password = 2131689671;
        public static final int password_toggle_content_description = 2131689672;
        public static final int past = 2131689673;
        public static final int path_password_eye = 2131689674;
        public static final int path_password_eye_mask_strike_through = 2131689675;
        public static final int path_password_eye_mask_visible = 2131689676;
        public static final int path_password_strike_through = 2131689677;
        /**
         * please_wait and progress_dialog_sending are set to 2131689678 and 2131689679, after
         * path_password_strike_through (2131689677) and before qr_instructions (2131689680).
         */
        public static final int please_wait;
        public static final int progress_dialog_sending;
        public static final int qr_instructions = 2131689680;
        /**
         * registration_label and retrieving_info are set to 2131689681 and 2131689682, just below
         * search_menu_title (2131689683).
         */
        public static final int registration_label;
        public static final int retrieving_info;
        public static final int search_menu_title = 2131689683;
        /**
         * Set to 2131689684, between search_menu_title (2131689683) and send (2131689685).
         */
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
        /**
         * Set to 2131689694, between shape_rect (2131689693) and sign_in (2131689695).
         */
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
        /**
         * Id has a non-final field of the same name set to 2131231343; this one is a constant
         * 2131689704 and the two are unrelated.
         */
        public static final int tabs = 2131689704;
        public static final int takepic = 2131689705;
        /**
         * Set to 2131689706, between takepic (2131689705) and title (2131689707).
         */
        public static final int textWithHtml;
        /**
         * Id.title is a separate constant, 2131231361. Importing both classes' members by name
         * would make the bare name ambiguous.
         */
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
        /**
         * user_attendance_required and user_registration_required get 2131689746 and 2131689747,
         * between use_linkedin (2131689745) and web (2131689748).
         */
        public static final int user_attendance_required;
        public static final int user_registration_required;
        public static final int web = 2131689748;
        public static final int website = 2131689749;
        public static final int welcome_msg = 2131689750;
        /**
         * Set to 2131689751, between welcome_msg (2131689750) and zxing_app_name (2131689752).
         */
        public static final int you_must_be_logged;
        public static final int zxing_app_name = 2131689752;
        public static final int zxing_button_ok = 2131689753;
        public static final int zxing_msg_camera_framework_bug = 2131689754;
        /**
         * Highest value in StringIds: 2131689755.
         */
        public static final int zxing_msg_default_status = 2131689755;

        static {
            // The assignments run once, top to bottom, when StringIds is first initialized. Every
            // blank final declared above must be assigned exactly once or the class does not
            // compile. Reading any of them from another class triggers this initialization first,
            // so callers see the assigned numbers and never the default zero. The values here rise
            // strictly from 2131689534 to 2131689751.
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

    /**
     * Id mixes three kinds of field: hex constants up to 0x7f080100, decimal constants after that,
     * and fields with no initializer whose values come from the static block at the end of the
     * class. The no-initializer fields declared before feed_title are final. Those from file_image
     * on are plain static fields, so a write from any class changes what every later reader sees,
     * and none of them can be a switch case label.
     */
    public static final class Id {
        /**
         * 0x7f080002 = 0x7f080000 + 2 = 2131230720 + 2 = 2131230722. Subtracting 2131230720 from
         * any decimal value further down gives its offset for comparison with these hex
         * neighbours.
         */
        public static final int ChasingDots=0x7f080002;
        public static final int Circle=0x7f080003;
        public static final int CubeGrid=0x7f080004;
        public static final int DoubleBounce=0x7f080005;
        public static final int Emoji_GridView=0x7f080006;
        /**
         * FadingCircle is 0x7f080008, right after Emoji_GridView at 0x7f080006. No field in Id
         * takes 0x7f080007.
         */
        public static final int FadingCircle=0x7f080008;
        public static final int FoldingCube=0x7f080009;
        /**
         * 0x7f08000a is skipped between FoldingCube (0x7f080009) and MultiplePulse (0x7f08000b).
         */
        public static final int MultiplePulse=0x7f08000b;
        public static final int MultiplePulseRing=0x7f08000c;
        public static final int Pulse=0x7f08000d;
        public static final int PulseRing=0x7f08000e;
        public static final int RotatingCircle=0x7f08000f;
        public static final int RotatingPlane=0x7f080010;
        /**
         * ThreeBounce at 0x7f080013 follows RotatingPlane at 0x7f080010. 0x7f080011 and 0x7f080012
         * are unused in this class.
         */
        public static final int ThreeBounce=0x7f080013;
        public static final int WanderingCubes=0x7f080014;
        public static final int Wave=0x7f080015;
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
         * No initializer. The static block sets 2131230764, and 2131230764 − 2131230720 = 44 =
         * 0x2c, so this is 0x7f08002c, the slot between activity_chooser_view_content (0x7f08002b)
         * and activity_main_background (0x7f08002d). Layout.activity_main is a separate field
         * holding 0x7f0a0029.
         */
        public static final int activity_main;
        public static final int activity_main_background=0x7f08002d;
        /**
         * 2131230766 − 2131230720 = 46 = 0x2e, so the static block places this at 0x7f08002e,
         * between activity_main_background (0x7f08002d) and add (0x7f08002f).
         */
        public static final int activity_profile_welcome_text;
        public static final int add=0x7f08002f;
        public static final int add_note_lead_label=0x7f080030;
        public static final int adjust_height=0x7f080031;
        public static final int adjust_width=0x7f080032;
        public static final int alertTitle=0x7f080033;
        /**
         * always is 0x7f080035, after alertTitle at 0x7f080033. 0x7f080034 is unused in Id.
         */
        public static final int always=0x7f080035;
        public static final int app_bar=0x7f080036;
        public static final int async=0x7f080037;
        public static final int attendee_buttons=0x7f080038;
        /**
         * Gets 2131230777 = 0x7f080039 from the static block, between attendee_buttons
         * (0x7f080038) and attendee_detail_btn_favourite (0x7f08003a).
         */
        public static final int attendee_company;
        public static final int attendee_detail_btn_favourite=0x7f08003a;
        public static final int attendee_detail_btn_msg=0x7f08003b;
        public static final int attendee_detail_btn_note=0x7f08003c;
        public static final int attendee_detail_btn_rate=0x7f08003d;
        public static final int attendee_detail_btn_share=0x7f08003e;
        /**
         * These three are set to 2131230783 to 2131230785, that is 0x7f08003f to 0x7f080041. They
         * fall between attendee_detail_btn_share (0x7f08003e) and attendee_detail_divider
         * (0x7f080042).
         */
        public static final int attendee_detail_buttons;
        public static final int attendee_detail_description;
        public static final int attendee_detail_description_laypout;
        public static final int attendee_detail_divider=0x7f080042;
        public static final int attendee_detail_scrollview=0x7f080043;
        /**
         * The fourteen fields from here to attendee_search take 2131230788 to 2131230801 in order,
         * which is 0x7f080044 to 0x7f080051. The run starts after attendee_detail_scrollview
         * (0x7f080043) and ends just below attendee_update (0x7f080052).
         */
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
        /**
         * back and background_color_view are 2131230804 and 2131230805, that is 0x7f080054 and
         * 0x7f080055, right after auto (0x7f080053). baseline then jumps to 0x7f080057, so
         * 0x7f080056 is unused.
         */
        public static final int back;
        public static final int background_color_view;
        public static final int baseline=0x7f080057;
        public static final int beginning=0x7f080058;
        public static final int bgnotes=0x7f080059;
        public static final int bgnotesframe=0x7f08005a;
        public static final int blocking=0x7f08005b;
        /**
         * Set to 2131230812 = 0x7f08005c, between blocking (0x7f08005b) and bottom (0x7f08005d).
         */
        public static final int border;
        public static final int bottom=0x7f08005d;
        public static final int bottom_separator=0x7f08005e;
        public static final int btn_1=0x7f08005f;
        public static final int btn_2=0x7f080060;
        public static final int btn_3=0x7f080061;
        /**
         * The twenty-five fields btn_arab through btn_menu_web take 2131230818 to 2131230842, that
         * is 0x7f080062 to 0x7f08007a. They follow btn_3 (0x7f080061) and end just below
         * buttonEmoji (0x7f08007b).
         */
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
        /**
         * category_label and category_selected are 2131230848 and 2131230849, that is 0x7f080080
         * and 0x7f080081, between cancel_action (0x7f08007f) and center (0x7f080082).
         */
        public static final int category_label;
        public static final int category_selected;
        public static final int center=0x7f080082;
        public static final int centerCrop=0x7f080083;
        /**
         * cew_rl is 2131230854 = 0x7f080086 and change_language is 2131230856 = 0x7f080088. The
         * nearest constants are centerCrop (0x7f080083) below and chatlist_noresults (0x7f080089)
         * above, so 0x7f080084, 0x7f080085 and 0x7f080087 belong to no field in Id.
         */
        public static final int cew_rl;
        public static final int change_language;
        public static final int chatlist_noresults=0x7f080089;
        public static final int checkbox=0x7f08008a;
        public static final int chronometer=0x7f08008b;
        /**
         * collapseActionView at 0x7f08008e follows chronometer at 0x7f08008b. 0x7f08008c and
         * 0x7f08008d are unused in Id.
         */
        public static final int collapseActionView=0x7f08008e;
        public static final int container=0x7f08008f;
        public static final int contentMessageChat=0x7f080090;
        public static final int contentPanel=0x7f080091;
        public static final int contentRoot=0x7f080092;
        /**
         * Gets 2131230867 = 0x7f080093, between contentRoot (0x7f080092) and content_banner_txt1
         * (0x7f080094).
         */
        public static final int content_banner;
        public static final int content_banner_txt1=0x7f080094;
        public static final int content_banner_txt2=0x7f080095;
        public static final int content_detail=0x7f080096;
        /**
         * Gets 2131230871 = 0x7f080097, between content_detail (0x7f080096) and content_main
         * (0x7f080098).
         */
        public static final int content_frame;
        /**
         * Layout has its own content_main, 0x7f0a0046; this one is 0x7f080098, and the two are not
         * interchangeable.
         */
        public static final int content_main=0x7f080098;
        public static final int content_tabs=0x7f080099;
        public static final int coordinator=0x7f08009a;
        public static final int crash_menu=0x7f08009b;
        public static final int custom=0x7f08009c;
        public static final int customPanel=0x7f08009d;
        public static final int custom_actionbar_layout=0x7f08009e;
        public static final int cw_attendee_guest=0x7f08009f;
        /**
         * Gets 2131230880 = 0x7f0800a0, between cw_attendee_guest (0x7f08009f) and cw_text_layout
         * (0x7f0800a1).
         */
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
        /**
         * The seventeen detail_ fields from here to detail_youtube take 2131230890 to 2131230906,
         * that is 0x7f0800aa to 0x7f0800ba, after design_navigation_view (0x7f0800a9). disableHome
         * resumes at 0x7f0800bd, leaving 0x7f0800bb and 0x7f0800bc unused.
         */
        public static final int detail_buttons_sesion;
        public static final int detail_calendar;
        public static final int detail_chat;
        public static final int detail_fav;
        /**
         * StringIds has a detail_instagram too, the constant 2131689571. This one gets 2131230894
         * at initialization.
         */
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
        /**
         * et_message at 0x7f0800d2 follows end_padder at 0x7f0800cf. 0x7f0800d0 and 0x7f0800d1 are
         * unused in Id.
         */
        public static final int et_message=0x7f0800d2;
        public static final int et_title=0x7f0800d3;
        public static final int event_blue=0x7f0800d4;
        public static final int event_dif=0x7f0800d5;
        public static final int event_esg=0x7f0800d6;
        public static final int event_gif=0x7f0800d7;
        public static final int event_gpf=0x7f0800d8;
        public static final int event_green=0x7f0800d9;
        public static final int event_idf=0x7f0800da;
        public static final int event_yellow=0x7f0800db;
        /**
         * Gets 2131230940 = 0x7f0800dc, just after event_yellow (0x7f0800db).
         */
        public static final int events_list;
        /**
         * exhibitor_detail_company and exhibitor_detail_description get 2131230941 and 2131230942
         * (0x7f0800dd and 0x7f0800de). They sit just below the constant
         * exhibitor_detail_description_label at 0x7f0800df.
         */
        public static final int exhibitor_detail_company;
        public static final int exhibitor_detail_description;
        public static final int exhibitor_detail_description_label=0x7f0800df;
        /**
         * Gets 2131230944 = 0x7f0800e0. exhibitor_detail_image on the next line gets 2131230945 =
         * 0x7f0800e1, so both sit between the constants 0x7f0800df and 0x7f0800e2.
         */
        public static final int exhibitor_detail_description_layout;
        public static final int exhibitor_detail_image;
        public static final int exhibitor_detail_media_label=0x7f0800e2;
        /**
         * exhibitor_detail_media_layout through exhibitors_detail_buttons take 2131230947 to
         * 2131230950, that is 0x7f0800e3 to 0x7f0800e6. expand_activities_button then jumps to
         * 0x7f0800e8, so 0x7f0800e7 is unused.
         */
        public static final int exhibitor_detail_media_layout;
        public static final int exhibitor_detail_stand;
        public static final int exhibitor_files;
        public static final int exhibitors_detail_buttons;
        public static final int expand_activities_button=0x7f0800e8;
        /**
         * expandableListView and expandedListItem are 2131230953 and 2131230954 (0x7f0800e9 and
         * 0x7f0800ea). They lie between expand_activities_button (0x7f0800e8) and expanded_menu
         * (0x7f0800eb).
         */
        public static final int expandableListView;
        public static final int expandedListItem;
        public static final int expanded_menu=0x7f0800eb;
        /**
         * Gets 2131230956 = 0x7f0800ec, between expanded_menu (0x7f0800eb) and fake_session_tittle
         * (0x7f0800ed).
         */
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
        /**
         * Last hex entry in Id: 0x7f080100 = 2131230720 + 256 = 2131230976.
         */
        public static final int feed_showimage_rotate=0x7f080100;

        /**
         * Hex gives way to decimal with no break in the numbers. feed_showimage_rotate above is
         * 2131230976 and feed_title is one more.
         */
        public static final int feed_title=2131230977;
        public static final int feedimage=2131230978;
        /**
         * From here on, fields without an initializer are declared without final. file_image and
         * file_text get 2131230979 and 2131230980 in the static block, filling the slots between
         * feedimage (2131230978) and fill (2131230981).
         */
        public static int file_image;
        public static int file_text;
        public static final int fill=2131230981;
        /**
         * fitCenter is 2131230984, right after fill at 2131230981. 2131230982 and 2131230983
         * belong to no field in Id.
         */
        public static final int fitCenter=2131230984;
        public static final int fitXY=2131230985;
        public static final int fixed=2131230986;
        public static final int forever=2131230987;
        public static final int fragment_add_feed=2131230988;
        public static final int fresh_config_menu=2131230989;
        public static final int ghost_view=2131230990;
        public static final int gone=2131230991;
        /**
         * heart_off is 2131230993, after gone at 2131230991, so 2131230992 is unused in this
         * class.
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
         * imageback and imageloading get 2131231008 and 2131231009, between image_border
         * (2131231007) and imgLogo (2131231010).
         */
        public static int imageback;
        public static int imageloading;
        public static final int imgLogo=2131231010;
        public static final int img_chat=2131231011;
        /**
         * imgbanner and indicator get 2131231012 and 2131231013, between img_chat (2131231011) and
         * info (2131231014).
         */
        public static int imgbanner;
        public static int indicator;
        public static final int info=2131231014;
        /**
         * input_email and input_password get 2131231015 and 2131231016, just below invisible
         * (2131231017).
         */
        public static int input_email;
        public static int input_password;
        public static final int invisible=2131231017;
        public static final int invite_menu=2131231018;
        public static final int italic=2131231019;
        /**
         * The eleven fields item_detail_lead_note through item_title are set to 2131231020 to
         * 2131231030 in order. They lie between italic (2131231019) and
         * item_touch_helper_previous_elevation (2131231031). Layout also has an
         * item_detail_lead_note, 0x7f0a007f, which is a different number.
         */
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
        public static final int item_touch_helper_previous_elevation=2131231031;
        /**
         * Gets 2131231032, between item_touch_helper_previous_elevation (2131231031) and
         * ivUserChat (2131231033). Layout.item_viewpager is the unrelated 0x7f0a0097.
         */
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
        /**
         * lead_detail_buttons through lead_main_scroll get 2131231043 to 2131231048, between
         * layout_dialog (2131231042) and left (2131231049).
         */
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
        /**
         * Gets 2131231054, between line3 (2131231053) and linkedin_divider (2131231055).
         */
        public static int line_above_descrip;
        public static final int linkedin_divider=2131231055;
        /**
         * Gets 2131231056, just below listMode (2131231057).
         */
        public static int linkedin_skip;
        public static final int listMode=2131231057;
        /**
         * Gets 2131231058, just below list_item (2131231059).
         */
        public static int listTitle;
        public static final int list_item=2131231059;
        public static final int ll_buttons=2131231060;
        public static final int ll_buttons_first=2131231061;
        /**
         * logged, loggin, login_forgot_password and login_img_login are set to 2131231062 to
         * 2131231065, between ll_buttons_first (2131231061) and logout (2131231066).
         */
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
         * main and mainScroll_ehx are set to 2131231078 and 2131231079, between lw_cat_4_img
         * (2131231077) and main_activity (2131231080). MenuIds.main is the unrelated 2131427329.
         */
        public static int main;
        public static int mainScroll_ehx;
        public static final int main_activity=2131231080;
        /**
         * Gets 2131231081, between main_activity (2131231080) and mainchat_layout (2131231082).
         */
        public static int main_scroll;
        public static final int mainchat_layout=2131231082;
        public static final int mainlayout=2131231083;
        /**
         * mainlayout_bot_margin through margin_layout take 2131231084 to 2131231088. The run
         * follows mainlayout (2131231083) and stops just below margin_layout_feedlist
         * (2131231089).
         */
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
        /**
         * Gets 2131231095, between menu_txt (2131231094) and message (2131231096).
         */
        public static int menuheader;
        public static final int message=2131231096;
        public static final int messageList=2131231097;
        public static final int messageRecyclerView=2131231098;
        public static final int middle=2131231099;
        public static final int mini=2131231100;
        public static final int multiply=2131231101;
        /**
         * my_favorites_view_pager through my_profile_email get 2131231102 to 2131231107, between
         * multiply (2131231101) and my_profile_facebook (2131231108).
         */
        public static int my_favorites_view_pager;
        public static int my_linear_layout;
        public static int my_profile_bio;
        public static int my_profile_change_pic_btn;
        public static int my_profile_company;
        public static int my_profile_email;
        public static final int my_profile_facebook=2131231108;
        public static final int my_profile_facebook_img=2131231109;
        /**
         * Gets 2131231110, between my_profile_facebook_img (2131231109) and my_profile_google
         * (2131231111).
         */
        public static int my_profile_first_name;
        public static final int my_profile_google=2131231111;
        public static final int my_profile_google_img=2131231112;
        /**
         * Gets 2131231113, between my_profile_google_img (2131231112) and my_profile_linkedin_img
         * (2131231114).
         */
        public static int my_profile_last_name;
        public static final int my_profile_linkedin_img=2131231114;
        public static final int my_profile_lk=2131231115;
        /**
         * my_profile_role and my_profile_rotate_pic_btn get 2131231116 and 2131231117, between
         * my_profile_lk (2131231115) and my_profile_save (2131231118).
         */
        public static int my_profile_role;
        public static int my_profile_rotate_pic_btn;
        public static final int my_profile_save=2131231118;
        /**
         * my_profile_selecplace and my_profile_telefono get 2131231119 and 2131231120, just below
         * my_profile_twitter (2131231121).
         */
        public static int my_profile_selecplace;
        public static int my_profile_telefono;
        public static final int my_profile_twitter=2131231121;
        public static final int my_profile_twitter_img=2131231122;
        /**
         * my_profile_url and my_profile_view_pager get 2131231123 and 2131231124, between
         * my_profile_twitter_img (2131231122) and my_registration_nodata (2131231125).
         */
        public static int my_profile_url;
        public static int my_profile_view_pager;
        public static final int my_registration_nodata=2131231125;
        /**
         * myfav_attendee_noresults and myfav_ponents_noresults get 2131231126 and 2131231127, just
         * below the constant myfav_sessions_noresults (2131231128).
         */
        public static int myfav_attendee_noresults;
        public static int myfav_ponents_noresults;
        public static final int myfav_sessions_noresults=2131231128;
        /**
         * myfav_sponsor_noresults, myfav_sponsors_noresults and myregistration_list get 2131231129
         * to 2131231131, just below nav_camera (2131231132).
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
        /**
         * notlogged and onetwoone_webview get 2131231149 and 2131231150, between
         * notification_main_column_container (2131231148) and or (2131231151).
         */
        public static int notlogged;
        public static int onetwoone_webview;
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
        /**
         * ponent_detail_company, ponent_detail_description and ponent_detail_description_label get
         * 2131231161 to 2131231163. They follow pin (2131231160) and sit below the constant
         * ponent_detail_description_layout (2131231164).
         */
        public static int ponent_detail_company;
        public static int ponent_detail_description;
        public static int ponent_detail_description_label;
        public static final int ponent_detail_description_layout=2131231164;
        /**
         * ponent_detail_name, ponent_detail_profileimage and ponent_detail_role get 2131231165 to
         * 2131231167, just below ponent_detail_session_label (2131231168).
         */
        public static int ponent_detail_name;
        public static int ponent_detail_profileimage;
        public static int ponent_detail_role;
        public static final int ponent_detail_session_label=2131231168;
        /**
         * Gets 2131231169, between ponent_detail_session_label (2131231168) and
         * ponent_detail_subtitle (2131231170).
         */
        public static int ponent_detail_session_list;
        public static final int ponent_detail_subtitle=2131231170;
        public static final int ponent_detail_subtitle2=2131231171;
        public static final int ponent_detail_title=2131231172;
        /**
         * ponent_list through program_filter_stream take 2131231173 to 2131231178, after
         * ponent_detail_title (2131231172) and before progressBar (2131231179). Drawable2 also has
         * a powered field, set to the unrelated 2131166885.
         */
        public static int ponent_list;
        public static int ponents_detail_buttons;
        public static int powered;
        public static int profile_image_border;
        public static int profile_label;
        public static int program_filter_stream;
        public static final int progressBar=2131231179;
        public static final int progress_circular=2131231180;
        public static final int progress_horizontal=2131231181;
        /**
         * Gets 2131231182, between progress_horizontal (2131231181) and progressbar (2131231183).
         */
        public static int progress_qr;
        public static final int progressbar=2131231183;
        /**
         * Gets 2131231184, between progressbar (2131231183) and qr_intructions (2131231185).
         */
        public static int qr_image;
        public static final int qr_intructions=2131231185;
        /**
         * qr_usercompany and qr_username get 2131231186 and 2131231187, just below
         * quote_tweet_holder (2131231188).
         */
        public static int qr_usercompany;
        public static int qr_username;
        public static final int quote_tweet_holder=2131231188;
        public static final int radio=2131231189;
        public static final int radioButton=2131231190;
        public static final int ratingBar=2131231191;
        /**
         * The three ratingBar fields here get 2131231192 to 2131231194, between ratingBar
         * (2131231191) and ratingSurvey (2131231195).
         */
        public static int ratingBarLeads;
        public static int ratingBarPonents;
        public static int ratingBarSession;
        public static final int ratingSurvey=2131231195;
        /**
         * rb_all through rg_group get 2131231196 to 2131231200, just below right (2131231201).
         */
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
        /**
         * Gets 2131231207, between rl_circle_user_image (2131231206) and rl_linkedin_connect
         * (2131231208).
         */
        public static int rl_container;
        public static final int rl_linkedin_connect=2131231208;
        public static final int rl_session=2131231209;
        /**
         * Gets 2131231210, between rl_session (2131231209) and rl_user_image (2131231211).
         */
        public static int rl_sponsor_title;
        public static final int rl_user_image=2131231211;
        /**
         * Gets 2131231212, just below rlstream (2131231213).
         */
        public static int rlparent;
        public static final int rlstream=2131231213;
        /**
         * The three s_action_ fields get 2131231214 to 2131231216, between rlstream (2131231213)
         * and save_image_matrix (2131231217).
         */
        public static int s_action_filter;
        public static int s_action_filterbytime;
        public static int s_action_search;
        public static final int save_image_matrix=2131231217;
        public static final int save_non_transition_alpha=2131231218;
        public static final int save_scale_type=2131231219;
        /**
         * Gets 2131231220, between save_scale_type (2131231219) and screen (2131231221).
         */
        public static int schedule_view_pager;
        public static final int screen=2131231221;
        /**
         * scrollIndicatorDown is 2131231223, after screen at 2131231221, so 2131231222 is unused
         * in Id.
         */
        public static final int scrollIndicatorDown=2131231223;
        public static final int scrollIndicatorUp=2131231224;
        public static final int scrollView=2131231225;
        /**
         * Gets 2131231226, between scrollView (2131231225) and scrollable (2131231227).
         */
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
        /**
         * Gets 2131231244, between separator_line (2131231243) and session_date (2131231245).
         */
        public static int sessionList;
        public static final int session_date=2131231245;
        public static final int session_detail_below_buttons=2131231246;
        public static final int session_detail_btn_favourite=2131231247;
        public static final int session_detail_btn_notes=2131231248;
        public static final int session_detail_btn_share=2131231249;
        public static final int session_detail_buttons=2131231250;
        /**
         * Gets 2131231251, between session_detail_buttons (2131231250) and
         * session_detail_description_label (2131231252).
         */
        public static int session_detail_description;
        public static final int session_detail_description_label=2131231252;
        /**
         * session_detail_description_layout, session_detail_description_laypout and
         * session_detail_myregistration_label get 2131231253 to 2131231255, just below
         * session_detail_myregistration_list (2131231256).
         */
        public static int session_detail_description_layout;
        public static int session_detail_description_laypout;
        public static int session_detail_myregistration_label;
        public static final int session_detail_myregistration_list=2131231256;
        /**
         * session_detail_ponent_list through session_detail_schedule get 2131231257 to 2131231260,
         * just below session_detail_session_label (2131231261).
         */
        public static int session_detail_ponent_list;
        public static int session_detail_ponents_label;
        public static int session_detail_room;
        public static int session_detail_schedule;
        public static final int session_detail_session_label=2131231261;
        public static final int session_detail_session_list=2131231262;
        /**
         * session_detail_stream_text, session_detail_stream_view and session_detail_title_text get
         * 2131231263 to 2131231265, between session_detail_session_list (2131231262) and
         * session_favourite (2131231266).
         */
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
        /**
         * Gets 2131231285. snackbar_text above is 2131231283, so 2131231284 belongs to no field in
         * Id. spacer follows at 2131231286.
         */
        public static int social_links_label;
        public static final int spacer=2131231286;
        /**
         * Gets 2131231287, just below speaker_detail_media_label (2131231288).
         */
        public static int speacker_media;
        public static final int speaker_detail_media_label=2131231288;
        /**
         * speaker_detail_session_layout, speaker_files and spin_kit get 2131231289 to 2131231291,
         * just below split_action_bar (2131231292).
         */
        public static int speaker_detail_session_layout;
        public static int speaker_files;
        public static int spin_kit;
        public static final int split_action_bar=2131231292;
        /**
         * sponsor_category_line and sponsor_detail_buttons get 2131231293 and 2131231294, just
         * below sponsor_detail_category (2131231295).
         */
        public static int sponsor_category_line;
        public static int sponsor_detail_buttons;
        public static final int sponsor_detail_category=2131231295;
        /**
         * sponsor_detail_description and sponsor_detail_description_layout get 2131231296 and
         * 2131231297, just below sponsor_detail_favourite (2131231298).
         */
        public static int sponsor_detail_description;
        public static int sponsor_detail_description_layout;
        public static final int sponsor_detail_favourite=2131231298;
        public static final int sponsor_detail_image=2131231299;
        public static final int sponsor_detail_link=2131231300;
        public static final int sponsor_detail_media_label=2131231301;
        /**
         * sponsor_detail_media_layout and sponsor_detail_name get 2131231302 and 2131231303,
         * between sponsor_detail_media_label (2131231301) and sponsor_detail_share (2131231304).
         */
        public static int sponsor_detail_media_layout;
        public static int sponsor_detail_name;
        public static final int sponsor_detail_share=2131231304;
        public static final int sponsor_detail_title=2131231305;
        /**
         * sponsor_favourite through sponsor_tittle take 2131231306 to 2131231311, after
         * sponsor_detail_title (2131231305) and before spread (2131231312).
         */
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
        /**
         * The three stream_filter fields get 2131231321 to 2131231323, between
         * status_bar_latest_event_content (2131231320) and submenuarrow (2131231324).
         */
        public static int stream_filter;
        public static int stream_filter_cancel;
        public static int stream_filter_ok;
        public static final int submenuarrow=2131231324;
        public static final int submit_area=2131231325;
        public static final int swipe_container=2131231326;
        public static final int switch_arab=2131231327;
        /**
         * Gets 2131231328, between switch_arab (2131231327) and tabMode (2131231329).
         */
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
        /**
         * Gets 2131231343, between tab_webview_listview (2131231342) and tag_feed_comment
         * (2131231344). StringIds.tabs is the unrelated constant 2131689704.
         */
        public static int tabs;
        public static final int tag_feed_comment=2131231344;
        public static final int tag_feed_like=2131231345;
        /**
         * Gets 2131231346, between tag_feed_like (2131231345) and tag_transition_group
         * (2131231347).
         */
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
        /**
         * toggle_pass and toolbar get 2131231368 and 2131231369, between title_text_3 (2131231367)
         * and toolbar_layout (2131231370).
         */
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
        /**
         * Gets 2131231423, between useLogo (2131231422) and user_circle_image_layout (2131231424).
         */
        public static int user_circle_image;
        public static final int user_circle_image_layout=2131231424;
        /**
         * user_image, version_label and version_label_myprofile get 2131231425 to 2131231427, just
         * below video_control_view (2131231428).
         */
        public static int user_image;
        public static int version_label;
        public static int version_label_myprofile;
        public static final int video_control_view=2131231428;
        public static final int video_progress_view=2131231429;
        public static final int video_view=2131231430;
        /**
         * Gets 2131231431, between video_view (2131231430) and view_offset_helper (2131231432).
         * Layout.view_banner is the unrelated 0x7f0a00bd.
         */
        public static int view_banner;
        public static final int view_offset_helper=2131231432;
        /**
         * viewmore, viewpager_background_image and viewpager_image get 2131231433 to 2131231435,
         * just below visible (2131231436).
         */
        public static int viewmore;
        public static int viewpager_background_image;
        public static int viewpager_image;
        public static final int visible=2131231436;
        /**
         * Gets 2131231437, just below wide (2131231438).
         */
        public static int webView;
        public static final int wide=2131231438;
        public static final int width=2131231439;
        public static final int withText=2131231440;
        public static final int wrap=2131231441;
        public static final int wrap_content=2131231442;
        public static final int zxing_back_button=2131231443;
        /**
         * Layout has a field of the same name holding 0x7f0a00be; this one is 2131231444.
         */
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
         * Highest value in Id: 2131231455.
         */
        public static final int zxing_viewfinder_view=2131231455;


        static {
            // Runs once, top to bottom, when Id is first initialized, and the values rise strictly
            // from 2131230764 to 2131231437. Each final field assigned here must be assigned
            // exactly once or the class will not compile. The non-final fields have no such check,
            // so dropping one of their lines leaves that field at zero.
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
            // From this line on the targets are the non-final fields declared after feed_title,
            // and the values switch to the range above 2131230976.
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
            webView = 2131231437;
        }
    }

    /**
     * Layout holds only constants, all in hex, from 0x7f0a0000 to 0x7f0a00bf, that is 2131361792
     * to 2131361983. There is no static block, so any field here can be a switch case label.
     */
    public static final class Layout {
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
        /**
         * activity_lead_detail is 0x7f0a0024, right after activity_full_screen_image at
         * 0x7f0a0022. No field in Layout takes 0x7f0a0023.
         */
        public static final int activity_lead_detail=0x7f0a0024;
        public static final int activity_linkedin=0x7f0a0025;
        public static final int activity_linkedin_home=0x7f0a0026;
        public static final int activity_linkedinbu=0x7f0a0027;
        public static final int activity_login=0x7f0a0028;
        /**
         * 0x7f0a0029 = 2131361792 + 41 = 2131361833, a different number from Id.activity_main
         * (2131230764). Passing one where the other is expected compiles, because both are plain
         * ints.
         */
        public static final int activity_main=0x7f0a0029;
        public static final int activity_main2=0x7f0a002a;
        public static final int activity_main3=0x7f0a002b;
        public static final int activity_main_chat=0x7f0a002c;
        public static final int activity_main_comments=0x7f0a002d;
        /**
         * activity_main_feed is 0x7f0a002f, after activity_main_comments at 0x7f0a002d, so
         * 0x7f0a002e is unused in Layout.
         */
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
        /**
         * Id.content_main is 0x7f080098; this one is 0x7f0a0046. The shared name does not mean a
         * shared value.
         */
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
        /**
         * Same name as Id.item_viewpager, which is set to 2131231032 at run time; this one is the
         * constant 0x7f0a0097.
         */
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
        /**
         * Id.view_banner is 2131231431; this constant is 0x7f0a00bd = 2131361981.
         */
        public static final int view_banner=0x7f0a00bd;
        public static final int zxing_barcode_scanner=0x7f0a00be;
        /**
         * Highest value in Layout: 0x7f0a00bf = 2131361983.
         */
        public static final int zxing_capture=0x7f0a00bf;
    }

    /**
     * Drawable covers the first part of one numeric run, 2131165190 to 2131165307, and Drawable2
     * carries on at 2131165308. Three fields here have no initializer and get their values from
     * the static block at the foot of the class.
     */
    public static final class Drawable {
        /**
         * Lowest drawable value: 2131165190. Entries rise by one per line through
         * common_google_signin_btn_text_dark at 2131165307, once the three blank finals are
         * counted in their slots.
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
        public static final int abc_vector_test = 2131165272;
        public static final int avd_hide_password = 2131165273;
        public static final int avd_show_password = 2131165274;
        /**
         * The static block sets 2131165275, between avd_show_password (2131165274) and
         * bg_actionbar (2131165276). Drawable2 also declares a field of this name and gives it the
         * same 2131165275.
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
         * Set to 2131165289, between bg_default_inverse_notesedittex (2131165288) and
         * bg_default_inverse_third_color_button_selector (2131165290).
         */
        public static final int bg_default_inverse_third_color_button_sel;
        public static final int bg_default_inverse_third_color_button_selector = 2131165290;
        /**
         * Set to 2131165291, just below bg_item_session (2131165292).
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
        /**
         * Last and highest value in Drawable: 2131165307. Drawable2's first field is 2131165308.
         */
        public static final int common_google_signin_btn_text_dark = 2131165307;
        static {
            // Runs when Drawable is first initialized. Drawable2's static block assigns the same
            // three numbers to its own fields of these names. The two sets are independent fields,
            // so an edit to one pair does not reach the other.
            background_default = 2131165275;
            bg_default_inverse_third_color_button_sel = 2131165289;
            bg_default_inverse_third_color_button_unsel = 2131165291;
        }
    }

    /**
     * Drawable2 continues Drawable's run from 2131165308 to 2131167006, mostly as constants.
     * Twenty-four fields have no initializer and get their numbers from the static block at the
     * end; three of those reuse values from Drawable rather than this class's own range.
     */
    public static final class Drawable2 {
        /**
         * 2131165308 is Drawable's last value, 2131165307, plus one.
         */
        public static final int common_google_signin_btn_text_dark_focused = 2131165308;
        public static final int common_google_signin_btn_text_dark_normal = 2131165309;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131165310;
        public static final int common_google_signin_btn_text_disabled = 2131165311;
        public static final int common_google_signin_btn_text_light = 2131165312;
        public static final int common_google_signin_btn_text_light_focused = 2131165313;
        public static final int common_google_signin_btn_text_light_normal = 2131165314;
        public static final int common_google_signin_btn_text_light_normal_background = 2131165315;
        public static final int design_bottom_navigation_item_background = 2131165316;
        public static final int design_fab_background = 2131165317;
        public static final int design_ic_visibility = 2131165318;
        public static final int design_ic_visibility_off = 2131165319;
        public static final int design_password_eye = 2131165320;
        public static final int design_snackbar_background = 2131165321;
        /**
         * The emoji_ fields start at 2131165322 and rise by one per declaration, like the rest of
         * this class.
         */
        public static final int emoji_0023 = 2131165322;
        public static final int emoji_002a_20e3 = 2131165323;
        public static final int emoji_0030 = 2131165324;
        public static final int emoji_0031 = 2131165325;
        public static final int emoji_0032 = 2131165326;
        public static final int emoji_0033 = 2131165327;
        public static final int emoji_0034 = 2131165328;
        public static final int emoji_0035 = 2131165329;
        public static final int emoji_0036 = 2131165330;
        public static final int emoji_0037 = 2131165331;
        public static final int emoji_0038 = 2131165332;
        public static final int emoji_0039 = 2131165333;
        public static final int emoji_00a9 = 2131165334;
        public static final int emoji_00ae = 2131165335;
        public static final int emoji_1655 = 2131165336;
        public static final int emoji_1f004 = 2131165337;
        public static final int emoji_1f0cf = 2131165338;
        public static final int emoji_1f170 = 2131165339;
        public static final int emoji_1f171 = 2131165340;
        public static final int emoji_1f17e = 2131165341;
        public static final int emoji_1f17f = 2131165342;
        public static final int emoji_1f18e = 2131165343;
        public static final int emoji_1f191 = 2131165344;
        public static final int emoji_1f192 = 2131165345;
        public static final int emoji_1f193 = 2131165346;
        public static final int emoji_1f194 = 2131165347;
        public static final int emoji_1f195 = 2131165348;
        public static final int emoji_1f196 = 2131165349;
        public static final int emoji_1f197 = 2131165350;
        public static final int emoji_1f198 = 2131165351;
        public static final int emoji_1f199 = 2131165352;
        public static final int emoji_1f19a = 2131165353;
        public static final int emoji_1f201 = 2131165354;
        public static final int emoji_1f202 = 2131165355;
        public static final int emoji_1f21a = 2131165356;
        public static final int emoji_1f22f = 2131165357;
        public static final int emoji_1f232 = 2131165358;
        public static final int emoji_1f233 = 2131165359;
        public static final int emoji_1f234 = 2131165360;
        public static final int emoji_1f235 = 2131165361;
        public static final int emoji_1f236 = 2131165362;
        public static final int emoji_1f237 = 2131165363;
        public static final int emoji_1f238 = 2131165364;
        public static final int emoji_1f239 = 2131165365;
        public static final int emoji_1f23a = 2131165366;
        public static final int emoji_1f250 = 2131165367;
        public static final int emoji_1f251 = 2131165368;
        public static final int emoji_1f300 = 2131165369;
        public static final int emoji_1f301 = 2131165370;
        public static final int emoji_1f302 = 2131165371;
        public static final int emoji_1f303 = 2131165372;
        public static final int emoji_1f304 = 2131165373;
        public static final int emoji_1f305 = 2131165374;
        public static final int emoji_1f306 = 2131165375;
        public static final int emoji_1f307 = 2131165376;
        public static final int emoji_1f308 = 2131165377;
        public static final int emoji_1f309 = 2131165378;
        public static final int emoji_1f30a = 2131165379;
        public static final int emoji_1f30b = 2131165380;
        public static final int emoji_1f30c = 2131165381;
        public static final int emoji_1f30d = 2131165382;
        public static final int emoji_1f30e = 2131165383;
        public static final int emoji_1f30f = 2131165384;
        public static final int emoji_1f310 = 2131165385;
        public static final int emoji_1f311 = 2131165386;
        public static final int emoji_1f312 = 2131165387;
        public static final int emoji_1f313 = 2131165388;
        public static final int emoji_1f314 = 2131165389;
        public static final int emoji_1f315 = 2131165390;
        public static final int emoji_1f316 = 2131165391;
        public static final int emoji_1f317 = 2131165392;
        public static final int emoji_1f318 = 2131165393;
        public static final int emoji_1f319 = 2131165394;
        public static final int emoji_1f31a = 2131165395;
        public static final int emoji_1f31b = 2131165396;
        public static final int emoji_1f31c = 2131165397;
        public static final int emoji_1f31d = 2131165398;
        public static final int emoji_1f31e = 2131165399;
        public static final int emoji_1f31f = 2131165400;
        public static final int emoji_1f320 = 2131165401;
        public static final int emoji_1f321 = 2131165402;
        public static final int emoji_1f324 = 2131165403;
        public static final int emoji_1f325 = 2131165404;
        public static final int emoji_1f326 = 2131165405;
        public static final int emoji_1f327 = 2131165406;
        public static final int emoji_1f328 = 2131165407;
        public static final int emoji_1f329 = 2131165408;
        public static final int emoji_1f32a = 2131165409;
        public static final int emoji_1f32b = 2131165410;
        public static final int emoji_1f32c = 2131165411;
        public static final int emoji_1f32d = 2131165412;
        public static final int emoji_1f32e = 2131165413;
        public static final int emoji_1f32f = 2131165414;
        public static final int emoji_1f330 = 2131165415;
        public static final int emoji_1f331 = 2131165416;
        public static final int emoji_1f332 = 2131165417;
        public static final int emoji_1f333 = 2131165418;
        public static final int emoji_1f334 = 2131165419;
        public static final int emoji_1f335 = 2131165420;
        public static final int emoji_1f336 = 2131165421;
        public static final int emoji_1f337 = 2131165422;
        public static final int emoji_1f338 = 2131165423;
        public static final int emoji_1f339 = 2131165424;
        public static final int emoji_1f33a = 2131165425;
        public static final int emoji_1f33b = 2131165426;
        public static final int emoji_1f33c = 2131165427;
        public static final int emoji_1f33d = 2131165428;
        public static final int emoji_1f33e = 2131165429;
        public static final int emoji_1f33f = 2131165430;
        public static final int emoji_1f340 = 2131165431;
        public static final int emoji_1f341 = 2131165432;
        public static final int emoji_1f342 = 2131165433;
        public static final int emoji_1f343 = 2131165434;
        public static final int emoji_1f344 = 2131165435;
        public static final int emoji_1f345 = 2131165436;
        public static final int emoji_1f346 = 2131165437;
        public static final int emoji_1f347 = 2131165438;
        public static final int emoji_1f348 = 2131165439;
        public static final int emoji_1f349 = 2131165440;
        public static final int emoji_1f34a = 2131165441;
        public static final int emoji_1f34b = 2131165442;
        public static final int emoji_1f34c = 2131165443;
        public static final int emoji_1f34d = 2131165444;
        public static final int emoji_1f34e = 2131165445;
        public static final int emoji_1f34f = 2131165446;
        public static final int emoji_1f350 = 2131165447;
        public static final int emoji_1f351 = 2131165448;
        public static final int emoji_1f352 = 2131165449;
        public static final int emoji_1f353 = 2131165450;
        public static final int emoji_1f354 = 2131165451;
        public static final int emoji_1f355 = 2131165452;
        public static final int emoji_1f356 = 2131165453;
        public static final int emoji_1f357 = 2131165454;
        public static final int emoji_1f358 = 2131165455;
        public static final int emoji_1f359 = 2131165456;
        public static final int emoji_1f35a = 2131165457;
        public static final int emoji_1f35b = 2131165458;
        public static final int emoji_1f35c = 2131165459;
        public static final int emoji_1f35d = 2131165460;
        public static final int emoji_1f35e = 2131165461;
        public static final int emoji_1f35f = 2131165462;
        public static final int emoji_1f360 = 2131165463;
        public static final int emoji_1f361 = 2131165464;
        public static final int emoji_1f362 = 2131165465;
        public static final int emoji_1f363 = 2131165466;
        public static final int emoji_1f364 = 2131165467;
        public static final int emoji_1f365 = 2131165468;
        public static final int emoji_1f366 = 2131165469;
        public static final int emoji_1f367 = 2131165470;
        public static final int emoji_1f368 = 2131165471;
        public static final int emoji_1f369 = 2131165472;
        public static final int emoji_1f36a = 2131165473;
        public static final int emoji_1f36b = 2131165474;
        public static final int emoji_1f36c = 2131165475;
        public static final int emoji_1f36d = 2131165476;
        public static final int emoji_1f36e = 2131165477;
        public static final int emoji_1f36f = 2131165478;
        public static final int emoji_1f370 = 2131165479;
        public static final int emoji_1f371 = 2131165480;
        public static final int emoji_1f372 = 2131165481;
        public static final int emoji_1f373 = 2131165482;
        public static final int emoji_1f374 = 2131165483;
        public static final int emoji_1f375 = 2131165484;
        public static final int emoji_1f376 = 2131165485;
        public static final int emoji_1f377 = 2131165486;
        public static final int emoji_1f378 = 2131165487;
        public static final int emoji_1f379 = 2131165488;
        public static final int emoji_1f37a = 2131165489;
        public static final int emoji_1f37b = 2131165490;
        public static final int emoji_1f37c = 2131165491;
        public static final int emoji_1f37d = 2131165492;
        public static final int emoji_1f37e = 2131165493;
        public static final int emoji_1f37f = 2131165494;
        public static final int emoji_1f380 = 2131165495;
        public static final int emoji_1f381 = 2131165496;
        public static final int emoji_1f382 = 2131165497;
        public static final int emoji_1f383 = 2131165498;
        public static final int emoji_1f384 = 2131165499;
        public static final int emoji_1f385 = 2131165500;
        public static final int emoji_1f385_1f3fb = 2131165501;
        public static final int emoji_1f385_1f3fc = 2131165502;
        public static final int emoji_1f385_1f3fd = 2131165503;
        public static final int emoji_1f385_1f3fe = 2131165504;
        public static final int emoji_1f385_1f3ff = 2131165505;
        public static final int emoji_1f386 = 2131165506;
        public static final int emoji_1f387 = 2131165507;
        public static final int emoji_1f388 = 2131165508;
        public static final int emoji_1f389 = 2131165509;
        public static final int emoji_1f38a = 2131165510;
        public static final int emoji_1f38b = 2131165511;
        public static final int emoji_1f38c = 2131165512;
        public static final int emoji_1f38d = 2131165513;
        public static final int emoji_1f38e = 2131165514;
        public static final int emoji_1f38f = 2131165515;
        public static final int emoji_1f390 = 2131165516;
        public static final int emoji_1f391 = 2131165517;
        public static final int emoji_1f392 = 2131165518;
        public static final int emoji_1f393 = 2131165519;
        public static final int emoji_1f396 = 2131165520;
        public static final int emoji_1f397 = 2131165521;
        public static final int emoji_1f399 = 2131165522;
        public static final int emoji_1f39a = 2131165523;
        public static final int emoji_1f39b = 2131165524;
        public static final int emoji_1f39e = 2131165525;
        public static final int emoji_1f39f = 2131165526;
        public static final int emoji_1f3a0 = 2131165527;
        public static final int emoji_1f3a1 = 2131165528;
        public static final int emoji_1f3a2 = 2131165529;
        public static final int emoji_1f3a3 = 2131165530;
        public static final int emoji_1f3a4 = 2131165531;
        public static final int emoji_1f3a5 = 2131165532;
        public static final int emoji_1f3a6 = 2131165533;
        public static final int emoji_1f3a7 = 2131165534;
        public static final int emoji_1f3a8 = 2131165535;
        public static final int emoji_1f3a9 = 2131165536;
        public static final int emoji_1f3aa = 2131165537;
        public static final int emoji_1f3ab = 2131165538;
        public static final int emoji_1f3ac = 2131165539;
        public static final int emoji_1f3ad = 2131165540;
        public static final int emoji_1f3ae = 2131165541;
        public static final int emoji_1f3af = 2131165542;
        public static final int emoji_1f3b0 = 2131165543;
        public static final int emoji_1f3b1 = 2131165544;
        public static final int emoji_1f3b2 = 2131165545;
        public static final int emoji_1f3b3 = 2131165546;
        public static final int emoji_1f3b4 = 2131165547;
        public static final int emoji_1f3b5 = 2131165548;
        public static final int emoji_1f3b6 = 2131165549;
        public static final int emoji_1f3b7 = 2131165550;
        public static final int emoji_1f3b8 = 2131165551;
        public static final int emoji_1f3b9 = 2131165552;
        public static final int emoji_1f3ba = 2131165553;
        public static final int emoji_1f3bb = 2131165554;
        public static final int emoji_1f3bc = 2131165555;
        public static final int emoji_1f3bd = 2131165556;
        public static final int emoji_1f3be = 2131165557;
        public static final int emoji_1f3bf = 2131165558;
        public static final int emoji_1f3c0 = 2131165559;
        public static final int emoji_1f3c1 = 2131165560;
        public static final int emoji_1f3c2 = 2131165561;
        public static final int emoji_1f3c3 = 2131165562;
        public static final int emoji_1f3c3_1f3fb = 2131165563;
        public static final int emoji_1f3c3_1f3fc = 2131165564;
        public static final int emoji_1f3c3_1f3fd = 2131165565;
        public static final int emoji_1f3c3_1f3fe = 2131165566;
        public static final int emoji_1f3c3_1f3ff = 2131165567;
        public static final int emoji_1f3c4 = 2131165568;
        public static final int emoji_1f3c4_1f3fb = 2131165569;
        public static final int emoji_1f3c4_1f3fc = 2131165570;
        public static final int emoji_1f3c4_1f3fd = 2131165571;
        public static final int emoji_1f3c4_1f3fe = 2131165572;
        public static final int emoji_1f3c4_1f3ff = 2131165573;
        public static final int emoji_1f3c5 = 2131165574;
        public static final int emoji_1f3c6 = 2131165575;
        public static final int emoji_1f3c7 = 2131165576;
        public static final int emoji_1f3c7_1f3fb = 2131165577;
        public static final int emoji_1f3c7_1f3fc = 2131165578;
        public static final int emoji_1f3c7_1f3fd = 2131165579;
        public static final int emoji_1f3c7_1f3fe = 2131165580;
        public static final int emoji_1f3c7_1f3ff = 2131165581;
        public static final int emoji_1f3c8 = 2131165582;
        public static final int emoji_1f3c9 = 2131165583;
        public static final int emoji_1f3ca = 2131165584;
        public static final int emoji_1f3ca_1f3fb = 2131165585;
        public static final int emoji_1f3ca_1f3fc = 2131165586;
        public static final int emoji_1f3ca_1f3fd = 2131165587;
        public static final int emoji_1f3ca_1f3fe = 2131165588;
        public static final int emoji_1f3ca_1f3ff = 2131165589;
        public static final int emoji_1f3cb = 2131165590;
        public static final int emoji_1f3cb_1f3fb = 2131165591;
        public static final int emoji_1f3cb_1f3fc = 2131165592;
        public static final int emoji_1f3cb_1f3fd = 2131165593;
        public static final int emoji_1f3cb_1f3fe = 2131165594;
        public static final int emoji_1f3cb_1f3ff = 2131165595;
        public static final int emoji_1f3cc = 2131165596;
        public static final int emoji_1f3cd = 2131165597;
        public static final int emoji_1f3ce = 2131165598;
        public static final int emoji_1f3cf = 2131165599;
        public static final int emoji_1f3d0 = 2131165600;
        public static final int emoji_1f3d1 = 2131165601;
        public static final int emoji_1f3d2 = 2131165602;
        public static final int emoji_1f3d3 = 2131165603;
        public static final int emoji_1f3d4 = 2131165604;
        public static final int emoji_1f3d5 = 2131165605;
        public static final int emoji_1f3d6 = 2131165606;
        public static final int emoji_1f3d7 = 2131165607;
        public static final int emoji_1f3d8 = 2131165608;
        public static final int emoji_1f3d9 = 2131165609;
        public static final int emoji_1f3da = 2131165610;
        public static final int emoji_1f3db = 2131165611;
        public static final int emoji_1f3dc = 2131165612;
        public static final int emoji_1f3dd = 2131165613;
        public static final int emoji_1f3de = 2131165614;
        public static final int emoji_1f3df = 2131165615;
        public static final int emoji_1f3e0 = 2131165616;
        public static final int emoji_1f3e1 = 2131165617;
        public static final int emoji_1f3e2 = 2131165618;
        public static final int emoji_1f3e3 = 2131165619;
        public static final int emoji_1f3e4 = 2131165620;
        public static final int emoji_1f3e5 = 2131165621;
        public static final int emoji_1f3e6 = 2131165622;
        public static final int emoji_1f3e7 = 2131165623;
        public static final int emoji_1f3e8 = 2131165624;
        public static final int emoji_1f3e9 = 2131165625;
        public static final int emoji_1f3ea = 2131165626;
        public static final int emoji_1f3eb = 2131165627;
        public static final int emoji_1f3ec = 2131165628;
        public static final int emoji_1f3ed = 2131165629;
        public static final int emoji_1f3ee = 2131165630;
        public static final int emoji_1f3ef = 2131165631;
        public static final int emoji_1f3f0 = 2131165632;
        public static final int emoji_1f3f3 = 2131165633;
        public static final int emoji_1f3f4 = 2131165634;
        public static final int emoji_1f3f5 = 2131165635;
        public static final int emoji_1f3f7 = 2131165636;
        public static final int emoji_1f3f8 = 2131165637;
        public static final int emoji_1f3f9 = 2131165638;
        public static final int emoji_1f3fa = 2131165639;
        public static final int emoji_1f3fb = 2131165640;
        public static final int emoji_1f3fc = 2131165641;
        public static final int emoji_1f3fd = 2131165642;
        public static final int emoji_1f3fe = 2131165643;
        public static final int emoji_1f3ff = 2131165644;
        public static final int emoji_1f400 = 2131165645;
        public static final int emoji_1f401 = 2131165646;
        public static final int emoji_1f402 = 2131165647;
        public static final int emoji_1f403 = 2131165648;
        public static final int emoji_1f404 = 2131165649;
        public static final int emoji_1f405 = 2131165650;
        public static final int emoji_1f406 = 2131165651;
        public static final int emoji_1f407 = 2131165652;
        public static final int emoji_1f408 = 2131165653;
        public static final int emoji_1f409 = 2131165654;
        public static final int emoji_1f40a = 2131165655;
        public static final int emoji_1f40b = 2131165656;
        public static final int emoji_1f40c = 2131165657;
        public static final int emoji_1f40d = 2131165658;
        public static final int emoji_1f40e = 2131165659;
        public static final int emoji_1f40f = 2131165660;
        public static final int emoji_1f410 = 2131165661;
        public static final int emoji_1f411 = 2131165662;
        public static final int emoji_1f412 = 2131165663;
        public static final int emoji_1f413 = 2131165664;
        public static final int emoji_1f414 = 2131165665;
        public static final int emoji_1f415 = 2131165666;
        public static final int emoji_1f416 = 2131165667;
        public static final int emoji_1f417 = 2131165668;
        public static final int emoji_1f418 = 2131165669;
        public static final int emoji_1f419 = 2131165670;
        public static final int emoji_1f41a = 2131165671;
        public static final int emoji_1f41b = 2131165672;
        public static final int emoji_1f41c = 2131165673;
        public static final int emoji_1f41d = 2131165674;
        public static final int emoji_1f41e = 2131165675;
        public static final int emoji_1f41f = 2131165676;
        public static final int emoji_1f420 = 2131165677;
        public static final int emoji_1f421 = 2131165678;
        public static final int emoji_1f422 = 2131165679;
        public static final int emoji_1f423 = 2131165680;
        public static final int emoji_1f424 = 2131165681;
        public static final int emoji_1f425 = 2131165682;
        public static final int emoji_1f426 = 2131165683;
        public static final int emoji_1f427 = 2131165684;
        public static final int emoji_1f428 = 2131165685;
        public static final int emoji_1f429 = 2131165686;
        public static final int emoji_1f42a = 2131165687;
        public static final int emoji_1f42b = 2131165688;
        public static final int emoji_1f42c = 2131165689;
        public static final int emoji_1f42d = 2131165690;
        public static final int emoji_1f42e = 2131165691;
        public static final int emoji_1f42f = 2131165692;
        public static final int emoji_1f430 = 2131165693;
        public static final int emoji_1f431 = 2131165694;
        public static final int emoji_1f432 = 2131165695;
        public static final int emoji_1f433 = 2131165696;
        public static final int emoji_1f434 = 2131165697;
        public static final int emoji_1f435 = 2131165698;
        public static final int emoji_1f436 = 2131165699;
        public static final int emoji_1f437 = 2131165700;
        public static final int emoji_1f438 = 2131165701;
        public static final int emoji_1f439 = 2131165702;
        public static final int emoji_1f43a = 2131165703;
        public static final int emoji_1f43b = 2131165704;
        public static final int emoji_1f43c = 2131165705;
        public static final int emoji_1f43d = 2131165706;
        public static final int emoji_1f43e = 2131165707;
        public static final int emoji_1f43f = 2131165708;
        public static final int emoji_1f440 = 2131165709;

    /**
     * Drawable identifiers for emoji glyphs.
     */
        public static final int emoji_1f441 = 2131165710;
        public static final int emoji_1f442 = 2131165711;
        public static final int emoji_1f442_1f3fb = 2131165712;
        public static final int emoji_1f442_1f3fc = 2131165713;
        public static final int emoji_1f442_1f3fd = 2131165714;
        public static final int emoji_1f442_1f3fe = 2131165715;
        public static final int emoji_1f442_1f3ff = 2131165716;
        public static final int emoji_1f443 = 2131165717;
        public static final int emoji_1f443_1f3fb = 2131165718;
        public static final int emoji_1f443_1f3fc = 2131165719;
        public static final int emoji_1f443_1f3fd = 2131165720;
        public static final int emoji_1f443_1f3fe = 2131165721;
        public static final int emoji_1f443_1f3ff = 2131165722;
        public static final int emoji_1f444 = 2131165723;
        public static final int emoji_1f445 = 2131165724;
        public static final int emoji_1f446 = 2131165725;
        public static final int emoji_1f446_1f3fb = 2131165726;
        public static final int emoji_1f446_1f3fc = 2131165727;
        public static final int emoji_1f446_1f3fd = 2131165728;
        public static final int emoji_1f446_1f3fe = 2131165729;
        public static final int emoji_1f446_1f3ff = 2131165730;
        public static final int emoji_1f447 = 2131165731;
        public static final int emoji_1f447_1f3fb = 2131165732;
        public static final int emoji_1f447_1f3fc = 2131165733;
        public static final int emoji_1f447_1f3fd = 2131165734;
        public static final int emoji_1f447_1f3fe = 2131165735;
        public static final int emoji_1f447_1f3ff = 2131165736;
        public static final int emoji_1f448 = 2131165737;
        public static final int emoji_1f448_1f3fb = 2131165738;
        public static final int emoji_1f448_1f3fc = 2131165739;
        public static final int emoji_1f448_1f3fd = 2131165740;
        public static final int emoji_1f448_1f3fe = 2131165741;
        public static final int emoji_1f448_1f3ff = 2131165742;
        public static final int emoji_1f449 = 2131165743;
        public static final int emoji_1f449_1f3fb = 2131165744;
        public static final int emoji_1f449_1f3fc = 2131165745;
        public static final int emoji_1f449_1f3fd = 2131165746;
        public static final int emoji_1f449_1f3fe = 2131165747;
        public static final int emoji_1f449_1f3ff = 2131165748;
        public static final int emoji_1f44a = 2131165749;
        public static final int emoji_1f44a_1f3fb = 2131165750;
        public static final int emoji_1f44a_1f3fc = 2131165751;
        public static final int emoji_1f44a_1f3fd = 2131165752;
        public static final int emoji_1f44a_1f3fe = 2131165753;
        public static final int emoji_1f44a_1f3ff = 2131165754;
        public static final int emoji_1f44b = 2131165755;
        public static final int emoji_1f44b_1f3fb = 2131165756;
        public static final int emoji_1f44b_1f3fc = 2131165757;
        public static final int emoji_1f44b_1f3fd = 2131165758;
        public static final int emoji_1f44b_1f3fe = 2131165759;
        public static final int emoji_1f44b_1f3ff = 2131165760;
        public static final int emoji_1f44c = 2131165761;
        public static final int emoji_1f44c_1f3fb = 2131165762;
        public static final int emoji_1f44c_1f3fc = 2131165763;
        public static final int emoji_1f44c_1f3fd = 2131165764;
        public static final int emoji_1f44c_1f3fe = 2131165765;
        public static final int emoji_1f44c_1f3ff = 2131165766;
        public static final int emoji_1f44d = 2131165767;
        public static final int emoji_1f44d_1f3fb = 2131165768;
        public static final int emoji_1f44d_1f3fc = 2131165769;
        public static final int emoji_1f44d_1f3fd = 2131165770;
        public static final int emoji_1f44d_1f3fe = 2131165771;
        public static final int emoji_1f44d_1f3ff = 2131165772;
        public static final int emoji_1f44e = 2131165773;
        public static final int emoji_1f44e_1f3fb = 2131165774;
        public static final int emoji_1f44e_1f3fc = 2131165775;
        public static final int emoji_1f44e_1f3fd = 2131165776;
        public static final int emoji_1f44e_1f3fe = 2131165777;
        public static final int emoji_1f44e_1f3ff = 2131165778;
        public static final int emoji_1f44f = 2131165779;
        public static final int emoji_1f44f_1f3fb = 2131165780;
        public static final int emoji_1f44f_1f3fc = 2131165781;
        public static final int emoji_1f44f_1f3fd = 2131165782;
        public static final int emoji_1f44f_1f3fe = 2131165783;
        public static final int emoji_1f44f_1f3ff = 2131165784;
        public static final int emoji_1f450 = 2131165785;
        public static final int emoji_1f450_1f3fb = 2131165786;
        public static final int emoji_1f450_1f3fc = 2131165787;
        public static final int emoji_1f450_1f3fd = 2131165788;
        public static final int emoji_1f450_1f3fe = 2131165789;
        public static final int emoji_1f450_1f3ff = 2131165790;
        public static final int emoji_1f451 = 2131165791;
        public static final int emoji_1f452 = 2131165792;
        public static final int emoji_1f453 = 2131165793;
        public static final int emoji_1f454 = 2131165794;
        public static final int emoji_1f455 = 2131165795;
        public static final int emoji_1f456 = 2131165796;
        public static final int emoji_1f457 = 2131165797;
        public static final int emoji_1f458 = 2131165798;
        public static final int emoji_1f459 = 2131165799;
        public static final int emoji_1f45a = 2131165800;
        public static final int emoji_1f45b = 2131165801;
        public static final int emoji_1f45c = 2131165802;
        public static final int emoji_1f45d = 2131165803;
        public static final int emoji_1f45e = 2131165804;
        public static final int emoji_1f45f = 2131165805;
        public static final int emoji_1f460 = 2131165806;
        public static final int emoji_1f461 = 2131165807;
        public static final int emoji_1f462 = 2131165808;
        public static final int emoji_1f463 = 2131165809;
        public static final int emoji_1f464 = 2131165810;
        public static final int emoji_1f465 = 2131165811;
        public static final int emoji_1f466 = 2131165812;
        public static final int emoji_1f466_1f3fb = 2131165813;
        public static final int emoji_1f466_1f3fc = 2131165814;
        public static final int emoji_1f466_1f3fd = 2131165815;
        public static final int emoji_1f466_1f3fe = 2131165816;
        public static final int emoji_1f466_1f3ff = 2131165817;
        public static final int emoji_1f467 = 2131165818;
        public static final int emoji_1f467_1f3fb = 2131165819;
        public static final int emoji_1f467_1f3fc = 2131165820;
        public static final int emoji_1f467_1f3fd = 2131165821;
        public static final int emoji_1f467_1f3fe = 2131165822;
        public static final int emoji_1f467_1f3ff = 2131165823;
        public static final int emoji_1f468 = 2131165824;
        public static final int emoji_1f468_1f3fb = 2131165825;
        public static final int emoji_1f468_1f3fc = 2131165826;
        public static final int emoji_1f468_1f3fd = 2131165827;
        public static final int emoji_1f468_1f3fe = 2131165828;
        public static final int emoji_1f468_1f3ff = 2131165829;
        public static final int emoji_1f468_200d_1f468_200d_1f466 = 2131165830;
        public static final int emoji_1f468_200d_1f468_200d_1f466_200d_1f466 = 2131165831;
        public static final int emoji_1f468_200d_1f468_200d_1f467 = 2131165832;
        public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f466 = 2131165833;
        public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f467 = 2131165834;
        public static final int emoji_1f468_200d_1f469_200d_1f466 = 2131165835;
        public static final int emoji_1f468_200d_1f469_200d_1f466_200d_1f466 = 2131165836;
        public static final int emoji_1f468_200d_1f469_200d_1f467 = 2131165837;
        public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f466 = 2131165838;
        public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f467 = 2131165839;
        public static final int emoji_1f468_200d_2764_fe0f_200d_1f468 = 2131165840;
        public static final int emoji_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131165841;
        public static final int emoji_1f469 = 2131165842;
        public static final int emoji_1f469_1f3fb = 2131165843;
        public static final int emoji_1f469_1f3fc = 2131165844;
        public static final int emoji_1f469_1f3fd = 2131165845;
        public static final int emoji_1f469_1f3fe = 2131165846;
        public static final int emoji_1f469_1f3ff = 2131165847;
        public static final int emoji_1f469_200d_1f469_200d_1f466 = 2131165848;
        public static final int emoji_1f469_200d_1f469_200d_1f466_200d_1f466 = 2131165849;
        public static final int emoji_1f469_200d_1f469_200d_1f467 = 2131165850;
        public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f466 = 2131165851;
        public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f467 = 2131165852;
        public static final int emoji_1f469_200d_2764_fe0f_200d_1f469 = 2131165853;
        public static final int emoji_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 2131165854;
        public static final int emoji_1f46a = 2131165855;
        public static final int emoji_1f46b = 2131165856;
        public static final int emoji_1f46c = 2131165857;
        public static final int emoji_1f46d = 2131165858;
        public static final int emoji_1f46e = 2131165859;
        public static final int emoji_1f46e_1f3fb = 2131165860;
        public static final int emoji_1f46e_1f3fc = 2131165861;
        public static final int emoji_1f46e_1f3fd = 2131165862;
        public static final int emoji_1f46e_1f3fe = 2131165863;
        public static final int emoji_1f46e_1f3ff = 2131165864;
        public static final int emoji_1f46f = 2131165865;
        public static final int emoji_1f470 = 2131165866;
        public static final int emoji_1f470_1f3fb = 2131165867;
        public static final int emoji_1f470_1f3fc = 2131165868;
        public static final int emoji_1f470_1f3fd = 2131165869;
        public static final int emoji_1f470_1f3fe = 2131165870;
        public static final int emoji_1f470_1f3ff = 2131165871;
        public static final int emoji_1f471 = 2131165872;
        public static final int emoji_1f471_1f3fb = 2131165873;
        public static final int emoji_1f471_1f3fc = 2131165874;
        public static final int emoji_1f471_1f3fd = 2131165875;
        public static final int emoji_1f471_1f3fe = 2131165876;
        public static final int emoji_1f471_1f3ff = 2131165877;
        public static final int emoji_1f472 = 2131165878;
        public static final int emoji_1f472_1f3fb = 2131165879;
        public static final int emoji_1f472_1f3fc = 2131165880;
        public static final int emoji_1f472_1f3fd = 2131165881;
        public static final int emoji_1f472_1f3fe = 2131165882;
        public static final int emoji_1f472_1f3ff = 2131165883;
        public static final int emoji_1f473 = 2131165884;
        public static final int emoji_1f473_1f3fb = 2131165885;
        public static final int emoji_1f473_1f3fc = 2131165886;
        public static final int emoji_1f473_1f3fd = 2131165887;
        public static final int emoji_1f473_1f3fe = 2131165888;
        public static final int emoji_1f473_1f3ff = 2131165889;
        public static final int emoji_1f474 = 2131165890;
        public static final int emoji_1f474_1f3fb = 2131165891;
        public static final int emoji_1f474_1f3fc = 2131165892;
        public static final int emoji_1f474_1f3fd = 2131165893;
        public static final int emoji_1f474_1f3fe = 2131165894;
        public static final int emoji_1f474_1f3ff = 2131165895;
        public static final int emoji_1f475 = 2131165896;
        public static final int emoji_1f475_1f3fb = 2131165897;
        public static final int emoji_1f475_1f3fc = 2131165898;
        public static final int emoji_1f475_1f3fd = 2131165899;
        public static final int emoji_1f475_1f3fe = 2131165900;
        public static final int emoji_1f475_1f3ff = 2131165901;
        public static final int emoji_1f476 = 2131165902;
        public static final int emoji_1f476_1f3fb = 2131165903;
        public static final int emoji_1f476_1f3fc = 2131165904;
        public static final int emoji_1f476_1f3fd = 2131165905;
        public static final int emoji_1f476_1f3fe = 2131165906;
        public static final int emoji_1f476_1f3ff = 2131165907;
        public static final int emoji_1f477 = 2131165908;
        public static final int emoji_1f477_1f3fb = 2131165909;
        public static final int emoji_1f477_1f3fc = 2131165910;
        public static final int emoji_1f477_1f3fd = 2131165911;
        public static final int emoji_1f477_1f3fe = 2131165912;
        public static final int emoji_1f477_1f3ff = 2131165913;
        public static final int emoji_1f478 = 2131165914;
        public static final int emoji_1f478_1f3fb = 2131165915;
        public static final int emoji_1f478_1f3fc = 2131165916;
        public static final int emoji_1f478_1f3fd = 2131165917;
        public static final int emoji_1f478_1f3fe = 2131165918;
        public static final int emoji_1f478_1f3ff = 2131165919;
        public static final int emoji_1f479 = 2131165920;
        public static final int emoji_1f47a = 2131165921;
        public static final int emoji_1f47b = 2131165922;
        public static final int emoji_1f47c = 2131165923;
        public static final int emoji_1f47c_1f3fb = 2131165924;
        public static final int emoji_1f47c_1f3fc = 2131165925;
        public static final int emoji_1f47c_1f3fd = 2131165926;
        public static final int emoji_1f47c_1f3fe = 2131165927;
        public static final int emoji_1f47c_1f3ff = 2131165928;
        public static final int emoji_1f47d = 2131165929;
        public static final int emoji_1f47e = 2131165930;
        public static final int emoji_1f47f = 2131165931;
        public static final int emoji_1f480 = 2131165932;
        public static final int emoji_1f481 = 2131165933;
        public static final int emoji_1f481_1f3fb = 2131165934;
        public static final int emoji_1f481_1f3fc = 2131165935;
        public static final int emoji_1f481_1f3fd = 2131165936;
        public static final int emoji_1f481_1f3fe = 2131165937;
        public static final int emoji_1f481_1f3ff = 2131165938;
        public static final int emoji_1f482 = 2131165939;
        public static final int emoji_1f482_1f3fb = 2131165940;
        public static final int emoji_1f482_1f3fc = 2131165941;
        public static final int emoji_1f482_1f3fd = 2131165942;
        public static final int emoji_1f482_1f3fe = 2131165943;
        public static final int emoji_1f482_1f3ff = 2131165944;
        public static final int emoji_1f483 = 2131165945;
        public static final int emoji_1f483_1f3fb = 2131165946;
        public static final int emoji_1f483_1f3fc = 2131165947;
        public static final int emoji_1f483_1f3fd = 2131165948;
        public static final int emoji_1f483_1f3fe = 2131165949;
        public static final int emoji_1f483_1f3ff = 2131165950;
        public static final int emoji_1f484 = 2131165951;
        public static final int emoji_1f485 = 2131165952;
        public static final int emoji_1f485_1f3fb = 2131165953;
        public static final int emoji_1f485_1f3fc = 2131165954;
        public static final int emoji_1f485_1f3fd = 2131165955;
        public static final int emoji_1f485_1f3fe = 2131165956;
        public static final int emoji_1f485_1f3ff = 2131165957;
        public static final int emoji_1f486 = 2131165958;
        public static final int emoji_1f486_1f3fb = 2131165959;
        public static final int emoji_1f486_1f3fc = 2131165960;
        public static final int emoji_1f486_1f3fd = 2131165961;
        public static final int emoji_1f486_1f3fe = 2131165962;
        public static final int emoji_1f486_1f3ff = 2131165963;
        public static final int emoji_1f487 = 2131165964;
        public static final int emoji_1f487_1f3fb = 2131165965;
        public static final int emoji_1f487_1f3fc = 2131165966;
        public static final int emoji_1f487_1f3fd = 2131165967;
        public static final int emoji_1f487_1f3fe = 2131165968;
        public static final int emoji_1f487_1f3ff = 2131165969;
        public static final int emoji_1f488 = 2131165970;
        public static final int emoji_1f489 = 2131165971;
        public static final int emoji_1f48a = 2131165972;
        public static final int emoji_1f48b = 2131165973;
        public static final int emoji_1f48c = 2131165974;
        public static final int emoji_1f48d = 2131165975;
        public static final int emoji_1f48e = 2131165976;
        public static final int emoji_1f48f = 2131165977;
        public static final int emoji_1f490 = 2131165978;
        public static final int emoji_1f491 = 2131165979;
        public static final int emoji_1f492 = 2131165980;
        public static final int emoji_1f493 = 2131165981;
        public static final int emoji_1f494 = 2131165982;
        public static final int emoji_1f495 = 2131165983;
        public static final int emoji_1f496 = 2131165984;
        public static final int emoji_1f497 = 2131165985;
        public static final int emoji_1f498 = 2131165986;
        public static final int emoji_1f499 = 2131165987;
        public static final int emoji_1f49a = 2131165988;
        public static final int emoji_1f49b = 2131165989;
        public static final int emoji_1f49c = 2131165990;
        public static final int emoji_1f49d = 2131165991;
        public static final int emoji_1f49e = 2131165992;
        public static final int emoji_1f49f = 2131165993;
        public static final int emoji_1f4a0 = 2131165994;
        public static final int emoji_1f4a1 = 2131165995;
        public static final int emoji_1f4a2 = 2131165996;
        public static final int emoji_1f4a3 = 2131165997;
        public static final int emoji_1f4a4 = 2131165998;
        public static final int emoji_1f4a5 = 2131165999;
        public static final int emoji_1f4a6 = 2131166000;
        public static final int emoji_1f4a7 = 2131166001;
        public static final int emoji_1f4a8 = 2131166002;
        public static final int emoji_1f4a9 = 2131166003;
        public static final int emoji_1f4aa = 2131166004;
        public static final int emoji_1f4aa_1f3fb = 2131166005;
        public static final int emoji_1f4aa_1f3fc = 2131166006;
        public static final int emoji_1f4aa_1f3fd = 2131166007;
        public static final int emoji_1f4aa_1f3fe = 2131166008;
        public static final int emoji_1f4aa_1f3ff = 2131166009;
        public static final int emoji_1f4ab = 2131166010;
        public static final int emoji_1f4ac = 2131166011;
        public static final int emoji_1f4ad = 2131166012;
        public static final int emoji_1f4ae = 2131166013;
        public static final int emoji_1f4af = 2131166014;
        public static final int emoji_1f4b0 = 2131166015;
        public static final int emoji_1f4b1 = 2131166016;
        public static final int emoji_1f4b2 = 2131166017;
        public static final int emoji_1f4b3 = 2131166018;
        public static final int emoji_1f4b4 = 2131166019;
        public static final int emoji_1f4b5 = 2131166020;
        public static final int emoji_1f4b6 = 2131166021;
        public static final int emoji_1f4b7 = 2131166022;
        public static final int emoji_1f4b8 = 2131166023;
        public static final int emoji_1f4b9 = 2131166024;
        public static final int emoji_1f4ba = 2131166025;
        public static final int emoji_1f4bb = 2131166026;
        public static final int emoji_1f4bc = 2131166027;
        public static final int emoji_1f4bd = 2131166028;
        public static final int emoji_1f4be = 2131166029;
        public static final int emoji_1f4bf = 2131166030;
        public static final int emoji_1f4c0 = 2131166031;
        public static final int emoji_1f4c1 = 2131166032;
        public static final int emoji_1f4c2 = 2131166033;
        public static final int emoji_1f4c3 = 2131166034;
        public static final int emoji_1f4c4 = 2131166035;
        public static final int emoji_1f4c5 = 2131166036;
        public static final int emoji_1f4c6 = 2131166037;
        public static final int emoji_1f4c7 = 2131166038;
        public static final int emoji_1f4c8 = 2131166039;
        public static final int emoji_1f4c9 = 2131166040;
        public static final int emoji_1f4ca = 2131166041;
        public static final int emoji_1f4cb = 2131166042;
        public static final int emoji_1f4cc = 2131166043;
        public static final int emoji_1f4cd = 2131166044;
        public static final int emoji_1f4ce = 2131166045;
        public static final int emoji_1f4cf = 2131166046;
        public static final int emoji_1f4d0 = 2131166047;
        public static final int emoji_1f4d1 = 2131166048;
        public static final int emoji_1f4d2 = 2131166049;
        public static final int emoji_1f4d3 = 2131166050;
        public static final int emoji_1f4d4 = 2131166051;
        public static final int emoji_1f4d5 = 2131166052;
        public static final int emoji_1f4d6 = 2131166053;
        public static final int emoji_1f4d7 = 2131166054;
        public static final int emoji_1f4d8 = 2131166055;
        public static final int emoji_1f4d9 = 2131166056;
        public static final int emoji_1f4da = 2131166057;
        public static final int emoji_1f4db = 2131166058;
        public static final int emoji_1f4dc = 2131166059;
        public static final int emoji_1f4dd = 2131166060;
        public static final int emoji_1f4de = 2131166061;
        public static final int emoji_1f4df = 2131166062;
        public static final int emoji_1f4e0 = 2131166063;
        public static final int emoji_1f4e1 = 2131166064;

/**
 * Holds drawable resource ids as compile-time constants. Java copies the value of a static final
 * int into every class that reads it, so a class compiled against an older copy keeps the old
 * number until it is rebuilt.
 */
    // Emoji drawable resource ids.
        public static final int emoji_1f4e2 = 2131166065;
        public static final int emoji_1f4e3 = 2131166066;
        public static final int emoji_1f4e4 = 2131166067;
        public static final int emoji_1f4e5 = 2131166068;
        public static final int emoji_1f4e6 = 2131166069;
        public static final int emoji_1f4e7 = 2131166070;
        public static final int emoji_1f4e8 = 2131166071;
        public static final int emoji_1f4e9 = 2131166072;
        public static final int emoji_1f4ea = 2131166073;
        public static final int emoji_1f4eb = 2131166074;
        public static final int emoji_1f4ec = 2131166075;
        public static final int emoji_1f4ed = 2131166076;
        public static final int emoji_1f4ee = 2131166077;
        public static final int emoji_1f4ef = 2131166078;
        public static final int emoji_1f4f0 = 2131166079;
        public static final int emoji_1f4f1 = 2131166080;
        public static final int emoji_1f4f2 = 2131166081;
        public static final int emoji_1f4f3 = 2131166082;
        public static final int emoji_1f4f4 = 2131166083;
        public static final int emoji_1f4f5 = 2131166084;
        public static final int emoji_1f4f6 = 2131166085;
        public static final int emoji_1f4f7 = 2131166086;
        public static final int emoji_1f4f8 = 2131166087;
        public static final int emoji_1f4f9 = 2131166088;
        public static final int emoji_1f4fa = 2131166089;
        public static final int emoji_1f4fb = 2131166090;
        public static final int emoji_1f4fc = 2131166091;
        public static final int emoji_1f4fd = 2131166092;
        public static final int emoji_1f4ff = 2131166093;
        public static final int emoji_1f500 = 2131166094;
        public static final int emoji_1f501 = 2131166095;
        public static final int emoji_1f502 = 2131166096;
        public static final int emoji_1f503 = 2131166097;
        public static final int emoji_1f504 = 2131166098;
        public static final int emoji_1f505 = 2131166099;
        public static final int emoji_1f506 = 2131166100;
        public static final int emoji_1f507 = 2131166101;
        public static final int emoji_1f508 = 2131166102;
        public static final int emoji_1f509 = 2131166103;
        public static final int emoji_1f50a = 2131166104;
        public static final int emoji_1f50b = 2131166105;
        public static final int emoji_1f50c = 2131166106;
        public static final int emoji_1f50d = 2131166107;
        public static final int emoji_1f50e = 2131166108;
        public static final int emoji_1f50f = 2131166109;
        public static final int emoji_1f510 = 2131166110;
        public static final int emoji_1f511 = 2131166111;
        public static final int emoji_1f512 = 2131166112;
        public static final int emoji_1f513 = 2131166113;
        public static final int emoji_1f514 = 2131166114;
        public static final int emoji_1f515 = 2131166115;
        public static final int emoji_1f516 = 2131166116;
        public static final int emoji_1f517 = 2131166117;
        public static final int emoji_1f518 = 2131166118;
        public static final int emoji_1f519 = 2131166119;
        public static final int emoji_1f51a = 2131166120;
        public static final int emoji_1f51b = 2131166121;
        public static final int emoji_1f51c = 2131166122;
        public static final int emoji_1f51d = 2131166123;
        public static final int emoji_1f51e = 2131166124;
        public static final int emoji_1f51f = 2131166125;
        public static final int emoji_1f520 = 2131166126;
        public static final int emoji_1f521 = 2131166127;
        public static final int emoji_1f522 = 2131166128;
        public static final int emoji_1f523 = 2131166129;
        public static final int emoji_1f524 = 2131166130;
        public static final int emoji_1f525 = 2131166131;
        public static final int emoji_1f526 = 2131166132;
        public static final int emoji_1f527 = 2131166133;
        public static final int emoji_1f528 = 2131166134;
        public static final int emoji_1f529 = 2131166135;
        public static final int emoji_1f52a = 2131166136;
        public static final int emoji_1f52b = 2131166137;
        public static final int emoji_1f52c = 2131166138;
        public static final int emoji_1f52d = 2131166139;
        public static final int emoji_1f52e = 2131166140;
        public static final int emoji_1f52f = 2131166141;
        public static final int emoji_1f530 = 2131166142;
        public static final int emoji_1f531 = 2131166143;
        public static final int emoji_1f532 = 2131166144;
        public static final int emoji_1f533 = 2131166145;
        public static final int emoji_1f534 = 2131166146;
        public static final int emoji_1f535 = 2131166147;
        public static final int emoji_1f536 = 2131166148;
        public static final int emoji_1f537 = 2131166149;
        public static final int emoji_1f538 = 2131166150;
        public static final int emoji_1f539 = 2131166151;
        public static final int emoji_1f53a = 2131166152;
        public static final int emoji_1f53b = 2131166153;
        public static final int emoji_1f53c = 2131166154;
        public static final int emoji_1f53d = 2131166155;
        public static final int emoji_1f549 = 2131166156;
        public static final int emoji_1f54a = 2131166157;
        public static final int emoji_1f54b = 2131166158;
        public static final int emoji_1f54c = 2131166159;
        public static final int emoji_1f54d = 2131166160;
        public static final int emoji_1f54e = 2131166161;
        public static final int emoji_1f550 = 2131166162;
        public static final int emoji_1f551 = 2131166163;
        public static final int emoji_1f552 = 2131166164;
        public static final int emoji_1f553 = 2131166165;
        public static final int emoji_1f554 = 2131166166;
        public static final int emoji_1f555 = 2131166167;
        public static final int emoji_1f556 = 2131166168;
        public static final int emoji_1f557 = 2131166169;
        public static final int emoji_1f558 = 2131166170;
        public static final int emoji_1f559 = 2131166171;
        public static final int emoji_1f55a = 2131166172;
        public static final int emoji_1f55b = 2131166173;
        public static final int emoji_1f55c = 2131166174;
        public static final int emoji_1f55d = 2131166175;
        public static final int emoji_1f55e = 2131166176;
        public static final int emoji_1f55f = 2131166177;
        public static final int emoji_1f560 = 2131166178;
        public static final int emoji_1f561 = 2131166179;
        public static final int emoji_1f562 = 2131166180;
        public static final int emoji_1f563 = 2131166181;
        public static final int emoji_1f564 = 2131166182;
        public static final int emoji_1f565 = 2131166183;
        public static final int emoji_1f566 = 2131166184;
        public static final int emoji_1f567 = 2131166185;
        public static final int emoji_1f56f = 2131166186;
        public static final int emoji_1f570 = 2131166187;
        public static final int emoji_1f573 = 2131166188;
        public static final int emoji_1f574 = 2131166189;
        public static final int emoji_1f575 = 2131166190;
        public static final int emoji_1f576 = 2131166191;
        public static final int emoji_1f577 = 2131166192;
        public static final int emoji_1f578 = 2131166193;
        public static final int emoji_1f579 = 2131166194;
        public static final int emoji_1f587 = 2131166195;
        public static final int emoji_1f58a = 2131166196;
        public static final int emoji_1f58b = 2131166197;
        public static final int emoji_1f58c = 2131166198;
        public static final int emoji_1f58d = 2131166199;
        public static final int emoji_1f590 = 2131166200;
        public static final int emoji_1f590_1f3fb = 2131166201;
        public static final int emoji_1f590_1f3fc = 2131166202;
        public static final int emoji_1f590_1f3fd = 2131166203;
        public static final int emoji_1f590_1f3fe = 2131166204;
        public static final int emoji_1f590_1f3ff = 2131166205;
        public static final int emoji_1f595 = 2131166206;
        public static final int emoji_1f595_1f3fb = 2131166207;
        public static final int emoji_1f595_1f3fc = 2131166208;
        public static final int emoji_1f595_1f3fd = 2131166209;
        public static final int emoji_1f595_1f3fe = 2131166210;
        public static final int emoji_1f595_1f3ff = 2131166211;
        public static final int emoji_1f596 = 2131166212;
        public static final int emoji_1f596_1f3fb = 2131166213;
        public static final int emoji_1f596_1f3fc = 2131166214;
        public static final int emoji_1f596_1f3fd = 2131166215;
        public static final int emoji_1f596_1f3fe = 2131166216;
        public static final int emoji_1f596_1f3ff = 2131166217;
        public static final int emoji_1f5a5 = 2131166218;
        public static final int emoji_1f5a8 = 2131166219;
        public static final int emoji_1f5b1 = 2131166220;
        public static final int emoji_1f5b2 = 2131166221;
        public static final int emoji_1f5bc = 2131166222;
        public static final int emoji_1f5c2 = 2131166223;
        public static final int emoji_1f5c3 = 2131166224;
        public static final int emoji_1f5c4 = 2131166225;
        public static final int emoji_1f5d1 = 2131166226;
        public static final int emoji_1f5d2 = 2131166227;
        public static final int emoji_1f5d3 = 2131166228;
        public static final int emoji_1f5dc = 2131166229;
        public static final int emoji_1f5dd = 2131166230;
        public static final int emoji_1f5de = 2131166231;
        public static final int emoji_1f5e1 = 2131166232;
        public static final int emoji_1f5e3 = 2131166233;
        public static final int emoji_1f5e8 = 2131166234;
        public static final int emoji_1f5ef = 2131166235;
        public static final int emoji_1f5f3 = 2131166236;
        public static final int emoji_1f5fa = 2131166237;
        public static final int emoji_1f5fb = 2131166238;
        public static final int emoji_1f5fc = 2131166239;
        public static final int emoji_1f5fd = 2131166240;
        public static final int emoji_1f5fe = 2131166241;
        public static final int emoji_1f5ff = 2131166242;
        public static final int emoji_1f600 = 2131166243;
        public static final int emoji_1f601 = 2131166244;
        public static final int emoji_1f602 = 2131166245;
        public static final int emoji_1f603 = 2131166246;
        public static final int emoji_1f604 = 2131166247;
        public static final int emoji_1f605 = 2131166248;
        public static final int emoji_1f606 = 2131166249;
        public static final int emoji_1f607 = 2131166250;
        public static final int emoji_1f608 = 2131166251;
        public static final int emoji_1f609 = 2131166252;
        public static final int emoji_1f60a = 2131166253;
        public static final int emoji_1f60b = 2131166254;
        public static final int emoji_1f60c = 2131166255;
        public static final int emoji_1f60d = 2131166256;
        public static final int emoji_1f60e = 2131166257;
        public static final int emoji_1f60f = 2131166258;
        public static final int emoji_1f610 = 2131166259;
        public static final int emoji_1f611 = 2131166260;
        public static final int emoji_1f612 = 2131166261;
        public static final int emoji_1f613 = 2131166262;
        public static final int emoji_1f614 = 2131166263;
        public static final int emoji_1f615 = 2131166264;
        public static final int emoji_1f616 = 2131166265;
        public static final int emoji_1f617 = 2131166266;
        public static final int emoji_1f618 = 2131166267;
        public static final int emoji_1f619 = 2131166268;
        public static final int emoji_1f61a = 2131166269;
        public static final int emoji_1f61b = 2131166270;
        public static final int emoji_1f61c = 2131166271;
        public static final int emoji_1f61d = 2131166272;
        public static final int emoji_1f61e = 2131166273;
        public static final int emoji_1f61f = 2131166274;
        public static final int emoji_1f620 = 2131166275;
        public static final int emoji_1f621 = 2131166276;
        public static final int emoji_1f622 = 2131166277;
        public static final int emoji_1f623 = 2131166278;
        public static final int emoji_1f624 = 2131166279;
        public static final int emoji_1f625 = 2131166280;
        public static final int emoji_1f626 = 2131166281;
        public static final int emoji_1f627 = 2131166282;
        public static final int emoji_1f628 = 2131166283;
        public static final int emoji_1f629 = 2131166284;
        public static final int emoji_1f62a = 2131166285;
        public static final int emoji_1f62b = 2131166286;
        public static final int emoji_1f62c = 2131166287;
        public static final int emoji_1f62d = 2131166288;
        public static final int emoji_1f62e = 2131166289;
        public static final int emoji_1f62f = 2131166290;
        public static final int emoji_1f630 = 2131166291;
        public static final int emoji_1f631 = 2131166292;
        public static final int emoji_1f632 = 2131166293;
        public static final int emoji_1f633 = 2131166294;
        public static final int emoji_1f634 = 2131166295;
        public static final int emoji_1f635 = 2131166296;
        public static final int emoji_1f636 = 2131166297;
        public static final int emoji_1f637 = 2131166298;
        public static final int emoji_1f638 = 2131166299;
        public static final int emoji_1f639 = 2131166300;
        public static final int emoji_1f63a = 2131166301;
        public static final int emoji_1f63b = 2131166302;
        public static final int emoji_1f63c = 2131166303;
        public static final int emoji_1f63d = 2131166304;
        public static final int emoji_1f63e = 2131166305;
        public static final int emoji_1f63f = 2131166306;
        public static final int emoji_1f640 = 2131166307;
        public static final int emoji_1f641 = 2131166308;
        public static final int emoji_1f642 = 2131166309;
        public static final int emoji_1f643 = 2131166310;
        public static final int emoji_1f644 = 2131166311;
        public static final int emoji_1f645 = 2131166312;
        public static final int emoji_1f645_1f3fb = 2131166313;
        public static final int emoji_1f645_1f3fc = 2131166314;
        public static final int emoji_1f645_1f3fd = 2131166315;
        public static final int emoji_1f645_1f3fe = 2131166316;
        public static final int emoji_1f645_1f3ff = 2131166317;
        public static final int emoji_1f646 = 2131166318;
        public static final int emoji_1f646_1f3fb = 2131166319;
        public static final int emoji_1f646_1f3fc = 2131166320;
        public static final int emoji_1f646_1f3fd = 2131166321;
        public static final int emoji_1f646_1f3fe = 2131166322;
        public static final int emoji_1f646_1f3ff = 2131166323;
        public static final int emoji_1f647 = 2131166324;
        public static final int emoji_1f647_1f3fb = 2131166325;
        public static final int emoji_1f647_1f3fc = 2131166326;
        public static final int emoji_1f647_1f3fd = 2131166327;
        public static final int emoji_1f647_1f3fe = 2131166328;
        public static final int emoji_1f647_1f3ff = 2131166329;
        public static final int emoji_1f648 = 2131166330;
        public static final int emoji_1f649 = 2131166331;
        public static final int emoji_1f64a = 2131166332;
        public static final int emoji_1f64b = 2131166333;
        public static final int emoji_1f64b_1f3fb = 2131166334;
        public static final int emoji_1f64b_1f3fc = 2131166335;
        public static final int emoji_1f64b_1f3fd = 2131166336;
        public static final int emoji_1f64b_1f3fe = 2131166337;
        public static final int emoji_1f64b_1f3ff = 2131166338;
        public static final int emoji_1f64c = 2131166339;
        public static final int emoji_1f64c_1f3fb = 2131166340;
        public static final int emoji_1f64c_1f3fc = 2131166341;
        public static final int emoji_1f64c_1f3fd = 2131166342;
        public static final int emoji_1f64c_1f3fe = 2131166343;
        public static final int emoji_1f64c_1f3ff = 2131166344;
        public static final int emoji_1f64d = 2131166345;
        public static final int emoji_1f64d_1f3fb = 2131166346;
        public static final int emoji_1f64d_1f3fc = 2131166347;
        public static final int emoji_1f64d_1f3fd = 2131166348;
        public static final int emoji_1f64d_1f3fe = 2131166349;
        public static final int emoji_1f64d_1f3ff = 2131166350;
        public static final int emoji_1f64e = 2131166351;
        public static final int emoji_1f64e_1f3fb = 2131166352;
        public static final int emoji_1f64e_1f3fc = 2131166353;
        public static final int emoji_1f64e_1f3fd = 2131166354;
        public static final int emoji_1f64e_1f3fe = 2131166355;
        public static final int emoji_1f64e_1f3ff = 2131166356;
        public static final int emoji_1f64f = 2131166357;
        public static final int emoji_1f64f_1f3fb = 2131166358;
        public static final int emoji_1f64f_1f3fc = 2131166359;
        public static final int emoji_1f64f_1f3fd = 2131166360;
        public static final int emoji_1f64f_1f3fe = 2131166361;
        public static final int emoji_1f64f_1f3ff = 2131166362;
        public static final int emoji_1f680 = 2131166363;
        public static final int emoji_1f681 = 2131166364;
        public static final int emoji_1f682 = 2131166365;
        public static final int emoji_1f683 = 2131166366;
        public static final int emoji_1f684 = 2131166367;
        public static final int emoji_1f685 = 2131166368;
        public static final int emoji_1f686 = 2131166369;
        public static final int emoji_1f687 = 2131166370;
        public static final int emoji_1f688 = 2131166371;
        public static final int emoji_1f689 = 2131166372;
        public static final int emoji_1f68a = 2131166373;
        public static final int emoji_1f68b = 2131166374;
        public static final int emoji_1f68c = 2131166375;
        public static final int emoji_1f68d = 2131166376;
        public static final int emoji_1f68e = 2131166377;
        public static final int emoji_1f68f = 2131166378;
        public static final int emoji_1f690 = 2131166379;
        public static final int emoji_1f691 = 2131166380;
        public static final int emoji_1f692 = 2131166381;
        public static final int emoji_1f693 = 2131166382;
        public static final int emoji_1f694 = 2131166383;
        public static final int emoji_1f695 = 2131166384;
        public static final int emoji_1f696 = 2131166385;
        public static final int emoji_1f697 = 2131166386;
        public static final int emoji_1f698 = 2131166387;
        public static final int emoji_1f699 = 2131166388;
        public static final int emoji_1f69a = 2131166389;
        public static final int emoji_1f69b = 2131166390;
        public static final int emoji_1f69c = 2131166391;
        public static final int emoji_1f69d = 2131166392;
        public static final int emoji_1f69e = 2131166393;
        public static final int emoji_1f69f = 2131166394;
        public static final int emoji_1f6a0 = 2131166395;
        public static final int emoji_1f6a1 = 2131166396;
        public static final int emoji_1f6a2 = 2131166397;
        public static final int emoji_1f6a3 = 2131166398;
        public static final int emoji_1f6a3_1f3fb = 2131166399;
        public static final int emoji_1f6a3_1f3fc = 2131166400;
        public static final int emoji_1f6a3_1f3fd = 2131166401;
        public static final int emoji_1f6a3_1f3fe = 2131166402;
        public static final int emoji_1f6a3_1f3ff = 2131166403;
        public static final int emoji_1f6a4 = 2131166404;
        public static final int emoji_1f6a5 = 2131166405;
        public static final int emoji_1f6a6 = 2131166406;
        public static final int emoji_1f6a7 = 2131166407;
        public static final int emoji_1f6a8 = 2131166408;
        public static final int emoji_1f6a9 = 2131166409;
        public static final int emoji_1f6aa = 2131166410;
        public static final int emoji_1f6ab = 2131166411;
        public static final int emoji_1f6ac = 2131166412;
        public static final int emoji_1f6ad = 2131166413;
        public static final int emoji_1f6ae = 2131166414;
        public static final int emoji_1f6af = 2131166415;
        public static final int emoji_1f6b0 = 2131166416;
        public static final int emoji_1f6b1 = 2131166417;
        public static final int emoji_1f6b2 = 2131166418;
        public static final int emoji_1f6b3 = 2131166419;
        public static final int emoji_1f6b4 = 2131166420;
        public static final int emoji_1f6b4_1f3fb = 2131166421;
        public static final int emoji_1f6b4_1f3fc = 2131166422;
        public static final int emoji_1f6b4_1f3fd = 2131166423;
        public static final int emoji_1f6b4_1f3fe = 2131166424;
        public static final int emoji_1f6b4_1f3ff = 2131166425;
        public static final int emoji_1f6b5 = 2131166426;
        public static final int emoji_1f6b5_1f3fb = 2131166427;
        public static final int emoji_1f6b5_1f3fc = 2131166428;
        public static final int emoji_1f6b5_1f3fd = 2131166429;
        public static final int emoji_1f6b5_1f3fe = 2131166430;
        public static final int emoji_1f6b5_1f3ff = 2131166431;
        public static final int emoji_1f6b6 = 2131166432;
        public static final int emoji_1f6b6_1f3fb = 2131166433;
        public static final int emoji_1f6b6_1f3fc = 2131166434;
        public static final int emoji_1f6b6_1f3fd = 2131166435;
        public static final int emoji_1f6b6_1f3fe = 2131166436;
        public static final int emoji_1f6b6_1f3ff = 2131166437;
        public static final int emoji_1f6b7 = 2131166438;
        public static final int emoji_1f6b8 = 2131166439;
        public static final int emoji_1f6b9 = 2131166440;
        public static final int emoji_1f6ba = 2131166441;
        public static final int emoji_1f6bb = 2131166442;
        public static final int emoji_1f6bc = 2131166443;
        public static final int emoji_1f6bd = 2131166444;
        public static final int emoji_1f6be = 2131166445;
        public static final int emoji_1f6bf = 2131166446;
        public static final int emoji_1f6c0 = 2131166447;
        public static final int emoji_1f6c0_1f3fb = 2131166448;
        public static final int emoji_1f6c0_1f3fc = 2131166449;
        public static final int emoji_1f6c0_1f3fd = 2131166450;
        public static final int emoji_1f6c0_1f3fe = 2131166451;
        public static final int emoji_1f6c0_1f3ff = 2131166452;
        public static final int emoji_1f6c1 = 2131166453;
        public static final int emoji_1f6c2 = 2131166454;
        public static final int emoji_1f6c3 = 2131166455;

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
        public static final int emoji_1f918_1f3fb = 2131166484;
        public static final int emoji_1f918_1f3fc = 2131166485;
        public static final int emoji_1f918_1f3fd = 2131166486;
        public static final int emoji_1f918_1f3fe = 2131166487;
        public static final int emoji_1f918_1f3ff = 2131166488;
        public static final int emoji_1f980 = 2131166489;
        public static final int emoji_1f981 = 2131166490;
        public static final int emoji_1f982 = 2131166491;
        public static final int emoji_1f983 = 2131166492;
        public static final int emoji_1f984 = 2131166493;
        public static final int emoji_1f9c0 = 2131166494;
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
        public static final int emoji_871 = 2131166686;
        public static final int emoji_activity = 2131166687;
        public static final int emoji_activity_focus = 2131166688;
        public static final int emoji_flags = 2131166689;
        public static final int emoji_food = 2131166690;
        public static final int emoji_food_focus = 2131166691;
        public static final int emoji_nature = 2131166692;
        public static final int emoji_nature_focus = 2131166693;
        public static final int emoji_objects = 2131166694;
        public static final int emoji_objects_focus = 2131166695;
        public static final int emoji_people = 2131166696;
        public static final int emoji_people_focus = 2131166697;
        public static final int emoji_recent = 2131166698;
        public static final int emoji_recent_focus = 2131166699;
        public static final int emoji_symbols = 2131166700;
        public static final int emoji_symbols_focus = 2131166701;
        public static final int emoji_travel = 2131166702;
        public static final int emoji_travel_focus = 2131166703;
        public static final int emoji_x = 2131166704;
        public static final int googleg_disabled_color_18 = 2131166705;
        public static final int googleg_standard_color_18 = 2131166706;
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
        /**
         * No initializer. The static block sets 2131166717, between ic_attach_file_black_24dp
         * (2131166716) and ic_building (2131166718).
         */
        public static final int ic_brush_black_24dp;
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
        /**
         * Set to 2131166730, between ic_check_all (2131166729) and ic_check_none (2131166731).
         */
        public static final int ic_check_black_24dp;
        public static final int ic_check_none = 2131166731;
        /**
         * ic_check_sel and ic_check_unsel get 2131166732 and 2131166733, just below
         * ic_clear_black_24dp (2131166734).
         */
        public static final int ic_check_sel;
        public static final int ic_check_unsel;
        public static final int ic_clear_black_24dp = 2131166734;
        public static final int ic_close_black_24dp = 2131166735;
        /**
         * Set to 2131166736, between ic_close_black_24dp (2131166735) and ic_departures
         * (2131166737).
         */
        public static final int ic_default;
        public static final int ic_departures = 2131166737;
        public static final int ic_description_black_24dp = 2131166738;
        public static final int ic_detail_calendar = 2131166739;
        public static final int ic_detail_chat = 2131166740;
        public static final int ic_detail_facebook = 2131166741;
        /**
         * ic_detail_favs and ic_detail_favs_presses get 2131166742 and 2131166743, between
         * ic_detail_facebook (2131166741) and ic_detail_instagram (2131166744).
         */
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
        public static final int ic_favorite_border_black_24dp = 2131166759;
        public static final int ic_favorite_border_colorprimary_24dp = 2131166760;
        public static final int ic_favorite_border_white_24dp = 2131166761;
        public static final int ic_favorite_colorprimary_24dp = 2131166762;
        public static final int ic_favorite_white_24dp = 2131166763;
        public static final int ic_favorites = 2131166764;
        public static final int ic_favourites = 2131166765;
        public static final int ic_feed = 2131166766;
        public static final int ic_feed_new = 2131166767;
        public static final int ic_file_download_black_24dp = 2131166768;
        public static final int ic_filter = 2131166769;
        public static final int ic_filter_list_black_24dp = 2131166770;
        public static final int ic_filter_selected = 2131166771;
        /**
         * Set to 2131166772, between ic_filter_selected (2131166771) and ic_friends (2131166773).
         */
        public static final int ic_floorplan;
        public static final int ic_friends = 2131166773;
        public static final int ic_google_logo = 2131166774;
        /**
         * Set to 2131166775, between ic_google_logo (2131166774) and ic_if_square_linkedin_317725
         * (2131166776).
         */
        public static final int ic_icon_alert_menu;
        public static final int ic_if_square_linkedin_317725 = 2131166776;
        public static final int ic_info = 2131166777;
        public static final int ic_info_black_24dp = 2131166778;
        public static final int ic_launcher = 2131166779;
        public static final int ic_leads = 2131166780;
        public static final int ic_library_books_black_24dp = 2131166781;
        public static final int ic_linkedin_logo = 2131166782;
        public static final int ic_linkedinlogo = 2131166783;
        public static final int ic_local_activity_white_24dp = 2131166784;
        public static final int ic_login = 2131166785;
        public static final int ic_logout = 2131166786;
        public static final int ic_mail = 2131166787;
        public static final int ic_main = 2131166788;
        /**
         * The five ic_media_ fields get 2131166789 to 2131166793 in order, between ic_main
         * (2131166788) and ic_menu_camera (2131166794).
         */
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
        /**
         * Set to 2131166804, between ic_note (2131166803) and ic_notification_chat (2131166805).
         */
        public static final int ic_notification;
        public static final int ic_notification_chat = 2131166805;
        public static final int ic_onetwoone = 2131166806;
        public static final int ic_postsurvey = 2131166807;
        public static final int ic_profile = 2131166808;
        public static final int ic_qa = 2131166809;
        public static final int ic_qr = 2131166810;
        public static final int ic_recents = 2131166811;
        public static final int ic_restaurants = 2131166812;
        /**
         * Set to 2131166813, between ic_restaurants (2131166812) and ic_rotate_right_black_24dp
         * (2131166814).
         */
        public static final int ic_rotate_right_24dp;
        public static final int ic_rotate_right_black_24dp = 2131166814;
        public static final int ic_running = 2131166815;
        public static final int ic_save_black_24dp = 2131166816;
        public static final int ic_schedule = 2131166817;
        /**
         * Set to 2131166818, between ic_schedule (2131166817) and ic_search_close (2131166819).
         */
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
        public static final int im_blurrend_transparency = 2131166837;
        /**
         * img_user_default and img_user_logo_default get 2131166838 and 2131166839, between
         * im_blurrend_transparency (2131166837) and keyboard_background_holo (2131166840).
         */
        public static final int img_user_default;
        public static final int img_user_logo_default;
        public static final int keyboard_background_holo = 2131166840;
        public static final int login_input_round = 2131166841;
        public static final int navigation_empty_icon = 2131166842;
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
        public static final int orca_composer_tab = 2131166869;
        public static final int orca_composer_tab_active = 2131166870;
        public static final int orca_composer_tab_dark = 2131166871;
        public static final int orca_composer_tab_pressed = 2131166872;

        /**
         * These three sit between orca_composer_tab_pressed (2131166872) and
         * orca_composer_top_divider (2131166873) in the text. The static block gives them
         * 2131165275, 2131165289 and 2131165291, far below this class's own range and equal to
         * Drawable's fields of the same names.
         */
        public static final int background_default;
        public static final int bg_default_inverse_third_color_button_sel;
        public static final int bg_default_inverse_third_color_button_unsel;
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
         * Set to 2131166885, between orca_emoji_more_front_pressed (2131166884) and progressdialog
         * (2131166886). Id.powered is an unrelated 2131231175.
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
         * Set to 2131166898, between smiley (2131166897) and sym_keyboard_delete_holo_dark
         * (2131166899).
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
         * The sixty tw__heart_animation frames, numbered 00000 to 00059 in their names, take
         * 2131166911 to 2131166970 in the same order. A frame's value is therefore 2131166911 plus
         * its frame number, for example 00030 gives 2131166941.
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
        /**
         * Highest value in Drawable2: 2131167006.
         */
        public static final int tw__vine_badge = 2131167006;

        static {
            // Runs once, in textual order, on first initialization of Drawable2. The first three
            // lines reuse Drawable's numbers. The rest, rising from 2131166717 to 2131166898, fill
            // the slots left open in Drawable2's own run.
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
            powered = 2131166885;
            splash = 2131166898;
        }
    }

    /**
     * Bool holds int identifiers from 2130968576 to 2130968592, one per line, with allchats taking
     * 2130968581 from the static block. The fields are ints, so reading one yields that number,
     * not a true or false value.
     */
    public static final class Bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;
        public static final int abc_allow_stacked_button_bar = 2130968577;
        public static final int abc_config_actionMenuItemAllCaps = 2130968578;
        public static final int abc_config_closeDialogWhenTouchOutside = 2130968579;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2130968580;
        /**
         * No initializer. The static block sets 2130968581, between
         * abc_config_showMenuShortcutsWhenKeyboardPresent (2130968580) and hasLinkedin
         * (2130968582).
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
            // The only blank final in Bool. It is assigned exactly once here during class
            // initialization, so it is not usable as a switch case label.
            allchats = 2130968581;
        }
    }

    /**
     * Color2 holds int identifiers from 2131034112 to 2131034280. Six fields have no initializer
     * and get their numbers from the static block. Two of them hold the lowest values in the
     * class, which is why the first constant, abc_background_cache_hint_selector_material_dark,
     * starts at 2131034114.
     */
    public static final class Color2 {
        /**
         * QRbackground and QRforeground are set to 2131034112 and 2131034113, the two lowest
         * values in Color2.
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
         * colorQR and colorTextInversePrimary get 2131034160 and 2131034161, between
         * colorPrimaryDark (2131034159) and color_foreground_action_bar (2131034162).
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
         * Set to 2131034214, between material_grey_900 (2131034213) and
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
         * Set to 2131034242, between textColorPrimary (2131034241) and third_color_light
         * (2131034243).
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
        /**
         * Highest value in Color2: 2131034280.
         */
        public static final int zxing_viewfinder_mask = 2131034280;

        static {
            // Runs once when Color2 is first initialized, and the values rise from 2131034112 to
            // 2131034242. Each of the six blank finals above must be assigned exactly once here
            // for the class to compile.
            QRbackground = 2131034112;
            QRforeground = 2131034113;
            colorQR = 2131034160;
            colorTextInversePrimary = 2131034161;
            notification = 2131034214;
            third_color = 2131034242;
        }
    }
}
