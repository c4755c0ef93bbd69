/*
 * Wraps a FrameLayout root that holds a play-icon ImageView and a SurfaceRenderView, so callers
 * get typed references instead of repeated lookups. Both inflate overloads end in bind, and bind
 * can also be called on a view tree built elsewhere. bind either returns a binding with every
 * field set or throws, so a live instance never holds a missing view.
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
import com.aliyun.player.alivcplayerexpand.widget.SurfaceRenderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutListPlayerSurfaceViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final SurfaceRenderView listPlayerSurfaceview;

  /**
   * Private, so instances come only from bind, which has already found each view.
   */
  private LayoutListPlayerSurfaceViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPlayIcon, @NonNull SurfaceRenderView listPlayerSurfaceview) {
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
  public static LayoutListPlayerSurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListPlayerSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent without
    // attaching, and the add is done below instead. If attachToParent is true and parent is null,
    // the call to addView throws.
    View root = inflater.inflate(R.layout.layout_list_player_surface_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutListPlayerSurfaceViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.list_player_surfaceview;
      SurfaceRenderView listPlayerSurfaceview = ViewBindings.findChildViewById(rootView, id);
      if (listPlayerSurfaceview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LayoutListPlayerSurfaceViewBinding((FrameLayout) rootView, ivPlayIcon,
          listPlayerSurfaceview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
