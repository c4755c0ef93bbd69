/*
 * Connects LoginActivity's annotated fields and onViewClicked to the views under a given root. The
 * constructor looks up each required id, casts it to the field's type, and gives seven clickable
 * views a DebouncingOnClickListener that forwards the clicked view to onViewClicked. unbind
 * reverses this by nulling the activity's fields and removing the listeners. The private View
 * fields keep each clickable view so unbind can detach its listener, including the userAgreement
 * and privacyPolicy links, which have no field in the activity.
 */
package com.garvatia.app.modules.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private LoginActivity target;

  private View clearLoginPhoView;

  private View registerBtnView;

  private View clearLoginPassWView;

  private View forgetBtnView;

  private View loginBtnLogView;

  private View userAgreementView;

  private View privacyPolicyView;

  /**
   * Each lookup fails with an exception when the id is absent or the view has another type, and
   * the description string names the field or method involved. Fields are assigned directly, so
   * they must not be private in LoginActivity.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    target.loginEdiPho = Utils.findRequiredViewAsType(source, R.id.login_placeNumber, "field 'loginEdiPho'", EditText.class);
    // clearLoginPho is both a field and a click source, so it is found once as a plain View, cast
    // for the field, and kept in clearLoginPhoView for unbind.
    view = Utils.findRequiredView(source, R.id.clear_login_number, "field 'clearLoginPho' and method 'onViewClicked'");
    target.clearLoginPho = Utils.castView(view, R.id.clear_login_number, "field 'clearLoginPho'", ImageView.class);
    clearLoginPhoView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
    target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", TextView.class);
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loginEdiPassW = Utils.findRequiredViewAsType(source, R.id.login_placePsd, "field 'loginEdiPassW'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_login_psd, "field 'clearLoginPassW' and method 'onViewClicked'");
    target.clearLoginPassW = Utils.castView(view, R.id.clear_login_psd, "field 'clearLoginPassW'", ImageView.class);
    clearLoginPassWView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_btn, "field 'forgetBtn' and method 'onViewClicked'");
    target.forgetBtn = Utils.castView(view, R.id.forget_btn, "field 'forgetBtn'", TextView.class);
    forgetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btnLog, "field 'loginBtnLog' and method 'onViewClicked'");
    target.loginBtnLog = Utils.castView(view, R.id.login_btnLog, "field 'loginBtnLog'", Button.class);
    loginBtnLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // These two links have no field in LoginActivity; only the listener is attached, and the view
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.userAgreement, "method 'onViewClicked'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of running on views it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree.
    target.nsvContent = null;
    target.loginEdiPho = null;
    target.clearLoginPho = null;
    target.registerBtn = null;
    target.loginEdiPassW = null;
    target.clearLoginPassW = null;
    target.forgetBtn = null;
    target.loginBtnLog = null;
    target.cbAgree = null;

    // Listeners are removed before the views are released, so no click can reach the target after
    // unbinding.
    clearLoginPhoView.setOnClickListener(null);
    clearLoginPhoView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    clearLoginPassWView.setOnClickListener(null);
    clearLoginPassWView = null;
    forgetBtnView.setOnClickListener(null);
    forgetBtnView = null;
    loginBtnLogView.setOnClickListener(null);
    loginBtnLogView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
