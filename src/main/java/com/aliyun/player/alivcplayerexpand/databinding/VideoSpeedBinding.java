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
 * A view binding class for the layout video_speed.xml file.
 */
public final class VideoSpeedBinding implements ViewBinding {
  /** The root view of this binding. */
  private final ConstraintLayout rootView;
  
  /**
   * The radio group for video speed.
   */
  public final RadioGroup videoSpeed;
  
  /**
   * The radio button for video speed half.
   */
  public final RadioButton videoSpeedHalf;
  
  /**
   * The radio button for video speed original.
   */
  public final RadioButton videoSpeedOriginal;
  
  /**
   * The radio button for video speed point five.
   */
  public final RadioButton videoSpeedPointFive;
  
  /**
   * The radio button for video speed point two five.
   */
  public final RadioButton videoSpeedPointTwoFive;
  
  /**
   * The radio button for video speed three fourths.
   */
  public final RadioButton videoSpeedThreeFourths;
  
  /**
   * The radio button for video speed two.
   */
  public final RadioButton videoSpeedTwo;
  
  /**
   * Only bind constructs this, once the group and all six buttons are found, so every field is
   * non-null.
   */
  private VideoSpeedBinding(ConstraintLayout rootView, RadioGroup videoSpeed,
      RadioButton videoSpeedHalf, RadioButton videoSpeedOriginal, RadioButton videoSpeedPointFive,
      RadioButton videoSpeedPointTwoFive, RadioButton videoSpeedThreeFourths,
      RadioButton videoSpeedTwo) {
    this.rootView = rootView;
    this.videoSpeed = videoSpeed;
    this.videoSpeedHalf = videoSpeedHalf;
    this.videoSpeedOriginal = videoSpeedOriginal;
    this.videoSpeedPointFive = videoSpeedPointFive;
    this.videoSpeedPointTwoFive = videoSpeedPointTwoFive;
    this.videoSpeedThreeFourths = videoSpeedThreeFourths;
    this.videoSpeedTwo = videoSpeedTwo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates VideoSpeedBinding layout.
   *
   * @param inflater The inflater to use.
   * @return The inflated binding.
   */
  public static VideoSpeedBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates VideoSpeedBinding layout.
   *
   * @param inflater The inflater to use.
   * @param parent The parent view to inflate within.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return The inflated binding.
   */
  public static VideoSpeedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.video_speed, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException after
    // inflation.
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
  public static VideoSpeedBinding bind(View rootView) {
    // id is updated before every lookup, so when a break leaves the block it still holds the id
    // that came back null; with several missing, the first in this order is named.
    int id;
    missingId: {
      id = R.id.video_speed;
      RadioGroup videoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeed == null) {
        break missingId;
      }

      id = R.id.video_speed_half;
      RadioButton videoSpeedHalf = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedHalf == null) {
        break missingId;
      }

      id = R.id.video_speed_original;
      RadioButton videoSpeedOriginal = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedOriginal == null) {
        break missingId;
      }

      id = R.id.video_speed_point_five;
      RadioButton videoSpeedPointFive = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedPointFive == null) {
        break missingId;
      }

      id = R.id.video_speed_point_two_five;
      RadioButton videoSpeedPointTwoFive = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedPointTwoFive == null) {
        break missingId;
      }

      id = R.id.video_speed_three_fourths;
      RadioButton videoSpeedThreeFourths = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedThreeFourths == null) {
        break missingId;
      }

      id = R.id.video_speed_two;
      RadioButton videoSpeedTwo = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedTwo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VideoSpeedBinding((ConstraintLayout) rootView, videoSpeed, videoSpeedHalf,
          videoSpeedOriginal, videoSpeedPointFive, videoSpeedPointTwoFive, videoSpeedThreeFourths,
          videoSpeedTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view aborts binding with the full resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
