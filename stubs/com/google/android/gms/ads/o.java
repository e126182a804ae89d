// Stand-in for Google Mobile Ads' MobileAds: there is no ad network here, so initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class o {
    private o() {
    }

    /**
     * The listener is never called; MobileAds calls it once initialisation completes.
     */
    public static void a(Context context, com.google.android.gms.ads.z.c_2 listener) {
    }
}
