/*
 * Fetches an event's app menu, stores it with the current user through MenuRepository, and then
 * chains a tab request obtained from TabRequests. The two getCachedRequest overloads decide
 * whether a fetch is needed. They always fetch when no menu is stored, otherwise only when
 * TimestampCache reports that the C_MENU refresh is due, and they return null when neither holds.
 * The request itself always targets a fixed menu endpoint for the event with the app language
 * appended, and its processing time is logged through DialogUtils.howLong.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.network.RequestQueueManager;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.EventDatabase;
import com.jalnono.eccore.database.MenuRepository;
import com.jalnono.eccore.database.TimestampCache;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.EventConfig;
import com.jalnono.eccore.model.Menu;
import com.jalnono.eccore.model.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.Map;

public class MenuRequests extends DialogUtils{
	public static EventStringRequest getCachedRequest(final Context context,
													  final ResponseListener listener, final String eventId) {
		String flag = "C_MENU";
		EventConfig event = EventDatabase.getInstance(context).getConfigFromEvent(eventId);
		// This needs the event's stored config; without it, null is returned. A missing or empty
		// stored menu triggers a fetch without updating the timestamp, so the refresh window
		// starts only after a later timed refresh.
		if(event!=null && (MenuRepository.getInstance(context).getMenu(eventId)==null || MenuRepository.getInstance(context).getMenu(eventId).equals(""))) {
			EventStringRequest req = getRequest(context, listener, event.getMenuurl(), eventId);
			return req;
		}else if(event!=null && TimestampCache.getInstance(context).doRefreshTable(flag, eventId)){
			EventStringRequest req = getRequest(context, listener, event.getMenuurl(), eventId);
			TimestampCache.getInstance(context).inserTimestampActual(flag, eventId);
			return req;			
		}
		return null;
	}
	/**
	 * Menu
	 *
	 * @param context
	 * @param listener
	 */

	public static EventStringRequest getCachedRequest(final Context context,
													  final ResponseListener listener, final String url, final String eventId){
		// This follows the same rules as the overload above, but the caller supplies the url and
		// no event config is required.
		String flag = "C_MENU";

		if(MenuRepository.getInstance(context).getMenu(eventId)==null || MenuRepository.getInstance(context).getMenu(eventId).equals("")) {
			EventStringRequest req = getRequest(context, listener, url, eventId);
			return req;
		}else if(TimestampCache.getInstance(context).doRefreshTable(flag, eventId)){
			EventStringRequest req = getRequest(context, listener, url, eventId);
			TimestampCache.getInstance(context).inserTimestampActual(flag, eventId);
			return req;
		}
		return null;
	}

	public static EventStringRequest getRequest( final Context context,
												 final ResponseListener listener, final String url, final String eventId ){
		// This is the start time in milliseconds. It is compared with the time after storage to
		// report how long the fetch and insert took.
		final long ap = new Date().getTime();
		final String menuUrl = String.format("https://api.conference.example/api/v1/" + "/apps/APP_ID/menu/%s?" + CommonUtils.getLanguage(context),
				eventId);
		Response.Listener<String> responseListener = new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				try{
					Type listType2 = new TypeToken<Menu>() {
					}.getType();
					Gson gson = new Gson();
					Menu menu = gson.fromJson(response.toString(), listType2);

					User user = UserDatabase.getInstance(context)
							.getUser();
					MenuRepository.getInstance(context).insertMenu(menu, eventId, user);

					// The tab request is queued from inside this callback, so tabs are requested
					// only after the menu has been stored. It is queued only when
					// TabRequests.getCachedRequest returns a request.
					EventStringRequest req = TabRequests.getCachedRequest(context, listener, eventId);
					if(req!=null)
						RequestQueueManager.getInstance(context).getRequestQueue().add(req);

					DialogUtils.howLong(this.getClass(), 12, ap, new Date().getTime());

					if (listener != null)
						listener.onResponse(menu, 9);
				}catch (Exception ex){
					ex.printStackTrace();
					if (listener != null)
						listener.onError(ex.toString());
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				if (listener != null)
					listener.onError(error.toString());
			}
		};

		// The request is built with the given url, but always targets menuUrl
		EventStringRequest req = new EventStringRequest(context, Request.Method.GET, url, responseListener, errorListener) {

			@Override
			public Map<String, String> getHeaders() {
				// Headers are built with a null user, even though the response is stored against
				// the current user.
				return CommonUtils.getHeaders(null, context);
			}

			@Override
			public String getUrl() {
				return menuUrl;
			}
		};

		return  req;
	}
}
