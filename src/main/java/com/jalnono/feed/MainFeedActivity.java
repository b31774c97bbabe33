/*
 * Shows one event's feed as a list of cards and an empty-state text, read live from Firebase under
 * feeds/eventId ordered by timeStamp. onCreate reads the eventId extra, connects the list to the
 * inner adapter and attaches feedListener, and onDestroy detaches it again. Each data change
 * rebuilds the shared messages list in place, and the adapter reads from that list by position, so
 * the list must be complete before notifyDataSetChanged runs. The same pass raises the stored
 * "timeStamp"+eventId value and writes the event's feed status, and these writes repeat on every
 * update.
 */
package com.jalnono.feed;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.base.BaseActivity;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.FeedStatusStore;
import com.jalnono.eccore.listeners.MenuClickListener;
import com.jalnono.eccore.manager.FirebaseManager;
import com.jalnono.eccore.model.Attendee;
import com.jalnono.eccore.model.FeedMessage;
import com.jalnono.eccore.util.Preferences;
import com.jalnono.main.Resources2;
import com.jalnono.main.navigation.Navigator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * The event's feed: the messages under feeds/{eventId}, newest first, hidden ones left out. Opening
 * it marks the feed as read: the newest time stamp is kept under "timeStamp"+eventId, from where the
 * menu watches for newer messages, and the unread flag of the event is cleared.
 */
public class MainFeedActivity extends BaseActivity implements MenuClickListener {

    /**
     * Read once from the launching intent's "eventId" extra. It picks the Firebase path, the
     * preference key and the styling, so it must be set before the query starts.
     */
    private String eventId;
    private RecyclerView feedList;
    private TextView noResultsView;
    /**
     * Owned by the activity and shared with FeedAdapter, which indexes into it. It is cleared and
     * refilled in place and never replaced, so the adapter always reads the current contents.
     */
    private final ArrayList<FeedMessage> messages = new ArrayList<>();
    private final FeedAdapter adapter = new FeedAdapter();
    private Query feedQuery;

    /**
     * Kept in a field so that onDestroy removes exactly the instance that onCreate added.
     */
    private final ValueEventListener feedListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // A closing feed marks nothing as seen.
            if (isFinishing() || isDestroyed()) return;
            messages.clear();
            // Zero is the floor: when no child can be read, newest stays 0 and the stored time
            // stamp is left unchanged.
            long newest = 0;
            for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                FeedMessage feedMessage = postSnapshot.getValue(FeedMessage.class);
                // A child that does not map to a FeedMessage is skipped. It counts toward neither
                // the list nor the newest time stamp.
                if (feedMessage == null) {
                    continue;
                }
                feedMessage.setId(postSnapshot.getKey());
                // Hidden messages still count toward the newest time stamp. With children at 100,
                // 150 and 200 where 200 is hidden, the list shows 150 then 100, but 200 is the
                // value stored.
                newest = Math.max(newest, feedMessage.getTimeStamp());
                if (!feedMessage.isisHidden()) {
                    messages.add(feedMessage);
                }
            }
            // The query is ordered by time stamp, oldest first; the screen shows the newest first.
            Collections.reverse(messages);
            // Positions are set after the reverse, so position 0 is the newest message shown.
            for (int i = 0; i < messages.size(); i++) {
                messages.get(i).setPosition(i);
            }
            adapter.notifyDataSetChanged();
            // Set after every update, so the empty text appears and disappears as messages arrive
            // or all of them become hidden.
            noResultsView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
            // The stored value only rises. An update whose newest time stamp is at or below it
            // writes nothing.
            if (newest > Preferences.getLong("timeStamp" + eventId, 0, MainFeedActivity.this)) {
                Preferences.put("timeStamp" + eventId, newest, MainFeedActivity.this);
            }
            // Runs on every delivered update, not only the first one.
            FeedStatusStore.getInstance(MainFeedActivity.this).insertFeedStatus(eventId, "false");
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Resources2.Layout.activity_main_feed);
        // There is no default, so a missing extra leaves eventId null.
        eventId = getIntent().getStringExtra("eventId");

        feedList = (RecyclerView) findViewById(Resources2.Id.recycler_feed);
        noResultsView = (TextView) findViewById(Resources2.Id.feed_noresults);
        feedList.setLayoutManager(new LinearLayoutManager(this));
        feedList.setAdapter(adapter);

        ActionBar actionBar = getSupportActionBar();
        // Title, style and menu icon all need an action bar; the status bar color below is set
        // either way.
        if (actionBar != null) {
            setTitle("feeds", eventId, actionBar);
            setActionBarStyle(eventId, this);
            setMenuIcon(actionBar, this, eventId);
        }
        CommonUtils.setStatusBarCustomColor(this, eventId);

        // Ordering by timeStamp gives the oldest-first order that the listener reverses.
        feedQuery = FirebaseManager.getInstance().getFirebaseReference().child("feeds")
                .child(eventId).orderByChild("timeStamp");
        // A value listener fires once with the current data, then again on each change until it is
        // removed.
        feedQuery.addValueEventListener(feedListener);
    }

    @Override
    protected void onDestroy() {
        // Null only if onCreate ended before the query was built.
        if (feedQuery != null) {
            feedQuery.removeEventListener(feedListener);
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(Resources2.MenuIds.main, menu);
        MenuItem actionSearch = menu.findItem(Resources2.Id.s_action_search);
        MenuItem actionFilter = menu.findItem(Resources2.Id.s_action_filter);
        // Search and filter come from the shared menu resource and are hidden on this screen.
        actionSearch.setVisible(false);
        actionFilter.setVisible(false);
        return true;
    }

    @Override
    public void onMenuClicked() {
        // Opens the menu screen with fragment type 2, then closes the feed so that back does not
        // return here.
        Navigator.getInstance().openMainActivityAndMenu(this, 2);
        finish();
    }

    private class FeedAdapter extends RecyclerView.Adapter<FeedViewHolder> {

        @Override
        public FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FeedViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(Resources2.Layout.item_feed, parent, false));
        }

        @Override
        public void onBindViewHolder(FeedViewHolder holder, int position) {
            FeedMessage message = messages.get(position);
            // A missing userId or an unknown attendee hides the name line instead of leaving it
            // empty.
            Attendee author = message.getUserId() == null ? null
                    : AttendeeDatabase.getInstance(MainFeedActivity.this).getAttendeeInfo(message.getUserId());
            holder.userName.setText(author != null ? author.getFullName() : "");
            holder.userName.setVisibility(author != null ? View.VISIBLE : View.GONE);
            // Formats the message's millisecond time stamp as day, short month name, four-digit
            // year and 24-hour time.
            holder.timeStamp.setText(DateFormat.format("dd MMM yyyy HH:mm", new Date(message.getTimeStamp())));
            holder.title.setText(message.getTitle());
            // An empty title hides its line, so the body sits directly under the time.
            holder.title.setVisibility(message.getTitle().equals("") ? View.GONE : View.VISIBLE);
            holder.message.setText(message.getMessage());
            int likes = message.getLikes() == null ? 0 : message.getLikes().size();
            int comments = message.getComments() == null ? 0 : message.getComments().size();
            // A missing likes or comments map counts as zero. For example, 3 likes and no comments
            // map give "3 ♥", then spaces, then "0 ✉".
            holder.likeCount.setText(likes + " \u2665   " + comments + " \u2709");
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    /**
     * Finds the five text views once per inflated row, so binding only has to set their contents.
     */
    static class FeedViewHolder extends RecyclerView.ViewHolder {
        final TextView userName;
        final TextView timeStamp;
        final TextView title;
        final TextView message;
        final TextView likeCount;

        FeedViewHolder(View itemView) {
            super(itemView);
            userName = (TextView) itemView.findViewById(Resources2.Id.feed_item_user_name);
            timeStamp = (TextView) itemView.findViewById(Resources2.Id.feed_item_timestamp);
            title = (TextView) itemView.findViewById(Resources2.Id.feed_item_title);
            message = (TextView) itemView.findViewById(Resources2.Id.feed_message);
            likeCount = (TextView) itemView.findViewById(Resources2.Id.feed_item_like_count);
        }
    }
}
