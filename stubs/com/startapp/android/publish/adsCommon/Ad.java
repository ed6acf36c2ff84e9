// Stand-in for the StartApp ad SDK, which no registry serves (see README): it shows no ads.
package com.startapp.android.publish.adsCommon;

/**
 * Stand-in for the StartApp ad SDK (served by no registry): the ad handed to display listeners.
 */
public class Ad {
}
