/*
 * Binds the layout_list_recommend_fragment layout, giving typed access to a ConstraintLayout root
 * and six required children, among them a SmartRefreshLayout, a SkeletonRecyclerView and a nested
 * ConstraintLayout. inflate builds the tree and calls bind. bind looks up each child by id and
 * stops at the first miss with a NullPointerException that names it. Otherwise it returns a
 * binding whose fields are all non-null.
 */
package com.aliyun.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.video.R;
import com.ethanhua.skeleton.SkeletonRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutListRecommendFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivBack;

    public final ImageView mEmptyIcon;

    public final ConstraintLayout mEmptyLayout;

    public final SkeletonRecyclerView mRcvList;

    public final SmartRefreshLayout mRefreshLayout;

    /**
     * Same object as rootView and getRoot(); bind casts the root rather than searching for it.
     */
    public final ConstraintLayout rootLayout;

    public final TextView tvTitle;

    private LayoutListRecommendFragmentBinding(
            ConstraintLayout rootView,
            ImageView ivBack,
            ImageView mEmptyIcon,
            ConstraintLayout mEmptyLayout,
            SkeletonRecyclerView mRcvList,
            SmartRefreshLayout mRefreshLayout,
            ConstraintLayout rootLayout,
            TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.mEmptyIcon = mEmptyIcon;
        this.mEmptyLayout = mEmptyLayout;
        this.mRcvList = mRcvList;
        this.mRefreshLayout = mRefreshLayout;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
    }

    public static LayoutListRecommendFragmentBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break id still names the failed view. A
        // missing mRcvList, for instance, leaves id at R.id.mRcvList, and the message ends in
        // id/mRcvList.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.mEmptyIcon;
            ImageView mEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (mEmptyIcon == null) {
                break missingId;
            }

            id = R.id.mEmptyLayout;
            // mEmptyLayout is a ConstraintLayout below the root. Because the search covers each
            // child's whole subtree, it need not be a direct child of rootView.
            ConstraintLayout mEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (mEmptyLayout == null) {
                break missingId;
            }

            id = R.id.mRcvList;
            SkeletonRecyclerView mRcvList = ViewBindings.findChildViewById(rootView, id);
            if (mRcvList == null) {
                break missingId;
            }

            id = R.id.mRefreshLayout;
            SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRefreshLayout == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException before tv_title is searched.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutListRecommendFragmentBinding(
                    (ConstraintLayout) rootView,
                    ivBack,
                    mEmptyIcon,
                    mEmptyLayout,
                    mRcvList,
                    mRefreshLayout,
                    rootLayout,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutListRecommendFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutListRecommendFragmentBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent, boolean attachToParent) {

        // Inflates without attaching so the returned view is the layout's root; parent, when
        // given, only shapes the root's layout params.
        View rootView = inflater.inflate(R.layout.layout_list_recommend_fragment, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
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
