/*
 * Holds constants for ads and storage, along with isVertical, a mutable static flag that is shared
 * by the whole process and can be changed while the app runs.
 */
package com.dorvodex.photovideomaker.statusmaker.common;

public class AppConstants {
    /** Google's sample banner unit, which serves only test ads. */
    public static final String bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
    /** The app's folder under StoragePaths.getRootPath(), where templates are downloaded and unpacked. */
    public static final String folderName = "StatusMaker";
    /** Picks the theme's preferences file in StatusMakerApp. */
    public static boolean isVertical = false;
}
