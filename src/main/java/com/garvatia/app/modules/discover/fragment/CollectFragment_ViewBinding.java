/*
 * Binds a CollectFragment's view fields to views found by id inside a root view, using Butter
 * Knife, and sends clicks on eight views to the fragment's single onViewClicked method. The
 * constructor does all lookups and listener wiring in one pass, so source must already contain
 * every listed id. unbind reverses this by nulling the fragment's fields and detaching each
 * listener. The private View fields keep the clickable views so that unbind can reach them,
 * including the four buttons that have no field on the fragment. unbind may run only once per
 * instance.
 */
package com.garvatia.app.modules.discover.fragment;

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

public class CollectFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private CollectFragment target;

  private View lastView;

  private View nextView;

  private View leftPageView;

  private View rightPageView;

  private View locateView;

  private View refreshView;

  private View expandView;

  private View collapseView;

  /**
   * Each required lookup throws IllegalStateException naming the quoted field or method if source
   * lacks that id, and the typed variants also throw if the view has another class. A layout
   * change that renames or retypes a view therefore fails here rather than later.
   */
  public CollectFragment_ViewBinding(final CollectFragment target, View source) {
    this.target = target;

    View view;
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.ryvPost = Utils.findRequiredViewAsType(source, R.id.rcv_post, "field 'ryvPost'", RecyclerView.class);
    target.llToolsLayout = Utils.findRequiredViewAsType(source, R.id.ll_tools_layout, "field 'llToolsLayout'", LinearLayout.class);
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    target.llCollapsed = Utils.findRequiredViewAsType(source, R.id.ll_collapsed, "field 'llCollapsed'", LinearLayout.class);
    target.currentPagNum = Utils.findRequiredViewAsType(source, R.id.tv_current_pag_num, "field 'currentPagNum'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", TextureMapView.class);
    target.tvPager = Utils.findRequiredViewAsType(source, R.id.tv_pager, "field 'tvPager'", TextView.class);
    // Views that are both a field and a click target are found once untyped, cast into the field,
    // and kept for unbind. The description string names both uses, so a missing-id error says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onViewClicked'");
    target.ivLast = Utils.castView(view, R.id.iv_last, "field 'ivLast'", ImageView.class);
    lastView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Every listener here calls the same
    // onViewClicked, which must tell the views apart by the id of the view passed in.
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
    // From here on the views have no fragment field, so the private reference is the only handle
    // unbind has for removing the listener.
    view = Utils.findRequiredView(source, R.id.iv_current_location, "method 'onViewClicked'");
    locateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_expand_tools, "method 'onViewClicked'");
    expandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collapse_tools, "method 'onViewClicked'");
    collapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying and clearing the field first means a second call hits the null check and throws
    // instead of touching views that are already cleared.
    CollectFragment target = this.target;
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

    // Removing each listener drops the anonymous listener's reference to the fragment, so the
    // views no longer hold it through click callbacks.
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
    expandView.setOnClickListener(null);
    expandView = null;
    collapseView.setOnClickListener(null);
    collapseView = null;
  }
}
