/*
 * Receives the position of the directory row that DirectoryAdapter saw tapped.
 */
package com.dorvodex.photovideomaker.statusmaker.listener;

public interface OnDirectoryClickListener {
    void onDirectoryClick(int position);
}
