// Player stand-in: the player, and b_2 its event listener.
package c.e.b.b;

import c.e.b.b.n0.n;
import c.e.b.b.p0.g_2;

public interface y {
    interface b_2 {
        void o(n trackGroups, g_2 trackSelections);

        void k(g0 timeline, Object manifest, int reason);

        /** playbackState: 2 buffering, 3 ready. */
        void j(boolean playWhenReady, int playbackState);

        void f(h_2 error);

        void g();

        void a(w parameters);

        void c(boolean shuffleModeEnabled);

        void i(boolean isLoading);

        void R0(int repeatMode);

        void d(int reason);
    }
}
