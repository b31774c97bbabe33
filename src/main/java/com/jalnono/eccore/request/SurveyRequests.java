/*
 * Finds out which surveys an event offers and builds the web URLs that show them.
 * getEventHasSurveys queues three requests together: the session-survey flag, the speaker-survey
 * flag and the post-event-survey flag. Each stores its boolean in EventDatabase.
 * getCachedEventHasSurveys runs it only when TimestampCache marks "C_SURVEYS" as stale. The
 * webview helpers make no network call. They add the stored user's token and id to a URL and
 * either return it or give it to the listener.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.EventDatabase;
import com.jalnono.eccore.database.TimestampCache;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Survey;
import com.jalnono.eccore.model.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public class SurveyRequests extends DialogUtils {


	public static void getCachedEventHasSurveys(Context context, ResponseListener listener, String eventId) {

		long inicio = System.currentTimeMillis();
		// Unlike the other cached getters, this one returns nothing. The requests are queued
		// inside getEventHasSurveys, then the timestamp is stored whether or not they later
		// succeed.
		boolean doRefresh = TimestampCache.getInstance(context).doRefreshTable("C_SURVEYS", eventId);
		if (doRefresh) {
			getEventHasSurveys(context, listener, eventId);
			TimestampCache.getInstance(context).inserTimestampActual("C_SURVEYS", eventId);
		}
	}


	public static void getEventHasSurveys(Context context, ResponseListener request, String eventId) {

		// An empty event id queues nothing, and a null one throws here. The three requests share
		// one listener, and both flag requests report with tag 6.
		if (!eventId.equals("")) {
			RequestQueueManager.getInstance(context).getRequestQueue().add(getEventSessionSurveysRequest(context, request, eventId, true));
			RequestQueueManager.getInstance(context).getRequestQueue().add(getEventSessionSurveysRequest(context, request, eventId, false));
			RequestQueueManager.getInstance(context).getRequestQueue().add(gethasPostEventSurveysRequest(context, request, eventId));
		}
	}


	//Builds the session survey web URL for the current user and passes it to the listener; no request is created
	public static EventStringRequest getEventSessionSurveysRequest(final Context context, final ResponseListener listener,
																	final String eventId,
																	final String senderId,
																	final String session_surveys) {

		final User user = UserDatabase.getInstance(context).getUser();

		DatabaseHandler db = new DatabaseHandler(context);

		String url = String.format("https://proactive.jalnono.com/api/v1/events/%s/sessions/%s/webview_session_survey/%s", eventId, senderId, session_surveys);

		HashMap<String, String> params = new HashMap<>();

		// The user is dereferenced without a check, so a stored user is required. Example: event
		// "e1", session "s2" and survey "9" give
		// .../events/e1/sessions/s2/webview_session_survey/9?user_token=<token>&user_id=<id>.
		String peticion = url + "?user_token=" + user.getUser_token();
		peticion += "&user_id=" + user.getId();

		listener.onResponse(peticion, 24);


		return null;

	}


	public static EventStringRequest getEventSpeakerSurveysRequest(final Context context, final ResponseListener listener, final String eventId, final String senderId, final String speaker_surveys) {

		final User user = UserDatabase.getInstance(context).getUser();

		String url = String.format("https://proactive.jalnono.com/api/v1/events/%s/speakers/%s/webview_speaker_survey/%s", eventId, senderId, speaker_surveys);

		String peticion = url + "?user_token=" + user.getUser_token();
		peticion += "&user_id=" + user.getId();

		// Speaker survey URLs are reported with tag 20 and session survey URLs with tag 24. Both
		// methods return null, so callers rely on the listener.
		listener.onResponse(peticion, 20);

		return null;


	}


	/**
	 * isSession picks the endpoint: true asks have_sessions_surveys and false asks
	 * have_speakers_surveys. The same flag is passed to updateSurveys so the answer is stored for
	 * that kind of survey.
	 */
	public static EventStringRequest getEventSessionSurveysRequest(final Context context, final ResponseListener listener, final String eventId, final boolean isSession) {

		DatabaseHandler db = new DatabaseHandler(context);


		String url = String.format("https://proactive.jalnono.com/api/v1/events/%s/have_sessions_surveys", eventId);

		if (!isSession) {
			url = String.format("https://proactive.jalnono.com/api/v1/events/%s/have_speakers_surveys", eventId);
		}

		EventStringRequest request = new EventStringRequest(context, Request.Method.GET, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {

				try {

					Gson g = new Gson();
					Type type = new TypeToken<Survey>() {
					}.getType();
					// The body is a single Survey object. Its getShowSurvey value is stored first
					// and then sent to the listener with tag 6.
					Survey reward = g.fromJson(response.toString(), type);

					EventDatabase.getInstance(context).updateSurveys(eventId, reward.getShowSurvey(), isSession);

					if (listener != null) {

						listener.onResponse(reward.getShowSurvey(), 6);
					}

				} catch (Exception e) {

					if (listener != null) {

						listener.onError(e.toString());
					}
				}

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (listener != null) {

					listener.onError(error.toString());
				}
			}
		});

		return request;

	}


	public static EventStringRequest gethasPostEventSurveysRequest(final Context context, final ResponseListener listener, final String eventId) {

		final User user = UserDatabase.getInstance(context).getUser();

		String url = String.format("https://proactive.jalnono.com/api/v1/events/%s/have_post_event_survey", eventId);

		EventStringRequest request = new EventStringRequest(context, Request.Method.GET, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {

				try {

					Gson g = new Gson();
					Type type = new TypeToken<Survey>() {
					}.getType();
					Survey reward = g.fromJson(response.toString(), type);

					// On success only the database is updated. The listener hears from this
					// request only on failure.
					EventDatabase.getInstance(context).updatePostEventSurveys(eventId, reward.getShowSurvey());

				} catch (Exception e) {

					if (listener != null) {

						listener.onError(e.toString());
					}
				}

			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (listener != null) {

					listener.onError(error.toString());
				}
			}
		});

		HashMap<String, String> params = new HashMap<>();

		// Without a stored user the params stay empty and the request is still returned.
		if (user != null) {

			params.put("user_id", user.getId());
			params.put("user_token", user.getUser_token());
		}

		request.setParams(params);

		return request;

	}


	public static String getPostEventSurveysWeb(Context context, String eventId, String postevent_survey) {

		final User user = UserDatabase.getInstance(context).getUser();

		String url = String.format("https://proactive.jalnono.com/api/v1/events/%s/webview_post_event_survey/%s", eventId, postevent_survey);

		String peticion = url + "?user_token=" + user.getUser_token();
		peticion += "&user_id=" + user.getId();
		// getLanguage is inherited, and its result is appended as a further query fragment after
		// "&". Unlike the two webview methods above, this one returns the URL instead of passing
		// it to a listener.
		peticion += "&" + getLanguage(context, eventId);

		return peticion;

	}


}
