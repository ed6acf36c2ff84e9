/*
 * Single-method contract: an implementer loads an ad when loadAd is called.
 */
package com.prinotra.hindiloveshayariandsms.interfaces;

public interface LoadAds {

    void loadAd();

}
