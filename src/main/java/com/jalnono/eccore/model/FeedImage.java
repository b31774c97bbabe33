package com.jalnono.eccore.model;

import java.io.Serializable;

/**
 * The image of a feed post (a Firebase value); FeedMessage is Serializable, so this is too.
 */
public class FeedImage implements Serializable {

    /**
     * Firebase needs the no-argument constructor to build this from a snapshot.
     */
    public FeedImage() {
    }
}
