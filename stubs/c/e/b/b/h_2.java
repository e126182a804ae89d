// Player stand-in: the playback error.
package c.e.b.b;

public class h_2 extends Exception {
    public h_2(Throwable cause) {
        super(cause);
    }
}
