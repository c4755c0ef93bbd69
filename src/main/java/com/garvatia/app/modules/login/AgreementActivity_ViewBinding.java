/*
 * Binds AgreementActivity's back icon, title text and web container from the inflated layout, and
 * routes clicks on the back icon to onViewClicked. The container id comes from a different R class
 * than the other two views. unbind nulls the three fields and removes the click listener. It
 * throws IllegalStateException if it is called a second time.
 */
package com.garvatia.app.modules.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  /**
   * Kept so that unbind can detach the click listener. The target field only holds the ImageView
   * and is nulled separately.
   */
  private View ivBackView;

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks that arrive before the first
    // one has been handled, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Uses the container id from the video module's R class, while iv_back and tv_title use the
    // imported R.
    target.container = Utils.findRequiredViewAsType(source, com.aliyun.video.R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tvTitle = null;
    target.container = null;

    // Removing the listener stops the back view from calling into the activity after the bindings
    // are cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
