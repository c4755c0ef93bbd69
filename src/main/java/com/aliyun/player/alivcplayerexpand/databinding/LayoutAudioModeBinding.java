/*
 * Binds the audio-mode overlay layout, rooted in a ConstraintLayout, to eleven typed child fields.
 * These cover back-to-video controls, a background view, play-state and portrait images, a replay
 * row, its icon and text, and a title. Creation runs inflate, then bind, then the private
 * constructor. bind performs eleven ID lookups in a fixed order and stops at the first that yields
 * null. All references are final, so re-inflating produces a new binding rather than updating an
 * old one.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class LayoutAudioModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioModeBackIcon;

  @NonNull
  public final TextView audioModeBackTv;

  @NonNull
  public final LinearLayout audioModeBackVideo;

  @NonNull
  public final ImageView audioModeBackVideoClick;

  /**
   * Typed as a plain View, so callers get only View methods without a cast, and bind accepts a
   * view of any class under this ID.
   */
  @NonNull
  public final View audioModeBg;

  @NonNull
  public final ImageView audioModePlayStateIcon;

  @NonNull
  public final ImageView audioModePortrait;

  @NonNull
  public final LinearLayout audioModeReplay;

  @NonNull
  public final TextView audioModeTitle;

  @NonNull
  public final ImageView audioMoreReplayIcon;

  @NonNull
  public final TextView audioMoreReplayTv;

  private LayoutAudioModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioModeBackIcon, @NonNull TextView audioModeBackTv,
      @NonNull LinearLayout audioModeBackVideo, @NonNull ImageView audioModeBackVideoClick,
      @NonNull View audioModeBg, @NonNull ImageView audioModePlayStateIcon,
      @NonNull ImageView audioModePortrait, @NonNull LinearLayout audioModeReplay,
      @NonNull TextView audioModeTitle, @NonNull ImageView audioMoreReplayIcon,
      @NonNull TextView audioMoreReplayTv) {
    this.rootView = rootView;
    this.audioModeBackIcon = audioModeBackIcon;
    this.audioModeBackTv = audioModeBackTv;
    this.audioModeBackVideo = audioModeBackVideo;
    this.audioModeBackVideoClick = audioModeBackVideoClick;
    this.audioModeBg = audioModeBg;
    this.audioModePlayStateIcon = audioModePlayStateIcon;
    this.audioModePortrait = audioModePortrait;
    this.audioModeReplay = audioModeReplay;
    this.audioModeTitle = audioModeTitle;
    this.audioMoreReplayIcon = audioMoreReplayIcon;
    this.audioMoreReplayTv = audioMoreReplayTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the overlay root that bind needs, while parent, when
    // non-null, only supplies layout params; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_audio_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioModeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent only the first one in this
      // sequence is reported.
      id = R.id.audio_mode_back_icon;
      ImageView audioModeBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioModeBackIcon == null) {
        break missingId;
      }

      id = R.id.audio_mode_back_tv;
      TextView audioModeBackTv = ViewBindings.findChildViewById(rootView, id);
      if (audioModeBackTv == null) {
        break missingId;
      }

      id = R.id.audio_mode_back_video;
      // The LinearLayout type is inferred from the assignment target; a child of another class
      // under this ID fails with ClassCastException rather than taking the missing-ID path.
      LinearLayout audioModeBackVideo = ViewBindings.findChildViewById(rootView, id);
      if (audioModeBackVideo == null) {
        break missingId;
      }

      id = R.id.audio_mode_back_video_click;
      ImageView audioModeBackVideoClick = ViewBindings.findChildViewById(rootView, id);
      if (audioModeBackVideoClick == null) {
        break missingId;
      }

      id = R.id.audio_mode_bg;
      View audioModeBg = ViewBindings.findChildViewById(rootView, id);
      if (audioModeBg == null) {
        break missingId;
      }

      id = R.id.audio_mode_play_state_icon;
      ImageView audioModePlayStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioModePlayStateIcon == null) {
        break missingId;
      }

      id = R.id.audio_mode_portrait;
      ImageView audioModePortrait = ViewBindings.findChildViewById(rootView, id);
      if (audioModePortrait == null) {
        break missingId;
      }

      id = R.id.audio_mode_replay;
      LinearLayout audioModeReplay = ViewBindings.findChildViewById(rootView, id);
      if (audioModeReplay == null) {
        break missingId;
      }

      id = R.id.audio_mode_title;
      TextView audioModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioModeTitle == null) {
        break missingId;
      }

      id = R.id.audio_more_replay_icon;
      ImageView audioMoreReplayIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioMoreReplayIcon == null) {
        break missingId;
      }

      id = R.id.audio_more_replay_tv;
      TextView audioMoreReplayTv = ViewBindings.findChildViewById(rootView, id);
      if (audioMoreReplayTv == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a root of another type throws ClassCastException, and only after
      // all eleven lookups have passed.
      return new LayoutAudioModeBinding((ConstraintLayout) rootView, audioModeBackIcon,
          audioModeBackTv, audioModeBackVideo, audioModeBackVideoClick, audioModeBg,
          audioModePlayStateIcon, audioModePortrait, audioModeReplay, audioModeTitle,
          audioMoreReplayIcon, audioMoreReplayTv);
    }
    // Turns the failing numeric ID into its resource name for the message; for example, a null
    // audio_mode_title after eight found children reports audio_mode_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
