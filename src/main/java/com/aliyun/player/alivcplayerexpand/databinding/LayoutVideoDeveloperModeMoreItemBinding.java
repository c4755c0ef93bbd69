/*
 * Binds a NestedScrollView root to 23 child views: 18 TextViews, two CheckBoxes, two EditTexts and
 * one plain View. Callers inflate through either overload or pass an existing tree to bind. bind
 * looks up each id in one fixed order and stops at the first one absent, throwing with its
 * resource name. A returned binding therefore always has every field set, and no partial instance
 * escapes.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.aliyun.player.alivcplayerexpand.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoDeveloperModeMoreItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView audioTitle;

  /**
   * CheckBox fields, so callers can read and set a checked state directly.
   */
  @NonNull
  public final CheckBox checkboxAudioHardware;

  @NonNull
  public final CheckBox checkboxVideoHardware;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup in bind.
   */
  @NonNull
  public final View diverDecoder;

  /**
   * EditText, giving editable text; the two bitrate inputs are the only EditText fields.
   */
  @NonNull
  public final EditText etAudioBitrate;

  @NonNull
  public final EditText etVideoBitrate;

  /**
   * Declared as TextView despite the et prefix, so only TextView methods are available without a
   * cast. The same holds for etVideoResolution.
   */
  @NonNull
  public final TextView etVideoColorStandard;

  @NonNull
  public final TextView etVideoResolution;

  /**
   * Fields from here on are TextViews, and bind looks each one up in the same order they are
   * declared.
   */
  @NonNull
  public final TextView tvAudioBitrateTitle;

  @NonNull
  public final TextView tvAudioDecoder;

  @NonNull
  public final TextView tvAudioDecoderTitle;

  @NonNull
  public final TextView tvAudioHardwareTitle;

  @NonNull
  public final TextView tvVideoBitrateTitle;

  @NonNull
  public final TextView tvVideoColorStandardTitle;

  @NonNull
  public final TextView tvVideoDecoder;

  @NonNull
  public final TextView tvVideoDecoderTitle;

  @NonNull
  public final TextView tvVideoDropFrame;

  @NonNull
  public final TextView tvVideoDropFrameTitle;

  @NonNull
  public final TextView tvVideoFps;

  @NonNull
  public final TextView tvVideoFramerateTitle;

  @NonNull
  public final TextView tvVideoHardwareTitle;

  @NonNull
  public final TextView tvVideoResolutionTitle;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private. Its argument order must match the call at the end of bind, since most parameters
   * share the TextView type and a swap would still compile.
   */
  private LayoutVideoDeveloperModeMoreItemBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView audioTitle, @NonNull CheckBox checkboxAudioHardware,
      @NonNull CheckBox checkboxVideoHardware, @NonNull View diverDecoder,
      @NonNull EditText etAudioBitrate, @NonNull EditText etVideoBitrate,
      @NonNull TextView etVideoColorStandard, @NonNull TextView etVideoResolution,
      @NonNull TextView tvAudioBitrateTitle, @NonNull TextView tvAudioDecoder,
      @NonNull TextView tvAudioDecoderTitle, @NonNull TextView tvAudioHardwareTitle,
      @NonNull TextView tvVideoBitrateTitle, @NonNull TextView tvVideoColorStandardTitle,
      @NonNull TextView tvVideoDecoder, @NonNull TextView tvVideoDecoderTitle,
      @NonNull TextView tvVideoDropFrame, @NonNull TextView tvVideoDropFrameTitle,
      @NonNull TextView tvVideoFps, @NonNull TextView tvVideoFramerateTitle,
      @NonNull TextView tvVideoHardwareTitle, @NonNull TextView tvVideoResolutionTitle,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.audioTitle = audioTitle;
    this.checkboxAudioHardware = checkboxAudioHardware;
    this.checkboxVideoHardware = checkboxVideoHardware;
    this.diverDecoder = diverDecoder;
    this.etAudioBitrate = etAudioBitrate;
    this.etVideoBitrate = etVideoBitrate;
    this.etVideoColorStandard = etVideoColorStandard;
    this.etVideoResolution = etVideoResolution;
    this.tvAudioBitrateTitle = tvAudioBitrateTitle;
    this.tvAudioDecoder = tvAudioDecoder;
    this.tvAudioDecoderTitle = tvAudioDecoderTitle;
    this.tvAudioHardwareTitle = tvAudioHardwareTitle;
    this.tvVideoBitrateTitle = tvVideoBitrateTitle;
    this.tvVideoColorStandardTitle = tvVideoColorStandardTitle;
    this.tvVideoDecoder = tvVideoDecoder;
    this.tvVideoDecoderTitle = tvVideoDecoderTitle;
    this.tvVideoDropFrame = tvVideoDropFrame;
    this.tvVideoDropFrameTitle = tvVideoDropFrameTitle;
    this.tvVideoFps = tvVideoFps;
    this.tvVideoFramerateTitle = tvVideoFramerateTitle;
    this.tvVideoHardwareTitle = tvVideoHardwareTitle;
    this.tvVideoResolutionTitle = tvVideoResolutionTitle;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView itself, the view to add to a parent or set as content.
    return rootView;
  }

  @NonNull
  public static LayoutVideoDeveloperModeMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoDeveloperModeMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters only. Attaching happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_developer_mode_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutVideoDeveloperModeMoreItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // Each step sets id before looking it up, so at a break id holds the view that failed. With 23
    // lookups, this keeps the failure report to one shared exit.
    missingId: {
      id = R.id.audio_title;
      // findChildViewById searches below the root. Because the result is assigned to a typed
      // local, a view with this id of the wrong class throws ClassCastException here rather than
      // returning null.
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.checkbox_audio_hardware;
      // A CheckBox is required here; a plain TextView with this id would throw ClassCastException.
      CheckBox checkboxAudioHardware = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAudioHardware == null) {
        break missingId;
      }

      id = R.id.checkbox_video_hardware;
      CheckBox checkboxVideoHardware = ViewBindings.findChildViewById(rootView, id);
      if (checkboxVideoHardware == null) {
        break missingId;
      }

      id = R.id.diver_decoder;
      // No class check is made here beyond View, so this step fails only when the id is absent.
      View diverDecoder = ViewBindings.findChildViewById(rootView, id);
      if (diverDecoder == null) {
        break missingId;
      }

      id = R.id.et_audio_bitrate;
      // A TextView with this id would not pass as EditText and would throw ClassCastException
      // here.
      EditText etAudioBitrate = ViewBindings.findChildViewById(rootView, id);
      if (etAudioBitrate == null) {
        break missingId;
      }

      id = R.id.et_video_bitrate;
      EditText etVideoBitrate = ViewBindings.findChildViewById(rootView, id);
      if (etVideoBitrate == null) {
        break missingId;
      }

      id = R.id.et_video_color_standard;
      TextView etVideoColorStandard = ViewBindings.findChildViewById(rootView, id);
      if (etVideoColorStandard == null) {
        break missingId;
      }

      id = R.id.et_video_resolution;
      // Assigned as TextView, so an EditText or any other TextView subclass with this id is
      // accepted.
      TextView etVideoResolution = ViewBindings.findChildViewById(rootView, id);
      if (etVideoResolution == null) {
        break missingId;
      }

      id = R.id.tv_audio_bitrate_title;
      TextView tvAudioBitrateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioBitrateTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_decoder;
      TextView tvAudioDecoder = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDecoder == null) {
        break missingId;
      }

      id = R.id.tv_audio_decoder_title;
      TextView tvAudioDecoderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDecoderTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio_hardware_title;
      TextView tvAudioHardwareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioHardwareTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_bitrate_title;
      TextView tvVideoBitrateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoBitrateTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_color_standard_title;
      TextView tvVideoColorStandardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoColorStandardTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_decoder;
      TextView tvVideoDecoder = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDecoder == null) {
        break missingId;
      }

      id = R.id.tv_video_decoder_title;
      TextView tvVideoDecoderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDecoderTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_drop_frame;
      TextView tvVideoDropFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDropFrame == null) {
        break missingId;
      }

      id = R.id.tv_video_drop_frame_title;
      TextView tvVideoDropFrameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDropFrameTitle == null) {
        break missingId;
      }

      // Order example: if tv_video_fps and video_title are both absent, the break happens here and
      // only tv_video_fps is reported.
      id = R.id.tv_video_fps;
      TextView tvVideoFps = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoFps == null) {
        break missingId;
      }

      id = R.id.tv_video_framerate_title;
      TextView tvVideoFramerateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoFramerateTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_hardware_title;
      TextView tvVideoHardwareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoHardwareTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_resolution_title;
      TextView tvVideoResolutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoResolutionTitle == null) {
        break missingId;
      }

      id = R.id.video_title;
      // This is the last lookup; getting past it means all 23 views were found.
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException. The views are
      // passed in the constructor's parameter order.
      return new LayoutVideoDeveloperModeMoreItemBinding((NestedScrollView) rootView, audioTitle,
          checkboxAudioHardware, checkboxVideoHardware, diverDecoder, etAudioBitrate,
          etVideoBitrate, etVideoColorStandard, etVideoResolution, tvAudioBitrateTitle,
          tvAudioDecoder, tvAudioDecoderTitle, tvAudioHardwareTitle, tvVideoBitrateTitle,
          tvVideoColorStandardTitle, tvVideoDecoder, tvVideoDecoderTitle, tvVideoDropFrame,
          tvVideoDropFrameTitle, tvVideoFps, tvVideoFramerateTitle, tvVideoHardwareTitle,
          tvVideoResolutionTitle, videoTitle);
    }
    // getResourceName yields the full package:id/name form, so the message identifies the missing
    // view, for example ending in id/tv_video_fps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
