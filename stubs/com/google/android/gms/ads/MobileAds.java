package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads, which no package registry serves. The ad service is not
 * rebuilt: this only lets the app's code start without it.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
