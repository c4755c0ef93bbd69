/*
 * Wires the search fragment's seven injected views from the inflated root and clears them again on
 * unbind. The constructor must run before the fragment touches any bound view.
 */
package com.garvatia.app.modules.discover.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.garvatia.app.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has a different type. The quoted field name
    // appears in that error.
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.slidingLayout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.ryvPost = Utils.findRequiredViewAsType(source, R.id.ryvPost, "field 'ryvPost'", RecyclerView.class);
    target.llToolsLayout = Utils.findRequiredViewAsType(source, R.id.ll_tools_layout, "field 'llToolsLayout'", LinearLayout.class);
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    target.llCollapsed = Utils.findRequiredViewAsType(source, R.id.ll_collapsed, "field 'llCollapsed'", LinearLayout.class);
    target.currentPagNum = Utils.findRequiredViewAsType(source, R.id.current_pag_num, "field 'currentPagNum'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", TextureMapView.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind fails here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, each bound field in the fragment is null until a new binding is created.
    target.slidingLayout = null;
    target.ryvPost = null;
    target.llToolsLayout = null;
    target.llExpand = null;
    target.llCollapsed = null;
    target.currentPagNum = null;
    target.mMapView = null;
  }
}
