/*
 * Builds a form-encoded POST to the OAuth2 token endpoint using the client-credentials grant. On
 * success the body is parsed into a Token, saved in TokenStore and passed to the listener with
 * code 17. The form body comes from getParams. Each time getParams runs, it makes a new random
 * code verifier, stores it in Preferences under "aut", and sends its SHA-256 hex digest as the
 * signature. The stored verifier therefore belongs to the latest body built.
 */
package com.jalnono.eccore.request;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalnono.eccore.CommonUtils;
import com.jalnono.eccore.database.DatabaseHandler;
import com.jalnono.eccore.database.TokenStore;
import com.jalnono.eccore.listeners.ResponseListener;
import com.jalnono.eccore.model.Token;
import com.jalnono.eccore.util.AutomatonStringGenerator;
import com.jalnono.eccore.util.Preferences;
import com.google.gson.Gson;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class TokenRequests {



    public static StringRequest getPostRequest(final Context context, final ResponseListener listener) {
        DatabaseHandler db = new DatabaseHandler(context);
        db = new DatabaseHandler(context);
        String url = "https://api.backend.example/api/v1/oauth2/get_token/";
        StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            Gson gson = new Gson();
                            // A body that Gson cannot parse, or a store failure, reaches onError
                            // as the exception text.
                            Token token = gson.fromJson(String.valueOf(response), Token.class);

                            TokenStore.getInstance(context).insertToken(token);
                            listener.onResponse(token, 17);
                        } catch (Exception ex) {
                            System.out.println(ex.toString());
                            listener.onError(ex.toString());
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error path skips a null listener; the success path calls it without that
                // check.
                if (listener != null)
                    listener.onError(error.toString());
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // Declares the form encoding that StringRequest uses to send the map from
                // getParams.
                params.put("Content-Type", "application/x-www-form-urlencoded");
                return params;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                try {
                    // The pattern yields 43 to 128 characters from letters, digits, underscore,
                    // dot and tilde, the alphabet and length range of a PKCE code verifier.
                    AutomatonStringGenerator generator = new AutomatonStringGenerator("[A-Za-z0-9_.~]{43,128}");
                    String code_verifier = generator.generate();
                    MessageDigest digest;

                    digest = MessageDigest.getInstance("SHA-256");
                    // The verifier holds only ASCII characters, so the default-charset getBytes
                    // gives the same bytes under any ASCII-compatible charset.
                    digest.update(code_verifier.getBytes());
                    byte[] bytes = digest.digest();
                    // Hex SHA-256 of the stored verifier is sent as the signature
                    String token = CommonUtils.bytesToHexString(bytes);
                    // Stored before the form fields are filled, so the saved verifier matches the
                    // signature sent in this body.
                    Preferences.put("aut",code_verifier,context);
                    params.put("grant_type", "client_credentials");
                    params.put("client_id", CommonUtils.dc("Gaxa1s0wJZSLTyNFyjGBiA=="));
                    params.put("client_secret", CommonUtils.dc("NdUqBmnt3YmeoyH9lkHlwT=="));
                    params.put("signature", token);
                } catch (Exception e) {
                    // If generation or hashing throws, nothing has been put yet, so an empty form
                    // body is sent.
                    e.printStackTrace();
                }
                return params;
            }
        };
        return request;
    }
}
