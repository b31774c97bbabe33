package com.jalnono.exhibitors;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.volley.Request;
import com.jalnono.AppDriver;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.AttendeeRequests;
import com.jalnono.eccore.request.EventRequests;
import com.jalnono.eccore.request.MenuRequests;
import com.jalnono.eccore.request.TokenRequests;
import com.jalnono.eccore.request.UserRequests;
import com.jalnono.main.MainActivity;
import com.jalnono.main.MainApplication;

import org.robolectric.RuntimeEnvironment;

/**
 * For the tests of the exhibitor, sponsor, favourite, profile, leads, 1-to-1, floor plan and feed
 * jobs: against the stand-in backend, the app's own requests fetch the app token, the events, the
 * user's sign-in, the event's attendees and menu (what the start and the login screen send), then
 * the menu screen opens in MainActivity and a tile of it is tapped.
 */
public final class SignedIn {

    public final AppDriver driver = new AppDriver();
    public final Context context = RuntimeEnvironment.getApplication();
    public final String eventId;

    private static final ResponseListener QUIET = new ResponseListener() {
        @Override
        public void onResponse(Object response, int positionAction) {
        }

        @Override
        public void onError(String error) {
        }
    };

    public SignedIn(String email, String password, String eventId) {
        this.eventId = eventId;
        AppDriver.startBackend();
        send(TokenRequests.getPostRequest(context, QUIET));
        send(EventRequests.getEventListByIdRequest(context, QUIET, eventId));
        MainApplication.getCurrent().saveEvent(EventDatabase2.getInstance(context).getEventById(eventId));
        send(UserRequests.getRequest(context, QUIET, email, password, eventId, "163"));
        send(AttendeeRequests.getAttRequest(context, QUIET, eventId));
        send(MenuRequests.getRequest(context, QUIET, "", eventId));
        MainApplication.getCurrent().setUserStatus();
    }

    public void send(Request<?> request) {
        RequestQueueManager.getInstance(context).addToRequestQueue(request);
        driver.settle();
    }

    /** Opens the event's menu (MainActivity, fragment type 2) and taps the tile with that view id. */
    public Activity tapTile(int tileId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("fragmenttype", 2);
        Activity shown = driver.start(intent);
        View tile = shown.findViewById(tileId);
        if (tile == null) {
            throw new AssertionError("no tile " + tileId + " on " + driver.texts());
        }
        tile.performClick();
        return driver.follow();
    }
}
