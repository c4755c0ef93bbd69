/*
 * Binds the ConstraintLayout root of a video dot layout to its four children: two TextViews, a
 * LinearLayout container and a VideoDotsView. The inflate overloads create the tree and call bind.
 * bind looks the children up in a fixed order and either returns a binding with every field set or
 * throws, naming the first id it could not find.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.view.dot.VideoDotsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoDotLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView videoDotContent;

  @NonNull
  public final LinearLayout videoDotContentLayout;

  @NonNull
  public final TextView videoDotTime;

  @NonNull
  public final VideoDotsView videoDotsView;

  /**
   * Private, so each instance has passed the lookups in bind.
   */
  private LayoutVideoDotLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoDotContent, @NonNull LinearLayout videoDotContentLayout,
      @NonNull TextView videoDotTime, @NonNull VideoDotsView videoDotsView) {
    this.rootView = rootView;
    this.videoDotContent = videoDotContent;
    this.videoDotContentLayout = videoDotContentLayout;
    this.videoDotTime = videoDotTime;
    this.videoDotsView = videoDotsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout parameters. The explicit addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoDotLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If both video_dot_content and
      // video_dots_view are absent, the message names video_dot_content.
      id = R.id.video_dot_content;
      TextView videoDotContent = ViewBindings.findChildViewById(rootView, id);
      if (videoDotContent == null) {
        break missingId;
      }

      id = R.id.video_dot_content_layout;
      LinearLayout videoDotContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoDotContentLayout == null) {
        break missingId;
      }

      id = R.id.video_dot_time;
      TextView videoDotTime = ViewBindings.findChildViewById(rootView, id);
      if (videoDotTime == null) {
        break missingId;
      }

      id = R.id.video_dots_view;
      // This is a typed lookup: a view with this id that is not a VideoDotsView throws
      // ClassCastException at this assignment.
      VideoDotsView videoDotsView = ViewBindings.findChildViewById(rootView, id);
      if (videoDotsView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutVideoDotLayoutBinding((ConstraintLayout) rootView, videoDotContent,
          videoDotContentLayout, videoDotTime, videoDotsView);
    }
    // Only one id is reported, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
