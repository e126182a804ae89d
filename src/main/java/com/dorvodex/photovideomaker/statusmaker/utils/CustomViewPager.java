/*
 * A FrameLayout that hands page display to its m adapter: setCurrentItem passes itself and the
 * index to the adapter's a. An index below zero, an index not below the adapter's c, or a missing
 * adapter makes the call do nothing.
 */
package com.dorvodex.photovideomaker.statusmaker.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.m;

/**
 * Shows one page of its adapter at a time, the one setCurrentItem names. Pages change only through
 * setCurrentItem, never by swiping.
 */
public class CustomViewPager extends FrameLayout {
    private m adapter;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(m adapter) {
        this.adapter = adapter;
    }

    public void setCurrentItem(int item) {
        if (adapter != null && item >= 0 && item < adapter.c()) {
            adapter.a(this, item);
        }
    }
}
