/*
 * Binds the alivc_trailers_view_layout layout: a FrameLayout root with two LinearLayouts, a
 * FrameLayout and two TextViews as public final fields. Both inflate overloads produce a root view
 * and pass it to bind. bind resolves the five children by id in a set order, casting each to its
 * declared type. It returns a fully populated binding or throws for the first id not found.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.alivcplayerexpand.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlivcTrailersViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTrailerPlayAgain;

  @NonNull
  public final LinearLayout llTrailerPlayTipsRoot;

  /**
   * Typed and cast as a FrameLayout, not a LinearLayout. The layout must declare this view as a
   * FrameLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout llTrailerTipsRoot;

  @NonNull
  public final TextView tvTrailerOpen;

  @NonNull
  public final TextView tvTrailerTip;

  private AlivcTrailersViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTrailerPlayAgain, @NonNull LinearLayout llTrailerPlayTipsRoot,
      @NonNull FrameLayout llTrailerTipsRoot, @NonNull TextView tvTrailerOpen,
      @NonNull TextView tvTrailerTip) {
    this.rootView = rootView;
    this.llTrailerPlayAgain = llTrailerPlayAgain;
    this.llTrailerPlayTipsRoot = llTrailerPlayTipsRoot;
    this.llTrailerTipsRoot = llTrailerTipsRoot;
    this.tvTrailerOpen = tvTrailerOpen;
    this.tvTrailerTip = tvTrailerTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcTrailersViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attach, so the caller must add the returned root and give
    // it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcTrailersViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root container-specific layout
    // params. The inflater also returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.alivc_trailers_view_layout, parent, false);
    // Requires a non-null parent when true; addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcTrailersViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break the code below names the view that was
    // not found.
    missingId: {
      id = R.id.ll_trailer_play_again;
      LinearLayout llTrailerPlayAgain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTrailerPlayAgain == null) {
        break missingId;
      }

      id = R.id.ll_trailer_play_tips_root;
      LinearLayout llTrailerPlayTipsRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTrailerPlayTipsRoot == null) {
        break missingId;
      }

      id = R.id.ll_trailer_tips_root;
      // The cast here is to FrameLayout, matching the field type. A LinearLayout under this id
      // would throw ClassCastException rather than take the missing-view path.
      FrameLayout llTrailerTipsRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTrailerTipsRoot == null) {
        break missingId;
      }

      id = R.id.tv_trailer_open;
      TextView tvTrailerOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerOpen == null) {
        break missingId;
      }

      id = R.id.tv_trailer_tip;
      TextView tvTrailerTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrailerTip == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new AlivcTrailersViewLayoutBinding((FrameLayout) rootView, llTrailerPlayAgain,
          llTrailerPlayTipsRoot, llTrailerTipsRoot, tvTrailerOpen, tvTrailerTip);
    }
    // Reports only the first gap in check order. For example, if tv_trailer_open and
    // tv_trailer_tip are both absent, the message names tv_trailer_open.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
