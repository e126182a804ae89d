// Stand-in for Google Mobile Ads' interstitial: no ad network here, so it never loads and b() is false.
// c(request) loads, b() tells whether loaded, i() shows, d(listener) sets the ad listener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void c(e_2 request) {
    }

    public boolean b() {
        return false;
    }

    public void i() {
    }

    public void d(c_2 listener) {
    }
}
