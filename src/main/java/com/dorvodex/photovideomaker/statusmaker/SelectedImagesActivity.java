package com.dorvodex.photovideomaker.statusmaker;

/**
 * Starts a new project from the images picked in GalleryActivity (StatusMakerApp.getItems()).
 */
public class SelectedImagesActivity extends BaseActivity {
}
