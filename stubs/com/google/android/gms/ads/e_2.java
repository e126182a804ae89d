// Stand-in for Google Mobile Ads' ad request; a_2 is its builder, d() builds.
package com.google.android.gms.ads;

public class e_2 {
    public static class a_2 {
        public e_2 d() {
            return new e_2();
        }
    }
}
