/*
 * Shows a scrolling feed of tweets that match an event's hashtag, fetched through the Twitter
 * kit's search timeline. onCreate takes the hashtag from the intent or, failing that, from the
 * stored event, and stops with a blocking alert when none is found. Otherwise it connects a
 * SearchTimeline to a RecyclerView adapter and styles the action bar and status bar for the event.
 * showProgress and dismissProgress share the single progDialog field. The menu icon returns to the
 * main activity through onMenuClicked.
 */
package com.jalnono.twitter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.jalnono.resources2.AppResources.StringIds;
import com.jalnono.resources.AppResources;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.base.BaseActivity;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.MenuRepository;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;
import com.twitter.sdk.android.tweetui.SearchTimeline;
import com.twitter.sdk.android.tweetui.TweetTimelineRecyclerViewAdapter;

public class TwitterActivity extends BaseActivity implements MenuClickListener {

    private ProgressDialog progDialog;


    private String eventId;
    private String hashtag;

    /**
     * Static, so any activity can use it; a null activity shows nothing. The dialog cannot be
     * cancelled, so OK is the only way out, and OK always opens the main activity with menu 2. If
     * the title string resource is missing, the exception is printed and no dialog appears.
     */
    public static void showAlert(String msg,
                                 final Activity activity) {
        if (activity != null)
            try {
                AlertDialog.Builder alertBox = new AlertDialog.Builder(activity, Resources2.Style.dialogs)
                        .setTitle(activity.getResources().getString(StringIds.app_name_title))
                        .setMessage(msg).setCancelable(false)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Navigator.getInstance().openMainActivityAndMenu(activity, 2);
                            }
                        });
                AlertDialog alert = alertBox.create();
                alert.show();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
    }

    @Override
    protected void dismissProgress() {
        // Clearing the field records that no dialog is open, so a second call does nothing.
        if (this.progDialog != null) {
            this.progDialog.dismiss();
            this.progDialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Resources2.Layout.activity_main_twiiter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            eventId = (String) bundle.get("eventId");
            hashtag = (String) bundle.get("object");
            // A non-empty "object" extra is used as given. Only a null or empty value falls back
            // to the event record's Twitter tag.
            if (hashtag == null || hashtag.equals("")) {
                hashtag = EventDatabase2.getInstance(getBaseContext()).getEventById(eventId).getTwitterTag();
            }
            // A lone "#" counts as missing because stripping it would leave an empty search query.
            if (hashtag == null || hashtag.equals("") || hashtag.equals("#")) {
                TwitterActivity.showAlert(getString(Resources2.StringIds.error_no_hashtag), this);
                // Without a hashtag there is nothing to search; the alert leads back to the main screen
                return;
            }
        }

        MenuRepository.getInstance(this).getItemTitle(eventId, "twitter_feeds");
        RecyclerView recyclerView = (RecyclerView) findViewById(Resources2.Id.recycler_feed);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // replaceFirst removes only the first "#", so "#rock" becomes the query "rock". The
        // timeline asks for up to 50 tweets per request.
        final SearchTimeline userTimeline = new SearchTimeline.Builder()
                .query(hashtag.replaceFirst("#", "")).maxItemsPerRequest(50)
                .build();

        final TweetTimelineRecyclerViewAdapter adapter =
                new TweetTimelineRecyclerViewAdapter.Builder(this)
                        .setTimeline(userTimeline)
                        .setViewStyle(Resources2.Style.tw__TweetLightWithActionsStyle)
                        .build();
        recyclerView.setAdapter(adapter);


        ActionBar actionBar = getSupportActionBar();
        setTitle("twitter_feeds", eventId, actionBar);
        setActionBarStyle(eventId, this);
        setMenuIcon(actionBar, this, eventId);
        CommonUtils.setStatusBarCustomColor(this, eventId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(Resources2.MenuIds.main, menu);

        MenuItem actionSearch = menu.findItem(Resources2.Id.s_action_search);
        MenuItem actionFilter = menu.findItem(Resources2.Id.s_action_filter);

        // The shared main menu's search and filter actions do not apply to a tweet feed, so both
        // are hidden.
        actionSearch.setVisible(false);
        actionFilter.setVisible(false);

        return true;
    }

    @Override
    public void onMenuClicked() {
        Navigator.getInstance().openMainActivityAndMenu(this, 2);

    }

    @Override
    protected void showProgress(String message, String title) {
        // Only one progress dialog is kept. A visible one is dismissed before the new one replaces
        // it, and the new one can be cancelled with Back.
        if (this.progDialog != null && this.progDialog.isShowing()) {
            dismissProgress();
        }
        this.progDialog = ProgressDialog.show(this, title, message);
        this.progDialog.setCancelable(true);
    }

}
