/*
 * Builds Firebase Cloud Messaging topic names for users, events, tickets, attendees and delegate
 * types, and subscribes or unsubscribes the device from them. Each subscription is mirrored in
 * SubscriptionStore. subscribe checks the store first so that a topic is subscribed only once. The
 * unsubscribe-all pass walks the store to undo every recorded topic. The topic name patterns are
 * public static format strings filled in with String.format.
 */
package com.jalnono.eccore.manager;

import android.content.Context;

import com.jalnono.eccore.database.SubscriptionStore;
import com.google.firebase.messaging.FirebaseMessaging;

public class TopicManager {
    /**
     * Each %s is filled by String.format in argument order; for example getTicketTopic("12", "3")
     * gives event_12_ticket_3, and a null argument is written as the text null.
     */
    public static String userTopicFormat = "user_%s";
    public static String ticketTopicFormat = "event_%s_ticket_%s";
    public static String attendeeTopicFormat = "event_%s_attendee_%s";
    public static String delegateTopicFormat = "event_%s_delegateType_%s";
    public static String eventTopicFormat = "event_%s";
    public static String publicEventTopicFormat = "public_event_%s";


    private static TopicManager instance = new TopicManager();

    private TopicManager() {
    }

    public static String getAttendeeTopic(String eventId, String attendeeId) {
        return String.format(attendeeTopicFormat, eventId, attendeeId);
    }

    public static String getDelegateTopic(String eventId, String delegateType) {
        return String.format(delegateTopicFormat, eventId, delegateType);
    }

    public static String getEventTopic(String eventId) {
        return String.format(eventTopicFormat, eventId);
    }

    public static TopicManager getInstance() {
        return instance;
    }

    public static String getPublicEventTopic(String eventId) {
        return String.format(publicEventTopicFormat, eventId);
    }

    public static String getTicketTopic(String eventId, String ticketId) {
        return String.format(ticketTopicFormat, eventId, ticketId);
    }

    public static String getUserTopic(String userId) {
        return String.format(userTopicFormat, userId);
    }

    /**
     * Does nothing when context is null, or when the store answers anything but Boolean.FALSE,
     * including null. Firebase's subscribe call returns an asynchronous Task that is not awaited,
     * so the inserted row records that the request was made, not that it succeeded.
     */
    public void suscribreToTopic(String topic, Context context) {
        if (context != null)
            if (Boolean.FALSE.equals(SubscriptionStore.getInstance(context).isSuscribedTo(topic))) {
                FirebaseMessaging.getInstance().subscribeToTopic(topic);
                SubscriptionStore.getInstance(context).insertSuscription(topic);
            }
    }

    /**
     * Walks every topic recorded in SubscriptionStore, whatever its kind, unsubscribing each one
     * from Firebase and deleting its row.
     */
    public void unSubscribreToAllEvents(Context context) {
        for (String topic : SubscriptionStore.getInstance(context).getSuscriptions()) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
            SubscriptionStore.getInstance(context).deleteSubscription(topic);
        }
    }

    /**
     * Unlike subscribe, this does not consult the store first; it unsubscribes and deletes the row
     * even if the topic was never recorded.
     */
    public void unSubscribreToTopic(String topic, Context context) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        SubscriptionStore.getInstance(context).deleteSubscription(topic);
    }
}
