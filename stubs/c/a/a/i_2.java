// Stands in for the image library's entry point: x(context) gives that screen's image loader.
package c.a.a;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public final class i_2 {
    private static final Map<Context, l> LOADERS = new WeakHashMap<>();

    private i_2() {
    }

    /**
     * These loaders ignore the screen's lifecycle; Glide's pause, resume and clear with it.
     */
    public static l x(Context context) {
        synchronized (LOADERS) {
            l loader = LOADERS.get(context);
            if (loader == null) {
                loader = new l();
                LOADERS.put(context, loader);
            }
            return loader;
        }
    }
}
