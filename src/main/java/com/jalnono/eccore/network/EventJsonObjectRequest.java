/*
 * Volley request for a JSON object that sends the caller's method and body, with headers from
 * CommonUtils.getHeaders using the stored context. Unlike the other request classes here, getUrl
 * returns stored text unchanged, and setParams rewrites that text in place.
 */
package com.jalnono.eccore.network;

import android.content.Context;
import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.listeners.ResponseListener;

import java.util.Map;

import org.json.JSONObject;

public class EventJsonObjectRequest extends JsonObjectRequest {
  private Request.Priority priority;
  private String url;
  private Context context;

  public EventJsonObjectRequest(Context context, int method, String url,
                                JSONObject jsonRequest, ResponseListener listener, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
    super(method, url, jsonRequest, successListener, errorListener);
    this.url = url;
    this.context = context;
  }

  public static String getLanguage(Context context) {
    return CommonUtils.getLanguage(context);
  }

  @Override
  public Map<String, String> getHeaders() throws AuthFailureError {
    return CommonUtils.getHeaders(null, context);
  }

  @Override
  public String getUrl() {
    // Returns the URL as stored, including any text setParams has appended.
    return this.url;
  }

  // Appends the language and each parameter to the stored URL
  public void setParams(Map<String, String> params) {
    // Appends to the current URL rather than the base, so each call adds another ?language
    // section. For example, base url, language lang=en and {page=2} give url?lang=en&page=2&.
    this.url = this.url + "?" + getLanguage(this.context);

    // A null map still appends the ?language part.
    if (params != null) {
      for (Map.Entry<String, String> entry : params.entrySet()) {
        String key = entry.getKey();
        String val = entry.getValue();

        this.url += "&" + Uri.encode(key) + "=" + Uri.encode(val) + "&";
      }
    }
  }

  public void setPriority(Request.Priority priority) {
    this.priority = priority;
  }
}
