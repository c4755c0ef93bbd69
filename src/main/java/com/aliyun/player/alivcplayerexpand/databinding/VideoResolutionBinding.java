package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.player.alivcplayerexpand.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout video_resolution.xml file.
 */
public final class VideoResolutionBinding implements ViewBinding {
  /** The root view of this binding. */
  private final ConstraintLayout rootView;
  
  /**
   * The radio group for video resolution.
   */
  public final RadioGroup videoResolution;
  
  /**
   * The radio button for video resolution fhd.
   */
  public final RadioButton videoResolutionFhd;
  
  /**
   * The radio button for video resolution hd.
   */
  public final RadioButton videoResolutionHd;
  
  /**
   * The radio button for video resolution ld.
   */
  public final RadioButton videoResolutionLd;
  
  /**
   * The radio button for video resolution sd.
   */
  public final RadioButton videoResolutionSd;
  
  /**
   * The radio button for video resolution xld.
   */
  public final RadioButton videoResolutionXld;
  
  /**
   * Only bind calls this, after the group and all five buttons are found, so no field is ever
   * null.
   */
  private VideoResolutionBinding(ConstraintLayout rootView, RadioGroup videoResolution,
      RadioButton videoResolutionFhd, RadioButton videoResolutionHd, RadioButton videoResolutionLd,
      RadioButton videoResolutionSd, RadioButton videoResolutionXld) {
    this.rootView = rootView;
    this.videoResolution = videoResolution;
    this.videoResolutionFhd = videoResolutionFhd;
    this.videoResolutionHd = videoResolutionHd;
    this.videoResolutionLd = videoResolutionLd;
    this.videoResolutionSd = videoResolutionSd;
    this.videoResolutionXld = videoResolutionXld;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates VideoResolutionBinding layout.
   *
   * @param inflater The inflater to use.
   * @return The inflated binding.
   */
  public static VideoResolutionBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates VideoResolutionBinding layout.
   *
   * @param inflater The inflater to use.
   * @param parent The parent view to inflate within.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return The inflated binding.
   */
  public static VideoResolutionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; the parent only supplies layout
    // params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.video_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified view to a new instance.
   *
   * @param rootView The root view of the view to bind.
   * @return The binding for the given view.
   */
  public static VideoResolutionBinding bind(View rootView) {
    // id is set before each lookup, so after a break it names the first view that was not found.
    // The group is checked before its buttons.
    int id;
    missingId: {
      id = R.id.video_resolution;
      RadioGroup videoResolution = ViewBindings.findChildViewById(rootView, id);
      if (videoResolution == null) {
        break missingId;
      }

      id = R.id.video_resolution_fhd;
      RadioButton videoResolutionFhd = ViewBindings.findChildViewById(rootView, id);
      if (videoResolutionFhd == null) {
        break missingId;
      }

      id = R.id.video_resolution_hd;
      RadioButton videoResolutionHd = ViewBindings.findChildViewById(rootView, id);
      if (videoResolutionHd == null) {
        break missingId;
      }

      id = R.id.video_resolution_ld;
      RadioButton videoResolutionLd = ViewBindings.findChildViewById(rootView, id);
      if (videoResolutionLd == null) {
        break missingId;
      }

      id = R.id.video_resolution_sd;
      RadioButton videoResolutionSd = ViewBindings.findChildViewById(rootView, id);
      if (videoResolutionSd == null) {
        break missingId;
      }

      id = R.id.video_resolution_xld;
      RadioButton videoResolutionXld = ViewBindings.findChildViewById(rootView, id);
      if (videoResolutionXld == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound root is a ConstraintLayout.
      return new VideoResolutionBinding((ConstraintLayout) rootView, videoResolution,
          videoResolutionFhd, videoResolutionHd, videoResolutionLd, videoResolutionSd,
          videoResolutionXld);
    }
    // The message carries the full resource name of the missing id; nothing partial is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
