/*
 * Binds the views of the aui_custom_player_view_control layout to typed, final fields, so player
 * code can reach each control without repeated lookups. There are two entry points. inflate adds
 * the layout into a caller's parent and then binds against that parent. bind searches an existing
 * root for 53 ids in a fixed order and either builds the holder or throws a NullPointerException
 * naming the first id it could not find. Once built, an instance never changes, and getRoot
 * returns whichever root bind was given.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.view.dot.VideoDotLayout;
import com.aliyun.player.alivcplayerexpand.view.function.MutiSeekBarView;

/**
 * Holds one reference per bound view. Only bind can create an instance because the constructor is
 * private, so every instance has passed all 53 non-null checks. No field is reassigned after
 * construction.
 */
public final class AuiCustomPlayerViewControlBinding implements ViewBinding {
    /**
     * This is the view passed to bind. When the holder comes from inflate, it is the caller's
     * parent and not a view created by this class.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView alivcAudioMode;

    @NonNull
    public final ConstraintLayout alivcInfoLargeBar;

    @NonNull
    public final TextView alivcInfoLargeDuration;

    /**
     * The declared type is a custom view class, and bind casts its lookup result to that type. The
     * element carrying this id must therefore be that class or a subclass, or bind fails with a
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final MutiSeekBarView alivcInfoLargeMutiseekbar;

    @NonNull
    public final TextView alivcInfoLargePosition;

    /**
     * This is bound as a Button, so it offers the usual click and text APIs and no state beyond
     * what Button itself keeps.
     */
    @NonNull
    public final Button alivcInfoLargeRateBtn;

    /**
     * This is one of two SeekBar fields; the other is alivcInfoSmallSeekbar. Each one has its own
     * id and its own null check in bind, so both must exist in the layout for bind to succeed.
     */
    @NonNull
    public final SeekBar alivcInfoLargeSeekbar;

    @NonNull
    public final RelativeLayout alivcInfoSmallBar;

    @NonNull
    public final TextView alivcInfoSmallDuration;

    /**
     * This is the second field of the custom seek bar type. Like alivcInfoLargeMutiseekbar, it is
     * looked up and cast separately, so each needs a matching element of the right class.
     */
    @NonNull
    public final MutiSeekBarView alivcInfoSmallMutiseekbar;

    @NonNull
    public final TextView alivcInfoSmallPosition;

    @NonNull
    public final SeekBar alivcInfoSmallSeekbar;

    @NonNull
    public final ImageView alivcScreenCost;

    @NonNull
    public final ImageView alivcScreenLargeMode;

    @NonNull
    public final ImageView alivcScreenLock;

    @NonNull
    public final ImageView alivcScreenMode;

    @NonNull
    public final ImageView alivcScreenRecoder;

    @NonNull
    public final ImageView alivcScreenShot;

    @NonNull
    public final ImageView alivcTitleBack;

    @NonNull
    public final ImageView alivcTitleMore;

    /**
     * This is typed only as View, so bind accepts any view class for this id, and callers get only
     * generic View operations such as visibility and background.
     */
    @NonNull
    public final View audioModeBg;

    /**
     * Like audioModeBg and topShadow, this is a plain View, so its lookup can never fail on type,
     * only on absence.
     */
    @NonNull
    public final View bottomShadow;

    @NonNull
    public final RelativeLayout controlbar;

    /**
     * This is a CheckBox, so it carries a checked state of its own. Callers can read or change
     * that state through the CompoundButton APIs, separately from any click handling.
     */
    @NonNull
    public final CheckBox danmakuBtn;

    @NonNull
    public final LinearLayout fl;

    @NonNull
    public final ImageView fullFloatVideo;

    @NonNull
    public final ConstraintLayout fullScreenBottomFunctionLayout;

    @NonNull
    public final ImageView halfFloatVideo;

    @NonNull
    public final ImageView ivBackground;

    /**
     * This is bound as a TextView, so the text setters and text listeners apply to it and the
     * image-specific setters do not.
     */
    @NonNull
    public final TextView ivInputDanmaku;

    /**
     * This is a ConstraintLayout Group, which controls the visibility of the views it references
     * but does not contain them as children. It cannot be treated as a ViewGroup when walking or
     * adding views.
     */
    @NonNull
    public final Group llTrack;

    @NonNull
    public final ImageView nextVideo;

    @NonNull
    public final FrameLayout screenCostFl;

    @NonNull
    public final ConstraintLayout seekDurationTipLayout;

    @NonNull
    public final TextView seekPlayDuration;

    /**
     * This is a ProgressBar rather than a SeekBar, so it shows a value but offers no drag
     * listener.
     */
    @NonNull
    public final ProgressBar seekProgressPlayDuration;

    @NonNull
    public final TextView seekVideoDuration;

    @NonNull
    public final ConstraintLayout titlebar;

    @NonNull
    public final View topShadow;

    @NonNull
    public final TextView tvAudio;

    @NonNull
    public final TextView tvBackDetail;

    @NonNull
    public final TextView tvBitrate;

    @NonNull
    public final TextView tvDefinition;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvRestart;

    @NonNull
    public final TextView tvScreenCostChangeDevice;

    @NonNull
    public final TextView tvScreenCostState;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * This is a custom layout type. As with the other custom classes, the cast in bind requires
     * the element with this id to be that class.
     */
    @NonNull
    public final VideoDotLayout videoDotsLayout;

    @NonNull
    public final ImageView videoPlayStateFullIcon;

    @NonNull
    public final ImageView videoPlayStateIcon;

    @NonNull
    public final TextView videoSeriesSelectTv;

    @NonNull
    public final TextView videoSpeed;

    /**
     * The only construction path. bind passes the found views positionally in exactly this
     * parameter order. Many neighbouring parameters share a type, such as the runs of TextView and
     * ImageView, so reordering parameters here without changing the call in bind would compile and
     * silently wire views to the wrong fields.
     */
    private AuiCustomPlayerViewControlBinding(@NonNull View rootView, @NonNull ImageView alivcAudioMode,
            @NonNull ConstraintLayout alivcInfoLargeBar, @NonNull TextView alivcInfoLargeDuration,
            @NonNull MutiSeekBarView alivcInfoLargeMutiseekbar, @NonNull TextView alivcInfoLargePosition,
            @NonNull Button alivcInfoLargeRateBtn, @NonNull SeekBar alivcInfoLargeSeekbar,
            @NonNull RelativeLayout alivcInfoSmallBar, @NonNull TextView alivcInfoSmallDuration,
            @NonNull MutiSeekBarView alivcInfoSmallMutiseekbar, @NonNull TextView alivcInfoSmallPosition,
            @NonNull SeekBar alivcInfoSmallSeekbar, @NonNull ImageView alivcScreenCost,
            @NonNull ImageView alivcScreenLargeMode, @NonNull ImageView alivcScreenLock,
            @NonNull ImageView alivcScreenMode, @NonNull ImageView alivcScreenRecoder,
            @NonNull ImageView alivcScreenShot, @NonNull ImageView alivcTitleBack, @NonNull ImageView alivcTitleMore,
            @NonNull View audioModeBg, @NonNull View bottomShadow, @NonNull RelativeLayout controlbar,
            @NonNull CheckBox danmakuBtn, @NonNull LinearLayout fl, @NonNull ImageView fullFloatVideo,
            @NonNull ConstraintLayout fullScreenBottomFunctionLayout, @NonNull ImageView halfFloatVideo,
            @NonNull ImageView ivBackground, @NonNull TextView ivInputDanmaku, @NonNull Group llTrack,
            @NonNull ImageView nextVideo, @NonNull FrameLayout screenCostFl,
            @NonNull ConstraintLayout seekDurationTipLayout, @NonNull TextView seekPlayDuration,
            @NonNull ProgressBar seekProgressPlayDuration, @NonNull TextView seekVideoDuration,
            @NonNull ConstraintLayout titlebar, @NonNull View topShadow, @NonNull TextView tvAudio,
            @NonNull TextView tvBackDetail, @NonNull TextView tvBitrate, @NonNull TextView tvDefinition,
            @NonNull TextView tvExit, @NonNull TextView tvRestart, @NonNull TextView tvScreenCostChangeDevice,
            @NonNull TextView tvScreenCostState, @NonNull TextView tvSubtitle, @NonNull VideoDotLayout videoDotsLayout,
            @NonNull ImageView videoPlayStateFullIcon, @NonNull ImageView videoPlayStateIcon,
            @NonNull TextView videoSeriesSelectTv, @NonNull TextView videoSpeed) {
        // Each argument is stored as it was given. The non-null guarantee comes from the checks in
        // bind, not from any check here.
        this.rootView = rootView;
        this.alivcAudioMode = alivcAudioMode;
        this.alivcInfoLargeBar = alivcInfoLargeBar;
        this.alivcInfoLargeDuration = alivcInfoLargeDuration;
        this.alivcInfoLargeMutiseekbar = alivcInfoLargeMutiseekbar;
        this.alivcInfoLargePosition = alivcInfoLargePosition;
        this.alivcInfoLargeRateBtn = alivcInfoLargeRateBtn;
        this.alivcInfoLargeSeekbar = alivcInfoLargeSeekbar;
        this.alivcInfoSmallBar = alivcInfoSmallBar;
        this.alivcInfoSmallDuration = alivcInfoSmallDuration;
        this.alivcInfoSmallMutiseekbar = alivcInfoSmallMutiseekbar;
        this.alivcInfoSmallPosition = alivcInfoSmallPosition;
        this.alivcInfoSmallSeekbar = alivcInfoSmallSeekbar;
        this.alivcScreenCost = alivcScreenCost;
        this.alivcScreenLargeMode = alivcScreenLargeMode;
        this.alivcScreenLock = alivcScreenLock;
        this.alivcScreenMode = alivcScreenMode;
        this.alivcScreenRecoder = alivcScreenRecoder;
        this.alivcScreenShot = alivcScreenShot;
        this.alivcTitleBack = alivcTitleBack;
        this.alivcTitleMore = alivcTitleMore;
        this.audioModeBg = audioModeBg;
        this.bottomShadow = bottomShadow;
        this.controlbar = controlbar;
        this.danmakuBtn = danmakuBtn;
        this.fl = fl;
        this.fullFloatVideo = fullFloatVideo;
        this.fullScreenBottomFunctionLayout = fullScreenBottomFunctionLayout;
        this.halfFloatVideo = halfFloatVideo;
        this.ivBackground = ivBackground;
        this.ivInputDanmaku = ivInputDanmaku;
        this.llTrack = llTrack;
        this.nextVideo = nextVideo;
        this.screenCostFl = screenCostFl;
        this.seekDurationTipLayout = seekDurationTipLayout;
        this.seekPlayDuration = seekPlayDuration;
        this.seekProgressPlayDuration = seekProgressPlayDuration;
        this.seekVideoDuration = seekVideoDuration;
        this.titlebar = titlebar;
        this.topShadow = topShadow;
        this.tvAudio = tvAudio;
        this.tvBackDetail = tvBackDetail;
        this.tvBitrate = tvBitrate;
        this.tvDefinition = tvDefinition;
        this.tvExit = tvExit;
        this.tvRestart = tvRestart;
        this.tvScreenCostChangeDevice = tvScreenCostChangeDevice;
        this.tvScreenCostState = tvScreenCostState;
        this.tvSubtitle = tvSubtitle;
        this.videoDotsLayout = videoDotsLayout;
        this.videoPlayStateFullIcon = videoPlayStateFullIcon;
        this.videoPlayStateIcon = videoPlayStateIcon;
        this.videoSeriesSelectTv = videoSeriesSelectTv;
        this.videoSpeed = videoSpeed;
    }

    /**
     * This satisfies the ViewBinding contract. After inflate, the returned view is the parent the
     * caller supplied, so detaching it removes the whole parent rather than just this layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * This expands the layout straight into parent and binds against parent itself. It cannot
     * return a holder whose root is detached from any parent.
     */
    @NonNull
    public static AuiCustomPlayerViewControlBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so this check makes a null parent
        // fail early with the message "parent", before the inflater is touched.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because a non-null root is given, the two-argument inflate attaches the new views to
        // parent, so nothing needs adding afterwards and the view it returns is not needed.
        // Calling inflate twice on the same parent adds a second copy, and the later lookups
        // return whichever match the search meets first.
        inflater.inflate(R.layout.aui_custom_player_view_control, parent);
        // The lookups run against parent, so they also cover any children parent already had. An
        // existing child that reuses one of these ids could be bound in place of the newly
        // inflated one.
        return bind(parent);
    }

    /**
     * This finds each required view under rootView and builds the holder, or throws if any view is
     * missing. The lookups run in a fixed order, and only the first missing id is reported. For
     * example, if only alivc_screen_lock is absent, the first 14 lookups succeed, the 15th breaks
     * out, and the message names that id.
     */
    @NonNull
    public static AuiCustomPlayerViewControlBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The labelled block ends normally only through the return at the end. Every break skips
        // that return and lands on the error path after the block.
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id that
            // failed. Moving a lookup above its id assignment would make the error report the
            // previous view's id.
            id = R.id.alivc_audio_mode;
            // The generic return value is cast to the local's type when it is assigned. A view
            // that exists under this id but has another class throws ClassCastException here,
            // which is not caught by the missing-view path.
            ImageView alivcAudioMode = ViewBindings.findChildViewById(rootView, id);
            if (alivcAudioMode == null) {
                break missingId;
            }

            id = R.id.alivc_info_large_bar;
            ConstraintLayout alivcInfoLargeBar = ViewBindings.findChildViewById(rootView, id);
            if (alivcInfoLargeBar == null) {
                break missingId;
            }

            id = R.id.alivc_info_large_duration;
            TextView alivcInfoLargeDuration = ViewBindings.findChildViewById(rootView, id);
            if (alivcInfoLargeDuration == null) {
                break missingId;
            }

            id = R.id.alivc_info_large_mutiseekbar;
            MutiSeekBarView alivcInfoLargeMutiseekbar = ViewBindings.findChildViewById(rootView, id);
            if (alivcInfoLargeMutiseekbar == null) {
                break missingId;
            }

            id = R.id.alivc_info_large_position;
            TextView alivcInfoLargePosition = ViewBindings.findChildViewById(rootView, id);
            if (alivcInfoLargePosition == null) {
                break missingId;
            }

            id = R.id.alivc_info_large_rate_btn;
            Button alivcInfoLargeRateBtn = ViewBindings.findChildViewById(rootView, id);
            if (alivcInfoLargeRateBtn == null) {
                break missingId;
            }

            id = R.id.alivc_info_large_seekbar;
            SeekBar alivcInfoLargeSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (alivcInfoLargeSeekbar == null) {
                break missingId;
            }

            id = R.id.alivc_info_small_bar;
            RelativeLayout alivcInfoSmallBar = ViewBindings.findChildViewById(rootView, id);
            if (alivcInfoSmallBar == null) {
                break missingId;
            }

            id = R.id.alivc_info_small_duration;
            TextView alivcInfoSmallDuration = ViewBindings.findChildViewById(rootView, id);
            if (alivcInfoSmallDuration == null) {
                break missingId;
            }

            id = R.id.alivc_info_small_mutiseekbar;
            MutiSeekBarView alivcInfoSmallMutiseekbar = ViewBindings.findChildViewById(rootView, id);
            if (alivcInfoSmallMutiseekbar == null) {
                break missingId;
            }

            id = R.id.alivc_info_small_position;
            TextView alivcInfoSmallPosition = ViewBindings.findChildViewById(rootView, id);
            if (alivcInfoSmallPosition == null) {
                break missingId;
            }

            id = R.id.alivc_info_small_seekbar;
            SeekBar alivcInfoSmallSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (alivcInfoSmallSeekbar == null) {
                break missingId;
            }

            id = R.id.alivc_screen_cost;
            ImageView alivcScreenCost = ViewBindings.findChildViewById(rootView, id);
            if (alivcScreenCost == null) {
                break missingId;
            }

            id = R.id.alivc_screen_large_mode;
            ImageView alivcScreenLargeMode = ViewBindings.findChildViewById(rootView, id);
            if (alivcScreenLargeMode == null) {
                break missingId;
            }

            id = R.id.alivc_screen_lock;
            ImageView alivcScreenLock = ViewBindings.findChildViewById(rootView, id);
            if (alivcScreenLock == null) {
                break missingId;
            }

            id = R.id.alivc_screen_mode;
            ImageView alivcScreenMode = ViewBindings.findChildViewById(rootView, id);
            if (alivcScreenMode == null) {
                break missingId;
            }

            id = R.id.alivc_screen_recoder;
            ImageView alivcScreenRecoder = ViewBindings.findChildViewById(rootView, id);
            if (alivcScreenRecoder == null) {
                break missingId;
            }

            id = R.id.alivc_screen_shot;
            ImageView alivcScreenShot = ViewBindings.findChildViewById(rootView, id);
            if (alivcScreenShot == null) {
                break missingId;
            }

            id = R.id.alivc_title_back;
            ImageView alivcTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (alivcTitleBack == null) {
                break missingId;
            }

            id = R.id.alivc_title_more;
            ImageView alivcTitleMore = ViewBindings.findChildViewById(rootView, id);
            if (alivcTitleMore == null) {
                break missingId;
            }

            // A plain View local means this lookup accepts any view class with this id. Only a
            // null result can send it to the error path.
            id = R.id.audio_mode_bg;
            View audioModeBg = ViewBindings.findChildViewById(rootView, id);
            if (audioModeBg == null) {
                break missingId;
            }

            id = R.id.bottom_shadow;
            View bottomShadow = ViewBindings.findChildViewById(rootView, id);
            if (bottomShadow == null) {
                break missingId;
            }

            id = R.id.controlbar;
            RelativeLayout controlbar = ViewBindings.findChildViewById(rootView, id);
            if (controlbar == null) {
                break missingId;
            }

            id = R.id.danmaku_btn;
            CheckBox danmakuBtn = ViewBindings.findChildViewById(rootView, id);
            if (danmakuBtn == null) {
                break missingId;
            }

            id = R.id.fl;
            LinearLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.full_float_video;
            ImageView fullFloatVideo = ViewBindings.findChildViewById(rootView, id);
            if (fullFloatVideo == null) {
                break missingId;
            }

            id = R.id.full_screen_bottom_function_layout;
            ConstraintLayout fullScreenBottomFunctionLayout = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenBottomFunctionLayout == null) {
                break missingId;
            }

            id = R.id.half_float_video;
            ImageView halfFloatVideo = ViewBindings.findChildViewById(rootView, id);
            if (halfFloatVideo == null) {
                break missingId;
            }

            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_input_danmaku;
            TextView ivInputDanmaku = ViewBindings.findChildViewById(rootView, id);
            if (ivInputDanmaku == null) {
                break missingId;
            }

            id = R.id.ll_track;
            // A Group is a View subclass, so it is found by id in the same way as the real child
            // views, even though it holds no children.
            Group llTrack = ViewBindings.findChildViewById(rootView, id);
            if (llTrack == null) {
                break missingId;
            }

            id = R.id.next_video;
            ImageView nextVideo = ViewBindings.findChildViewById(rootView, id);
            if (nextVideo == null) {
                break missingId;
            }

            id = R.id.screen_cost_fl;
            FrameLayout screenCostFl = ViewBindings.findChildViewById(rootView, id);
            if (screenCostFl == null) {
                break missingId;
            }

            id = R.id.seek_duration_tip_layout;
            ConstraintLayout seekDurationTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (seekDurationTipLayout == null) {
                break missingId;
            }

            id = R.id.seek_play_duration;
            TextView seekPlayDuration = ViewBindings.findChildViewById(rootView, id);
            if (seekPlayDuration == null) {
                break missingId;
            }

            id = R.id.seek_progress_play_duration;
            ProgressBar seekProgressPlayDuration = ViewBindings.findChildViewById(rootView, id);
            if (seekProgressPlayDuration == null) {
                break missingId;
            }

            id = R.id.seek_video_duration;
            TextView seekVideoDuration = ViewBindings.findChildViewById(rootView, id);
            if (seekVideoDuration == null) {
                break missingId;
            }

            id = R.id.titlebar;
            ConstraintLayout titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            id = R.id.top_shadow;
            View topShadow = ViewBindings.findChildViewById(rootView, id);
            if (topShadow == null) {
                break missingId;
            }

            id = R.id.tv_audio;
            TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
            if (tvAudio == null) {
                break missingId;
            }

            id = R.id.tv_back_detail;
            TextView tvBackDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvBackDetail == null) {
                break missingId;
            }

            id = R.id.tv_bitrate;
            TextView tvBitrate = ViewBindings.findChildViewById(rootView, id);
            if (tvBitrate == null) {
                break missingId;
            }

            id = R.id.tv_definition;
            TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
            if (tvDefinition == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tv_restart;
            TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
            if (tvRestart == null) {
                break missingId;
            }

            id = R.id.tv_screen_cost_change_device;
            TextView tvScreenCostChangeDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenCostChangeDevice == null) {
                break missingId;
            }

            id = R.id.tv_screen_cost_state;
            TextView tvScreenCostState = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenCostState == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.video_dots_layout;
            VideoDotLayout videoDotsLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoDotsLayout == null) {
                break missingId;
            }

            id = R.id.video_play_state_full_icon;
            ImageView videoPlayStateFullIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayStateFullIcon == null) {
                break missingId;
            }

            id = R.id.video_play_state_icon;
            ImageView videoPlayStateIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayStateIcon == null) {
                break missingId;
            }

            id = R.id.video_series_select_tv;
            TextView videoSeriesSelectTv = ViewBindings.findChildViewById(rootView, id);
            if (videoSeriesSelectTv == null) {
                break missingId;
            }

            // This is the last of the 53 lookups. Reaching the return below means every id
            // resolved to a non-null view of the expected type.
            id = R.id.video_speed;
            TextView videoSpeed = ViewBindings.findChildViewById(rootView, id);
            if (videoSpeed == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly. Same-typed
            // neighbours, such as the TextView run from tvAudio to tvSubtitle, would still compile
            // if swapped, but their fields would point at the wrong views.
            return new AuiCustomPlayerViewControlBinding(rootView, alivcAudioMode, alivcInfoLargeBar,
                    alivcInfoLargeDuration, alivcInfoLargeMutiseekbar, alivcInfoLargePosition, alivcInfoLargeRateBtn,
                    alivcInfoLargeSeekbar, alivcInfoSmallBar, alivcInfoSmallDuration, alivcInfoSmallMutiseekbar,
                    alivcInfoSmallPosition, alivcInfoSmallSeekbar, alivcScreenCost, alivcScreenLargeMode,
                    alivcScreenLock, alivcScreenMode, alivcScreenRecoder, alivcScreenShot, alivcTitleBack,
                    alivcTitleMore, audioModeBg, bottomShadow, controlbar, danmakuBtn, fl, fullFloatVideo,
                    fullScreenBottomFunctionLayout, halfFloatVideo, ivBackground, ivInputDanmaku, llTrack, nextVideo,
                    screenCostFl, seekDurationTipLayout, seekPlayDuration, seekProgressPlayDuration, seekVideoDuration,
                    titlebar, topShadow, tvAudio, tvBackDetail, tvBitrate, tvDefinition, tvExit, tvRestart,
                    tvScreenCostChangeDevice, tvScreenCostState, tvSubtitle, videoDotsLayout, videoPlayStateFullIcon,
                    videoPlayStateIcon, videoSeriesSelectTv, videoSpeed);
        }
        // This runs only after a break. getResourceName turns the numeric id into its full
        // resource name, in the form package:id/entry, which is more readable than the number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException whose message names a single id. If
        // several views are missing, fixing the reported one shows the next missing view on the
        // following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
