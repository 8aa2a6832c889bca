/*
 * Shared static pool size, next slot index, and interstitial unit ID.
 */
package com.welrilio.ren;

public class identification {
    public static int NumAds = 20;
    public static int UnUsedAds = NumAds - 1;
    public static String interstialID = "YOUR_INTERSTITIAL_AD_UNIT_ID";


}
