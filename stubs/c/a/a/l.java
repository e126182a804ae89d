// Stands in for the image library's loader: t(resId) and s(path) make requests; y() pauses and z()
// resumes loading, and requests made while paused run on resume.
package c.a.a;

import java.util.ArrayList;
import java.util.List;

public class l {
    private boolean paused;
    private final List<Runnable> pending = new ArrayList<>();

    l() {
    }

    public k t(int resId) {
        return new k(this, resId, null);
    }

    /** A thumbnail of the image file at path. */
    public k s(String path) {
        return new k(this, 0, path);
    }

    public void y() {
        paused = true;
    }

    public void z() {
        paused = false;
        List<Runnable> ready = new ArrayList<>(pending);
        pending.clear();
        for (Runnable load : ready) {
            load.run();
        }
    }

    void run(Runnable load) {
        if (paused) {
            pending.add(load);
        } else {
            load.run();
        }
    }
}
