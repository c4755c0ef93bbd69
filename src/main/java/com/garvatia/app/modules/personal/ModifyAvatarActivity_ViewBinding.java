/*
 * Binds ModifyAvatarActivity to its layout. The constructor fills tvTitle and civAvatar from
 * source and sends clicks on the back arrow, camera and gallery icons to onViewClicked through
 * debouncing listeners, which drop a repeat tap that comes too soon after the last. unbind nulls
 * the fields and removes all three listeners, and throws if the bindings were already cleared.
 */
package com.garvatia.app.modules.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class ModifyAvatarActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  private ModifyAvatarActivity target;

  private View viewBack;

  /**
   * Kept only so unbind can detach the listeners; none of the three clickable views is stored on
   * the activity.
   */
  private View viewCamera;

  private View viewGallery;

  public ModifyAvatarActivity_ViewBinding(final ModifyAvatarActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onViewClicked'");
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gallery, "method 'onViewClicked'");
    viewGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyAvatarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.civAvatar = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewGallery.setOnClickListener(null);
    viewGallery = null;
  }
}
