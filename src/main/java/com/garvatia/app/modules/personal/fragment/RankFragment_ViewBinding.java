/*
 * Binds RankFragment's ryvRank to the ryv_rank view of its layout and clears it again in unbind,
 * which may run only once.
 */
package com.garvatia.app.modules.personal.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.garvatia.app.R;

public class RankFragment_ViewBinding implements Unbinder {
  private RankFragment target;

  public RankFragment_ViewBinding(RankFragment target, View source) {
    this.target = target;

    target.ryvRank = Utils.findRequiredViewAsType(source, R.id.ryv_rank, "field 'ryvRank'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryvRank = null;
  }
}
