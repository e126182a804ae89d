// Stand-in for Google Mobile Ads' initialisation status.
package com.google.android.gms.ads.z;

public interface b_2 {
}
