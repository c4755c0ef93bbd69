/*
 * Binds the RecyclerView for MessageDynamicFragment when the fragment is bound. unbind() nulls
 * that view field and throws if called a second time.
 */
package com.garvatia.app.modules.personal.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvatia.app.R;

public class MessageDynamicFragment_ViewBinding implements Unbinder {
  private MessageDynamicFragment target;

  public MessageDynamicFragment_ViewBinding(MessageDynamicFragment target, View source) {
    this.target = target;

    target.ryvContent = Utils.findRequiredViewAsType(source, R.id.ryv_content, "field 'ryvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryvContent = null;
  }
}
