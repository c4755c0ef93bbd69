/*
 * Connects PersonalKingFragment's annotated view fields and its onClick method to views found in
 * the inflated layout, and undoes this in unbind. The constructor looks up each required view by
 * id, casts it to the field's type and assigns it on the target. For the six clickable ids it
 * installs a debounced listener that passes the clicked view to target.onClick. References to
 * those six views are kept so unbind can remove their listeners after clearing the target's
 * fields.
 */
package com.garvatia.app.modules.personal.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvatia.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PersonalKingFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings were already
     * released.
     */
    private PersonalKingFragment target;

    /**
     * These six fields are kept only so unbind can detach the click listeners. viewTvFriend,
     * viewTvFollow, viewTvFans and viewTvSetting hold the ll_friend, ll_follow, ll_fans and
     * ll_footprint views.
     */
    private View viewIvEdit;
    private View viewCbFollow;
    private View viewTvFriend;
    private View viewTvFollow;
    private View viewTvFans;
    private View viewTvSetting;

    public PersonalKingFragment_ViewBinding(final PersonalKingFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing from source. The typed lookups also
        // throw if the view is of another class, so a layout that drops or changes one of these
        // views fails here instead of later.
        target.rgRank = Utils.findRequiredViewAsType(source, R.id.rg_rank, "field 'rgRank'", RadioGroup.class);
        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", RoundedImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvResume = Utils.findRequiredViewAsType(source, R.id.tv_resume, "field 'tvResume'", TextView.class);
        target.tvFriendCount = Utils.findRequiredViewAsType(source, R.id.tv_friend_count, "field 'tvFriendCount'", TextView.class);
        target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tvFollowCount'", TextView.class);
        target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
        target.tvFootprintCount = Utils.findRequiredViewAsType(source, R.id.tv_footprint_count, "field 'tvFootprintCount'", TextView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.ivSchool = Utils.findRequiredViewAsType(source, R.id.iv_school, "field 'ivSchool'", ImageView.class);
        target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
        // A view that is both a field and a click target is looked up once, cast for the field,
        // then given its listener.
        view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
        target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
        viewIvEdit = view;
        // The listener's doClick passes on the clicked view itself, so onClick can switch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_follow, "field 'cbFollow' and method 'onClick'");
        target.cbFollow = Utils.castView(view, R.id.cb_follow, "field 'cbFollow'", CheckBox.class);
        viewCbFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These row containers have no field on the fragment; only their click is bound.
        view = Utils.findRequiredView(source, R.id.ll_friend, "method 'onClick'");
        viewTvFriend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_follow, "method 'onClick'");
        viewTvFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onClick'");
        viewTvFans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_footprint, "method 'onClick'");
        viewTvSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalKingFragment bound = target;
        // A second unbind call throws instead of clearing twice.
        if (bound == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // After these assignments the fragment's view fields are null, so fragment code must not
        // touch them once unbind has run.
        bound.rgRank = null;
        bound.civAvatar = null;
        bound.tvUsername = null;
        bound.tvResume = null;
        bound.tvFriendCount = null;
        bound.tvFollowCount = null;
        bound.tvFansCount = null;
        bound.tvFootprintCount = null;
        bound.ivVip = null;
        bound.ivSchool = null;
        bound.ivStore = null;
        bound.ivEdit = null;
        bound.cbFollow = null;

        // Removing each listener drops the view's reference to the anonymous listener, which
        // itself refers to the fragment.
        viewIvEdit.setOnClickListener(null);
        viewIvEdit = null;
        viewCbFollow.setOnClickListener(null);
        viewCbFollow = null;
        viewTvFriend.setOnClickListener(null);
        viewTvFriend = null;
        viewTvFollow.setOnClickListener(null);
        viewTvFollow = null;
        viewTvFans.setOnClickListener(null);
        viewTvFans = null;
        viewTvSetting.setOnClickListener(null);
        viewTvSetting = null;
    }
}
