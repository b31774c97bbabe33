/*
 * Feeds Firebase messaging intents directly to MyFirebaseMessagingService and checks the
 * notification it posts: its title, its channel and the intent it opens. push builds the intent,
 * runs the service, then polls the notification manager while idling the main looper until a
 * notification with the expected tag and id appears. The task list set in @Before makes the app
 * appear to be on screen; one test empties the list to take the closed-app path. The chat and
 * session tests first sign in through ChatJobTest.signIn.
 */
package com.jalnono.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.jalnono.AppDriver;
import com.jalnono.chat.ChatJobTest;
import com.jalnono.chat.MainChatActivity;
import com.jalnono.chat.MainListRoomActivity;
import com.jalnono.eccore.database.ChatDatabase;
import com.jalnono.main.SplashActivity;
import com.jalnono.schedule.SessionDetailActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 24: pushes become notifications that open their screen; a new token reaches the app. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationJobTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private NotificationManager notifications;

    @Before
    public void appIsOnScreen() {
        // The phone lists the app's task, as it does while the app is open.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, SplashActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Delivers a push as Firebase does (data pairs plus a notification body) and waits for it. */
    private Notification push(String tag, int id, String... data) throws InterruptedException {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "/topics/event_1").putExtra("gcm.n.e", "1").putExtra("gcm.n.body", "Keynote moved");
        // Extras come as key, value pairs, so "action", "chat" becomes action=chat. An odd count
        // reads past the end of the array.
        for (int i = 0; i < data.length; i += 2) intent.putExtra(data[i], data[i + 1]);
        // Clears earlier notifications, so the wait below cannot find one left by a previous push
        // with the same tag and id.
        notifications.cancelAll();
        Service service = Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().get();
        // Robolectric creates the service, but it is started here by hand with this intent.
        service.onStartCommand(intent, 0, 1);
        // Polls up to 100 times, 50 ms apart, about five seconds in all. The main looper is idled
        // each round so that work posted to it runs.
        for (int i = 0; i < 100 && shadowOf(notifications).getNotification(tag, id) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the wait ran out, the notification is null and the assertion below fails.
        Notification notification = shadowOf(notifications).getNotification(tag, id);
        assertNotNull(notification);
        // From Android 8 a notification shows only on a channel that exists.
        assertNotNull(notification.getChannelId());
        assertNotNull(notifications.getNotificationChannel(notification.getChannelId()));
        return notification;
    }

    @Test
    public void sessionSpeakerSponsorAndWebPushesOpenTheirObjectThroughTheSplash() throws Exception {
        // Each case holds the action, the expected NOTIFICATION code and the tag. For example, a
        // session push is tagged "12" with id 12345 and opens the splash with NOTIFICATION 2.
        String[][] cases = {{"session", "2", "12"}, {"speaker", "3", "123"}, {"sponsor", "4", "12"}, {"web", "5", "12"}};
        for (String[] c : cases) {
            Notification n = push(c[2], 12345, "action", c[0], "event_id", "1", "id", "77", "object", "url");
            assertEquals("Keynote moved", shadowOf(n).getContentTitle());
            // The pending intent's saved intent is what a tap on the notification would launch.
            Intent open = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(Integer.parseInt(c[1]), open.getIntExtra("NOTIFICATION", -1));
            assertEquals("1", open.getStringExtra("EVENTID"));
            assertEquals("77", open.getStringExtra("ID"));
        }
    }

    @Test
    public void chatPushesOpenTheRoomListAndOrganizerMessagesTheirRoom() throws Exception {
        AppDriver driver = new AppDriver();
        ChatJobTest.signIn(driver, "laura@attendee.example", "secret1");

        // While the app shows, a chat push for a public attendee is handled in the app.
        Notification shown = push(null, 0, "action", "chat", "event_id", "1", "id", "11-12");
        assertEquals(MainListRoomActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        // With the app closed the phone lists no task: the push takes the background path.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.emptyList());
        // Background path: here the service posts under tag "12" and id 12345.
        Notification chat = push("12", 12345, "action", "chat", "event_id", "1", "id", "11-12");
        Intent list = shadowOf(chat.contentIntent).getSavedIntent();
        assertEquals(MainListRoomActivity.class.getName(), list.getComponent().getClassName());
        // The room list opens for the push's event id.
        assertEquals("1", list.getStringExtra("eventId"));

        // A push with no known action is a message from the organizer: kept as the unread
        // organizer room, and its notification opens that room through the splash screen.
        Notification organizer = push("12", 12345, "event_id", "1");
        // The organizer message is stored as one unread chat.
        assertEquals(1, ChatDatabase.getInstance(app).getCountChatNotRead());
        Intent open = shadowOf(organizer.contentIntent).getSavedIntent();
        assertEquals("organizer", open.getStringExtra("id"));
        // Starting the saved intent must end on the chat screen.
        driver.start(open);
        assertEquals(MainChatActivity.class, driver.current.getClass());
    }

    @Test
    public void aSessionNotificationOpensThatSessionsDetailOnce() throws Exception {
        // A fresh start: the agenda has not stored the event's sessions yet.
        AppDriver driver = new AppDriver();
        ChatJobTest.signIn(driver, "laura@attendee.example", "secret1");
        Notification n = push("12", 12345, "action", "session", "event_id", "1", "id", "2");
        // Builds the splash from the notification's intent, as a tap on the notification would.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(n.contentIntent).getSavedIntent()).setup().get();
        // follow picks up the activity that the splash started.
        Activity shown = driver.follow();
        assertEquals(SessionDetailActivity.class, shown.getClass());
        assertTrue(driver.texts().toString(), driver.texts().contains("Publishing data sets that last"));
        // The splash is done: back from the detail doesn't bring it, and the push, again.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theNewTokenEventReachesTheIdService() {
        // Setting the package limits resolution to this app's own services.
        Intent refresh = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.getPackageName());
        // resolveService returns null when no service matches, and the next line then fails.
        ResolveInfo target = app.getPackageManager().resolveService(refresh, 0);
        assertEquals(FirebaseIDService.class.getName(), target.serviceInfo.name);
        // Starting the service with the event must not throw.
        Robolectric.buildService(FirebaseIDService.class, refresh).create().startCommand(0, 1);
    }
}
