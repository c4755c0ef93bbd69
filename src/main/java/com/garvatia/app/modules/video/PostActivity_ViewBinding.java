/*
 * Connects PostActivity's annotated fields and click method to the views of a given root view. The
 * constructor looks up each view, stores it in the matching field and routes clicks on tv_back,
 * tv_task_detail, release_btn and tv_at to onViewClicked. It keeps those four clickable views in
 * its own fields so that unbind can detach their listeners and clear every field it set.
 */
package com.garvatia.app.modules.video;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.svideo.base.R;
import com.garvatia.app.widgets.view.MsgEditText;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class PostActivity_ViewBinding implements Unbinder {
  private PostActivity target;

  /**
   * Each view field keeps a clickable view only so unbind can remove its listener.
   */
  private View view2131363636;

  private View view2131363790;

  private View view2131363238;

  private View view2131362027;

  /**
   * Every lookup is required: a missing view, or one of the wrong type, fails here and the
   * description string names the field or method in the error.
   */
  public PostActivity_ViewBinding(final PostActivity target, View source) {
    this.target = target;

    View view;
    // tv_back is resolved through a different R class than most other ids, matching the id used in
    // the activity's annotations.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131363636 = view;
    // Clicks go through a debouncing listener before reaching onViewClicked, which then switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.aliyun.auiplayerapp.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.aliyun.auiplayerapp.R.id.tv_task_detail, "field 'tvTaskDetail' and method 'onViewClicked'");
    target.tvTaskDetail = Utils.castView(view, com.aliyun.auiplayerapp.R.id.tv_task_detail, "field 'tvTaskDetail'", TextView.class);
    view2131363790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDesc = Utils.findRequiredViewAsType(source, com.aliyun.auiplayerapp.R.id.et_desc, "field 'etDesc'", MsgEditText.class);
    target.release_location_tv = Utils.findRequiredViewAsType(source, com.aliyun.auiplayerapp.R.id.release_location_tv, "field 'release_location_tv'", TextView.class);
    view = Utils.findRequiredView(source, com.aliyun.auiplayerapp.R.id.release_btn, "field 'release_btn' and method 'onViewClicked'");
    target.release_btn = Utils.castView(view, com.aliyun.auiplayerapp.R.id.release_btn, "field 'release_btn'", TextView.class);
    view2131363238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.niceVideoPlayer = Utils.findRequiredViewAsType(source, com.aliyun.auiplayerapp.R.id.video_view, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
    target.nsvDetail = Utils.findRequiredViewAsType(source, com.aliyun.auiplayerapp.R.id.nsv_detail, "field 'nsvDetail'", NestedScrollView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.aliyun.alivcsolution.R.id.tv_count, "field 'tvCount'", TextView.class);
    // tv_at is bound only for its click; no field in the activity holds it.
    view = Utils.findRequiredView(source, com.aliyun.auiplayerapp.R.id.tv_at, "method 'onViewClicked'");
    view2131362027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvTaskDetail = null;
    target.etDesc = null;
    target.release_location_tv = null;
    target.release_btn = null;
    target.niceVideoPlayer = null;
    target.nsvDetail = null;
    target.tvCount = null;

    // Listeners are detached so the views no longer reach the activity after unbinding.
    view2131363636.setOnClickListener(null);
    view2131363636 = null;
    view2131363790.setOnClickListener(null);
    view2131363790 = null;
    view2131363238.setOnClickListener(null);
    view2131363238 = null;
    view2131362027.setOnClickListener(null);
    view2131362027 = null;
  }
}
