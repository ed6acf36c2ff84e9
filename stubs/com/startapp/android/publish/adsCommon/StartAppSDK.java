// Stand-in for the StartApp ad SDK, which no registry serves (see README): it shows no ads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the StartApp ad SDK (served by no registry): initialisation only logs the app id.
 */
public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "initialised for " + appId);
    }
}
