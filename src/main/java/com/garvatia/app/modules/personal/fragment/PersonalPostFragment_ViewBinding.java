/*
 * Connects a PersonalPostFragment to the views in its inflated layout, and later disconnects it.
 * The constructor looks up twelve views by id and stores them in the fragment's fields. It then
 * gives eight views a click listener that forwards to the fragment's single onViewClicked(View),
 * so that method has to tell clicks apart by view id. Each clicked view is also kept in a private
 * field here so unbind can remove its listener. unbind may run once, and after it the fragment's
 * view fields are null again.
 */
package com.garvatia.app.modules.personal.fragment;

import android.view.View;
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

public class PersonalPostFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is what marks the bindings as already
   * released.
   */
  private PersonalPostFragment target;

  private View ivLastView;

  private View ivNextView;

  private View leftPageView;

  private View rightPageView;

  /**
   * The four clickTarget fields hold views that are only clicked and are never stored on the
   * fragment, so this class is the only place that can still reach them in unbind.
   */
  private View clickTargetOne;

  private View clickTargetTwo;

  private View clickTargetThree;

  private View clickTargetFour;

  public PersonalPostFragment_ViewBinding(final PersonalPostFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup by id fails with an exception naming the quoted field when the layout lacks the
    // view or the view has another type, so the layout must contain every one of them.
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.ryvPost = Utils.findRequiredViewAsType(source, R.id.ryv_post, "field 'ryvPost'", RecyclerView.class);
    target.llToolsLayout = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llToolsLayout'", LinearLayout.class);
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    target.llCollapsed = Utils.findRequiredViewAsType(source, R.id.ll_collapsed, "field 'llCollapsed'", LinearLayout.class);
    target.currentPagNum = Utils.findRequiredViewAsType(source, R.id.current_pagNum, "field 'currentPagNum'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", TextureMapView.class);
    target.tvPager = Utils.findRequiredViewAsType(source, R.id.tv_pager, "field 'tvPager'", TextView.class);
    // Found as a plain View first and then cast, because the same view is needed twice: typed as
    // an ImageView for the fragment field, and untyped for the listener and for ivLastView.
    view = Utils.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onViewClicked'");
    target.ivLast = Utils.castView(view, R.id.iv_last, "field 'ivLast'", ImageView.class);
    ivLastView = view;
    // ButterKnife's debouncing listener filters out rapid repeat taps, so a quick double tap
    // normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_page, "field 'leftPage' and method 'onViewClicked'");
    target.leftPage = Utils.castView(view, R.id.left_page, "field 'leftPage'", ImageView.class);
    leftPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_page, "field 'rightPage' and method 'onViewClicked'");
    target.rightPage = Utils.castView(view, R.id.right_page, "field 'rightPage'", ImageView.class);
    rightPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views have no fragment field; only their click listeners are set.
    view = Utils.findRequiredView(source, R.id.refresh_btn, "method 'onViewClicked'");
    clickTargetOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_close_btn, "method 'onViewClicked'");
    clickTargetTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_locBtn, "method 'onViewClicked'");
    clickTargetThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_open_btn, "method 'onViewClicked'");
    clickTargetFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalPostFragment target = this.target;
    // Clearing this.target before anything else makes a second unbind throw instead of touching
    // the views twice.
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

    // Removing each listener drops the anonymous listener's reference to the fragment, which the
    // view would otherwise keep.
    ivLastView.setOnClickListener(null);
    ivLastView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    leftPageView.setOnClickListener(null);
    leftPageView = null;
    rightPageView.setOnClickListener(null);
    rightPageView = null;
    clickTargetOne.setOnClickListener(null);
    clickTargetOne = null;
    clickTargetTwo.setOnClickListener(null);
    clickTargetTwo = null;
    clickTargetThree.setOnClickListener(null);
    clickTargetThree = null;
    clickTargetFour.setOnClickListener(null);
    clickTargetFour = null;
  }
}
