/*
 * A folder name plus its photos. getPhotos returns the live list itself, which MediaLoader fills
 * by adding to it, so holders of that list see every later change.
 */
package com.dorvodex.photovideomaker.statusmaker.entity;

import com.dorvodex.photovideomaker.statusmaker.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One folder of images from the media store.
 */
public class PhotoDirectory {
    private final String name;
    private final List<MediaItem> photos = new ArrayList<>();

    public PhotoDirectory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<MediaItem> getPhotos() {
        return photos;
    }
}
