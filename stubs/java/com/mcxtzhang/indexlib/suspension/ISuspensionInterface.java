// Stand-in for SuspensionIndexBar (an index-bar library, not served here): a row that belongs to a
// titled group. Written from the app's calls; not the real library.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
