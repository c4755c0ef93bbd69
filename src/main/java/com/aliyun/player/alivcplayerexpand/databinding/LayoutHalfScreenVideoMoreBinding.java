/*
 * Binds the half-screen more panel, a ConstraintLayout root with twelve typed children. These are
 * icon-or-checkbox controls and their labels for background play, list play, Damkun, definition
 * and speed, plus a divider and a cancel text. inflate produces the view tree and hands its root
 * to bind. bind finds all twelve children by ID in alphabetical order of ID name. It either
 * returns a fully populated binding or throws, naming the first missing ID. Fields are final and
 * public, so callers read controls straight off the binding but cannot reseat them.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class LayoutHalfScreenVideoMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backgroundPlaySettingTv;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * This and videoMoreListPlaySettingBtn are the panel's two CheckBox controls; the other controls
   * are ImageView or TextView.
   */
  @NonNull
  public final CheckBox videoMoreBackgroundPlaySettingBtn;

  @NonNull
  public final TextView videoMoreCancelTv;

  @NonNull
  public final CheckBox videoMoreListPlaySettingBtn;

  @NonNull
  public final TextView videoMoreListPlaySettingTv;

  @NonNull
  public final ImageView videoMoreVideoDamkun;

  @NonNull
  public final TextView videoMoreVideoDamkunTv;

  @NonNull
  public final ImageView videoMoreVideoDefinition;

  @NonNull
  public final TextView videoMoreVideoDefinitionTv;

  @NonNull
  public final ImageView videoMoreVideoSpeed;

  @NonNull
  public final TextView videoMoreVideoSpeedTv;

  /**
   * Private, so an instance exists only after bind has found all twelve children. Parameter order
   * must match the argument order in bind, because several parameters share a type and a swapped
   * pair would still compile.
   */
  private LayoutHalfScreenVideoMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backgroundPlaySettingTv, @NonNull View divider,
      @NonNull CheckBox videoMoreBackgroundPlaySettingBtn, @NonNull TextView videoMoreCancelTv,
      @NonNull CheckBox videoMoreListPlaySettingBtn, @NonNull TextView videoMoreListPlaySettingTv,
      @NonNull ImageView videoMoreVideoDamkun, @NonNull TextView videoMoreVideoDamkunTv,
      @NonNull ImageView videoMoreVideoDefinition,
      @NonNull TextView videoMoreVideoDefinitionTv, @NonNull ImageView videoMoreVideoSpeed,
      @NonNull TextView videoMoreVideoSpeedTv) {
    this.rootView = rootView;
    this.backgroundPlaySettingTv = backgroundPlaySettingTv;
    this.divider = divider;
    this.videoMoreBackgroundPlaySettingBtn = videoMoreBackgroundPlaySettingBtn;
    this.videoMoreCancelTv = videoMoreCancelTv;
    this.videoMoreListPlaySettingBtn = videoMoreListPlaySettingBtn;
    this.videoMoreListPlaySettingTv = videoMoreListPlaySettingTv;
    this.videoMoreVideoDamkun = videoMoreVideoDamkun;
    this.videoMoreVideoDamkunTv = videoMoreVideoDamkunTv;
    this.videoMoreVideoDefinition = videoMoreVideoDefinition;
    this.videoMoreVideoDefinitionTv = videoMoreVideoDefinitionTv;
    this.videoMoreVideoSpeed = videoMoreVideoSpeed;
    this.videoMoreVideoSpeedTv = videoMoreVideoSpeedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHalfScreenVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHalfScreenVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the panel root that bind needs, and parent, if given,
    // only supplies layout params; attaching happens below only on request, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_half_screen_video_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHalfScreenVideoMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when more than one child is absent: the earliest
      // in this sequence wins.
      id = R.id.background_play_setting_tv;
      TextView backgroundPlaySettingTv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPlaySettingTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.video_more_background_play_setting_btn;
      // The CheckBox type comes from the assignment target; a view of another class under this ID
      // throws ClassCastException here instead of reaching the missing-ID path.
      CheckBox videoMoreBackgroundPlaySettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreBackgroundPlaySettingBtn == null) {
        break missingId;
      }

      id = R.id.video_more_cancel_tv;
      TextView videoMoreCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreCancelTv == null) {
        break missingId;
      }

      id = R.id.video_more_list_play_setting_btn;
      CheckBox videoMoreListPlaySettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreListPlaySettingBtn == null) {
        break missingId;
      }

      id = R.id.video_more_list_play_setting_tv;
      TextView videoMoreListPlaySettingTv = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreListPlaySettingTv == null) {
        break missingId;
      }

      id = R.id.video_more_video_damkun;
      ImageView videoMoreVideoDamkun = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreVideoDamkun == null) {
        break missingId;
      }

      id = R.id.video_more_video_damkun_tv;
      TextView videoMoreVideoDamkunTv = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreVideoDamkunTv == null) {
        break missingId;
      }

      id = R.id.video_more_video_definition;
      ImageView videoMoreVideoDefinition = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreVideoDefinition == null) {
        break missingId;
      }

      id = R.id.video_more_video_definition_tv;
      TextView videoMoreVideoDefinitionTv = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreVideoDefinitionTv == null) {
        break missingId;
      }

      id = R.id.video_more_video_speed;
      ImageView videoMoreVideoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreVideoSpeed == null) {
        break missingId;
      }

      id = R.id.video_more_video_speed_tv;
      TextView videoMoreVideoSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreVideoSpeedTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException only
      // after all twelve lookups succeed.
      return new LayoutHalfScreenVideoMoreBinding((ConstraintLayout) rootView,
          backgroundPlaySettingTv, divider, videoMoreBackgroundPlaySettingBtn, videoMoreCancelTv,
          videoMoreListPlaySettingBtn, videoMoreListPlaySettingTv, videoMoreVideoDamkun,
          videoMoreVideoDamkunTv, videoMoreVideoDefinition, videoMoreVideoDefinitionTv,
          videoMoreVideoSpeed, videoMoreVideoSpeedTv);
    }
    // Reached only by a break, with id set to the lookup that failed; if video_more_video_speed is
    // absent, the ten lookups before it succeeded and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
