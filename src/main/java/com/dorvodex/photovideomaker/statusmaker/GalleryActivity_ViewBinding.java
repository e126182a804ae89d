/*
 * Connects GalleryActivity's @BindView fields and its onViewClicked handler to the inflated views,
 * and undoes that connection in a(). The constructor fills all eleven view fields of target
 * through c_2 calls keyed by source and a resource id. For iv_back, txt_done and ll_dire it also
 * keeps the view and sets a b_2 listener that forwards the click to target.onViewClicked. a()
 * reverses all of this and may be called only once.
 */
package com.dorvodex.photovideomaker.statusmaker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.b_2;
import butterknife.c.c_2;

import com.dorvodex.photovideomaker.statusmaker.utils.EmptyRecyclerView;
import com.dorvodex.statusmaker.photovideomaker.statusmaker.R;

public class GalleryActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by a(); a null value means the bindings were already
     * cleared.
     */
    private GalleryActivity target;
    /**
     * Kept only so a() can remove the listeners that the constructor set on these three views.
     */
    private View ivBackView;
    private View txtDoneView;
    private View llDireView;

    public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
        this.target = target;

        target.txtDir = c_2.c(source, R.id.txt_dir, "field 'txtDir'", TextView.class);
        target.rvDirectory = c_2.c(source, R.id.rv_directory, "field 'rvDirectory'", RecyclerView.class);
        target.rvPhoto = c_2.c(source, R.id.rv_photo, "field 'rvPhoto'", EmptyRecyclerView.class);

        View view = c_2.b(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = c_2.a(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The listener captures the constructor's target parameter, not the field, so nulling the
        // field would not stop clicks. a() therefore removes the listener itself.
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onViewClicked(view);
            }
        });

        target.icArrow = c_2.c(source, R.id.ic_arrow, "field 'icArrow'", ImageView.class);
        target.rvSelected = c_2.c(source, R.id.rv_selected, "field 'rvSelected'", EmptyRecyclerView.class);
        target.txtSelected = c_2.c(source, R.id.txt_selected, "field 'txtSelected'", TextView.class);
        target.emptyView = c_2.c(source, R.id.empty_view, "field 'emptyView'", TextView.class);

        View view1 = c_2.b(source, R.id.txt_done, "field 'txtDone' and method 'onViewClicked'");
        target.txtDone = c_2.a(view1, R.id.txt_done, "field 'txtDone'", TextView.class);
        txtDoneView = view1;
        view1.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onViewClicked(view);
            }
        });

        View view2 = c_2.b(source, R.id.ll_dire, "field 'llDire' and method 'onViewClicked'");
        target.llDire = c_2.a(view2, R.id.ll_dire, "field 'llDire'", FrameLayout.class);
        llDireView = view2;
        view2.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onViewClicked(view);
            }
        });
        target.txtLoading = c_2.c(source, R.id.txt_loading, "field 'txtLoading'", TextView.class);
    }

    @Override
    public void a() {
        GalleryActivity target = this.target;
        // A second call throws IllegalStateException instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all eleven view fields, so the activity keeps no view references after unbinding.
        target.txtDir = null;
        target.rvDirectory = null;
        target.rvPhoto = null;
        target.ivBack = null;
        target.icArrow = null;
        target.rvSelected = null;
        target.txtSelected = null;
        target.emptyView = null;
        target.txtDone = null;
        target.llDire = null;
        target.txtLoading = null;

        // Each listener is removed before its kept view is dropped, so these views no longer
        // forward clicks to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        txtDoneView.setOnClickListener(null);
        txtDoneView = null;
        llDireView.setOnClickListener(null);
        llDireView = null;
    }
}
