// Stand-in for MagicIndicator (a tab-strip library, not served here): which edge of a title's text
// a badge is placed from. Written from the app's calls; not the real library.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    CONTENT_RIGHT, CONTENT_TOP
}
