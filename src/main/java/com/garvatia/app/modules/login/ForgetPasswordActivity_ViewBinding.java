/*
 * Binds ForgetPasswordActivity's scroll view and two password fields. It also sends clicks on the
 * back icon, both clear icons and the submit button to the one onViewClicked method, which
 * switches on the view id. Each clickable view is kept in its own field so that unbind can remove
 * its listener. unbind nulls the three target fields, detaches all four listeners and drops those
 * references. Because target is nulled first, a second call throws IllegalStateException.
 */
package com.garvatia.app.modules.login;

import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View backView;

  private View clearPasswordView;

  private View clearConfirmView;

  private View submitView;

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_password_confirm, "field 'etPasswordConfirm'", EditText.class);
    // These four views are looked up only as click targets and are not assigned to fields on the
    // activity, so onViewClicked tells them apart by view.getId().
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks that arrive before the first
    // one has been handled. This stops one quick double tap on submit from sending two reset
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_clear, "method 'onViewClicked'");
    clearPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_password_confirm_clear, "method 'onViewClicked'");
    clearConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvContent = null;
    target.etPassword = null;
    target.etPasswordConfirm = null;

    // Each listener is removed before its reference is dropped. Otherwise the views would keep
    // calling onViewClicked on the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    clearPasswordView.setOnClickListener(null);
    clearPasswordView = null;
    clearConfirmView.setOnClickListener(null);
    clearConfirmView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
