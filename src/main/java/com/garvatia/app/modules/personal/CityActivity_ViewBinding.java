/*
 * Binds CityActivity's title, right-hand text, sidebar hint, city list and index bar from the
 * source view, and sends clicks on the back view to onClick. The back view has no activity field,
 * so it is kept in backView only so that unbind can remove its listener. A missing id or wrong
 * view type makes the constructor fail. unbind nulls the activity fields and throws if target was
 * already cleared.
 */
package com.garvatia.app.modules.personal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  private View backView;

  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvSidebarHint = Utils.findRequiredViewAsType(source, R.id.tv_sidebar_hint, "field 'tvSidebarHint'", TextView.class);
    target.ryvCity = Utils.findRequiredViewAsType(source, R.id.ryv_city, "field 'ryvCity'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    // onClick is package-private in the activity; this binding can call it because it is in the
    // same package.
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
    CityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvSidebarHint = null;
    target.ryvCity = null;
    target.indexBar = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
