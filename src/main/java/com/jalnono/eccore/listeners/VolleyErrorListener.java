/*
 * Adds an onError overload taking the VolleyError itself to ResponseListener.
 */
package com.jalnono.eccore.listeners;

import com.android.volley.VolleyError;

public interface VolleyErrorListener extends ResponseListener {
    void onError(VolleyError error);
}
