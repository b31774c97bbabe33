/*
 * Builds Volley GET requests that ask the server for the share URL of one attendee, session,
 * speaker or sponsor of an event. The four methods differ only in the path segment and the type
 * label. On success each stores the URL in ShareStore under the key "<type>_<id>", with the id and
 * type alongside, and then hands the URL to the listener with tag 14. Parsing failures and network
 * errors both go to onError. The listener is used without a null check, so callers must pass one.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.ShareStore;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Share;
import com.jalnono.eccore.model.shareUrl;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ShareRequests {

	/**
	 * Example: eventId "e1" and attendeeId "42" request .../events/e1/attendees/42/share_url. On
	 * success the Share is stored under the key "attendee_42" with type "attendee".
	 */
	public static EventStringRequest getShareAttendeeRequest(final Context context, final ResponseListener listener, final String eventId, final String attendeeId) {

		DatabaseHandler db = new DatabaseHandler(context);

		String url = String.format("https://proactive.jalnono.com/api/v1/events/%s/attendees/%s/share_url", eventId, attendeeId);


		EventStringRequest request = new EventStringRequest(context, Request.Method.GET, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {

				try {

					Gson g = new Gson();
					Type type = new TypeToken<shareUrl>() {
					}.getType();
					// The body is parsed as a single shareUrl object. Malformed JSON throws inside
					// the try and becomes onError. A null parse result makes user.getUrl() throw,
					// which is reported the same way.
					shareUrl user = g.fromJson(response.toString(), type);

					// The store update runs before the listener. If it throws, onError is called
					// and the listener never gets the URL.
					ShareStore.getInstance(context).updateShare(new Share("attendee_" + attendeeId, user.getUrl(), attendeeId, "attendee"));

					listener.onResponse(user.getUrl(), 14);
				} catch (Exception e) {

					listener.onError(e.toString());
				}

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

				listener.onError(error.toString());

			}
		});

		return request;

	}

	/**
	 * This follows the same flow as the attendee request, using the sessions path. All four
	 * methods report with the same tag, 14.
	 */
	public static EventStringRequest getShareSessionRequest(final Context context, final ResponseListener listener, final String eventId, final String sessionId) {

		DatabaseHandler db = new DatabaseHandler(context);

		String url = String.format("https://proactive.jalnono.com/api/v1/events/%s/sessions/%s/share_url", eventId, sessionId);


		EventStringRequest request = new EventStringRequest(context, Request.Method.GET, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {

				try {

					Gson g = new Gson();
					Type type = new TypeToken<shareUrl>() {
					}.getType();
					shareUrl user = g.fromJson(response.toString(), type);

					// Keyed "session_<id>", as ShareStore.getShare(id, "session") reads it back.
					ShareStore.getInstance(context).updateShare(new Share("session_" + sessionId, user.getUrl(), sessionId, "session"));

					listener.onResponse(user.getUrl(), 14);
				} catch (Exception e) {

					listener.onError(e.toString());
				}

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

				listener.onError(error.toString());

			}
		});

		return request;

	}

	/**
	 * Same as the attendee request but keyed "speaker_". Network errors are passed to the
	 * listener's onError.
	 */
	public static EventStringRequest getShareSpeakerRequest(final Context context, final ResponseListener listener, final String eventId, final String speakerId) {


		// Example: speakerId "7" requests .../speakers/7/share_url and stores the result under
		// "speaker_7".
		String url = String.format("https://proactive.jalnono.com/api/v1/events/%s/speakers/%s/share_url", eventId, speakerId);


		EventStringRequest request = new EventStringRequest(context, Request.Method.GET, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {

				try {

					Gson g = new Gson();
					Type type = new TypeToken<shareUrl>() {
					}.getType();
					shareUrl user = g.fromJson(response.toString(), type);

					ShareStore.getInstance(context).updateShare(new Share("speaker_" + speakerId, user.getUrl(), speakerId, "speaker"));

					listener.onResponse(user.getUrl(), 14);
				} catch (Exception e) {

					listener.onError(e.toString());
				}

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

				listener.onError(error.toString());

			}
		});

		return request;

	}

	/**
	 * Same as the speaker request but keyed "sponsor_"; network errors are also passed to the
	 * listener's onError.
	 */
	public static EventStringRequest getShareSponsorRequest(final Context context, final ResponseListener listener, final String eventId, final String sponsorId) {

		DatabaseHandler db = new DatabaseHandler(context);

		// Example: sponsorId "3" requests .../sponsors/3/share_url and stores the result under
		// "sponsor_3" with type "sponsor".
		String url = String.format("https://proactive.jalnono.com/api/v1/events/%s/sponsors/%s/share_url", eventId, sponsorId);


		EventStringRequest request = new EventStringRequest(context, Request.Method.GET, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {

				try {

					Gson g = new Gson();
					Type type = new TypeToken<shareUrl>() {
					}.getType();
					shareUrl user = g.fromJson(response.toString(), type);

					ShareStore.getInstance(context).updateShare(new Share("sponsor_" + sponsorId, user.getUrl(), sponsorId, "sponsor"));

					listener.onResponse(user.getUrl(), 14);
				} catch (Exception e) {

					listener.onError(e.toString());
				}

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

				listener.onError(error.toString());

			}
		});

		return request;

	}

}
