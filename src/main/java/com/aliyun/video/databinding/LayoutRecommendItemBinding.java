/*
 * Binds the layout_recommend_item layout: a ConstraintLayout root with a cover image view and
 * three text views, all required. bind finds the four children in order and throws a
 * NullPointerException naming the first missing id; otherwise it wraps them. Each inflate call
 * builds a new view tree, so every binding it returns refers to its own separate views.
 */
package com.aliyun.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.video.R;

public final class LayoutRecommendItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView mRecommendCover;

    public final TextView mRecommendVideoInfoTip;

    public final TextView mRecommendVideoTitle;

    public final TextView mVideoDuration;

    private LayoutRecommendItemBinding(
            ConstraintLayout rootView,
            AppCompatImageView mRecommendCover,
            TextView mRecommendVideoInfoTip,
            TextView mRecommendVideoTitle,
            TextView mVideoDuration) {
        this.rootView = rootView;
        this.mRecommendCover = mRecommendCover;
        this.mRecommendVideoInfoTip = mRecommendVideoInfoTip;
        this.mRecommendVideoTitle = mRecommendVideoTitle;
        this.mVideoDuration = mVideoDuration;
    }

    public static LayoutRecommendItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mRecommendCover;
            // The result is cast to AppCompatImageView, so a view of another class under this id
            // throws ClassCastException rather than breaking out with a missing-view error.
            AppCompatImageView mRecommendCover = ViewBindings.findChildViewById(rootView, id);
            if (mRecommendCover == null) {
                break missingId;
            }

            id = R.id.mRecommendVideoInfoTip;
            TextView mRecommendVideoInfoTip = ViewBindings.findChildViewById(rootView, id);
            if (mRecommendVideoInfoTip == null) {
                break missingId;
            }

            id = R.id.mRecommendVideoTitle;
            TextView mRecommendVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (mRecommendVideoTitle == null) {
                break missingId;
            }

            id = R.id.mVideoDuration;
            TextView mVideoDuration = ViewBindings.findChildViewById(rootView, id);
            if (mVideoDuration == null) {
                break missingId;
            }

            // The root is cast here, at the end, so a root of another type throws
            // ClassCastException only after all four lookups have passed.
            return new LayoutRecommendItemBinding(
                    (ConstraintLayout) rootView,
                    mRecommendCover,
                    mRecommendVideoInfoTip,
                    mRecommendVideoTitle,
                    mVideoDuration);
        }
        // Reached only through a break; id holds the last id tried, which is the one not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutRecommendItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutRecommendItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {

        // Inflated with attachToRoot false, so the caller decides when the root is added to parent
        // or to any other container.
        View rootView = inflater.inflate(R.layout.layout_recommend_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
