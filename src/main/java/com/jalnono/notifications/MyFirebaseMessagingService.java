/*
 * Turns incoming push messages into either in-app chat handling or system notifications.
 * onMessageReceived reads the notification title and body, then the data fields action, event_id,
 * title, id and object, and maps the action text to a code. A chat message that arrives while the
 * expected app package is on top goes through notifyMessage. That method either posts a
 * notification and stores the message locally, or, when the matching chat screen is open, marks
 * the room read on the server through setMessageAsRead. Every other message posts a notification
 * that opens the splash screen or the room list. ensureNotificationChannel and notifyMessage
 * create and share one channel id.
 */
package com.jalnono.notifications;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.jalnono.chat.MainListRoomActivity;
import com.jalnono.eccore.database.AttendeeDatabase;
import com.jalnono.eccore.database.ChatDatabase;
import com.jalnono.eccore.database.EventInfoStore;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.manager.FirebaseManager;
import com.jalnono.eccore.model.ChatMessage;
import com.jalnono.eccore.model.ChatRoom;
import com.jalnono.eccore.model.User;
import com.jalnono.main.R;
import com.jalnono.main.SplashActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Keeps no fields, so each message is handled from its own payload plus the local user, attendee,
 * event and chat stores.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Defaults used when the payload lacks a field. Action 1 stays for any message without a
        // recognized action, and the empty strings end up in extras and database rows.
        String message,title = "";
        String messagePlugin = "";
        int action = 1;
        String objectType = "";
        String object_id = "";
        String msg= "";

        Map<String, String> data = remoteMessage.getData();
        // getNotification() is null for data-only messages, so the NullPointerException lands in
        // the catch: title and msg stay empty and message becomes empty. When a notification part
        // exists, msg holds the sender from getFrom, not a body.
        try {
            title = remoteMessage.getNotification().getTitle();
            msg = remoteMessage.getFrom();
            message = remoteMessage.getNotification().getBody();
        } catch (Exception ex) {
            message = "";
        }
        // Every entry is tested against each key. Example: {action: "speaker", event_id: "E1", id:
        // "7"} gives action 3, messagePlugin "E1" and object_id "7". A data "title" overrides the
        // notification title, though the background path below resets it when a notification part
        // exists.
        for (Map.Entry entry : data.entrySet()) {
            // An unknown action value, or no action key at all, leaves action at 1.
            if (entry.getKey().equals("action")) {
                if (entry.getValue().equals("chat")) {
                    action = 0;
                } else if (entry.getValue().equals("session")){
                    action = 2;
                } else if (entry.getValue().equals("speaker")){
                    action = 3;
                } else if (entry.getValue().equals("sponsor")){
                    action = 4;
                } else if (entry.getValue().equals("web")){
                    action = 5;
                }
            }

            if (entry.getKey().equals("event_id")) {
                messagePlugin = (String) entry.getValue();
            } else if (entry.getKey().equals("title")) {
                title =  (String) entry.getValue();
            } else if (entry.getKey().equals("id")) {
                object_id =  (String) entry.getValue();
            } else if (entry.getKey().equals("object")) {
                objectType =  (String) entry.getValue();
            }
        }

        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        // Only the single most recent task is read; getRunningTasks on newer platforms may return
        // only this app's own tasks, and none while the app has no task open (the background path).
        ComponentName componentInfo = taskInfo.isEmpty() ? null : taskInfo.get(0).topActivity;

        // Chat messages arriving while the app is in the foreground are handled in-app
        if (action != 1 && action != 5 && action != 4 && action != 3 && action != 2 && componentInfo != null
                && componentInfo.getPackageName().equalsIgnoreCase("com.jalnono.sixsecurityevent")) {
            // Reached only with action 0, because the condition rules out 1 to 5 and requires a
            // top activity in the expected package, so this test always holds here.
            if (action == 0) {
                // With no local user both flags stay false, so only an organizer message whose
                // sender contains "public" can still notify.
                User user = UserDatabase.getInstance(this).getUser();
                String eventId = EventInfoStore.getInstance(this).getEventActual();
                boolean isAttendee = false;
                boolean isPublic = false;
                if (user != null) {
                    isAttendee = AttendeeDatabase.getInstance(this).isUserAttendee(user.getId(), messagePlugin);
                    isPublic = AttendeeDatabase.getInstance(getApplicationContext()).isPublicProfile(user.getId(), messagePlugin);
                }
                // For organizer rooms, a sender containing "public" skips the checks. Otherwise,
                // as for every other room, the user must be an attendee with a public profile for
                // the payload's event.
                if (object_id.equals("organizer")) {
                    if (!msg.contains("public")) {
                        isAttendee = (isAttendee && isPublic);
                    } else {
                        isAttendee = true;
                    }
                } else {
                    isAttendee = (isAttendee && isPublic);
                }
                if (isAttendee) {
                    // The current event becomes the selected event, and the payload event, the
                    // room id from "id", the sender, the body and the title follow in that order.
                    notifyMessage(eventId, messagePlugin, user, object_id, msg, message,title);
                }
            }
        } else {
            // This id is combined with the tag below, so notifications posted with the same tag
            // and id replace each other instead of stacking.
            int notificationId = 12345;

            // The notification's title and body win over the data "title" here. Data-only messages
            // keep the data title and an empty body.
            if (remoteMessage.getNotification() != null) {
                title = remoteMessage.getNotification().getTitle();
                message = remoteMessage.getNotification().getBody();
            }

            NotificationCompat.Builder notificationBuilder = null;

            // Tag of the posted notification
            String CHANNEL_ID = "12";
            // A chat message arriving in the background shows the unread count from the local chat
            // store as the badge number and uses the body as the title.
            if (action == 0) {
                int count = ChatDatabase.getInstance(getBaseContext()).getCountChatNotRead();
                User user = UserDatabase.getInstance(getBaseContext()).getUser();
                // user is null when none is stored locally; the event extra is then left empty.
                String eventLoggedIn = user != null ? user.getEventLoggedIn() : null;
                Intent intent = new Intent(getApplicationContext(), MainListRoomActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("eventId", eventLoggedIn);
                // A fixed request code 1234 with FLAG_UPDATE_CURRENT means each later chat
                // notification updates the extras of the same pending intent rather than creating
                // another.
                PendingIntent contentIntent = PendingIntent.getActivity(this, 1234 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
                notificationBuilder.setSmallIcon(R.drawable.ic_notification);
                notificationBuilder.setColor(getBaseContext().getResources().getColor(R.color.notification));
                notificationBuilder.setContentText(getApplicationContext().getString(R.string.newmessages)).setNumber(count);
                notificationBuilder.setContentTitle(message);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setContentIntent(contentIntent);
            } else {
                PendingIntent pendingIntent;
                if (action == 2) {
                    Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // The request code is the clock masked to 28 bits, always a non-negative int.
                    // Notifications created in different milliseconds therefore get separate
                    // pending intents that keep their own extras.
                    int m = (int) ((long) System.currentTimeMillis() & 0xfffffff);
                    Bundle extras = new Bundle();
                    // SplashActivity gets the action code plus the event and object ids to route
                    // the tap. The session, sponsor, speaker and web branches use the same keys,
                    // and web adds OBJECT.
                    extras.putInt("NOTIFICATION", action);
                    extras.putString("EVENTID",messagePlugin);
                    extras.putString("ID",object_id);
                    intent.putExtras(extras);
                    pendingIntent = PendingIntent.getActivity(this, m, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
                    notificationBuilder.setSmallIcon(R.drawable.ic_notification);
                    notificationBuilder.setContentTitle(message);
                    notificationBuilder.setColor(getBaseContext().getResources().getColor(R.color.notification));
                } else if (action == 4) {
                    Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    int m = (int) ((long) System.currentTimeMillis() & 0xfffffff);
                    Bundle extras = new Bundle();
                    extras.putInt("NOTIFICATION", action);
                    extras.putString("EVENTID",messagePlugin);
                    extras.putString("ID",object_id);
                    intent.putExtras(extras);
                    pendingIntent = PendingIntent.getActivity(this, m, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
                    notificationBuilder.setSmallIcon(R.drawable.ic_notification);
                    notificationBuilder.setColor(getBaseContext().getResources().getColor(R.color.notification));
                    notificationBuilder.setContentTitle(message);
                } else if (action == 5) {
                    Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    int m = (int) ((long) System.currentTimeMillis() & 0xfffffff);
                    Bundle extras = new Bundle();
                    extras.putInt("NOTIFICATION", action);
                    extras.putString("EVENTID",messagePlugin);
                    extras.putString("ID",object_id);
                    extras.putString("OBJECT",objectType);
                    intent.putExtras(extras);
                    pendingIntent = PendingIntent.getActivity(this, m, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
                    notificationBuilder.setSmallIcon(R.drawable.ic_notification);
                    notificationBuilder.setContentTitle(message);
                    notificationBuilder.setColor(getBaseContext().getResources().getColor(R.color.notification));
                }  else if (action == 3) {
                    // Speaker notifications use tag "123", so with id 12345 they don't replace the
                    // ones tagged "12" by chat, session, sponsor or web messages.
                    CHANNEL_ID = "123";
                    Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    int m = (int) ((long) System.currentTimeMillis() & 0xfffffff);
                    Bundle extras = new Bundle();
                    extras.putInt("NOTIFICATION", action);
                    extras.putString("EVENTID",messagePlugin);
                    extras.putString("ID",object_id);
                    intent.putExtras(extras);
                    pendingIntent = PendingIntent.getActivity(this, m, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
                    notificationBuilder.setSmallIcon(R.drawable.ic_notification);
                    notificationBuilder.setColor(getBaseContext().getResources().getColor(R.color.notification));
                    notificationBuilder.setContentTitle(message);
                } else if (action == 1) {
                    // Messages without a recognized action are treated as organizer messages: the
                    // extras ask the splash screen to open the organizer chat.
                    Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    int m = (int) ((long) System.currentTimeMillis() & 0xfffffff);
                    Bundle extras = new Bundle();
                    extras.putInt("NOTIFICATION", action);
                    extras.putString("action","chat");
                    extras.putString("id","organizer");
                    extras.putString("EVENTID",messagePlugin);
                    intent.putExtras(extras);
                    pendingIntent = PendingIntent.getActivity(this, m, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
                    notificationBuilder.setSmallIcon(R.drawable.ic_notification);
                    notificationBuilder.setContentTitle(message);
                    notificationBuilder.setColor(getBaseContext().getResources().getColor(R.color.notification));

                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setContentIntent(pendingIntent);
                    // Posted here instead of at the shared tail because this branch also stores
                    // the message and then returns.
                    notificationBuilder.setChannelId(ensureNotificationChannel());
                    Notification notification = notificationBuilder.build();
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    int notificationId2 = 12345;
                    // Uses the same tag and id as the shared tail, so it replaces a pending chat,
                    // session, sponsor or web notification.
                    notificationManager.notify("12", notificationId2, notification);

                    long time = new Date().getTime();

                    // The body is stored as the last message of a local room under the payload
                    // event. The broadcast then tells listeners an unread message exists.
                    ChatMessage msg1 = new ChatMessage("0000", message, time, false, "", "");
                    ChatRoom chat = new ChatRoom("00000000", "0000", "me", msg1, "organizer");
                    ChatDatabase.getInstance(getApplicationContext()).insertChat(chat, messagePlugin);
                    Intent intentBroadcast = new Intent("com.jalnono.newmessagenotread");
                    sendBroadcast(intentBroadcast);
                    return;
                } else {
                    Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    pendingIntent = PendingIntent.getActivity(this, 1234, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
                    notificationBuilder.setSmallIcon(R.drawable.ic_notification);
                    notificationBuilder.setColor(getBaseContext().getResources().getColor(R.color.notification));
                    notificationBuilder.setContentText(title);
                    notificationBuilder.setContentTitle(message);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setContentIntent(pendingIntent);
                    notificationBuilder.setChannelId(ensureNotificationChannel());
                    Notification notification = notificationBuilder.build();
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(0, notification);
                    return;
                }

                // Finishing steps shared by the session, sponsor, web and speaker branches, which
                // above only configure the builder.
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setContentIntent(pendingIntent);
            }

            // Reached by the background chat branch and the four branches above. The channel id
            // has no effect below Android O.
            notificationBuilder.setChannelId(ensureNotificationChannel());
            Notification notification = notificationBuilder.build();
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(CHANNEL_ID, notificationId, notification);
        }

    }

    /**
     * Either notifies and stores the message locally, or marks the room read on the server when
     * the user already has the chat screen of the same event on top. Both outcomes end with the
     * unread broadcast.
     */
    private void notifyMessage(String selectedEventId, String eventId, User user, String roomId, String remitent, String message, String msg_title) {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        ComponentName componentInfo = taskInfo.get(0).topActivity;
        NotificationCompat.Builder notificationBuilder;
        Intent intent = new Intent(getApplicationContext(), MainListRoomActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("eventId", eventId);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1234 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Matches on a substring of the top activity's class name. A chat screen open on another
        // event still gets a notification; for example, selected event E1 and payload event E2
        // notify even inside that screen.
        if (!componentInfo.getClassName().contains("MainChatActivity") || !eventId.equals(selectedEventId)) {
            long time = new Date().getTime();

            // remitent is the sender the caller read from getFrom. It is stored with the message
            // in the local room for the payload event.
            ChatMessage msg = new ChatMessage("0000", message, time, false, remitent, "");
            ChatRoom chat = new ChatRoom("00000000", "0000", "me", msg, "organizer");

            ChatDatabase.getInstance(getApplicationContext()).insertChat(chat, eventId);

            String CHANNEL_ID = "";

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // From Android O the channel is created only if missing and is named after this
            // message's title, so the first creator fixes its name. ensureNotificationChannel uses
            // the same id and names it after the app when it runs first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = msg_title;
                CHANNEL_ID = "00000000";
                NotificationChannel channel = notificationManager.getNotificationChannel(CHANNEL_ID);

                if (channel == null) {
                    channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
                    channel.enableVibration(true);
                    notificationManager.createNotificationChannel(channel);
                }

                notificationBuilder = new NotificationCompat.Builder(getApplicationContext(),CHANNEL_ID);
                notificationBuilder.setContentTitle(msg_title).setSmallIcon(R.drawable.ic_notification).setContentText(message).setDefaults(Notification.DEFAULT_ALL).setAutoCancel(true);
                notificationBuilder.setContentIntent(pendingIntent);

            } else {
                // Before O there are no channels, so the builder sets high priority directly.
                notificationBuilder = new NotificationCompat.Builder(this).setSmallIcon(R.drawable.ic_notification).setContentTitle(msg_title).setContentText(message).setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL).setPriority(Notification.PRIORITY_HIGH);
                notificationBuilder.setContentIntent(pendingIntent);
            }

            Notification notification = notificationBuilder.build();

            // Id 0 with no tag, so each new chat notification replaces the previous untagged one.
            notificationManager.notify(0, notification);
        } else if (componentInfo.getClassName().contains("MainChatActivity") && eventId.equals(selectedEventId)) {
                if (user != null) {
                setMessageAsRead(eventId, user.getId(), roomId);
            }
        }
        // Sent for both outcomes so listeners refresh their unread state.
        Intent intentBroadcast = new Intent("com.jalnono.newmessagenotread");
        sendBroadcast(intentBroadcast);
    }

    /**
     * Returns the id of the shared notification channel, creating it from Android O when missing.
     */
    private String ensureNotificationChannel() {
        String channelId = "00000000";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creation is skipped when the channel exists, so its name stays whatever the first
            // creator gave it.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                        getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return channelId;
    }

    /**
     * Reads the room once and only writes lastMessage/read = true if it exists, so the write never
     * creates a room missing under rooms/eventId/userId/roomId.
     */
    private void setMessageAsRead(final String eventId, final String userId, final String roomId) {
        DatabaseReference database = FirebaseManager.getInstance().getFirebaseReference();
        DatabaseReference refRoom = database.child("rooms").child(eventId).child(userId).child(roomId);
        // The callback runs asynchronously, so this method returns before the write happens.
        refRoom.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    DatabaseReference database = FirebaseManager.getInstance().getFirebaseReference();
                    DatabaseReference ref = database.child("rooms").child(eventId);
                    ref.child(userId).child(roomId).child("lastMessage").child("read").setValue(true);
                }
            }
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }
}
