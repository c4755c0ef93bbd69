/*
 * Wraps a layout whose only bound view is its LinearLayout root, so binding needs no child lookups
 * and fails only on a null or wrongly typed root.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.R;

public final class LayoutContrastPlayTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContrastPlayTip;

  private LayoutContrastPlayTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContrastPlayTip) {
    this.rootView = rootView;
    this.layoutContrastPlayTip = layoutContrastPlayTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContrastPlayTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContrastPlayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_contrast_play_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContrastPlayTipBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard; without it, a null root
    // would pass through the cast into the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are one object; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout layoutContrastPlayTip = (LinearLayout) rootView;

    return new LayoutContrastPlayTipBinding((LinearLayout) rootView, layoutContrastPlayTip);
  }
}
