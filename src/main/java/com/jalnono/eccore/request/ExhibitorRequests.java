/*
 * Requests the exhibitor filter categories of one event, parses the reply into a single
 * ExhibitorFilter, stores it through ExhibitorDatabase for that event, and passes it on with type
 * code 39. The stored user is read once while the request is built. It supplies the headers
 * through CommonUtils.getHeaders and the user_id and user_token parameters.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.base.DialogUtils;
import com.jalnono.eccore.database.ExhibitorDatabase;
import com.jalnono.eccore.database.UserDatabase;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.ExhibitorFilter;
import com.jalnono.eccore.model.User;
import com.jalnono.eccore.network.EventStringRequest;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ExhibitorRequests extends DialogUtils {

    public static EventStringRequest getRequest(final Context context, final ResponseListener listener, final String eventId) {

        String url = String.format("https://api.conference-app.example/api/v1//events/%s/exhibitors_categories", eventId);
        new HashMap<String, String>();

        UserDatabase.getInstance(context).getUser();

        HashMap<String, String> map = new HashMap<String, String>();
        final User user = UserDatabase.getInstance(context).getUser();

        // The user id goes into the params map only when the user, its id and its token are all
        // present.
        if (user!=null && user.getId()!=null && user.getUser_token() !=null){

            user.getId();
            map.put("user_id", user.getId() );

        }

        EventStringRequest stringRequest = new EventStringRequest(context,Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {

                Gson gson = new Gson();
                try {
                    // The body is a single JSON object rather than a list, so it maps straight to
                    // ExhibitorFilter.
                    ExhibitorFilter filterList = gson.fromJson(String.valueOf(response), ExhibitorFilter.class);
                    ExhibitorDatabase.getInstance(context).insertExhibitorFilterList(filterList, eventId);
                    // Only this success callback checks the listener. The onError calls below
                    // expect a non-null listener.
                    if (listener!=null)
                        listener.onResponse(filterList, 39);

                } catch (Exception e) {
                    listener.onError(e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                listener.onError(error.toString());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Headers come from the user captured when the request was created, so a later
                // change to the stored user does not affect them.
                return CommonUtils.getHeaders(user, context);
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                new Gson();

                // This uses the same completeness check as above, so a user missing an id or token
                // yields empty params.
                if (user != null && user.getId() != null && user.getUser_token() != null){
                    params.put("user_id", user.getId() );
                    params.put("user_token", user.getUser_token() );
                }

                return params;
            }
        };

        // setParams receives a map holding only user_id, while the getParams override above builds
        // its own map with user_id and user_token.
        stringRequest.setParams(map);
        return stringRequest;
    }

}
