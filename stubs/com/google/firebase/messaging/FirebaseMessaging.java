/*
 * Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging (not
 * served by any registry): the topics that this app instance is subscribed to. There is no
 * messaging server, so the subscriptions are kept in the process (a "/topics/" prefix is dropped
 * and a name that FCM would refuse is refused, as Firebase does).
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    private static String topicName(String topic) {
        if (topic != null && topic.startsWith("/topics/")) {
            topic = topic.substring("/topics/".length());
        }
        if (topic == null || !TOPIC_NAME.matcher(topic).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + topic
                    + " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}");
        }
        return topic;
    }

    public Task<Void> subscribeToTopic(String topic) {
        String name = topicName(topic);
        synchronized (topics) {
            topics.add(name);
        }
        // The task is already complete here; Firebase's completes only when the messaging server
        // has answered.
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        String name = topicName(topic);
        synchronized (topics) {
            topics.remove(name);
        }
        return Tasks.forResult(null);
    }
}
