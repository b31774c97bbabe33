/*
 * Like ResponseListener, but each response also carries a String tag.
 */
package com.jalnono.eccore.listeners;

public interface TaggedResponseListener {
    void onResponse(Object response, int positionAction, String tag);
    void onError(String error);
}
