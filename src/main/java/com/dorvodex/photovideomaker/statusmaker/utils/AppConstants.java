/*
 * Holds intent keys and shared flags. BANNER_AD_UNIT_ID repeats the common constant, and
 * isNewSelection is process-wide mutable state, which GalleryActivityTest resets around each test.
 */
package com.dorvodex.photovideomaker.statusmaker.utils;

public class AppConstants {
    public static final String BANNER_AD_UNIT_ID =
            com.dorvodex.photovideomaker.statusmaker.common.AppConstants.bannerAdUnitId;
    public static final String EXTRA_SEARCH_KEYWORD = "search_keyword";
    /**
     * True unless a caller starts GalleryActivity to replace images: then it sets this false, and Done
     * returns the picks instead of starting a new project.
     */
    public static boolean isNewSelection = true;
}
