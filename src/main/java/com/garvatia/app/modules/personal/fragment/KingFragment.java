/*
 * Shows the signed-in user's profile page: name, gender, signature, unread-mail icon, friend,
 * follow, fan and footprint counts, avatar and three authentication badges, with a day or month
 * ranking below. The views are first filled from the inherited user object. They are refreshed
 * whenever the page resumes or is shown again, by a chain of four requests that updates that user
 * in memory and saves it when the last answer arrives. The radio group swaps between two lazily
 * created RankFragment children in the child fragment manager. Tapping the signature opens a
 * dialog that sends the edited text with the rest of the profile and updates the view on success.
 */
package com.garvatia.app.modules.personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base2.BaseFragment2;
import cache.LocationCache;
import app.messages.ExtraInfoResponse;
import app.messages.FollowStatus;
import app.messages.Range;
import app.messages.UserInfo;
import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import app.remote2.ImageLoader2;
import app.remote2.SettingsServiceImpl;
import app.util.AppLog;
import app.util.JsonUtils;
import app.util.NumberFormatUtil;
import app.util.ToastUtil;
import app.util.WeakHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garvatia.app.R;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.model.entity.UserExtra;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.personal.FriendShipActivity;
import com.garvatia.app.modules.personal.MessageActivity;
import com.garvatia.app.widgets.MaxLengthInputFilter;
import com.google.protobuf.BoolValue;
import com.google.protobuf.Empty;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class KingFragment extends BaseFragment2 {
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.iv_gender)
    ImageView ivGender;
    @BindView(R.id.iv_mail)
    ImageView ivMail;
    @BindView(R.id.tv_friend_count)
    TextView tvFriendCount;
    @BindView(R.id.tv_follow_count)
    TextView tvFollowCount;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.tv_footprint_count)
    TextView tvFootprintCount;
    @BindView(R.id.civ_avatar)
    RoundedImageView civAvatar;

    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_school)
    ImageView ivSchool;
    @BindView(R.id.iv_store)
    ImageView ivStore;

    @BindView(R.id.tv_resume)
    TextView tvResume;

    @BindView(R.id.rg_rank)
    RadioGroup rgRank;//日榜、月榜
    @BindView(R.id.rb_rank_month)
    RadioButton rbRankMonth;

    Unbinder unbinder2;
    /**
     * Both rank children stay null until their tab is first chosen; after that they are reused and
     * only shown or hidden.
     */
    private RankFragment dayRankFragment;
    private RankFragment monthRankFragment;
    private FragmentManager childFragmentManager;
    /**
     * Every rank child added so far, in creation order; hideOtherFragments hides each one that is
     * not being shown.
     */
    private List<BaseFragment2> fragments;
    private UserInfoHandler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_king;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        handler = new UserInfoHandler(this);
        fragments = new ArrayList<>();
        childFragmentManager = getChildFragmentManager();
        // The listener must be attached before the month button is checked below, since that check
        // is what first builds and shows a ranking, provided the button was not already checked.
        rgRank.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_rank_day:// 日榜
                        showRankFragment(0);
                        break;
                    case R.id.rb_rank_month:// 月榜
                        showRankFragment(1);
                        break;
                }
            }
        });
        updateUserView(user);
        updateAuthIcons(user);
        rbRankMonth.setChecked(true);
    }

    /**
     * The friend, follow and fans rows open the same activity, told apart by the "type" extra and
     * given the user's id; the footprint row goes back to MainActivity with extras asking for
     * fragment 0 and its footprint view.
     */
    @OnClick({R.id.rl_msg, R.id.tv_resume, R.id.ll_friend, R.id.ll_follow, R.id.ll_fans, R.id.ll_footprint})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_msg://消息
                startActivity(new Intent(context, MessageActivity.class));
                break;
            case R.id.tv_resume:
                showResumeDialog();
                break;
            case R.id.ll_friend:
                Intent friendIntent = new Intent(context, FriendShipActivity.class);
                friendIntent.putExtra("type", "friend");
                friendIntent.putExtra("userId", user.getUserId());
                startActivity(friendIntent);
                break;
            case R.id.ll_follow:
                Intent followIntent = new Intent(context, FriendShipActivity.class);
                followIntent.putExtra("type", "follow");
                followIntent.putExtra("userId", user.getUserId());
                startActivity(followIntent);
                break;
            case R.id.ll_fans:
                Intent fansIntent = new Intent(context, FriendShipActivity.class);
                fansIntent.putExtra("type", "fans");
                fansIntent.putExtra("userId", user.getUserId());
                startActivity(fansIntent);
                break;
            case R.id.ll_footprint:
                Intent footprintIntent = new Intent(context, MainActivity.class);
                footprintIntent.putExtra("toFragment", 0);
                footprintIntent.putExtra("toFootprint", true);
                startActivity(footprintIntent);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super builds the view; the ButterKnife binding is kept so onDestroyView can release the
        // bound views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are cleared, so nothing may touch them until the
        // view is recreated.
        unbinder2.unbind();
    }

    /**
     * Showing this fragment again reloads the user. The hidden state is forwarded by hand to each
     * created rank child, because hiding a parent does not call onHiddenChanged on its children.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadUserInfo();
        }
        if (dayRankFragment != null) {
            dayRankFragment.onHiddenChanged(hidden);
        }
        if (monthRankFragment != null) {
            monthRankFragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with onHiddenChanged, this reloads on every return to the screen, not just on
        // first display.
        loadUserInfo();
    }

    /**
     * Chained requests: room info, then isPayPwdSet, then getMyExtraInfo, then getAuthStatus. The
     * intermediate steps change user in memory. Only onData saves user and redraws the views.
     */
    private void loadUserInfo() {
        // With no user there is no id to ask for, so nothing loads.
        if (user == null) {
            return;
        }
        // getMyGeneralInfo returns the profile and counts as a FollowStatus; each flatMap starts
        // the next request only after the previous answer arrives.
        compositeDisposable.add(ApiServiceImpl2.getInstance().getMyGeneralInfo(user.getUserId())
                .flatMap(new Function<FollowStatus, ObservableSource<BoolValue>>() {
                    @Override
                    public ObservableSource<BoolValue> apply(FollowStatus followStatus) throws Exception {
                        AppLog.logError("总览信息-->" + JsonUtils.toJson(followStatus));
                        UserInfo userInfo = followStatus.getUser();
                        // Profile fields are copied only when the answer carries a user, but the
                        // counts and unread flags below are copied either way.
                        if (userInfo != null) {
                            user.setUserId(userInfo.getUserId());
                            user.setUserName(userInfo.getUserName());
                            user.setAvatar(userInfo.getAvatar());
                            user.setAddress(userInfo.getAddress());
                            user.setPhone(userInfo.getPhone());
                            // The user type is stored as its enum number, and the birthday as a
                            // three-element array of year, month and day.
                            user.setUserType(userInfo.getUserType().getNumber());
                            user.setGender(userInfo.getGender());
                            int[] birthday = new int[]{
                                    userInfo.getBirthday().getYear(),
                                    userInfo.getBirthday().getMonth(),
                                    userInfo.getBirthday().getDay()
                            };
                            user.setBirthday(birthday);
                            user.setResume(userInfo.getResume());
                        }
                        user.setFriendCount(followStatus.getFriendCount());
                        user.setFollowCount(followStatus.getFollowCount());
                        user.setFansCount(followStatus.getFansCount());
                        user.setFootprintCount(followStatus.getFootprintCount());
                        user.setUnRead(followStatus.getUnRead());
                        user.setUnReadPrivateMsg(followStatus.getUnReadPrivateMsg());
                        return SettingsServiceImpl.getInstance().isPayPwdSet();
                    }
                })
                .flatMap(new Function<BoolValue, ObservableSource<ExtraInfoResponse>>() {
                    @Override
                    public ObservableSource<ExtraInfoResponse> apply(BoolValue boolValue) throws Exception {
                        AppLog.logError("是否已设置支付密码--->" + boolValue.getValue());
                        // The result of isPayPwdSet is stored as payPwdSet.
                        user.setPayPwdSet(boolValue.getValue());
                        return ApiServiceImpl2.getInstance().getMyExtraInfo();
                    }
                })
                .flatMap(new Function<ExtraInfoResponse, ObservableSource<Range>>() {
                    @Override
                    public ObservableSource<Range> apply(ExtraInfoResponse extraInfoResponse) throws Exception {
                        AppLog.logError("----UserExtraInfo---->" + JsonUtils.toJson(extraInfoResponse));
                        // The extra details go into a fresh UserExtra that is saved to
                        // LocationCache right here, before the auth status is fetched, so they
                        // persist even if the last request fails.
                        UserExtra userExtra = new UserExtra();
                        userExtra.setUserId(extraInfoResponse.getUserId());
                        userExtra.setRealName(extraInfoResponse.getRealName());
                        userExtra.setSchoolName(extraInfoResponse.getSchoolName());
                        userExtra.setSpecialty(extraInfoResponse.getSpecialty());
                        // The graduation year is stored as text, so 2020 becomes "2020".
                        userExtra.setGraduationYear(String.valueOf(extraInfoResponse.getGraduationYear()));
                        userExtra.setMerchantName(extraInfoResponse.getMerchantName());
                        userExtra.setMerchantType(extraInfoResponse.getMerchantType());
                        userExtra.setLongitude(extraInfoResponse.getLocation().getLongitude());
                        userExtra.setLatitude(extraInfoResponse.getLocation().getLatitude());
                        userExtra.setMerchantLocation(extraInfoResponse.getMerchantLocation());
                        userExtra.setMerchantDetail(extraInfoResponse.getMerchantDetail());
                        userExtra.setEmail(extraInfoResponse.getEmail());
                        userExtra.setiDCardNo(extraInfoResponse.getIdCardNo());
                        userExtra.setAuthed(extraInfoResponse.getAuthed());
                        userExtra.setOrganizationDesc(extraInfoResponse.getOrganizationDesc());
                        userExtra.setLocationPosition(extraInfoResponse.getLocationPosition());
                        userExtra.setArea(extraInfoResponse.getArea());
                        userExtra.setIndustryField(extraInfoResponse.getIndustryField());
                        userExtra.setIndustry(extraInfoResponse.getIndustry());
                        userExtra.setAuthId(extraInfoResponse.getAuthId());
                        userExtra.setPayment(extraInfoResponse.getPayment());
                        userExtra.setFront(extraInfoResponse.getFront());
                        userExtra.setBack(extraInfoResponse.getBack());
                        userExtra.setHold(extraInfoResponse.getHold());
                        userExtra.setEducationCertificate(extraInfoResponse.getEducationCertificate());
                        LocationCache.saveUserExtra(userExtra);
                        return ApiServiceImpl2.getInstance().getAuthStatus();
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Range>(context) {
                    // The three auth statuses set here decide the badge colours drawn by
                    // updateAuthIcons.
                    @Override
                    public void onData(Range range) {
                        AppLog.logError("认证信息-->" + JsonUtils.toJson(range));
                        user.setUserAuthStatus(range.getUserAuthStatus());
                        user.setSchoolAuthStatus(range.getSchoolAuthStatus());
                        user.setOrganizationAuthStatus(range.getOrganizationAuthStatus());
                        LocationCache.saveUser(user);
                        updateAuthIcons(user);
                        updateUserView(user);
                    }

                    // Business errors are ignored: fields already changed in memory stay changed
                    // but are not saved or shown here until a later load succeeds.
                    @Override
                    public void onBusinessError(String code, String message) {
                    }
                }));
    }

    /**
     * Type 0 is the day ranking and 1 the month ranking. Each child is created, added to
     * fl_container and recorded in fragments only once, so later switches just hide and show.
     */
    private void showRankFragment(int type) {
        // The ranking children need the user's id, so none is created without a user.
        if (user == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        switch (type) {
            case 0:// 日榜
                if (dayRankFragment == null) {
                    dayRankFragment = RankFragment.newInstance(user.getUserId(), RankFragment.RankType.DAY);
                    fragmentTransaction.add(R.id.fl_container, dayRankFragment);
                    fragments.add(dayRankFragment);
                }
                switchFragment(fragmentTransaction, dayRankFragment);
                break;
            case 1://月榜
                if (monthRankFragment == null) {
                    monthRankFragment = RankFragment.newInstance(user.getUserId(), RankFragment.RankType.MONTH);
                    fragmentTransaction.add(R.id.fl_container, monthRankFragment);
                    fragments.add(monthRankFragment);
                }
                switchFragment(fragmentTransaction, monthRankFragment);
                break;
        }
    }

    /**
     * Hides all other rank children, shows the chosen one and commits. Each switch is recorded on
     * the child back stack, so popping it reverts that switch.
     */
    public void switchFragment(FragmentTransaction transaction, Fragment fragment) {
        hideOtherFragments(transaction, fragment);
        transaction.addToBackStack(null);
        transaction.show(fragment);
        transaction.commit();
    }

    private void hideOtherFragments(FragmentTransaction transaction, Fragment fragment) {
        // Fragments are compared by identity, so only the one passed in is left out of the hide
        // calls.
        for (int i = 0; i < fragments.size(); ++i) {
            if (fragments.get(i) != fragment) {
                transaction.hide(fragments.get(i));
            }
        }
    }

    private static class UserInfoHandler extends WeakHandler<KingFragment> {
        UserInfoHandler(KingFragment KingFragment) {
            super(KingFragment);
        }

        @Override
        public void onMessageReceived(KingFragment module, Message msg) {
            switch (msg.what) {

            }
        }
    }

    private void updateUserView(User user) {
        if (user == null) {
            return;
        }
        tvUsername.setText(user.getUserName());
        // Gender 1 shows the male icon, 2 the female icon, and any other value clears the icon.
        if (user.isGender() == 1) {
            ivGender.setImageResource(R.drawable.ic_gender_man);
        } else if (user.isGender() == 2) {
            ivGender.setImageResource(R.drawable.ic_gender_woman);
        } else {
            ivGender.setImageDrawable(null);
        }
        // An empty or null resume shows a fixed placeholder text instead.
        tvResume.setText(!TextUtils.isEmpty(user.getResume()) ? user.getResume() : "该用户什么也没写，就是这么任性");
        AppLog.logError("isUnRead--->" + user.isUnRead());
        AppLog.logError("isUnReadPrivateMsg--->" + user.isUnReadPrivateMsg());
        // The mail icon shows unread if either the general unread flag or the private-message flag
        // is set.
        if (user.isUnRead() || user.isUnReadPrivateMsg()) {
            ivMail.setImageDrawable(getResources().getDrawable(R.drawable.ic_mail_unread));
        } else {
            ivMail.setImageDrawable(getResources().getDrawable(R.drawable.ic_mail_read));
        }
        tvFriendCount.setText(NumberFormatUtil.formatCount(user.getFriendCount()));
        tvFollowCount.setText(NumberFormatUtil.formatCount(user.getFollowCount()));
        tvFansCount.setText(NumberFormatUtil.formatCount(user.getFansCount()));
        tvFootprintCount.setText(NumberFormatUtil.formatCount(user.getFootprintCount()));
        new ImageLoader2(context).displayImage(civAvatar, user.getAvatar());
    }

    /**
     * Each badge is red only when its status is exactly 1; any other value, such as 0 or 2, draws
     * it gray.
     */
    private void updateAuthIcons(User user) {
        if (user == null) {
            return;
        }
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

    private void showResumeDialog() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_resume, null);
        // The dialog cannot be cancelled by back or outside taps, so it closes only through the
        // cancel button or a successful submit.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(false)
                .show();
        EditText editText = (EditText) dialogView.findViewById(R.id.et_resume);
        // The input is capped at 40 by MaxLengthInputFilter. The current resume is set as a hint,
        // not as text, so the field starts empty and submitting without typing is rejected.
        InputFilter[] filter = new InputFilter[]{new MaxLengthInputFilter(context, 40)};
        editText.setFilters(filter);
        if (!TextUtils.isEmpty(user.getResume())) {
            editText.setHint(user.getResume());
        }
        dialogView.findViewById(com.aliyun.video.R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialogView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed first, so input of only spaces counts as empty
                // and the dialog stays open with a toast.
                String resume = editText.getText().toString().trim();
                if (TextUtils.isEmpty(resume)) {
                    ToastUtil.showToastMessage(context, "签名不能为空");
                    return;
                }
                submitResume(dialog, resume);
            }
        });
    }

    /**
     * modifyUserInfo takes the whole profile, so the current name, gender, birthday, avatar and
     * address are resent unchanged along with the new resume.
     */
    private void submitResume(AlertDialog dialog, String resume) {
        compositeDisposable.add(ApiServiceImpl2.getInstance().modifyUserInfo(
                user.getUserName(),
                user.isGender(),
                user.getBirthday(),
                user.getAvatar(),
                user.getAddress(),
                resume
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<Empty>(context) {
                    // On a business error the server's message is shown and the dialog stays open,
                    // so the user can retry or cancel.
                    @Override
                    public void onBusinessError(String code, String message) {
                        ToastUtil.showToastMessage(KingFragment.this.context, message);
                    }

                    @Override
                    public void onData(Empty empty) {
                        // Only after the server accepts it is the resume stored on the user, saved
                        // to LocationCache and shown, and the dialog closed.
                        user.setResume(resume);
                        LocationCache.saveUser(user);
                        tvResume.setText(resume);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }));
    }
}
