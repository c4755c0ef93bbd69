// Stand-in for MagicIndicator (a tab-strip library, not served here): the mark under the tabs,
// given the tabs' bounds and the pager's position. Written from the app's calls; not the real
// library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The bounds of each tab and of its content (text), in the navigator's coordinates. */
    void onPositionDataProvide(List<Rect> tabBounds, List<Rect> contentBounds);
}
