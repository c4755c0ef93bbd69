/*
 * Binds SignListActivity's title and grid views and sends clicks on the back and sign views to its
 * onClick through debouncing listeners. The clickable views are kept in fields only so unbind can
 * remove their listeners. unbind also nulls the activity's view fields and throws if it is called
 * a second time.
 */
package com.garvatia.app.modules.discover;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class SignListActivity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind, which sets it to null to mark the bindings as
   * cleared.
   */
  private SignListActivity target;

  private View view2131363787;

  private View view2131362736;

  public SignListActivity_ViewBinding(final SignListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ryvSign = Utils.findRequiredViewAsType(source, R.id.ryv_sign, "field 'ryvSign'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131362736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sign view has no field in the activity; it only gets a listener that passes the click to
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_sign, "method 'onClick'");
    view2131363787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignListActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ryvSign = null;

    view2131362736.setOnClickListener(null);
    view2131362736 = null;
    view2131363787.setOnClickListener(null);
    view2131363787 = null;
  }
}
