/*
 * Serializable callback that receives the activity once a chat login succeeds.
 */
package com.jalnono.eccore.listeners;

import android.support.v4.app.FragmentActivity;

import java.io.Serializable;

public interface ChatLoggedListener extends Serializable {

    void onChatLoggedOK(FragmentActivity activity);

}
