/*
 * Wraps the layout_tab_single_text_item_size12 layout, whose root is itself a TextView, so the
 * binding has no child lookup. inflate creates the view and calls bind, which rejects null and
 * then casts the root.
 */
package com.aliyun.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.video.common.R;

public final class LayoutTabSingleTextItemSize12Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTabTitle;

  private LayoutTabSingleTextItemSize12Binding(@NonNull TextView rootView,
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
  public static LayoutTabSingleTextItemSize12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabSingleTextItemSize12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when attachToParent is true, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_tab_single_text_item_size12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabSingleTextItemSize12Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mTabTitle is the root view itself, so getRoot and mTabTitle return the same object. A root
    // that is not a TextView fails here with ClassCastException.
    TextView mTabTitle = (TextView) rootView;

    return new LayoutTabSingleTextItemSize12Binding((TextView) rootView, mTabTitle);
  }
}
