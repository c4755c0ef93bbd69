/*
 * Binds AboutActivity to its layout. The constructor fills tvVersion and tvRight and attaches
 * debounced click listeners to five views, all forwarding to onViewClicked, and keeps each view so
 * unbind can detach it. unbind may run only once and leaves the activity's bound fields null.
 */
package com.garvatia.app.modules.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.svideo.crop.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View rightView;

  private View backView;

  private View checkUpdateView;

  private View userAgreementView;

  private View privacyPolicyView;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // tv_right is needed both as a field and as a click source, so it is found once as a plain
    // View and then cast with castView, which throws if it is not a TextView. The description
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_update, "method 'onViewClicked'");
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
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
   * target is nulled first so a second call fails at once. Listeners are then removed from all
   * five views so none of them can call into the activity again.
   */
  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvRight = null;

    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
