/*
 * Wires IdentifyVipActivity to its layout. The constructor looks up each annotated view in source
 * and stores it in the activity's fields, then attaches click listeners that forward the back
 * arrow, the three photo frames and the submit button to the activity's onClick. unbind undoes
 * this: it clears the fields and the listeners so the views no longer reference the activity.
 */
package com.garvatia.app.modules.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class IdentifyVipActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private IdentifyVipActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners. viewBackPic holds the fl_back
   * frame, not the back-photo image.
   */
  private View viewSubmit;

  private View viewBack;

  private View viewFront;

  private View viewBackPic;

  private View viewHand;

  public IdentifyVipActivity_ViewBinding(final IdentifyVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has another type, so a layout change shows up at bind time rather than later as a null
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.ivFrontPic = Utils.findRequiredViewAsType(source, R.id.iv_front_pic, "field 'ivFrontPic'", ImageView.class);
    target.ivBackPic = Utils.findRequiredViewAsType(source, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    target.ivHandPic = Utils.findRequiredViewAsType(source, R.id.iv_hand_pic, "field 'ivHandPic'", ImageView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // tv_submit is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so a
    // double tap cannot start two submissions or open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_front, "method 'onClick'");
    viewFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    viewBackPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_hand, "method 'onClick'");
    viewHand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentifyVipActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.etIdCard = null;
    target.ivFrontPic = null;
    target.ivBackPic = null;
    target.ivHandPic = null;
    target.llPic = null;
    target.tvReason = null;
    target.tvSubmit = null;

    // The listeners are removed as well as the fields nulled, so the views no longer hold
    // anonymous listeners that point at the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFront.setOnClickListener(null);
    viewFront = null;
    viewBackPic.setOnClickListener(null);
    viewBackPic = null;
    viewHand.setOnClickListener(null);
    viewHand = null;
  }
}
