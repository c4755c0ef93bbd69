/*
 * Binds the alivc_play_list_item layout, a LinearLayout root with a cover image, a duration text
 * and a title text. bind casts the root, then looks up cover, duration and title in that order,
 * throwing and naming the first one missing. The root is exposed both through getRoot and as
 * alivcVideoInfoItemLayout.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcPlayListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it from the cast root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout alivcVideoInfoItemLayout;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvVideoTitle;

  private AlivcPlayListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alivcVideoInfoItemLayout, @NonNull ImageView ivVideoCover,
      @NonNull TextView tvVideoDuration, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.alivcVideoInfoItemLayout = alivcVideoInfoItemLayout;
    this.ivVideoCover = ivVideoCover;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcPlayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcPlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_play_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcPlayListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before any child lookup.
      LinearLayout alivcVideoInfoItemLayout = (LinearLayout) rootView;

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new AlivcPlayListItemBinding((LinearLayout) rootView, alivcVideoInfoItemLayout,
          ivVideoCover, tvVideoDuration, tvVideoTitle);
    }
    // Reached only by a break, so id is the first required child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
