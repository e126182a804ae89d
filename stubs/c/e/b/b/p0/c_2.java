// Player stand-in: the track selector.
package c.e.b.b.p0;

public class c_2 {
    /**
     * Factory ignored; ExoPlayer's DefaultTrackSelector makes its selections with it.
     */
    public c_2(a_2.a_3 trackSelectionFactory) {
    }
}
