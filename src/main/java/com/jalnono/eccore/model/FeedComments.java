package com.jalnono.eccore.model;

import java.io.Serializable;

/**
 * A comment of a feed post (a Firebase value); FeedMessage is Serializable, so this is too.
 */
public class FeedComments implements Serializable {

    /**
     * Firebase needs the no-argument constructor to build this from a snapshot.
     */
    public FeedComments() {
    }
}
