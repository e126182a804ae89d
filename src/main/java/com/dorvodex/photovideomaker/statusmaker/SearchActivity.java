package com.dorvodex.photovideomaker.statusmaker;

/**
 * Search results for the keyword that MainTabsActivity passes as AppConstants.EXTRA_SEARCH_KEYWORD.
 */
public class SearchActivity extends BaseActivity {
}
