/*
 * Checks the application class inside Robolectric. The tests confirm that the manifest host
 * creates the class and that it is exposed as the singleton. They cover how the selection list and
 * its per-item counters move together, how settings reset and how the saved theme reads back in
 * each orientation mode. They also check how running services are matched, and that two generated
 * dimension tables agree name by name.
 */
package com.dorvodex.photovideomaker.statusmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.dorvodex.photovideomaker.statusmaker.common.AppConstants;
import com.dorvodex.photovideomaker.statusmaker.model.CacheData;
import com.dorvodex.photovideomaker.statusmaker.model.MediaItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import app.resources.Dimens;
import app.resources.dimen.Dimen;

@RunWith(RobolectricTestRunner.class)
public class StatusMakerAppTest {

    @After
    public void resetMode() {
        // AppConstants.isVertical is static and outlives a test, so it is reset after each one to
        // keep vertical mode from leaking into the next.
        AppConstants.isVertical = false;
    }

    @Test
    public void hostCreatesTheAppFromTheManifest() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof StatusMakerApp);
        // getInstance must hand back the very object Robolectric created, not a second instance.
        assertSame(RuntimeEnvironment.getApplication(), StatusMakerApp.getInstance());
    }

    @Test
    public void selectionKeepsCountsInStep() {
        StatusMakerApp app = StatusMakerApp.getInstance();
        MediaItem a = new MediaItem("/a.jpg");
        MediaItem b = new MediaItem("/b.jpg");
        app.addItem(a);
        // Adding the same item twice keeps both entries and counts two selections, so the list is
        // a, a, b.
        app.addItem(a);
        app.addItem(b);
        assertEquals(2, a.selectionCount);

        // An index past the end is ignored rather than throwing: the size stays 3.
        app.removeItemAt(5);
        assertEquals(3, app.getItems().size());
        // Removing index 0 drops one a (count 2 to 1), then removing b by object drops its only
        // entry (1 to 0), which leaves [a].
        app.removeItemAt(0);
        app.removeItem(b);
        assertEquals(1, a.selectionCount);
        assertEquals(0, b.selectionCount);
        assertEquals(Collections.singletonList(a), app.getItems());

        app.selectedItems.add("x");
        ArrayList<String> before = app.selectedItems;
        // A fresh list replaces the old one, and the old one is left untouched, so a holder of the
        // old reference still sees its one entry.
        app.resetSelectedItems();
        assertNotSame(before, app.selectedItems);
        assertEquals(1, before.size());
        app.clearCache();
        assertTrue(app.getItems().isEmpty());

        // Both setCache and resetSettings are expected to clear the busy flag.
        app.isBusy = true;
        app.setCache(new CacheData());
        assertFalse(app.isBusy);
        app.isBusy = true;
        app.setSelectedIndex(4);
        app.setHeightRatio(7);
        // Whatever they were set to, resetSettings puts the selected index back to -1 and the
        // height ratio back to 4.
        app.resetSettings();
        assertFalse(app.isBusy);
        assertEquals(-1, app.getSelectedIndex());
        assertEquals(4f, app.getHeightRatio(), 0f);
    }

    @Test
    public void savedThemeReadsBackInBothModes() {
        StatusMakerApp app = StatusMakerApp.getInstance();
        AppConstants.isVertical = false;
        app.saveTheme("Horizontal");
        assertEquals("Horizontal", app.getCurrentTheme());
        AppConstants.isVertical = true;
        // In vertical mode the horizontal save is not seen and HORIZONTAL_RECT is returned
        // instead, so each mode reads its own stored theme.
        assertEquals("HORIZONTAL_RECT", app.getCurrentTheme());
        app.saveTheme("Vertical");
        assertEquals("Vertical", app.getCurrentTheme());
    }

    @Test
    public void serviceIsFoundByClassName() {
        Context context = RuntimeEnvironment.getApplication();
        // When no running services are reported, the lookup answers false.
        assertFalse(StatusMakerApp.isServiceRunning(context, StatusMakerApp.class));
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(context, StatusMakerApp.class);
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The shadow replaces the running-service list, so the lookup can only match this one
        // entry by its class name.
        shadowOf(manager).setServices(Collections.singletonList(info));
        assertTrue(StatusMakerApp.isServiceRunning(context, StatusMakerApp.class));
    }

    @Test
    public void dimensionTablesAgreeOnEverySharedName() throws Exception {
        int shared = 0;
        // getFields lists only public fields; each one must exist in Dimen under the same name, or
        // getField throws NoSuchFieldException, and must hold the same value.
        for (Field field : Dimens.class.getFields()) {
            assertEquals(field.getName(), field.getInt(null), Dimen.class.getField(field.getName()).getInt(null));
            // Shifting right by 16 keeps the package and type bytes of a resource id: 2131100317
            // is 0x7F06029D, whose top half is 0x7f06.
            assertEquals(0x7f06, field.getInt(null) >>> 16);
            shared++;
        }
        // Exactly 117 fields are expected, so adding or dropping one in Dimens fails this test.
        assertEquals(117, shared);
        assertEquals(2131100317, Dimens.abc_action_bar_stacked_max_height);
    }
}
