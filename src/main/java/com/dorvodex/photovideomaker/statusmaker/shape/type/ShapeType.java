/*
 * An enum with one constant, HORIZONTAL_RECT, and no other members.
 */
package com.dorvodex.photovideomaker.statusmaker.shape.type;

public enum ShapeType {
    HORIZONTAL_RECT
}
