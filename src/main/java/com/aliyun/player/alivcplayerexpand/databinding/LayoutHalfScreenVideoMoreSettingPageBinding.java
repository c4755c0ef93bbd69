/*
 * Binds the half-screen more-settings page: a ConstraintLayout root holding a back image, a cancel
 * text, a title text and a RecyclerView. Callers either inflate, which passes the new root to
 * bind, or bind an existing root. bind resolves the four children in order and only then calls the
 * private constructor, so no field is left null. This code sets no adapter or layout manager on
 * the RecyclerView; the caller must supply them.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class LayoutHalfScreenVideoMoreSettingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView halfScreenVideoMoreBack;

  @NonNull
  public final TextView videoMoreCancelTv;

  @NonNull
  public final TextView videoMoreSettingPageTitle;

  @NonNull
  public final RecyclerView videoPageSettingRcv;

  private LayoutHalfScreenVideoMoreSettingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView halfScreenVideoMoreBack, @NonNull TextView videoMoreCancelTv,
      @NonNull TextView videoMoreSettingPageTitle, @NonNull RecyclerView videoPageSettingRcv) {
    this.rootView = rootView;
    this.halfScreenVideoMoreBack = halfScreenVideoMoreBack;
    this.videoMoreCancelTv = videoMoreCancelTv;
    this.videoMoreSettingPageTitle = videoMoreSettingPageTitle;
    this.videoPageSettingRcv = videoPageSettingRcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHalfScreenVideoMoreSettingPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHalfScreenVideoMoreSettingPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the page root that bind needs; with attachToParent true, the
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_half_screen_video_more_setting_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHalfScreenVideoMoreSettingPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.half_screen_video_more_back;
      ImageView halfScreenVideoMoreBack = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenVideoMoreBack == null) {
        break missingId;
      }

      // Same ID name as the cancel text in the more-panel layout; the lookup searches only under
      // this rootView, so the two never collide within one binding.
      id = R.id.video_more_cancel_tv;
      TextView videoMoreCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreCancelTv == null) {
        break missingId;
      }

      id = R.id.video_more_setting_page_title;
      TextView videoMoreSettingPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreSettingPageTitle == null) {
        break missingId;
      }

      id = R.id.video_page_setting_rcv;
      RecyclerView videoPageSettingRcv = ViewBindings.findChildViewById(rootView, id);
      if (videoPageSettingRcv == null) {
        break missingId;
      }

      return new LayoutHalfScreenVideoMoreSettingPageBinding((ConstraintLayout) rootView,
          halfScreenVideoMoreBack, videoMoreCancelTv, videoMoreSettingPageTitle, videoPageSettingRcv);
    }
    // id is the first failed lookup; for example, a missing video_page_setting_rcv means the three
    // earlier lookups passed and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
