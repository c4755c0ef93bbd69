/*
 * Binds IdentifyActivity's title and grid fields from the given root and sends back-arrow clicks
 * to onClick; unbind undoes this and may run only once.
 */
package com.garvatia.app.modules.personal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class IdentifyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private IdentifyActivity target;

  private View backView;

  public IdentifyActivity_ViewBinding(IdentifyActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ryvIdentify = Utils.findRequiredViewAsType(source, R.id.ryv_identify, "field 'ryvIdentify'", RecyclerView.class);
    View view;
    // The back arrow is looked up only to attach its listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    this.backView = view;
    // The debounced listener filters rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    IdentifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ryvIdentify = null;

    // Detaching the listener stops the view from referring to the activity.
    backView.setOnClickListener(null);
    this.backView = null;
  }
}
