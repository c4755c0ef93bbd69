/*
 * Turns the layout_tab_single_text_item_size17_padding20 resource into a typed handle whose root
 * view is itself the single TextView. Both inflate overloads inflate the layout detached,
 * optionally add it to the parent, then hand the root to bind. Since the root is the only view,
 * bind does no child lookup.
 */
package com.aliyun.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.video.common.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutTabSingleTextItemSize17Padding20Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTabTitle;

  private LayoutTabSingleTextItemSize17Padding20Binding(@NonNull TextView rootView,
      @NonNull TextView mTabTitle) {
    this.rootView = rootView;
    this.mTabTitle = mTabTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabSingleTextItemSize17Padding20Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabSingleTextItemSize17Padding20Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually below keeps the returned root equal to the
    // inflated layout and not the parent, which is what bind expects; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_single_text_item_size17_padding20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabSingleTextItemSize17Padding20Binding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is rejected here with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the title view, so a root that is not a TextView fails this cast with
    // ClassCastException.
    TextView mTabTitle = (TextView) rootView;

    return new LayoutTabSingleTextItemSize17Padding20Binding((TextView) rootView, mTabTitle);
  }
}
