/*
 * Binds RedRewardActivity's annotated views and sends clicks on the clear, reward and back views
 * to its onClick; unbind later releases all of them. The constructor finds each required view in
 * source and casts it to the field's type. It keeps each clickable view in a field so unbind can
 * remove that view's listener. Each listener is a DebouncingOnClickListener that passes the
 * clicked view on, and the activity's switch picks the action by id.
 */
package com.garvatia.app.modules.discover;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class RedRewardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null target marks the bindings as already
   * cleared.
   */
  private RedRewardActivity target;

  private View view2131362746;

  private View view2131363768;

  private View view2131362736;

  public RedRewardActivity_ViewBinding(final RedRewardActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ryvReward = Utils.findRequiredViewAsType(source, R.id.ryv_reward, "field 'ryvReward'", RecyclerView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // The clear view is both a bound field and a click source, so it is found once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131362746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward, "field 'tvReward' and method 'onClick'");
    target.tvReward = Utils.castView(view, R.id.tv_reward, "field 'tvReward'", TextView.class);
    view2131363768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The back view has no field in the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131362736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedRewardActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer hold the old views.
    target.tvTitle = null;
    target.ryvReward = null;
    target.etMoney = null;
    target.ivClear = null;
    target.tvReward = null;
    target.tvName = null;

    view2131362746.setOnClickListener(null);
    view2131362746 = null;
    view2131363768.setOnClickListener(null);
    view2131363768 = null;
    view2131362736.setOnClickListener(null);
    view2131362736 = null;
  }
}
