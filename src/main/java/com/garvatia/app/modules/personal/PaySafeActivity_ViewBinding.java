/*
 * Looks up PaySafeActivity's five view fields in source and attaches three debounced click
 * listeners, keeping each listened view so unbind can detach it. unbind then nulls the fields,
 * removes the listeners, and throws if run twice.
 */
package com.garvatia.app.modules.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

/**
 * Binds PaySafeActivity's views and routes clicks from the edit row, the back icon and view
 * ll_pwd to a single onClick(View), which switches on the id.
 */
public class PaySafeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are already gone.
   */
  private PaySafeActivity target;

  private View editPwdView;

  private View backView;

  private View resetPayPwdView;

  public PaySafeActivity_ViewBinding(final PaySafeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPwdStatus = Utils.findRequiredViewAsType(source, R.id.tv_pwd_status, "field 'tvPwdStatus'", TextView.class);
    // ll_edit_pwd is both the llEditPwd field and a click source, so it is found once and then
    // cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.ll_edit_pwd, "field 'llEditPwd' and method 'onClick'");
    target.llEditPwd = Utils.castView(view, R.id.ll_edit_pwd, "field 'llEditPwd'", LinearLayout.class);
    editPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // line is kept as a plain View, so no cast is made and any view type with that id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.swFingerprint = Utils.findRequiredViewAsType(source, R.id.sw_fingerprint, "field 'swFingerprint'", Switch.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_pwd has no field in the activity; resetPayPwdView exists only so that its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.ll_pwd, "method 'onClick'");
    resetPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaySafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPwdStatus = null;
    target.llEditPwd = null;
    target.line = null;
    target.swFingerprint = null;

    // Each of the three stored views loses its listener before its reference is dropped.
    editPwdView.setOnClickListener(null);
    editPwdView = null;
    backView.setOnClickListener(null);
    backView = null;
    resetPayPwdView.setOnClickListener(null);
    resetPayPwdView = null;
  }
}
