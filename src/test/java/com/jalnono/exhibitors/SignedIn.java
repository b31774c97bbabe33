package com.jalnono.exhibitors;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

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
import com.jalnono.main.Resources2;

import java.util.Locale;

import org.robolectric.RuntimeEnvironment;

/**
 * For the tests of the exhibitor, sponsor, favourite, profile, leads, 1-to-1, floor plan and feed
 * jobs: against the stand-in backend, the app's own requests fetch the app token, the events, the
 * user's sign-in, the event's attendees and menu (what the start and the login screen send); then
 * a screen opens the way Navigator opens it, and the test taps what a person would.
 */
public final class SignedIn {

    public final AppDriver driver = new AppDriver();
    public final Context context = RuntimeEnvironment.getApplication();
    public final String eventId;
    /**
     * Holds the network that offline() removed. If online() runs before offline(), it sets no
     * network.
     */
    private NetworkInfo network;

    /**
     * Ignores replies. The tests check what the requests stored and what the screens show.
     */
    public static final ResponseListener QUIET = new ResponseListener() {
        @Override
        public void onResponse(Object response, int positionAction) {
        }

        @Override
        public void onError(String error) {
        }
    };

    /**
     * Steps run in this order, each on the data the step before stored. The token comes first
     * because later requests carry it in their headers.
     */
    public SignedIn(String email, String password, String eventId) {
        Locale.setDefault(Locale.US);
        this.eventId = eventId;
        AppDriver.startBackend();
        send(TokenRequests.getPostRequest(context, QUIET));
        send(EventRequests.getEventListByIdRequest(context, QUIET, eventId));
        // Reads back the event stored by the previous request and makes it the app's current
        // event.
        MainApplication.getCurrent().saveEvent(EventDatabase2.getInstance(context).getEventById(eventId));
        send(UserRequests.getRequest(context, QUIET, email, password, eventId, "163"));
        send(AttendeeRequests.getAttRequest(context, QUIET, eventId));
        send(MenuRequests.getRequest(context, QUIET, "", eventId));
        // Runs last, once the user, attendees and menu are stored.
        MainApplication.getCurrent().setUserStatus();
    }

    /**
     * settle() waits for the request and its reply to finish, so the next step sees the data.
     */
    public void send(Request<?> request) {
        RequestQueueManager.getInstance(context).addToRequestQueue(request);
        driver.settle();
    }

    /** MainActivity with that "fragmenttype", as Navigator starts it. */
    public Activity main(int fragmentType) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("fragmenttype", fragmentType);
        return driver.start(intent);
    }

    /** Opens the event's menu (MainActivity, fragment type 2) and taps the tile with that view id. */
    public Activity tapTile(int tileId) {
        Activity shown = main(2);
        View tile = shown.findViewById(tileId);
        if (tile == null) {
            // Lists the shown texts, to tell which screen opened instead.
            throw new AssertionError("no tile " + tileId + " on " + driver.texts());
        }
        tile.performClick();
        return driver.follow();
    }

    public Fragment shownFragment() {
        return ((FragmentActivity) driver.current).getSupportFragmentManager().findFragmentById(Resources2.Id.content_frame);
    }

    /** Runs the action-bar item as a tap on it does (its click listener first). */
    public Activity menuAction(int itemId) {
        // The action bar is looked up by the appcompat id.
        Toolbar bar = (Toolbar) driver.current.findViewById(android.support.v7.appcompat.R.id.action_bar);
        bar.getMenu().performIdentifierAction(itemId, 0);
        return driver.follow();
    }

    /** Taps the first row of the list whose row shows that text. */
    public Activity tapRow(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView builds a fresh row, so rows not laid out on screen are checked
            // too.
            View row = list.getAdapter().getView(i, null, (ViewGroup) list);
            if (shows(row, text)) {
                // Calls the list's item listener with row, position and id, as a real tap does.
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return driver.follow();
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    public static boolean shows(View view, String text) {
        // Hidden views never match, and neither do their children. Text must match exactly after
        // trimming.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The shown view under root whose text is that text, or null. */
    public static View withText(View root, String text) {
        // Same rule as shows(). Returns the first match found depth-first.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public void offline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved before removal, so online() can restore it.
        network = cm.getActiveNetworkInfo();
        // A null active network is how the app sees being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    public void online() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(network);
    }
}
