/*
 * Holds process-wide state for the app: the ordered list of chosen MediaItem objects, selected
 * paths, shape and theme choices, ratios, cache and storage data, and static screen and flag
 * values. onCreate publishes the instance for getInstance and runs setup from the Firebase, ads
 * and com.onesignal packages it imports. addItem and the two remove methods keep each item's
 * selectionCount in step with how many times it sits in items. Theme names persist in
 * SharedPreferences through the paired getCurrentTheme and saveTheme, in a file picked by
 * AppConstants.isVertical.
 */
package com.dorvodex.photovideomaker.statusmaker;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.o;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.u1;
import com.dorvodex.photovideomaker.statusmaker.common.AppConstants;
import com.dorvodex.photovideomaker.statusmaker.model.MediaItem;
import com.dorvodex.photovideomaker.statusmaker.model.CacheData;
import com.dorvodex.photovideomaker.statusmaker.shape.type.ShapeType;
import com.dorvodex.photovideomaker.statusmaker.util.StorageInfo;
import com.dorvodex.photovideomaker.statusmaker.util.ThemeType;

import java.util.ArrayList;

public class StatusMakerApp extends Application {

    /**
     * Shared by screens; duplicates are allowed, and each copy counts once in the item's
     * selectionCount.
     */
    public final ArrayList<MediaItem> items = new ArrayList<>();
    public static int screenWidth = 720;
    public static boolean premiumUnlocked = false;
    public static boolean interstitialShown = false;
    public static int screenHeight = 1280;
    public static int targetWidth = 720;
    public static int targetHeight = 1280;
    public boolean interstitialLoaded = false;
    int selectedIndex = -1;
    public boolean isBusy = false;
    private CacheData cache;
    private StorageInfo storageInfo;
    public int maxCount = Integer.MAX_VALUE;
    private float widthRatio = 3.3f;
    private float heightRatio = 4f;
    public ThemeType theme = ThemeType.Shine;
    public ShapeType shape = ShapeType.HORIZONTAL_RECT;
    public ArrayList<String> selectedItems = new ArrayList<>();
    /**
     * Set in onCreate, so getInstance returns null until the Application has been created.
     */
    private static StatusMakerApp instance;

    public static StatusMakerApp getInstance() {
        return instance;
    }

    /**
     * Compares fully qualified class names against every running service the ActivityManager
     * reports, and returns false when none match.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public StatusMakerApp() {
    }

    /**
     * Appending and incrementing together keep selectionCount equal to the item's copies in items;
     * for example, adding the same item twice leaves it at 2.
     */
    public void addItem(MediaItem item) {
        items.add(item);
        item.selectionCount++;
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        b.o.a_2.k(this);
    }

    /**
     * Restores the selection, limit and busy defaults and sets heightRatio back to 4; widthRatio,
     * theme and the screen sizes keep their values. premiumUnlocked is static, so this clears it
     * for the whole process.
     */
    public void resetSettings() {
        shape = ShapeType.HORIZONTAL_RECT;
        premiumUnlocked = false;
        interstitialLoaded = false;
        maxCount = Integer.MAX_VALUE;
        heightRatio = 4;
        selectedIndex = -1;
        isBusy = false;
    }

    /**
     * getItems returns the same list as items, so both collections end up empty.
     */
    public void clearCache() {
        selectedItems.clear();
        getItems().clear();
        System.gc();
    }

    /**
     * The preferences file depends on AppConstants.isVertical: "vertical_rect" or "theme". saveTheme
     * writes to the same file, so each mode reads what was saved in it.
     */
    public String getCurrentTheme() {
        String prefsName = "theme";
        Enum fallback = ThemeType.Shine;
        if (AppConstants.isVertical) {
            prefsName = "vertical_rect";
            fallback = ShapeType.HORIZONTAL_RECT;
        }
        SharedPreferences pref = getSharedPreferences(prefsName, MODE_PRIVATE);
        // When nothing was saved, the fallback's toString() is returned, for example from
        // ThemeType.Shine in the non-vertical mode.
        return pref.getString("current_theme", fallback.toString());
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public CacheData getCache() {
        return cache;
    }

    public StorageInfo getStorageInfo() {
        return storageInfo;
    }

    public float getWidthRatio() {
        return widthRatio;
    }

    public float getHeightRatio() {
        return heightRatio;
    }

    public ArrayList<MediaItem> getItems() {
        return items;
    }

    /**
     * Replaces the list instead of clearing it, so a caller still holding the old reference keeps
     * its contents.
     */
    public void resetSelectedItems() {
        selectedItems = new ArrayList<>();
    }

    /**
     * Only the upper bound is checked: a position at or above size() is ignored, while a negative
     * one makes ArrayList.remove throw.
     */
    public void removeItemAt(int position) {
        if (position < items.size()) {
            MediaItem item = items.remove(position);
            item.selectionCount--;
        }
    }

    /**
     * ArrayList.remove drops only the first equal element, and the count goes down by one whether
     * or not a match was found.
     */
    public void removeItem(MediaItem item) {
        items.remove(item);
        item.selectionCount--;

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the library setup below, so getInstance works from this point on.
        instance = this;
        // The completion callback is empty, so nothing here depends on its status.
        o.a(this, new com.google.android.gms.ads.z.c_2() {
            @Override
            public void a(com.google.android.gms.ads.z.b_2 initializationStatus) {

            }
        });
        FirebaseAnalytics.getInstance(this);

        u1.p builder = u1.r1(this);
        builder.a(u1.b0.Notification);
        builder.c(true);
        builder.b();
    }

    /**
     * Writes to the same file that getCurrentTheme reads for the current mode; commit() writes
     * synchronously, and its boolean result is not used.
     */
    public void saveTheme(String value) {
        String prefsName = AppConstants.isVertical ? "vertical_rect" : "theme";
        SharedPreferences pref = getSharedPreferences(prefsName, MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("current_theme", value);
        editor.commit();
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    /**
     * Storing a new cache also clears isBusy.
     */
    public void setCache(CacheData cache) {
        isBusy = false;
        this.cache = cache;
    }

    public void setStorageInfo(StorageInfo info) {
        this.storageInfo = info;

    }

    public void setHeightRatio(float ratio) {
        this.heightRatio = ratio;
    }


}
