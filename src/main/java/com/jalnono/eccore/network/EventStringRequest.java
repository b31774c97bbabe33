/*
 * Volley request whose response body is decoded as text. parseNetworkResponse decodes the bytes
 * and attaches cache headers, and deliverResponse passes the string to the listener. The URL is
 * rebuilt from the base, the language and any parameters each time getUrl is called. Headers come
 * from CommonUtils.getHeaders with the stored context.
 */
package com.jalnono.eccore.network;

import android.content.Context;
import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.jalnono.eccore.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Map;

public class EventStringRequest extends Request<String> {

  private Map<String, String> params;

  private Response.Listener<String> listener;
  long createdAt;
  private int initialTimeoutMs = 150;
  private int backoffMs = 550;
  private int maxTimeoutMs = 2000;

  private Context context;
  private String url;

  public EventStringRequest(Context context, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
    super(method, url, errorListener);
    this.context = context;
    this.listener = listener;
    this.url = url;
    // Creation time in milliseconds since the epoch.
    this.createdAt = new Date().getTime();
  }

  public static String getLanguage(Context context) {
    return CommonUtils.getLanguage(context);
  }

  @Override
  protected void deliverResponse(String response) {
    // Called by Volley with the parsed string; the listener passed to the constructor must be
    // non-null.
    this.listener.onResponse(response);
  }


  @Override
  protected Response<String> parseNetworkResponse(NetworkResponse response) {
    try {
      // The charset comes from the Content-Type header, for example charset=UTF-8 gives UTF-8;
      // Volley's HttpHeaderParser uses ISO-8859-1 when none is named.
      String parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
      return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    } catch (UnsupportedEncodingException e) {
      // A charset name the platform does not support becomes a ParseError, which goes to the error
      // listener.
      return Response.error(new ParseError(e));
    }
  }

  @Override
  public Map<String, String> getHeaders() throws AuthFailureError {
    return CommonUtils.getHeaders(null, context);
  }

  @Override
  public String getUrl() {

    String params = "";

    // params stays null until setParams is called, and then only the language follows the ?.
    if (this.params != null) {
      for (Map.Entry<String, String> entry : this.params.entrySet()) {

        String key = entry.getKey();
        String val = entry.getValue();

        params += "&" + Uri.encode(key) + "=" + Uri.encode(val);
      }
    }

    // Built fresh on each call as url?language&key=value..., with keys and values appended
    // URL-encoded.
    return this.url + "?" + getLanguage(this.context) + params;
  }

  /**
   * Replaces the map read by getUrl; null removes all parameters.
   */
  public void setParams(Map<String, String> params) {
    this.params = params;
  }

}
