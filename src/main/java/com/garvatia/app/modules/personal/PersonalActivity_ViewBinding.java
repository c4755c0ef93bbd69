/*
 * Binds the views of a PersonalActivity's layout to its fields and routes clicks on the title, the
 * ll_edit_comment view and the back button to its single onClick method. The constructor finds
 * each required view in the source view, casts it to the field's type, and keeps the clickable
 * views in fields of its own. unbind later nulls the activity's fields and detaches those
 * listeners, and it throws if called a second time.
 */
package com.garvatia.app.modules.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.widgets.view.CustomRadioButton;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * Same view as target.tvTitle, kept here so unbind can still clear its listener after that field
   * is nulled.
   */
  private View titleView;

  private View letterView;

  private View backView;

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    target.rgTop = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'rgTop'", RadioGroup.class);
    // The title is both a field and a click target, so it is looked up once as a plain View and
    // then cast, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    titleView = view;
    // Every listener forwards the clicked view to one method, so onClick has to tell the three
    // views apart by id. Rapid repeat clicks are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbKing = Utils.findRequiredViewAsType(source, R.id.rb_king, "field 'rbKing'", CustomRadioButton.class);
    target.rbFootprint = Utils.findRequiredViewAsType(source, R.id.rb_footprint, "field 'rbFootprint'", CustomRadioButton.class);
    target.ivLetter = Utils.findRequiredViewAsType(source, R.id.iv_letter, "field 'ivLetter'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.clBlack = Utils.findRequiredViewAsType(source, R.id.cl_black, "field 'clBlack'", ConstraintLayout.class);
    // ll_edit_comment has no field in the activity. It is kept only through letterView so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_edit_comment, "method 'onClick'");
    letterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgTop = null;
    target.tvTitle = null;
    target.rbKing = null;
    target.rbFootprint = null;
    target.ivLetter = null;
    target.tvTips = null;
    target.clBlack = null;

    // Removing the listeners drops the anonymous listeners, and with them their captured reference
    // to the activity.
    titleView.setOnClickListener(null);
    titleView = null;
    letterView.setOnClickListener(null);
    letterView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
