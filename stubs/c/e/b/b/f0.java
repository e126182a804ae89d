// Player stand-in: decodes nothing, but reports to its listeners as a player would: buffering (2) once
// prepared, then ready (3) when the media URI can be opened, or an error when it can't. Its position
// is the one sought to, plus the time passed since it became ready to play.
package c.e.b.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import c.e.b.b.n0.f_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class f0 implements y {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<y.b_2> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private int windowIndex;
    private long positionMs;
    private long playingSince = -1;

    f0() {
    }

    /** setRepeatMode */
    public void m0(int repeatMode) {
    }

    /** setPlayWhenReady */
    public void i0(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** getPlayWhenReady */
    public boolean d0() {
        return playWhenReady;
    }

    /** seekTo */
    public void c0(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    /** getCurrentWindowIndex */
    public int e0() {
        return windowIndex;
    }

    /** getCurrentPosition */
    public long h0() {
        return playingSince < 0 ? positionMs : positionMs + SystemClock.uptimeMillis() - playingSince;
    }

    /** addListener */
    public void f0(y.b_2 listener) {
        listeners.add(listener);
    }

    /** prepare */
    public void b(f_2 source, boolean resetPosition, boolean resetState) {
        main.post(() -> state(2));
        new Thread(() -> {
            try (InputStream in = new URL(String.valueOf(source.uri)).openStream()) {
                main.post(() -> state(3));
            } catch (IOException e) {
                main.post(() -> {
                    for (y.b_2 listener : listeners) {
                        listener.f(new h_2(e));
                    }
                });
            }
        }, "player").start();
    }

    private void state(int playbackState) {
        if (playbackState == 3 && playWhenReady) {
            playingSince = SystemClock.uptimeMillis();
        }
        for (y.b_2 listener : listeners) {
            listener.j(playWhenReady, playbackState);
        }
    }

    /**
     * Does nothing; ExoPlayer moves to idle and tells its listeners.
     */
    public void stop() {
    }

    /** release: no listener hears of this player again. */
    public void a() {
        listeners.clear();
    }
}
