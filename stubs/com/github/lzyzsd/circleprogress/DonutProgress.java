// Stands in for DonutProgress: a TextView; the caller sets the percentage as its text, and no ring is drawn.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DonutProgress extends TextView {
    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored; DonutProgress stores the value and redraws its ring and percentage.
     */
    public void setProgress(int progress) {
    }
}
