// Stands in for the downloader's request: K starts a real HTTP download into dirPath/fileName on a
// background thread and calls the listeners on the main Looper.
package c.c.q;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler main = new Handler(Looper.getMainLooper());
    private c.c.f_2 onStart;
    private c.c.e_2 onProgress;

    a_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public a_2 F(c.c.f_2 listener) {
        onStart = listener;
        return this;
    }

    /** Nothing pauses or cancels these downloads, so the pause and cancel listeners are never called. */
    public a_2 D(c.c.d_2 listener) {
        return this;
    }

    public a_2 C(c.c.b_2 listener) {
        return this;
    }

    public a_2 E(c.c.e_2 listener) {
        onProgress = listener;
        return this;
    }

    /**
     * Returns nothing; PRDownloader's start gives the download's id, which its pause, resume and
     * cancel calls take.
     */
    public void K(final c.c.c_2 listener) {
        if (onStart != null) {
            main.post(onStart::a);
        }
        // A new thread per download; PRDownloader runs downloads on a shared executor.
        new Thread(() -> {
            File target = new File(dirPath, fileName);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                long total = connection.getContentLengthLong();
                target.getParentFile().mkdirs();
                // Writes straight to the target; PRDownloader writes to a temporary file that it
                // can resume from.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final c.c.i_2 progress = new c.c.i_2(done, total);
                        if (onProgress != null) {
                            main.post(() -> onProgress.a(progress));
                        }
                    }
                }
                main.post(listener::a);
            } catch (IOException e) {
                target.delete();
                final c.c.a_2 error = new c.c.a_2(e);
                main.post(() -> listener.b(error));
            }
        }, "download " + fileName).start();
    }
}
