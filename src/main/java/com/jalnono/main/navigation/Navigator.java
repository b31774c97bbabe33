/*
 * Routes the app between screens by starting activities with intents whose "fragmenttype" extra
 * picks the screen, and by swapping fragments inside content_frame. RouteByStatus reads a stored
 * status code at launch. Depending on the branch, it records the current event, queues cache
 * requests on the shared request queue, and then calls one of the openMainActivity methods.
 * Callers reach the object through getInstance, which returns the last Navigator constructed.
 * Several fragment openers first offer the call to the static FragmentNavigator delegate and fall
 * back to a built-in fragment. Chat and feed screens receive a listener whose onChatRequestBack
 * turns a numeric origin code back into a screen.
 */
package com.jalnono.main.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import com.jalnono.resources2.AppConfig;
import com.jalnono.resources2.AppResources.StringIds;
import com.jalnono.attendees.fragment.AttendeesChatFragment;
import com.jalnono.attendees.fragment.AttendeesFragment;
import com.jalnono.chat.MainChatActivity;
import com.jalnono.chat.MainListRoomActivity;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.EventDatabase;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.EventInfoStore;
import com.jalnono.eccore.database.MenuRepository;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ChatRequestListener;
import com.jalnono.eccore.listeners.FragmentNavigator;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.model.EventConfig;
import com.jalnono.eccore.model.Ponent;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.BannerRequests;
import com.jalnono.eccore.request.EventCacheRequests;
import com.jalnono.eccore.request.EventRequests;
import com.jalnono.eccore.request.MenuRequests;
import com.jalnono.eccore.request.SurveyRequests;
import com.jalnono.events.EventsFragment2;
import com.jalnono.events.EventsFragment;
import com.jalnono.exhibitors.list.ExhibitorListFragment;
import com.jalnono.favourites.FavoritesTabsFragment;
import com.jalnono.feed.MainFeedActivity;
import com.jalnono.floorplan.ui.FloorPlanFragment;
import com.jalnono.linkedin.LinkedinActivity;
import com.jalnono.main.MainActivity;
import com.jalnono.main.MainApplication;
import com.jalnono.main.MainProfileActivity;
import com.jalnono.main.Resources2;
import com.jalnono.myleads.MyLeadsFragment;
import com.jalnono.onetoone.OneToOneFragment;
import com.jalnono.ponents.PonentsDetailActivity;
import com.jalnono.ponents.fragments.SpeakerListFragment;
import com.jalnono.profile.MyProfileTabsFragment;
import com.jalnono.qrcode.QrCodeFragment;
import com.jalnono.schedule.agenda.ScheduleFragment;
import com.jalnono.sponsors.fragments.SponsorsFragment;
import com.jalnono.survey.SurveyActivity;
import com.jalnono.twitter.TwitterActivity;
import com.jalnono.webview.MenuWebFragment;
import com.jalnono.webview.WebFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The instance itself is put on intents as the "s" extra by openListChatActivity and
 * openMainFeedActivity, so its own onChatRequestBack override is the one those screens receive.
 */
public class Navigator implements ChatRequestListener,UserRegistrationListener {

    /**
     * Static and shared by every Navigator; each constructor call overwrites it, so it always
     * holds the most recently built object.
     */
    public static Navigator instance;
    //default constructor
    public Navigator() {
        // Assigning the static field through this means a second new Navigator() silently becomes
        // the shared instance in place of the first.
        this.instance = this;
    }

    //Delegate
    public static FragmentNavigator delegate;
    /**
     * The first call builds a Navigator whose constructor stores itself in instance, so every
     * later call returns that same object instead of creating another.
     */
    public static Navigator getInstance(){
        if (Navigator.instance == null)
        {
            return new Navigator();
        }
        else
        {
            return Navigator.instance;
        }
    }
    ///////////////Custom Listeners
    static ChatRequestListener chatRequestListener = new ChatRequestListener() {
        // Static listener that openChatActivity passes to MainChatActivity under "s". It routes
        // through getInstance. Unlike the instance override, it has no case for code 3, and for
        // code 12 with the chats tab present it opens the fragmenttype 19 screen rather than
        // openMainActivityAndChat. Any code not listed does nothing.
        @Override
        public void onChatRequestBack(int from,Context context, String eventId) {
            if(from == 0 ){
                Navigator.getInstance().openMainActivityAndAttendees(context);
            }else  if(from == 1 ){
                Navigator.getInstance().openMainActivityAndMenu(context, 2);

            }else  if(from == 2 ){
                Navigator.getInstance().openListChatActivity(context, eventId);
            }else  if(from == 11 ){
                // For code 11, the "attendees" tab of the event's menu decides the screen. If the
                // tab is present, the fragmenttype 19 screen opens; otherwise the menu opens with
                // forcemenurefresh set to true.
                if(MenuRepository.getInstance(context).isTabIncluded(eventId,"attendees")){
                    Navigator.getInstance().openMainActivityAndAttendeesFromChat(context);
                }
                else
                {
                    Navigator.getInstance().openMainActivityAndMenu(context, 2, true);
                }
            }
            else  if(from == 123 ){
                // Code 123 skips the tab check and always opens the fragmenttype 19 screen.
                Navigator.getInstance().openMainActivityAndAttendeesFromChat(context);
            }
            else  if(from == 12 ){
                // Code 12 checks the "chats" tab instead of "attendees", but the target screen is
                // the same as for code 11.
                if(MenuRepository.getInstance(context).isTabIncluded(eventId,"chats")){
                    Navigator.getInstance().openMainActivityAndAttendeesFromChat(context);
                }
                else
                {
                    Navigator.getInstance().openMainActivityAndMenu(context, 2,true);
                }
            }
            else  if(from == 13 ){
                // Code 13 checks the "leads" tab. It opens the fragmenttype 17 screen when the tab
                // is present, and the refreshed menu otherwise.
                if(MenuRepository.getInstance(context).isTabIncluded(eventId,"leads")){
                    Navigator.getInstance().openMainMyLeadsFragment(context, eventId);
                }
                else
                {
                    Navigator.getInstance().openMainActivityAndMenu(context, 2,true);
                }
            }
        }
    };


    @Override
    public void onUserRegistrationRequestWithEventId(Context context, String eventId) {

    }

    /**
     * Static wrapper so both the static listener and instance code show the no-connection alert
     * through one call.
     */
    public static void showAlertOffline(String message, Context context)
    {

        CommonUtils.showAlert(message,context);
    }

    /**
     * Instance version of the origin-code router, received by screens started with this object as
     * "s". For example, code 3 with eventId "e1" restarts MainFeedActivity for "e1". Code 2
     * reopens the chat room list. Codes not matched by any branch open nothing.
     */
    @Override
    public void onChatRequestBack(int from,Context context, String eventId) {
        if(from == 0 ){
            openMainActivityAndAttendees(context);
        }else  if(from == 1 ){
            openMainActivityAndMenu(context, 2);

        }else  if(from == 2 ){
            openListChatActivity(context, eventId);
        }else  if(from == 3 ){
            openMainFeedActivity(context, eventId);
        }else if(from == 11 ){
            // Same tab-based choice as the static listener for code 11. If the attendees tab is
            // missing from the event's menu, the menu opens with forcemenurefresh true.
            if(MenuRepository.getInstance(context).isTabIncluded(eventId,"attendees")){
                Navigator.getInstance().openMainActivityAndAttendeesFromChat(context);
            }
            else
            {
                Navigator.getInstance().openMainActivityAndMenu(context, 2, true);
            }
        }
        else  if(from == 123 ){
            Navigator.getInstance().openMainActivityAndAttendeesFromChat(context);
        }
        else  if(from == 12 ){
            // Here code 12 with the chats tab present opens the fragmenttype 5 chat screen. That
            // screen only opens when online.
            if(MenuRepository.getInstance(context).isTabIncluded(eventId,"chats")){
                Navigator.getInstance().openMainActivityAndChat(context);
            }
            else
            {
                Navigator.getInstance().openMainActivityAndMenu(context, 2,true);
            }
        }
        else  if(from == 13 ){
            // Code 13 falls back to the refreshed menu when the "leads" tab is not in the event's
            // menu.
            if(MenuRepository.getInstance(context).isTabIncluded(eventId,"leads")){
                Navigator.getInstance().openMainMyLeadsFragment(context, eventId);
            }
            else
            {
                Navigator.getInstance().openMainActivityAndMenu(context, 2,true);
            }
        }
    }

    /**
     * Opens the screen that matches the global status stored in the shared preferences.
     */
    public void RouteByStatus(final Context context, final ResponseListener listener)
    {
        // getInt returns -1 when no "globalstatus" value has been stored, and no branch below
        // handles -1.
        SharedPreferences pref = context.getSharedPreferences("", 0);
        int status =  pref.getInt("globalstatus", -1);
        // The current event id is compared with equals against the empty string later, so an empty
        // value means no current event is stored.
        String savedEvent = EventInfoStore.getInstance(context).getEventActual();

        // Connectivity is read once here and reused by the first-launch dialog and by the status
        // 5, 6 and 9 branches.
        final boolean isOnline = CommonUtils.isOnline(context);

        // With no stored status and no network, a non-cancelable dialog is shown whose OK button
        // leaves the app through exit. show() does not block, so execution continues into the
        // chain below. There -1 matches no branch and ends in the final else.
        if (status == -1 && !isOnline){
            new AlertDialog.Builder(context,Resources2.Style.dialogs)

                    .setTitle(context.getResources().getString(StringIds.app_name_title))
                    .setMessage(context.getString(Resources2.StringIds.error_no_connection_first_time))
                    .setCancelable(false).setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The cast needs context to be an Activity; any other Context type would throw
                    // ClassCastException when OK is pressed.
                    Activity activity = (Activity)context;
                    Navigator.getInstance().exit(activity);
                }

            }).create().show();
        }

        if(status == 0){
            // Status 0 opens the fragmenttype 1 screen, the same value onUserRegistrationRequest
            // uses.
            Navigator.getInstance().openMainActivityAndLogin(context, 1);
        }
        else if(status == 1){
            //////////////Check is userLOgged in
            if (UserDatabase.getInstance(context).getUser() != null) {
                ///Cache the survey for a login event
                SurveyRequests.getCachedEventHasSurveys(context, null,UserDatabase.getInstance(context).getUser().getEventLoggedIn());

                // getCachedRequest can return null, in which case nothing is queued. The survey
                // cache call above runs regardless.
                EventStringRequest request = EventCacheRequests.getCachedRequest(context,listener, UserDatabase.getInstance(context).getUser().getEventLoggedIn());
                if (request != null) {
                    RequestQueueManager.getInstance(context).getRequestQueue().add(request);
                }
                // Whether a user is logged in or not, the screen depends only on whether a current
                // event is stored. With none, the events list opens; otherwise the menu opens with
                // forcemenurefresh true.
                if(savedEvent.equals(""))
                {
                    Navigator.getInstance().openMainActivityAndEvents(context);
                }
                else
                {
                    Navigator.getInstance().openMainActivityAndMenu(context, 2, true);
                }
            } else if(savedEvent.equals("")){
                Navigator.getInstance().openMainActivityAndEvents(context);
            }
            else
            {
                Navigator.getInstance().openMainActivityAndMenu(context, 2, true);
            }

        }
        else if(status == 3){
            // Status 3 always asks for the events list. openMainActivityAndEvents can still stop
            // with an offline alert when two or fewer events are stored locally.
            Navigator.getInstance().openMainActivityAndEvents(context);
        }
        else if(status == 16)
        {
            //////////////Check is userLOgged in
            if (UserDatabase.getInstance(context).getUser() != null) {
                ///Cache the survey for a login event
                SurveyRequests.getCachedEventHasSurveys(context, null,UserDatabase.getInstance(context).getUser().getEventLoggedIn());

                // For status 16 the logged-in user's event is cached first, then the category list
                // request is queued. Navigation waits for that request to finish.
                EventStringRequest request = EventCacheRequests.getCachedRequest(context,listener, UserDatabase.getInstance(context).getUser().getEventLoggedIn());
                if (request != null) {
                    RequestQueueManager.getInstance(context).getRequestQueue().add(request);
                }
            }

            // Navigation to the category list happens once the category request finishes. On
            // error the same open is attempted, which shows the offline alert when it cannot open.
            RequestQueueManager.getInstance(context).getRequestQueue().add(EventRequests.getEventCategoryListRequest(context, new ResponseListener() {
                @Override
                public void onResponse(Object response, int id) {

                    Navigator.getInstance().openMainActivityAndCAtegoryEvents(context);
                }
                @Override
                public void onError(String error) {
                    Navigator.getInstance().openMainActivityAndCAtegoryEvents(context);
                }
            }));
        }
        else if(status == 14)
        {
            // Status 14 queues the same category request and navigates the same way as status 16,
            // but caches nothing for the user first.
            RequestQueueManager.getInstance(context).getRequestQueue().add(EventRequests.getEventCategoryListRequest(context, new ResponseListener() {
                @Override
                public void onResponse(Object response, int id) {

                    Navigator.getInstance().openMainActivityAndCAtegoryEvents(context);
                }
                @Override
                public void onError(String error) {
                    Navigator.getInstance().openMainActivityAndCAtegoryEvents(context);
                }
            }));
        }
        else if(status == 15)
        {
            //////////////Check is userLOgged in
            if (UserDatabase.getInstance(context).getUser() != null) {
                ///Cache the survey for a login event
                SurveyRequests.getCachedEventHasSurveys(context, null,UserDatabase.getInstance(context).getUser().getEventLoggedIn());

                // In this branch the returned EventStringRequest is not added to the queue. The category
                // screen opens right away, without waiting for any request.
                EventCacheRequests.getCachedRequest(context,listener, UserDatabase.getInstance(context).getUser().getEventLoggedIn());
            }
            // Opens the category screen immediately. Offline with two or fewer stored events, this
            // shows the no-connection alert instead.
            Navigator.getInstance().openMainActivityAndCAtegoryEvents(context);
        }
        else if(status == 4)
        {
            //////////////Check is userLOgged in
            if (UserDatabase.getInstance(context).getUser() != null) {
                ///Cache the survey for a login event
                SurveyRequests.getCachedEventHasSurveys(context, null,UserDatabase.getInstance(context).getUser().getEventLoggedIn());

                EventStringRequest request = EventCacheRequests.getCachedRequest(context,listener, UserDatabase.getInstance(context).getUser().getEventLoggedIn());
                if (request != null) {
                    RequestQueueManager.getInstance(context).getRequestQueue().add(request);
                }
            }
            // Status 4 opens the menu with forcemenurefresh true whether or not a user is stored;
            // only the caching above depends on the user.
            Navigator.getInstance().openMainActivityAndMenu(context, 2, true);
        }
        else if(status == 5)
        {
            // Status 5 and the config-based branches after it use only the first EventConfig of
            // the local list. A null or empty list skips all event setup.
            ArrayList<EventConfig> list = EventDatabase.getInstance(context).getConfigList();
            if(list!=null && list.size()>0){
                // The first config's event id is recorded as the current event in EventInfoStore
                // and in MainApplication.saveEvent, and its survey data is cached.
                EventInfoStore.getInstance(context).inserEventActual(list.get(0).getEventId());
                //Cache the information of Event
                SurveyRequests.getCachedEventHasSurveys(context,null,list.get(0).getEventId());
                MainApplication.getCurrent().saveEvent(list.get(0).getEventId());

                // Offline, login opens only when a menu for that event is stored locally;
                // otherwise the no-connection alert is shown. Online, the event, menu and banner
                // cache requests are queued, each skipped when null. The banner request carries a
                // null listener, so its result reaches no listener.
                if(!isOnline){
                    if(MenuRepository.getInstance(context).getMenu(list.get(0).getEventId())!=null)
                    {
                        Navigator.getInstance().openMainActivityAndLogin(context,1);
                    }
                    else
                    {
                        showAlertOffline(context.getString(Resources2.StringIds.error_no_connection),context);
                    }
                }
                else
                {
                    EventStringRequest cacheRequest = EventCacheRequests.getCachedRequest(context,listener,list.get(0).getEventId());
                    EventStringRequest cacheMenu = MenuRequests.getCachedRequest(context,listener,list.get(0).getMenuurl(),list.get(0).getEventId());
                    EventStringRequest cacheBanner = BannerRequests.getCachedRequest(context,null,list.get(0).getEventId());
                    if (cacheRequest != null) {
                        RequestQueueManager.getInstance(context).getRequestQueue().add(cacheRequest);
                    }
                    if(cacheMenu!=null){
                        RequestQueueManager.getInstance(context).getRequestQueue().add(cacheMenu);
                    }
                    if(cacheBanner!=null){
                        RequestQueueManager.getInstance(context).getRequestQueue().add(cacheBanner);
                    }
                }
            }
            // Runs on every status 5 path after the block above. That includes an empty config
            // list, the offline alert path, and the offline path that already opened login.
            Navigator.getInstance().openMainActivityAndLogin(context, 1);
        }
        else if(status == 6)
        {
            // Status 6 mirrors the online half of status 5 but ends on the menu. Navigation sits
            // inside the non-empty check, so an empty config list opens nothing. Offline, nothing
            // is queued, but the menu still opens.
            ArrayList<EventConfig> list = EventDatabase.getInstance(context).getConfigList();
            if(list!=null && list.size()>0){
                EventInfoStore.getInstance(context).inserEventActual(list.get(0).getEventId());
                //Cache the information of Event
                SurveyRequests.getCachedEventHasSurveys(context,null,list.get(0).getEventId());
                MainApplication.getCurrent().saveEvent(list.get(0).getEventId());
                if(isOnline){
                    EventStringRequest cacheRequest = EventCacheRequests.getCachedRequest(context,listener,list.get(0).getEventId());
                    EventStringRequest cacheMenu = MenuRequests.getCachedRequest(context,listener,list.get(0).getMenuurl(),list.get(0).getEventId());
                    EventStringRequest cacheBanner = BannerRequests.getCachedRequest(context,null,list.get(0).getEventId());
                    if (cacheRequest != null) {
                        RequestQueueManager.getInstance(context).getRequestQueue().add(cacheRequest);
                    }
                    if(cacheMenu!=null){
                        RequestQueueManager.getInstance(context).getRequestQueue().add(cacheMenu);
                    }
                    if(cacheBanner!=null){
                        RequestQueueManager.getInstance(context).getRequestQueue().add(cacheBanner);
                    }
                }
                Navigator.getInstance().openMainActivityAndMenu(context, 2, true);
            }
        }
        else if(status==11)
        {
            // Status 11 queues the three cache requests without checking connectivity, and opens
            // the menu even when the config list is empty.
            ArrayList<EventConfig> list = EventDatabase.getInstance(context).getConfigList();
            if(list!=null && list.size()>0){
                EventInfoStore.getInstance(context).inserEventActual(list.get(0).getEventId());
                //Cache the information of Event
                SurveyRequests.getCachedEventHasSurveys(context,null,list.get(0).getEventId());
                MainApplication.getCurrent().saveEvent(list.get(0).getEventId());
                EventStringRequest cacheRequest = EventCacheRequests.getCachedRequest(context,listener,list.get(0).getEventId());
                EventStringRequest cacheMenu = MenuRequests.getCachedRequest(context,listener,list.get(0).getMenuurl(),list.get(0).getEventId());
                EventStringRequest cacheBanner = BannerRequests.getCachedRequest(context,null,list.get(0).getEventId());

                if (cacheRequest != null) {
                    RequestQueueManager.getInstance(context).getRequestQueue().add(cacheRequest);
                }
                if(cacheMenu!=null){
                    RequestQueueManager.getInstance(context).getRequestQueue().add(cacheMenu);
                }

                if(cacheBanner!=null){
                    RequestQueueManager.getInstance(context).getRequestQueue().add(cacheBanner);
                }
            }
            Navigator.getInstance().openMainActivityAndMenu(context, 2, true);
        }
        else if(status == 9)
        {
            ArrayList<EventConfig> list = EventDatabase.getInstance(context).getConfigList();
            if(list!=null && list.size()>0){
                EventInfoStore.getInstance(context).inserEventActual(list.get(0).getEventId());
                //Cache the information of Event
                SurveyRequests.getCachedEventHasSurveys(context,null,list.get(0).getEventId());
                MainApplication.getCurrent().saveEvent(list.get(0).getEventId());
                if(isOnline){
                    // Status 9 passes null instead of listener to the event and menu requests. The
                    // caller's listener therefore receives nothing from this branch, unlike status
                    // 6, which it otherwise matches.
                    EventStringRequest cacheRequest = EventCacheRequests.getCachedRequest(context,null,list.get(0).getEventId());
                    EventStringRequest cacheMenu = MenuRequests.getCachedRequest(context,null,list.get(0).getMenuurl(),list.get(0).getEventId());
                    EventStringRequest cacheBanner = BannerRequests.getCachedRequest(context,null,list.get(0).getEventId());

                    if (cacheRequest != null) {
                        RequestQueueManager.getInstance(context).getRequestQueue().add(cacheRequest);
                    }
                    if(cacheMenu!=null){
                        RequestQueueManager.getInstance(context).getRequestQueue().add(cacheMenu);
                    }
                    if(cacheBanner!=null){
                        RequestQueueManager.getInstance(context).getRequestQueue().add(cacheBanner);
                    }
                }
                Navigator.getInstance().openMainActivityAndMenu(context, 2, true);
            }
        }
        else if(status==13)
        {
            // Status 13 follows the same steps as status 11: queue without a connectivity check,
            // then open the menu regardless of the list.
            ArrayList<EventConfig> list = EventDatabase.getInstance(context).getConfigList();
            if(list!=null && list.size()>0){
                EventInfoStore.getInstance(context).inserEventActual(list.get(0).getEventId());
                //Cache the information of Event
                SurveyRequests.getCachedEventHasSurveys(context,null,list.get(0).getEventId());
                MainApplication.getCurrent().saveEvent(list.get(0).getEventId());

                EventStringRequest cacheRequest = EventCacheRequests.getCachedRequest(context,listener,list.get(0).getEventId());
                EventStringRequest cacheMenu = MenuRequests.getCachedRequest(context,listener,list.get(0).getMenuurl(),list.get(0).getEventId());
                EventStringRequest cacheBanner = BannerRequests.getCachedRequest(context,null,list.get(0).getEventId());


                if (cacheRequest != null) {
                    RequestQueueManager.getInstance(context).getRequestQueue().add(cacheRequest);
                }

                if(cacheMenu!=null){
                    RequestQueueManager.getInstance(context).getRequestQueue().add(cacheMenu);
                }
                if(cacheBanner!=null){
                    RequestQueueManager.getInstance(context).getRequestQueue().add(cacheBanner);
                }
            }
            Navigator.getInstance().openMainActivityAndMenu(context, 2, true);
        }
        else if(status==10)
        {
            ArrayList<EventConfig> list = EventDatabase.getInstance(context).getConfigList();
            if(list!=null && list.size()>0){
                EventInfoStore.getInstance(context).inserEventActual(list.get(0).getEventId());
                // Status 10 queues only the event and menu requests, with no banner. It then opens
                // login whether or not the list had entries.
                String eventId = list.get(0).getEventId();
                MainApplication.getCurrent().saveEvent(list.get(0).getEventId());
                SurveyRequests.getCachedEventHasSurveys(context,null,eventId);

                EventStringRequest cacheRequest = EventCacheRequests.getCachedRequest(context,listener,eventId);
                if (cacheRequest != null) {
                    RequestQueueManager.getInstance(context).getRequestQueue().add(cacheRequest);
                }
                EventStringRequest cacheMenu = MenuRequests.getCachedRequest(context,listener,list.get(0).getMenuurl(),list.get(0).getEventId());
                if(cacheMenu!=null){
                    RequestQueueManager.getInstance(context).getRequestQueue().add(cacheMenu);
                }
            }
            Navigator.getInstance().openMainActivityAndLogin(context, 1);
        }
        else if(status==8)
        {
            if (UserDatabase.getInstance(context).getUser() != null) {
                // Status 8 first queues a cached request for the logged-in user's event, which can
                // differ from the first config's event handled below.
                EventStringRequest request = EventCacheRequests.getCachedRequest(context,listener, UserDatabase.getInstance(context).getUser().getEventLoggedIn());
                if (request != null) {
                    RequestQueueManager.getInstance(context).getRequestQueue().add(request);
                }
            }

            ArrayList<EventConfig> list = EventDatabase.getInstance(context).getConfigList();
            if(list!=null && list.size()>0){

                MainApplication.getCurrent().saveEvent(list.get(0).getEventId());
                EventInfoStore.getInstance(context).inserEventActual(list.get(0).getEventId());
                SurveyRequests.getCachedEventHasSurveys(context,null,list.get(0).getEventId());
                // The banner request is built before the menu request but queued after it. The
                // event request for the config's event is not built in this branch.
                EventStringRequest cacheBanner = BannerRequests.getCachedRequest(context,null,list.get(0).getEventId());

                EventStringRequest cacheMenu = MenuRequests.getCachedRequest(context,listener,list.get(0).getMenuurl(),list.get(0).getEventId());
                if(cacheMenu!=null){
                    RequestQueueManager.getInstance(context).getRequestQueue().add(cacheMenu);
                }
                if(cacheBanner!=null){
                    RequestQueueManager.getInstance(context).getRequestQueue().add(cacheBanner);
                }
            }
            // Runs whether or not the config list had entries, so status 8 always reaches the
            // refreshed menu.
            Navigator.getInstance().openMainActivityAndMenu(context, 2, true);

            }
        else
        {
            // Any other code, such as -1, 2, 7 or 12, only prints to standard output and opens no
            // screen.
            System.out.println("DO EXIT");
        }

    }

    /**
     * Starts the home screen through an ACTION_MAIN intent with CATEGORY_HOME, then finishes the
     * given activity. With a null activity, neither step runs.
     */
    public void exit(Activity activity)
    {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(activity!=null){
            activity.startActivity(startMain);
            activity.finish();
        }
    }
    /**
     * Opens the main activity on the login screen.
     * @param context
     */
    @Override
    public void onUserRegistrationRequest(Context context) {
        // Uses fragmenttype 1, the same value RouteByStatus passes for status 0 and status 5.
        this.openMainActivityAndLogin(context,1);
    }

    /**
     * Replaces whatever is in content_frame with a new AttendeesChatFragment tagged
     * "AttendeesChatFragment.TAG". commit() schedules the change and throws IllegalStateException
     * if called after the host saved its state.
     */
    public void openAttendeesChatFragment(FragmentManager manager, String eventKey, boolean isServiceUpdated, int status){
        AttendeesChatFragment attFragment = AttendeesChatFragment.newInstance(eventKey,status);
        manager.getFragments();
        manager.beginTransaction()
                .replace(Resources2.Id.content_frame, attFragment, "AttendeesChatFragment.TAG")
                .commit();
    }

    public  void openAttendeesFragment(FragmentManager manager, String eventKey, boolean isServiceUpdated,int attendeesStatus)
    {
        // The delegate's method is called once as the test. When it returns true, it is called a
        // second time and no built-in fragment is shown. With no delegate, or a false result,
        // AttendeesFragment replaces content_frame.
        if (delegate!= null && delegate.openAttendeesFragment(manager,eventKey,isServiceUpdated,attendeesStatus)){
            delegate.openAttendeesFragment(manager,eventKey,isServiceUpdated,attendeesStatus);
        }
        else
        {
            AttendeesFragment attFragment = AttendeesFragment.newInstance(eventKey,attendeesStatus);
            manager.getFragments();
            manager.beginTransaction()
                    .replace(Resources2.Id.content_frame, attFragment, "attendeesFragment.TAG")
                    .commit();
        }

    }

    public  void openCategoryEventsFragment(FragmentManager manager,Activity activity)
    {
        // Boolean.TRUE.equals treats a null relaunchOnEvents as false. When the flag is true, the
        // app is restarted from its launch intent instead of showing EventsFragment2.
        if (delegate!= null && delegate.openCategoryEventsFragment(manager)){
            delegate.openCategoryEventsFragment(manager);
        }
        else
        {
            if(Boolean.TRUE.equals(AppConfig.relaunchOnEvents))
            {
                this.getInstance().exit(activity);

                // exit has already started the home screen and finished the activity. The
                // package's launch intent is then started from that same activity with CLEAR_TOP.
                Intent i = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName() );
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(i);
            }
            else
            {
                EventsFragment2 fragment = EventsFragment2.newInstance();

                manager.beginTransaction()
                        .replace(Resources2.Id.content_frame, fragment, "eventsFragment.TAG")
                        .commit();
            }
        }

    }

  /**
   * Sends the room, user, event and origin code ("FROM"), plus the static chatRequestListener
   * under "s". That listener receives the origin codes handled in its onChatRequestBack.
   */
  public void openChatActivity(Context context, String room, String myUserId, String eventId,int from){
        Intent intent = new Intent(context, MainChatActivity.class);
        intent.putExtra("ROOMKEY", room);
        intent.putExtra("USERKEY", myUserId);
        intent.putExtra("FROM", from);
        intent.putExtra("eventId", eventId);
        intent.putExtra("s", chatRequestListener);
        intent.putExtra("FROM", from);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void openEventsFragment(FragmentManager manager, String eventId,Activity activity)
    {
        // Same structure as openCategoryEventsFragment, but the fallback shows EventsFragment for
        // the given event. Both use the tag "eventsFragment.TAG", so a lookup by that tag finds
        // whichever was shown last.
        if (delegate!= null && delegate.openEventsFragment(manager)){
            delegate.openEventsFragment(manager);
        }
        else
        {
            if(Boolean.TRUE.equals(AppConfig.relaunchOnEvents)){
                this.getInstance().exit(activity);

                Intent i = activity.getPackageManager()
                        .getLaunchIntentForPackage( activity.getPackageName() );
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(i);

            }
            else
            {
                EventsFragment fragment = EventsFragment.newInstance(eventId);
                manager.beginTransaction()
                        .replace(Resources2.Id.content_frame, fragment, "eventsFragment.TAG")
                        .commit();
            }
        }

    }

    /**
     * Uses add rather than replace, so the exhibitor list is stacked over any fragment already in
     * content_frame instead of removing it.
     */
    public void openExhibitorsFragment(FragmentManager manager, String eventId,String query, HashMap<String, ArrayList<String>> params)
    {
        ExhibitorListFragment fragment = ExhibitorListFragment.newInstance(eventId,query,params);
        manager.beginTransaction()
                .add(Resources2.Id.content_frame, fragment, "exhibitorsFragment.TAG")
                .commit();
    }

    public void openFavsFragment(FragmentManager manager, String eventId)
    {
        // Delegate first, with the same double call on a true result. Otherwise
        // FavoritesTabsFragment replaces content_frame.
        if (delegate!= null && delegate.openFavsFragment(manager,eventId)){
            delegate.openFavsFragment(manager,eventId);
        }
        else
        {
            FavoritesTabsFragment favoritesTabsFragment = FavoritesTabsFragment.newInstance(eventId);
            manager.beginTransaction()
                    .replace(Resources2.Id.content_frame, favoritesTabsFragment, "myFavoritesFragment.TAG")
                    .commit();
        }

    }

    /**
     * With the hasLinkedin resource true, LinkedinActivity gets the token as its "status" extra.
     * Otherwise the token routes directly: "1" opens the events list, "2" to "4" open the menu
     * with fragmenttype 2, and any other token opens nothing.
     */
    public void openLinkedInActivity(Activity activity, String eventId, String token){
        if(activity!=null){
            if(activity.getResources().getBoolean(Resources2.Bool.hasLinkedin)){
                Intent intent = new Intent(activity, LinkedinActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("eventId",eventId);
                intent.putExtra("status", token);

                activity.startActivity(intent);
            }
            else
            {
                if(token.equals("1")){
                   getInstance().openMainActivityAndEvents(activity);
                }
                else if(token.equals("2")||token.equals("3")||token.equals("4")){
                    getInstance().openMainActivityAndMenu(activity,2);
                }
            }
        }

    }

    /**
     * NEW_TASK lets a non-Activity context start it. This object goes under "s", and its override
     * maps code 2 back to this method.
     */
    public void openListChatActivity(Context context, String eventId){
        Intent intent = new Intent(context, MainListRoomActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("s", this);
        intent.putExtra("eventId", eventId);
        context.startActivity(intent);
    }

    public void openLoginFragment(FragmentManager manager, String eventId)
    {
        // Always builds a new LoginFragment, replacing content_frame, with no null check on
        // manager.
        LoginFragment fragment = LoginFragment.newInstance(eventId);
        manager.beginTransaction()
                .replace(Resources2.Id.content_frame, fragment, "LoginFragment.TAG")
                .commit();
    }

    public void openLoginFragmentFromFavs(FragmentManager manager, String eventId,String prevTag)
    {
        // A null manager does nothing. The login fragment is registered under the caller's
        // prevTag, so later lookups by that tag find the login fragment.
        if(manager!=null){
            LoginFragment fragment = LoginFragment.newInstance(eventId);
            manager.beginTransaction()
                    .replace(Resources2.Id.content_frame, fragment, prevTag)
                    .commit();
        }

    }
    public void openMainActivityAndAttendees(Context context)
    {
        // Sends fragmenttype 3 with NEW_TASK and no check on connectivity or stored data.
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragmenttype", 3);
        context.startActivity(intent);
    }

    public void openMainActivityAndAttendeesFromChat(Context context)
    {
        // Sends fragmenttype 19. NO_HISTORY keeps that MainActivity out of the back stack once the
        // user leaves it.
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("fragmenttype", 19);
        context.startActivity(intent);
    }

    public void openMainActivityAndCAtegoryEvents(Context context)
    {

        // The database export runs before the connectivity check, so it happens even when the
        // offline alert then stops navigation.
        CommonUtils.exportDatabase(context);
        Intent intent;
        if(CommonUtils.isOnline(context)){
            intent =  new Intent(context,MainActivity.class);
        }
        else
        {
            // Offline navigation needs more than one stored event. For example, one stored event
            // shows the alert and returns without starting anything, while two stored events open
            // fragmenttype 15.
            if(EventDatabase2.getInstance(context).getEventsList().size() <= 1){
                showAlertOffline(context.getString(Resources2.StringIds.error_no_connection),context);
                return;
            }
            else
            {
                intent =  new Intent(context,MainActivity.class);
            }
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragmenttype", 15);
        context.startActivity(intent);
    }

    public void openMainActivityAndChat(Context context)
    {
        // Opens only when online; otherwise DialogUtils shows the first-time no-connection text
        // rather than the error_no_connection text used elsewhere.
        if(CommonUtils.isOnline(context))
        {
            Intent intent = new Intent(context,MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.putExtra("fragmenttype", 5);
            context.startActivity(intent);
        }
        else
        {
            DialogUtils.showAlertOffline(context.getString(Resources2.StringIds.error_no_connection_first_time), context);
        }
    }

    /**
     * Same offline rule as openMainActivityAndCAtegoryEvents: more than one stored event is
     * needed. It skips the database export and sends fragmenttype 4.
     */
    public void openMainActivityAndEvents(Context context)
    {
        Intent intent;
        if(CommonUtils.isOnline(context)){
            intent =  new Intent(context,MainActivity.class);
        }
        else
        {
            if(EventDatabase2.getInstance(context).getEventsList().size() <= 1){
                showAlertOffline(context.getString(Resources2.StringIds.error_no_connection),context);
                return;
            }
            else
            {
                intent =  new Intent(context,MainActivity.class);
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragmenttype", 4);
        context.startActivity(intent);
    }

    public void openMainActivityAndExhibitors(Context context,String query, HashMap<String, ArrayList<String>> params)
    {
        // The filter map goes into a Bundle as a Serializable under "map", and that Bundle is sent
        // as "bundle". The query travels as "result" with fragmenttype 8.
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putSerializable("map",params);
        intent.putExtra("bundle",bundle);
        intent.putExtra("fragmenttype", 8);
        intent.putExtra("result",query);
        context.startActivity(intent);

    }

    public void openMainActivityAndLogin(Context context,int fragmentType){
        Intent intent = new Intent(context, MainActivity.class);
        // SINGLE_TOP with CLEAR_TOP clears activities above an existing MainActivity and delivers
        // the intent to it instead of creating another. NO_HISTORY drops the screen from the back
        // stack once left.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("fragmenttype", fragmentType);
        context.startActivity(intent);
    }
    public void openMainActivityAndLoginFromFavs(Context context,int fragmentType)
    {
        // Builds the same intent with the same flags as openMainActivityAndLogin.
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("fragmenttype", fragmentType);
        context.startActivity(intent);
    }

    public void openMainActivityAndMenu(Context context, int fragType)
    {
        // Starts MainActivity, then finishes the caller. If context is not an Activity, the cast
        // throws, the exception is printed, and the new screen still opens.
        try {
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           intent.putExtra("fragmenttype",  fragType);
          context.startActivity(intent);
            try {

              ((Activity) context).finish();
            } catch (Exception e) {
              e.printStackTrace();
            }
        }
        catch (Exception e){
          e.printStackTrace();
        }
    }

    /**
     * Sends the int under "pagination" instead of the forcemenurefresh flag used by the boolean
     * overload.
     */
    public void openMainActivityAndMenu(Context context, int fragType,int status){
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragmenttype", fragType);
        intent.putExtra("pagination",status);
        context.startActivity(intent);
    }

    /**
     * RouteByStatus and the chat routing always call this overload with true under
     * "forcemenurefresh". NO_HISTORY keeps that MainActivity out of the back stack.
     */
    public void openMainActivityAndMenu(Context context, int fragType, boolean isCached){
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragmenttype", fragType);
        intent.putExtra("forcemenurefresh",isCached);
        context.startActivity(intent);
    }

    public void openMainFeedActivity(Context context, String eventKey){
        // Clears activities above an existing feed screen. This object goes under "s", and its
        // override maps code 3 back to this method.
        Intent intent = new Intent(context, MainFeedActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);                 intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("eventId", eventKey);
        intent.putExtra("s", this);
        context.startActivity(intent);
    }

    public void openMainMyLeadsFragment(Context context, String eventId)
    {
        // Sends fragmenttype 17 with NEW_TASK.
        Intent intent = new Intent(context,MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fragmenttype", 17);
        context.startActivity(intent);
    }

    public void openMainMyProfileFragment(FragmentActivity context, String eventId)
    {
        // With no delegate, or a false delegate result, MainProfileActivity opens with the event
        // id and fragmenttype 13. A true result triggers a second delegate call.
        if (delegate!= null && delegate.openMainMyProfileFragment(context,eventId)){
            delegate.openMainMyProfileFragment(context,eventId);
        }
        else
        {
            Intent intent = new Intent(context, MainProfileActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("eventId",eventId);
            intent.putExtra("fragmenttype",13);
            context.startActivity(intent);
        }
    }

    public void openMapsFragment(FragmentManager manager, String eventId)
    {
        // FloorPlanFragment replaces content_frame under "mapsFragment.TAG".
        FloorPlanFragment fragment = FloorPlanFragment.newInstance(eventId);
        manager.beginTransaction()
                .replace(Resources2.Id.content_frame, fragment, "mapsFragment.TAG")
                .commit();

    }

    public void openMenuFragment(FragmentManager manager)
    {
        try {
            if(manager!= null){
                // When a fragment tagged "menuFragment.TAG" exists, that same instance is put back
                // into content_frame; a new one, built with false, is made only when none exists.
                // A null manager does nothing, and any exception is printed with no navigation.
                if(manager.findFragmentByTag("menuFragment.TAG")==null){
                    MenuFragment fragment = MenuFragment.newInstance(false);
                    manager.beginTransaction()
                            .replace(Resources2.Id.content_frame, fragment, "menuFragment.TAG")
                            .commit();
                }
                else
                {

                    MenuFragment fragment = (MenuFragment)manager.findFragmentByTag("menuFragment.TAG");
                    manager.beginTransaction()
                            .replace(Resources2.Id.content_frame, fragment, "menuFragment.TAG")
                            .commit();
                }
            }

        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    public void openMenuFragment(FragmentManager manager, boolean status)
    {
        // Unlike the one-argument overload, this always builds a new MenuFragment with the given
        // flag, replacing any fragment already held under "menuFragment.TAG".
        manager.getFragments();

        MenuFragment fragment = MenuFragment.newInstance(status);
        manager.beginTransaction()
                .replace(Resources2.Id.content_frame, fragment, "menuFragment.TAG")
                .commit();


    }

    public void openMyLeadsFragment(FragmentManager manager, String eventId)
    {
        MyLeadsFragment fragment = MyLeadsFragment.newInstance(eventId);
        // setRetainInstance keeps this fragment object alive across configuration changes such as
        // rotation, instead of recreating it.
        fragment.setRetainInstance(true);
        manager.beginTransaction()
                .replace(Resources2.Id.content_frame, fragment, "leadsFragment.TAG")
                .commit();
    }

    public void openMyProfileFragment(FragmentManager manager, String eventId)
    {
        // Delegate first; otherwise MyProfileTabsFragment replaces content_frame under
        // "myprofileFragment.TAG".
        if (delegate!= null && delegate.openMyProfileFragment(manager, eventId)){
            delegate.openMyProfileFragment(manager, eventId);
        }
        else
        {
            MyProfileTabsFragment profileFragment = MyProfileTabsFragment.newInstance(eventId);

            manager.beginTransaction()
                    .replace(Resources2.Id.content_frame, profileFragment, "myprofileFragment.TAG")
                    .commit();
        }

    }

    public void openMyScheduleFragment(FragmentManager manager, String eventId)
    {

        // The fallback uses the fully qualified myschedule ScheduleFragment, because the imported
        // ScheduleFragment is the agenda one used by openScheduleFragment.
        if (delegate!= null && delegate.openMyScheduleFragment(manager, eventId)){
            delegate.openMyScheduleFragment(manager, eventId);
        }
        else
        {
            com.jalnono.myschedule.favorites.ScheduleFragment fragment = com.jalnono.myschedule.favorites.ScheduleFragment.newInstance(eventId);
            manager.beginTransaction()
                    .replace(Resources2.Id.content_frame, fragment, "myScheduleFragment.TAG")
                    .commit();
        }

    }

    public void openOneTwoOneFragment(FragmentManager manager, String eventId,String model) {
        // OneToOneFragment receives the model string with the event id and replaces content_frame.
        OneToOneFragment fragment = OneToOneFragment.newInstance(eventId,model);
        manager.beginTransaction()
                .replace(Resources2.Id.content_frame, fragment, "OneTwoOneFragment.TAG")
                .commit();
    }

    public void openPasswordForgottedFragment(FragmentManager manager, String eventId,String url){
        // The forgotten-password screen is a MenuWebFragment loading the given url under its own
        // tag.
        MenuWebFragment webFragment = MenuWebFragment.newInstance(eventId,url);
        manager.beginTransaction()
                .replace(Resources2.Id.content_frame, webFragment, "PasswordForgottenFragment.TAG")
                .commit();
    }

    public void openPonentsDetailActivity(Context context, Ponent ponent, boolean fromFavs)
    {
        // The delegate gets the first chance. The fallback puts the Ponent under "attendee", and
        // setFlags replaces every flag with CLEAR_TOP alone.
        if (delegate!= null && delegate.openPonentsDetailActivity(context, ponent, fromFavs)){
            delegate.openPonentsDetailActivity(context, ponent, fromFavs);
        }
        else
        {
            Intent intent = new Intent(context, PonentsDetailActivity.class);
            intent.putExtra("attendee", ponent);
            intent.putExtra("fromfavs", fromFavs);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    public void openPonentsFragment(FragmentManager manager, String eventId, boolean fromFavs)
    {
        // The fallback adds SpeakerListFragment on top of content_frame; fromFavs reaches only the
        // delegate.
        if (delegate!= null && delegate.openPonentsFragment(manager, eventId, fromFavs)){
            delegate.openPonentsFragment(manager, eventId, fromFavs);
        }
        else
        {
            SpeakerListFragment fragment = SpeakerListFragment.newInstance(eventId);
            manager.beginTransaction()
                    .add(Resources2.Id.content_frame, fragment, "ponentsFragment.TAG")
                    .commit();
        }

    }

    public void openQRFragment(FragmentManager manager,String eventId)
    {
        // QrCodeFragment replaces content_frame under "qrFragment.TAG".
        QrCodeFragment qrFragment = QrCodeFragment.newInstance(eventId);
        manager.beginTransaction()
                .replace(Resources2.Id.content_frame, qrFragment, "qrFragment.TAG")
                .commit();
    }

    public void openScheduleFragment(FragmentManager manager, String eventId)
    {

        // The fallback adds the agenda ScheduleFragment rather than replacing, so earlier
        // fragments stay in content_frame beneath it.
        if (delegate!= null && delegate.openScheduleFragment(manager, eventId)){
            delegate.openScheduleFragment(manager, eventId);
        }
        else
        {
            ScheduleFragment scheduleFragment = ScheduleFragment
                    .newInstance(eventId);
            manager.beginTransaction()
                .add(Resources2.Id.content_frame, scheduleFragment, "scheduleFragment.TAG")
                .commit();
        }

    }

    /**
     * Adds a SponsorsFragment under "sponsorFragment.TAG". openSponsorsFragment below replaces
     * content_frame and registers under "aponsorsFragment.TAG", so a lookup by one tag does not
     * find the other's fragment.
     */
    public void openSponsorFragment(FragmentManager manager, String eventId, boolean isServiceUpdated)
    {
        SponsorsFragment sponsorsFragment = SponsorsFragment.newInstance(eventId);
        manager.beginTransaction()
                .add(Resources2.Id.content_frame, sponsorsFragment, "sponsorFragment.TAG")
                .commit();
    }

    public void openSponsorsFragment(FragmentManager manager, String eventId)
    {
        SponsorsFragment sponsorsFragment = SponsorsFragment.newInstance(eventId);
        manager.beginTransaction()
                .replace(Resources2.Id.content_frame, sponsorsFragment, "aponsorsFragment.TAG")
                .commit();
    }

    public void openSurveyActivity(Context context, String eventId,String webUrl,int from)
    {
        // Sends event id, url under "web" and origin under "from". CLEAR_TOP with NEW_TASK reuses
        // the task and clears anything above an existing SurveyActivity.
        Intent i = new Intent(context, SurveyActivity.class);
        i.putExtra("eventId", eventId);
        i.putExtra("web", webUrl);
        i.putExtra("from", from);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public void openTwitterActivity(Activity activity,String eventId, String object)
    {
        // Passes the event id and an "object" string. NEW_TASK is added even though an Activity
        // starts it.
        Intent intent = new Intent(activity, TwitterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("eventId", eventId);
        intent.putExtra("object", object);
        activity.startActivity(intent);
    }

    public void openWebFragment(FragmentManager manager,String eventId,String url){
        // WebFragment replaces content_frame with the given url under "WebFragment.TAG".
        WebFragment webFragment = WebFragment.newInstance(eventId,url);
        manager.beginTransaction()
                .replace(Resources2.Id.content_frame,webFragment,"WebFragment.TAG")
                .commit();
    }

    public void shareIntent(Context context,String data, String subject){
        // Builds a plain-text ACTION_SEND intent shown through a chooser titled by the share
        // string. The subject is attached only when not empty, while the text is always attached.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        if(!subject.equals("")){
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        sendIntent.putExtra(Intent.EXTRA_TEXT, data);
        context.startActivity(Intent.createChooser(sendIntent, context.getResources().getString(Resources2.StringIds.share)));
    }
}
