/*
 * Binds PersonalFragment's views: it finds the required radio group into rgTop and sends taps on
 * the scan button to onClick through a debouncing listener. unbind undoes both and may run only
 * once.
 */
package com.garvatia.app.modules;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.alivcsolution.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  private View viewScan;

  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    target.rgTop = Utils.findRequiredViewAsType(source, R.id.rgTop, "field 'rgTop'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ibScan, "method 'onClick'");
    viewScan = view;
    // The debouncing listener suppresses repeated taps that come in quick succession, so the scan
    // flow is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgTop = null;

    viewScan.setOnClickListener(null);
    viewScan = null;
  }
}
