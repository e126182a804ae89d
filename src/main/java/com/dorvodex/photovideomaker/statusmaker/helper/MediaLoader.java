/*
 * Queries the media store once for each image's path, folder id, folder name and MIME type, sorted
 * newest first, and groups the rows into PhotoDirectory objects keyed by folder id. The result is
 * handed to the callback synchronously, on the calling thread.
 */
package com.dorvodex.photovideomaker.statusmaker.helper;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import com.dorvodex.photovideomaker.statusmaker.entity.PhotoDirectory;
import com.dorvodex.photovideomaker.statusmaker.model.MediaItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;

/**
 * Reads the device's images from the media store, newest first, grouped by folder.
 */
public class MediaLoader {

    public interface MediaLoadCallback {
        void onLoaded(List<PhotoDirectory> directories);
    }

    /** GIFs are left out unless args holds SHOW_GIF true. No cursor gives an empty list. */
    public static void loadDirectories(Context context, Bundle args, MediaLoadCallback callback) {
        boolean showGif = args.getBoolean("SHOW_GIF", false);
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE};
        // Keyed by bucket id and kept in first-seen order, so with rows sorted newest first the
        // folders come out ordered by their newest photo; two folders with the same display name
        // stay separate.
        Map<String, PhotoDirectory> directories = new LinkedHashMap<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Column indices follow the projection: 0 is the path, 1 the bucket id, 2 the
                // folder name and 3 the MIME type. A folder that holds only GIFs never appears
                // when GIFs are skipped.
                if (!showGif && "image/gif".equals(cursor.getString(3))) {
                    continue;
                }
                PhotoDirectory directory = directories.get(cursor.getString(1));
                if (directory == null) {
                    directory = new PhotoDirectory(cursor.getString(2));
                    directories.put(cursor.getString(1), directory);
                }
                directory.getPhotos().add(new MediaItem(cursor.getString(0)));
            }
        }
        callback.onLoaded(new ArrayList<>(directories.values()));
    }
}
