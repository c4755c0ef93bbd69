// Stand-in for MagicIndicator (a tab-strip library, not served here): what a MagicIndicator shows
// and forwards pager events to. Written from the app's calls; not the real library.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();
}
