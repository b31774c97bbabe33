/*
 * Shared base activity that prepares the screen in onCreate: it installs a custom action bar view,
 * applies the app language and event colours, and reads the user's status for the event id saved
 * in Preferences. The rest of the class is helpers used by activities built on it. These are a
 * single progress dialog, small values kept in this activity's SharedPreferences (a state number,
 * a refresh flag, a new-message flag and the unread room ids as JSON), and title, icon and
 * background setters. Those setters all work on the custom action bar view and take their colours
 * from EventColorManager through a colour key. isUserAllowed depends on the status read in
 * onCreate, so it answers correctly only after onCreate has run.
 */
package com.jalnono.eccore.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.LocaleHelper;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.EventDatabase;
import com.jalnono.eccore.database.MenuRepository;
import com.jalnono.eccore.database.PrivilegeStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.listeners.RefreshListener;
import com.jalnono.eccore.listeners.UserRegistrationListener;
import com.jalnono.eccore.manager.AnalyticsManager;
import com.jalnono.eccore.manager.FavouritesManager;
import com.jalnono.eccore.model.EventPrivileges;
import com.jalnono.eccore.util.Preferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class BaseActivity extends AppCompatActivity {

  public RefreshListener mListenerRefreshBack;
  public LinearLayout bannerLayout;
  /**
   * User status for the stored event id; this class assigns it only in onCreate, and 2 is the only
   * value isUserAllowed accepts.
   */
  public int status;
  DatabaseHandler mDatabaseHandler;
  /**
   * Assigned in onCreate, so getFavoriteManager returns null if it is called before that.
   */
  private FavouritesManager mFavorite;
  /**
   * At most one dialog is tracked here; showProgress replaces a showing one and dismissProgress
   * clears the reference.
   */
  private ProgressDialog mProgressDialog;
  private boolean hasPrivilegesFavs;

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    mFavorite = FavouritesManager.getInstance(this);
    ActionBar bar = getSupportActionBar();
    // The custom view is installed only when an action bar exists; the setTitle, setMenuIcon and
    // removeHomeButton methods later look up their views inside this custom view.
    if (bar != null && getLocalClassName() != "SplashActivity") {
      bar.setDisplayShowHomeEnabled(false);
      bar.setDisplayShowTitleEnabled(false);
      bar.setCustomView(AppResources.LayoutResources.custom_actionbar);
      bar.setDisplayShowCustomEnabled(true);
      bar.setElevation(3f);
      bar.setDisplayShowTitleEnabled(false);

      // The custom view is placed inside the support Toolbar; zeroing the Toolbar's content insets
      // and padding lets the custom layout span the full width of the bar.
      Toolbar parent = (Toolbar) bar.getCustomView().getParent();
      parent.setContentInsetsAbsolute(0, 0);
      parent.getContentInsetEnd();
      parent.setPadding(0, 0, 0, 0);
    }

    LocaleHelper.setLanguage(this);

    //setup color manager
    EventColorManager.getInstance().setcolorsIfNeeded(
      EventDatabase.getInstance(getApplicationContext()).getConfigList());

    // finish() only asks for the activity to close and does not stop this method, so the code
    // below still runs and super.onCreate is still called as the framework requires.
    if (CommonUtils.cr(this)) {
      Toast.makeText(this, "DEVICE ROOTED", Toast.LENGTH_SHORT).show();
      finish();
    }
    if (CommonUtils.ctm(this)) {
      Toast.makeText(this, "DEVICE TAMPERED", Toast.LENGTH_SHORT).show();
      finish();
    }

    UserDatabase database = UserDatabase.getInstance(this);
    // An empty string is passed on when no event id has been stored.
    String eventselect = Preferences.getString("eventId", "", this);
    status = database.statusOfUserForThisEvent(eventselect, this);
    super.onCreate(savedInstanceState);
  }

  /**
   * Variant taking an explicit context for the dialog; setCancelable(true) lets the user dismiss
   * it with the back key.
   */
  protected void showProgress(Context context, String text, String title) {
    // A dialog still on screen is dismissed first, so it is not left showing after the field is
    // overwritten.
    if (mProgressDialog != null && mProgressDialog.isShowing()) {
      dismissProgress();
    }
    mProgressDialog = ProgressDialog.show(context, title, text);
    mProgressDialog.setCancelable(true);
  }

  /**
   * Same as the other showProgress but always uses this activity as the dialog's context.
   */
  protected void showProgress(String msg, String title) {
    if (mProgressDialog != null && mProgressDialog.isShowing()) {
      dismissProgress();
    }
    mProgressDialog = ProgressDialog.show(this, title, msg);
    mProgressDialog.setCancelable(true);
  }

  protected void dismissProgress() {
    // Nulling the field after dismissing makes repeated calls harmless.
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
      mProgressDialog = null;
    }
  }

  /**
   * Delegates to the PrivilegeStore singleton for the given event id.
   */
  public EventPrivileges getEventPrivileges(String eventId) {
    return PrivilegeStore.getInstance(this).getPrivilegesList(eventId);
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  /**
   * true hides the action bar and false shows it; nothing happens when the activity has no action
   * bar.
   */
  public void hideActionbar(boolean isSplash) {

    if (isSplash) {
      if (getSupportActionBar() != null)
        this.getSupportActionBar().hide();
    } else {
      if (getSupportActionBar() != null)
        this.getSupportActionBar().show();
    }
  }

  public int getState() {

    // getPreferences uses a file named after the concrete activity class, so these values are per
    // activity: a value one subclass saves with saveState is not seen by another activity.
    SharedPreferences pref = this.getPreferences(Context.MODE_PRIVATE);
    // Returns 2 when nothing has been saved yet.
    int state = pref.getInt("state", 2);
    return state;
  }

  public void saveState(int value) {

    SharedPreferences pref = this.getPreferences(Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = pref.edit();
    editor.putInt("state", value);
    // commit writes synchronously on the calling thread before returning.
    editor.commit();
  }

  public void saveRoomsNotRead(ArrayList<String> map) {

    Gson gson = new Gson();

    // The copy is serialised by Gson into a JSON array of strings, for example ids r1 and r2
    // become ["r1","r2"], stored under the key rooms.
    ArrayList<String> list = new ArrayList<String>();

    list.addAll(map);

    String test = gson.toJson(list);

    SharedPreferences pref = this.getPreferences(Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = pref.edit();
    editor.putString("rooms", test);
    editor.commit();
  }

  public ArrayList<String> getRoomsNotRead() {

    SharedPreferences pref = this.getPreferences(Context.MODE_PRIVATE);

    String test = pref.getString("rooms", "");

    // With nothing saved, a new empty list is returned rather than parsing an empty string.
    if (test.equals(""))
      return new ArrayList<String>();

    Gson gson = new Gson();

    ArrayList<String> inputMap = gson.fromJson(test,
      new TypeToken<ArrayList<String>>() {
      }.getType());

    return inputMap;
  }

  public void addRoomNotRead(String id) {
    ArrayList<String> notRead = getRoomsNotRead();
    // The contains check keeps ids unique, so adding the same id twice stores it once.
    if (!notRead.contains(id)) {
      notRead.add(id);
    }

    // The list is written back even when the id was already present.
    saveRoomsNotRead(notRead);
  }

  public void removeRoomNotRead(String id) {
    ArrayList<String> notRead = getRoomsNotRead();
    if (notRead.contains(id)) {
      // ArrayList.remove(Object) removes the first match; because addRoomNotRead never stores
      // duplicates, that is the only one.
      notRead.remove(id);
    }

    saveRoomsNotRead(notRead);
  }

  public boolean hasToRefresh() {

    SharedPreferences pref = this.getPreferences(Context.MODE_PRIVATE);
    // Defaults to true, so a refresh is reported until saveToRefresh(false) has been stored for
    // this activity.
    boolean state = pref.getBoolean("refresh", true);
    return state;
  }

  public void saveToRefresh(boolean value) {

    SharedPreferences pref = this.getPreferences(Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = pref.edit();
    editor.putBoolean("refresh", value);
    editor.commit();
  }

  public void saveNewMessage(boolean value) {
    SharedPreferences pref = this.getPreferences(Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = pref.edit();
    editor.putBoolean("isNewMessage", value);
    editor.commit();
  }

  public boolean isNewMessage() {

    SharedPreferences pref = this.getPreferences(Context.MODE_PRIVATE);
    // Defaults to false when nothing has been stored.
    boolean state = pref.getBoolean("isNewMessage", false);
    return state;
  }

  public void saveMyProfileImage(String value) {
    SharedPreferences pref = this.getPreferences(Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = pref.edit();
    editor.putString("IMAGE", value);
    editor.commit();
  }

  public void saveChatStateReading(boolean value) {
  }

  public boolean getChatStateReading() {

    SharedPreferences pref = this.getPreferences(Context.MODE_PRIVATE);
    // Reads the key isOnChat from this activity's preferences, false when it is absent.
    boolean state = pref.getBoolean("isOnChat", false);
    return state;
  }

  public DatabaseHandler getDatabaseHandler(Context ctx) {
    // A new DatabaseHandler is created on every call rather than reused.
    return new DatabaseHandler(ctx);
  }

  public boolean isUserAllowed(Context con, UserRegistrationListener listener) {

    // Any status other than 2 is refused and the user sees an alert.
    if (status == 2) {
      return true;
    } else {
      // With a listener, the login alert is shown and receives it; without one, a plain
      // attendance-required alert with no callback is shown.
      if (listener != null)
        showUserAlertForLogin(listener, con);
      else
        CommonUtils.showAlert(con.getString(AppResources.StringResources.user_attendance_required), con);
      return false;
    }
  }

  public void showUserAlert(String text, Context context) {
    CommonUtils.showAlert(text, context);
  }

  public void showUserAlertForLogin(UserRegistrationListener listener, Context context) {

    CommonUtils.showAlertUserLogged(context.getString(AppResources.StringResources.user_registration_required),
      listener, context);
  }

  /**
   * Resolves the displayed text through MenuRepository: a non-empty action for this title and
   * colour key localises the title through that action, while an empty action falls back to
   * getMenuStringFromAction with the title.
   */
  public void setTitle(String title, String colorKey) {

    // Needs the action bar and its custom view installed in onCreate.
    ActionBar mActionBar = getSupportActionBar();
    View header = mActionBar.getCustomView();

    TextView textp = (TextView) header.findViewById(AppResources.IdResources.title_text);
    textp.setTextColor(EventColorManager.getInstance().getBarTintColor(colorKey));

    MenuRepository repo = MenuRepository.getInstance(this);

    String action = repo.getItemTitle(colorKey, title);

    String finalTitle = !action.equals("") ? LocaleHelper.getMenuString(title, this, action) : LocaleHelper
      .getMenuStringFromAction(this, title);

    textp.setText(finalTitle);
  }

  /**
   * Sets the title text exactly as given, with no menu lookup, limited to one line and ellipsised
   * at the end.
   */
  public void setTitle(ActionBar bar, String title, String colorKey) {

    ActionBar mActionBar = bar;
    View header = mActionBar.getCustomView();

    TextView textp = (TextView) header.findViewById(AppResources.IdResources.title_text);
    textp.setTextColor(EventColorManager.getInstance().getBarTintColor(colorKey));
    textp.setMaxLines(1);
    textp.setEllipsize(TextUtils.TruncateAt.END);

    textp.setText(title);
  }

  /**
   * Writes to title_text_0 instead of title_text and resolves the action through getItemTabTitle
   * with the tab id; the button icon is also tinted with colorKey.
   */
  public void setTitle(String title, String colorKey, ActionBar bar, Context context, String tabId) {

    ActionBar mActionBar = bar;
    View header = mActionBar.getCustomView();

    TextView textp = (TextView) header.findViewById(AppResources.IdResources.title_text_0);

    ImageView icon = (ImageView) header.findViewById(AppResources.IdResources.action_bar_btn);

    icon.setImageDrawable(EventColorManager.getInstance().getDrawableBarTintColorEvent(
      getResources().getDrawable(AppResources.DrawableResources.selector), colorKey, this));

    textp.setTextColor(EventColorManager.getInstance().getBarTintColor(colorKey));

    MenuRepository repo = MenuRepository.getInstance(context);

    String action = repo.getItemTabTitle(colorKey, title, tabId);

    String finalTitle = !action.equals("") ? LocaleHelper.getMenuString(title, context, action) : LocaleHelper
      .getMenuStringFromAction(context, title);

    textp.setText(finalTitle);
  }

  /**
   * Same lookup as setTitle(String, String), but on the given bar, and it also tints the action
   * bar button icon.
   */
  public void setTitle(String title, String colorKey, ActionBar bar) {

    ActionBar mActionBar = bar;
    View header = mActionBar.getCustomView();

    TextView textp = (TextView) header.findViewById(AppResources.IdResources.title_text);
    ImageView icon = (ImageView) header.findViewById(AppResources.IdResources.action_bar_btn);

    textp.setTextColor(EventColorManager.getInstance().getBarTintColor(colorKey));
    icon.setImageDrawable(EventColorManager.getInstance().getDrawableBarTintColorEvent(
      getResources().getDrawable(AppResources.DrawableResources.selector), colorKey, this));

    MenuRepository repo = MenuRepository.getInstance(this);

    String action = repo.getItemTitle(colorKey, title);

    String finalTitle = !action.equals("") ? LocaleHelper.getMenuString(title, this, action) : LocaleHelper
      .getMenuStringFromAction(this, title);

    textp.setText(finalTitle);
  }

  /**
   * Shows the title in one of four rows chosen by pos. All rows are hidden first, and all rows
   * plus the icon are coloured before the title is placed.
   */
  public void setTitle(String title, String colorKey, ActionBar bar, int pos, Context context) {

    ActionBar mActionBar = bar;
    View header = mActionBar.getCustomView();
    TextView textp = (TextView) header.findViewById(AppResources.IdResources.title_text);
    TextView textpSecondRow = (TextView) header.findViewById(AppResources.IdResources.title_text_0);
    TextView textpThirdRow = (TextView) header.findViewById(AppResources.IdResources.title_text_2);
    TextView textpFourthRow = (TextView) header.findViewById(AppResources.IdResources.title_text_3);
    textp.setVisibility(View.GONE);
    textpThirdRow.setVisibility(View.GONE);
    textpFourthRow.setVisibility(View.GONE);
    textpSecondRow.setVisibility(View.GONE);
    ImageView icon = (ImageView) header.findViewById(AppResources.IdResources.action_bar_btn);

    textp.setTextColor(EventColorManager.getInstance().getBarTintColor(colorKey));
    textpSecondRow.setTextColor(EventColorManager.getInstance().getBarTintColor(colorKey));
    textpThirdRow.setTextColor(EventColorManager.getInstance().getBarTintColor(colorKey));
    textpFourthRow.setTextColor(EventColorManager.getInstance().getBarTintColor(colorKey));

    icon.setImageDrawable(EventColorManager.getInstance().getDrawableBarTintColorEvent(
      context.getResources().getDrawable(AppResources.DrawableResources.selector), colorKey, context));

    // An empty title returns here, leaving all four rows hidden.
    if (title.equals("")) return;
    MenuRepository repo = MenuRepository.getInstance(context);

    String action = repo.getItemTitle(colorKey, title);

    String finalTitle = !action.equals("") ? LocaleHelper.getMenuString(title, context, action) : LocaleHelper
      .getMenuStringFromAction(context, title);

    // pos 0 uses title_text_0, 1 uses title_text, 2 uses title_text_2 and 3 uses title_text_3; for
    // example, pos 2 makes only title_text_2 visible. Any other value leaves every row hidden.
    switch (pos) {
      case 1:
        textp.setText(finalTitle);
        textp.setVisibility(View.VISIBLE);
        break;
      case 2:
        textpThirdRow.setText(finalTitle);
        textpThirdRow.setVisibility(View.VISIBLE);
        break;
      case 3:
        textpFourthRow.setText(finalTitle);
        textpFourthRow.setVisibility(View.VISIBLE);
        break;
      case 0:
        textpSecondRow.setText(finalTitle);
        textpSecondRow.setVisibility(View.VISIBLE);
        break;
      default:
        break;
    }
  }

  /**
   * Tints the action bar button with colorKey and forwards each click to listener.onMenuClicked;
   * the listener is only called when a click happens.
   */
  public void setMenuIcon(ActionBar bar, final MenuClickListener listener, String colorKey) {

    final ActionBar mActionBar = bar;
    View header = mActionBar.getCustomView();
    ImageView button = (ImageView) header.findViewById(AppResources.IdResources.action_bar_btn);
    button.setImageDrawable(EventColorManager.getInstance().getDrawableBarTintColorEvent(
      getResources().getDrawable(AppResources.DrawableResources.selector), colorKey, this.getApplicationContext()));

    button.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View arg0) {

        listener.onMenuClicked();
      }
    });
  }

  public void removeHomeButton(ActionBar bar, final MenuClickListener listener, String pos) {

    final ActionBar mActionBar = bar;
    View header = mActionBar.getCustomView();
    ImageView button = (ImageView) header.findViewById(AppResources.IdResources.action_bar_btn);
    // The button is hidden, but it is still given a click handler that forwards to the listener.
    button.setVisibility(View.GONE);
    button.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View arg0) {

        listener.onMenuClicked();
      }
    });
  }

  /**
   * Sets the bar background to the selector drawable tinted for the given menu id.
   */
  public void setActionBarStyle(String current_menu_id, Context context) {

    getSupportActionBar().setBackgroundDrawable(
      EventColorManager.getInstance().getDrawableBarColorEvent(
        getResources().getDrawable(AppResources.DrawableResources.bg_default_inverse_button_selector),
        current_menu_id, context));
  }

  public void setFirebaseAnalitycs(String action, String name) {
    // Logs under the runtime class's fully qualified name, so each subclass is recorded under its
    // own name.
    AnalyticsManager.getInstance(this).logEvent(this.getClass().getName(), action, name);
  }

  public void setGenerailFirebaseAnalitycs(String activity, String action, String name) {
    // Here the caller supplies the screen name explicitly.
    AnalyticsManager.getInstance(this).logEvent(activity, action, name);
  }

  @Override
  public void finish() {
    super.finish();
  }

  public FavouritesManager getFavoriteManager() {
    return this.mFavorite;
  }
}
