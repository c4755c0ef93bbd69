/*
 * Inflates or wraps the layout_recommend_list_item resource and resolves its 22 child views by id
 * into the final fields of one binding object. Both inflate overloads end in bind. bind performs
 * every lookup in a fixed order and calls the private constructor only after all of them succeed,
 * so a constructed binding never holds a null view. If any id is absent under the root, bind
 * throws NullPointerException naming that id instead of returning a partial binding. The root must
 * be a ConstraintLayout, because bind casts it to one and getRoot returns it with that type.
 */
package com.aliyun.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.player.alivcplayerexpand.view.gesture.GestureView;
import com.aliyun.player.alivcplayerexpand.view.voice.AudioModeView;
import com.aliyun.video.R;
import com.aliyun.video.common.widget.InterceptTouchSeekBar;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRecommendListItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view object that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so callers can use these
   * fields without null checks: the constructor runs only after every lookup in bind has returned
   * non-null.
   */
  @NonNull
  public final RelativeLayout alivcInfoSmallBar;

  @NonNull
  public final TextView alivcInfoSmallDuration;

  @NonNull
  public final TextView alivcInfoSmallPosition;

  /**
   * Typed as the app's InterceptTouchSeekBar, so bind's cast throws ClassCastException if the view
   * under this id is of another class.
   */
  @NonNull
  public final InterceptTouchSeekBar alivcInfoSmallSeekbar;

  @NonNull
  public final ImageView alivcScreenMode;

  @NonNull
  public final AudioModeView audioModeView;

  @NonNull
  public final CheckBox checkBoxVoice;

  @NonNull
  public final CheckBox checkBoxVoiceStateIcon;

  @NonNull
  public final LinearLayout layoutContrastPlayTip;

  @NonNull
  public final TextView mAuthorName;

  @NonNull
  public final TextView mCommentNumber;

  @NonNull
  public final ImageView mPortrait;

  @NonNull
  public final FrameLayout mVideoContainer;

  @NonNull
  public final RoundedImageView mVideoCover;

  @NonNull
  public final GestureView mVideoGestureView;

  @NonNull
  public final ImageView mVideoPlayIcon;

  @NonNull
  public final TextView mVideoTitle;

  @NonNull
  public final ConstraintLayout seekDurationTipLayout;

  @NonNull
  public final TextView seekPlayDurationTv;

  @NonNull
  public final ProgressBar seekProgressPlayDuration;

  @NonNull
  public final TextView seekVideoDurationTv;

  @NonNull
  public final TextView tvSmallDuration;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the parameters follow the same order as the lookups in bind.
   */
  private LayoutRecommendListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout alivcInfoSmallBar, @NonNull TextView alivcInfoSmallDuration,
      @NonNull TextView alivcInfoSmallPosition, @NonNull InterceptTouchSeekBar alivcInfoSmallSeekbar,
      @NonNull ImageView alivcScreenMode, @NonNull AudioModeView audioModeView,
      @NonNull CheckBox checkBoxVoice, @NonNull CheckBox checkBoxVoiceStateIcon,
      @NonNull LinearLayout layoutContrastPlayTip, @NonNull TextView mAuthorName,
      @NonNull TextView mCommentNumber, @NonNull ImageView mPortrait,
      @NonNull FrameLayout mVideoContainer, @NonNull RoundedImageView mVideoCover,
      @NonNull GestureView mVideoGestureView, @NonNull ImageView mVideoPlayIcon,
      @NonNull TextView mVideoTitle, @NonNull ConstraintLayout seekDurationTipLayout,
      @NonNull TextView seekPlayDurationTv, @NonNull ProgressBar seekProgressPlayDuration,
      @NonNull TextView seekVideoDurationTv, @NonNull TextView tvSmallDuration) {
    this.rootView = rootView;
    this.alivcInfoSmallBar = alivcInfoSmallBar;
    this.alivcInfoSmallDuration = alivcInfoSmallDuration;
    this.alivcInfoSmallPosition = alivcInfoSmallPosition;
    this.alivcInfoSmallSeekbar = alivcInfoSmallSeekbar;
    this.alivcScreenMode = alivcScreenMode;
    this.audioModeView = audioModeView;
    this.checkBoxVoice = checkBoxVoice;
    this.checkBoxVoiceStateIcon = checkBoxVoiceStateIcon;
    this.layoutContrastPlayTip = layoutContrastPlayTip;
    this.mAuthorName = mAuthorName;
    this.mCommentNumber = mCommentNumber;
    this.mPortrait = mPortrait;
    this.mVideoContainer = mVideoContainer;
    this.mVideoCover = mVideoCover;
    this.mVideoGestureView = mVideoGestureView;
    this.mVideoPlayIcon = mVideoPlayIcon;
    this.mVideoTitle = mVideoTitle;
    this.seekDurationTipLayout = seekDurationTipLayout;
    this.seekPlayDurationTv = seekPlayDurationTv;
    this.seekProgressPlayDuration = seekProgressPlayDuration;
    this.seekVideoDurationTv = seekVideoDurationTv;
    this.tvSmallDuration = tvSmallDuration;
  }

  /**
   * Returns the view that bind received; after inflate, this is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the inflater can take layout params
   * from parent without adding the view. The view is then added by hand only when attachToParent
   * is true, so parent must be non-null in that case or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutRecommendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recommend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in field declaration order, and the first id whose lookup returns null ends
   * the search, so later ids are never checked. Example: if both mPortrait and mVideoTitle are
   * missing, the exception names only mPortrait's id.
   */
  @NonNull
  public static LayoutRecommendListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below,
    // with id still holding the failing resource. The block can only be left by return or break,
    // because it ends in return.
    missingId: {
      id = R.id.alivc_info_small_bar;
      RelativeLayout alivcInfoSmallBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoSmallBar == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_duration;
      TextView alivcInfoSmallDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoSmallDuration == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_position;
      TextView alivcInfoSmallPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoSmallPosition == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_seekbar;
      // Each cast assumes the view found under that id has the declared class; a mismatch raises
      // ClassCastException here rather than the missing-view exception.
      InterceptTouchSeekBar alivcInfoSmallSeekbar = (InterceptTouchSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (alivcInfoSmallSeekbar == null) {
        break missingId;
      }

      id = R.id.alivc_screen_mode;
      ImageView alivcScreenMode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alivcScreenMode == null) {
        break missingId;
      }

      id = R.id.audio_mode_view;
      AudioModeView audioModeView = (AudioModeView) ViewBindings.findChildViewById(rootView, id);
      if (audioModeView == null) {
        break missingId;
      }

      id = R.id.check_box_voice;
      CheckBox checkBoxVoice = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxVoice == null) {
        break missingId;
      }

      id = R.id.check_box_voice_state_icon;
      CheckBox checkBoxVoiceStateIcon = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxVoiceStateIcon == null) {
        break missingId;
      }

      id = R.id.layout_contrast_play_tip;
      LinearLayout layoutContrastPlayTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContrastPlayTip == null) {
        break missingId;
      }

      id = R.id.mAuthorName;
      TextView mAuthorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mAuthorName == null) {
        break missingId;
      }

      id = R.id.mCommentNumber;
      TextView mCommentNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mCommentNumber == null) {
        break missingId;
      }

      id = R.id.mPortrait;
      ImageView mPortrait = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mPortrait == null) {
        break missingId;
      }

      id = R.id.mVideoContainer;
      FrameLayout mVideoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mVideoContainer == null) {
        break missingId;
      }

      id = R.id.mVideoCover;
      RoundedImageView mVideoCover = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (mVideoCover == null) {
        break missingId;
      }

      id = R.id.mVideoGestureView;
      GestureView mVideoGestureView = (GestureView) ViewBindings.findChildViewById(rootView, id);
      if (mVideoGestureView == null) {
        break missingId;
      }

      id = R.id.mVideoPlayIcon;
      ImageView mVideoPlayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mVideoPlayIcon == null) {
        break missingId;
      }

      id = R.id.mVideoTitle;
      TextView mVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mVideoTitle == null) {
        break missingId;
      }

      id = R.id.seek_duration_tip_layout;
      ConstraintLayout seekDurationTipLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (seekDurationTipLayout == null) {
        break missingId;
      }

      id = R.id.seek_play_duration_tv;
      TextView seekPlayDurationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seekPlayDurationTv == null) {
        break missingId;
      }

      id = R.id.seek_progress_play_duration;
      ProgressBar seekProgressPlayDuration = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (seekProgressPlayDuration == null) {
        break missingId;
      }

      id = R.id.seek_video_duration_tv;
      TextView seekVideoDurationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seekVideoDurationTv == null) {
        break missingId;
      }

      id = R.id.tv_small_duration;
      TextView tvSmallDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmallDuration == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; the cast of the root requires the layout's top
      // element to be a ConstraintLayout.
      return new LayoutRecommendListItemBinding((ConstraintLayout) rootView, alivcInfoSmallBar,
          alivcInfoSmallDuration, alivcInfoSmallPosition, alivcInfoSmallSeekbar, alivcScreenMode,
          audioModeView, checkBoxVoice, checkBoxVoiceStateIcon, layoutContrastPlayTip,
          mAuthorName, mCommentNumber, mPortrait, mVideoContainer, mVideoCover, mVideoGestureView,
          mVideoPlayIcon, mVideoTitle, seekDurationTipLayout, seekPlayDurationTv,
          seekProgressPlayDuration, seekVideoDurationTv, tvSmallDuration);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a failure at the
    // first lookup yields a message ending in id/alivc_info_small_bar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
