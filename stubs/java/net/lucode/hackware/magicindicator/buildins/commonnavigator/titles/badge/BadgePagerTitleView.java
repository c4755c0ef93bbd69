// Stand-in for MagicIndicator (a tab-strip library, not served here): a tab title with a badge view
// laid over it by its x and y rules; with auto-cancel, selecting the tab removes the badge. Written
// from the app's calls; not the real library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {
    private IPagerTitleView innerPagerTitleView;
    private View badgeView;
    private BadgeRule xBadgeRule;
    private BadgeRule yBadgeRule;
    private boolean autoCancelBadge = true;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView inner) {
        if (innerPagerTitleView instanceof View) {
            removeView((View) innerPagerTitleView);
        }
        innerPagerTitleView = inner;
        if (inner instanceof View) {
            addView((View) inner, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return innerPagerTitleView;
    }

    /** Shows the view as the badge, replacing any other; null removes the badge. */
    public void setBadgeView(View badge) {
        if (badgeView != null) {
            removeView(badgeView);
        }
        badgeView = badge;
        if (badge != null) {
            addView(badge, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setXBadgeRule(BadgeRule rule) {
        this.xBadgeRule = rule;
        requestLayout();
    }

    public void setYBadgeRule(BadgeRule rule) {
        this.yBadgeRule = rule;
        requestLayout();
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (badgeView == null || !(innerPagerTitleView instanceof View)) {
            return;
        }
        View inner = (View) innerPagerTitleView;
        Rect content = CommonNavigator.contentBounds(inner);
        content.offset(inner.getLeft(), inner.getTop());
        // This stub positions the badge for only two rules: x follows a CONTENT_RIGHT rule and y
        // follows a CONTENT_TOP rule. With any other rule, or none, the badge stays where
        // FrameLayout placed it. The library instead positions the badge for every anchor it
        // defines.
        int x = xBadgeRule != null && xBadgeRule.getAnchor() == BadgeAnchor.CONTENT_RIGHT
                ? content.right + xBadgeRule.getOffset() : badgeView.getLeft();
        int y = yBadgeRule != null && yBadgeRule.getAnchor() == BadgeAnchor.CONTENT_TOP
                ? content.top + yBadgeRule.getOffset() : badgeView.getTop();
        badgeView.layout(x, y, x + badgeView.getMeasuredWidth(), y + badgeView.getMeasuredHeight());
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onSelected(index, totalCount);
        }
        if (autoCancelBadge) {
            setBadgeView(null);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onEnter(index, totalCount, enterPercent);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
        if (innerPagerTitleView != null) {
            innerPagerTitleView.onLeave(index, totalCount, leavePercent);
        }
    }
}
