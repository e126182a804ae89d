/*
 * init builds a new InterstitialAd for the given activity and stores it in that activity's
 * interstitialAd field, replacing any earlier one; until init runs, that field stays null.
 */
package com.dorvodex.photovideomaker.statusmaker.common;

import com.dorvodex.photovideomaker.statusmaker.BaseActivity;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.e_2;

/**
 * Prepares the activity's interstitial ad.
 */
public class AdHelper {
    private final BaseActivity activity;

    public AdHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public void init() {
        activity.interstitialAd = new InterstitialAd(activity);
        activity.interstitialAd.c(new e_2.a_2().d());
    }
}
