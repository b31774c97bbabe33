/*
 * Stand-in for Firebase's com.google.firebase.FirebaseApp (not served by any registry): the default
 * app of the process, which holds the application context. As Firebase's start-up provider does,
 * getInstance() makes the default app when nothing has initialised it yet.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Makes the default app for the context's application; a second call for the same application
     * returns the same app (under Robolectric each test has a new application).
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (defaultApp == null || defaultApp.applicationContext != application) {
            defaultApp = new FirebaseApp(application);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        // Firebase throws IllegalStateException here; this stub makes an app with no context.
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(null);
        }
        return defaultApp;
    }

    /** The application context, or null when the app was made before any initializeApp. */
    public Context getApplicationContext() {
        return applicationContext;
    }
}
