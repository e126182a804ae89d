// Stands in for the downloader's progress listener.
package c.c;

public interface e_2 {
    void a(i_2 progress);
}
