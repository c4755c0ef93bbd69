/*
 * Wires TaskDetailV2Activity's fields to views in its layout and sends clicks on twelve of those
 * views to the activity's onClick, releasing both on unbind. For each clickable view the
 * constructor looks the id up once, keeps that View in a private field, casts it into the
 * activity's field and attaches a debouncing listener. Display-only views are fetched and cast in
 * a single step. The binding is one-shot: build it once over an inflated layout and call unbind
 * once; a further unbind throws IllegalStateException.
 */
package com.garvatia.app.modules.discover;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;
import com.amap.api.maps.TextureMapView;
import com.garvatia.app.aliyun.PlayerRenderView;
import com.makeramen.roundedimageview.RoundedImageView;

public class TaskDetailV2Activity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as the already-cleared
     * marker.
     */
    private TaskDetailV2Activity target;
    /**
     * Views held only to detach their listeners in unbind. clickableView is the one entry with no
     * matching field on the activity.
     */
    private View ivBackView;
    private View tvCollectTaskView;
    private View ivNavigationView;
    private View ivSwitchView;
    private View llRedView;
    private View llSignView;
    private View llShareView;
    private View llCommentView;
    private View civAvatarView;
    private View ivFullView;
    private View cbFollowView;
    private View clickableView;

    /**
     * Lookups run top to bottom against source. A missing id makes findRequiredView throw, and a
     * view of the wrong class makes castView or findRequiredViewAsType throw, aborting
     * construction partway with earlier fields already set.
     */
    public TaskDetailV2Activity_ViewBinding(final TaskDetailV2Activity target, View source) {
        this.target = target;
        // The activity's fields are written directly, so they must be visible from this package
        // and able to hold the cast type.
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The description names both the field and the method, so a failed lookup reports which
        // binding required this id.
        this.ivBackView = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(this.ivBackView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Repeated clicks are suppressed until the debouncing listener re-enables itself on the
        // main thread, so a double tap calls onClick once.
        this.ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through, so the single onClick receives the specific
                // source view.
                target.onClick(v);
            }
        });
        // tvCollectTask is clickable here, whereas tvCollect below is bound for display only with
        // no listener.
        this.tvCollectTaskView = Utils.findRequiredView(source, R.id.tv_collect_task, "field 'tvCollectTask' and method 'onClick'");
        target.tvCollectTask = Utils.castView(this.tvCollectTaskView, R.id.tv_collect_task, "field 'tvCollectTask'", TextView.class);
        this.tvCollectTaskView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        this.ivNavigationView = Utils.findRequiredView(source, R.id.iv_navigation, "field 'ivNavigation' and method 'onClick'");
        target.ivNavigation = Utils.castView(this.ivNavigationView, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
        this.ivNavigationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        this.ivSwitchView = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
        target.ivSwitch = Utils.castView(this.ivSwitchView, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
        this.ivSwitchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
        // Stored as an untyped View; no cast is applied, so any view class at ll_action is
        // accepted.
        target.llAction = Utils.findRequiredView(source, R.id.ll_action, "field 'llAction'");
        target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        // tvComment, tvContent and tvTime take their ids from the video module's R class rather
        // than the app's.
        target.tvComment = Utils.findRequiredViewAsType(source, com.aliyun.video.R.id.tv_comment, "field 'tvComment'", TextView.class);
        // Unlike the first detail binding, the red, sign, share and comment containers here are
        // both exposed as LinearLayout fields and made clickable.
        this.llRedView = Utils.findRequiredView(source, R.id.ll_red, "field 'llRed' and method 'onClick'");
        target.llRed = Utils.castView(this.llRedView, R.id.ll_red, "field 'llRed'", LinearLayout.class);
        this.llRedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        this.llSignView = Utils.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onClick'");
        target.llSign = Utils.castView(this.llSignView, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
        this.llSignView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        this.llShareView = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
        target.llShare = Utils.castView(this.llShareView, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        this.llShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        this.llCommentView = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onClick'");
        target.llComment = Utils.castView(this.llCommentView, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        this.llCommentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The view at video_player_texture must be a PlayerRenderView or a subclass, otherwise the
        // typed lookup throws.
        target.playerRenderView = Utils.findRequiredViewAsType(source, R.id.video_player_texture, "field 'playerRenderView'", PlayerRenderView.class);
        target.ryvRank = Utils.findRequiredViewAsType(source, R.id.ryv_rank, "field 'ryvRank'", RecyclerView.class);
        this.civAvatarView = Utils.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar' and method 'onClick'");
        target.civAvatar = Utils.castView(this.civAvatarView, R.id.civ_avatar, "field 'civAvatar'", RoundedImageView.class);
        this.civAvatarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Cast to the AppCompat LinearLayoutCompat, so a plain LinearLayout at ll_bottom would
        // fail the cast.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayoutCompat.class);
        target.tvContent = Utils.findRequiredViewAsType(source, com.aliyun.video.R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, com.aliyun.video.R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPostId = Utils.findRequiredViewAsType(source, R.id.tv_post_id, "field 'tvPostId'", TextView.class);
        this.ivFullView = Utils.findRequiredView(source, R.id.iv_full, "field 'ivFull' and method 'onClick'");
        target.ivFull = Utils.castView(this.ivFullView, R.id.iv_full, "field 'ivFull'", ImageView.class);
        this.ivFullView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        this.cbFollowView = Utils.findRequiredView(source, R.id.cb_follow, "field 'cbFollow' and method 'onClick'");
        // Bound as CheckBox. A CheckBox toggles its own checked state during the click before this
        // listener forwards it, so onClick sees the new state.
        target.cbFollow = Utils.castView(this.cbFollowView, R.id.cb_follow, "field 'cbFollow'", CheckBox.class);
        this.cbFollowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.videoSeekBar = Utils.findRequiredViewAsType(source, R.id.videoSeekBar, "field 'videoSeekBar'", SeekBar.class);
        // Click-only view: the activity gets no field for ll_collect, so its View lives only in
        // clickableView.
        View view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
        this.clickableView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears all twenty-eight activity fields, then removes each of the twelve listeners and drops
     * the held views.
     */
    @Override
    public void unbind() {
        TaskDetailV2Activity target = this.target;
        if (target != null) {
            // Cleared before anything else so that a repeated call falls through to the exception.
            this.target = null;
            target.llTitle = null;
            target.tvTitle = null;
            target.ivBack = null;
            target.tvCollectTask = null;
            target.ivNavigation = null;
            target.ivSwitch = null;
            target.mapView = null;
            target.llAction = null;
            target.tvRed = null;
            target.tvCollect = null;
            target.tvSign = null;
            target.tvShare = null;
            target.tvComment = null;
            target.llRed = null;
            target.llSign = null;
            target.llShare = null;
            target.llComment = null;
            target.playerRenderView = null;
            target.ryvRank = null;
            target.civAvatar = null;
            target.llBottom = null;
            target.tvContent = null;
            target.tvTime = null;
            target.tvAddress = null;
            target.tvPostId = null;
            target.ivFull = null;
            target.cbFollow = null;
            target.videoSeekBar = null;
            // Removing the listeners drops the anonymous listeners, each of which captured the
            // activity, so the views no longer reference it.
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.tvCollectTaskView.setOnClickListener(null);
            this.tvCollectTaskView = null;
            this.ivNavigationView.setOnClickListener(null);
            this.ivNavigationView = null;
            this.ivSwitchView.setOnClickListener(null);
            this.ivSwitchView = null;
            this.llRedView.setOnClickListener(null);
            this.llRedView = null;
            this.llSignView.setOnClickListener(null);
            this.llSignView = null;
            this.llShareView.setOnClickListener(null);
            this.llShareView = null;
            this.llCommentView.setOnClickListener(null);
            this.llCommentView = null;
            this.civAvatarView.setOnClickListener(null);
            this.civAvatarView = null;
            this.ivFullView.setOnClickListener(null);
            this.ivFullView = null;
            this.cbFollowView.setOnClickListener(null);
            this.cbFollowView = null;
            this.clickableView.setOnClickListener(null);
            this.clickableView = null;
            return;
        }
        // Only reached on a second unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
