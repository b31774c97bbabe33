/*
 * Fetches the banner list of one event, stores it in BannerCache under that event, and passes it
 * to an optional listener with type code 27. getCachedRequest wraps this with a TimestampCache
 * check on the "C_BANNERS" table, so a request is built only when that table is due for refresh
 * for the event.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.BannerCache;
import com.jalnono.eccore.database.TimestampCache;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Banner;
import com.jalnono.eccore.network.EventStringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BannerRequests extends DialogUtils {

    public static  EventStringRequest getCachedRequest(Context context, final ResponseListener listener, final String eventId){

        // When no refresh is due, the method returns null, so callers must check the result before
        // queueing it.
        if (TimestampCache.getInstance(context).doRefreshTable("C_BANNERS",eventId)){

            EventStringRequest request = getRequest(context, listener, eventId);
            // The timestamp is written as soon as the request is built, not when its response
            // arrives. The refresh therefore counts as done whether or not the request is ever
            // sent or succeeds.
            TimestampCache.getInstance(context).inserTimestampActual("C_BANNERS", eventId);
            return request;

        }else {
            return  null;
        }

    }

    public static EventStringRequest getRequest(final Context context,final ResponseListener listener, String eventId) {

        String url = String.format("https://api.conference-app.example/api/v1/apps/events/%s/banners",eventId);

        EventStringRequest stringRequest = new EventStringRequest(context,Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    // The TypeToken subclass keeps the generic List<Banner> type at runtime, so
                    // Gson builds Banner objects rather than maps.
                    Type listType = new TypeToken<List<Banner>>() {
                    }.getType();
                    ArrayList<Banner> bannerList= gson.fromJson(response.toString(), listType);
                    BannerCache.getInstance(context).insertBannerList(bannerList,eventId);
                    // Every callback is guarded, so with a null listener the banners are still
                    // stored.
                    if(listener!=null)
                        listener.onResponse(bannerList, 27);
                } catch (Exception e) {
                    System.out.println( e.toString());
                    if(listener!=null)
                        listener.onError(e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(listener!=null)
                    listener.onError(error.toString());
            }
        }) {
        };
        return stringRequest;
    }
}
