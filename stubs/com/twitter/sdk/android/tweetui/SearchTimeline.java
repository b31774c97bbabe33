/*
 * Stand-in for Twitter Kit tweet-ui's com.twitter.sdk.android.tweetui.SearchTimeline (not served by
 * any registry): the tweets that a search finds, newest first, at most maxItemsPerRequest of them.
 * There is no Twitter API here: it asks the stand-in backend's tweet search,
 * GET https://api.backend.example/tweets/search?q=<query>, which answers a JSON array of
 * {"id", "user", "text", "created_at"} (the id is not shown), on a background thread, and hands the tweets (or the
 * failure) to the main thread.
 */
package com.twitter.sdk.android.tweetui;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class SearchTimeline {

    static final String SEARCH_URL = "https://api.backend.example/tweets/search?q=";
    private static final int DEFAULT_ITEMS_PER_REQUEST = 30;

    private final String query;
    private final int maxItemsPerRequest;

    SearchTimeline(String query, int maxItemsPerRequest) {
        // The query is kept as given, whereas Twitter Kit's SearchTimeline appends "
        // -filter:retweets" to it.
        this.query = query;
        this.maxItemsPerRequest = maxItemsPerRequest;
    }

    /** One tweet as the search gives it. */
    static final class Tweet {
        final String user;
        final String text;
        final String createdAt;

        Tweet(String user, String text, String createdAt) {
            this.user = user;
            this.text = text;
            this.createdAt = createdAt;
        }
    }

    interface Callback {
        void success(List<Tweet> tweets);

        void failure(Exception e);
    }

    /** Runs the search and calls back on the main thread. */
    void load(final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<Tweet> tweets = search();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.success(tweets);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.failure(e);
                        }
                    });
                }
            }
        }, "SearchTimeline").start();
    }

    /**
     * Unlike Twitter Kit, which asks Twitter's search API through the app's Twitter session and
     * can page further, this stub makes one plain GET to the backend URL. It keeps only the first
     * maxItemsPerRequest items of the returned array.
     */
    private List<Tweet> search() throws Exception {
        HttpURLConnection connection = (HttpURLConnection)
                new URL(SEARCH_URL + URLEncoder.encode(query, "UTF-8")).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Accept", "application/json");
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Tweet search answered HTTP " + status);
            }
            JSONArray array = new JSONArray(read(connection.getInputStream()));
            List<Tweet> tweets = new ArrayList<>();
            for (int i = 0; i < array.length() && tweets.size() < maxItemsPerRequest; i++) {
                JSONObject item = array.getJSONObject(i);
                tweets.add(new Tweet(item.optString("user"), item.optString("text"),
                        item.optString("created_at")));
            }
            return tweets;
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    public static class Builder {

        private String query;
        private int maxItemsPerRequest = DEFAULT_ITEMS_PER_REQUEST;

        public Builder query(String query) {
            this.query = query;
            return this;
        }

        public Builder maxItemsPerRequest(Integer maxItemsPerRequest) {
            this.maxItemsPerRequest = maxItemsPerRequest == null ? DEFAULT_ITEMS_PER_REQUEST : maxItemsPerRequest;
            return this;
        }

        public SearchTimeline build() {
            if (query == null) {
                throw new IllegalStateException("query must not be null");
            }
            return new SearchTimeline(query, maxItemsPerRequest);
        }
    }
}
