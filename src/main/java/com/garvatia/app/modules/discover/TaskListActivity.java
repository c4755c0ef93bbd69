/*
 * Shows the user's tasks as pager tabs with a MagicIndicator title strip, and offers a publish
 * button only to users whose organization auth status is 1. initView builds the tab titles and the
 * fragments side by side, sets the pager adapter, then builds a navigator whose title views read
 * from the same tabTitles list. Tapping the publish button sets a flag and opens
 * TaskPublishActivity. When this screen resumes with the flag set, it clears the flag and switches
 * the pager to the last tab.
 */
package com.garvatia.app.modules.discover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.util.ViewVisibility;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.modules.discover.fragment.TaskListFragment;

import adapter.FragmentPageAdapter;
import app.base2.BaseActivity2;
import app.base2.BaseFragment2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class TaskListActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * Holds three entries after initView; the navigator count and the post-publish jump both read
     * its size.
     */
    private List<String> tabTitles;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_list;
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Set before leaving, so onResume can tell a return from publishing apart from any
                // other resume.
                publishPending = true;
                startActivity(new Intent(context, TaskPublishActivity.class));
                break;
        }
    }

    /**
     * True only between a publish-button tap and the next onResume.
     */
    private boolean publishPending;

    @Override
    protected void onResume() {
        super.onResume();
        if (publishPending) {
            publishPending = false;
            // Jumps to index size minus one; with the treasure tab present that is 3 - 1 = 2, the
            // PUBLISHED list.
            vpContent.setCurrentItem(tabTitles.size() - 1);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("任务");
        tvRight.setText("发布宝箱");
        // Any status other than 1 hides the publish button and leaves out the third fragment.
        boolean showTreasure = user.getOrganizationAuthStatus() == 1;
        ViewVisibility.setInvisibleOrVisible(tvRight, showTreasure);

        tabTitles = new ArrayList<>();
        tabTitles.add("已接受");
        tabTitles.add("已发布");

        List<BaseFragment2> fragments = new ArrayList<>();
        // Fragments are added in the same order as the titles, so the title at each index labels
        // the fragment at that index.
        fragments.add(TaskListFragment.newInstance(TaskListFragment.TaskType.ACCEPTED));
        fragments.add(TaskListFragment.newInstance(TaskListFragment.TaskType.FINISHED));
        if (showTreasure) {
            tabTitles.add("宝箱");
            fragments.add(TaskListFragment.newInstance(TaskListFragment.TaskType.PUBLISHED));
        } else {
            // Keeps tabTitles at three entries even though no third fragment is added, so the
            // indicator still lays out three slots.
            tabTitles.add("");//用于占位
        }
        vpContent.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(),fragments));


        magicIndicator.setBackgroundResource(com.aliyun.video.R.color.white);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(com.aliyun.video.R.color.colorPrimary));
                // MATCH_EDGE sizes the underline to the full width of the title view.
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.textGray1));
                simplePagerTitleView.setSelectedColor(getResources().getColor(com.aliyun.video.R.color.colorPrimary));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpContent.setCurrentItem(index);
                        // Only this tap removes the badge, because auto-cancel is turned off
                        // below.
                        badgePagerTitleView.setBadgeView(null); // cancel badge when click tab
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // setting on BadgePagerTitleView
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 5d)));
                // Together with the X rule above, this places the badge 5dp past the right edge of
                // the title text, level with its top.
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                // With auto-cancel off, selecting the page by swiping keeps any badge in place.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the underline and
        // title colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, vpContent);

    }
}
