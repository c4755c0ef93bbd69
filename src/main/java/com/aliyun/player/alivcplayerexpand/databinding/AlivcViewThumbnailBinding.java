/*
 * Binds the alivc_view_thumbnail layout: a LinearLayout root with one ImageView and two TextViews.
 * inflate creates the root and passes it to bind. bind resolves the three children by id in order
 * and returns a binding with all of them set, or throws, naming the first id it could not find.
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

import com.aliyun.player.alivcplayerexpand.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlivcViewThumbnailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView seekPlayDurationTv;

  @NonNull
  public final TextView seekVideoDurationTv;

  private AlivcViewThumbnailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumbnail,
      @NonNull TextView seekPlayDurationTv, @NonNull TextView seekVideoDurationTv) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.seekPlayDurationTv = seekPlayDurationTv;
    this.seekVideoDurationTv = seekVideoDurationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcViewThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with no container, its layout_ attributes are not turned into
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcViewThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only. Because attachToRoot is false, the inflater returns
    // this layout's root for bind.
    View root = inflater.inflate(R.layout.alivc_view_thumbnail, parent, false);
    // Calling with true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcViewThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search so a break leaves the failing view's id in place.
    missingId: {
      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.seek_play_duration_tv;
      TextView seekPlayDurationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seekPlayDurationTv == null) {
        break missingId;
      }

      id = R.id.seek_video_duration_tv;
      TextView seekVideoDurationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seekVideoDurationTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AlivcViewThumbnailBinding((LinearLayout) rootView, ivThumbnail, seekPlayDurationTv,
          seekVideoDurationTv);
    }
    // Only one missing view is reported. With iv_thumbnail and seek_video_duration_tv both absent,
    // the message names iv_thumbnail, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
