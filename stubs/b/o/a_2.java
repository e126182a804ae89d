// Stand-in for MultiDex under its short name: one dex file here, so k(context) does nothing.
package b.o;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static void k(Context context) {
    }
}
