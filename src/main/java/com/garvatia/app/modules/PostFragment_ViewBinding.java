/*
 * Binds PostFragment's views: the capsule list, video player, bottom layout and three image
 * buttons go into its fields. Taps on those three buttons and on tv_jump all go to one
 * onViewClicked(View) method, which receives the tapped view. Each listener is debounced, and the
 * bound views are kept so unbind can detach them. unbind clears the fields and listeners, and a
 * second call throws.
 */
package com.garvatia.app.modules;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class PostFragment_ViewBinding implements Unbinder {
  private PostFragment target;

  /**
   * Held only so unbind can remove its listener; tv_jump has no field on the target.
   */
  private View viewJump;

  private View viewCheck;

  private View viewShare;

  private View viewScissors;

  public PostFragment_ViewBinding(final PostFragment target, View source) {
    this.target = target;

    View view;
    target.homeCapsuleList = Utils.findRequiredViewAsType(source, R.id.home_capsule_list, "field 'homeCapsuleList'", RecyclerView.class);
    // Fails with an error naming the field and method if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    // Checks that the found view is an ImageView before storing it; a wrong type fails with the
    // field name in the message.
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    viewCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scissors_btn, "field 'scissorsBtn' and method 'onViewClicked'");
    target.scissorsBtn = Utils.castView(view, R.id.scissors_btn, "field 'scissorsBtn'", ImageView.class);
    viewScissors = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // Bound for clicks only, so the view is kept here and nowhere on the target.
    view = Utils.findRequiredView(source, R.id.tv_jump, "method 'onViewClicked'");
    viewJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw above.
    this.target = null;

    target.homeCapsuleList = null;
    target.ivCheck = null;
    target.scissorsBtn = null;
    target.shareBtn = null;
    target.niceVideoPlayer = null;
    target.rl_bottom = null;

    // Listeners are detached so the views no longer hold callbacks that reference the fragment.
    viewCheck.setOnClickListener(null);
    viewCheck = null;
    viewScissors.setOnClickListener(null);
    viewScissors = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewJump.setOnClickListener(null);
    viewJump = null;
  }
}
