/*
 * Stand-in for Firebase Authentication's com.google.firebase.auth.AuthResult (not served by any
 * registry): the outcome of a sign-in, the user that it signed in.
 */
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
