/*
 * Binds the layout_float_play layout: six required children of a ConstraintLayout root. bind
 * checks them in a fixed order and passes them to the private constructor. The inflate overloads
 * build the tree and delegate to bind, so any instance they return has all six fields set. A
 * missing child stops bind at that id and throws a NullPointerException naming it, so no partial
 * binding is returned.
 */
package com.aliyun.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.view.gesture.GestureView;
import com.aliyun.video.R;

public final class LayoutFloatPlayBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView floatPlayStateIcon;

    public final ImageView floatVideoCloseIcon;

    public final FrameLayout floatVideoContainer;

    public final ImageView floatVideoFullScreen;

    public final GestureView floatVideoGesture;

    public final ProgressBar folatVideoProgressPlayDuration;

    private LayoutFloatPlayBinding(
            ConstraintLayout rootView,
            ImageView floatPlayStateIcon,
            ImageView floatVideoCloseIcon,
            FrameLayout floatVideoContainer,
            ImageView floatVideoFullScreen,
            GestureView floatVideoGesture,
            ProgressBar folatVideoProgressPlayDuration) {
        this.rootView = rootView;
        this.floatPlayStateIcon = floatPlayStateIcon;
        this.floatVideoCloseIcon = floatVideoCloseIcon;
        this.floatVideoContainer = floatVideoContainer;
        this.floatVideoFullScreen = floatVideoFullScreen;
        this.floatVideoGesture = floatVideoGesture;
        this.folatVideoProgressPlayDuration = folatVideoProgressPlayDuration;
    }

    public static LayoutFloatPlayBinding bind(View rootView) {
        int id;
        // Lookups run in field order and the first failure breaks out. If both
        // float_video_container and float_video_gesture were missing, the message would name only
        // float_video_container.
        missingId: {
            id = R.id.float_play_state_icon;
            ImageView floatPlayStateIcon = ViewBindings.findChildViewById(rootView, id);
            if (floatPlayStateIcon == null) {
                break missingId;
            }

            id = R.id.float_video_close_icon;
            ImageView floatVideoCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (floatVideoCloseIcon == null) {
                break missingId;
            }

            id = R.id.float_video_container;
            FrameLayout floatVideoContainer = ViewBindings.findChildViewById(rootView, id);
            if (floatVideoContainer == null) {
                break missingId;
            }

            id = R.id.float_video_full_screen;
            ImageView floatVideoFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (floatVideoFullScreen == null) {
                break missingId;
            }

            id = R.id.float_video_gesture;
            // The lookup's result is cast to the player library's GestureView. A view of another
            // class under this id throws ClassCastException here rather than yielding null.
            GestureView floatVideoGesture = ViewBindings.findChildViewById(rootView, id);
            if (floatVideoGesture == null) {
                break missingId;
            }

            id = R.id.folat_video_progress_play_duration;
            ProgressBar folatVideoProgressPlayDuration = ViewBindings.findChildViewById(rootView, id);
            if (folatVideoProgressPlayDuration == null) {
                break missingId;
            }

            // The root is cast, not searched for. The cast runs only after all six lookups pass,
            // and a root that is not a ConstraintLayout throws ClassCastException.
            return new LayoutFloatPlayBinding((ConstraintLayout) rootView, floatPlayStateIcon,
                    floatVideoCloseIcon, floatVideoContainer, floatVideoFullScreen,
                    floatVideoGesture, folatVideoProgressPlayDuration);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent, so attachToParent must be false here or the two-argument path would
     * call addView on null.
     */
    public static LayoutFloatPlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFloatPlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {

        // When parent is null, the inflater builds no layout params for the root from its layout_
        // attributes; a non-null parent supplies a params type without attaching.
        View rootView = inflater.inflate(R.layout.layout_float_play, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Returns the same ConstraintLayout that bind received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
