/*
 * Binds the aliyun_video_activity_main layout, whose ConstraintLayout root holds one required
 * FrameLayout child. bind checks that child, casts the root and returns both. A missing child ends
 * in a NullPointerException naming its id.
 */
package com.aliyun.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.video.R;

public final class AliyunVideoActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout mFragmentContainer;

    public final ConstraintLayout mMainLayout;

    private AliyunVideoActivityMainBinding(
            ConstraintLayout rootView,
            FrameLayout mFragmentContainer,
            ConstraintLayout mMainLayout) {
        this.rootView = rootView;
        this.mFragmentContainer = mFragmentContainer;
        this.mMainLayout = mMainLayout;
    }

    public static AliyunVideoActivityMainBinding bind(View rootView) {
        int id;
        // With a single lookup, the only way to reach the throw is a missing mFragmentContainer,
        // so the message always names that id.
        missingId: {
            id = R.id.mFragmentContainer;
            FrameLayout mFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (mFragmentContainer == null) {
                break missingId;
            }

            // mMainLayout is the root itself, not a child, so it is the same object as rootView
            // and as getRoot().
            ConstraintLayout mMainLayout = (ConstraintLayout) rootView;

            return new AliyunVideoActivityMainBinding(
                    (ConstraintLayout) rootView,
                    mFragmentContainer,
                    mMainLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static AliyunVideoActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null; the one-argument form avoids this by
     * passing null and false.
     */
    public static AliyunVideoActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {

        View rootView = inflater.inflate(R.layout.aliyun_video_activity_main, parent, false);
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
