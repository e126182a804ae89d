/*
 * Connects VideoPlayActivity's @BindView fields to views in source and forwards clicks on the
 * back, download, use and report views to onViewClicked. Those four views are also kept here so
 * that a() can detach their listeners. The constructor fills every field in one pass. a() undoes
 * it by nulling the activity's fields and this object's references, and it can run only once.
 */
package com.dorvodex.photovideomaker.statusmaker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.c.b_2;
import butterknife.c.c_2;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dorvodex.statusmaker.photovideomaker.statusmaker.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
    private VideoPlayActivity target;

    private View ivBackView;
    private View llDownloadView;
    private View llUsenowView;
    private View imgReportView;

    /**
     * Each clickable view is fetched once, stored both in the activity field and in this object,
     * and then given a listener that passes the clicked view to onViewClicked, where the view id
     * chooses the action.
     */
    public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
        this.target = target;
        View view;
        view = c_2.b(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = c_2.a(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new b_2() {
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are only assigned to the activity's fields.
        target.txtTitle = c_2.c(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.toolbar = c_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.playerView = c_2.c(source, R.id.player_view, "field 'playerView'", PlayerView.class);
        view = c_2.b(source, R.id.ll_downloadnow, "field 'llDownloadnow' and method 'onViewClicked'");
        target.llDownloadnow = c_2.a(view, R.id.ll_downloadnow, "field 'llDownloadnow'", LinearLayout.class);
        llDownloadView = view;
        view.setOnClickListener(new b_2() {
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        target.cvProgress = c_2.c(source, R.id.cv_progress, "field 'cvProgress'", DonutProgress.class);
        view = c_2.b(source, R.id.ll_usenow, "field 'llUsenow' and method 'onViewClicked'");
        target.llUsenow = c_2.a(view, R.id.ll_usenow, "field 'llUsenow'", LinearLayout.class);
        llUsenowView = view;
        view.setOnClickListener(new b_2() {
            public void a(View v) {
                target.onViewClicked(v);
            }
        });
        target.flProgress = c_2.c(source, R.id.fl_progress, "field 'flProgress'", FrameLayout.class);
        view = c_2.b(source, R.id.img_report, "field 'imgReport' and method 'onViewClicked'");
        target.imgReport = c_2.a(view, R.id.img_report, "field 'imgReport'", ImageView.class);
        imgReportView = view;
        view.setOnClickListener(new b_2() {

            public void a(View v) {
                target.onViewClicked(v);
            }

        });
        target.txtView = c_2.c(source, R.id.txt_view, "field 'txtView'", TextView.class);
        target.txtDownload = c_2.c(source, R.id.txt_download, "field 'txtDownload'", TextView.class);
    }

    /**
     * A second call finds target null and throws IllegalStateException. Nulling the fields drops
     * the activity's references to its views, and removing the listeners drops the views'
     * references back to the activity.
     */
    public void a() {
        VideoPlayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivBack = null;
            target.txtTitle = null;
            target.toolbar = null;
            target.playerView = null;
            target.llDownloadnow = null;
            target.cvProgress = null;
            target.llUsenow = null;
            target.flProgress = null;
            target.imgReport = null;
            target.txtView = null;
            target.txtDownload = null;
            // Listeners are removed through the views kept here, because the activity fields were
            // already nulled above.
            ivBackView.setOnClickListener(null);
            ivBackView = null;
            llDownloadView.setOnClickListener(null);
            llDownloadView = null;
            llUsenowView.setOnClickListener(null);
            llUsenowView = null;
            imgReportView.setOnClickListener(null);
            imgReportView = null;
        }
    }

}
