/*
 * Connects a DiscoverFragment's view fields to views inside a root view with Butter Knife, and
 * sends clicks on eight views to the fragment's one onViewClicked method. The constructor resolves
 * every id and attaches listeners in a single pass, so the root must already contain the full
 * layout. unbind undoes this by nulling thirteen fragment fields and detaching all eight
 * listeners. A checkbox is bound as a field only, with no click handler here. Each binding
 * instance can be unbound once.
 */
package com.garvatia.app.modules.discover.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.garvatia.app.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class DiscoverFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which is what makes a repeat unbind
   * throw.
   */
  private DiscoverFragment target;

  /**
   * These references exist only for unbind. The locate, refresh, open and close buttons are
   * reached through them alone.
   */
  private View lastView;

  private View nextView;

  private View leftPageView;

  private View rightPageView;

  private View locateView;

  private View refreshView;

  private View openView;

  private View closeView;

  /**
   * Lookups run in statement order, and the first missing or wrongly typed view throws
   * IllegalStateException using the quoted description. Fields assigned before that point stay set
   * on the fragment when construction fails.
   */
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.ryvPost = Utils.findRequiredViewAsType(source, R.id.ryv_post, "field 'ryvPost'", RecyclerView.class);
    target.llToolsLayout = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llToolsLayout'", LinearLayout.class);
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    target.llCollapsed = Utils.findRequiredViewAsType(source, R.id.ll_collapsed, "field 'llCollapsed'", LinearLayout.class);
    target.currentPagNum = Utils.findRequiredViewAsType(source, R.id.current_pagNum, "field 'currentPagNum'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", TextureMapView.class);
    target.tvPager = Utils.findRequiredViewAsType(source, R.id.tv_pager, "field 'tvPager'", TextView.class);
    // Each of the four image views below is fetched once, cast into its fragment field, stored for
    // unbind and given a listener. All the listeners forward to the same handler, which receives
    // the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onViewClicked'");
    target.ivLast = Utils.castView(view, R.id.iv_last, "field 'ivLast'", ImageView.class);
    lastView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_page, "field 'leftPage' and method 'onViewClicked'");
    target.leftPage = Utils.castView(view, R.id.left_page, "field 'leftPage'", ImageView.class);
    leftPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_page, "field 'rightPage' and method 'onViewClicked'");
    target.rightPage = Utils.castView(view, R.id.right_page, "field 'rightPage'", ImageView.class);
    rightPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox is only assigned to a field; its check changes are not handled here, and unbind
    // just nulls it.
    target.cbTask = Utils.findRequiredViewAsType(source, R.id.cb_task, "field 'cbTask'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.current_locBtn, "method 'onViewClicked'");
    locateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_btn, "method 'onViewClicked'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // refresh_open_btn and refresh_close_btn must both exist in the layout even though no fragment
    // field refers to them, or construction throws.
    view = Utils.findRequiredView(source, R.id.refresh_open_btn, "method 'onViewClicked'");
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_close_btn, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and clearing target before anything else makes a second call fail fast on the null
    // check.
    DiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingLayout = null;
    target.ryvPost = null;
    target.llToolsLayout = null;
    target.llExpand = null;
    target.llCollapsed = null;
    target.currentPagNum = null;
    target.mMapView = null;
    target.tvPager = null;
    target.ivLast = null;
    target.ivNext = null;
    target.leftPage = null;
    target.rightPage = null;
    // cbTask has no listener to detach, so nulling the field is all the cleanup it needs.
    target.cbTask = null;

    // Detaching the listeners drops each anonymous listener's reference to the fragment, so the
    // views stop holding it through click callbacks.
    lastView.setOnClickListener(null);
    lastView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    leftPageView.setOnClickListener(null);
    leftPageView = null;
    rightPageView.setOnClickListener(null);
    rightPageView = null;
    locateView.setOnClickListener(null);
    locateView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    openView.setOnClickListener(null);
    openView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
