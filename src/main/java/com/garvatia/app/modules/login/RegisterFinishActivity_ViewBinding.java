/*
 * Connects RegisterFinishActivity to its inflated layout. The constructor finds each required
 * view, assigns five of them to the activity's fields, and gives seven views click listeners that
 * all forward to onViewClicked. The clickable views are kept in fields so unbind can detach their
 * listeners. unbind undoes the constructor and may be called only once; afterwards the activity's
 * bound fields are null.
 */
package com.garvatia.app.modules.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class RegisterFinishActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private RegisterFinishActivity target;

  private View backView;

  private View clearUsernameView;

  private View clearPasswordView;

  private View clearPasswordConfirmView;

  private View submitView;

  private View userAgreementView;

  private View privacyPolicyView;

  /**
   * findRequiredViewAsType and findRequiredView throw if an id is missing from source, and put the
   * quoted description in the message. A layout missing any of these ids therefore fails at bind
   * time rather than later with a null field.
   */
  public RegisterFinishActivity_ViewBinding(final RegisterFinishActivity target, View source) {
    this.target = target;

    View view;
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_password_confirm, "field 'etPasswordConfirm'", EditText.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops a click that follows another in quick succession, so rapid
    // repeated taps are filtered out before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_username, "method 'onViewClicked'");
    clearUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_password, "method 'onViewClicked'");
    clearPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_password_confirm, "method 'onViewClicked'");
    clearPasswordConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit view reaches register through onViewClicked, so the debouncing also limits
    // duplicate sign-up requests from quick taps.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * target is cleared before any view is touched, so a repeated call throws. The method then nulls
   * the activity's fields and removes every listener, leaving no path from these views back to the
   * activity.
   */
  @Override
  public void unbind() {
    RegisterFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvContent = null;
    target.etUsername = null;
    target.etPassword = null;
    target.etPasswordConfirm = null;
    target.cbAgree = null;

    backView.setOnClickListener(null);
    backView = null;
    clearUsernameView.setOnClickListener(null);
    clearUsernameView = null;
    clearPasswordView.setOnClickListener(null);
    clearPasswordView = null;
    clearPasswordConfirmView.setOnClickListener(null);
    clearPasswordConfirmView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
