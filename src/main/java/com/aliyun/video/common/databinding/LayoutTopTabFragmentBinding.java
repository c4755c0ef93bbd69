/*
 * Turns the layout_top_tab_fragment resource into a typed handle exposing its ViewPager2 and
 * TabLayout under a ConstraintLayout root. The inflate overloads inflate detached, optionally
 * attach to the parent, and delegate to bind, which looks up each required child by id. bind
 * either returns a fully populated binding or throws, so every public field is non-null once a
 * binding exists.
 */
package com.aliyun.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.aliyun.video.common.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTopTabFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 mMainPager;

  @NonNull
  public final TabLayout mTopTab;

  private LayoutTopTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 mMainPager, @NonNull TabLayout mTopTab) {
    this.rootView = rootView;
    this.mMainPager = mMainPager;
    this.mTopTab = mTopTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root; adding it to the parent
    // afterwards gives the same attachment without changing which view bind receives.
    View root = inflater.inflate(R.layout.layout_top_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path while id still holds
    // the identifier that failed, so the message names the first missing view.
    missingId: {
      id = R.id.mMainPager;
      // The lookup searches the root's descendants for the id; a layout that lacks the pager
      // leaves null and jumps out before the tab is checked.
      ViewPager2 mMainPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (mMainPager == null) {
        break missingId;
      }

      id = R.id.mTopTab;
      TabLayout mTopTab = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (mTopTab == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LayoutTopTabFragmentBinding((ConstraintLayout) rootView, mMainPager, mTopTab);
    }
    // getResourceName turns the numeric id into its package:type/name form, giving a readable
    // message such as the name of mTopTab when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
