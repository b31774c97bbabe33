/*
 * Counts app usage in the Firebase Realtime Database: each tracked menu tap or screen view
 * increments a "count" value under analytics/<eventId>/..., with logEvent as the entry point.
 * getFirebaseAnaliticsName maps a menu label or a view's class name to a category key (menus or
 * screens) and a category segment. It then calls the updateFirebase* helpers, which build a path
 * and pass a reference to updateCount. updateCount runs a database transaction that creates or
 * increments the counter, so increments from concurrent clients are not lost. A lazily created
 * singleton holds the FirebaseAnalytics client and the databaseReference field, which each helper
 * overwrites before use.
 */
package com.jalnono.eccore.manager;

import android.content.Context;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

import java.util.HashMap;

public class AnalyticsManager {
    /**
     * Menu labels, compared against the gaLabel argument before any class name is checked; a
     * matching label selects the menus category key. They are public, so callers can read them to
     * pass to logEvent.
     */
    public String attendeesMenu = "menu_attendees";
    public String speakersMenu = "menu_speakers";
    public String sponsorsMenu = "menu_sponosrs";
    public String exhibitorsMenu = "menu_exhibitors";
    public String agendaMenu = "menu_agenda";
    public String myAgendaMenu = "menu_myagenda";
    public String myFavsMenu = "menu_myfavs";
    public String floorMapMenu = "menu_floormap";
    public String feedMenu = "menu_feed";
    public String chatMenu = "menu_chat";
    public String qaMenu = "menu_qa";
    public String tabMenu = "menu_tab";
    public String myProfileMenu = "menu_myprofile";
    public String qrMenu = "menu_qr";
    public String loginMenu = "menu_login";
    public String postSurveyMenu = "menu_postsurvey";
    public String oneToOneMenu = "menu_onetoone";
    public String eventsMenu = "menu_events";
    public String leadsMenu = "menu_leads";
    public String installsEvent = "installs";
    /**
     * Fully qualified view class names, matched by exact string equality against classOfTheView; a
     * renamed or moved class stops being counted until its string here is changed to match.
     */
    String menuFragmentClass ="com.jalnono.main.fragment.MenuFragment";
	String splashActivityClass ="com.jalnono.main.fragment.SplashActivity";
	String loginFragmentClass ="com.jalnono.main.fragment.LoginFragment";
	String mapsFragmentClass ="com.jalnono.maps.fragment.MapsFragment";
	String myFavoritesFragmentClass ="com.jalnono.myfavorites.fragment.MyFavoritesFragment";
	String myProfileFragmentClass ="com.jalnono.myprofile.MyProfileFragment";
	String myScheduleFragmentClass ="com.jalnono.myschedule.fragment.MyScheduleFragment";
	String ponentsFragmentClass ="com.jalnono.ponents.fragments.PonentsFragment";
	String qrFragmentClass ="com.jalnono.qrview.fragments.QRFragment";
	String myRegistrationFragmentClass ="com.jalnono.main.fragment.MyRegistrationFragment";
	String scheduleFragmentClass ="com.jalnono.schedule.fragments.ScheduleFragment";
	String sponsorFragmentClass ="com.jalnono.sponsors.fragments.SponsorFragment";
	String exhibitorFragmentClass ="com.jalnono.exhibitors.fragment.ExhibitorFragment";
	String attendeesFragmentClass ="com.jalnono.attendees.fragment.AttendeesFragment";
	String eventsFragmentClass ="com.jalnono.events.fragment.EventsFragment";
	String mainFeedActivityClass ="com.jalnono.feed.MainFeedActivity";
	String mainListRoomActivityClass ="com.jalnono.chat.MainListRoomActivity";
    /**
     * blankValueA is the category a lookup starts with; every branch that goes on to a database
     * write replaces it first.
     */
    String blankValueA = "";
    String blankValueB = "";
    /**
     * Tags for general detail screens; they are compared against classOfTheView but are plain
     * strings rather than class names, so a caller passes one of them in place of the class name.
     */
    public String attendeesGeneralDetail = "ATTENDEES_GENERAL_DETAIL";
    public String exhibitorsGeneralDetail = "EXHIBITORS_GENERAL_DETAIL";
    public String sponsorsGeneralDetail = "SPONSORS_GENERAL_DETAIL";
    public String speakersGeneralDetail = "SPEAKERS_GENERAL_DETAIL";
    public String feedGeneralDetail = "FEED_GENERAL_DETAIL";
    public String chatGeneralDetail = "CHAT_GENERAL_DETAIL";
    public String agendaGeneralDetail = "AGENDA_GENERAL_DETAIL";
	/**
	 * More class names, for detail activities; those matched in getFirebaseAnaliticsName count the
	 * individual item named by gaLabel.
	 */
	String mainChatActivityClass ="com.jalnono.chat.MainChatActivity";
	String attendeesDetailClass ="com.jalnono.attendees.AttendeesDetail";
	String exhibitorDetailClass ="com.jalnono.exhibitors.ExhibitorDetailActivity";
	String sponsorsDetailClass ="com.jalnono.sponsors.SponsorsDetailActivity";
	String ponentsDetailClass ="com.jalnono.ponents.PonentsDetailActivity";
	String sessionDetailClass ="com.jalnono.schedule.SessionDetailActivity";
	String feedMessageClass ="com.jalnono.feed.FeedMessageActivity";
	/**
	 * Path segments placed under a category key, e.g. agenda under menus gives
	 * analytics/<eventId>/menus/agenda.
	 */
	String menuKey = "menu";
	String splashKey = "splash";
	String loginKey = "login";
	String floorPlanKey = "floor_plan";
	String myFavouritesKey = "my_favourites";
	String myProfileKey = "my_profile";
	String myScheduleKey = "my_schedule";
	String agendaKey = "agenda";
	String speakersKey = "speakers";
	String qrKey = "qr";
	String myRegistrationKey = "my_registration";
	String sponsorsKey = "sponsors";
	String exhibitorsKey = "exhibitors";
	String attendeesKey = "attendees";
	String eventsKey = "events";
	String feedsKey = "feeds";
	String chatsKey = "chats";
	String speakersDetailKey = "speakers_detail";
	String sponsorsDetailKey = "sponsors_detail";
	String exhibitorsDetailKey = "exhibitors_detail";
	String sessionsDetailKey = "sessions_detail";
    String postSurveyKey = "post_survey";
    String eventsCategoryKey = "events";

	/**
	 * Root node of every per-event analytics path built here; the shared paths spell it out
	 * literally instead.
	 */
	String analyticsKey = "analytics";
    String screenEventFormat = "event_%s_screen_%s";
    String favouriteAddFormat = "event_%s_category_%s_favourite_add";
    String favouriteAddDetailFormat = "event_%s_category_%s_favourite_add_%s";
    String noteSaveFormat = "event_%s_category_%s_note_save";
    String noteSaveDetailFormat = "event_%s_category_%s_note_save_%s";
    String rateSaveFormat = "event_%s_category_%s_rate_save";
    String rateSaveDetailFormat = "event_%s_category_%s_rate_save_%s";
    String shareDetailFormat = "event_%s_category_%s_share_%s";
    String shareFormat = "event_%s_category_%s_share";
    String notificationOpenFormat = "event_%s_notification_open";
    String screenDetailFormat = "event_%s_screen_%s_detail";
    String screenDetailItemFormat = "event_%s_screen_%s_detail_%s";
	/**
	 * The two category keys; a counter directly on each node holds the total of all menu taps or
	 * all screen views for an event.
	 */
	String screensKey = "screens";
    String menusKey = "menus";
    /**
     * Created in the constructor from the Context of the first getInstance call.
     */
    private FirebaseAnalytics analyticsClient;
    private static AnalyticsManager instance;
    private Context context;
    /**
     * Scratch reference overwritten by each update helper just before updateCount, so nothing
     * carries over between calls.
     */
    private DatabaseReference databaseReference;
    public String installsKey = "installs";
    public String opensKey = "opens";
    public String sharedKey = "shared";
    /**
     * Absolute paths for app-wide counters; the android path nests inside the first, so its
     * counter lives in a child of the same node.
     */
    String sharedPathFormat = "/analytics/shared/%s";
    String sharedAndroidPathFormat = "/analytics/shared/%s/android";

    protected AnalyticsManager(Context context){
        analyticsClient = FirebaseAnalytics.getInstance(context);
        this.context = context;
    }

    /**
     * Creates the instance on the first call with that call's context; every later call returns
     * the same object and ignores the context it passes.
     */
    public static AnalyticsManager getInstance(Context context){
        if(instance == null){
            instance = new AnalyticsManager(context);
        }
        return instance;
    }

    /**
     * listActivity is the view's class name or a general-detail tag, and key is the menu label or
     * the detail item id; getFirebaseAnaliticsName decides what, if anything, gets counted.
     */
    public void logEvent(String listActivity, String eventId, String key){
    	getFirebaseAnaliticsName(listActivity, eventId, key);
    }

    /**
     * For eventId "42", catgoryKey "menus" and category "agenda" the path is
     * analytics/42/menus/agenda; child() accepts a slash-separated path, so the whole string
     * addresses the nested node.
     */
    public void updateFirebase(final String eventId, String catgoryKey, String category){
        databaseReference = FirebaseDatabase.getInstance().getReference();
        String path = String.format("%s/%s/%s/%s", analyticsKey, eventId, catgoryKey, category);
        System.out.println("FIREBASE :: " + databaseReference.getRef() + " " + path );
        databaseReference = FirebaseDatabase.getInstance().getReference().child(path);
        updateCount(databaseReference);
    }

    /**
     * Increments refTemp's "count" inside a transaction: the SDK calls doTransaction with the
     * node's current value and may call it again if another client changed the node first, so the
     * new value must be computed only from currentData. Completion results, failures included, are
     * ignored.
     */
    public void updateCount(DatabaseReference refTemp){
        refTemp.runTransaction(new Transaction.Handler() {

            @Override
            public Transaction.Result doTransaction(MutableData currentData) {
                // The node is read as a map, so its other children are kept and written back
                // together with the new count.
                HashMap analyticPerEventMap = (HashMap) currentData.getValue();
                // No data at this node yet, so the counter starts at 1.
                if (analyticPerEventMap == null) {
                    analyticPerEventMap = new HashMap<>();
                    analyticPerEventMap.put("count", 1);
                } else {
                    if (analyticPerEventMap != null && analyticPerEventMap.get("count") != null) {
                        // Numbers come back from the database as Long, so a stored count of 5
                        // becomes 6 here.
                        Long temp = (Long) analyticPerEventMap.get("count") + 1L;
                        analyticPerEventMap.put("count", temp);
                    } else {
                        // The node exists but holds no count yet, e.g. only per-item children, so
                        // counting starts at 1.
                        analyticPerEventMap.put("count", 1);
                    }
                }
                currentData.setValue(analyticPerEventMap);
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(DatabaseError databaseError, boolean b,
                                   DataSnapshot dataSnapshot) {
                // Transaction completed
            }
        });
    }

    /**
     * Per-item counter one level below a category, e.g.
     * analytics/42/screens/sessions_detail/<itemId>; itemId is the gaLabel passed on by
     * getFirebaseAnaliticsName.
     */
    public void updateFirebaseDetail(String eventId, String catgoryKey, String category, String itemId){
        String path = String.format("%s/%s/%s/%s/%s", analyticsKey, eventId, catgoryKey, category, itemId);
        databaseReference = FirebaseDatabase.getInstance().getReference(path);
        updateCount(databaseReference);
    }

    /**
     * Increments the total of all menu taps for an event. Because the counter sits on
     * analytics/<eventId>/menus, the transaction reads and rewrites that whole node, every
     * category child included.
     */
    public void updateFirebaseMenus(String eventId){
        String path = String.format("%s/%s/%s", analyticsKey, eventId, menusKey);
        databaseReference = FirebaseDatabase.getInstance().getReference(path);
        updateCount(databaseReference);
    }

    /**
     * Increments an app-wide counter at /analytics/shared/<type> and then its android child, as
     * two independent transactions; the first one reads and rewrites the whole node, the android
     * child included.
     */
    public void updateFirebaseOpenOrInstall(boolean isInstall){
        databaseReference = FirebaseDatabase.getInstance().getReference();
        String type = isInstall ? "opens" : "installs";
        Log.d("LifecycleEvent", type);
        String path = String.format(this.sharedPathFormat, type);
        String temp = FirebaseDatabase.getInstance().getReference()+path;
        DatabaseReference refTemp = FirebaseDatabase.getInstance().getReference(path);
        updateCount(refTemp);
        path = String.format(this.sharedAndroidPathFormat, type);
        DatabaseReference refAndroidTemp = FirebaseDatabase.getInstance().getReference(path);
        updateCount(refAndroidTemp);
    }

    /**
     * Screens total, built the same way as the menus total on analytics/<eventId>/screens.
     */
    public void updateFirebaseScreens(String eventId){
        String path = String.format("%s/%s/%s", analyticsKey, eventId, screensKey);
        databaseReference = FirebaseDatabase.getInstance().getReference(path);
        updateCount(databaseReference);
    }

    /**
     * Checks gaLabel against every menu label first and only then classOfTheView, so a known menu
     * label wins whatever class is passed. gaLabel must be non-null because equals is called on it
     * first; classOfTheView is dereferenced only when no menu label matched. Events, splash and
     * unknown views count nothing.
     */
    public void getFirebaseAnaliticsName(String classOfTheView, String eventId, String gaLabel){
        //menus = Menús, screens = Pantallas
        String catgoryKey = menusKey;
        String catgory = blankValueA;

        // false when the view is not tracked
        boolean updateFirebase = true;

        // Example: gaLabel "menu_agenda" increments analytics/<eventId>/menus/agenda and, at the
        // end, the menus total.
        if (gaLabel.equals(this.agendaMenu)) {
            catgoryKey = menusKey;
            catgory = agendaKey;
        } else if(gaLabel.equals(this.attendeesMenu)) {
            catgoryKey = menusKey;
            catgory = attendeesKey;
        } else if(gaLabel.equals(this.chatMenu)) {
            catgoryKey = menusKey;
            catgory = chatsKey;
        } else if(gaLabel.equals(this.exhibitorsMenu)) {
            catgoryKey = menusKey;
            catgory = exhibitorsKey;
        } else if(gaLabel.equals(this.speakersMenu)) {
            catgoryKey = menusKey;
            catgory = speakersKey;
        } else if(gaLabel.equals(this.sponsorsMenu)) {
            catgoryKey = menusKey;
            catgory = sponsorsKey;
        } else if(gaLabel.equals(this.feedMenu)) {
            catgoryKey = menusKey;
            catgory = feedsKey;
        } else if(gaLabel.equals(this.myAgendaMenu)) {
            catgoryKey = menusKey;
            catgory = myScheduleKey;
        } else if(gaLabel.equals(this.myProfileMenu)) {
            catgoryKey = menusKey;
            catgory = myProfileKey;
            // Profile menu taps update only their category counter and return before the menus
            // total is incremented.
            updateFirebase(eventId, catgoryKey, catgory);
            return;
        } else if(gaLabel.equals(this.myFavsMenu)) {
            catgoryKey = menusKey;
            catgory = myFavouritesKey;
        } else if(gaLabel.equals(this.floorMapMenu)) {
            catgoryKey = menusKey;
            catgory = floorPlanKey;
        } else if(gaLabel.equals(this.qrMenu)) {
            catgoryKey = menusKey;
            catgory = qrKey;
        } else if(gaLabel.equals(this.postSurveyMenu)) {
            catgoryKey = menusKey;
            catgory = postSurveyKey;
        } else if(gaLabel.equals(this.loginMenu)) {
            catgoryKey = menusKey;
            catgory = loginKey;
        } else if(gaLabel.equals(this.installsEvent)) {
            catgoryKey = menusKey;
            catgory = installsKey;
            // Installs likewise count only menus/installs, without touching the menus total.
            updateFirebase(eventId, catgoryKey, catgory);
            return;
        } else if(classOfTheView.equals(menuFragmentClass)) {
            // Class-name matches start here and are reached only when gaLabel is none of the menu
            // labels above.
            catgoryKey = screensKey;
            catgory = menuKey;
        } else if(classOfTheView.equals(scheduleFragmentClass)) {
            catgoryKey = screensKey;
            catgory = agendaKey;
        }  else if(classOfTheView.equals(attendeesFragmentClass)) {
            // Attendees screens update the same two counters as the general path, screens total
            // first, then return early.
            updateFirebaseScreens(eventId);
            catgoryKey = screensKey;
            catgory = attendeesKey;
            updateFirebase(eventId, catgoryKey, catgory);
            return;
        }  else if(classOfTheView.equals(eventsFragmentClass)) {updateFirebase = false;
        }  else if(classOfTheView.equals(exhibitorFragmentClass)) {
            catgoryKey = screensKey;
            catgory = exhibitorsKey;
        }  else if(classOfTheView.equals(loginFragmentClass)) {
            catgoryKey = screensKey;
            catgory = loginKey;
        }  else if(classOfTheView.equals(mapsFragmentClass)) {
            catgoryKey = screensKey;
            catgory = floorPlanKey;
        }  else if(classOfTheView.equals(menuFragmentClass)) {
            catgoryKey = screensKey;
            catgory = menuKey;
        }  else if(classOfTheView.equals(myScheduleFragmentClass)) {
            catgoryKey = screensKey;
            catgory = myScheduleKey;
        }  else if(classOfTheView.equals(myFavoritesFragmentClass)) {
            catgoryKey = screensKey;
            catgory = myFavouritesKey;
        }  else if(classOfTheView.equals(myProfileFragmentClass)) {
            catgoryKey = screensKey;
            catgory = myProfileKey;
        }  else if(classOfTheView.equals(myRegistrationFragmentClass)) {
            catgoryKey = screensKey;
            catgory = myRegistrationKey;
        }  else if(classOfTheView.equals(qrFragmentClass)) {
            catgoryKey = screensKey;
            catgory = qrKey;
        }  else if(classOfTheView.equals(ponentsFragmentClass)) {
            catgoryKey = screensKey;
            catgory = speakersKey;
        }  else if(classOfTheView.equals(splashActivityClass)) {updateFirebase = false;
        }  else if(classOfTheView.equals(sponsorFragmentClass)) {
            catgoryKey = screensKey;
            catgory = sponsorsKey;
        }  else if(classOfTheView.equals(sessionDetailClass)) {
            catgoryKey = screensKey;
            catgory = sessionsDetailKey;
            // Detail activities count the item given by gaLabel plus the screens total, with no
            // counter on the category node itself. Example: a session detail with gaLabel "17"
            // increments analytics/<eventId>/screens/sessions_detail/17 and
            // analytics/<eventId>/screens.
            updateFirebaseDetail(eventId, catgoryKey, catgory, gaLabel);
            updateFirebaseScreens(eventId);
            return;
        }  else if(classOfTheView.equals(ponentsDetailClass)) {
            catgoryKey = screensKey;
            catgory = speakersDetailKey;
            updateFirebaseDetail(eventId, catgoryKey, catgory, gaLabel);
            updateFirebaseScreens(eventId);
            return;
        }  else if(classOfTheView.equals(sponsorsDetailClass)) {
            catgoryKey = screensKey;
            catgory = sponsorsKey;
            updateFirebaseDetail(eventId, catgoryKey, catgory, gaLabel);
            updateFirebaseScreens(eventId);
            return;
        }  else if(classOfTheView.equals(exhibitorDetailClass)) {
            catgoryKey = screensKey;
            catgory = exhibitorsDetailKey;
            updateFirebaseDetail(eventId, catgoryKey, catgory, gaLabel);
            updateFirebaseScreens(eventId);
            return;
        } else if(classOfTheView.equals(this.speakersGeneralDetail)){
            // General detail tags count only the category, with no item id, and then reach the
            // totals below.
            catgoryKey = screensKey;
            catgory = speakersDetailKey;
        }else if(classOfTheView.equals(this.sponsorsGeneralDetail)){
            catgoryKey = screensKey;
            catgory = sponsorsDetailKey;
        }else if(classOfTheView.equals(this.exhibitorsGeneralDetail)){
            catgoryKey = screensKey;
            catgory = exhibitorsDetailKey;
        }else if(classOfTheView.equals(this.feedGeneralDetail)){
            catgoryKey = screensKey;
            catgory = feedsKey;
        }else if(classOfTheView.equals(this.chatGeneralDetail)){
            catgoryKey = screensKey;
            catgory = chatsKey;
        } else{updateFirebase = false;
        }
        // Reached only by branches that did not return, and skipped for views marked as not
        // tracked.
        if(updateFirebase){
            updateFirebase(eventId, catgoryKey, catgory);
            // menu taps add to the menus total, screen views to the screens total
            if (catgoryKey.equals(menusKey)) {
                updateFirebaseMenus(eventId);
            } else {
                updateFirebaseScreens(eventId);
            }
        }
    }
}
