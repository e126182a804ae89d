package com.dorvodex.photovideomaker.statusmaker.fragment;

import androidx.fragment.app.Fragment;

/**
 * MainTabsActivity's page for the user's favourite templates.
 */
public class FavoritesFragment extends Fragment {
}
