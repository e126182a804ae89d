// Stands in for the downloader's progress: k bytes so far of l in all (-1 when the server gives no length).
package c.c;

public class i_2 {
    public final long k;
    public final long l;

    public i_2(long k, long l) {
        this.k = k;
        this.l = l;
    }
}
