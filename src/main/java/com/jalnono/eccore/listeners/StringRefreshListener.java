/*
 * Serializable refresh callback that receives the event id to refresh.
 */
package com.jalnono.eccore.listeners;

import java.io.Serializable;

public interface StringRefreshListener extends Serializable{
    void onRefreshRequest(String eventId);
}
