// Stand-in for MagicIndicator (a tab-strip library, not served here): one tab title, told when it
// is selected and how far the pager has moved onto or off it. Written from the app's calls; not
// the real library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** enterPercent goes from 0 to 1 while the pager moves onto this title. */
    void onEnter(int index, int totalCount, float enterPercent);

    /** leavePercent goes from 0 to 1 while the pager moves off this title. */
    void onLeave(int index, int totalCount, float leavePercent);
}
