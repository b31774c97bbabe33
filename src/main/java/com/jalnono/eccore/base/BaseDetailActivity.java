/*
 * Base activity for detail screens that builds a grid of action buttons, styles a custom action
 * bar and checks the user's event status before allowing actions. onCreate creates the empty
 * button map and the favourites manager, sets up the action bar and locale, and loads the calendar
 * flag and userStatus. The has* flags, chatAllowed and eventId must be set before
 * getActivityButtonsArray runs, and getUpdatedItemsArray works from whatever items holds. Both
 * builders write the shared gridColumns field, which sizes the RecyclerView grid. Progress dialog,
 * alert and analytics helpers complete the class.
 */
package com.jalnono.eccore.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.customviews.ButtonInfo;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.NoteStore;
import com.jalnono.eccore.database.PrivilegeStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.AnalyticsManager;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.EventPrivileges;

import java.util.ArrayList;
import java.util.TreeMap;

public class BaseDetailActivity extends AppCompatActivity {

    /**
     * Buttons keyed by slot number; the TreeMap's ascending key order is the display order.
     * getUpdatedItemsArray copies from it and getFavItem reads slot 1.
     */
    public TreeMap<Integer, ButtonInfo> items;
    /**
     * Column count for the button grid, recomputed by both builders: the button count when there
     * are up to 4 buttons, otherwise 3.
     */
    public int gridColumns;
    public boolean hasChat;
    /**
     * Overwritten from the event privileges, along with hasNote, each time getActivityButtonsArray
     * runs.
     */
    public boolean hasFavs;
    /**
     * Also decides the note button's title and icon, and whether getUpdatedItemsArray refreshes
     * slot 2.
     */
    public boolean hasNote;
    public boolean hasWebsite;
    /**
     * These flags, like hasShare, hasEmail, hasYoutube and hasSurvey, are only read in this class,
     * so they must be set before the buttons are built.
     */
    public boolean hasLinkedin;
    public boolean hasTwitter;
    public boolean hasInstagram;
    public boolean hasShare;
    public boolean hasEmail, hasYoutube;
    /**
     * Event whose privileges getActivityButtonsArray looks up; it must be set before that call.
     */
    public String eventId;
    public boolean hasSurvey;
    /**
     * hideCalendar is loaded from a boolean resource in onCreate; when it is true the session
     * calendar button is left out.
     */
    public boolean hideCalendar, extraFlag;
    /**
     * Chooses the pressed or plain favourite icon when the buttons are built.
     */
    public boolean favorited = false;
    /**
     * The attendee chat button appears only when both hasChat and chatAllowed are true.
     */
    public boolean chatAllowed;
    /**
     * Read in onCreate from UserDatabase; isUserAllowed passes only when it equals 2.
     */
    public int userStatus;
    /**
     * Ids of resources that have notes for the event, reloaded on every getUpdatedItemsArray call.
     */
    public ArrayList<String> notedResources;
    private FavouritesManager favoriteManager;
    /**
     * Returns the noted icon when isRead is true, otherwise the plain note icon; a null argument
     * fails when it is unboxed.
     */
    private static int getNotesDrawable(Boolean isRead) {

        int ic_detail_note = AppResources.DrawableResources.ic_detail_note;

        if (isRead)
            return AppResources.DrawableResources.ic_detail_note_added;
        else return AppResources.DrawableResources.ic_detail_note;
    }

    /**
     * Returns the "read" notes title when hasNote is true, otherwise the plain notes title.
     */
    private static String getNotesStringTitle(Context context, Boolean hasNote){
        String notes = context.getResources().getString(AppResources.StringResources.notes);

        if(hasNote){
            return context.getResources().getString(AppResources.StringResources.notes_read);
        }
        else return context.getResources().getString(AppResources.StringResources.notes);

    }


    /**
     * Returns the pressed favourite icon when favorite is true, otherwise the normal one.
     */
    private static int getFavsDrawable(Boolean favorite){
        int ic_detail_favs = AppResources.DrawableResources.ic_detail_favs;
        if(favorite){
           return AppResources.DrawableResources.ic_detail_favs_presses;

        }
        else return AppResources.DrawableResources.ic_detail_favs;
     }

    /**
     * Builds the action buttons for one screen type. Every candidate button is created first, then
     * the switch adds only those whose flag is on, each under a fixed slot: 1 fav, 2 note, 3 chat,
     * 4 more, 5 share, 6 calendar, 7 web, 8 survey, 9 mail, 10 twitter, 11 linkedin, 12 youtube,
     * 13 instagram. An unknown storeType yields an empty map. Sets gridColumns as a side effect.
     */
    public TreeMap<Integer, ButtonInfo> getActivityButtonsArray(String storeType){

        TreeMap<Integer, ButtonInfo> buttonList = new TreeMap<>();
        ButtonInfo detail_fav = new ButtonInfo(getResources().getString(AppResources.StringResources.favourito), getFavsDrawable(favorited), AppResources.IdResources.detail_fav);
        ButtonInfo detail_note = new ButtonInfo(getNotesStringTitle(getApplicationContext(),hasNote), getNotesDrawable(hasNote), AppResources.IdResources.detail_note);
        ButtonInfo detail_share = new ButtonInfo(getResources().getString(AppResources.StringResources.share), AppResources.DrawableResources.ic_detail_share, AppResources.IdResources.detail_share);
        ButtonInfo detail_chat = new ButtonInfo(getResources().getString(AppResources.StringResources.chat), AppResources.DrawableResources.ic_detail_chat, AppResources.IdResources.detail_chat);
        ButtonInfo detail_web = new ButtonInfo(getResources().getString(AppResources.StringResources.website), AppResources.DrawableResources.ic_detail_web, AppResources.IdResources.detail_web);
        ButtonInfo detail_calendar = new ButtonInfo(getResources().getString(AppResources.StringResources.addToCalendar), AppResources.DrawableResources.ic_detail_calendar, AppResources.IdResources.detail_calendar);
        ButtonInfo detail_survey = new ButtonInfo(getResources().getString(AppResources.StringResources.survey), AppResources.DrawableResources.ic_detail_postsurvey, AppResources.IdResources.detail_survey);
        ButtonInfo detail_more = new ButtonInfo(getResources().getString(AppResources.StringResources.more), AppResources.DrawableResources.ic_more, AppResources.IdResources.detail_more);
        ButtonInfo detail_mail = new ButtonInfo(getResources().getString(AppResources.StringResources.my_profile_email), AppResources.DrawableResources.ic_mail, AppResources.IdResources.detail_mail);
        ButtonInfo detail_twitter = new ButtonInfo(getResources().getString(AppResources.StringResources.detail_twitter), AppResources.DrawableResources.ic_detail_twitter, AppResources.IdResources.detail_twitter);
        ButtonInfo detail_linkedin = new ButtonInfo(getResources().getString(AppResources.StringResources.detail_linkedin), AppResources.DrawableResources.ic_detail_linkedin, AppResources.IdResources.detail_linkedin);
        ButtonInfo detail_youtube = new ButtonInfo(getResources().getString(AppResources.StringResources.detail_youtube), AppResources.DrawableResources.ic_youtube, AppResources.IdResources.detail_youtube);
        ButtonInfo detail_instagram = new ButtonInfo(getResources().getString(AppResources.StringResources.detail_instagram), AppResources.DrawableResources.ic_detail_instagram, AppResources.IdResources.detail_instagram);

        // The privileges for eventId decide favourites and notes for every screen type and replace
        // any values set earlier; the other flags come from the caller.
        hasFavs = getEventPrivileges(eventId).getFavs();
        hasNote = getEventPrivileges(eventId).getNote();

        switch (storeType){
            // Sessions get favourite, note, share and survey, plus the calendar unless
            // hideCalendar is true.
            case "detailSession":
                if(hasFavs){
                    buttonList.put(1, detail_fav);
                }
                if(hasNote){
                    buttonList.put(2, detail_note);
                }
                if (hasShare){
                    buttonList.put(5, detail_share);
                }
                if(!hideCalendar){
                    buttonList.put(6, detail_calendar);
                }
                if (hasSurvey){
                    buttonList.put(8, detail_survey);
                }

                break;

            case "detailPonentes":

                if(hasFavs){
                    buttonList.put(1, detail_fav);
                }
                if(hasFavs){
                    buttonList.put(1, detail_fav);
                }
                if(hasNote){
                    buttonList.put(2, detail_note);
                }
                if (hasShare){
                    buttonList.put(5, detail_share);
                }
                if (hasSurvey){
                    buttonList.put(8, detail_survey);
                }
                if (hasWebsite){
                    buttonList.put(7, detail_web);
                }
                if (hasEmail){
                    buttonList.put(9, detail_mail);
                }

                 break;
            case "detailAttendee":
                if(hasFavs){
                    buttonList.put(1, detail_fav);
                }
                if(hasNote){
                    buttonList.put(2, detail_note);
                }
                if(hasChat && chatAllowed){
                    buttonList.put(3, detail_chat);
                }
                if (hasShare){
                    buttonList.put(5, detail_share);
                }
                if (hasLinkedin){
                    buttonList.put(11, detail_linkedin);
                }
                break;
            case "detailExhibitor":
                if(hasFavs){
                    buttonList.put(1, detail_fav);
                }
                if(hasNote){
                    buttonList.put(2, detail_note);
                }
                if (hasShare){
                    buttonList.put(5, detail_share);
                }
                if (hasWebsite){
                    buttonList.put(7, detail_web);
                }
                if (hasEmail){
                    buttonList.put(9, detail_mail);
                }
                if (hasLinkedin){
                    buttonList.put(11, detail_linkedin);
                }
                if (hasTwitter){
                    buttonList.put(10, detail_twitter);
                }
                if (hasYoutube){
                    buttonList.put(12, detail_youtube);
                }
                if (hasInstagram){
                    buttonList.put(13, detail_instagram);
                }

                break;

            // Insertion order does not matter: note is added last here, but under key 2 it still
            // sorts before share (5) and web (7).
            case "detailSponsor":
                if(hasFavs){
                    buttonList.put(1, detail_fav);
                }
                if (hasShare){
                    buttonList.put(5, detail_share);
                }
                if (hasWebsite){
                    buttonList.put(7, detail_web);
                }
                if(hasNote){
                    buttonList.put(2, detail_note);
                }

                break;

            // Leads get an optional chat button plus the more button, which is always added, so
            // this type never returns an empty map.
            case "detailLeads":

                if(hasChat){
                    buttonList.put(3, detail_chat);
                }
                buttonList.put(4, detail_more);

                break;

        }
        // Example: 6 buttons give 3 columns, shown as two rows of 3; 4 buttons give 4 columns in
        // one row; no buttons give 0.
        if(buttonList.size() > 4) {
            gridColumns = 3;
        }
        else gridColumns = buttonList.size();
        return buttonList;
    }

    /**
     * Builds a refreshed copy of items that reflects the current share and note state, then
     * applies the grid to mRecyclerView. items itself is not changed, and the caller receives the
     * new map. resourceId decides whether the note button shows as noted.
     */
    public TreeMap<Integer, ButtonInfo> getUpdatedItemsArray(final String resourceId, String eventId, RecyclerView mRecyclerView){
        TreeMap<Integer, ButtonInfo> buttonList = new TreeMap<>();
        // Reloaded on each call so that notes added since the screen opened are reflected.
        notedResources = NoteStore.getInstance(getApplicationContext()).getResourcesWithNotes(eventId);
        buttonList.putAll(items);
        // Share slot 5 follows hasShare: it is removed when hasShare is off and recreated when
        // hasShare is on and the slot is missing.
        if(Boolean.FALSE.equals(hasShare) && buttonList.containsKey(5)){ buttonList.remove(5); }
        else if(Boolean.TRUE.equals(hasShare) && !buttonList.containsKey(5)) {
            buttonList.put(5, new ButtonInfo(getResources().getString(AppResources.StringResources.share), AppResources.DrawableResources.ic_detail_share, AppResources.IdResources.detail_share));
        }
        // Note slot 2 is only ever replaced, never added: if the note button was not built,
        // nothing appears here even when hasNote is true.
        if(Boolean.TRUE.equals(hasNote)) {
            if (notedResources.contains(resourceId) && buttonList.containsKey(2)) {
                buttonList.put(2, new ButtonInfo(getResources().getString(AppResources.StringResources.notes_read), AppResources.DrawableResources.ic_detail_note_added, AppResources.IdResources.detail_note));
            } else if (!notedResources.contains(resourceId) && buttonList.containsKey(2)) {
                buttonList.put(2, new ButtonInfo(getResources().getString(AppResources.StringResources.notes), AppResources.DrawableResources.ic_detail_note, AppResources.IdResources.detail_note));
            }
        }
        // Same rule as in getActivityButtonsArray: 5 or more buttons give 3 columns.
        if(buttonList.size() > 4) {
            gridColumns = 3;
        }
        else gridColumns = buttonList.size();

        // A count of zero is skipped because GridLayoutManager needs at least one column; the
        // previous layout manager then stays in place.
        if(gridColumns > 0){
            mRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), gridColumns));
        }
        mRecyclerView.invalidate();
        return buttonList;
    }

    /**
     * Creates a new handler on every call; this method neither keeps nor closes it.
     */
    public DatabaseHandler getDatabaseHandler(Context context) {
        DatabaseHandler db = new DatabaseHandler(context);
        return db;
    }

    /**
     * Looks up the privileges through the shared PrivilegeStore instance.
     */
    public EventPrivileges getEventPrivileges(String eventId){
        return PrivilegeStore.getInstance(this).getPrivilegesList(eventId);
    }

    /**
     * Returns the favourite button, or null when items has no slot 1.
     */
    public ButtonInfo getFavItem(){
        return items.get(1);
    }

    /**
     * Initializes items and the favourites manager first, so the builders and getFavoriteManager
     * have them available afterwards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        favoriteManager = FavouritesManager.getInstance(this);
        items = new TreeMap<>();

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // Every activity except one whose local class name is SplashActivity gets the custom
            // detail bar, with no home icon, no title and an elevation of 3.
            if(!"SplashActivity".equals(getLocalClassName())){
                actionBar.setDisplayShowHomeEnabled(false);
                actionBar.setDisplayShowTitleEnabled(false);

                actionBar.setCustomView(AppResources.LayoutResources.custom_actionbar_detail);
                actionBar.setDisplayShowCustomEnabled(true);

                actionBar.setElevation(3.0F);
                actionBar.setDisplayShowTitleEnabled(false);

                // The custom view's parent is cast to Toolbar so that its content insets and
                // padding can be set to zero, letting the custom bar use the full width.
                Toolbar parent = (Toolbar) actionBar.getCustomView().getParent();
                parent.setContentInsetsAbsolute(0, 0);
                parent.getContentInsetEnd();
                parent.setPadding(0, 0, 0, 0);
            }
        }


        com.jalnono.eccore.LocaleHelper.setLanguage(this);

        hideCalendar = getResources().getBoolean(com.jalnono.main.Resources2.Bool.hide_calendar);
        UserDatabase database = UserDatabase.getInstance(this);
        // Uses the event id stored under "eventId" in preferences, or an empty string when none is
        // stored.
        userStatus = database.statusOfUserForThisEvent(com.jalnono.eccore.util.Preferences.getString("eventId", "", this), this);
        super.onCreate(savedInstanceState);
    }

    public FavouritesManager getFavoriteManager(){
        return favoriteManager;
    }


    /**
     * Sets the action bar background to the inverse button selector, tinted by EventColorManager
     * for entityId.
     */
    public void setActionBarStyle(String entityId, Context context){
        android.support.v7.app.ActionBar actionBar = this.getSupportActionBar();
        EventColorManager colorManager = EventColorManager.getInstance();
        Drawable detailButtonSelector = this.getResources().getDrawable(AppResources.DrawableResources.bg_default_inverse_button_selector);
        Drawable lineDrawable = colorManager.getDrawableBarColorEvent(detailButtonSelector, entityId, context);
        actionBar.setBackgroundDrawable(lineDrawable);
    }



    /**
     * Shows the text passed as entityId in the custom bar's title view, coloured with the event's
     * bar tint and cut to one line with a trailing ellipsis.
     */
    public void setTitle(android.support.v7.app.ActionBar actionBar, String entityId, String eventId){
        TextView titleView = ((TextView) actionBar.getCustomView().findViewById(AppResources.IdResources.title_text));
        EventColorManager colorManager = EventColorManager.getInstance();
        titleView.setTextColor(colorManager.getBarTintColor(eventId));
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setText(entityId);
    }

    /**
     * Tints the custom bar's button for id and forwards its clicks to listener.onMenuClicked.
     */
    public void setMenuIcon(android.support.v7.app.ActionBar actionBar, final MenuClickListener listener, String id) {
        final ImageView btn = ((ImageView) actionBar.getCustomView().findViewById(AppResources.IdResources.action_bar_btn));
        EventColorManager colorManager = EventColorManager.getInstance();
        Drawable mDefault = getResources().getDrawable(AppResources.DrawableResources.selector);
        Drawable dr = colorManager.getDrawableBarTintColorEvent(mDefault, id, getApplicationContext());
        btn.setImageDrawable(dr);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMenuClicked();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Stores the state under "state" in this activity's private preferences; commit writes
     * synchronously.
     */
    public void saveState(int state) {
        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
        editor.putInt("state", state);
        editor.commit();
    }

    /**
     * The single progress dialog this activity shows, or null when none is open.
     */
    private ProgressDialog progressDialog;

    /**
     * Closes any dialog that is showing first, so only one is ever open. name becomes the dialog's
     * title and title its message, and the user can cancel it.
     */
    protected void showProgress(String title, String name) {
        if (progressDialog != null && progressDialog.isShowing()) dismissProgress();

        progressDialog = ProgressDialog.show(this, name, title);
        progressDialog.setCancelable(true);
    }

    /**
     * Clearing the field after dismissing makes repeated calls harmless.
     */
    protected void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Returns true only when userStatus is 2. Otherwise it shows a login prompt through the
     * listener when one is given, or an attendance-required alert when none is, and returns false.
     */
    public boolean isUserAllowed(Context context, UserRegistrationListener userRegistrationListener) {
        if (userStatus == 2) {
            return true;
        } else {
            if (userRegistrationListener != null) {
                showUserAlertForLogin(userRegistrationListener, context);
            } else {
                CommonUtils.showAlert(context.getString(AppResources.StringResources.user_attendance_required), context);
            }
            return false;
        }
    }

    public void showUserAlert(String text, Context context){
        CommonUtils.showAlert(text, context);
    }

    public void showUserAlertForLogin(UserRegistrationListener userRegistrationListener, Context context){
        CommonUtils.showAlertUserLogged(context.getString(AppResources.StringResources.user_registration_required), userRegistrationListener, context);
    }

    /**
     * Logs under the runtime class name, so each subclass reports as itself.
     */
    public void setFirebaseAnalitycs(String entityName, String entityId){
        String className = getClass().getName();
        AnalyticsManager.getInstance(this).logEvent(className, entityName, entityId);
    }

    /**
     * Same as setFirebaseAnalitycs, except that the caller chooses the class name.
     */
    public void setGenerailFirebaseAnalitycs(String className, String entityName, String entityId){
        AnalyticsManager.getInstance(this).logEvent(className, entityName, entityId);
    }
}
