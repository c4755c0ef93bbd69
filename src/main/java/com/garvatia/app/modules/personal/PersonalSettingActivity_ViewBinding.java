/*
 * Binds the title text and the block switch of a PersonalSettingActivity's layout to its fields,
 * and sends clicks on the back button and the report row to its onClick. The two clickable views
 * are kept here only so unbind can remove their listeners. unbind clears the activity's fields and
 * throws if the bindings were already cleared.
 */
package com.garvatia.app.modules.personal;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class PersonalSettingActivity_ViewBinding implements Unbinder {
  private PersonalSettingActivity target;

  private View backView;

  private View reportView;

  public PersonalSettingActivity_ViewBinding(final PersonalSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swBlack = Utils.findRequiredViewAsType(source, R.id.sw_black, "field 'swBlack'", Switch.class);
    // iv_back and ll_report have no activity field, so if either view is missing, the failure
    // message names only the onClick method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'onClick'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.swBlack = null;

    backView.setOnClickListener(null);
    backView = null;
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
