/*
 * Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceIdService (not served by any
 * registry): a service that, on the token-refresh event (com.google.firebase.INSTANCE_ID_EVENT),
 * calls onTokenRefresh on a background thread, as Firebase's does, then stops.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    /** Called when the instance's token is new or has changed. */
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        if (intent != null && FirebaseInstanceId.ACTION_TOKEN_REFRESH.equals(intent.getAction())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        onTokenRefresh();
                    } finally {
                        stopSelf(startId);
                    }
                }
            }, "FirebaseInstanceIdService").start();
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
