/*
 * Binds FullVideoActivity's three views by id and type. A view that is missing or of the wrong
 * type fails in the constructor. No click listeners are set here, because the activity attaches
 * its own. unbind nulls the fields and throws if the bindings were already cleared.
 */
package com.garvatia.app.modules.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class FullVideoActivity_ViewBinding implements Unbinder {
  private FullVideoActivity target;

  public FullVideoActivity_ViewBinding(FullVideoActivity target, View source) {
    this.target = target;

    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivFull = Utils.findRequiredViewAsType(source, R.id.iv_full, "field 'ivFull'", ImageView.class);
    target.videoControl = Utils.findRequiredViewAsType(source, R.id.video_control, "field 'videoControl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FullVideoActivity target = this.target;
    // A repeated unbind fails here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlay = null;
    target.ivFull = null;
    target.videoControl = null;
  }
}
