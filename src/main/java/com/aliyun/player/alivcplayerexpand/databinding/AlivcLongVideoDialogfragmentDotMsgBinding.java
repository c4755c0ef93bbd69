/*
 * Binds the alivc_long_video_dialogfragment_dot_msg layout, a FrameLayout root holding one
 * required TextView. bind casts the root and checks for tv_dot_msg, throwing with that id's
 * resource name if it is absent. The root is exposed both by getRoot and as dotViewMsgRoot.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcLongVideoDialogfragmentDotMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; it comes from the root cast in bind, not from an id lookup.
   */
  @NonNull
  public final FrameLayout dotViewMsgRoot;

  @NonNull
  public final TextView tvDotMsg;

  private AlivcLongVideoDialogfragmentDotMsgBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dotViewMsgRoot, @NonNull TextView tvDotMsg) {
    this.rootView = rootView;
    this.dotViewMsgRoot = dotViewMsgRoot;
    this.tvDotMsg = tvDotMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcLongVideoDialogfragmentDotMsgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcLongVideoDialogfragmentDotMsgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_long_video_dialogfragment_dot_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcLongVideoDialogfragmentDotMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a FrameLayout throws ClassCastException here, before the text lookup.
      FrameLayout dotViewMsgRoot = (FrameLayout) rootView;

      id = R.id.tv_dot_msg;
      TextView tvDotMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDotMsg == null) {
        break missingId;
      }

      return new AlivcLongVideoDialogfragmentDotMsgBinding((FrameLayout) rootView, dotViewMsgRoot,
          tvDotMsg);
    }
    // id still holds R.id.tv_dot_msg, the only id this bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
