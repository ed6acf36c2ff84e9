/*
 * Defines integer codes naming screens and actions; each value here is unique.
 */
package com.prinotra.hindiloveshayariandsms.constants;

public class PassedInfo {


    public static final int HOME_LOADMORE = 0;
    public static final int CATEGORIES = 1;
    public static final int CHATACTIVITY = 2;
    public static final int INVITE = 3;
    public static final int SHAREAPP = 4;
    public static final int JOINWHATSAPP = 5;
    public static final int OFFERSFORYOU = 6;
    public static final int ACTIVIST = 124;
    /**
     * These codes start at 11, above the 0 to 6 run, so they never collide with it.
     */
    public static final int MAINACTIVTY_HOME=11;
    public static final int MAINACTIVTY_CATEGORIES=12;

    public static final int LOAD_ADS=9898;

}
