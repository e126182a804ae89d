// Stands in for uCrop: reads a crop screen's result extras from the Intent.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class UCrop {
    /**
     * uCrop's values are 69 and 96, and its extra keys begin with com.yalantis.ucrop.
     */
    public static final int REQUEST_CROP = 7001;
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;
    public static final String EXTRA_OUTPUT_URI = "crop_output_uri";
    public static final String EXTRA_ERROR = "crop_error";

    private UCrop() {
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
