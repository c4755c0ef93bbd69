/*
 * Binds a layout whose root LinearLayout is itself the speed-up tip view. There is no child
 * lookup, and both fields end up referring to the same object.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.alivcplayerexpand.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutSpeedUpTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout videoSpeedUpTip;

  private LayoutSpeedUpTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout videoSpeedUpTip) {
    this.rootView = rootView;
    this.videoSpeedUpTip = videoSpeedUpTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedUpTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedUpTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against parent, then added only if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_speed_up_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedUpTipBinding bind(@NonNull View rootView) {
    // Checks the argument at run time, since the annotation alone does not stop a null from
    // arriving.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the tip view itself; a root that is not a LinearLayout throws ClassCastException
    // here.
    LinearLayout videoSpeedUpTip = (LinearLayout) rootView;

    return new LayoutSpeedUpTipBinding((LinearLayout) rootView, videoSpeedUpTip);
  }
}
