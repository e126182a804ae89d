/*
 * Treats a missing adapter the same as zero items. Whichever of the list and the empty view is
 * hidden gets GONE, so it takes up no layout space.
 */
package com.dorvodex.photovideomaker.statusmaker.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows its empty view instead of itself while its adapter has no items, checked again on every data
 * change.
 */
public class EmptyRecyclerView extends RecyclerView {
    private View emptyView;

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // Checks at once so the right view shows before any data change; until an empty view is
        // set, visibility is never touched.
        checkIfEmpty();
    }

    @Override
    protected void rebuild() {
        super.rebuild();
        // Runs after super.rebuild, so it reads the adapter's item count as rebuild left it.
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        if (emptyView != null) {
            boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
