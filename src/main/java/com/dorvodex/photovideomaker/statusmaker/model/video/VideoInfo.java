/*
 * Plain public fields, so Gson can read and write it without any accessor methods.
 */
package com.dorvodex.photovideomaker.statusmaker.model.video;

/**
 * A template: its preview video and the zip that holds it, passed to VideoPlayActivity as JSON.
 */
public class VideoInfo {
    public int id;
    public String title;
    public String videoUrl;
    public String zipUrl;
}
