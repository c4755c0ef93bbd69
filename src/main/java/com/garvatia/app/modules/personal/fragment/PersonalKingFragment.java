/*
 * Shows one user's profile header and a day/month rank area for the userId passed in through
 * newInstance. initView first reuses any rank fragments already held by the child fragment
 * manager. It then wires the rank radio group to switchRankTab and starts loading the profile.
 * loadUserDetail fetches the overview, copies it into the shared user3 object and repaints the
 * auth icons and header from that object. Follow and unfollow requests update user3 and reload the
 * profile, and so does showing this fragment again. Several places cast the host to
 * PersonalActivity, so the fragment expects to be placed in that activity.
 */
package com.garvatia.app.modules.personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base2.BaseFragment2;
import app.messages.FollowStatus;
import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import app.remote2.ImageLoader2;
import app.util.AppLog;
import app.util.JsonUtils;
import app.util.NumberFormatUtil;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvatia.app.R;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.personal.FriendShipActivity;
import com.garvatia.app.modules.personal.PersonalActivity;
import com.garvatia.app.modules.personal.PersonalSettingActivity;
import com.google.protobuf.Empty;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.schedulers.Schedulers;
import io.grpc.Status;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class PersonalKingFragment extends BaseFragment2 {
    @BindView(R.id.civ_avatar)
    RoundedImageView civAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_resume)
    TextView tvResume;
    @BindView(R.id.tv_friend_count)
    TextView tvFriendCount;
    @BindView(R.id.tv_follow_count)
    TextView tvFollowCount;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.tv_footprint_count)
    TextView tvFootprintCount;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_school)
    ImageView ivSchool;
    @BindView(R.id.iv_store)
    ImageView ivStore;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.cb_follow)
    CheckBox cbFollow;
    @BindView(R.id.rg_rank)
    RadioGroup rgRank;

    /**
     * Each rank fragment stays null until initView restores it or switchRankTab first shows it,
     * which is why onHiddenChanged checks both for null.
     */
    private RankFragment dayRankFragment;
    private RankFragment monthRankFragment;
    /**
     * Stays 0 when the fragment has no arguments, and loadUserDetail then makes no request.
     */
    private int userId;
    /**
     * Holds every rank child fragment that has been restored or added; hideOtherFragments hides
     * all entries except the one being shown.
     */
    private List<BaseFragment2> fragmentList;
    private FragmentManager childFragmentManager;
    /**
     * One User object reused for the fragment's whole life: loadUserDetail overwrites its fields
     * in place, and getUser hands out this same object.
     */
    private User user3;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_king;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // user3 must exist before any click or load, since the follow branch and loadUserDetail
        // read and write it.
        user3 = new User();
        fragmentList = new ArrayList<>();
        childFragmentManager = getChildFragmentManager();
        // After a recreation the child manager already holds the rank fragments. Picking them up
        // here by their "type" argument stops switchRankTab from adding second copies. Any type
        // other than DAY is treated as the month fragment.
        for (Fragment fragment : childFragmentManager.getFragments()) {
            if (fragment instanceof RankFragment && fragment.getArguments() != null) {
                if (fragment.getArguments().getSerializable("type") == RankFragment.RankType.DAY) {
                    dayRankFragment = (RankFragment) fragment;
                } else {
                    monthRankFragment = (RankFragment) fragment;
                }
                fragmentList.add((RankFragment) fragment);
            }
        }
        rgRank.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only the two rank buttons are handled: the day button maps to index 0 and the
                // month button to index 1.
                switch (i) {
                    case R.id.rb_rank_day:
                        switchRankTab(0);
                        break;
                    case R.id.rb_rank_month:
                        switchRankTab(1);
                        break;
                }
            }
        });
        if (getArguments() != null) {
            userId = getArguments().getInt("userId");
            loadUserDetail();
        }
        // Month is the default tab; checking it reaches the listener above. This must run after
        // userId is read, because the rank fragment is built with userId.
        rgRank.check(R.id.rb_rank_month);
    }

    @OnClick({R.id.iv_edit, R.id.cb_follow, R.id.ll_friend, R.id.ll_follow, R.id.ll_fans, R.id.ll_footprint})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit:
                Intent intentEdit = new Intent(context, PersonalSettingActivity.class);
                intentEdit.putExtra("userId", userId);
                startActivity(intentEdit);
                break;
            // A CheckBox has already flipped its checked state when this runs, so the request is
            // chosen from user3's follow flag, not from the box.
            case R.id.cb_follow:
                if (user3.isFollow()) {
                    unfollowUser();
                } else {
                    followUser();
                }
                break;
            case R.id.ll_fans:
                Intent intent = new Intent(context, FriendShipActivity.class);
                intent.putExtra("type", "fans");
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.ll_follow:
                Intent intent1 = new Intent(context, FriendShipActivity.class);
                intent1.putExtra("type", "follow");
                intent1.putExtra("userId", userId);
                startActivity(intent1);
                break;
            case R.id.ll_friend:
                Intent intent2 = new Intent(context, FriendShipActivity.class);
                intent2.putExtra("type", "friend");
                intent2.putExtra("userId", userId);
                startActivity(intent2);
                break;
            // Requires the host activity to be a PersonalActivity; any other host makes this cast
            // throw.
            case R.id.ll_footprint:
                ((PersonalActivity) getActivity()).selectFootprintTab();
                break;
        }
    }

    /**
     * Each time the fragment is shown again, the profile is reloaded so counts changed elsewhere
     * appear. The hidden state is then passed on to whichever rank fragments exist.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadUserDetail();
        }
        if (dayRankFragment != null) {
            dayRankFragment.onHiddenChanged(hidden);
        }
        if (monthRankFragment != null) {
            monthRankFragment.onHiddenChanged(hidden);
        }
    }

    /**
     * Sends the follow request on the io scheduler and handles the result on the main thread; the
     * subscription is kept in compositeDisposable.
     */
    private void followUser() {
        compositeDisposable.add(ApiServiceImpl2.getInstance().followUser(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GrpcObserver<Empty>(context) {
            @Override
            public void onData(Empty response) {
                // The profile is reloaded, so the checkbox and the fan count follow the server.
                user3.setFollow(true);
                ToastUtil.showToastMessage(context, "关注成功");
                loadUserDetail();
            }

            @Override
            public void onBusinessError(String s, String s1) {
                // On failure user3 is unchanged, so this puts the box back to the state
                // updateUserInfo would draw, undoing the toggle made by the click.
                cbFollow.setChecked(!user3.isFollow());
            }
        }));
    }

    /**
     * Same flow as followUser, but for the cancel request, and it sets the follow flag to false on
     * success.
     */
    private void unfollowUser() {
        compositeDisposable.add(ApiServiceImpl2.getInstance().cancelFollowUser(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GrpcObserver<Empty>(context) {
            @Override
            public void onData(Empty response) {
                user3.setFollow(false);
                ToastUtil.showToastMessage(context, "已取消关注");
                loadUserDetail();
            }

            @Override
            public void onBusinessError(String s, String s1) {
                cbFollow.setChecked(!user3.isFollow());
            }
        }));
    }

    /**
     * Without a positive userId no request is made and only a log line is written.
     */
    private void loadUserDetail() {
        AppLog.logError("userId-->" + userId);
        if (userId > 0) {
            compositeDisposable.add(ApiServiceImpl2.getInstance().getMyGeneralInfo(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GrpcObserver<FollowStatus>(context) {
                @Override
                public void onData(FollowStatus response) {
                    AppLog.logError("总览信息-->" + JsonUtils.toJson(response));
                    // Profile fields are copied only when the response carries a user; the follow
                    // flag, counts and auth flags below are copied either way.
                    if (response.getUser() != null) {
                        user3.setUserId(response.getUser().getUserId());
                        user3.setUserName(response.getUser().getUserName());
                        user3.setAvatar(response.getUser().getAvatar());
                        user3.setAddress(response.getUser().getAddress());
                        user3.setPhone(response.getUser().getPhone());
                        user3.setUserType(response.getUser().getUserType().getNumber());
                        user3.setGender(response.getUser().getGender());
                        // Birthday is stored as a three-element array in year, month, day order,
                        // for example 2001, 5, 9 becomes {2001, 5, 9}.
                        int[] birthday = new int[]{response.getUser().getBirthday().getYear(), response.getUser().getBirthday().getMonth(), response.getUser().getBirthday().getDay()};
                        user3.setBirthday(birthday);
                        user3.setResume(response.getUser().getResume());
                    }
                    user3.setFollow(response.getFollow());
                    user3.setFriendCount(response.getFriendCount());
                    user3.setFollowCount(response.getFollowCount());
                    user3.setFansCount(response.getFansCount());
                    user3.setFootprintCount(response.getFootprintCount());
                    // Each boolean becomes 1 for true and -1 for false, and updateAuthIcons paints
                    // an icon red only for 1.
                    user3.setUserAuthStatus(response.getUserAuth() ? 1 : -1);
                    user3.setSchoolAuthStatus(response.getSchoolAuth() ? 1 : -1);
                    user3.setOrganizationAuthStatus(response.getOrganizationAuth() ? 1 : -1);
                    // The icons and header are repainted from user3, and then showTips(false, "")
                    // on the activity clears any tip an earlier ABORTED failure put up.
                    updateAuthIcons(user3);
                    updateUserInfo(user3);
                    ((PersonalActivity) getActivity()).showTips(false, "");
                }

                @Override
                public void onBusinessError(String errorCode, String errorMessage) {
                    // Compares the code with the name of gRPC's ABORTED status, ignoring case.
                    // Only that code shows the server message as a tip; other codes do nothing
                    // here.
                    if (errorCode.equalsIgnoreCase(Status.Code.ABORTED.toString())) {
                        ((PersonalActivity) getActivity()).showTips(true, errorMessage);
                    }
                }
            }));
        } else {
            AppLog.logError("-----userid异常------");
        }
    }

    /**
     * Entries are compared by reference, so every list entry other than the given fragment is
     * hidden in the same transaction.
     */
    private void hideOtherFragments(FragmentTransaction transaction, Fragment fragment) {
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i) != fragment) {
                transaction.hide(fragmentList.get(i));
            }
        }
    }

    /**
     * Stores userId under the "userId" key that initView reads back.
     */
    public static PersonalKingFragment newInstance(int userId) {
        PersonalKingFragment tabPersonalKingFragment = new PersonalKingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        tabPersonalKingFragment.setArguments(bundle);
        return tabPersonalKingFragment;
    }

    /**
     * Creates the chosen rank fragment with the current userId on first use, adds it to
     * R.id.content and records it in fragmentList, then shows it. Later switches reuse the same
     * instance. Only 0 and 1 lead to a commit.
     */
    private void switchRankTab(int index) {
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        switch (index) {
            case 0:
                if (dayRankFragment == null) {
                    dayRankFragment = RankFragment.newInstance(userId, RankFragment.RankType.DAY);
                    transaction.add(R.id.content, dayRankFragment);
                    fragmentList.add(dayRankFragment);
                }
                showFragment(transaction, dayRankFragment);
                break;
            case 1:
                if (monthRankFragment == null) {
                    monthRankFragment = RankFragment.newInstance(userId, RankFragment.RankType.MONTH);
                    transaction.add(R.id.content, monthRankFragment);
                    fragmentList.add(monthRankFragment);
                }
                showFragment(transaction, monthRankFragment);
                break;
        }
    }

    /**
     * Each icon uses its red drawable only when the status is exactly 1, otherwise its gray one.
     */
    private void updateAuthIcons(User user) {
        // A null user leaves all three icons as they are.
        if (user != null) {
            if (user.getUserAuthStatus() != 1) {
                ivVip.setImageResource(R.drawable.ic_vip_gray);
            } else {
                ivVip.setImageResource(R.drawable.ic_vip_red);
            }
            if (user.getSchoolAuthStatus() != 1) {
                ivSchool.setImageResource(R.drawable.ic_school_gray);
            } else {
                ivSchool.setImageResource(R.drawable.ic_school_red);
            }
            if (user.getOrganizationAuthStatus() != 1) {
                ivStore.setImageResource(R.drawable.ic_store_gray);
            } else {
                ivStore.setImageResource(R.drawable.ic_store_red);
            }
        }
    }

    private void updateUserInfo(User user) {
        // Casts context, not getActivity(), to PersonalActivity to set the title, so the same host
        // requirement applies.
        if (user != null) {
            ((PersonalActivity) context).setTitleText(user.getUserName());
            tvUsername.setText(user.getUserName());
            // An empty or null resume shows the fixed placeholder text instead.
            tvResume.setText(!TextUtils.isEmpty(user.getResume()) ? user.getResume() : "该用户什么也没写，就是这么任性");
            // The box is drawn checked when the user is not followed, for example isFollow false
            // gives checked true. The follow error handlers rely on this same inversion.
            cbFollow.setChecked(!user.isFollow());
            tvFriendCount.setText(NumberFormatUtil.formatCount(user.getFriendCount()));
            tvFollowCount.setText(NumberFormatUtil.formatCount(user.getFollowCount()));
            tvFansCount.setText(NumberFormatUtil.formatCount(user.getFansCount()));
            tvFootprintCount.setText(NumberFormatUtil.formatCount(user.getFootprintCount()));
            new ImageLoader2(context).displayImage(civAvatar, user.getAvatar());
        }
    }

    /**
     * Returns the live shared object, not a copy. Before the first successful load its fields are
     * whatever a new User holds.
     */
    public User getUser() {
        return user3;
    }

    /**
     * Each call hides the other rank fragments, shows the target and records the transaction on
     * the child back stack with no name before committing.
     */
    public void showFragment(FragmentTransaction transaction, Fragment fragment) {
        hideOtherFragments(transaction, fragment);
        transaction.addToBackStack(null);
        transaction.show(fragment);
        transaction.commit();
    }
}
