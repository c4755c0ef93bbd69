// Stand-in for Skeleton (a loading-placeholder library, not served here): a placeholder that can be
// hidden again. Written from the app's calls; not the real library.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
