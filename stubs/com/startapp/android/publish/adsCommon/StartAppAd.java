// Stand-in for the StartApp ad SDK, which no registry serves (see README): it shows no ads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * Stand-in for the StartApp ad SDK (served by no registry): it shows no ad and tells the listener
 * so through adNotDisplayed.
 */
public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
        Log.i("StartAppSDK", "splash disabled");
    }

    public void showAd(AdDisplayListener listener) {
        Log.i("StartAppSDK", "no ad shown");
        listener.adNotDisplayed(this);
    }
}
