/*
 * Connects RegisterCodeActivity's six annotated fields and its onViewClicked to the views under a
 * given root. It attaches a DebouncingOnClickListener to the back, clear, send-code and next
 * views. unbind nulls those fields, detaches the four listeners and releases the kept views;
 * calling it twice throws.
 */
package com.garvatia.app.modules.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class RegisterCodeActivity_ViewBinding implements Unbinder {
  private RegisterCodeActivity target;

  private View backView;

  private View imgClearPhoView;

  private View btnCodeView;

  private View nextView;

  /**
   * Each required lookup throws when the id is missing or the view has another type.
   * img_clear_pho, btnCode and next are both fields and click sources, so each is found once and
   * reused for both.
   */
  public RegisterCodeActivity_ViewBinding(final RegisterCodeActivity target, View source) {
    this.target = target;

    View view;
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    target.pho = Utils.findRequiredViewAsType(source, R.id.placeNumber, "field 'pho'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_pho, "field 'img_clear_pho' and method 'onViewClicked'");
    target.img_clear_pho = Utils.castView(view, R.id.img_clear_pho, "field 'img_clear_pho'", ImageView.class);
    imgClearPhoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.rcvNumber, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", TextView.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // iv_back has no field in the activity; only its listener is attached, and the view is kept in
    // backView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterCodeActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvContent = null;
    target.pho = null;
    target.img_clear_pho = null;
    target.code = null;
    target.btnCode = null;
    target.next = null;

    // Listeners are detached before the view references are dropped, so no click reaches the
    // activity after unbinding.
    imgClearPhoView.setOnClickListener(null);
    imgClearPhoView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
