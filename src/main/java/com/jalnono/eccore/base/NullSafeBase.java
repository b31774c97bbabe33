/*
 * Maps a null string to the empty string and returns any other string unchanged.
 */
package com.jalnono.eccore.base;

public abstract class NullSafeBase {

    public String checkforNull(String item) {
        if (item == null) {
            return "";
        }
        return item;
    }
}
