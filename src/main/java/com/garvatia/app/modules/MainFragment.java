/*
 * Shows the map screen's top tabs in a child fragment manager, plus a search overlay that a
 * checkbox opens and closes. The RadioGroup listener and the search checkbox both call
 * switchTopTab, which lazily creates one child fragment per tab, adds it to a single container and
 * shows it while hiding the others. checkedTabId remembers the last radio tab, so closing search
 * returns to it. MainActivity reaches in through searchDiscover, showFootprint and the public
 * child fields.
 */
package com.garvatia.app.modules;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base2.BaseFragment2;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.video.R;
import com.garvatia.app.modules.discover.fragment.CollectFragment;
import com.garvatia.app.modules.discover.fragment.DiscoverFragment;
import com.garvatia.app.modules.discover.fragment.FootprintFragment;
import com.garvatia.app.modules.discover.fragment.SearchFragment;
import com.garvatia.app.modules.discover.fragment.TaskFragment;
import com.garvatia.app.widgets.view.CustomRadioButton;

import app.guide.GuideBuilder;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.ToastUtil;
import app.util.ViewVisibility;

public class MainFragment extends BaseFragment2 {

    @BindView(R.id.rg_top)
    RadioGroup rgTop;
    @BindView(R.id.cb_search)
    CheckBox cbSearch;
    @BindView(R.id.tv_tab_mine)
    CustomRadioButton rbMine;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_tab_demo)
    CustomRadioButton rbDiscover;
    @BindView(R.id.tv_tab_user_store)
    CustomRadioButton rbCollect;
    @BindView(R.id.tv_tab_task)
    CustomRadioButton rbTask;

    /**
     * Id of the last radio tab shown, first set when initView switches to the discover tab. The
     * search case never sets it, so unchecking search returns here.
     */
    private int checkedTabId;
    private FragmentManager childFragmentManager;
    private List<BaseFragment2> childFragments;
    public DiscoverFragment discoverFragment;
    public FootprintFragment footprintFragment;
    public CollectFragment collectFragment;
    public SearchFragment searchFragment;
    private TaskFragment taskFragment;

    /**
     * Compares instances with Objects.equals, so only the target stays visible and every other
     * created child is hidden.
     */
    private void hideOtherChildFragments(FragmentTransaction transaction, Fragment fragment) {
        for (int i = 0; i < childFragments.size(); ++i) {
            if (!Objects.equals(childFragments.get(i), fragment)) {
                transaction.hide(childFragments.get(i));
            }
        }
    }

    /**
     * Example: on the collect tab, checking search shows SearchFragment and leaves checkedTabId at
     * the collect id. Unchecking search then calls this method with that id, and collect is shown
     * again.
     */
    private void switchTopTab(int checkedId) {
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        switch (checkedId) {
            case R.id.tv_tab_demo:// 图层
                checkedTabId = checkedId;
                if (discoverFragment == null) {
                    discoverFragment = new DiscoverFragment();
                    transaction.add(R.id.fl_container, discoverFragment);
                    childFragments.add(discoverFragment);
                }
                commitChildFragment(transaction, discoverFragment);
                break;
            case R.id.tv_tab_user_store: //  收藏
                checkedTabId = checkedId;
                if (collectFragment == null) {
                    collectFragment = new CollectFragment();
                    transaction.add(R.id.fl_container, collectFragment);
                    childFragments.add(collectFragment);
                }
                commitChildFragment(transaction, collectFragment);
                break;
            case R.id.tv_tab_task://  拍摄任务
                checkedTabId = checkedId;
                if (taskFragment == null) {
                    taskFragment = new TaskFragment();
                    transaction.add(R.id.fl_container, taskFragment);
                    childFragments.add(taskFragment);
                }
                commitChildFragment(transaction, taskFragment);
                break;
            case R.id.tv_tab_mine:// 我的足迹
                checkedTabId = checkedId;
                if (footprintFragment == null) {
                    footprintFragment = new FootprintFragment();
                    transaction.add(R.id.fl_container, footprintFragment);
                    childFragments.add(footprintFragment);
                }
                commitChildFragment(transaction, footprintFragment);
                break;
            case R.id.cb_search:// 搜索
                if (searchFragment == null) {
                    searchFragment = new SearchFragment();
                    transaction.add(R.id.fl_container, searchFragment);
                    childFragments.add(searchFragment);
                }
                commitChildFragment(transaction, searchFragment);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rs_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The list and the child manager are set before any listener can call switchTopTab.
        childFragments = new ArrayList<>();
        childFragmentManager = getChildFragmentManager();
        rgTop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchTopTab(checkedId);
            }
        });
        cbSearch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking opens the search bar and the search fragment; unchecking clears the
                // text and returns to the remembered tab.
                ViewVisibility.setInvisibleOrVisible(llSearch, isChecked);
                if (isChecked) {
                    switchTopTab(R.id.cb_search);
                } else {
                    etSearch.setText("");
                    switchTopTab(checkedTabId);
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while there is text.
                ViewVisibility.setInvisibleOrVisible(ivClear, s.length() > 0);
            }
        });
        // The discover tab is shown directly rather than by checking its radio button.
        switchTopTab(R.id.tv_tab_demo);
        GuideBuilder.with(MainFragment.this).setLabel("discoverGuide").alwaysShow(false)
                .addGuidePage(GuidePage.newInstance().setBackgroundColor(16777215).setLayoutRes(R.layout.layout_guide_discover)).show();
    }

    public void searchDiscover(String address) {
        // checkedTabId is set before search is unchecked so the checkbox listener switches back to
        // discover. If search was already unchecked, no listener fires and the current tab stays.
        checkedTabId = R.id.tv_tab_demo;
        cbSearch.setChecked(false);
        if (discoverFragment != null) {
            // Geocoding runs only once the discover fragment exists.
            discoverFragment.geocodeAddress(address);
        }
    }

    public void commitChildFragment(FragmentTransaction transaction, Fragment fragment) {
        hideOtherChildFragments(transaction, fragment);
        transaction.addToBackStack(null);
        transaction.show(fragment);
        transaction.commit();
    }

    @OnClick({R.id.iv_clear, R.id.btn_search})
    void onClick(View view) {
        // Both ids arrive here through the click listeners wired in the binding.
        switch (view.getId()) {
            case R.id.iv_clear:
                etSearch.setText("");
                break;
            case R.id.btn_search:
                String keyword = etSearch.getText().toString().trim();
                // A keyword that is blank after trimming shows a toast instead of searching. A
                // non-blank one is passed on only if SearchFragment already exists.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.showToastMessage(context, "");
                } else {
                    if (searchFragment != null) {
                        searchFragment.searchByKeyword(keyword);
                    }
                }
                break;
        }
    }

    public void showFootprint() {
        // The flag is set before the tab is checked, so an existing FootprintFragment sees it when
        // shown; a fragment created by this check does not get it. Checking rbMine switches tabs
        // through the RadioGroup listener, and if rbMine is already checked nothing switches.
        if (footprintFragment != null) {
            footprintFragment.setNeedLocate(true);
        }
        rbMine.setChecked(true);
    }
}
