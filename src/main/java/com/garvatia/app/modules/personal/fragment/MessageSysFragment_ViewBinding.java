/*
 * Binds the RecyclerView for MessageSysFragment when the fragment is bound. unbind() nulls that
 * view field once and throws on any later call.
 */
package com.garvatia.app.modules.personal.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvatia.app.R;

public class MessageSysFragment_ViewBinding implements Unbinder {
  private MessageSysFragment target;

  public MessageSysFragment_ViewBinding(MessageSysFragment target, View source) {
    this.target = target;

    target.ryvContent = Utils.findRequiredViewAsType(source, R.id.ryv_content, "field 'ryvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageSysFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryvContent = null;
  }
}
