// Stands in for the downloader's pause listener.
package c.c;

public interface d_2 {
    void onPause();
}
