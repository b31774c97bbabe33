/*
 * Stand-in for Twitter Kit tweet-ui's com.twitter.sdk.android.tweetui.TweetTimelineRecyclerViewAdapter
 * (not served by any registry): a RecyclerView adapter that loads its timeline when it is built and
 * shows each tweet as a row of plain TextViews (user, date, text) in the view style given.
 */
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TweetTimelineRecyclerViewAdapter
        extends RecyclerView.Adapter<TweetTimelineRecyclerViewAdapter.TweetViewHolder> {

    private final Context context;
    private final int styleResId;
    private final List<SearchTimeline.Tweet> tweets = new ArrayList<>();

    TweetTimelineRecyclerViewAdapter(Context context, SearchTimeline timeline, int styleResId) {
        this.context = context;
        this.styleResId = styleResId;
        // Loads the timeline once, here, and never asks for more, whereas Twitter Kit's adapter
        // pages in further tweets as rows near the end are shown. A failed load is only logged and
        // leaves the list empty.
        timeline.load(new SearchTimeline.Callback() {
            @Override
            public void success(List<SearchTimeline.Tweet> result) {
                tweets.clear();
                tweets.addAll(result);
                notifyDataSetChanged();
            }

            @Override
            public void failure(Exception e) {
                Log.w("TweetUi", "Timeline not loaded", e);
            }
        });
    }

    static class TweetViewHolder extends RecyclerView.ViewHolder {
        final TextView user;
        final TextView date;
        final TextView text;

        TweetViewHolder(LinearLayout row, TextView user, TextView date, TextView text) {
            super(row);
            this.user = user;
            this.date = date;
            this.text = text;
        }
    }

    @Override
    public TweetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        // Each row is plain TextViews rather than Twitter Kit's CompactTweetView, so no avatar,
        // media or tweet actions appear.
        LinearLayout row = new LinearLayout(context, null, 0, styleResId);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView user = new TextView(context, null, 0, styleResId);
        user.setTypeface(Typeface.DEFAULT_BOLD);
        TextView date = new TextView(context, null, 0, styleResId);
        date.setTextSize(12);
        TextView text = new TextView(context, null, 0, styleResId);
        row.addView(user);
        row.addView(date);
        row.addView(text);
        return new TweetViewHolder(row, user, date, text);
    }

    @Override
    public void onBindViewHolder(TweetViewHolder holder, int position) {
        SearchTimeline.Tweet tweet = tweets.get(position);
        holder.user.setText(tweet.user);
        holder.date.setText(tweet.createdAt);
        holder.text.setText(tweet.text);
    }

    @Override
    public int getItemCount() {
        return tweets.size();
    }

    public static class Builder {

        private final Context context;
        private SearchTimeline timeline;
        private int styleResId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTimeline(SearchTimeline timeline) {
            this.timeline = timeline;
            return this;
        }

        public Builder setViewStyle(int styleResId) {
            this.styleResId = styleResId;
            return this;
        }

        public TweetTimelineRecyclerViewAdapter build() {
            if (timeline == null) {
                throw new IllegalArgumentException("Timeline must not be null");
            }
            return new TweetTimelineRecyclerViewAdapter(context, timeline, styleResId);
        }
    }
}
