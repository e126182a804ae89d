// Player stand-in: the extractor media source; b_2 is its factory, a(uri) makes one.
package c.e.b.b.n0;

import android.net.Uri;

import c.e.b.b.q0.g_2;

public class d_2 extends f_2 {
    d_2(Uri uri) {
        super(uri);
    }

    public static class b_2 {
        /**
         * The data source factory is ignored; ExoPlayer loads the media through it.
         */
        public b_2(g_2.a_2 dataSourceFactory) {
        }

        public f_2 a(Uri uri) {
            return new d_2(uri);
        }
    }
}
