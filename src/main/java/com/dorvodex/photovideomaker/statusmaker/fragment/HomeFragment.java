package com.dorvodex.photovideomaker.statusmaker.fragment;

import androidx.fragment.app.Fragment;

/**
 * MainTabsActivity's home page, where the search box is used.
 */
public class HomeFragment extends Fragment {
}
