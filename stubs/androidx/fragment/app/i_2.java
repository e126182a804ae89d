// Stands in for AndroidX's FragmentManager under its short name: wraps the activity's framework one.
package androidx.fragment.app;

import android.app.FragmentManager;

public class i_2 {
    final FragmentManager manager;

    public i_2(FragmentManager manager) {
        this.manager = manager;
    }
}
