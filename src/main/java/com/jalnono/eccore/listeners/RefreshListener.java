/*
 * Serializable no-argument refresh callback; NotesDialog calls it after a send or a cancel.
 */
package com.jalnono.eccore.listeners;

import java.io.Serializable;

public interface RefreshListener extends Serializable {
    void onRefreshRequest();
}
