/*
 * Holds typed references to the views of the alivc_download_item layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and passes the new root to
 * bind. bind finds each required child by id in a fixed order, then either constructs the binding
 * or throws, naming the first id it could not find. The root must be a LinearLayout, and that same
 * root object is exposed both through getRoot and as llDownloadItemRootView.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcDownloadItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the root it was given, cast to LinearLayout, so it is
   * that root object itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoState;

  @NonNull
  public final RelativeLayout llDownloadInfo;

  /**
   * Not looked up by id: bind fills it with the root cast to LinearLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout llDownloadItemRootView;

  @NonNull
  public final ProgressBar progressDownloadVideo;

  @NonNull
  public final FrameLayout rlDownloadVideoCoverStats;

  @NonNull
  public final RelativeLayout rlVideoDownloadInfoStats;

  @NonNull
  public final TextView tvDownloadVideoCurrentSpeed;

  @NonNull
  public final TextView tvDownloadVideoStats;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoTotalSize;

  /**
   * Private, so instances come only from bind, which has already checked that every child was
   * found.
   */
  private AlivcDownloadItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoState,
      @NonNull RelativeLayout llDownloadInfo, @NonNull LinearLayout llDownloadItemRootView,
      @NonNull ProgressBar progressDownloadVideo,
      @NonNull FrameLayout rlDownloadVideoCoverStats,
      @NonNull RelativeLayout rlVideoDownloadInfoStats,
      @NonNull TextView tvDownloadVideoCurrentSpeed, @NonNull TextView tvDownloadVideoStats,
      @NonNull TextView tvVideoTitle, @NonNull TextView tvVideoTotalSize) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoState = ivVideoState;
    this.llDownloadInfo = llDownloadInfo;
    this.llDownloadItemRootView = llDownloadItemRootView;
    this.progressDownloadVideo = progressDownloadVideo;
    this.rlDownloadVideoCoverStats = rlDownloadVideoCoverStats;
    this.rlVideoDownloadInfoStats = rlVideoDownloadInfoStats;
    this.tvDownloadVideoCurrentSpeed = tvDownloadVideoCurrentSpeed;
    this.tvDownloadVideoStats = tvDownloadVideoStats;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoTotalSize = tvVideoTotalSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDownloadItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_state;
      ImageView ivVideoState = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoState == null) {
        break missingId;
      }

      id = R.id.ll_download_info;
      RelativeLayout llDownloadInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadInfo == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining ids are checked.
      LinearLayout llDownloadItemRootView = (LinearLayout) rootView;

      id = R.id.progress_download_video;
      ProgressBar progressDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressDownloadVideo == null) {
        break missingId;
      }

      id = R.id.rl_download_video_cover_stats;
      FrameLayout rlDownloadVideoCoverStats = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadVideoCoverStats == null) {
        break missingId;
      }

      id = R.id.rl_video_download_info_stats;
      RelativeLayout rlVideoDownloadInfoStats = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoDownloadInfoStats == null) {
        break missingId;
      }

      id = R.id.tv_download_video_current_speed;
      TextView tvDownloadVideoCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadVideoCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.tv_download_video_stats;
      TextView tvDownloadVideoStats = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadVideoStats == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_total_size;
      TextView tvVideoTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTotalSize == null) {
        break missingId;
      }

      return new AlivcDownloadItemBinding((LinearLayout) rootView, cbSelect, ivVideoCover,
          ivVideoState, llDownloadInfo, llDownloadItemRootView, progressDownloadVideo,
          rlDownloadVideoCoverStats, rlVideoDownloadInfoStats, tvDownloadVideoCurrentSpeed,
          tvDownloadVideoStats, tvVideoTitle, tvVideoTotalSize);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
