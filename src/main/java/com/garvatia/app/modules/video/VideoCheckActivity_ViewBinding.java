/*
 * Connects VideoCheckActivity's title and list fields to views in a root view, and sends clicks on
 * iv_back to onViewClicked through a debouncing listener; unbind clears both fields and removes
 * that listener.
 */
package com.garvatia.app.modules.video;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class VideoCheckActivity_ViewBinding implements Unbinder {
  private VideoCheckActivity target;

  private View view2131362736;

  public VideoCheckActivity_ViewBinding(final VideoCheckActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ryvVideoCheck = Utils.findRequiredViewAsType(source, R.id.ryv_video_check, "field 'ryvVideoCheck'", RecyclerView.class);
    // iv_back has no field in the activity; this field keeps the view so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131362736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoCheckActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ryvVideoCheck = null;

    view2131362736.setOnClickListener(null);
    view2131362736 = null;
  }
}
