// Stands in for the downloader's error: why a download failed.
package c.c;

/**
 * PRDownloader's Error also tells server errors from connection errors; here only the cause is
 * kept.
 */
public class a_2 {
    public final Exception cause;

    public a_2(Exception cause) {
        this.cause = cause;
    }
}
