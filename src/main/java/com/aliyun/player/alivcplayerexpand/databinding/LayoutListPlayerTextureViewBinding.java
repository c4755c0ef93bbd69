/*
 * Binds a FrameLayout root that holds a play-icon ImageView and a TextureRenderView, with the same
 * shape as the surface-backed binding. The inflate overloads create the view tree and pass it to
 * bind. bind checks each required child by id and either builds the instance or throws, naming the
 * absent id.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.widget.TextureRenderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutListPlayerTextureViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlayIcon;

  /**
   * Holds a TextureRenderView found under the id list_player_surfaceview.
   */
  @NonNull
  public final TextureRenderView listPlayerSurfaceview;

  private LayoutListPlayerTextureViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPlayIcon, @NonNull TextureRenderView listPlayerSurfaceview) {
    this.rootView = rootView;
    this.ivPlayIcon = ivPlayIcon;
    this.listPlayerSurfaceview = listPlayerSurfaceview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListPlayerTextureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPlayerTextureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching means the root is sized from the parent's layout
    // parameters. It is added only by the check below, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_player_texture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListPlayerTextureViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.list_player_surfaceview;
      // The id is set before this lookup, so a break here leaves id naming list_player_surfaceview
      // rather than the icon found earlier.
      TextureRenderView listPlayerSurfaceview = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerSurfaceview == null) {
        break missingId;
      }

      return new LayoutListPlayerTextureViewBinding((FrameLayout) rootView, ivPlayIcon,
          listPlayerSurfaceview);
    }
    // getResourceName gives the full resource name, so a missing icon yields a message ending in
    // id/iv_play_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
