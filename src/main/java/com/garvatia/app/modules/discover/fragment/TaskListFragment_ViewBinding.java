/*
 * Binds TaskListFragment's ryvContent to the ryv_content view in the inflated layout, and clears
 * it again in unbind. A second unbind throws IllegalStateException, because target is set to null
 * the first time.
 */
package com.garvatia.app.modules.discover.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.video.R;

public class TaskListFragment_ViewBinding implements Unbinder {
  private TaskListFragment target;

  public TaskListFragment_ViewBinding(TaskListFragment target, View source) {
    this.target = target;

    target.ryvContent = Utils.findRequiredViewAsType(source, R.id.ryv_content, "field 'ryvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryvContent = null;
  }
}
