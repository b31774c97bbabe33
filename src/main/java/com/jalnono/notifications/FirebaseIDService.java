package com.jalnono.notifications;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/* Firebase service
* Receives refreshed FCM tokens
* */
public class FirebaseIDService extends FirebaseInstanceIdService {

    private static final String TAG = "FirebaseIDService";

    /**
     * Called when the InstanceID token is updated.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // Only the fact of a refresh is logged; the token itself is kept out of the log.
        Log.d(TAG, "Refreshed token received");
        // The token can be null if none is available yet; it is passed on unchanged.
        sendRegistrationToServer(refreshedToken);
    }
    /**
     * Hook for sending the token to the app server; currently does nothing.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
    }

}
