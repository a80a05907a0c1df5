/*
 * Stand-in for the Appodeal ad SDK, an ad service that is not rebuilt here. It holds only what
 * MainActivity calls, shows no ad and writes each request to the log (tag "Appodeal").
 */
package com.appodeal.ads;

import android.app.Activity;
import android.util.Log;

public class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int BANNER = 2;
    public static final int BANNER_VIEW = 4;

    private static final String TAG = "Appodeal";

    public static void initialize(Activity activity, String appKey, int adTypes) {
        Log.i(TAG, "initialize " + appKey + " for ad types " + adTypes);
    }

    public static void setBannerViewId(int bannerViewId) {
        Log.i(TAG, "banner view id " + bannerViewId);
    }

    public static boolean show(Activity activity, int adTypes) {
        // Always returns false, where the real SDK reports whether an ad was shown.
        Log.i(TAG, "show ad types " + adTypes);
        return false;
    }
}
