/*
 * Connects the activity's bound fields and click handler to the views of its layout. The
 * constructor looks up each id in source, stores the typed view in the target's field and, on six
 * views, sets a DebouncingOnClickListener that forwards to target.onClick. unbind then clears
 * those fields, detaches the six listeners and drops the target, so it may be called only once per
 * binding.
 */
package com.garvatia.app.modules.personal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

import org.angmarch.views.NiceSpinner;

/**
 * Implements Unbinder so the holder of this object can release the activity's views through
 * unbind.
 */
public class IdentifyOrgActivity_ViewBinding implements Unbinder {
  private IdentifyOrgActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener.
   */
  private View llLocationView;

  private View llAuthVipView;

  private View llCostView;

  private View tvAgreementView;

  private View tvSubmitView;

  private View ivBackView;

  public IdentifyOrgActivity_ViewBinding(final IdentifyOrgActivity target, View source) {
    this.target = target;

    // Reused for every lookup that also needs a click listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    // findRequiredView returns the raw View that gets the listener, and castView then checks its
    // type for the field; the description string names both the field and the method in the error
    // raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onClick'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.etFloor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'etFloor'", EditText.class);
    target.tvAuthVipStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_vip_status, "field 'tvAuthVipStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_auth_vip, "field 'llAuthVip' and method 'onClick'");
    target.llAuthVip = Utils.castView(view, R.id.ll_auth_vip, "field 'llAuthVip'", LinearLayout.class);
    llAuthVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cost, "field 'llCost' and method 'onClick'");
    target.llCost = Utils.castView(view, R.id.ll_cost, "field 'llCost'", LinearLayout.class);
    llCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nsIndustryField = Utils.findRequiredViewAsType(source, R.id.ns_industry_field, "field 'nsIndustryField'", NiceSpinner.class);
    target.nsIndustry = Utils.findRequiredViewAsType(source, R.id.ns_industry, "field 'nsIndustry'", NiceSpinner.class);
    target.llNoEdit = Utils.findRequiredViewAsType(source, R.id.ll_no_edit, "field 'llNoEdit'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // iv_back only has a click handler and no field, so it is looked up but never cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IdentifyOrgActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at once.
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.etIntro = null;
    target.etAddress = null;
    target.etArea = null;
    target.llLocation = null;
    target.tvLocation = null;
    target.etFloor = null;
    target.tvAuthVipStatus = null;
    target.llAuthVip = null;
    target.tvPayStatus = null;
    target.llCost = null;
    target.cbAgree = null;
    target.tvAgreement = null;
    target.tvSubmit = null;
    target.nsIndustryField = null;
    target.nsIndustry = null;
    target.llNoEdit = null;
    target.ivArrow = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    llAuthVipView.setOnClickListener(null);
    llAuthVipView = null;
    llCostView.setOnClickListener(null);
    llCostView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
