/*
 * Binds the layout_bottom_tab_fragment layout, a ConstraintLayout holding a TabLayout and a
 * ViewPager2. inflate produces the view tree and calls bind. bind finds both children by id, first
 * mBottomTab and then mMainPager, and constructs the binding once both are present. If either is
 * absent, a NullPointerException reports its resource name.
 */
package com.aliyun.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aliyun.video.common.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutBottomTabFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mBottomTab;

  @NonNull
  public final ViewPager2 mMainPager;

  private LayoutBottomTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout mBottomTab, @NonNull ViewPager2 mMainPager) {
    this.rootView = rootView;
    this.mBottomTab = mBottomTab;
    this.mMainPager = mMainPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, then added to parent only when attachToParent is true. A
    // null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.layout_bottom_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBottomTab;
      // findChildViewById is generic, so the assignment decides the result type. A view with this
      // id that is not a TabLayout fails here with ClassCastException.
      TabLayout mBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (mBottomTab == null) {
        break missingId;
      }

      id = R.id.mMainPager;
      ViewPager2 mMainPager = ViewBindings.findChildViewById(rootView, id);
      if (mMainPager == null) {
        break missingId;
      }

      return new LayoutBottomTabFragmentBinding((ConstraintLayout) rootView, mBottomTab, mMainPager);
    }
    // Reached only by a break, where id is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
