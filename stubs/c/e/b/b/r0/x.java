// Player stand-in: utilities; v(context, name) is the user agent.
package c.e.b.b.r0;

import android.content.Context;
import android.os.Build;

public final class x {
    private x() {
    }

    public static String v(Context context, String applicationName) {
        // ExoPlayer's version also puts in the app's version name and the library version.
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
