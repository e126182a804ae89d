// Stand-in for Google Mobile Ads' ad listener; f() is called when an ad closes.
package com.google.android.gms.ads;

public abstract class c_2 {
    public void f() {
    }

    public void g(int errorCode) {
    }

    public void j() {
    }

    public void k() {
    }

    public void l() {
    }
}
