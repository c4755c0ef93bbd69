/*
 * Binds the alivc_player_dot_view_layout layout, a RelativeLayout root holding one required
 * ImageView, view_dot. bind casts the root, looks up the image and throws naming view_dot when it
 * is absent. The root is exposed both by getRoot and as dotViewRoot.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcPlayerDotViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; taken from the cast root in bind, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout dotViewRoot;

  @NonNull
  public final ImageView viewDot;

  private AlivcPlayerDotViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dotViewRoot, @NonNull ImageView viewDot) {
    this.rootView = rootView;
    this.dotViewRoot = dotViewRoot;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcPlayerDotViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcPlayerDotViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_player_dot_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcPlayerDotViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before view_dot is
      // looked up.
      RelativeLayout dotViewRoot = (RelativeLayout) rootView;

      id = R.id.view_dot;
      ImageView viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      return new AlivcPlayerDotViewLayoutBinding((RelativeLayout) rootView, dotViewRoot, viewDot);
    }
    // id still holds R.id.view_dot, the only id this bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
