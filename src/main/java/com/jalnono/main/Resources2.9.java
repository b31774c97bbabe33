package com.jalnono.main;

/**
 * Holds drawable resource ids as compile-time constants. Java copies the value of a static final
 * int into every class that reads it, so a class compiled against an older copy keeps the old
 * number until it is rebuilt.
 */
public final class Resources2 {

    // Emoji drawable resource ids.
    public static final class Drawable2 {
        /**
         * The name after "emoji_" is the lowercase hex code point of the emoji with no leading
         * zeros. The ids rise by exactly one per declaration, in the order shown.
         */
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
        /**
         * Code point 1f4fe has no entry, yet the id still steps by one from the line above
         * (2131166092 to 2131166093). Ids follow the list of entries, not the code points, so an
         * id cannot be computed from a code point. Any lookup has to go through these names.
         */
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
        /**
         * Code points 1f53e through 1f548 are absent. The id continues at 2131166156, one past
         * 2131166155, so a gap of 11 code points adds nothing to the id.
         */
        public static final int emoji_1f549 = 2131166156;
        public static final int emoji_1f54a = 2131166157;
        public static final int emoji_1f54b = 2131166158;
        public static final int emoji_1f54c = 2131166159;
        public static final int emoji_1f54d = 2131166160;
        public static final int emoji_1f54e = 2131166161;
        /**
         * Code point 1f54f is skipped here. Later gaps, such as 1f568 to 1f56e and 1f57a to 1f586,
         * follow the same rule: ids stay contiguous regardless of code point gaps.
         */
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
        /**
         * After 1f567 the next entry is 1f56f, and the id moves only from 2131166185 to
         * 2131166186. Inserting a new drawable in the middle of this list shifts every id after it
         * by one, which is why callers must use the names and not the raw numbers.
         */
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
        /**
         * A second segment joined by an underscore names a sequence of two code points. Here it is
         * a base emoji followed by one of the Unicode skin tone modifiers 1f3fb to 1f3ff. The
         * plain name on the line above is the unmodified form, and the five toned forms follow it
         * in modifier order with consecutive ids.
         */
        public static final int emoji_1f590_1f3fb = 2131166201;
        public static final int emoji_1f590_1f3fc = 2131166202;
        public static final int emoji_1f590_1f3fd = 2131166203;
        public static final int emoji_1f590_1f3fe = 2131166204;
        public static final int emoji_1f590_1f3ff = 2131166205;
        /**
         * Each base that has toned variants gets exactly six consecutive ids: the plain form
         * first, then 1f3fb, 1f3fc, 1f3fd, 1f3fe and 1f3ff. For this base that is 2131166206
         * through 2131166211.
         */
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
        /**
         * From 1f600 to 1f644 the code points have no gaps, so within this run the id equals
         * 2131166243 plus the code point minus 0x1f600. For example, 1f610 gives 2131166243 + 16 =
         * 2131166259. This shortcut holds only inside this run.
         */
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
        /**
         * Toned variants break the one-id-per-code-point pattern. 1f645 is at 2131166312, but
         * 1f646 is at 2131166318, six ids later, because the five toned forms of 1f645 sit between
         * them.
         */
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
        /**
         * 1f680 follows 1f64f_1f3ff with the next id, 2131166363, even though the code points jump
         * from the 1f64x range to the 1f68x range.
         */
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
        /**
         * Not every base has toned variants. 1f6a2 has none, while 1f6a3 is followed by its five.
         * Whether a toned name exists has to be checked by name; it cannot be assumed for every
         * base.
         */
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
        /**
         * 1f6c0 with its five toned forms runs from 2131166447 to 2131166452, so the next base,
         * 1f6c1, lands at 2131166453.
         */
        public static final int emoji_1f6c0_1f3fb = 2131166448;
        public static final int emoji_1f6c0_1f3fc = 2131166449;
        public static final int emoji_1f6c0_1f3fd = 2131166450;
        public static final int emoji_1f6c0_1f3fe = 2131166451;
        public static final int emoji_1f6c0_1f3ff = 2131166452;
        public static final int emoji_1f6c1 = 2131166453;
        public static final int emoji_1f6c2 = 2131166454;
        /**
         * This is the last entry, at 2131166455. That is entry 0x0407 (1031) under the 0x7F07
         * prefix. It spans 391 ids from the first constant, 2131166455 − 2131166065 + 1, one per
         * declaration.
         */
        public static final int emoji_1f6c3 = 2131166455;
    }
}
