/*
 * Shows one video entry: it plays videoInfo.videoUrl, shows random view and download counts, and
 * manages the entry's zip in the app folder under StoragePaths.getRootPath(). initData parses the
 * videoInfo JSON extra, unpacks an already downloaded zip or offers a download, and restores the
 * playback fields saved by onSaveInstanceState. initPlayer builds the player on every onResume,
 * and releasePlayer tears it down on pause, stop and destroy, copying the position fields back so
 * the next initPlayer resumes there. startDownload fetches and unpacks the zip; "use now" then
 * opens EditorActivity with the folder path and file name, and the report dialog posts to
 * ApiService.
 */
package com.dorvodex.photovideomaker.statusmaker;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import c.e.b.b.f0;
import c.e.b.b.g0;
import c.e.b.b.j_2;
import c.e.b.b.n0.f_2;
import c.e.b.b.n0.n;
import c.e.b.b.q0.g_2;
import c.e.b.b.q0.k_2;
import c.e.b.b.q0.m;
import c.e.b.b.q0.t;
import c.e.b.b.r0.x;
import c.e.b.b.w;
import c.e.b.b.y;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.e_2;
import com.dorvodex.photovideomaker.statusmaker.api.ApiClient;
import com.dorvodex.photovideomaker.statusmaker.api.ApiService;
import com.dorvodex.photovideomaker.statusmaker.common.AdHelper;
import com.dorvodex.photovideomaker.statusmaker.common.AppConstants;
import com.dorvodex.photovideomaker.statusmaker.model.video.VideoInfo;
import com.dorvodex.photovideomaker.statusmaker.network.response.ReportResponse;
import com.dorvodex.photovideomaker.statusmaker.util.storage.StoragePaths;
import com.dorvodex.statusmaker.photovideomaker.statusmaker.R;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Enumeration;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class VideoPlayActivity extends BaseActivity implements y.b_2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.player_view)
    PlayerView playerView;
    @BindView(R.id.ll_downloadnow)
    LinearLayout llDownloadnow;
    @BindView(R.id.cv_progress)
    DonutProgress cvProgress;
    @BindView(R.id.ll_usenow)
    LinearLayout llUsenow;
    @BindView(R.id.fl_progress)
    FrameLayout flProgress;
    @BindView(R.id.img_report)
    ImageView imgReport;
    @BindView(R.id.txt_view)
    TextView txtView;
    @BindView(R.id.txt_download)
    TextView txtDownload;
    private AdView adView;
    private AdHelper adHelper;
    private VideoInfo videoInfo;
    private ApiService apiService;
    private CompositeDisposable disposables;
    private StatusMakerApp app;
    /**
     * Stays null when videoInfo.videoUrl fails to parse; initPlayer then gives Uri.parse the text
     * "null" from String.valueOf.
     */
    private URI videoUri;
    /**
     * Last path segment of the zip URL including its leading '/', for example "/abc.zip"; it names
     * the zip on disk and is passed to the editor.
     */
    private String fileName;
    private PlayerView localPlayerView;
    private ImageView exoController;
    private f0 player;
    private f_2 mediaSource;
    private c.e.b.b.p0.c_2 trackSelector;
    /**
     * The resume fields are saved across recreation by onSaveInstanceState and refreshed by
     * releasePlayer; a resumeWindow of -1 makes hasResumePosition false.
     */
    private boolean hasResumePosition;
    private boolean playWhenReady;
    private int resumeWindow;
    private long resumePosition;
    private boolean autoPlay;
    private c.e.b.b.q0.d_2 bandwidthMeter;
    /**
     * Built once in initData and reused by every initPlayer call; it shares bandwidthMeter with
     * the track selection factory.
     */
    private g_2.a_2 dataSourceFactory;


    /**
     * Adds a new AdView to the adMobView container and requests an ad for it; the lifecycle
     * methods call into adView only when it is set.
     */
    private void loadBannerAd() {
        RelativeLayout ad = findViewById(R.id.adMobView);
        adView = new AdView(this);
        adView.setAdSize(AdSize.g);
        adView.setAdUnitId(AppConstants.bannerAdUnitId);
        ad.addView(adView);
        e_2 adRequest = new e_2.a_2().d();
        adView.b(adRequest);
    }

    /**
     * Throws before any extraction if an entry's canonical path would land outside destDir. The
     * base keeps a trailing separator so that, for a destDir of "/a/b", a path like "/a/bc/x" is
     * rejected even though it shares the prefix. An entry resolving exactly to destDir is
     * accepted. The ZipFile is closed in finally, including when the exception is thrown.
     */
    private static void checkZipEntries(File zip, File destDir) throws IOException {
        String basePath = destDir.getCanonicalPath();
        String base = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        ZipFile zf = new ZipFile(zip);
        try {
            Enumeration<? extends ZipEntry> entries = zf.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String target = new File(destDir, entry.getName()).getCanonicalPath();
                if (!target.equals(basePath) && !target.startsWith(base)) {
                    throw new IOException("Zip entry outside target folder: " + entry.getName());
                }
            }
        } finally {
            zf.close();
        }
    }

    // Random count from 1000 to 25000; from 2000 up it is shown in thousands with a "k" suffix.
    private String randomViewCountText() {
        Random r = new Random();
        int count = r.nextInt(24001) + 1000;
        // For example, 1999 gives thousands 1 and shows "1999", while 12345 gives 12 and shows
        // "12k", with integer division dropping the remainder.
        int thousands = count / 1000;
        return Math.abs(thousands) > 1 ? String.valueOf(thousands) + "k" : String.valueOf(count);
    }

    /**
     * Builds a cancellable report dialog. Submit checks the description, then whether the email is
     * present, then its format, and stops at the first error.
     */
    private void showReportDialog() {
        Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_report);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView txt_submit = dialog.findViewById(R.id.txt_submit);
        ImageView img_close = dialog.findViewById(R.id.img_close);
        EditText et_desc = dialog.findViewById(R.id.et_desc);
        EditText et_email = dialog.findViewById(R.id.et_email);
        RadioGroup rg_type = dialog.findViewById(R.id.rg_type);
        img_close.setOnClickListener(v -> dialog.dismiss());
        txt_submit.setOnClickListener(v -> {
            hideKeyboard(this, txt_submit);
            if (et_desc.getText().toString().isEmpty()) {
                et_desc.setError("Required");
            } else if (et_email.getText().toString().isEmpty()) {
                et_email.setError("Required");
            } else if (!Patterns.EMAIL_ADDRESS.matcher(et_email.getText().toString()).matches()) {
                et_email.setError("Invalid Email");
            } else {
                // The checked radio button's text is sent as the report type.
                int selectedId = rg_type.getCheckedRadioButtonId();
                RadioButton radBtn = dialog.findViewById(selectedId);
                if (isNetworkAvailable()) {
                    progressDialog.show();
                    // The request runs on the io scheduler; its subscription goes into
                    // disposables, so onDestroy cancels it if it is still pending.
                    apiService.reportVideo(radBtn.getText().toString(),
                            et_desc.getText().toString(), et_email.getText().toString(), String.valueOf(videoInfo.id)).
                            observeOn(d.a.j.b.a_2.a())
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .subscribe(new Observer<ReportResponse>() {
                                @Override
                                public void onComplete() {
                                    progressDialog.dismiss();
                                    dialog.dismiss();
                                }

                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    disposables.add(disposable);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Only the progress dialog closes, so the report dialog stays
                                    // open with the user's input.
                                    progressDialog.dismiss();
                                }

                                @Override
                                public void onNext(ReportResponse response) {
                                    if (response != null && response.success) {
                                        Toast.makeText(VideoPlayActivity.this, "Video Reported Successfully", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                } else {
                    Toast.makeText(VideoPlayActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialog.show();
    }


    /**
     * Reads the ButterKnife fields, so onCreate calls it only after bind.
     */
    private void initData(Bundle savedInstanceState) {


        loadBannerAd();

        apiService = ApiClient.getClient().create(ApiService.class);
        // Created here; the report request adds to it and onDestroy disposes it.
        disposables = new CompositeDisposable();
        app = StatusMakerApp.getInstance();
        adHelper = new AdHelper(VideoPlayActivity.this);
        adHelper.init();

        // The setup driven by videoInfo runs only when the intent has extras; the playback setup
        // below runs either way.
        if (getIntent().getExtras() != null) {
            String JsonString = getIntent().getStringExtra("videoInfo");
            videoInfo = new Gson().fromJson(JsonString, VideoInfo.class);
            txtTitle.setText(videoInfo.title);
            txtDownload.setText(randomViewCountText());
            txtView.setText(randomViewCountText());
            try {
                videoUri = new URI(videoInfo.videoUrl);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            // zipUrl must contain '/', otherwise substring(-1) throws. Keeping the slash turns
            // ".../t/abc.zip" into "/abc.zip".
            String s = videoInfo.zipUrl;
            fileName = s.substring(s.lastIndexOf('/'));
            File downloadedZip = new File(StoragePaths.getRootPath() + "/" + AppConstants.folderName + "/" + fileName);

            // An existing zip is checked and unpacked into the folder again on each open, so "use
            // now" appears without a new download.
            if (downloadedZip.exists()) {
                File filedir = new File(StoragePaths.getRootPath() + "/" + AppConstants.folderName + "/");
                File file = new File(filedir, fileName);
                if (!file.exists()) {
                    file.mkdir();
                }
                try {
                    // The entry check runs before unpacking. On an IOException "download" is
                    // offered again instead of "use now".
                    checkZipEntries(file, filedir);
                    net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile(file.getPath());
                    zipFile.extractAll(filedir.getPath());

                    llDownloadnow.setVisibility(View.GONE);
                    cvProgress.setVisibility(View.GONE);
                    llUsenow.setVisibility(View.VISIBLE);
                } catch (IOException e) {
                    e.printStackTrace();
                    llDownloadnow.setVisibility(View.VISIBLE);
                    cvProgress.setVisibility(View.GONE);
                    llUsenow.setVisibility(View.GONE);
                }

            } else {
                llDownloadnow.setVisibility(View.VISIBLE);
                cvProgress.setVisibility(View.GONE);
                llUsenow.setVisibility(View.GONE);
            }
        }
        // Stays visible until j sees the ready state or f sees an error.
        flProgress.setVisibility(View.VISIBLE);

        // A first launch plays from window 0 at position 0; after recreation, the keys written by
        // onSaveInstanceState are read back.
        if (savedInstanceState == null) {
            playWhenReady = true;
            resumeWindow = 0;
            resumePosition = 0L;
        } else {
            playWhenReady = savedInstanceState.getBoolean("play_when_ready");
            resumeWindow = savedInstanceState.getInt("window");
            resumePosition = savedInstanceState.getLong("position");
        }
        autoPlay = true;
        bandwidthMeter = new k_2();
        dataSourceFactory = new m(this, x.v(this, "mediaPlayerSample"), (t) bandwidthMeter);
        exoController = findViewById(R.id.exo_controller);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        ButterKnife.bind(this);
        initData(savedInstanceState);
    }

    /**
     * releasePlayer returns at once here if onPause or onStop already cleared player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null)
            adView.a();
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        releasePlayer();
    }

    /**
     * Releasing on pause means a fresh player is built by onResume each time the screen comes
     * back.
     */
    @Override
    protected void onPause() {
        if (adView != null)
            adView.c();
        super.onPause();
        releasePlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null)
            adView.d();
        initPlayer();
    }

    /**
     * Stores the values last written by releasePlayer, or the initial ones if the player has not
     * been released yet.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("play_when_ready", playWhenReady);
        outState.putInt("window", resumeWindow);
        outState.putLong("position", resumePosition);
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds a new player on every call and registers this activity as its listener; the media
     * source comes from the shared dataSourceFactory and videoUri.
     */
    private void initPlayer() {

        localPlayerView = findViewById(R.id.player_view);
        localPlayerView.requestFocus();
        c.e.b.b.p0.a_2.a_3 videoTrackSelectionFactory = new c.e.b.b.p0.a_2.a_3(bandwidthMeter);
        trackSelector = new c.e.b.b.p0.c_2(videoTrackSelectionFactory);
        player = j_2.a(this, trackSelector);
        localPlayerView.setPlayer(player);
        player.m0(2);
        player.i0(autoPlay);
        mediaSource = new c.e.b.b.n0.d_2.b_2(dataSourceFactory).a(Uri.parse(String.valueOf(videoUri)));

        // resumeWindow starts at 0, so this is false only when a stored window is -1; the stored
        // window and position go to c0 before the source is passed to b.
        hasResumePosition = resumeWindow != -1;
        if (hasResumePosition) {
            player.c0(resumeWindow, resumePosition);
        }
        player.b(mediaSource, !hasResumePosition, false);
        player.f0(this);
    }

    /**
     * The null check turns later calls from onPause, onStop and onDestroy into no-ops after the
     * first.
     */
    private void releasePlayer() {
        if (player != null) {
            // The play state, window and position are read before stop so the next initPlayer
            // restores them.
            autoPlay = player.d0();
            resumeWindow = player.e0();
            // A negative position is stored as 0.
            resumePosition = Math.max(0, player.h0());
            player.stop();
            player.a();
            player = null;
            trackSelector = null;
        }
    }

    /**
     * The remaining listener callbacks are left empty; only j and f change the UI.
     */
    @Override
    public void o(n trackGroups, c.e.b.b.p0.g_2 trackSelections) {
    }

    @Override
    public void k(g0 timeline, Object manifest, int reason) {
    }

    /**
     * Only the loading overlay reacts; other states leave it as it is.
     */
    @Override
    public void j(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            // buffering
            case 2:
                flProgress.setVisibility(View.VISIBLE);
                break;
            // ready
            case 3:
                flProgress.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void f(c.e.b.b.h_2 error) {
        // After a playback error the overlay is hidden, and no message is shown.
        flProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void g() {
    }

    @Override
    public void a(w parameters) {
    }

    @Override
    public void c(boolean shuffleModeEnabled) {
    }

    @Override
    public void i(boolean isLoading) {
    }

    @Override
    public void R0(int repeatMode) {
    }

    @Override
    public void d(int index) {
    }


    /**
     * Also releases the player on stop, keeping its saved position current.
     */
    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Function to delete folder
     */
    void deleteRecursive(File fileOrDirectory) {
        // Children are deleted first because File.delete does not remove a directory that still
        // has entries.
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);
        fileOrDirectory.delete();
    }

    /**
     * Downloads url into the app folder as fileName and switches the caller's three views by
     * state: progress while running, download again on pause or error, and "use now" only after a
     * checked unpack.
     */
    public void startDownload(String url, LinearLayout usenow, LinearLayout downloadnow, DonutProgress
            progress, VideoInfo videoInfo) {
        File file = new File(StoragePaths.getRootPath() + "/" + AppConstants.folderName);
        // filedir names the same folder as file and serves as the extraction target.
        File filedir = new File(StoragePaths.getRootPath() + "/" + AppConstants.folderName + "/");
        // mkdir creates only the last level, so the root path must already exist.
        if (!file.exists()) {
            file.mkdir();
        }
        // Overwrites the field, so "use now" later passes this name to the editor.
        this.fileName = url.substring(url.lastIndexOf('/'));
        c.c.q.a_2 downloader = c.c.g_2.a(url, file.toString(), fileName).a();
        downloader.F(new c.c.f_2() {
            @Override
            public void a() {
                // Both buttons hide while the progress ring is shown.
                downloadnow.setVisibility(View.GONE);
                usenow.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
            }
        });
        downloader.D(new c.c.d_2() {
            @Override
            public void onPause() {
                // A pause puts the download button back and hides the ring.
                usenow.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                downloadnow.setVisibility(View.VISIBLE);
            }
        });
        downloader.C(new c.c.b_2() {
        });
        downloader.E(new c.c.e_2() {
            @Override
            public void a(c.c.i_2 progress_data) {
                // Computed in long arithmetic with the multiply done first, so truncation happens
                // once: 512 and 2048 give 25, shown as "25%".
                long progressinint = progress_data.k * 100 / progress_data.l;
                progress.setProgress((int) progressinint);

                progress.setText(progressinint + "%");

            }
        });
        downloader.K(new c.c.c_2() {
            @Override
            public void a() {

                File sourceFile = new File(file, fileName);// your zip file or folder
                Log.d("Playactivity", "onDownloadComplete: =====>>calleddfc=====" + sourceFile.getPath());
                Log.d("Playactivity", "onDownloadComplete: =====>>calleddfc=====" + filedir.getPath());

                try {
                    // The same entry check as initData. The UI switches to "use now" only after a
                    // successful unpack, and back to "download" on an IOException.
                    checkZipEntries(sourceFile, filedir);
                    net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile(sourceFile.getPath());
                    zipFile.extractAll(filedir.getPath());

                    progress.setVisibility(View.GONE);
                    downloadnow.setVisibility(View.GONE);
                    usenow.setVisibility(View.VISIBLE);
                    Log.d("Playactivity", "onDownloadComplete: ===>>called called");

                } catch (IOException e) {
                    Log.d("Playactivity", "onDownloadComplete: ===>>called" + e.getMessage());
                    e.printStackTrace();
                    progress.setVisibility(View.GONE);
                    downloadnow.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void b(c.c.a_2 error) {
                // Any download error restores the download button, and the zip is not unpacked.
                usenow.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                downloadnow.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_downloadnow, R.id.ll_usenow, R.id.img_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_downloadnow:
                // Before a new download, the temp directory is removed and the shared item list in
                // StatusMakerApp is emptied.
                deleteRecursive(StoragePaths.tempDir);
                app.items.clear();
                startDownload(videoInfo.zipUrl, llUsenow, llDownloadnow, cvProgress, videoInfo);
                break;
            case R.id.ll_usenow:
                // When b() is true the editor opens from the f() callback, otherwise it opens at
                // once; both paths pass the folder path and fileName and then call finish().
                if (interstitialAd.b()) {
                    interstitialAd.i();
                    interstitialAd.d(new com.google.android.gms.ads.c_2() {
                        @Override
                        public void j() {
                        }

                        @Override
                        public void g(int i) {
                        }

                        @Override
                        public void k() {
                        }

                        @Override
                        public void l() {
                        }

                        @Override
                        public void f() {
                            // Opens the editor, then requests the next interstitial.
                            File filedir = new File(StoragePaths.getRootPath() + "/" + AppConstants.folderName + "/");
                            Intent intent = new Intent(VideoPlayActivity.this, EditorActivity.class);
                            intent.putExtra("fileLocation", filedir.getAbsolutePath());
                            intent.putExtra("name", fileName);
                            startActivity(intent);
                            // finish() removes this screen from the back stack, so going back from
                            // the editor skips it.
                            finish();
                            interstitialAd.c(new e_2.a_2().d());
                        }
                    });
                } else {
                    File filedir = new File(StoragePaths.getRootPath() + "/" + AppConstants.folderName + "/");
                    Intent intent = new Intent(this, EditorActivity.class);
                    intent.putExtra("fileLocation", filedir.getAbsolutePath());
                    intent.putExtra("name", fileName);
                    startActivity(intent);
                    finish();
                }

                break;
            case R.id.img_report:
                showReportDialog();
                break;
        }
    }
}
