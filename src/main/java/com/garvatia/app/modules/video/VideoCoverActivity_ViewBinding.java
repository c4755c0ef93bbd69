/*
 * Connects VideoCoverActivity to its layout: the constructor looks up each view by id, stores it
 * in the activity's fields, and routes clicks on iv_right and iv_back to the activity's onClick.
 * unbind undoes all of it.
 */
package com.garvatia.app.modules.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class VideoCoverActivity_ViewBinding implements Unbinder {
    private VideoCoverActivity target;

    public VideoCoverActivity_ViewBinding(final VideoCoverActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // iv_right is both a field and a click target, so it is fetched once as a plain View and
        // then cast.
        View view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its next
        // posted task, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        target.sbVideo = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'sbVideo'", SeekBar.class);
        target.tvToastMsg = Utils.findRequiredViewAsType(source, R.id.toast_msg, "field 'tvToastMsg'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view2;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        VideoCoverActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.ivRight = null;
        target.videoView = null;
        target.sbVideo = null;
        target.tvToastMsg = null;

        ivRightView.setOnClickListener(null);
        ivRightView = null;

        backView.setOnClickListener(null);
        backView = null;
    }

    /**
     * Kept only so unbind can detach the two click listeners.
     */
    private View ivRightView;
    private View backView;
}
