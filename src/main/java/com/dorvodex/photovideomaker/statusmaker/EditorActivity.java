package com.dorvodex.photovideomaker.statusmaker;

/**
 * Edits the template unpacked in the "fileLocation" folder, downloaded as "name".
 */
public class EditorActivity extends BaseActivity {
}
