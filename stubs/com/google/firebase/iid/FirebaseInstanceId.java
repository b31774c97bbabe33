/*
 * Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (not served by any registry):
 * the app instance's messaging token. The first getToken() makes a token (an 11-character instance
 * id, ":", and a random part, in the shape of an FCM token) that stays for the life of the process,
 * and, as Firebase does when a token is made, sends the token-refresh event to the app's
 * FirebaseInstanceIdService (com.google.firebase.INSTANCE_ID_EVENT).
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

public class FirebaseInstanceId {

    static final String ACTION_TOKEN_REFRESH = "com.google.firebase.INSTANCE_ID_EVENT";

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * Always gives a token at once, unlike Firebase, whose getToken() gives null until a token has
     * been fetched.
     */
    public String getToken() {
        boolean made = false;
        String result;
        synchronized (this) {
            if (token == null) {
                SecureRandom random = new SecureRandom();
                byte[] id = new byte[8];
                byte[] secret = new byte[105];
                random.nextBytes(id);
                random.nextBytes(secret);
                int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
                token = Base64.encodeToString(id, flags).substring(0, 11) + ":"
                        + Base64.encodeToString(secret, flags);
                made = true;
            }
            result = token;
        }
        if (made) {
            Context context = FirebaseApp.getInstance().getApplicationContext();
            if (context != null) {
                try {
                    context.startService(new Intent(ACTION_TOKEN_REFRESH).setPackage(context.getPackageName()));
                } catch (RuntimeException e) {
                    Log.w("FirebaseInstanceId", "Token refresh event not delivered", e);
                }
            }
        }
        return result;
    }
}
