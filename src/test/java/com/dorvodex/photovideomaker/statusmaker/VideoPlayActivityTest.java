/*
 * Drives VideoPlayActivity against a local BackendServer that serves a temporary folder. Before
 * each test it packs two zips and a preview file and starts the server on port 0. It then points
 * ApiClient.BASE_URL at that server. Each test builds the activity from a JSON VideoInfo extra and
 * waits for the download and player threads. It drains the main Looper before checking views,
 * files in the app folder, started intents, dialogs and toasts. The server also records report
 * submissions, so the fields that were sent can be asserted.
 */
package com.dorvodex.photovideomaker.statusmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import backend.BackendServer;

import com.dorvodex.photovideomaker.statusmaker.api.ApiClient;
import com.dorvodex.photovideomaker.statusmaker.common.AppConstants;
import com.dorvodex.photovideomaker.statusmaker.model.MediaItem;
import com.dorvodex.photovideomaker.statusmaker.model.video.VideoInfo;
import com.dorvodex.photovideomaker.statusmaker.util.storage.StoragePaths;
import com.dorvodex.statusmaker.photovideomaker.statusmaker.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {
    /**
     * A fresh folder is made for each test and deleted afterwards; the tests fetch its files from
     * the server as baseUrl plus the file name.
     */
    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        zip("t1.zip", "a.txt", "b.txt");
        // The second entry climbs out of the extraction folder;
        // failedOrUnsafeDownloadOffersNoUseNow checks that it never lands outside.
        zip("evil.zip", "ok.txt", "../evil.txt");
        // The preview file holds 2048 zero bytes; the tests only check that loading ends with the
        // progress hidden.
        Files.write(served.newFile("preview.mp4").toPath(), new byte[2048]);
        server = new BackendServer(0, served.getRoot());
        server.start();
        // BASE_URL is static, so every ApiClient request during the test goes to this server; it
        // is set after start so that baseUrl is known.
        ApiClient.BASE_URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        // Runs even when a test failed, which frees the server for the next test.
        server.stop();
    }

    private void zip(String name, String... entries) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(served.newFile(name)))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                // Each entry holds its own name as content, which is enough for the files to exist
                // once unpacked.
                out.write(entry.getBytes());
                out.closeEntry();
            }
        }
    }

    private static File appFolder() {
        // The folder where downloads are expected to land: the app folder under the storage root.
        return new File(StoragePaths.getRootPath(), AppConstants.folderName);
    }

    private ActivityController<VideoPlayActivity> build(String zip, String video) {
        VideoInfo info = new VideoInfo();
        // The report test expects this id back as the video_id field.
        info.id = 7;
        info.title = "Sunset";
        info.zipUrl = server.baseUrl() + zip;
        info.videoUrl = server.baseUrl() + video;
        // build runs no lifecycle step; callers choose setup() or setup(state).
        Intent intent = new Intent().putExtra("videoInfo", new Gson().toJson(info));
        return Robolectric.buildActivity(VideoPlayActivity.class, intent);
    }

    /** Lets the background threads finish and runs what they posted to the main Looper. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 500 times, 20 ms apart (about 10 s), and idles the main Looper each time
        // so posted callbacks run; the final assert fails the test if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void settle() throws InterruptedException {
        // Joins every thread whose name starts with download or player, waiting up to 10 s each,
        // then idles the main Looper so their posted results are applied; threads with other names
        // are not awaited.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("download") || thread.getName().startsWith("player")) {
                thread.join(10000);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void previewPlaysAndKeepsItsState() throws Exception {
        ActivityController<VideoPlayActivity> controller = build("t1.zip", "preview.mp4").setup();
        VideoPlayActivity activity = controller.get();
        assertEquals("Sunset", activity.txtTitle.getText().toString());
        // Accepts only 1000 to 1999 written in full, or 2k to 25k, such as 1234 or 17k; 999 and
        // 26k both fail.
        String count = "1\\d{3}|([2-9]|1\\d|2[0-5])k";
        assertTrue(activity.txtView.getText().toString().matches(count));
        assertTrue(activity.txtDownload.getText().toString().matches(count));
        assertEquals(View.VISIBLE, activity.llDownloadnow.getVisibility());
        assertEquals(View.GONE, activity.llUsenow.getVisibility());
        settle();
        assertEquals(View.INVISIBLE, activity.flProgress.getVisibility());

        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // The saved state must record that playback starts as soon as it is ready.
        assertTrue(state.getBoolean("play_when_ready"));
        Bundle again = new Bundle();
        // A second activity restored from the bundle must save the same window and position, so
        // the state survives a round trip.
        build("t1.zip", "preview.mp4").setup(state).saveInstanceState(again);
        assertEquals(state.getInt("window"), again.getInt("window"));
        assertEquals(state.getLong("position"), again.getLong("position"));

        // A file the server does not have must still end with the progress hidden, not left
        // showing.
        VideoPlayActivity broken = build("t1.zip", "missing.mp4").setup().get();
        settle();
        assertEquals(View.INVISIBLE, broken.flProgress.getVisibility());
    }

    @Test
    public void downloadUnpacksAndOffersUseNow() throws Exception {
        VideoPlayActivity activity = build("t1.zip", "preview.mp4").setup().get();
        // A stale file in tempDir and a selected item are set up to show that starting a download
        // clears both.
        StoragePaths.tempDir.mkdirs();
        new File(StoragePaths.tempDir, "old.txt").createNewFile();
        StatusMakerApp.getInstance().addItem(new MediaItem("/a.jpg"));

        activity.llDownloadnow.performClick();
        // This is checked before settle, so the clearing must happen synchronously in the click
        // handler.
        assertFalse(StoragePaths.tempDir.exists());
        assertTrue(StatusMakerApp.getInstance().getItems().isEmpty());
        settle();
        // Once the download thread ends, the progress text reads 100%, even though the view is
        // then hidden.
        assertEquals("100%", activity.cvProgress.getText().toString());
        // The zip is kept next to its unpacked entries in the app folder.
        assertTrue(new File(appFolder(), "t1.zip").isFile());
        assertTrue(new File(appFolder(), "b.txt").isFile());
        assertEquals(View.VISIBLE, activity.llUsenow.getVisibility());
        assertEquals(View.GONE, activity.llDownloadnow.getVisibility());
        assertEquals(View.GONE, activity.cvProgress.getVisibility());

        activity.llUsenow.performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(appFolder().getAbsolutePath(), editor.getStringExtra("fileLocation"));
        // The zip name is passed with a leading slash, and the player screen finishes after
        // starting the editor.
        assertEquals("/t1.zip", editor.getStringExtra("name"));
        assertTrue(activity.isFinishing());

        // Deleting one unpacked file and then reopening shows two things: an existing zip is
        // enough to offer Use Now, and setup unpacks it again without any settle.
        new File(appFolder(), "b.txt").delete();
        VideoPlayActivity reopened = build("t1.zip", "preview.mp4").setup().get();
        assertEquals(View.VISIBLE, reopened.llUsenow.getVisibility());
        assertEquals(View.GONE, reopened.llDownloadnow.getVisibility());
        assertTrue(new File(appFolder(), "b.txt").isFile());
    }

    @Test
    public void failedOrUnsafeDownloadOffersNoUseNow() throws Exception {
        VideoPlayActivity missing = build("missing.zip", "preview.mp4").setup().get();
        // The server has no missing.zip, so the download fails; the download button stays and the
        // progress is hidden.
        missing.llDownloadnow.performClick();
        settle();
        assertEquals(View.VISIBLE, missing.llDownloadnow.getVisibility());
        assertEquals(View.GONE, missing.cvProgress.getVisibility());

        VideoPlayActivity evil = build("evil.zip", "preview.mp4").setup().get();
        evil.llDownloadnow.performClick();
        settle();
        // The unsafe zip itself is still saved, but no entry is extracted, not even the harmless
        // ok.txt, and nothing appears in the parent folder.
        assertTrue(new File(appFolder(), "evil.zip").isFile());
        assertFalse(new File(appFolder(), "ok.txt").exists());
        assertFalse(new File(appFolder().getParentFile(), "evil.txt").exists());
        assertEquals(View.GONE, evil.llUsenow.getVisibility());
    }

    private static Dialog openReport(VideoPlayActivity activity) {
        activity.imgReport.performClick();
        // getLatestDialog gives the most recently shown dialog, which is the report form the click
        // just opened.
        return ShadowDialog.getLatestDialog();
    }

    private static void fill(Dialog dialog, String description, String email) {
        ((EditText) dialog.findViewById(R.id.et_desc)).setText(description);
        ((EditText) dialog.findViewById(R.id.et_email)).setText(email);
        dialog.findViewById(R.id.txt_submit).performClick();
    }

    @Test
    public void reportFormChecksItsFieldsBeforeSending() {
        VideoPlayActivity activity = build("t1.zip", "preview.mp4").setup().get();
        Dialog dialog = openReport(activity);
        EditText description = dialog.findViewById(R.id.et_desc);
        EditText email = dialog.findViewById(R.id.et_email);
        fill(dialog, "", "");
        // With both fields empty, only the description error is asserted, since it is checked
        // first.
        assertEquals("Required", description.getError().toString());
        fill(dialog, "Stolen", "");
        assertEquals("Required", email.getError().toString());
        fill(dialog, "Stolen", "not-an-email");
        // A non-empty email must also look like an address before anything is sent.
        assertEquals("Invalid Email", email.getError().toString());

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the valid form count as offline, so it is not sent and a
        // toast says so instead.
        shadowOf(manager).setActiveNetworkInfo(null);
        fill(dialog, "Stolen", "me@example.com");
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // server.reports holds what the server received; empty shows that no request reached it.
        assertTrue(server.reports.isEmpty());

        dialog.findViewById(R.id.img_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void reportIsSentWithTheCheckedType() throws Exception {
        VideoPlayActivity activity = build("t1.zip", "preview.mp4").setup().get();
        Dialog dialog = openReport(activity);
        ((RadioGroup) dialog.findViewById(R.id.rg_type)).check(R.id.rb_inappropriate);
        fill(dialog, "Stolen", "me@example.com");
        // The progress dialog shows straight after submit, before any reply arrives.
        assertTrue(activity.progressDialog.isShowing());
        // waitFor keeps idling the Looper until the posted success result closes the form.
        waitFor(() -> !dialog.isShowing());
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("Video Reported Successfully", ShadowToast.getTextOfLatestToast());
        Map<String, String> report = server.reports.get(0);
        assertEquals("Inappropriate", report.get("type"));
        assertEquals("Stolen", report.get("description"));
        assertEquals("me@example.com", report.get("email"));
        // The numeric id 7 arrives as the string 7 among the form fields.
        assertEquals("7", report.get("video_id"));
    }

    @Test
    public void reportErrorKeepsTheFormOpen() throws Exception {
        VideoPlayActivity activity = build("t1.zip", "preview.mp4").setup().get();
        // Stopping the server before submitting makes the report request fail.
        server.stop();
        Dialog dialog = openReport(activity);
        fill(dialog, "Stolen", "me@example.com");
        waitFor(() -> !activity.progressDialog.isShowing());
        // On failure the progress dialog closes, but the form stays open and no toast is shown.
        assertTrue(dialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
