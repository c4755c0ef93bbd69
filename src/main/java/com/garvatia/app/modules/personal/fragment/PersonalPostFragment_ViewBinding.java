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
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Binds the views of PersonalPostFragment from its inflated root and routes eight clicks to the
 * fragment's single onViewClicked. It keeps its own reference to every clicked view, so unbind()
 * can still remove the listeners after the target's fields are set to null.
 */
public class PersonalPostFragment_ViewBinding implements Unbinder {
  private PersonalPostFragment target;

  private View ivLastView;

  private View ivNextView;

  private View leftPageView;

  private View rightPageView;

  private View clickTargetOne;

  private View clickTargetTwo;

  private View clickTargetThree;

  private View clickTargetFour;

  public PersonalPostFragment_ViewBinding(final PersonalPostFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view id is absent or the view has another type. A
    // layout without one of these views therefore fails here at bind time. The quoted text only
    // names the field in that error message.
    target.slidingLayout = Utils.findRequiredViewAsType(source, 2131363400, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.ryvPost = Utils.findRequiredViewAsType(source, 2131363302, "field 'ryvPost'", RecyclerView.class);
    target.llToolsLayout = Utils.findRequiredViewAsType(source, 2131362938, "field 'llToolsLayout'", LinearLayout.class);
    target.llExpand = Utils.findRequiredViewAsType(source, 2131362904, "field 'llExpand'", LinearLayout.class);
    target.llCollapsed = Utils.findRequiredViewAsType(source, 2131362889, "field 'llCollapsed'", LinearLayout.class);
    target.currentPagNum = Utils.findRequiredViewAsType(source, 2131362375, "field 'currentPagNum'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, 2131362994, "field 'mMapView'", TextureMapView.class);
    target.tvPager = Utils.findRequiredViewAsType(source, 2131363741, "field 'tvPager'", TextView.class);
    // ivLast is both a field and a click source, so the view is looked up once, cast for the
    // field, and kept in ivLastView for unbinding.
    view = Utils.findRequiredView(source, 2131362780, "field 'ivLast' and method 'onViewClicked'");
    target.ivLast = Utils.castView(view, 2131362780, "field 'ivLast'", ImageView.class);
    ivLastView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362791, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, 2131362791, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362858, "field 'leftPage' and method 'onViewClicked'");
    target.leftPage = Utils.castView(view, 2131362858, "field 'leftPage'", ImageView.class);
    leftPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131363264, "field 'rightPage' and method 'onViewClicked'");
    target.rightPage = Utils.castView(view, 2131363264, "field 'rightPage'", ImageView.class);
    rightPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views only carry a click and have no field on the target. The reference kept here
    // is the only handle unbind() has to detach them.
    view = Utils.findRequiredView(source, 2131363230, "method 'onViewClicked'");
    clickTargetOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131363231, "method 'onViewClicked'");
    clickTargetTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131362374, "method 'onViewClicked'");
    clickTargetThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131363232, "method 'onViewClicked'");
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
    // target is cleared before anything else, so a second unbind() throws instead of running
    // twice.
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

    // Each anonymous listener holds the fragment. Clearing them keeps views that outlive the
    // binding from keeping the fragment alive.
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
