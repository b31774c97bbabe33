/*
 * Builds Volley requests that read or set the current user's rating of one speaker or one session.
 * Each public method picks the resource kind and passes a path from rateUrl to one of two shared
 * builders. The GET builder parses the reply and reports to a ResponseListener. The PUT builder
 * sends the new rating as the form parameter "rate". Both attach headers made from the user stored
 * when the request is built, and both set a "user_id" parameter.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.network.EventStringRequest;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds requests to read and to set the user's rating of a speaker or a session. The rating
 * read back is reported as its text ("4.0") with code 11.
 */
public class RateRequests extends DialogUtils {

	public static EventStringRequest getPonentRateRequest(Context context, ResponseListener listener, String userId, String ponentId) {
		return getRateRequest(context, listener, rateUrl(userId, "speaker", ponentId), userId);
	}

	/**
	 * The argument order differs from getPonentRateRequest: the id comes before the user here.
	 * Both are Strings, so a swap still compiles.
	 */
	public static EventStringRequest getPutUpdatePonentRateRequest(Context context, String rating, String ponentId, String userId) {
		return getPutRateRequest(context, rateUrl(userId, "speaker", ponentId), rating, userId);
	}

	public static EventStringRequest getSessionRateRequest(Context context, ResponseListener listener, String userId, String sessionId) {
		return getRateRequest(context, listener, rateUrl(userId, "session", sessionId), userId);
	}

	public static EventStringRequest getPutUpdateSessionRateRequest(Context context, String rating, String sessionId, String userId) {
		return getPutRateRequest(context, rateUrl(userId, "session", sessionId), rating, userId);
	}

	/**
	 * Fills the three path parts in order: for user "7", kind "speaker" and id "42", the path ends
	 * in users/7/rate_speaker/42.
	 */
	private static String rateUrl(String userId, String resourceType, String resourceId) {
		return String.format("https://proactive.jalnono.com/api/v1/users/%s/rate_%s/%s", userId, resourceType, resourceId);
	}

	private static EventStringRequest getRateRequest(final Context context, final ResponseListener listener, String url, String userId) {
		// The user is read once, when the request is built. The header override below uses that
		// object, not whatever is stored when the request is sent.
		final User user = UserDatabase.getInstance(context).getUser();

		EventStringRequest req = new EventStringRequest(context, Request.Method.GET, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				try {
					// A reply without a rate field reports "0". A body that is not a JSON object
					// throws and reaches onError instead.
					String rate = new JSONObject(response).optString("rate", "0");
					if (listener != null)
						listener.onResponse(rate, 11);
				} catch (Exception e) {
					if (listener != null)
						listener.onError(e.toString());
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (listener != null)
					listener.onError(error.toString());
			}
		}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				return CommonUtils.getHeaders(user, context);
			}
		};
		HashMap<String, String> params = new HashMap<>();
		params.put("user_id", userId);
		req.setParams(params);
		return req;
	}

	private static EventStringRequest getPutRateRequest(final Context context, String url, final String rating, String userId) {
		final User user = UserDatabase.getInstance(context).getUser();

		EventStringRequest req = new EventStringRequest(context, Request.Method.PUT, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
			}
		}) {
			// The form body built here holds the rating passed in, under "rate".
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<>();
				params.put("rate", rating);
				return params;
			}

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				return CommonUtils.getHeaders(user, context);
			}
		};
		HashMap<String, String> params = new HashMap<>();
		params.put("user_id", userId);
		req.setParams(params);
		return req;
	}
}
