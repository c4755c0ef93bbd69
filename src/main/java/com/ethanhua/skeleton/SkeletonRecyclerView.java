/*
 * Extends RecyclerView with a placeholder skeleton that can be shown over a given adapter and
 * later hidden. showSkeleton builds and shows a SkeletonScreen and sets skeletonShown.
 * hideSkeleton hides that screen only while the flag is set, then clears the flag.
 */
package com.ethanhua.skeleton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SkeletonRecyclerView extends androidx.recyclerview.widget.RecyclerView {

    /**
     * Guards hideSkeleton so that repeated calls hide the screen at most once per showSkeleton.
     */
    private boolean skeletonShown = false;

    private SkeletonScreen skeletonScreen = null;

    public SkeletonRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SkeletonRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SkeletonRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hideSkeleton(){
        if (skeletonShown) {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
            skeletonShown = false;
        }
    }

    public void showSkeleton(int shimmerItemLayout, Adapter<? extends ViewHolder> adapter, int shimmerItemCount){
        // Shimmer off, angle 20, duration 1200 and not frozen are fixed; only the item layout, the
        // adapter and the placeholder count vary per call.
        skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(this)
                .adapter(adapter)
                .shimmer(false)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(shimmerItemCount)
                .load(shimmerItemLayout)
                .show();
        skeletonShown = true;
    }
}
