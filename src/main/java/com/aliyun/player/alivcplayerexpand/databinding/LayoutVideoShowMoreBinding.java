package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout layout_video_show_more.xml file.
 */
public final class LayoutVideoShowMoreBinding implements ViewBinding {
  /** The root view of this binding. */
  private final ScrollView rootView;
  
  /**
   * The text view for audio title.
   */
  public final TextView audioTitle;
  
  /**
   * The text view for background play setting title.
   */
  public final TextView backgroundPlaySettingTitle;
  
  /**
   * The radio button for danmaku bottom.
   */
  public final RadioButton danmakuBottom;
  
  /**
   * The view for danmaku divider.
   */
  public final View danmakuDivider;
  
  /**
   * The radio group for danmaku.
   */
  public final RadioGroup danmakuRg;
  
  /**
   * The radio button for danmaku top.
   */
  public final RadioButton danmakuTop;
  
  /**
   * The radio button for danmaku unlimit.
   */
  public final RadioButton danmakuUnlimit;
  
  /**
   * The view for auto list play diver.
   */
  public final View diverAutoListPlay;
  
  /**
   * The view for background play diver.
   */
  public final View diverBackgroundPlay;
  
  /**
   * The view for decoder diver.
   */
  public final View diverDecoder;
  
  /**
   * The text view for list play setting title.
   */
  public final TextView listPlaySettingTitle;
  
  /**
   * The text view for video danmaku title.
   */
  public final TextView videoDanmakuTitle;
  
  /**
   * The radio group for video decoder.
   */
  public final RadioGroup videoDecoder;
  
  /**
   * The text view for video decoder title.
   */
  public final TextView videoDecoderTitle;
  
  /**
   * The radio button for video hard decoder.
   */
  public final RadioButton videoHardDecoder;
  
  /**
   * The check box for video more background play setting button.
   */
  public final CheckBox videoMoreBackgroundPlaySettingBtn;
  
  /**
   * The check box for video more list play setting button.
   */
  public final CheckBox videoMoreListPlaySettingBtn;
  
  /**
   * The radio group for video scale.
   */
  public final RadioGroup videoScale;
  
  /**
   * The radio button for video scale auto.
   */
  public final RadioButton videoScaleAuto;
  
  /**
   * The radio button for video scale tensile.
   */
  public final RadioButton videoScaleTensile;
  
  /**
   * The radio button for video scale zoom.
   */
  public final RadioButton videoScaleZoom;
  
  /**
   * The radio button for video soft decoder.
   */
  public final RadioButton videoSoftDecoder;
  
  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * public field is non-null for the life of the binding.
   */
  private LayoutVideoShowMoreBinding(ScrollView rootView, TextView audioTitle,
      TextView backgroundPlaySettingTitle, RadioButton danmakuBottom, View danmakuDivider,
      RadioGroup danmakuRg, RadioButton danmakuTop, RadioButton danmakuUnlimit,
      View diverAutoListPlay, View diverBackgroundPlay, View diverDecoder,
      TextView listPlaySettingTitle, TextView videoDanmakuTitle, RadioGroup videoDecoder,
      TextView videoDecoderTitle, RadioButton videoHardDecoder,
      CheckBox videoMoreBackgroundPlaySettingBtn, CheckBox videoMoreListPlaySettingBtn,
      RadioGroup videoScale, RadioButton videoScaleAuto, RadioButton videoScaleTensile,
      RadioButton videoScaleZoom, RadioButton videoSoftDecoder) {
    this.rootView = rootView;
    this.audioTitle = audioTitle;
    this.backgroundPlaySettingTitle = backgroundPlaySettingTitle;
    this.danmakuBottom = danmakuBottom;
    this.danmakuDivider = danmakuDivider;
    this.danmakuRg = danmakuRg;
    this.danmakuTop = danmakuTop;
    this.danmakuUnlimit = danmakuUnlimit;
    this.diverAutoListPlay = diverAutoListPlay;
    this.diverBackgroundPlay = diverBackgroundPlay;
    this.diverDecoder = diverDecoder;
    this.listPlaySettingTitle = listPlaySettingTitle;
    this.videoDanmakuTitle = videoDanmakuTitle;
    this.videoDecoder = videoDecoder;
    this.videoDecoderTitle = videoDecoderTitle;
    this.videoHardDecoder = videoHardDecoder;
    this.videoMoreBackgroundPlaySettingBtn = videoMoreBackgroundPlaySettingBtn;
    this.videoMoreListPlaySettingBtn = videoMoreListPlaySettingBtn;
    this.videoScale = videoScale;
    this.videoScaleAuto = videoScaleAuto;
    this.videoScaleTensile = videoScaleTensile;
    this.videoScaleZoom = videoScaleZoom;
    this.videoSoftDecoder = videoSoftDecoder;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates LayoutVideoShowMoreBinding layout.
   *
   * @param inflater The inflater to use.
   * @return The inflated binding.
   */
  public static LayoutVideoShowMoreBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container; a caller that
    // adds it to one later must supply its own.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates LayoutVideoShowMoreBinding layout.
   *
   * @param inflater The inflater to use.
   * @param parent The parent view to inflate within.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return The inflated binding.
   */
  public static LayoutVideoShowMoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root is returned rather than the parent;
    // the parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_video_show_more, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException at
    // addView, after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout that lacks a required id is already attached to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Binds the specified view to a new instance.
   *
   * @param rootView The root view of the view to bind.
   * @return The binding for the given view.
   */
  public static LayoutVideoShowMoreBinding bind(View rootView) {
    // id is assigned before each lookup and read only after the labeled block, so after a break it
    // holds the id of the view that came back null.
    int id;
    // A break skips the return and falls through to the exception below. Lookups run in this
    // order, so when several views are absent only the first one is reported.
    missingId: {
      id = R.id.audio_title;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.background_play_setting_title;
      TextView backgroundPlaySettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPlaySettingTitle == null) {
        break missingId;
      }

      id = R.id.danmaku_bottom;
      RadioButton danmakuBottom = ViewBindings.findChildViewById(rootView, id);
      if (danmakuBottom == null) {
        break missingId;
      }

      id = R.id.danmaku_divider;
      View danmakuDivider = ViewBindings.findChildViewById(rootView, id);
      if (danmakuDivider == null) {
        break missingId;
      }

      id = R.id.danmaku_rg;
      RadioGroup danmakuRg = ViewBindings.findChildViewById(rootView, id);
      if (danmakuRg == null) {
        break missingId;
      }

      id = R.id.danmaku_top;
      RadioButton danmakuTop = ViewBindings.findChildViewById(rootView, id);
      if (danmakuTop == null) {
        break missingId;
      }

      id = R.id.danmaku_unlimit;
      RadioButton danmakuUnlimit = ViewBindings.findChildViewById(rootView, id);
      if (danmakuUnlimit == null) {
        break missingId;
      }

      id = R.id.diver_auto_list_play;
      View diverAutoListPlay = ViewBindings.findChildViewById(rootView, id);
      if (diverAutoListPlay == null) {
        break missingId;
      }

      id = R.id.diver_background_play;
      View diverBackgroundPlay = ViewBindings.findChildViewById(rootView, id);
      if (diverBackgroundPlay == null) {
        break missingId;
      }

      id = R.id.diver_decoder;
      View diverDecoder = ViewBindings.findChildViewById(rootView, id);
      if (diverDecoder == null) {
        break missingId;
      }

      id = R.id.list_play_setting_title;
      TextView listPlaySettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (listPlaySettingTitle == null) {
        break missingId;
      }

      id = R.id.video_danmaku_title;
      TextView videoDanmakuTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoDanmakuTitle == null) {
        break missingId;
      }

      id = R.id.video_decoder;
      RadioGroup videoDecoder = ViewBindings.findChildViewById(rootView, id);
      if (videoDecoder == null) {
        break missingId;
      }

      id = R.id.video_decoder_title;
      TextView videoDecoderTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoDecoderTitle == null) {
        break missingId;
      }

      id = R.id.video_hard_decoder;
      RadioButton videoHardDecoder = ViewBindings.findChildViewById(rootView, id);
      if (videoHardDecoder == null) {
        break missingId;
      }

      id = R.id.video_more_background_play_setting_btn;
      CheckBox videoMoreBackgroundPlaySettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreBackgroundPlaySettingBtn == null) {
        break missingId;
      }

      // This resource id has a double underscore before "setting" and the field name does not, so
      // searching by field name will not find it; renaming the id in the layout must change this
      // reference too.
      id = R.id.video_more_list_play__setting_btn;
      CheckBox videoMoreListPlaySettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoMoreListPlaySettingBtn == null) {
        break missingId;
      }

      id = R.id.video_scale;
      RadioGroup videoScale = ViewBindings.findChildViewById(rootView, id);
      if (videoScale == null) {
        break missingId;
      }

      id = R.id.video_scale_auto;
      RadioButton videoScaleAuto = ViewBindings.findChildViewById(rootView, id);
      if (videoScaleAuto == null) {
        break missingId;
      }

      id = R.id.video_scale_tensile;
      RadioButton videoScaleTensile = ViewBindings.findChildViewById(rootView, id);
      if (videoScaleTensile == null) {
        break missingId;
      }

      id = R.id.video_scale_zoom;
      RadioButton videoScaleZoom = ViewBindings.findChildViewById(rootView, id);
      if (videoScaleZoom == null) {
        break missingId;
      }

      id = R.id.video_soft_decoder;
      RadioButton videoSoftDecoder = ViewBindings.findChildViewById(rootView, id);
      if (videoSoftDecoder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ScrollView, for example when
      // bind is given a view inflated from another layout.
      return new LayoutVideoShowMoreBinding((ScrollView) rootView, audioTitle,
          backgroundPlaySettingTitle, danmakuBottom, danmakuDivider, danmakuRg, danmakuTop,
          danmakuUnlimit, diverAutoListPlay, diverBackgroundPlay, diverDecoder, listPlaySettingTitle,
          videoDanmakuTitle, videoDecoder, videoDecoderTitle, videoHardDecoder,
          videoMoreBackgroundPlaySettingBtn, videoMoreListPlaySettingBtn, videoScale, videoScaleAuto,
          videoScaleTensile, videoScaleZoom, videoSoftDecoder);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies exactly
    // which id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is fatal; bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
