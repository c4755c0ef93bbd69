/*
 * Binds one bottom menu item, a FrameLayout holding an icon ImageView and a title TextView, to
 * typed fields. inflate builds the item from ugsv_editor_layout_editor_bottom_menu_item and calls
 * bind, which finds both children by id or throws naming the first one absent. A caller building
 * several items for one container can pass that container with attachToParent false, so each item
 * gets the container's layout parameters without being added to it yet.
 */
package com.aliyun.svideo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.svideo.editor.R;

public final class UgsvEditorLayoutEditorBottomMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private UgsvEditorLayoutEditorBottomMenuItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgsvEditorLayoutEditorBottomMenuItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgsvEditorLayoutEditorBottomMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item itself, which bind requires as its
    // root.
    View root = inflater.inflate(R.layout.ugsv_editor_layout_editor_bottom_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgsvEditorLayoutEditorBottomMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This throws ClassCastException unless the layout's root is a FrameLayout.
      return new UgsvEditorLayoutEditorBottomMenuItemBinding((FrameLayout) rootView, ivIcon,
          tvTitle);
    }
    // Reached only through a break, while id still holds the resource that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
