// Player stand-in: the player factory.
package c.e.b.b;

import android.content.Context;

public final class j_2 {
    private j_2() {
    }

    /**
     * The track selector is ignored; ExoPlayer's factory builds the player around it.
     */
    public static f0 a(Context context, c.e.b.b.p0.c_2 trackSelector) {
        return new f0();
    }
}
