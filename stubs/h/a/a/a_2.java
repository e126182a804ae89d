// Stands in for zip4j's ZipFile under its short name: b(dir) extracts the whole zip into dir.
package h.a.a;

import net.lingala.zip4j.ZipFile;

import java.io.IOException;

public class a_2 {
    private final String path;

    public a_2(String path) {
        this.path = path;
    }

    public void b(String destination) throws IOException {
        try (ZipFile zip = new ZipFile(path)) {
            zip.extractAll(destination);
        }
    }
}
