/*
 * Binds the alivc_view_guide layout, a LinearLayout root holding three TextViews. inflate produces
 * the root and passes it to bind. bind finds the three children by id in order and either returns
 * a binding with all of them or throws, naming the first that is missing.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.alivcplayerexpand.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlivcViewGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brightText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView volumeText;

  private AlivcViewGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView brightText,
      @NonNull TextView progressText, @NonNull TextView volumeText) {
    this.rootView = rootView;
    this.brightText = brightText;
    this.progressText = progressText;
    this.volumeText = volumeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcViewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no container, so layout params come from the caller when the root is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build matching layout params; attachToRoot stays false so the
    // returned view is the layout's own root.
    View root = inflater.inflate(R.layout.alivc_view_guide, parent, false);
    // parent must not be null when attaching, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcViewGuideBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup is what lets the code after the block name the failing view.
    missingId: {
      id = R.id.bright_text;
      TextView brightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brightText == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TextView volumeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only that type.
      return new AlivcViewGuideBinding((LinearLayout) rootView, brightText, progressText,
          volumeText);
    }
    // If several ids are missing, only the earliest in check order, bright_text first, appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
