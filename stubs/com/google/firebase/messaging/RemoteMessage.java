/*
 * Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage (not served by
 * any registry): a received message, read from the extras of the message intent as FCM delivers
 * them: "from", the data pairs (every other string extra that is not an FCM key: "google.*",
 * "gcm.*", "message_type", "collapse_key"), and a notification part when "gcm.n.e" (or the older
 * "gcm.notification.e") is "1", with its title and body in "gcm.n.title"/"gcm.n.body" (or
 * "gcm.notification.title"/"gcm.notification.body").
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? new Bundle(bundle) : new Bundle();
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public synchronized Map<String, String> getData() {
        if (data == null) {
            Map<String, String> pairs = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    pairs.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(pairs);
        }
        return data;
    }

    private String notificationValue(String name) {
        String value = bundle.getString("gcm.n." + name);
        return value != null ? value : bundle.getString("gcm.notification." + name);
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        if (!"1".equals(notificationValue("e"))) {
            return null;
        }
        return new Notification(notificationValue("title"), notificationValue("body"));
    }

    /**
     * Only title and body are kept here; Firebase's Notification has more getters, such as getIcon
     * and getSound.
     */
    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
