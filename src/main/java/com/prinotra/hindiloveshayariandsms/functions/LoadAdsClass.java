/*
 * Shows a StartApp interstitial ad on demand and records each click on it as a Firebase Analytics
 * event. The caller builds it with a Context and then calls LoadAd_Interstitial. The same Context
 * is used to create the ad and, only once a click arrives, to get the analytics instance.
 */
package com.prinotra.hindiloveshayariandsms.functions;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class LoadAdsClass {

    private String TAG = LoadAdsClass.class.getSimpleName();
    private Context context;
    private FirebaseAnalytics mFirebaseAnalytics;

    public LoadAdsClass(Context context) {
        this.context = context;
    }

    public void LoadAd_Interstitial() {

        // A fresh StartAppAd is created on every call, and nothing about it is kept after the call
        // returns.
        StartAppAd startAppAd = new StartAppAd(context);
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {

            }

            @Override
            public void adDisplayed(Ad ad) {

            }

            // Clicks are logged as the earn-virtual-currency event with item name AdClick. The
            // analytics instance is fetched here, so mFirebaseAnalytics stays null until the first
            // click.
            @Override
            public void adClicked(Ad ad) {
                // Obtain the FirebaseAnalytics instance.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "AdClick");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.EARN_VIRTUAL_CURRENCY, bundle);
            }

            @Override
            public void adNotDisplayed(Ad ad) {

            }
        });

    }

}
