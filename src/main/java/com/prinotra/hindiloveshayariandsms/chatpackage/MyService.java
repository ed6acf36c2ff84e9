/*
 * Receives broadcasts and answers each one by showing a long toast; nothing else happens.
 */
package com.prinotra.hindiloveshayariandsms.chatpackage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class MyService extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent itself is never read, so every broadcast gets the same message.
        Toast.makeText(context,"Intent Detected.", Toast.LENGTH_LONG).show();
    }


}
