/*
 * Binds the RecyclerView with id ryv_posts into PostDetailFragment's ryvPost field and clears it
 * on unbind. The lookup throws if the layout lacks that view or it is not a RecyclerView, and a
 * second unbind throws.
 */
package com.garvatia.app.modules.discover.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvatia.app.R;

public class PostDetailFragment_ViewBinding implements Unbinder {
  private PostDetailFragment target;

  @UiThread
  public PostDetailFragment_ViewBinding(PostDetailFragment target, View source) {
    this.target = target;

    target.ryvPost = Utils.findRequiredViewAsType(source, R.id.ryv_posts, "field 'ryvPost'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryvPost = null;
  }
}
