/*
 * Binds the compose screen's layout to typed fields. The static inflate overloads build the view
 * tree from ugsv_editor_activity_compose and pass its root to bind. bind looks up five required
 * child views by id and hands them, with the root, to the private constructor. Both inflate
 * overloads end in bind, so the id checks run once for each binding created that way. After
 * construction every field is final and points into the same tree that getRoot returns.
 */
package com.aliyun.svideo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.svideo.editor.R;
import com.aliyun.svideo.editor.common.widget.SquareProgressView;

public final class UgsvEditorActivityComposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final SquareProgressView progress;

  @NonNull
  public final TextView tvProgress;

  private UgsvEditorActivityComposeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView ivThumbnail,
      @NonNull RelativeLayout layoutProgress, @NonNull SquareProgressView progress,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivThumbnail = ivThumbnail;
    this.layoutProgress = layoutProgress;
    this.progress = progress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgsvEditorActivityComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgsvEditorActivityComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can use it for layout
    // parameters but still return the inflated view itself; with true it would return the parent,
    // and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.ugsv_editor_activity_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgsvEditorActivityComposeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // For example, if btn_back is found but iv_thumbnail is not, the exception message names the
    // iv_thumbnail resource.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      SquareProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new UgsvEditorActivityComposeBinding((LinearLayout) rootView, btnBack, ivThumbnail,
          layoutProgress, progress, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
