// Stands in for the downloader's request builder: a() builds the request.
package c.c.q;

/**
 * No headers, timeouts, tag or priority can be set, unlike PRDownloader's builder.
 */
public class b_2 {
    private final String url;
    private final String dirPath;
    private final String fileName;

    public b_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public a_2 a() {
        return new a_2(url, dirPath, fileName);
    }
}
