/*
 * Binds ChatActivity's back icon, title, message list, input box and send icon from the source
 * view, and sends clicks on the back and send views to onViewClicked. Both clicked views are
 * fields on the activity and are also kept here as backView and sendView, so unbind can remove
 * their listeners after nulling the activity fields. A lookup fails with an exception if an id is
 * absent or the view has the wrong type. unbind may be called once.
 */
package com.garvatia.app.modules.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View backView;

  private View sendView;

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ryvContent = Utils.findRequiredViewAsType(source, R.id.ryv_content, "field 'ryvContent'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    // Cast to ImageView to match the activity's tvSend field; a different view type at this id
    // fails the cast.
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", ImageView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tvTitle = null;
    target.ryvContent = null;
    target.etContent = null;
    target.tvSend = null;

    backView.setOnClickListener(null);
    backView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
