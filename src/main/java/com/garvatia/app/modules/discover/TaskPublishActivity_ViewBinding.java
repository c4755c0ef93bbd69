/*
 * Links TaskPublishActivity's annotated fields to the views in its layout, and routes clicks on
 * the cover frame, start date, end date, submit and back views to its onClick. Each lookup fails
 * with the quoted field or method name when a view is missing or has another type. The five
 * clickable views are kept in fields so unbind can detach their listeners. unbind also nulls every
 * view field in the activity and may run only once.
 */
package com.garvatia.app.modules.discover;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.angmarch.views.NiceSpinner;

public class TaskPublishActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null after that marks the binding as already cleared.
   */
  private TaskPublishActivity target;

  private View viewFlCover;

  private View viewTvStartDate;

  private View viewTvEndDate;

  private View viewTvSubmit;

  /**
   * The back view has no field in the activity. It is kept here only so its listener can be
   * removed later.
   */
  private View viewIvBack;

  public TaskPublishActivity_ViewBinding(final TaskPublishActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The cover image id comes from a different resource class than the other ids, yet it still
    // has to resolve to a view inside the same source layout.
    target.ivCover = Utils.findRequiredViewAsType(source, com.aliyun.svideo.base.R.id.iv_cover, "field 'ivCover'", RoundedImageView.class);
    // A view that is both a field and a click target is looked up once as a View and then cast, so
    // the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.fl_cover, "field 'flCover' and method 'onClick'");
    target.flCover = Utils.castView(view, R.id.fl_cover, "field 'flCover'", FrameLayout.class);
    viewFlCover = view;
    // Debounced listeners forward each click to the activity's single onClick, which switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.nsAwardMode = Utils.findRequiredViewAsType(source, R.id.ns_award_mode, "field 'nsAwardMode'", NiceSpinner.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etShareCount = Utils.findRequiredViewAsType(source, R.id.et_share_count, "field 'etShareCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    viewTvStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    viewTvEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The hour spinners are bound here, before initView runs and attaches their item listeners.
    target.nsStartHour = Utils.findRequiredViewAsType(source, R.id.ns_start_hour, "field 'nsStartHour'", NiceSpinner.class);
    target.nsEndHour = Utils.findRequiredViewAsType(source, R.id.ns_end_hour, "field 'nsEndHour'", NiceSpinner.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TaskPublishActivity target = this.target;
    // Reading target and then nulling it makes a second call throw instead of touching views that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCover = null;
    target.flCover = null;
    target.etDesc = null;
    target.nsAwardMode = null;
    target.etAmount = null;
    target.etShareCount = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvEndDate = null;
    target.tvEndTime = null;
    target.tvSubmit = null;
    target.nsStartHour = null;
    target.nsEndHour = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    viewFlCover.setOnClickListener(null);
    viewFlCover = null;
    viewTvStartDate.setOnClickListener(null);
    viewTvStartDate = null;
    viewTvEndDate.setOnClickListener(null);
    viewTvEndDate = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
