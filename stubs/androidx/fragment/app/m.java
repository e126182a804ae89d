// Stands in for AndroidX's FragmentPagerAdapter under its short name: p(i) makes page i, c() counts the
// pages, d(o) tells an object's position (-1: unchanged); a(container, i) puts page i into container.
package androidx.fragment.app;

import android.view.ViewGroup;

public abstract class m {
    private final i_2 fm;

    public m(i_2 fm) {
        this.fm = fm;
    }

    public abstract Fragment p(int i);

    public abstract int c();

    public int d(Object object) {
        return -1;
    }

    public void a(ViewGroup container, int i) {
        // Replaces and commits at once; AndroidX attaches pages and commits later.
        fm.manager.beginTransaction().replace(container.getId(), p(i)).commitNow();
    }
}
