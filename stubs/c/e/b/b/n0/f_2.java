// Player stand-in: a media source, the URI to play.
package c.e.b.b.n0;

import android.net.Uri;

public abstract class f_2 {
    public final Uri uri;

    protected f_2(Uri uri) {
        this.uri = uri;
    }
}
