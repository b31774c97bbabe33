/*
 * Callback that reports a feed response by an integer action position.
 */
package com.jalnono.eccore.listeners;

public interface FeedResponseListener {
    void onFeedResponse(int positionAction);
}
