package com.jalnono.eccore.request;

import android.content.Context;

import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.EventDatabase2;
import com.jalnono.eccore.database.TimestampCache;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.network.EventStringRequest;

/**
 * Keeps the information of one event fresh: the event itself is fetched again (through
 * EventRequests, reported with code 6) when it is not stored yet or its timestamp is due.
 */
public class EventCacheRequests extends DialogUtils {

	/**
	 * Returns null when the stored event is still fresh.
	 */
	public static EventStringRequest getCachedRequest(final Context context, final ResponseListener listener, final String eventId) {

		// Without an id, nothing is fetched and no timestamp is written.
		if (eventId == null || eventId.equals("")) {
			return null;
		}
		String flag = "C_EVENT";
		// A missing event forces a fetch even when its timestamp is not yet due.
		if (EventDatabase2.getInstance(context).getEventById(eventId) == null
				|| TimestampCache.getInstance(context).doRefreshTable(flag, eventId)) {
			EventStringRequest req = EventRequests.getEventListByIdRequest(context, listener, eventId);
			// The timestamp is written when the request is built, not when it succeeds. A request
			// that fails or is never sent still counts as fresh until the next due time.
			TimestampCache.getInstance(context).inserTimestampActual(flag, eventId);
			return req;
		}
		return null;
	}
}
