/*
 * Lets the user pick photos from device folders, either as a new selection that continues to
 * SelectedImagesActivity or as a replacement for a JSON list of images passed in under "imgList".
 * MediaLoader delivers the folders through a callback into directories. Only then does
 * setupGallery build the folder list and the three-column photo grid. Picks live in the shared
 * StatusMakerApp selection, which both the grid adapter and the horizontal strip adapter use. Each
 * adapter's change listener refreshes the count label and calls h() on the other adapter, and the
 * selection is cleared on entry and when leaving with back.
 */
package com.dorvodex.photovideomaker.statusmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import c.a.a.i_2;
import c.a.a.l;

import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvodex.photovideomaker.statusmaker.adapter.DirectoryAdapter;
import com.dorvodex.photovideomaker.statusmaker.adapter.PhotoAdapter;
import com.dorvodex.photovideomaker.statusmaker.adapter.SelectedPhotoAdapter;
import com.dorvodex.photovideomaker.statusmaker.entity.PhotoDirectory;
import com.dorvodex.photovideomaker.statusmaker.helper.MediaLoader;
import com.dorvodex.photovideomaker.statusmaker.helper.PermissionChecker;
import com.dorvodex.photovideomaker.statusmaker.listener.OnDirectoryClickListener;
import com.dorvodex.photovideomaker.statusmaker.listener.OnSelectionChangedListener;
import com.dorvodex.photovideomaker.statusmaker.model.MediaItem;
import com.dorvodex.photovideomaker.statusmaker.utils.AppConstants;
import com.dorvodex.photovideomaker.statusmaker.utils.EmptyRecyclerView;
import com.dorvodex.statusmaker.photovideomaker.statusmaker.R;
import com.yalantis.ucrop.UCrop;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends BaseActivity {

    @BindView(R.id.txt_dir)
    TextView txtDir;
    @BindView(R.id.rv_directory)
    RecyclerView rvDirectory;
    @BindView(R.id.rv_photo)
    EmptyRecyclerView rvPhoto;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ic_arrow)
    ImageView icArrow;
    @BindView(R.id.rv_selected)
    EmptyRecyclerView rvSelected;
    @BindView(R.id.txt_selected)
    TextView txtSelected;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.txt_done)
    TextView txtDone;
    @BindView(R.id.ll_dire)
    FrameLayout llDire;
    @BindView(R.id.txt_loading)
    TextView txtLoading;

    /**
     * Obtained from i_2.x(this) in setupViews before the grid exists, then handed to PhotoAdapter
     * and driven by the grid's scroll listener.
     */
    private l imageManager;
    private DirectoryAdapter directoryAdapter;
    private PhotoAdapter photoAdapter;
    private SelectedPhotoAdapter selectedAdapter;
    private List<PhotoDirectory> directories = new ArrayList<>();
    private AdView adView;
    /**
     * Limit on the absolute vertical delta in the scroll listener: dy of 45 or -45 exceeds it and
     * calls y() on imageManager, while dy of 12 goes to resumeImageLoading.
     */
    private int scrollThreshold = 30;
    /**
     * Shared instance from StatusMakerApp.getInstance() whose items list holds the current picks.
     * setupViews and onBackPressed clear it so picks from an earlier visit do not carry over.
     */
    private StatusMakerApp selection;
    /**
     * Images handed in for replacement, empty in the new-selection flow. Its size goes to
     * PhotoAdapter and must equal the number of picks before Done sends them back.
     */
    private List<MediaItem> preselectedImages = new ArrayList<>();


    /**
     * Creates the banner in code and adds it to adMobView, which the layout must supply as a
     * RelativeLayout or the cast throws. adView is assigned only here.
     */
    private void loadAdBanner() {
        View adMobView = findViewById(R.id.adMobView);
        adView = new AdView(this);
        adView.setAdSize(AdSize.g);
        adView.setAdUnitId(AppConstants.BANNER_AD_UNIT_ID);
        ((RelativeLayout) adMobView).addView(adView);
        e_2 adRequest = new e_2.a_2().d();
        adView.b(adRequest);
    }


    /**
     * The shared selection is cleared before the count label is first written. preselectedImages
     * is parsed before MediaLoader is called, because setupGallery reads its size.
     */
    private void setupViews() {
        loadAdBanner();
        rvPhoto.setEmptyView(txtLoading);
        selection = StatusMakerApp.getInstance();
        selection.items.clear();
        preselectedImages.clear();
        txtSelected.setText(String.valueOf(selection.getItems().size()));

        // When any extras are present, imgList is read as a JSON array of MediaItem and the label
        // shows progress toward the required count, e.g. 0/4 for four images to replace.
        if (getIntent().getExtras() != null) {
            String allImages = getIntent().getStringExtra("imgList");
            Type listType = new TypeToken<List<MediaItem>>() {
            }.getType();
            preselectedImages = new Gson().fromJson(allImages, listType);
            txtSelected.setText("0/" + preselectedImages.size());
        }
        imageManager = i_2.x(this);
        rvSelected.setEmptyView(emptyView);
        // GIFs are left out by passing SHOW_GIF as false in the arguments given to MediaLoader.
        final boolean loadGif = false;
        Bundle mediaStoreArgs = new Bundle();
        mediaStoreArgs.putBoolean("SHOW_GIF", loadGif);
        MediaLoader.loadDirectories(this, mediaStoreArgs, new MediaLoader.MediaLoadCallback() {
            @Override
            public void onLoaded(List<PhotoDirectory> directories) {
                // Appends into the existing field list, which is the same list object both
                // adapters are later built over.
                GalleryActivity.this.directories.addAll(directories);
                setupGallery();
            }
        });

        selectedAdapter = new SelectedPhotoAdapter(this);
        // Strip changes recount from the shared selection and call h() on photoAdapter, which is
        // assigned only once setupGallery has run with at least one folder.
        selectedAdapter.setOnSelectionChangedListener(new OnSelectionChangedListener<Object>() {
            @Override
            public void onSelectionChanged(View view, Object o) {
                txtSelected.setText(String.valueOf(selection.getItems().size()));
                photoAdapter.h();
            }
        });
        rvSelected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        rvSelected.setItemAnimator(new c_2());
        rvSelected.setAdapter(selectedAdapter);
    }

    /**
     * Calls z() on imageManager only when PermissionChecker.canLoadImages allows it; otherwise it
     * returns without doing anything.
     */
    private void resumeImageLoading() {
        if (!PermissionChecker.canLoadImages(this)) {
            return;
        }
        imageManager.z();
    }

    /**
     * Runs from the MediaLoader callback. With at least one folder, the first folder's name
     * becomes the header and both adapters are built over directories. With none, only a toast
     * appears and no adapter is created.
     */
    private void setupGallery() {
        if (directories.size() > 0) {
            txtDir.setText(directories.get(0).getName());
            directoryAdapter = new DirectoryAdapter(this, directories, new OnDirectoryClickListener() {
                @Override
                public void onDirectoryClick(int position) {
                    i_2.x(GalleryActivity.this).t(R.drawable.ic_down).p(icArrow);
                    txtDir.setText(directories.get(position).getName());
                    rvDirectory.setVisibility(View.GONE);
                    // We need to change the path of adapter
                    photoAdapter.currentDirectoryIndex = position;
                    photoAdapter.h();
                    rvPhoto.g1(0);
                }
            });

            rvDirectory.setLayoutManager(new LinearLayoutManager(this));
            rvDirectory.setItemAnimator(new c_2());
            rvDirectory.setAdapter(directoryAdapter);
            directoryAdapter.h();

            // Receives the shared directories list and the preselected count, which is 0 in the
            // new-selection flow.
            photoAdapter = new PhotoAdapter(this, imageManager, directories, preselectedImages.size());
            // Grid changes recount from the shared selection and call h() on the strip adapter,
            // the mirror of the strip's own listener.
            photoAdapter.setOnSelectionChangedListener(new OnSelectionChangedListener<Object>() {
                @Override
                public void onSelectionChanged(View view, Object o) {
                    txtSelected.setText(String.valueOf(selection.getItems().size()));
                    selectedAdapter.h();
                }
            });

            rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
            rvPhoto.setAdapter(photoAdapter);
            rvPhoto.setItemAnimator(new c_2());
            photoAdapter.h();

            // Pause image requests while flinging fast, resume when scrolling slows or stops
            rvPhoto.k(new RecyclerView.t() {
                @Override
                public void a(RecyclerView recyclerView, int newState) {
                    // A newState of 0 routes through resumeImageLoading, so the permission check
                    // still applies.
                    if (newState == 0) {
                        resumeImageLoading();
                    }
                }

                @Override
                public void b(RecyclerView recyclerView, int dx, int dy) {
                    super.b(recyclerView, dx, dy);
                    // Only the vertical delta counts, and Math.abs makes upward and downward
                    // scrolls alike. For example, dy of -40 calls y(), while dy of 20 goes to
                    // resumeImageLoading.
                    if (Math.abs(dy) > scrollThreshold) {
                        imageManager.y();
                    } else {
                        resumeImageLoading();
                    }
                }
            });
        } else {
            // Reached when MediaLoader returned no folders; the shared StatusMakerApp instance
            // serves as the toast's context.
            Toast.makeText(selection, "Show other view", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A success is recognised only for UCrop.REQUEST_CROP, while the error branch checks
        // resultCode alone, whatever requestCode is.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            UCrop.getOutput(data);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open folder list without leaving. Only a press with the
        // list closed clears the shared picks and exits, so the next visit starts empty.
        if (rvDirectory.getVisibility() == View.VISIBLE) {
            rvDirectory.setVisibility(View.GONE);
            return;
        }
        selection.items.clear();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // setContentView must run before ButterKnife.bind, which binds views from the inflated
        // layout. bind must run before setupViews, which uses the bound fields.
        ButterKnife.bind(this);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adView exists only once loadAdBanner has run, so each lifecycle hook checks it first.
        if (adView != null) {
            adView.a();
        }
    }

    @Override
    protected void onPause() {
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.d();
        }
    }

    @OnClick({R.id.iv_back, R.id.txt_done, R.id.ll_dire})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_dire:
                // Toggles the folder list and keeps the arrow in step: ic_arrow_up while open,
                // ic_down while closed.
                if (rvDirectory.getVisibility() == View.VISIBLE) {
                    i_2.x(this).t(R.drawable.ic_down).p(icArrow);
                    rvDirectory.setVisibility(View.GONE);
                } else {
                    i_2.x(this).t(R.drawable.ic_arrow_up).p(icArrow);
                    rvDirectory.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.txt_done:
                // The new-selection flow needs at least three picks. With 0 the message is Please
                // Select Images, with 1 or 2 it is Select More Images, and with 3 or more
                // SelectedImagesActivity opens with a fade.
                if (AppConstants.isNewSelection) {
                    if (selection.getItems().size() == 0) {
                        showMessage("Please Select Images");
                        return;
                    }
                    if (selection.getItems().size() <= 2) {
                        showMessage("Select More Images");
                        return;
                    }
                    startActivity(new Intent(this, SelectedImagesActivity.class));
                    overridePendingTransition(R.anim.animfadein, R.anim.animfadeout);
                } else {
                    // Replacing images: the same number as passed in must be picked and sent back
                    if (preselectedImages.size() != selection.items.size()) {
                        showMessage("Please Select Images");
                        return;
                    }
                    // Puts the picks as JSON under the same imgList key into the intent that
                    // started this screen, and returns it with RESULT_OK.
                    Intent intent = getIntent();
                    intent.putExtra("imgList", new Gson().toJson(selection.items));
                    setResult(RESULT_OK, intent);
                }
                // Both successful paths end here; the early returns keep the activity open so the
                // user can adjust picks.
                finish();
                break;
        }
    }

}
