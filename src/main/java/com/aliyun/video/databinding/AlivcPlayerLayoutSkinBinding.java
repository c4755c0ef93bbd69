/*
 * Binds the views of the alivc_player_layout_skin layout to typed final fields, so callers reach
 * them without doing their own lookups. Each inflate method builds the view tree and hands its
 * root to bind. bind finds every required child by id in a fixed order and passes them to the
 * private constructor. If any child is absent, bind throws instead of returning a partly filled
 * object, so each public field of a returned instance is non-null.
 */
package com.aliyun.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.video.R;
import com.aliyun.video.play.widget.FunctionShadowView;

public final class AlivcPlayerLayoutSkinBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FunctionShadowView functionClickShadow;

    public final ImageView ivBack;

    public final TextView mAuthorName;

    public final ImageView mAuthorPortrait;

    public final RecyclerView mRecommendRcv;

    public final TextView mRecommendTitle;

    public final View mRecordEntrance;

    public final TextView mVideoDescription;

    public final TextView mVideoInfoTip;

    public final TextView mVideoTitle;

    public final RelativeLayout root;

    public final View skeletonView;

    public final TextView tvTitle;

    public final AliyunVodPlayerView videoView;

    /**
     * Private, so instances come only from bind, after it has checked that no child is null.
     */
    private AlivcPlayerLayoutSkinBinding(
            RelativeLayout rootView,
            FunctionShadowView functionClickShadow,
            ImageView ivBack,
            TextView mAuthorName,
            ImageView mAuthorPortrait,
            RecyclerView mRecommendRcv,
            TextView mRecommendTitle,
            View mRecordEntrance,
            TextView mVideoDescription,
            TextView mVideoInfoTip,
            TextView mVideoTitle,
            RelativeLayout root,
            View skeletonView,
            TextView tvTitle,
            AliyunVodPlayerView videoView) {
        this.rootView = rootView;
        this.functionClickShadow = functionClickShadow;
        this.ivBack = ivBack;
        this.mAuthorName = mAuthorName;
        this.mAuthorPortrait = mAuthorPortrait;
        this.mRecommendRcv = mRecommendRcv;
        this.mRecommendTitle = mRecommendTitle;
        this.mRecordEntrance = mRecordEntrance;
        this.mVideoDescription = mVideoDescription;
        this.mVideoInfoTip = mVideoInfoTip;
        this.mVideoTitle = mVideoTitle;
        this.root = root;
        this.skeletonView = skeletonView;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
    }

    public static AlivcPlayerLayoutSkinBinding bind(View rootView) {
        // Holds the id of the lookup in progress so that, after a break, the error path can name
        // the view that was missing.
        int id;
        // A missing view jumps past the return to the throw below. If iv_back is absent, for
        // example, id still equals R.id.iv_back and the message ends in id/iv_back. The
        // constructor is reached only when all thirteen lookups succeed.
        missingId: {
            id = R.id.function_click_shadow;
            // findChildViewById searches the subtrees of rootView's children, not rootView itself,
            // and returns null when nothing matches. The result is cast to the declared type, so a
            // view of another class under this id throws ClassCastException instead.
            FunctionShadowView functionClickShadow = ViewBindings.findChildViewById(rootView, id);
            if (functionClickShadow == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.mAuthorName;
            TextView mAuthorName = ViewBindings.findChildViewById(rootView, id);
            if (mAuthorName == null) {
                break missingId;
            }

            id = R.id.mAuthorPortrait;
            ImageView mAuthorPortrait = ViewBindings.findChildViewById(rootView, id);
            if (mAuthorPortrait == null) {
                break missingId;
            }

            id = R.id.mRecommendRcv;
            RecyclerView mRecommendRcv = ViewBindings.findChildViewById(rootView, id);
            if (mRecommendRcv == null) {
                break missingId;
            }

            id = R.id.mRecommendTitle;
            TextView mRecommendTitle = ViewBindings.findChildViewById(rootView, id);
            if (mRecommendTitle == null) {
                break missingId;
            }

            id = R.id.mRecordEntrance;
            View mRecordEntrance = ViewBindings.findChildViewById(rootView, id);
            if (mRecordEntrance == null) {
                break missingId;
            }

            id = R.id.mVideoDescription;
            TextView mVideoDescription = ViewBindings.findChildViewById(rootView, id);
            if (mVideoDescription == null) {
                break missingId;
            }

            id = R.id.mVideoInfoTip;
            TextView mVideoInfoTip = ViewBindings.findChildViewById(rootView, id);
            if (mVideoInfoTip == null) {
                break missingId;
            }

            id = R.id.mVideoTitle;
            TextView mVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (mVideoTitle == null) {
                break missingId;
            }

            // The root is the layout's own top view, so it is cast rather than searched for. A
            // root that is not a RelativeLayout throws ClassCastException here, before the last
            // three lookups run, and root is the same object as rootView.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.skeleton_view;
            View skeletonView = ViewBindings.findChildViewById(rootView, id);
            if (skeletonView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.video_view;
            AliyunVodPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            return new AlivcPlayerLayoutSkinBinding(
                    (RelativeLayout) rootView,
                    functionClickShadow,
                    ivBack,
                    mAuthorName,
                    mAuthorPortrait,
                    mRecommendRcv,
                    mRecommendTitle,
                    mRecordEntrance,
                    mVideoDescription,
                    mVideoInfoTip,
                    mVideoTitle,
                    root,
                    skeletonView,
                    tvTitle,
                    videoView);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message; it runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent and no attaching, so the caller must add getRoot() to a container itself.
     */
    public static AlivcPlayerLayoutSkinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlivcPlayerLayoutSkinBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {

        // attachToRoot is false so the call returns the layout's own root rather than parent; a
        // non-null parent still lets the inflater build layout params of its type for the root.
        View rootView = inflater.inflate(R.layout.alivc_player_layout_skin, parent, false);
        // Attaching by hand keeps the returned root the same in both cases; with attachToParent
        // true, parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Returns the RelativeLayout that was given to bind.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
