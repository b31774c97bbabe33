/*
 * Stand-in for Firebase Authentication's com.google.firebase.auth.FirebaseAuth (not served by any
 * registry): a local sign-in with no server. Anonymous sign-in makes a user with a new random uid
 * (28 characters, like Firebase's) and keeps it as the current user until signOut; signing in
 * anonymously again while that user is signed in gives the same user, as Firebase does. Results
 * come as play-services Tasks, whose listeners run on the main thread.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            StringBuilder uid = new StringBuilder(28);
            for (int i = 0; i < 28; i++) {
                uid.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
            }
            currentUser = new FirebaseUser(uid.toString());
        }
        final FirebaseUser user = currentUser;
        // Completes at once; Firebase's task completes only after the server answers.
        return Tasks.<AuthResult>forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
