/*
 * Fills ConcealActivity's title and five switch fields from the inflated layout and sends
 * back-button clicks to onClick through DebouncingOnClickListener. The constructor fails if a
 * required view is missing or has the wrong type. unbind nulls these fields and removes the click
 * listener.
 */
package com.garvatia.app.modules.personal;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class ConcealActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second call is detected and throws.
   */
  private ConcealActivity target;

  /**
   * Kept only so that unbind can remove the back view's listener.
   */
  private View ivBackView;

  public ConcealActivity_ViewBinding(final ConcealActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field swContact is bound to the sw_continue id, and the activity's listeners follow that
    // pairing.
    target.swContact = Utils.findRequiredViewAsType(source, R.id.sw_continue, "field 'swContact'", Switch.class);
    target.swFootprint = Utils.findRequiredViewAsType(source, R.id.sw_footprint, "field 'swFootprint'", Switch.class);
    target.swFriend = Utils.findRequiredViewAsType(source, R.id.sw_friend, "field 'swFriend'", Switch.class);
    target.swMyself = Utils.findRequiredViewAsType(source, R.id.sw_recomm, "field 'swMyself'", Switch.class);
    target.swLetter = Utils.findRequiredViewAsType(source, R.id.sw_letter, "field 'swLetter'", Switch.class);
    // iv_back has no field on this activity; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConcealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.swContact = null;
    target.swFootprint = null;
    target.swFriend = null;
    target.swMyself = null;
    target.swLetter = null;

    // Removing the listener stops later clicks from reaching an activity whose view fields are now
    // null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
