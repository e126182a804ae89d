/*
 * A plain holder: path is the image file's path, and selectionCount starts at zero.
 */
package com.dorvodex.photovideomaker.statusmaker.model;

/**
 * One image on the device. selectionCount is how many times it stands in StatusMakerApp's items.
 */
public class MediaItem {
    public String path;
    public int selectionCount;

    public MediaItem(String path) {
        this.path = path;
    }
}
