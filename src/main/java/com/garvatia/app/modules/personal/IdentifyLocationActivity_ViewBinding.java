/*
 * Wires IdentifyLocationActivity's views and clicks after its layout is inflated: each annotated
 * field is looked up by id and cast to its type, and the back and right buttons are routed to the
 * activity's onClick through debouncing listeners. unbind reverses this, clearing the fields and
 * listeners so the bound views are not held.
 */
package com.garvatia.app.modules.personal;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;
import com.amap.api.maps.TextureMapView;

public class IdentifyLocationActivity_ViewBinding implements Unbinder {
  private IdentifyLocationActivity target;

  private View tvRightView;
  private View backView;

  public IdentifyLocationActivity_ViewBinding(final IdentifyLocationActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error thrown when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    target.svAddress = Utils.findRequiredViewAsType(source, R.id.sv_address, "field 'svAddress'", AutoCompleteTextView.class);
    target.ryvAddress = Utils.findRequiredViewAsType(source, R.id.ryv_address, "field 'ryvAddress'", RecyclerView.class);
    target.etLongitude = Utils.findRequiredViewAsType(source, R.id.et_longitude, "field 'etLongitude'", EditText.class);
    target.etLatitude = Utils.findRequiredViewAsType(source, R.id.et_latitude, "field 'etLatitude'", EditText.class);
    // The back button is kept only as a listener holder, since the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentifyLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.mapView = null;
    target.svAddress = null;
    target.ryvAddress = null;
    target.etLongitude = null;
    target.etLatitude = null;

    // The click listeners are detached so the views no longer hold the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
