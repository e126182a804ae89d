/*
 * Robolectric tests of MainTabsActivity's tabs and search box. Each tab swaps the fragment in
 * videoPager, sets the title and the search box, and shows its own selected and animated icons
 * while hiding the others'; the templates tab also posts a TemplatesSelectedEvent. A search action
 * starts SearchActivity with the trimmed keyword and then clears the box.
 */
package com.dorvodex.photovideomaker.statusmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dorvodex.photovideomaker.statusmaker.fragment.FavoritesFragment;
import com.dorvodex.photovideomaker.statusmaker.fragment.HomeFragment;
import com.dorvodex.photovideomaker.statusmaker.fragment.TemplatesFragment;
import com.dorvodex.photovideomaker.statusmaker.utils.AppConstants;
import com.dorvodex.photovideomaker.statusmaker.utils.TemplatesSelectedEvent;
import com.dorvodex.statusmaker.photovideomaker.statusmaker.R;
import com.google.android.gms.ads.AdView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainTabsActivityTest {
    /**
     * Collects the events that onEvent receives while this test object is registered on the
     * default EventBus.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(TemplatesSelectedEvent event) {
        events.add(event);
    }

    private static Class<?> page(MainTabsActivity activity) {
        // Looks up the fragment currently in videoPager through the platform fragment manager.
        return activity.getFragmentManager().findFragmentById(R.id.videoPager).getClass();
    }

    private static void assertTab(View plain, View selected, View anim, boolean chosen) {
        // A chosen tab hides its plain icon and shows its selected and animated views, and an
        // unchosen tab shows the reverse. All of these use INVISIBLE rather than GONE.
        assertEquals(chosen ? View.INVISIBLE : View.VISIBLE, plain.getVisibility());
        assertEquals(chosen ? View.VISIBLE : View.INVISIBLE, selected.getVisibility());
        assertEquals(chosen ? View.VISIBLE : View.INVISIBLE, anim.getVisibility());
    }

    @Test
    public void tabsSwitchPageTitleAndIcons() {
        MainTabsActivity activity = Robolectric.buildActivity(MainTabsActivity.class).setup().get();
        assertEquals(HomeFragment.class, page(activity));
        assertEquals(View.VISIBLE, activity.etSearch.getVisibility());
        // The first child of adMobView must be an AdView, present once the activity is set up.
        assertTrue(((ViewGroup) activity.findViewById(R.id.adMobView)).getChildAt(0) instanceof AdView);

        activity.favorites.performClick();
        assertEquals(FavoritesFragment.class, page(activity));
        assertEquals("My Favorite", activity.txtTitle.getText().toString());
        assertEquals(View.GONE, activity.etSearch.getVisibility());
        assertTab(activity.favorites, activity.favoritesSelect, activity.favAnim, true);
        assertTab(activity.homeall, activity.homeSelect, activity.homeAnim, false);

        // Registered only around the templates click, so exactly one event is counted. The finally
        // block unregisters even if the click throws, so the default bus does not keep this test
        // object.
        EventBus.getDefault().register(this);
        try {
            activity.templates.performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, events.size());
        assertEquals(TemplatesFragment.class, page(activity));
        assertEquals("My Template", activity.txtTitle.getText().toString());
        assertTab(activity.templates, activity.templatesSelect, activity.tempAnim, true);
        assertTab(activity.favorites, activity.favoritesSelect, activity.favAnim, false);

        activity.homeall.performClick();
        assertEquals(HomeFragment.class, page(activity));
        assertEquals(View.VISIBLE, activity.etSearch.getVisibility());
        // Home shows the search box and hides the title with GONE, while the other tabs show a
        // title and hide the search box.
        assertEquals(View.GONE, activity.txtTitle.getVisibility());
        assertTab(activity.homeall, activity.homeSelect, activity.homeAnim, true);
        assertTab(activity.templates, activity.templatesSelect, activity.tempAnim, false);

        // The back image finishes the activity.
        activity.imgBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchOpensSearchActivityWithTrimmedKeyword() {
        MainTabsActivity activity = Robolectric.buildActivity(MainTabsActivity.class).setup().get();
        TextView.OnEditorActionListener listener = shadowOf(activity.etSearch).getOnEditorActionListener();
        activity.etSearch.setText("   ");
        // A blank keyword still consumes the search action, returning true, but starts nothing.
        assertTrue(listener.onEditorAction(activity.etSearch, EditorInfo.IME_ACTION_SEARCH, null));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Any action other than search is left unhandled.
        assertFalse(listener.onEditorAction(activity.etSearch, EditorInfo.IME_ACTION_DONE, null));

        activity.etSearch.setText("  cats ");
        // Surrounding spaces are trimmed before the keyword goes into the intent, and the box is
        // cleared afterwards.
        assertTrue(listener.onEditorAction(activity.etSearch, EditorInfo.IME_ACTION_SEARCH, null));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("cats", started.getStringExtra(AppConstants.EXTRA_SEARCH_KEYWORD));
        assertEquals("", activity.etSearch.getText().toString());
    }
}
