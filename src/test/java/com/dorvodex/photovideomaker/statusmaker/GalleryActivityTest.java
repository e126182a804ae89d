/*
 * Robolectric tests that drive GalleryActivity through its public views against a fake media store
 * registered under MediaStore.AUTHORITY. Helpers find views by id in the laid-out tree, tap photo
 * rows, press Done and check the toast, and read which drawable the folder arrow shows. One test
 * sets the static isNewSelection flag to false, so it is reset before and after every test, which
 * keeps the order of tests from changing results.
 */
package com.dorvodex.photovideomaker.statusmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import c.a.a.i_2;

import com.dorvodex.photovideomaker.statusmaker.model.MediaItem;
import com.dorvodex.photovideomaker.statusmaker.utils.AppConstants;
import com.dorvodex.statusmaker.photovideomaker.statusmaker.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /** The device's media store: two folders, one photo of the first a GIF. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Adds rows in array order and ignores the selection and sort order, so the array's
            // order stands in for newest first. Every requested column must be one of the four
            // listed, since indexOf returns -1 for any other and the array lookup then fails.
            MatrixCursor cursor = new MatrixCursor(projection);
            String[][] rows = new String[17][];
            rows[0] = new String[]{"/dcim/c1.jpg", "1", "Camera", "image/jpeg"};
            rows[1] = new String[]{"/dcim/anim.gif", "1", "Camera", "image/gif"};
            // Rows 2 to 16 are 15 Screenshots PNGs in folder 2. With GIFs skipped, Camera keeps
            // only c1.jpg.
            for (int i = 0; i < 15; i++) {
                rows[i + 2] = new String[]{"/shots/s" + i + ".png", "2", "Screenshots", "image/png"};
            }
            List<String> columns = Arrays.asList(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE);
            for (String[] row : rows) {
                Object[] values = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    values[c] = row[columns.indexOf(projection[c])];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        AppConstants.isNewSelection = true;
    }

    @After
    public void tearDown() {
        AppConstants.isNewSelection = true;
    }

    private static GalleryActivity open(Intent intent) {
        // Registered before the activity is built, so the first media query, made during setup,
        // reaches this provider. setup takes the activity through create, start and resume.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        return Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
    }

    /** The views with this id inside root, in order. */
    private static List<View> find(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /**
     * Clicks the parent of the index-th iv_photo, which is the row view on which PhotoAdapter sets
     * its click listener.
     */
    private static void tapPhoto(GalleryActivity activity, int index) {
        ((View) find(activity.rvPhoto, R.id.iv_photo).get(index).getParent()).performClick();
    }

    private static void done(GalleryActivity activity, String toast) {
        activity.txtDone.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the resource id that the arrow's current drawable was created from, ic_arrow_up
     * while the folder list is open.
     */
    private static int arrow(GalleryActivity activity) {
        return shadowOf(activity.icArrow.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void newSelectionPicksFoldersAndPhotos() {
        GalleryActivity activity = open(new Intent());
        // Camera comes first because its rows come first, and it shows one photo because the GIF
        // is skipped. Nothing is picked yet, so the empty view shows and Done refuses.
        assertEquals("Camera", activity.txtDir.getText().toString());
        assertEquals(1, find(activity.rvPhoto, R.id.iv_photo).size());
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        done(activity, "Please Select Images");

        // Each tap on the folder header toggles the folder list and flips the arrow between up and
        // down.
        activity.llDire.performClick();
        assertEquals(View.VISIBLE, activity.rvDirectory.getVisibility());
        assertEquals(R.drawable.ic_arrow_up, arrow(activity));
        activity.llDire.performClick();
        assertEquals(View.GONE, activity.rvDirectory.getVisibility());
        assertEquals(R.drawable.ic_down, arrow(activity));

        activity.llDire.performClick();
        // Row 1 is Screenshots; choosing it closes the list and shows its 15 photos.
        find(activity.rvDirectory, R.id.txt_name).get(1).performClick();
        assertEquals("Screenshots", activity.txtDir.getText().toString());
        assertEquals(View.GONE, activity.rvDirectory.getVisibility());
        assertEquals(R.drawable.ic_down, arrow(activity));
        assertEquals(15, find(activity.rvPhoto, R.id.iv_photo).size());

        // Taps s0, s1 and s0: three picks, and s0's badge reads 2 because the same photo can be
        // picked twice.
        tapPhoto(activity, 0);
        tapPhoto(activity, 1);
        tapPhoto(activity, 0);
        assertEquals("3", activity.txtSelected.getText().toString());
        assertEquals(3, find(activity.rvSelected, R.id.iv_remove).size());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        assertEquals("2", ((TextView) find(activity.rvPhoto, R.id.txt_count).get(0)).getText().toString());

        // Removing strip item 0, the first s0, leaves s1 and s0, so the counter and s0's badge
        // each drop by one. Two picks are still too few for Done.
        find(activity.rvSelected, R.id.iv_remove).get(0).performClick();
        assertEquals("2", activity.txtSelected.getText().toString());
        assertEquals(2, find(activity.rvSelected, R.id.iv_remove).size());
        assertEquals("1", ((TextView) find(activity.rvPhoto, R.id.txt_count).get(0)).getText().toString());
        done(activity, "Select More Images");

        // A third pick, s2, lets Done start SelectedImagesActivity with all three shared items.
        tapPhoto(activity, 2);
        activity.txtDone.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectedImagesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, StatusMakerApp.getInstance().getItems().size());
    }

    @Test
    public void backClosesTheFolderListFirstThenClearsAndLeaves() {
        GalleryActivity activity = open(new Intent());
        // With a pick made and the folder list open, back only closes the list. The back icon then
        // finishes the screen and empties the shared selection.
        tapPhoto(activity, 0);
        activity.llDire.performClick();
        activity.onBackPressed();
        assertEquals(View.GONE, activity.rvDirectory.getVisibility());
        assertFalse(activity.isFinishing());
        activity.ivBack.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(StatusMakerApp.getInstance().getItems().isEmpty());
    }

    @Test
    public void noPhotosShowsOtherView() {
        // Built without the fake provider, so no folders load: the toast appears, the grid gets no
        // adapter and the loading text stays visible.
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertEquals("Show other view", ShadowToast.getTextOfLatestToast());
        assertNull(activity.rvPhoto.getAdapter());
        assertEquals(View.VISIBLE, activity.txtLoading.getVisibility());
    }

    @Test
    public void replacingImagesReturnsExactlyThatMany() {
        // Replace mode: the two old images in imgList set the limit, shown as 0/2 before any pick.
        AppConstants.isNewSelection = false;
        List<MediaItem> old = Arrays.asList(new MediaItem("/old1.jpg"), new MediaItem("/old2.jpg"));
        GalleryActivity activity = open(new Intent().putExtra("imgList", new Gson().toJson(old)));
        assertEquals("0/2", activity.txtSelected.getText().toString());
        activity.llDire.performClick();
        find(activity.rvDirectory, R.id.txt_name).get(1).performClick();

        // A single pick out of two is refused. s4 fills the limit and the s5 tap is ignored, so
        // the result holds s3 then s4, in pick order.
        tapPhoto(activity, 3);
        done(activity, "Please Select Images");
        tapPhoto(activity, 4);
        tapPhoto(activity, 5);
        assertEquals(2, StatusMakerApp.getInstance().getItems().size());
        // A full set finishes the screen with RESULT_OK and returns the picks as JSON under
        // imgList, instead of starting a new project.
        activity.txtDone.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        MediaItem[] picks = new Gson().fromJson(shadowOf(activity).getResultIntent().getStringExtra("imgList"),
                MediaItem[].class);
        assertEquals("/shots/s3.png", picks[0].path);
        assertEquals("/shots/s4.png", picks[1].path);
    }

    @Test
    public void fastScrollPausesImageLoading() {
        GalleryActivity activity = open(new Intent());
        activity.llDire.performClick();
        find(activity.rvDirectory, R.id.txt_name).get(1).performClick();
        // Runs pending main-thread work so the Screenshots grid is laid out before any scrolling.
        shadowOf(Looper.getMainLooper()).idle();
        // An ImageView outside the grid, used only to see whether a load request made through i_2
        // gets delivered.
        ImageView probe = new ImageView(activity);

        // A 45-pixel scroll, then a request, then 5 more pixels: without the images permission the
        // request is still not delivered, and once the permission is granted a small scroll back
        // delivers it.
        activity.rvPhoto.scrollBy(0, 45);
        i_2.x(activity).t(R.drawable.ic_down).p(probe);
        activity.rvPhoto.scrollBy(0, 5);
        assertNull("no permission to load images", probe.getDrawable());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.rvPhoto.scrollBy(0, -5);
        assertTrue(probe.getDrawable() != null);

        // Clears the probe, then drags 90 pixels in one gesture. A request made mid-drag is held,
        // and lifting the finger lets it through.
        probe.setImageDrawable(null);
        long t = SystemClock.uptimeMillis();
        activity.rvPhoto.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        activity.rvPhoto.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 170, 0));
        activity.rvPhoto.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 110, 0));
        i_2.x(activity).t(R.drawable.ic_down).p(probe);
        assertNull(probe.getDrawable());
        activity.rvPhoto.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 110, 0));
        assertTrue(probe.getDrawable() != null);
    }
}
