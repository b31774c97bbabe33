/*
 * Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService
 * (not served by any registry): a service that takes the message intent that FCM delivers
 * (com.google.android.c2dm.intent.RECEIVE or com.google.firebase.MESSAGING_EVENT), makes a
 * RemoteMessage of its extras and calls onMessageReceived on a background thread, as Firebase's
 * does, then stops.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called for each message that arrives. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        String action = intent != null ? intent.getAction() : null;
        String type = intent != null ? intent.getStringExtra("message_type") : null;
        // Any other message_type, such as deleted_messages, is dropped here, where Firebase calls
        // onDeletedMessages.
        if (("com.google.android.c2dm.intent.RECEIVE".equals(action)
                || "com.google.firebase.MESSAGING_EVENT".equals(action))
                && (type == null || "gcm".equals(type))) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        onMessageReceived(new RemoteMessage(intent.getExtras()));
                    } finally {
                        stopSelf(startId);
                    }
                }
            }, "FirebaseMessagingService").start();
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
