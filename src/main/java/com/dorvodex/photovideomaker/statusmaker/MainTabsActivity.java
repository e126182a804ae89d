/*
 * Hosts three pages in a CustomViewPager (favorites, home and templates), switched by three bottom
 * icons. It also has a search field that opens SearchActivity and a banner ad. initViews builds
 * the banner, wires the search action and opens page 1. Each icon click moves the pager and sets
 * the visibility of all three icon groups, so only the chosen one shows its selected image and
 * animation. The templates click also posts a TemplatesSelectedEvent on the default EventBus.
 */
package com.dorvodex.photovideomaker.statusmaker;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.i_2;
import androidx.fragment.app.m;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dorvodex.photovideomaker.statusmaker.fragment.FavoritesFragment;
import com.dorvodex.photovideomaker.statusmaker.fragment.HomeFragment;
import com.dorvodex.photovideomaker.statusmaker.fragment.TemplatesFragment;
import com.dorvodex.photovideomaker.statusmaker.utils.AppConstants;
import com.dorvodex.photovideomaker.statusmaker.utils.CustomViewPager;
import com.dorvodex.photovideomaker.statusmaker.utils.TemplatesSelectedEvent;
import com.dorvodex.statusmaker.photovideomaker.statusmaker.R;

import org.greenrobot.eventbus.EventBus;

public class MainTabsActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.videoPager)
    CustomViewPager videoPager;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.bt)
    ImageView bt;
    @BindView(R.id.favorites)
    ImageView favorites;
    @BindView(R.id.favorites_select)
    ImageView favoritesSelect;
    @BindView(R.id.fav_anim)
    LottieAnimationView favAnim;
    @BindView(R.id.homeall)
    ImageView homeall;
    @BindView(R.id.home_select)
    ImageView homeSelect;
    @BindView(R.id.home_anim)
    LottieAnimationView homeAnim;
    @BindView(R.id.templates)
    ImageView templates;
    @BindView(R.id.templates_select)
    ImageView templatesSelect;
    @BindView(R.id.temp_anim)
    LottieAnimationView tempAnim;

    /**
     * Assigned only in loadAdBanner, so the lifecycle methods check it for null.
     */
    private AdView adView;
    private TabPagerAdapter pagerAdapter;

    /**
     * The layout's adMobView must be a RelativeLayout for the cast to succeed; the banner is added
     * to it before the request is built and passed to b().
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

    private void initViews() {

        loadAdBanner();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. A keyword that is empty after trim is
                // ignored, but the action is still consumed by returning true. A real keyword,
                // e.g. "  love  " sent as "love", hides the keyboard, opens SearchActivity with it
                // and clears the field. Other actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = etSearch.getText().toString().trim();
                    if (!keyword.isEmpty()) {
                        hideKeyboard(MainTabsActivity.this, etSearch);
                        Intent intent = new Intent(MainTabsActivity.this, SearchActivity.class);
                        intent.putExtra(AppConstants.EXTRA_SEARCH_KEYWORD, keyword);
                        startActivity(intent);
                        etSearch.setText("");
                    }
                    return true;
                }
                return false;
            }
        });
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        videoPager.setAdapter(pagerAdapter);
        // Opens on page 1, which TabPagerAdapter.p maps to HomeFragment.
        videoPager.setCurrentItem(1);

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout first, then binding, then initViews, which reads bound fields such as etSearch
        // and videoPager.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adView exists only once loadAdBanner has run, hence the check in each of these hooks.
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

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick({R.id.img_back, R.id.favorites, R.id.homeall, R.id.templates})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            // Every tab case follows one pattern. It sets the pager index and shows the plain icon
            // of the other two tabs with their selected image and animation INVISIBLE. For the
            // chosen tab it hides the plain icon, shows its selected image and animation, and
            // calls r() on the animation. A new tab must set all three groups or stale highlights
            // remain.
            case R.id.favorites:
                // The search field appears only on home; the favorites and templates tabs show a
                // fixed title in its place.
                etSearch.setVisibility(View.GONE);
                txtTitle.setVisibility(View.VISIBLE);
                txtTitle.setText("My Favorite");
                videoPager.setCurrentItem(0);

                templates.setVisibility(View.VISIBLE);
                tempAnim.setVisibility(View.INVISIBLE);
                templatesSelect.setVisibility(View.INVISIBLE);

                homeall.setVisibility(View.VISIBLE);
                homeAnim.setVisibility(View.INVISIBLE);
                homeSelect.setVisibility(View.INVISIBLE);

                favorites.setVisibility(View.INVISIBLE);
                favoritesSelect.setVisibility(View.VISIBLE);
                favAnim.setVisibility(View.VISIBLE);
                favAnim.r();

                break;
            case R.id.homeall:
                txtTitle.setVisibility(View.GONE);
                etSearch.setVisibility(View.VISIBLE);
                videoPager.setCurrentItem(1);

                templates.setVisibility(View.VISIBLE);
                templatesSelect.setVisibility(View.INVISIBLE);
                tempAnim.setVisibility(View.INVISIBLE);

                favorites.setVisibility(View.VISIBLE);
                favoritesSelect.setVisibility(View.INVISIBLE);
                favAnim.setVisibility(View.INVISIBLE);

                homeall.setVisibility(View.INVISIBLE);
                homeSelect.setVisibility(View.VISIBLE);
                homeAnim.setVisibility(View.VISIBLE);
                homeAnim.r();
                break;
            case R.id.templates:
                etSearch.setVisibility(View.GONE);
                txtTitle.setVisibility(View.VISIBLE);
                txtTitle.setText("My Template");
                videoPager.setCurrentItem(2);
                // Posted after switching to page 2, so subscribers on the default bus learn that
                // templates was chosen; the favorites and home cases post nothing.
                EventBus.getDefault().post(new TemplatesSelectedEvent());

                favorites.setVisibility(View.VISIBLE);
                favoritesSelect.setVisibility(View.INVISIBLE);
                favAnim.setVisibility(View.INVISIBLE);

                homeall.setVisibility(View.VISIBLE);
                homeAnim.setVisibility(View.INVISIBLE);
                homeSelect.setVisibility(View.INVISIBLE);

                templates.setVisibility(View.INVISIBLE);
                templatesSelect.setVisibility(View.VISIBLE);
                tempAnim.setVisibility(View.VISIBLE);
                tempAnim.r();
                break;
        }
    }

    /**
     * Supplies the three pages by index, with the fragment manager coming from
     * getSupportFragmentManager in initViews.
     */
    private class TabPagerAdapter extends m {
        public TabPagerAdapter(i_2 fm) {
            super(fm);
        }

        @Override
        public Fragment p(int i) {
            switch (i) {
                case 0:
                    return new FavoritesFragment();
                case 1:
                    return new HomeFragment();
                case 2:
                    return new TemplatesFragment();
                default:
                    return new HomeFragment();
            }
        }

        @Override
        public int d(Object object) {
            // POSITION_NONE: pages are recreated on every data change
            return -2;
        }

        @Override
        public int c() {
            return 3;
        }
    }
}
