/*
 * Binds a KingFragment's layout to it: the constructor finds each required view in source, stores
 * it in the fragment's fields, and hooks six views to the fragment's onClick. unbind() reverses
 * this. It clears the target first, nulls every view field on it, then detaches the six listeners.
 * The constructor runs once at bind time, and unbind() may be called only once afterwards, because
 * a second call finds target already null and throws.
 */
package com.garvatia.app.modules.personal.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvatia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class KingFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value is how unbind() knows the bindings were already cleared.
   */
  private KingFragment target;

  /**
   * Each click-source view is kept here, including those with no field on the fragment, so that
   * unbind() can remove its listener later.
   */
  private View viewTvResume;

  private View viewRlMsg;

  private View viewLlFollow;

  private View viewLlFans;

  private View viewLlFriend;

  private View viewLlFootprint;

  public KingFragment_ViewBinding(final KingFragment target, View source) {
    this.target = target;

    View view;
    target.rgRank = Utils.findRequiredViewAsType(source, R.id.rg_rank, "field 'rgRank'", RadioGroup.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", RoundedImageView.class);
    target.ivMail = Utils.findRequiredViewAsType(source, R.id.iv_mail, "field 'ivMail'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    // tv_resume is both a field and a click source, so it is looked up once and then cast, and the
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_resume, "field 'tvResume' and method 'onClick'");
    target.tvResume = Utils.castView(view, R.id.tv_resume, "field 'tvResume'", TextView.class);
    viewTvResume = view;
    // All six listeners call the same target.onClick with the clicked view, so the fragment has to
    // tell the sources apart by that view. ButterKnife's debouncing listener drops a repeat click
    // that arrives before the previous one has been handled, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFriendCount = Utils.findRequiredViewAsType(source, R.id.tv_friend_count, "field 'tvFriendCount'", TextView.class);
    target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tvFollowCount'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    target.tvFootprintCount = Utils.findRequiredViewAsType(source, R.id.tv_footprint_count, "field 'tvFootprintCount'", TextView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivSchool = Utils.findRequiredViewAsType(source, R.id.iv_school, "field 'ivSchool'", ImageView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.rbRankMonth = Utils.findRequiredViewAsType(source, R.id.rb_rank_month, "field 'rbRankMonth'", RadioButton.class);
    // rl_msg and the four ll_* views below are bound only for clicks; the fragment has no field
    // for them.
    view = Utils.findRequiredView(source, R.id.rl_msg, "method 'onClick'");
    viewRlMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow, "method 'onClick'");
    viewLlFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onClick'");
    viewLlFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friend, "method 'onClick'");
    viewLlFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_footprint, "method 'onClick'");
    viewLlFootprint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    KingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgRank = null;
    target.civAvatar = null;
    target.ivMail = null;
    target.tvUsername = null;
    target.ivGender = null;
    target.tvResume = null;
    target.tvFriendCount = null;
    target.tvFollowCount = null;
    target.tvFansCount = null;
    target.tvFootprintCount = null;
    target.ivVip = null;
    target.ivSchool = null;
    target.ivStore = null;
    target.rbRankMonth = null;

    // The listeners capture the final target, so they are removed here to stop these views from
    // keeping the fragment reachable.
    viewTvResume.setOnClickListener(null);
    viewTvResume = null;
    viewRlMsg.setOnClickListener(null);
    viewRlMsg = null;
    viewLlFollow.setOnClickListener(null);
    viewLlFollow = null;
    viewLlFans.setOnClickListener(null);
    viewLlFans = null;
    viewLlFriend.setOnClickListener(null);
    viewLlFriend = null;
    viewLlFootprint.setOnClickListener(null);
    viewLlFootprint = null;
  }
}
