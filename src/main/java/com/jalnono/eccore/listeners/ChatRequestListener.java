/*
 * Serializable callback that receives a position, a context and a chat id after a chat request.
 */
package com.jalnono.eccore.listeners;

import android.content.Context;

import java.io.Serializable;

public interface ChatRequestListener extends Serializable {
    void onChatRequestBack(int positionActionBajaOK, Context context, String chatId);

}
