/*
 * PhotoAdapter and SelectedPhotoAdapter call it with the tapped view and the MediaItem affected.
 */
package com.dorvodex.photovideomaker.statusmaker.listener;

import android.view.View;

/**
 * Told when an adapter adds an item to the shared selection or takes one out of it.
 */
public interface OnSelectionChangedListener<T> {
    void onSelectionChanged(View view, T item);
}
