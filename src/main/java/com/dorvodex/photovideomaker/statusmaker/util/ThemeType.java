/*
 * An enum with one constant, Shine, and no fields or methods.
 */
package com.dorvodex.photovideomaker.statusmaker.util;

public enum ThemeType {
    Shine
}
