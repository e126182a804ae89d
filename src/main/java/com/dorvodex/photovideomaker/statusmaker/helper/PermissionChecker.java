/*
 * Checks, without asking the user, whether the image-reading permission for this Android version
 * has already been granted.
 */
package com.dorvodex.photovideomaker.statusmaker.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionChecker {
    /** Whether the app may read the device's images: READ_MEDIA_IMAGES from Android 13 on. */
    public static boolean canLoadImages(Context context) {
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        // Below Android 13 this tests READ_EXTERNAL_STORAGE instead.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
