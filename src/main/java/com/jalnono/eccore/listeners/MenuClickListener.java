/*
 * Serializable no-argument callback, fired when a menu is clicked.
 */
package com.jalnono.eccore.listeners;

import java.io.Serializable;

public interface MenuClickListener extends Serializable {

    void  onMenuClicked();
}
