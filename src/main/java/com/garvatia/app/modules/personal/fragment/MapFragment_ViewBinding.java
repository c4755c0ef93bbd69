/*
 * Looks up the pager and the two tab TextViews in MapFragment's layout and assigns them to its
 * fields. unbind() nulls those fields and throws if the bindings were already cleared. The views
 * must be bound before initView uses them.
 */
package com.garvatia.app.modules.personal.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvatia.app.R;
import com.garvatia.app.view.CustomViewPager;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is missing from the layout or the view has
    // the wrong type.
    target.mCustomViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mCustomViewPager'", CustomViewPager.class);
    target.tv_down_manager = Utils.findRequiredViewAsType(source, R.id.tv_down_manager, "field 'tv_down_manager'", TextView.class);
    target.tv_city_list = Utils.findRequiredViewAsType(source, R.id.tv_city_list, "field 'tv_city_list'", TextView.class);
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomViewPager = null;
    target.tv_down_manager = null;
    target.tv_city_list = null;
  }
}
