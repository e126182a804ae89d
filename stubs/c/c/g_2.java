// Stands in for the downloader's entry point: a(url, dir, name) starts building a download request.
package c.c;

public final class g_2 {
    private g_2() {
    }

    public static c.c.q.b_2 a(String url, String dirPath, String fileName) {
        return new c.c.q.b_2(url, dirPath, fileName);
    }
}
