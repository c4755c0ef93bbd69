/*
 * Wraps the view tree of the alivc_dialog_select_series layout: a FrameLayout root holding one
 * required recycler view. The inflate overloads build the tree and pass it to bind, which either
 * finds recyclerview or throws an exception naming it. No adapter is set here.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlivcDialogSelectSeriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposed as found. Its adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView recyclerview;

  private AlivcDialogSelectSeriesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogSelectSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the layout's root parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogSelectSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.alivc_dialog_select_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogSelectSeriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // With a single lookup, the only id this method can report is recyclerview.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new AlivcDialogSelectSeriesBinding((FrameLayout) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
