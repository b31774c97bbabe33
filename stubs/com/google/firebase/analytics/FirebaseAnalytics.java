/*
 * Stand-in for Firebase's com.google.firebase.analytics.FirebaseAnalytics (not served by any
 * registry). The app only obtains the client; there is no analytics service to send anything to.
 */
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
