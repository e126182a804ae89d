// Stands in for the downloader's start listener.
package c.c;

public interface f_2 {
    void a();
}
