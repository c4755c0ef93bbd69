/*
 * Binds NoticeActivity's eight view fields and sends debounced clicks on the back icon to
 * onClick(View). One field, tvTime, is looked up by an id from the com.aliyun.video R class, not
 * the app's own. unbind nulls every field, removes the back listener, and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.garvatia.app.modules.personal;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class NoticeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, whose null check relies on it.
   */
  private NoticeActivity target;

  private View backView;

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.aliyun.video.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.swOnOff = Utils.findRequiredViewAsType(source, R.id.sw_on_off, "field 'swOnOff'", Switch.class);
    target.swAward = Utils.findRequiredViewAsType(source, R.id.sw_award, "field 'swAward'", Switch.class);
    target.swComment = Utils.findRequiredViewAsType(source, R.id.sw_comment, "field 'swComment'", Switch.class);
    target.swAt = Utils.findRequiredViewAsType(source, R.id.sw_at, "field 'swAt'", Switch.class);
    // swLetter is required like the others, so the layout must contain sw_letter or construction
    // fails.
    target.swLetter = Utils.findRequiredViewAsType(source, R.id.sw_letter, "field 'swLetter'", Switch.class);
    target.swBox = Utils.findRequiredViewAsType(source, R.id.sw_box, "field 'swBox'", Switch.class);
    // onClick receives the clicked view and switches on its id; iv_back is the only view wired to
    // it here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.swOnOff = null;
    target.swAward = null;
    target.swComment = null;
    target.swAt = null;
    target.swLetter = null;
    target.swBox = null;

    // The switch listeners the activity sets itself are left alone; only the click listener this
    // class attached is removed.
    backView.setOnClickListener(null);
    backView = null;
  }
}
