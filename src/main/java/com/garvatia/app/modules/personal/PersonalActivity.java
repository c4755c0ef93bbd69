/*
 * Runs the profile screen for the userId passed in the intent, with a post tab and a king tab. The
 * radio group drives switchTab, which creates each tab's fragment on first use and adds it to
 * fl_container and the fragments list. It then hides the others and shows it in one committed
 * transaction. initView first adopts fragments the FragmentManager already holds, so a recreated
 * activity reuses them, and opens on the king tab. The message row opens a chat only when the king
 * fragment's user is followed.
 */
package com.garvatia.app.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.ViewVisibility;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.modules.personal.fragment.PersonalKingFragment;
import com.garvatia.app.modules.personal.fragment.PersonalPostFragment;
import com.garvatia.app.widgets.view.CustomRadioButton;

import java.util.ArrayList;
import java.util.List;

import app.base2.BaseActivity2;
import app.base2.BaseFragment2;

/**
 * Shows a user's profile with two tabs whose fragments share the fl_container frame.
 */
public class PersonalActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_footprint)
    CustomRadioButton rbFootprint;
    @BindView(R.id.rb_king)
    CustomRadioButton rbKing;
    @BindView(R.id.rg_top)
    RadioGroup rgTop;
    @BindView(R.id.cl_black)
    ConstraintLayout clBlack;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.iv_letter)
    ImageView ivLetter;
    /**
     * Stays 0 when the intent has no userId extra; it is passed to each fragment's newInstance.
     */
    private int userId;

    /**
     * Holds only fragments that were added or adopted; hideOtherFragments hides from this list.
     */
    private List<BaseFragment2> fragments;
    private PersonalPostFragment postFragment;
    private PersonalKingFragment kingFragment;


    private FragmentManager fragmentManager;

    /**
     * Hides every listed fragment except showFragment, comparing by identity.
     */
    private void hideOtherFragments(FragmentTransaction transaction, Fragment showFragment) {

        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment != showFragment) {
                transaction.hide(fragments.get(i));
            }
        }

    }

    /**
     * Each case creates its fragment only once, e.g. the first king switch adds it and later ones
     * only show it. An id matching neither case leaves the transaction uncommitted, so nothing
     * changes.
     */
    private void switchTab(int checkId) {

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (checkId) {

            case R.id.rb_footprint:
                if (postFragment == null) {
                    postFragment = PersonalPostFragment.newInstance(userId);
                    // The fragment is added to the container and to the list together, so later
                    // switches can hide it.
                    transaction.add(R.id.fl_container, postFragment);
                    fragments.add(postFragment);
                }
                showFragment(transaction, postFragment);
                break;
            case R.id.rb_king:
                if (kingFragment == null) {
                    kingFragment = PersonalKingFragment.newInstance(userId);
                    transaction.add(R.id.fl_container, kingFragment);
                    fragments.add(kingFragment);
                }
                showFragment(transaction, kingFragment);
                break;
            default:
                break;
        }

    }

    public void selectFootprintTab() {
        // Checking the button fires rgTop's listener, which calls switchTab for the post tab when
        // the checked state actually changes.
        rbFootprint.setChecked(true);
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);

    }

    /**
     * clBlack is visible when show is true and gone when it is false. The text is set in both
     * cases.
     */
    public void showTips(boolean show, String content) {
        ViewVisibility.setGoneOrVisible(clBlack, !show);
        tvTips.setText(content);
    }

    /**
     * The other fragments are handled before showFragment in the same transaction, which commit then
     * ends.
     */
    public void showFragment(FragmentTransaction transaction, Fragment showFragment) {
        hideOtherFragments(transaction, showFragment);
        // Each tab switch is recorded on the back stack without a name.
        transaction.addToBackStack(null);
        transaction.show(showFragment);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Finishing instead of popping the tab transactions means Back always leaves the screen.
        finish();
    }

    @OnClick({R.id.tv_title, R.id.ll_edit_comment, R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            // Tapping the title leaves the screen, just as the back icon does.
            case R.id.tv_title:
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_edit_comment:
                // Nothing happens before the king fragment exists. After that, a chat needs its
                // user to be loaded and followed, and that user object is passed to ChatActivity
                // as the "user" extra.
                if (kingFragment != null) {
                    if (kingFragment.getUser() != null && kingFragment.getUser().isFollow()) {
                        Intent intent = new Intent(context, ChatActivity.class);
                        intent.putExtra("user", kingFragment.getUser());
                        startActivity(intent);
                    } else {
                        ToastUtil.showToastMessage(context, "请先关注对方");
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getIntent().hasExtra("userId")) {
            userId = getIntent().getIntExtra("userId", 0);
        }

        fragments = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        // After recreation the manager already holds these fragments; reusing and listing them
        // keeps switchTab from adding a second copy to fl_container.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof PersonalPostFragment) {
                postFragment = (PersonalPostFragment) fragment;
                fragments.add(postFragment);
            } else if (fragment instanceof PersonalKingFragment) {
                kingFragment = (PersonalKingFragment) fragment;
                fragments.add(kingFragment);
            }
        }

        rgTop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switchTab(checkId);
            }
        });

        // Opens on the king tab by calling switchTab directly; no radio button is checked here.
        switchTab(R.id.rb_king);
    }
}
