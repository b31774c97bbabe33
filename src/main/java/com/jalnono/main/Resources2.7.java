package com.jalnono.main;

// Resource IDs; the Drawable2 nested class lists drawable resource IDs.
public final class Resources2 {
    /**
     * Every field here is a static final int set to a literal, so it is a compile-time constant
     * that Java copies into each class that reads it. A class that read an old value keeps that
     * old number until it is recompiled, so change these values only together with everything that
     * uses them.
     */
    public static final class Drawable2 {
        /**
         * This is the lowest ID in the class, 0x7F07007C. Any offset counted from it gives index 0
         * for this field and index 401 for the last field.
         */
        public static final int common_google_signin_btn_text_dark_focused = 2131165308;
        public static final int common_google_signin_btn_text_dark_normal = 2131165309;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131165310;
        public static final int common_google_signin_btn_text_disabled = 2131165311;
        public static final int common_google_signin_btn_text_light = 2131165312;
        public static final int common_google_signin_btn_text_light_focused = 2131165313;
        public static final int common_google_signin_btn_text_light_normal = 2131165314;
        public static final int common_google_signin_btn_text_light_normal_background = 2131165315;
        /**
         * The design_ entries sit between the sign-in entries and the emoji entries without a gap.
         * Their IDs run from 2131165316 to 2131165321.
         */
        public static final int design_bottom_navigation_item_background = 2131165316;
        public static final int design_fab_background = 2131165317;
        public static final int design_ic_visibility = 2131165318;
        public static final int design_ic_visibility_off = 2131165319;
        public static final int design_password_eye = 2131165320;
        public static final int design_snackbar_background = 2131165321;
        /**
         * The emoji entries begin at 2131165322, directly after design_snackbar_background. From
         * here to the end of the class, each name is emoji_ followed by the hex groups exactly as
         * written. Refer to them by the exact name, because a lookup by name must match every
         * character.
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
        /**
         * This entry sorts before the emoji_1f... run because the names are in ascending order of
         * their hex text. Keep that order if you add entries, so the IDs stay sorted the same way
         * as the names.
         */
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
        /**
         * The name suffixes skip from 1f321 to 1f324, but the IDs do not skip: 2131165402 is
         * followed by 2131165403. The hex text in a name does not predict its ID, so look the ID
         * up instead of calculating it from the name.
         */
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
        /**
         * Names with a second group, such as _1f3fb, come right after their one-group base name.
         * Each gets its own ID, one higher than the one before it. This base has five such
         * entries, 2131165501 to 2131165505, and the next base name continues at 2131165506.
         */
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
        /**
         * The suffixes jump from 1f393 to 1f396 here, but the IDs are still consecutive
         * (2131165519, then 2131165520). The IDs only track the order of the entries.
         */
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
        /**
         * The single-group names from 1f3fb to 1f3ff, 2131165640 to 2131165644, are separate
         * resources from the two-group names that use the same suffix. A two-group name has its
         * own ID and does not resolve to one of these.
         */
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
        /**
         * This is the highest ID in the class: 2131165709, or 0x7F07020D, entry index 525. A new
         * entry added after it would take 2131165710, unless the entry space of type 0x07 is laid
         * out again.
         */
        public static final int emoji_1f440 = 2131165709;
    }

}
