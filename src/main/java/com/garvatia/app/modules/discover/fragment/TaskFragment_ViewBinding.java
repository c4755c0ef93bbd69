/*
 * Binds TaskFragment's map view and notice view from the layout, and wires the locate and task
 * buttons to onViewClicked through debouncing click listeners. unbind clears those fields and
 * listeners and may run only once per binding; a second call throws IllegalStateException.
 */
package com.garvatia.app.modules.discover.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.garvatia.app.R;
import com.paradoxie.autoscrolltextview.VerticalTextview;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  /**
   * Both buttons are kept so that unbind can remove their click listeners.
   */
  private View viewLocate;

  private View viewTask;

  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", TextureMapView.class);
    target.vtNotice = Utils.findRequiredViewAsType(source, R.id.vt_notice, "field 'vtNotice'", VerticalTextview.class);
    // The description string names the binding in the error raised when the view is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.btn_locate, "method 'onViewClicked'");
    viewLocate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_task, "method 'onViewClicked'");
    viewTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the null check above.
    this.target = null;

    target.mMapView = null;
    target.vtNotice = null;

    viewLocate.setOnClickListener(null);
    viewLocate = null;
    viewTask.setOnClickListener(null);
    viewTask = null;
  }
}
