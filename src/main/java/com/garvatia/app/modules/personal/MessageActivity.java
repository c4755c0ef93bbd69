/*
 * Shows a two-page message centre: a ViewPager holding MessageDynamicFragment and
 * MessageSysFragment, driven by a MagicIndicator tab strip whose titles can carry a dot badge.
 * initView builds the pager and the navigator, links them with ViewPagerHelper and picks the
 * starting page from the intent's "type" extra. Badges come from the inherited user's unread flags
 * when the navigator creates each title, and clearBadge removes them on request.
 */
package com.garvatia.app.modules.personal;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.util.AppLog;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.modules.personal.fragment.MessageDynamicFragment;
import com.garvatia.app.modules.personal.fragment.MessageSysFragment;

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

import app.base2.BaseActivity2;
import app.base2.BaseFragment2;

import adapter.FragmentPageAdapter;

/**
 * 消息中心
 */
public class MessageActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Tab labels in page order. getCount returns this length, so it must match the number of
     * fragments added in initView.
     */
    private static final String[] tabTitles = {"内容动态", "私信消息"};
    /**
     * Badge holders for the two tabs, captured when the navigator builds each title. They stay
     * null until then, which is why clearBadge checks them.
     */
    private BadgePagerTitleView dynamicBadge;
    private BadgePagerTitleView sysBadge;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("消息");
        // Fragment order sets page order: index 0 is the dynamic page and index 1 the sys page,
        // matching tabTitles.
        List<BaseFragment2> fragments = new ArrayList<>();
        MessageDynamicFragment dynamicFragment = MessageDynamicFragment.newInstance();
        MessageSysFragment sysFragment = MessageSysFragment.newInstance();
        fragments.add(dynamicFragment);
        fragments.add(sysFragment);
        vpContent.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), fragments));
        magicIndicator.setBackgroundResource(com.aliyun.video.R.color.white);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full width of the strip instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(getResources().getColor(com.aliyun.video.R.color.colorPrimary));
                linePagerIndicator.setMode(0);
                return linePagerIndicator;
            }

            // Builds each tab as a colour-transition title wrapped in a badge container; tapping
            // the title moves the pager to that index.
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tabTitles[index]);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.textGray1));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(com.aliyun.video.R.color.colorPrimary));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        vpContent.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);

                ImageView badgeImageView = (ImageView) LayoutInflater.from(context)
                        .inflate(R.layout.layout_badge_dot, null);
                // A dot is attached only when the matching unread flag is set. The holder is
                // stored either way, so clearBadge always has a target once titles exist.
                if (index == 0) {//动态
                    dynamicBadge = badgePagerTitleView;
                    if (user.isUnRead()) {
                        badgePagerTitleView.setBadgeView(badgeImageView); // 不需要红点可以不设
                    }
                } else if (index == 1) {//私信
                    sysBadge = badgePagerTitleView;
                    if (user.isUnReadPrivateMsg()) {
                        badgePagerTitleView.setBadgeView(badgeImageView);
                    }
                }
                // With auto-cancel off the dot stays when its tab is selected, so only clearBadge
                // removes it. The dot sits 5dp right of the title text and level with its top.
                badgePagerTitleView.setAutoCancelBadge(false);
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 5.0)));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                return badgePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding after setNavigator lets page swipes move the tab indicator and the title
        // colours.
        ViewPagerHelper.bind(magicIndicator, vpContent);

        //设置初始显示
        if (getIntent().hasExtra("type")) {
            String type = getIntent().getStringExtra("type");
            AppLog.logError("----type-->" + type);
            switch (type) {
                case "1":
                    vpContent.setCurrentItem(0);
                    break;
                case "2":
                    vpContent.setCurrentItem(1);
                    break;
                default:
                    vpContent.setCurrentItem(0);
                    break;
            }
        }

    }

    /**
     * Removes a tab's dot by setting a null badge view. Page numbers here count from 1:
     * clearBadge(1) clears the dynamic tab and clearBadge(2) the sys tab, while any other value,
     * including 0, does nothing.
     */
    public void clearBadge(int pageIndex) {
        switch (pageIndex) {
            case 1:
                if (dynamicBadge != null) {
                    //清除角标
                    dynamicBadge.setBadgeView(null);
                }
                break;
            case 2:
                if (sysBadge != null) {
                    //清除角标
                    sysBadge.setBadgeView(null);
                }
                break;
            default:
        }
    }
}
