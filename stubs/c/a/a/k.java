// Stands in for the image library's request: p(view) shows the drawable or the file's thumbnail in view.
package c.a.a;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class k {
    private static final int THUMBNAIL_SIZE = 256;
    private final l loader;
    private final int resId;
    private final String path;

    k(l loader, int resId, String path) {
        this.loader = loader;
        this.resId = resId;
        this.path = path;
    }

    public void p(final ImageView view) {
        // Decodes on the calling thread; Glide decodes off the main thread and scales to the
        // view's size.
        loader.run(() -> {
            if (path == null) {
                view.setImageResource(resId);
                return;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = 1;
            while (options.outWidth / (options.inSampleSize * 2) >= THUMBNAIL_SIZE
                    && options.outHeight / (options.inSampleSize * 2) >= THUMBNAIL_SIZE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            view.setImageBitmap(BitmapFactory.decodeFile(path, options));
        });
    }
}
