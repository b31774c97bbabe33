/*
 * Holds shared public static request keys, values and integer codes as plain mutable fields that
 * other code reads. Four key fields share the value "eventID", both web fields hold "web", and
 * statusCode2, STATUSCODE2 and menuState all equal 2. Because none of them is final, an assignment
 * anywhere changes the value every reader sees.
 */
package com.jalnono.eccore;

public class ParamKeys {
	public static String filterStatusKey = "filterstatus";
	public static int statusCode3 = 3;
	public static int statusCode7 = 7;
	public static int statusCode6 = 6;
	public static int statusCode2 = 2;
	public static int statusCode8 = 8;
	public static int statusCode10 = 10;
	public static int statusCode14 = 14;
	public static int statusCode11 = 11;
	public static int statusCode12 = 12;
	public static int statusCode17 = 17;
	public static int statusCode13 = 13;
	public static int statusCode9 = 9;
	public static int statusCode26 = 26;
	public static int statusCode27 = 27;
	public static int statusCode5 = 5;
	public static String eventIdKey = "eventID";
	public static String streamIdKey = "streamID";
	public static String eventIdKeyAlt = "eventID";
	public static String paginationKey = "pagination";
	public static String eventIdKeyOther = "eventID";
	public static String webValue = "web";
	public static String isFirstKey = "isFirst";
	public static String notesKey = "notes";
	public static String eventIdKeyLast = "eventID";
	public static String webValueAlt = "web";
	public static String categoryIdKey = "categoryId";
	public static int menuState = 2;
	public static int resumeState = 3;
	public static int STATUSCODE2 = 2;
}
