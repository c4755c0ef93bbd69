/*
 * Binds the footprint screen's views into a FootprintFragment, wires eight clickable views to its
 * onViewClicked method, and undoes all of it on unbind. The constructor looks up each view by id
 * in the source hierarchy and stores it on the fragment's fields. For each clickable view it
 * attaches a debouncing listener and keeps the view in a viewSource field. unbind reads those same
 * fields, so it must run after the constructor and at most once. It nulls the fragment's view
 * fields and detaches every listener the constructor set.
 */
package com.garvatia.app.modules.discover.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.garvatia.app.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class FootprintFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private FootprintFragment target;

  /**
   * viewSource through viewSource8 keep the eight views that got click listeners, in binding
   * order, so unbind can detach them; the first four are also stored on the fragment, the last
   * four are not.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  @UiThread
  public FootprintFragment_ViewBinding(final FootprintFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in the message, so a layout missing any of
    // these views fails at bind time.
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.ryvPost = Utils.findRequiredViewAsType(source, R.id.ryvPost, "field 'ryvPost'", RecyclerView.class);
    target.llToolsLayout = Utils.findRequiredViewAsType(source, R.id.ll_toolsLayout, "field 'llToolsLayout'", LinearLayout.class);
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    target.llCollapsed = Utils.findRequiredViewAsType(source, R.id.ll_collapsed, "field 'llCollapsed'", LinearLayout.class);
    target.currentPagNum = Utils.findRequiredViewAsType(source, R.id.current_pag_num, "field 'currentPagNum'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", TextureMapView.class);
    target.tvPager = Utils.findRequiredViewAsType(source, R.id.tv_pager, "field 'tvPager'", TextView.class);
    // Views that are both a field and a click target are found once as a plain View and then cast,
    // so one reference serves the field, the viewSource field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onViewClicked'");
    target.ivLast = Utils.castView(view, R.id.iv_last, "field 'ivLast'", ImageView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners forward to the same onViewClicked with the clicked view, so the
        // fragment must tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_page, "field 'leftPage' and method 'onViewClicked'");
    target.leftPage = Utils.castView(view, R.id.left_page, "field 'leftPage'", ImageView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_page, "field 'rightPage' and method 'onViewClicked'");
    target.rightPage = Utils.castView(view, R.id.right_page, "field 'rightPage'", ImageView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the buttons only get a click listener; the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_showList, "method 'onViewClicked'");
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_location, "method 'onViewClicked'");
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_showMap, "method 'onViewClicked'");
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FootprintFragment target = this.target;
    // A second unbind fails here, before any field is touched.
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

    // Each anonymous listener captures target, so removing them keeps a view that outlives the
    // binding from holding on to the fragment.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
  }
}
