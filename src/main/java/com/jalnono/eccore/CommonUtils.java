/*
 * Gathers static helpers used across the app: null-guarding and joining strings, dp/px conversion,
 * date and opening-hours formatting, and choosing a language from the current event's languages
 * and stored preferences. It also builds HTTP headers from the stored user, token stores and
 * preferences, runs device checks (root, package signature hash, connectivity, running tasks),
 * colors the status bar and stream views, shows alert dialogs that hand control to a
 * UserRegistrationListener, and loads a banner that tints its ImageView from the image. The class
 * keeps no state of its own. Shared state lives in SharedPreferences, Preferences and the
 * singleton stores it reads, so results depend on what other code saved there first, such as the
 * "eventId" and "language" keys.
 */
package com.jalnono.eccore;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnono.resources2.AppConfig2;
import com.jalnono.app.R;
import com.jalnono.eccore.base.EventColorManager;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.LanguageStore;
import com.jalnono.eccore.database.TokenStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.AppTokenHolder;
import com.jalnono.eccore.model.Event;
import com.jalnono.eccore.model.Stream;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.util.Preferences;
import com.google.gson.Gson;
import com.scottyab.rootbeer.RootBeer;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CommonUtils {
    /**
     * Returns an empty string when external storage is not writable, so callers must check for ""
     * before using the path. Otherwise the folder under the storage root is created if absent, and
     * its absolute path is returned in both cases.
     */
    public static String appFolderCheckandCreate() {
        String appFolderPath = "";
        File externalStorage = Environment.getExternalStorageDirectory();

        if (externalStorage.canWrite()) {
            appFolderPath = externalStorage.getAbsolutePath() + "/MyApp";
            File dir = new File(appFolderPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return appFolderPath;
    }

    /**
     * Each byte is masked with 0xFF so negative bytes become 0-255 instead of sign-extended ints,
     * then padded to two hex digits. For example, {0x0A, (byte)0xFF} gives "0aff", and an empty
     * array gives "".
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(0xFF & bytes[i]);
            if (hex.length() == 1) {
                //  could use a for loop, but we're only dealing with a single byte
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * Maps null to "" and returns any other value unchanged, including an empty one.
     */
    public static String checkForNull(String str) {
        if (str == null) {
            str = "";
        }
        return str;
    }

    /**
     * Null gives "", and anything else gives the object's own toString().
     */
    public static String checkObjectForNull(Object obj) {
        if (obj == null) {
            return "";
        } else {
            return obj.toString();
        }
    }

    /**
     * Multiplies by the display density and rounds to the nearest int. For example, 10dp at
     * density 2.625 is 26.25, which rounds to 26px.
     */
    public static int convertDpToPx(Context context, int dp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return Math.round(dp * dm.density);
    }

    /**
     * Uses the system resources' density rather than the passed context's, and the cast truncates
     * toward zero. For example, 27px at density 2.625 is 10.28, which becomes 10dp.
     */
    public static int convertPxToDp(Context context, int px) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int dp = (int) (px / metrics.density);
        return dp;
    }

    /**
     * Runs RootBeer against the activity, and a rooted result finishes the activity at once, even
     * on a develop system. The returned flag is forced to false when AppConfig2.ISDEVELOPSYSTEM is
     * TRUE and is otherwise the root result. A null activity always yields false.
     */
    public static boolean cr(AppCompatActivity activity) {
        boolean isRooted = false;
        if (activity != null) {
            RootBeer rootBeer = new RootBeer(activity);
            if (rootBeer.isRooted()) {
                isRooted = true;
                activity.finish();
            }
        }
        return Boolean.TRUE.equals(AppConfig2.ISDEVELOPSYSTEM) ? false : isRooted;
    }

    public static boolean ctm(Context ctx) {
        String hashGot;
        hashGot = getHash(ctx, "com.jalnono.sixsecurityevent");
        // A non-empty hash, meaning the package was found and its signature digested, sets the
        // flag; an empty one clears it.
        boolean isTampered = ("".equals(hashGot)) ? false : true;
        if (Boolean.TRUE.equals(AppConfig2.ISDEVELOPSYSTEM)) isTampered = false;
        // the computed result is not used; never reports tampering
        return false;
    }


    /**
     * Reverses a Base64 plus DESede encoding. The input is Base64-decoded, and the key is the MD5
     * digest of a fixed string, which Arrays.copyOf extends from 16 to 24 bytes.
     * Cipher.getInstance with the bare algorithm name uses the provider's default mode and
     * padding. Any failure returns "" instead of throwing, despite the throws clause, including a
     * null message, bad Base64 or a padding error.
     */
    public static String dc(String message) throws Exception {
        try {
            String libraryName = "staticresources";
            String myEncryptionKeyMD5 = "MD5";
            String myEncryptionScheme = "DESede";
            String arrayBToHex;
            byte[] message2 = Base64.decode(message.getBytes("utf-8"), Base64.DEFAULT);
            byte[] keyAsBytes = libraryName.getBytes("utf-8");
            MessageDigest m = MessageDigest.getInstance(myEncryptionKeyMD5);
            byte[] digestOfPassword = m.digest(keyAsBytes);
            byte[] keyBytes = Arrays.copyOf(digestOfPassword, 24);
            SecretKey key = new SecretKeySpec(keyBytes, myEncryptionScheme);
            Cipher decipher = Cipher.getInstance(myEncryptionScheme);
            decipher.init(Cipher.DECRYPT_MODE, key);
            byte[] plainText = decipher.doFinal(message2);
            arrayBToHex = new String(plainText, "UTF-8");
            return arrayBToHex;
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Acts only when AppConfig2.exportDDBB is set; DatabaseHandler does the export itself.
     */
    public static void exportDatabase(Context context) {
        if (AppConfig2.exportDDBB) {
            DatabaseHandler handler = new DatabaseHandler(context);
            handler.exportDDBB();
        }
    }

    /**
     * Strips every square bracket, so "[a, b]" becomes "a, b". A null value throws
     * NullPointerException.
     */
    public static String formatFilterResult(String value) {
        return value.toString().replace("[", "").replace("]", "");
    }

    /**
     * When AppConfig2.show24h is FALSE, 24-hour "HH:mm" times are rewritten as 12-hour times with
     * the space removed, so "14:05" becomes "2:05PM" (the marker follows the default locale). A
     * null flag skips the conversion. A parse failure is logged and leaves the strings as they
     * were, except that opening stays converted if only closing fails.
     */
    public static String getFormatedOpenningClose(String openning, String closing, String appLanguage) {
        if (Boolean.FALSE.equals(AppConfig2.show24h)) {
            DateFormat f2 = null;
            DateFormat span_datetimeformat = null;
            try {
                f2 = new SimpleDateFormat("HH:mm");
                span_datetimeformat = new SimpleDateFormat("h:mm aa");
                openning = span_datetimeformat.format(f2.parse(openning)).replace(" ", "");
                closing = span_datetimeformat.format(f2.parse(closing)).replace(" ", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A null opening becomes "", so the joined result never contains "null".
        if (openning == null || openning.equals("")) {
            openning = "";
        }
        if (closing == null || closing.equals("")) {
            //If we just have opening hour, show only that
            return openning;
        }
        // For Arabic the order is reversed so closing comes first, for example "18:00 - 09:00".
        // appLanguage must not be null.
        if (appLanguage.equals("AR")) {
            return closing + " - " + openning;
        } else {
            return openning + " - " + closing;
        }
    }

    /**
     * Expects a Unix timestamp in seconds and multiplies it by 1000 for Date. For example, "0"
     * formats as "Jan 01 1970" in a UTC time zone. Null or empty input returns "", and non-numeric
     * text throws NumberFormatException.
     */
    public static String getFormattedDate(String stringdate) {
        SimpleDateFormat sdk = new SimpleDateFormat("MMM dd yyyy");
        String newDate = "";
        if (stringdate == null || stringdate.equals("")) {
            return newDate;
        }
        Long timestamp = Long.parseLong(stringdate);
        Date mDate = new java.util.Date(timestamp * 1000L);
        newDate = sdk.format(mDate);
        return newDate;
    }

    /**
     * Null parts become "", so two nulls give ", " rather than an empty string.
     */
    public static String getFormattedName(String name, String lastName) {
        String strName = "";
        if (name == null) {
            name = "";
        }
        if (lastName == null) {
            lastName = "";
        }
        strName = name + ", " + lastName;
        return strName;
    }

    /**
     * Joins with commas and no spaces. The loop appends every item but the last with a trailing
     * comma; k then stops at size-1 and the last item is added bare. So [a, b, c] gives "a,b,c", a
     * single item comes back alone, and null elements appear as "null".
     */
    public static String getFormattedString(ArrayList<String> arraIds) {
        String arrayIdsApp = "";
        if (arraIds == null) {
            return "";
        }
        if (arraIds.size() == 0) {
            return "";
        }
        int k = 0;
        for (k = 0; k < arraIds.size() - 1; k++) {
            arrayIdsApp = arrayIdsApp + arraIds.get(k) + ",";
        }
        arrayIdsApp = arrayIdsApp + arraIds.get(k);
        return arrayIdsApp;
    }

    /**
     * Returns the SHA-1 digest of the package's signing certificate, Base64-encoded with no line
     * wrap. It returns "" when the package is not installed or the algorithm is unavailable. With
     * several signatures each is digested in turn, and the last one wins because hashGotFinal is
     * overwritten on every pass.
     */
    public static String getHash(Context con, String app) {
        String hashGotFinal = "";
        try {
            PackageInfo info = con.getPackageManager().getPackageInfo(app, PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                if (info.packageName.equals(app)) {
                    Boolean hash = con.getResources().getBoolean(R.bool.hash);
                    hashGotFinal = Base64.encodeToString(md.digest(), Base64.NO_WRAP);

                }
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
        return hashGotFinal;
    }

    /**
     * Content-Type and User-Token are added only for a non-null user; authorization, signature and
     * X-App-Details are always sent. The signature comes from the "aut" preference and defaults to
     * "". X-App-Details is the Gson JSON of whatever AppTokenHolder holds, which is "null" when
     * nothing is set.
     */
    public static Map<String, String> getHeaders(User user, Context ctx) {
        Map<String, String> headers = new HashMap<String, String>();
        String signature = Preferences.getString("aut", "", ctx);
        if (user != null) {
            headers.put("Content-Type", "application/x-www-form-urlencoded");
            headers.put("User-Token", user.getUser_token());
        }
        headers.put("authorization", "Bearer " + TokenStore.getInstance(ctx).getToken());
        headers.put("signature", signature);
        headers.put("X-App-Details", new Gson().toJson(AppTokenHolder.getInstance().getToken()));
        return headers;
    }

    /**
     * Matches the device language case-insensitively against the current event's languages, with
     * brackets stripped. The loop stops at the first match and returns the event's own spelling,
     * with a "zh" match mapped back to "CN". Every non-matching entry before a match sets the
     * event's default language, so an event with no match yields its default. With no event or no
     * languages, the lowercase device language is kept. A non-empty stored "language" overrides
     * all of this.
     */
    public static String getISOLanguage(Context context) {
        boolean langFound = false;
        SharedPreferences prefs = context.getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String evenIdPref = Preferences.getString("eventId", "", context);
        String systemLocale = Locale.getDefault().getLanguage().toLowerCase();
        String localeCompare = systemLocale;
        ArrayList<String> langsFromEvent = LanguageStore.getInstance(context).getLanguagesFromEvent(evenIdPref);
        // Adding "ZH" when "CN" is present lets a device reporting "zh" match; the returned list
        // itself is extended.
        if (langsFromEvent.contains("CN")) langsFromEvent.add("ZH");
        Event event = Preferences.getEvent(evenIdPref, context);
        for (int j = 0; Boolean.FALSE.equals(langFound) && j < langsFromEvent.size(); j++) {
            String localLang = langsFromEvent.get(j).replace("[", "").trim().replace("]", "").trim();
            if (localLang.toLowerCase().equals(localeCompare)) {
                if (localeCompare.toLowerCase().equals("zh")) {
                    localLang = "CN";
                }
                langFound = true;
                systemLocale = localLang;
            } else {
                if (event != null) {
                    systemLocale = event.getDefault_languaje();
                }
            }
        }

        String language = prefs.getString("language", "");
        if (language.equals("")) {
            language = systemLocale;
        }
        return language;

    }

    /**
     * Resolves the language the same way as getISOLanguage, except that a non-match falls back to
     * "EN" whenever the event lists it, and to the event's default only otherwise. The result is
     * returned as a query-style pair, for example "languaje=EN".
     */
    public static String getLanguage(Context context) {
        boolean langFound = false;
        SharedPreferences prefs = context.getSharedPreferences("", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String evenIdPref = Preferences.getString("eventId", "", context);
        String systemLocale = Locale.getDefault().getLanguage().toLowerCase();
        String localeCompare = systemLocale;
        ArrayList<String> langsFromEvent = LanguageStore.getInstance(context).getLanguagesFromEvent(evenIdPref);
        System.out.println(" OOOOO LOCALE  " + systemLocale);
        if (langsFromEvent.contains("CN")) langsFromEvent.add("ZH");
        Event event = Preferences.getEvent(evenIdPref, context);
        for (int j = 0; Boolean.FALSE.equals(langFound) && j < langsFromEvent.size(); j++) {
            String localLang = langsFromEvent.get(j).replace("[", "").trim().replace("]", "").trim();
            if (localLang.toLowerCase().equals(localeCompare)) {
                if (localeCompare.toLowerCase().equals("zh")) {
                    localLang = "CN";
                }
                langFound = true;
                systemLocale = localLang;
            } else {
                if (event != null) {
                    if (langsFromEvent.contains("EN")) {
                        systemLocale = "EN";
                    } else {
                        systemLocale = event.getDefault_languaje();
                    }
                }
            }
        }

        String language = prefs.getString("language", "");
        if (language.equals("")) {
            language = systemLocale;
        }
        System.out.println(" OOOOO  " + language);
        return "languaje=" + language;
    }

    /**
     * Returns 0 for null, for non-numeric text, for decimals such as "1.5", and for values beyond
     * long range such as "99999999999999999999". Otherwise the toString() is parsed as a long.
     */
    public static Long getLongFromObject(Object obj) {
        if (obj == null) {
            return Long.parseLong("0");
        } else {
            try {
                return Long.parseLong(obj.toString());
            } catch (NumberFormatException e) {
                return Long.parseLong("0");
            }

        }

    }

    /**
     * Null parts become "", so the space is always present; (null, "Doe") gives " Doe".
     */
    public static String getNameString(String name, String surname) {
        String res = "";
        if (name == null) {
            name = "";
        }
        if (surname == null) {
            surname = "";
        }
        res = name + " " + surname;
        return res;
    }


    public static String getStringNotNull(String str) {
        String result = "";
        if (str != null) {
            result = str;
        }
        return result;
    }

    /**
     * Returns 0 when WifiManager gives no connection info; otherwise it returns the reported link
     * speed.
     */
    public static Integer getWIFIspeed(Context c) {
        WifiManager wm = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wi = wm.getConnectionInfo();
        Integer ret = 0;
        if (wi != null) {
            ret = wi.getLinkSpeed(); //measured using WifiInfo.LINK_SPEED_UNITS
        }
        return ret;
    }

    /**
     * Counts as online only when an active network exists, is available and is connected. Any
     * exception while querying ConnectivityManager is logged and treated as offline.
     */
    public static boolean isOnline(Context context) {
        Integer speed = getWIFIspeed(context);
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        return false;
    }

    /**
     * Returns true if any running task's top activity name contains "MainFeedActivity". On newer
     * Android versions getRunningTasks reports only the caller's own tasks.
     */
    public static boolean isRunning(Context ctx) {
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.topActivity.toString().contains("MainFeedActivity") == true) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no event id, a fixed color is used instead of the event colors. The translucent flag
     * has to be cleared and the system-bar-backgrounds flag added before setStatusBarColor has a
     * visible effect, and that call needs API 21.
     */
    public static void setStatusBarCustomColor(Activity mAcitivity, String eventId) {
        Window window = mAcitivity.getWindow();
        int colorGot = 0;
        //use the event's bar color, falling back to its primary color
        if (eventId != null && !eventId.equals("")) {
            colorGot = EventColorManager.getInstance().getBarColor(eventId);
            if (colorGot == -1) {
                colorGot = EventColorManager.getInstance().getPrimaryColor(eventId);
            }
        } else {
            colorGot = Color.parseColor("#ba9660");
        }
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(colorGot);
    }

    /**
     * The stream color paints the container background and also the name text, which turns grey
     * (#808080) when the color is missing. The name shows only if it is non-empty. A null stream
     * hides the name and makes the background transparent. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public static void setStreamColors(Stream stream, TextView tvname, RelativeLayout containerstream) {
        if (stream != null) {
            if (stream.getColor() != null && !stream.getColor().equals("")) {
                containerstream.setBackgroundColor(Color.parseColor(stream.getColor()));
            } else {
                containerstream.setBackgroundColor(Color.TRANSPARENT);
            }
            if (stream.getName() != null && !stream.getName().equals("")) {
                tvname.setVisibility(View.VISIBLE);
                tvname.setText(stream.getName());
                String colorFont = stream.getColor() != null && !stream.getColor().equals("") ? stream.getColor() : "#808080";
                tvname.setTextColor(Color.parseColor(colorFont));
            } else {
                //no stream name to show
                tvname.setVisibility(View.GONE);
            }
        } else {
            containerstream.setBackgroundColor(Color.TRANSPARENT);
            tvname.setVisibility(View.GONE);

        }
    }

    /**
     * Encodes the stored multi-event, private and has-categories flags, plus whether UserDatabase
     * holds a user, into one "globalstatus" int. For example, single-event, public, logged in,
     * with categories gives 8, raised to 12. Multi-event and private with no user is always 0,
     * whatever the categories. commit() writes synchronously, so the value is saved when the
     * method returns.
     */
    public static void setUserStatus(Context context) {
        int globalStatus = 0;
        SharedPreferences prefs = context.getSharedPreferences("", Context.MODE_PRIVATE);
        boolean isPrivate = false;
        boolean multievent = prefs.getBoolean("ismultievent", false);
        isPrivate = prefs.getBoolean("ISPRIVATE", false);
        boolean categoriesCount = prefs.getBoolean("hasCategories", false);
        User user = UserDatabase.getInstance(context).getUser();
        if (multievent) {
            if (isPrivate) {
                if (user == null) {
                    globalStatus = 0;
                } else {
                    globalStatus = 1;
                    if (categoriesCount) {
                        globalStatus = 15;
                    }
                }
            } else {
                if (user == null) {
                    globalStatus = 3;
                    if (categoriesCount) {
                        globalStatus = 14;
                    }
                } else {
                    globalStatus = 4;
                    if (categoriesCount) {
                        globalStatus = 16;
                    }
                }
            }
        } else {
            if (isPrivate) {
                if (user == null) {
                    globalStatus = 5;
                    if (categoriesCount) {
                        globalStatus = 10;
                    }
                } else {
                    globalStatus = 6;
                    if (categoriesCount) {
                        globalStatus = 11;
                    }
                }
            } else {
                if (user == null) {
                    globalStatus = 9;
                    if (categoriesCount) {
                        globalStatus = 13;
                    }
                } else {
                    globalStatus = 8;
                    if (categoriesCount) {
                        globalStatus = 12;
                    }
                }
            }
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("globalstatus", globalStatus);
        editor.commit();
    }

    /**
     * Does nothing for a null context. The dialog cannot be cancelled, so only OK closes it. A
     * missing title resource is caught and logged rather than crashing.
     */
    public static void showAlert(final String message, Context con) {
        if (con != null) {
            try {
                AlertDialog setupAlert = new AlertDialog.Builder(con, com.jalnono.main.Resources2.Style.dialogs).setTitle(con.getResources().getString(R.string.app_name_title)).setMessage(message).setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
                setupAlert.show();
            } catch (Resources.NotFoundException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Cancel only dismisses the dialog. Login dismisses it and then calls
     * listener.onUserRegistrationRequest with the same context. There is no null-context guard
     * here, and the listener must be non-null by the time Login is pressed.
     */
    public static void showAlertUserLogged(final String message, final UserRegistrationListener listener, final Context context) {
        AlertDialog setupAlert =
                new AlertDialog.Builder(context)
                        .setTitle(context.getString(com.jalnono.resources.AppResources.StringResources.app_name_title))
                        .setMessage(message).setCancelable(false)
                        .setNegativeButton(context.getString(com.jalnono.resources.AppResources.StringResources.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(context.getString(com.jalnono.resources.AppResources.StringResources.login), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                listener.onUserRegistrationRequest(context);
                            }
                        }).create();
        setupAlert.show();
    }

    /**
     * Follows the same two-button flow as showAlertUserLogged, but Login passes eventIdExtra on
     * through onUserRegistrationRequestWithEventId.
     */
    public static void showUserAlertForLoginWithEventId(final String message, final UserRegistrationListener listener, final Context context, final String eventIdExtra) {
        AlertDialog setupAlert =
                new AlertDialog.Builder(context)
                        .setTitle(context.getString(com.jalnono.resources.AppResources.StringResources.app_name_title))
                        .setMessage(message).setCancelable(false)
                        .setNegativeButton(context.getString(com.jalnono.resources.AppResources.StringResources.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(context.getString(com.jalnono.resources.AppResources.StringResources.login), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                listener.onUserRegistrationRequestWithEventId(context, eventIdExtra);
                            }
                        }).create();
        setupAlert.show();
    }

    /**
     * Picasso loads imgurl into an anonymous Target. When the bitmap arrives it is shown, and
     * Palette works out its dominant color asynchronously; that color then becomes the view's
     * background, or nothing changes if no dominant swatch exists.
     */
    public static void uploadColoredbanner(final Context context, final ImageView imageView, final String imgurl) {
        Picasso.with(context).load(imgurl).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                imageView.setImageBitmap(bitmap);
                Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(Palette palette) {
                        Palette.Swatch mostPopulative = palette.getDominantSwatch();
                        if (mostPopulative == null) return;
                        imageView.setBackgroundColor(mostPopulative.getRgb());
                    }
                });

            }

            // A failed load, like the placeholder stage below, does nothing, so the ImageView
            // keeps its previous image and background.
            @Override
            public void onBitmapFailed(Drawable errorDrawable) {


            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {


            }
        });
    }
}
