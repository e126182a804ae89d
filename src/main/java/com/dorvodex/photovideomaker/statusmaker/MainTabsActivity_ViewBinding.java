/*
 * Connects MainTabsActivity's sixteen @BindView fields and its onViewClicked handler to the
 * inflated views, and undoes that connection in a(). The constructor assigns each field from c_2
 * calls keyed by source and a resource id. img_back, favorites, homeall and templates also keep
 * their view in a field here and get a b_2 listener that passes the click to target.onViewClicked.
 * a() clears everything the constructor set and may run only once.
 */
package com.dorvodex.photovideomaker.statusmaker;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.c.b_2;
import butterknife.c.c_2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvodex.photovideomaker.statusmaker.utils.CustomViewPager;
import com.dorvodex.statusmaker.photovideomaker.statusmaker.R;

public class MainTabsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until a(); null marks the bindings as cleared.
     */
    private MainTabsActivity target;
    /**
     * These four fields hold the clickable views so a() can still remove their listeners after the
     * target's own fields are nulled.
     */
    private View imgBackView;
    private View favoritesView;
    private View homeallView;
    private View templatesView;

    public MainTabsActivity_ViewBinding(MainTabsActivity target, View source) {
        this.target = target;

        View view = c_2.b(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = c_2.a(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // Captures the constructor's target parameter, so only removing the listener in a() stops
        // clicks reaching the activity.
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        target.etSearch = c_2.c(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.txtTitle = c_2.c(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.toolbar = c_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.videoPager = c_2.c(source, R.id.videoPager, "field 'videoPager'", CustomViewPager.class);
        // Bound without a type argument as a plain View, unlike the other fields.
        target.view = c_2.b(source, R.id.view, "field 'view'");
        target.bt = c_2.c(source, R.id.bt, "field 'bt'", ImageView.class);

        View view1 = c_2.b(source, R.id.favorites, "field 'favorites' and method 'onViewClicked'");
        target.favorites = c_2.a(view1, R.id.favorites, "field 'favorites'", ImageView.class);
        favoritesView = view1;
        view1.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        target.favoritesSelect = c_2.c(source, R.id.favorites_select, "field 'favoritesSelect'", ImageView.class);
        target.favAnim = c_2.c(source, R.id.fav_anim, "field 'favAnim'", LottieAnimationView.class);

        View view2 = c_2.b(source, R.id.homeall, "field 'homeall' and method 'onViewClicked'");
        target.homeall = c_2.a(view2, R.id.homeall, "field 'homeall'", ImageView.class);
        homeallView = view2;
        view2.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        target.homeSelect = c_2.c(source, R.id.home_select, "field 'homeSelect'", ImageView.class);
        target.homeAnim = c_2.c(source, R.id.home_anim, "field 'homeAnim'", LottieAnimationView.class);

        View view3 = c_2.b(source, R.id.templates, "field 'templates' and method 'onViewClicked'");
        target.templates = c_2.a(view3, R.id.templates, "field 'templates'", ImageView.class);
        templatesView = view3;
        view3.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        target.templatesSelect = c_2.c(source, R.id.templates_select, "field 'templatesSelect'", ImageView.class);
        target.tempAnim = c_2.c(source, R.id.temp_anim, "field 'tempAnim'", LottieAnimationView.class);
    }

    @Override
    public void a() {
        MainTabsActivity target = this.target;
        // A second call throws IllegalStateException, because the first call already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all sixteen view fields, including the three animations and the pager.
        target.imgBack = null;
        target.etSearch = null;
        target.txtTitle = null;
        target.toolbar = null;
        target.videoPager = null;
        target.view = null;
        target.bt = null;
        target.favorites = null;
        target.favoritesSelect = null;
        target.favAnim = null;
        target.homeall = null;
        target.homeSelect = null;
        target.homeAnim = null;
        target.templates = null;
        target.templatesSelect = null;
        target.tempAnim = null;

        // Each listener is removed before its kept view is dropped, so none of the four views
        // forwards clicks to onViewClicked after unbinding.
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        favoritesView.setOnClickListener(null);
        favoritesView = null;
        homeallView.setOnClickListener(null);
        homeallView = null;
        templatesView.setOnClickListener(null);
        templatesView = null;
    }
}
