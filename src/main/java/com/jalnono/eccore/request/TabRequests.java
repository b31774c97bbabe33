/*
 * Fetches an event's additional tabs and stores them through TabDao. It then reads the event's
 * Menu back from MenuRepository and passes that menu, not the tab list, to the listener with tag
 * 16. getCachedRequest always builds a request and records the current time under "C_TABS", so it
 * never returns null.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.network.EventStringRequest;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.MenuRepository;
import com.jalnono.eccore.database.TabDao;
import com.jalnono.eccore.database.TimestampCache;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Menu;
import com.jalnono.eccore.model.Tabs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TabRequests extends DialogUtils {

	public static EventStringRequest getCachedRequest(final Context context, final ResponseListener listener, final String eventId) {

		// tabs are always refreshed; only the timestamp is recorded
		EventStringRequest request = getRequest(context, listener, eventId);

		TimestampCache.getInstance(context).inserTimestampActual("C_TABS", eventId);

		return request;
	}


	public static EventStringRequest getRequest(final Context context, final ResponseListener listener, final String eventId) {

		DatabaseHandler db = new DatabaseHandler(context);

		String url = String.format("https://proactive.jalnono.com/api/v1/events/%s/additional_tabs", eventId);

		EventStringRequest request = new EventStringRequest(context, Request.Method.GET, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {

				try {

					Gson g = new Gson();
					Type type = new TypeToken<List<Tabs>>() {
					}.getType();
					// An empty JSON array stores an empty list and still goes on to the menu
					// lookup. A parse or insert failure skips the lookup and goes to onError.
					ArrayList<Tabs> aux = g.fromJson(response.toString(), type);
					TabDao.getInstance(context).insertTabList(aux, eventId);

					// The menu is read after the tabs are stored. When it is null, the listener
					// gets no call at all, neither onResponse nor onError.
					Menu menu = MenuRepository.getInstance(context).getMenu(eventId);

					if (listener != null && menu != null) {

						listener.onResponse(menu, 16);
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
}
