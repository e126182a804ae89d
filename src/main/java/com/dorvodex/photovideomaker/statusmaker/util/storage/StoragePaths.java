/*
 * Computes file locations under the app's external files folder. tempDir is fixed when the class
 * first loads, so StatusMakerApp's instance must already exist by then; getRootPath computes the
 * path again on every call.
 */
package com.dorvodex.photovideomaker.statusmaker.util.storage;

import com.dorvodex.photovideomaker.statusmaker.StatusMakerApp;

import java.io.File;

public class StoragePaths {
    /** Working files of the template being edited; emptied before a new template is downloaded. */
    public static File tempDir = new File(getRootPath(), "temp");

    /** The app's own external files folder, which it may write without any permission. */
    public static String getRootPath() {
        return StatusMakerApp.getInstance().getExternalFilesDir(null).getAbsolutePath();
    }
}
