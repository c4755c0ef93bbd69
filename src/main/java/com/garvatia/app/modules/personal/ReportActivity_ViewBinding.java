/*
 * Connects ReportActivity's annotated fields and its click handler to the layout. The constructor
 * looks up each required view by id, casts it to the field's type and assigns it into the
 * activity. It then sends back and submit taps through debouncing listeners to
 * ReportActivity.onClick. unbind reverses all of this and may run only once.
 */
package com.garvatia.app.modules.personal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value afterwards marks the bindings as cleared.
   */
  private ReportActivity target;

  private View viewIvBack;

  private View viewTvCommit;

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cbYellow = Utils.findRequiredViewAsType(source, R.id.cb_yellow, "field 'cbYellow'", CheckBox.class);
    target.cbFalseInfo = Utils.findRequiredViewAsType(source, R.id.cb_false_info, "field 'cbFalseInfo'", CheckBox.class);
    target.cbBreakLaw = Utils.findRequiredViewAsType(source, R.id.cb_break_law, "field 'cbBreakLaw'", CheckBox.class);
    target.cbTort = Utils.findRequiredViewAsType(source, R.id.cb_tort, "field 'cbTort'", CheckBox.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.ryvImage = Utils.findRequiredViewAsType(source, R.id.ryv_image, "field 'ryvImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on submit does not open
    // two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cbYellow = null;
    target.cbFalseInfo = null;
    target.cbBreakLaw = null;
    target.cbTort = null;
    target.etRemark = null;
    target.ryvImage = null;

    // Removing the listeners stops these views from holding the activity through target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
