/*
 * Volley request for a JSON array that is always sent as a GET with no body; the method,
 * jsonRequest and ResponseListener arguments are not stored. The URL is produced by getUrl from
 * the stored base URL, the language string from CommonUtils and any parameters given to setParams.
 * Headers come from CommonUtils.getHeaders with this request's context. Priority stays NORMAL
 * until setPriority sets another value.
 */
package com.jalnono.eccore.network;

import android.content.Context;
import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.listeners.ResponseListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventJsonArrayRequest extends JsonArrayRequest {

    private String url;
    private Context context;

    private Request.Priority priority;

    /**
     * Starts as an empty map, so getUrl works without setParams and adds nothing after the
     * language.
     */
    private Map<String, String> params = new HashMap<>();

    private boolean enabled = false;

    public EventJsonArrayRequest(Context context, int method, String url, JSONObject jsonRequest,
                                 ResponseListener listener, Response.Listener<JSONArray> successListener, Response.ErrorListener errorListener) {
        // Volley receives the GET method and a null body, so responses arrive on successListener
        // and errorListener.
        super(Request.Method.GET, url, null, successListener, errorListener);
        this.context = context;
        this.url = url;
    }

    public static String getLanguage(Context context) {
        return CommonUtils.getLanguage(context);
    }


    public void setPriority(Request.Priority priority) {
        this.priority = priority;
    }


    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        return super.parseNetworkResponse(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Headers are recomputed from CommonUtils on every call, using the context from the
        // constructor.
        return CommonUtils.getHeaders(null, context);
    }

    @Override
    public String getUrl() {

        String params = "";

        // A null map, possible through setParams(null), leaves just url?language.
        if (this.params != null) {
            for (Map.Entry<String, String> entry : this.params.entrySet()) {

                String key = entry.getKey();
                String val = entry.getValue();

                params += "&" + Uri.encode(key) + "=" + Uri.encode(val);
            }
        }
        // Result is the stored URL, "?", the language string, then "&key=value" per entry,
        // URL-encoded; for example language "lang=en" and {page=2} give url?lang=en&page=2. Rebuilt
        // on every call, so later changes to params show up.
        return this.url + "?" + getLanguage(context) + params;
    }

    /**
     * Replaces the current map; passing null drops every parameter.
     */
    public void setParams(Map<String, String> params) {
        this.params = params;
    }


    @Override
    public Request.Priority getPriority() {
        // Without setPriority, the request reports NORMAL.
        if (priority == null)
            return Request.Priority.NORMAL;

        return priority;
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return super.getRetryPolicy();
    }
}
