/*
 * Receives a parsed response with a position code telling calls apart, or an error string.
 */
package com.jalnono.eccore.listeners;

public interface ResponseListener {
    void onResponse(Object response, int positionAction);
    void onError(String error);
}
