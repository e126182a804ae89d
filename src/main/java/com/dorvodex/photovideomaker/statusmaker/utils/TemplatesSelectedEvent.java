package com.dorvodex.photovideomaker.statusmaker.utils;

/**
 * Posted on the event bus each time the templates tab is tapped.
 */
public class TemplatesSelectedEvent {
}
