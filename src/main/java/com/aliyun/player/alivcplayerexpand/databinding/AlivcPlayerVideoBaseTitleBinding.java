/*
 * Wraps the alivc_player_video_base_title layout in an object whose root is a FrameLayout and
 * whose four child views are public final fields. Both inflate overloads end in bind, which looks
 * the children up by id in a fixed order. It builds the binding only when all four are found, so a
 * returned binding never holds a null field. On the first id it cannot find, it throws instead.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.alivcplayerexpand.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlivcPlayerVideoBaseTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout alivcBaseFlLeftBack;

  @NonNull
  public final ImageView alivcBaseIvLeftBack;

  @NonNull
  public final TextView alivcBaseTvMiddleTitle;

  @NonNull
  public final TextView alivcBaseTvRightEdit;

  private AlivcPlayerVideoBaseTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout alivcBaseFlLeftBack, @NonNull ImageView alivcBaseIvLeftBack,
      @NonNull TextView alivcBaseTvMiddleTitle, @NonNull TextView alivcBaseTvRightEdit) {
    this.rootView = rootView;
    this.alivcBaseFlLeftBack = alivcBaseFlLeftBack;
    this.alivcBaseIvLeftBack = alivcBaseIvLeftBack;
    this.alivcBaseTvMiddleTitle = alivcBaseTvMiddleTitle;
    this.alivcBaseTvRightEdit = alivcBaseTvRightEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcPlayerVideoBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and the caller must supply params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcPlayerVideoBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is deferred to the next step, so the inflater returns the inflated root rather
    // than the parent, and bind gets the right view.
    View root = inflater.inflate(R.layout.alivc_player_video_base_title, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcPlayerVideoBaseTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id holding
    // the first view that was not found.
    missingId: {
      id = R.id.alivc_base_fl_left_back;
      FrameLayout alivcBaseFlLeftBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (alivcBaseFlLeftBack == null) {
        break missingId;
      }

      id = R.id.alivc_base_iv_left_back;
      ImageView alivcBaseIvLeftBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alivcBaseIvLeftBack == null) {
        break missingId;
      }

      id = R.id.alivc_base_tv_middle_title;
      TextView alivcBaseTvMiddleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alivcBaseTvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.alivc_base_tv_right_edit;
      TextView alivcBaseTvRightEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alivcBaseTvRightEdit == null) {
        break missingId;
      }

      // rootView is cast here, so bind throws ClassCastException if handed a view that is not a
      // FrameLayout.
      return new AlivcPlayerVideoBaseTitleBinding((FrameLayout) rootView, alivcBaseFlLeftBack,
          alivcBaseIvLeftBack, alivcBaseTvMiddleTitle, alivcBaseTvRightEdit);
    }
    // The int id is turned into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
