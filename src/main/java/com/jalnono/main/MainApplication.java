package com.jalnono.main;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.database.EventInfoStore;
import com.jalnono.eccore.database.TokenStore;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Event;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.request.AppRequests;
import com.jalnono.eccore.request.TokenRequests;
import com.jalnono.eccore.util.Preferences;

/**
 * The application: it keeps the current event and the user status, and starts the app token and
 * app configuration requests of the splash screen.
 */
public class MainApplication extends Application {

	/**
	 * Set in onCreate; null before the application has been created.
	 */
	private static MainApplication current;

	/**
	 * The global status last computed by setUserStatus (CommonUtils.setUserStatus); -1 until then.
	 */
	public int userStatus = -1;

	public static MainApplication getCurrent() {
		return current;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		current = this;
	}

	/**
	 * Offline, once an app configuration has been stored (a user status exists), the listener gets
	 * code 31 and goes on with what is stored. Otherwise, without an app token or when needsToken
	 * is set, the token request is sent (reply Token, code 17), else the app configuration request
	 * (reply Client, code 4); their errors reach the listener's onError.
	 */
	public void manageToken(ResponseListener listener, boolean needsToken, Context context) {
		// -1 means no user status has been stored yet.
		int storedStatus = context.getSharedPreferences("", Context.MODE_PRIVATE).getInt("globalstatus", -1);
		// Online, a request is always sent, even when a status is stored.
		if (!CommonUtils.isOnline(context) && storedStatus != -1) {
			listener.onResponse(null, 31);
			return;
		}
		if (needsToken || !TokenStore.getInstance(context).isToken()) {
			RequestQueueManager.getInstance(context).addToRequestQueue(TokenRequests.getPostRequest(context, listener));
		} else {
			SharedPreferences settings = context.getSharedPreferences("", Context.MODE_PRIVATE);
			RequestQueueManager.getInstance(context).addToRequestQueue(AppRequests.getNewRequest(settings, context, listener));
		}
	}

	/**
	 * Makes the event the current one: the event store and the "eventId" setting that the
	 * language and user status read.
	 */
	public void saveEvent(String eventId) {
		EventInfoStore.getInstance(this).inserEventActual(eventId);
		Preferences.put("eventId", eventId, this);
		// commit writes synchronously, so the id is stored before this returns.
		getSharedPreferences("", Context.MODE_PRIVATE).edit().putString("eventId", eventId).commit();
	}

	public void saveEvent(Event event) {
		// The event is stored before its id is made current.
		Preferences.putEvent(event, this);
		saveEvent(event.getId());
	}

	public void clearEvent() {
		saveEvent("");
	}

	public String getEventId() {
		return EventInfoStore.getInstance(this).getEventActual();
	}

	public boolean isMultievent() {
		return getSharedPreferences("", Context.MODE_PRIVATE).getBoolean("ismultievent", false);
	}

	public void setUserStatus() {
		CommonUtils.setUserStatus(this);
		// Read after CommonUtils.setUserStatus so it holds the value just computed, or -1 if none
		// was stored.
		userStatus = getSharedPreferences("", Context.MODE_PRIVATE).getInt("globalstatus", -1);
	}
}
