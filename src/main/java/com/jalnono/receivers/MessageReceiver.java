/*
 * Receives broadcasts and reads the "message" character-sequence extra from each incoming intent.
 */
package com.jalnono.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MessageReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent)
    {
        intent.getCharSequenceExtra("message");
    }
}
