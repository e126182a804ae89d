// Player stand-in: adaptive track selection; a_3 is its factory.
package c.e.b.b.p0;

import c.e.b.b.q0.d_2;

public class a_2 {
    public static class a_3 {
        /**
         * Bandwidth meter ignored; ExoPlayer uses it to choose track bitrates.
         */
        public a_3(d_2 bandwidthMeter) {
        }
    }
}
