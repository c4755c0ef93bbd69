/*
 * Connects TaskDetailActivity's view fields to the views of its inflated layout, sends clicks on
 * ten of those views to the activity's onClick, and undoes all of it in unbind. The constructor
 * looks each id up in the given source view and casts it to the field's type. For clickable views
 * it also keeps the found View in a private field, so unbind can later detach that view's
 * listener. The calls must come in this order: construct once after the layout exists, then call
 * unbind once; a second unbind throws.
 */
package com.garvatia.app.modules.discover;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;
import com.amap.api.maps.TextureMapView;
import com.garvatia.app.view.CustomViewPager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class TaskDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that is how a repeated unbind is detected.
     */
    private TaskDetailActivity target;
    /**
     * Views held only so unbind can remove the click listeners installed in the constructor; the
     * activity's own fields are cleared separately.
     */
    private View tvTitleView;
    private View ivDeleteView;
    private View cbCollectView;
    private View ivNavigationView;
    private View civAvatarView;
    private View tvSubmitView;
    private View llRedView;
    private View llSignView;
    private View llShareView;
    private View llCommentView;

    /**
     * Runs every lookup in sequence on source. findRequiredView throws IllegalStateException when
     * an id is absent, so a layout missing any of these ids fails here, with the fields bound
     * before it already assigned on the target.
     */
    public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
        this.target = target;
        // The description string only feeds error messages, naming the field and the method that
        // needed this id.
        this.tvTitleView = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
        // castView throws if the found view is not a TextView. It reuses the view already stored
        // for the listener rather than looking the id up a second time.
        target.tvTitle = Utils.castView(this.tvTitleView, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The debouncing listener drops further clicks until it re-enables itself on the main
        // thread, so a fast double tap reaches the activity once.
        this.tvTitleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class forwards the clicked view itself to the same
                // onClick on the activity.
                target.onClick(v);
            }
        });
        // Ids here come from two generated R classes; this one, tvTime and tvComment use the video
        // module's class rather than the app's.
        this.ivDeleteView = Utils.findRequiredView(source, com.aliyun.video.R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
        target.ivDelete = Utils.castView(this.ivDeleteView, com.aliyun.video.R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        this.ivDeleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        this.cbCollectView = Utils.findRequiredView(source, R.id.cb_collect, "field 'cbCollect' and method 'onClick'");
        target.cbCollect = Utils.castView(this.cbCollectView, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
        this.cbCollectView.setOnClickListener(new DebouncingOnClickListener() {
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
        // Views with no click handling are fetched and cast in one call and need no private copy.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", TextureMapView.class);
        target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
        this.civAvatarView = Utils.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar' and method 'onClick'");
        target.civAvatar = Utils.castView(this.civAvatarView, R.id.civ_avatar, "field 'civAvatar'", RoundedImageView.class);
        this.civAvatarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, com.aliyun.video.R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        target.ryvRank = Utils.findRequiredViewAsType(source, R.id.ryv_rank, "field 'ryvRank'", RecyclerView.class);
        target.llPostDetail = Utils.findRequiredViewAsType(source, R.id.ll_post_detail, "field 'llPostDetail'", LinearLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", CustomViewPager.class);
        target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", LinearLayout.class);
        target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
        // Bound as a plain View with no cast, so any view type at ll_action satisfies it.
        target.llAction = Utils.findRequiredView(source, R.id.ll_action, "field 'llAction'");
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        this.tvSubmitView = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        // Cast to ImageView, so the view at tv_submit must be an ImageView or a subclass,
        // otherwise construction throws here.
        target.tvSubmit = Utils.castView(this.tvSubmitView, R.id.tv_submit, "field 'tvSubmit'", ImageView.class);
        this.tvSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llEditComment = Utils.findRequiredViewAsType(source, R.id.ll_edit_comment, "field 'llEditComment'", LinearLayout.class);
        target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, com.aliyun.video.R.id.tv_comment, "field 'tvComment'", TextView.class);
        // From here on the four views are click targets only. The activity gets no field for them,
        // and each local is stored solely so unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.ll_red, "method 'onClick'");
        this.llRedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.ll_sign, "method 'onClick'");
        this.llSignView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
        this.llShareView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.ll_comment, "method 'onClick'");
        this.llCommentView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears the activity's view fields, then removes the ten listeners and drops the held views.
     * Each listener captured the activity, so removing them stops the views from referencing it
     * through this binding.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before any view is touched.
        TaskDetailActivity target = this.target;
        if (target != null) {
            // Nulled first so that a second call finds no target and reaches the throw below.
            this.target = null;
            target.tvTitle = null;
            target.ivDelete = null;
            target.cbCollect = null;
            target.ivNavigation = null;
            target.mapView = null;
            target.nsvContent = null;
            target.civAvatar = null;
            target.tvName = null;
            target.tvTime = null;
            target.tvAddress = null;
            target.tvMark = null;
            target.tvCountdown = null;
            target.ryvRank = null;
            target.llPostDetail = null;
            target.vpContent = null;
            target.dragView = null;
            target.slidingLayout = null;
            target.llAction = null;
            target.etComment = null;
            target.tvSubmit = null;
            target.llEditComment = null;
            target.tvRed = null;
            target.tvSign = null;
            target.tvShare = null;
            target.tvComment = null;
            this.tvTitleView.setOnClickListener(null);
            this.tvTitleView = null;
            this.ivDeleteView.setOnClickListener(null);
            this.ivDeleteView = null;
            this.cbCollectView.setOnClickListener(null);
            this.cbCollectView = null;
            this.ivNavigationView.setOnClickListener(null);
            this.ivNavigationView = null;
            this.civAvatarView.setOnClickListener(null);
            this.civAvatarView = null;
            this.tvSubmitView.setOnClickListener(null);
            this.tvSubmitView = null;
            this.llRedView.setOnClickListener(null);
            this.llRedView = null;
            this.llSignView.setOnClickListener(null);
            this.llSignView = null;
            this.llShareView.setOnClickListener(null);
            this.llShareView = null;
            this.llCommentView.setOnClickListener(null);
            this.llCommentView = null;
            return;
        }
        // Reached only when unbind has already run once on this binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
