package com.jalnono.main;

/**
 * Generated resource identifiers.
 */
public final class Resources2 {

	/**
	 * Drawable identifiers for emoji glyphs.
	 */
	public static final class Drawable2 {
		/**
		 * Each value is one greater than the one before, in the order the names appear. The block
		 * is dense from 2131165710 to 2131166064, so its 355 entries fill it with no gaps. Code
		 * that computes one identifier from another by offset depends on this exact order.
		 */
		public static final int emoji_1f441 = 2131165710;
		public static final int emoji_1f442 = 2131165711;
		/**
		 * A suffix from 1f3fb to 1f3ff is one of the five Unicode skin tone modifiers. Each toned
		 * variant comes directly after its base glyph, in modifier order. For example, emoji_1f442
		 * is 2131165711 and its toned forms are 2131165712 to 2131165716.
		 */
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
		/**
		 * Glyphs with no toned variants take a single identifier, and the next base glyph follows
		 * at the next value.
		 */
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
		/**
		 * 200d is the Unicode zero width joiner. A name with several 200d-separated parts
		 * identifies one drawable for the whole joined sequence, not a stack of its component
		 * glyphs.
		 */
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
		/**
		 * fe0f is the Unicode emoji variation selector, and it is part of this sequence's name. A
		 * lookup that drops it will not match this entry.
		 */
		public static final int emoji_1f468_200d_2764_fe0f_200d_1f468 = 2131165840;
		public static final int emoji_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131165841;
		public static final int emoji_1f469 = 2131165842;
		public static final int emoji_1f469_1f3fb = 2131165843;
		public static final int emoji_1f469_1f3fc = 2131165844;
		public static final int emoji_1f469_1f3fd = 2131165845;
		public static final int emoji_1f469_1f3fe = 2131165846;
		public static final int emoji_1f469_1f3ff = 2131165847;
		/**
		 * The 1f469 family sequences have the same layout as the 1f468 block above. Toned variants
		 * come first, then joined sequences in the same component order.
		 */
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
		/**
		 * At this point the value only crosses a round decimal number. The one-per-entry increment
		 * continues unchanged.
		 */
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
		/**
		 * This is the highest identifier in the block, 2131166064. A new glyph inserted in name
		 * order would move every later value by one.
		 */
		public static final int emoji_1f4e1 = 2131166064;
	}

}
