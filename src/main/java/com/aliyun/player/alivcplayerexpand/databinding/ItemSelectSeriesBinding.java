/*
 * Binds the series-selection item layout, a LinearLayout root, to typed fields for its cover image
 * and three text views. The single-argument inflate delegates with no parent. The three-argument
 * form inflates, optionally attaches, then calls bind. bind checks each child ID in turn and
 * constructs the binding only when every one is present; call it directly when the view tree
 * already exists.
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

public final class ItemSelectSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout llDfmItem;

  @NonNull
  public final TextView tvCurrentVideo;

  @NonNull
  public final TextView tvVideoInfo;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemSelectSeriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull LinearLayout llDfmItem, @NonNull TextView tvCurrentVideo,
      @NonNull TextView tvVideoInfo, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.llDfmItem = llDfmItem;
    this.tvCurrentVideo = tvCurrentVideo;
    this.tvVideoInfo = tvVideoInfo;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root, which bind needs; parent, if
    // not null, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_select_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSeriesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // llDfmItem is the root rather than a descendant, so it is set by a cast between lookups and
      // can never trigger the missing-ID path.
      LinearLayout llDfmItem = (LinearLayout) rootView;

      id = R.id.tv_current_video;
      TextView tvCurrentVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_info;
      TextView tvVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoInfo == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new ItemSelectSeriesBinding((LinearLayout) rootView, imgCover, llDfmItem,
          tvCurrentVideo, tvVideoInfo, tvVideoTitle);
    }
    // id still holds the last ID tried, which is the one that failed; if tvVideoInfo is absent,
    // imgCover and tvCurrentVideo were found and the message names the tv_video_info resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
