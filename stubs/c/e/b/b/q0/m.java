// Player stand-in: the default data source factory.
package c.e.b.b.q0;

import android.content.Context;

public class m implements g_2.a_2 {
    /**
     * All arguments are ignored; ExoPlayer's factory makes data sources with this user agent.
     */
    public m(Context context, String userAgent, t listener) {
    }
}
