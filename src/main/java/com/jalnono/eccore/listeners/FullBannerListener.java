/*
 * Callback told the dialog position at which a full banner was shown.
 */
package com.jalnono.eccore.listeners;

public interface FullBannerListener {
    void onFullBannerShownOK(int positionDialog);
}
