// Stand-in for Google Mobile Ads' ad sizes: g is the banner.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize g = new AdSize();

    private AdSize() {
    }
}
