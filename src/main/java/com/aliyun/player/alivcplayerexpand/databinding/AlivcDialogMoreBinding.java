/*
 * Wraps the view tree of the alivc_dialog_more layout in typed, final references: three radio
 * groups, nine radio buttons, two seek bars and five text views under a ScrollView root. The
 * inflate overloads create the tree and always end in bind. bind resolves the nineteen ids one by
 * one and fails on the first one missing. The constructor is private, so a binding exists only
 * after every lookup has returned a view, which is what makes the NonNull markings on the public
 * fields hold. The class attaches no listeners and sets no state on any view.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.aliyun.player.alivcplayerexpand.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlivcDialogMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView, so callers can use scroll methods without casting.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The radio groups are exposed directly so callers can read or change the checked item and add
   * their own listeners. Which buttons sit in which group is decided by the layout, not by this
   * class.
   */
  @NonNull
  public final RadioGroup alivcRgLoop;

  @NonNull
  public final RadioGroup alivcRgScaleModel;

  @NonNull
  public final RadioGroup alivcRgSpeed;

  /**
   * Each radio button gets its own field even though it is reachable through its group, so a
   * caller can test or check a specific option without searching the group by id.
   */
  @NonNull
  public final RadioButton rbLoopClose;

  @NonNull
  public final RadioButton rbLoopOpen;

  @NonNull
  public final RadioButton rbScaleAspectFill;

  @NonNull
  public final RadioButton rbScaleAspectFit;

  @NonNull
  public final RadioButton rbScaleToFill;

  @NonNull
  public final RadioButton rbSpeedNormal;

  @NonNull
  public final RadioButton rbSpeedOnehalf;

  @NonNull
  public final RadioButton rbSpeedOnequartern;

  @NonNull
  public final RadioButton rbSpeedTwice;

  /**
   * Typed as AppCompatSeekBar. The lookup result is assigned to this type, so a view of any other
   * class under seek_light or seek_voice makes bind throw ClassCastException instead of returning
   * null.
   */
  @NonNull
  public final AppCompatSeekBar seekLight;

  @NonNull
  public final AppCompatSeekBar seekVoice;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvBarrage;

  @NonNull
  public final TextView tvCastScreen;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvScaleModelTitle;

  /**
   * Private and only reached from bind, once every lookup has returned a non-null view. The
   * parameters follow the field order, and the constructor stores each one unchanged.
   */
  private AlivcDialogMoreBinding(@NonNull ScrollView rootView, @NonNull RadioGroup alivcRgLoop,
      @NonNull RadioGroup alivcRgScaleModel, @NonNull RadioGroup alivcRgSpeed,
      @NonNull RadioButton rbLoopClose, @NonNull RadioButton rbLoopOpen,
      @NonNull RadioButton rbScaleAspectFill, @NonNull RadioButton rbScaleAspectFit,
      @NonNull RadioButton rbScaleToFill, @NonNull RadioButton rbSpeedNormal,
      @NonNull RadioButton rbSpeedOnehalf, @NonNull RadioButton rbSpeedOnequartern,
      @NonNull RadioButton rbSpeedTwice, @NonNull AppCompatSeekBar seekLight,
      @NonNull AppCompatSeekBar seekVoice, @NonNull TextView tvActionTitle,
      @NonNull TextView tvBarrage, @NonNull TextView tvCastScreen, @NonNull TextView tvDownload,
      @NonNull TextView tvScaleModelTitle) {
    this.rootView = rootView;
    this.alivcRgLoop = alivcRgLoop;
    this.alivcRgScaleModel = alivcRgScaleModel;
    this.alivcRgSpeed = alivcRgSpeed;
    this.rbLoopClose = rbLoopClose;
    this.rbLoopOpen = rbLoopOpen;
    this.rbScaleAspectFill = rbScaleAspectFill;
    this.rbScaleAspectFit = rbScaleAspectFit;
    this.rbScaleToFill = rbScaleToFill;
    this.rbSpeedNormal = rbSpeedNormal;
    this.rbSpeedOnehalf = rbSpeedOnehalf;
    this.rbSpeedOnequartern = rbSpeedOnequartern;
    this.rbSpeedTwice = rbSpeedTwice;
    this.seekLight = seekLight;
    this.seekVoice = seekVoice;
    this.tvActionTitle = tvActionTitle;
    this.tvBarrage = tvBarrage;
    this.tvCastScreen = tvCastScreen;
    this.tvDownload = tvDownload;
    this.tvScaleModelTitle = tvScaleModelTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach. The root's layout parameters
    // from the layout file are not resolved against any parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's root rather than the
    // parent. The manual addView then attaches it only when asked, which requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.alivc_dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order and stop at the first null. If several views are absent,
    // only the earliest one in this sequence is reported; for example, when both rb_loop_open and
    // tv_download are missing, the message names rb_loop_open.
    missingId: {
      id = R.id.alivc_rg_loop;
      RadioGroup alivcRgLoop = ViewBindings.findChildViewById(rootView, id);
      if (alivcRgLoop == null) {
        break missingId;
      }

      id = R.id.alivc_rg_scale_model;
      RadioGroup alivcRgScaleModel = ViewBindings.findChildViewById(rootView, id);
      if (alivcRgScaleModel == null) {
        break missingId;
      }

      id = R.id.alivc_rg_speed;
      RadioGroup alivcRgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (alivcRgSpeed == null) {
        break missingId;
      }

      id = R.id.rb_loop_close;
      RadioButton rbLoopClose = ViewBindings.findChildViewById(rootView, id);
      if (rbLoopClose == null) {
        break missingId;
      }

      id = R.id.rb_loop_open;
      RadioButton rbLoopOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbLoopOpen == null) {
        break missingId;
      }

      id = R.id.rb_scale_aspect_fill;
      RadioButton rbScaleAspectFill = ViewBindings.findChildViewById(rootView, id);
      if (rbScaleAspectFill == null) {
        break missingId;
      }

      id = R.id.rb_scale_aspect_fit;
      RadioButton rbScaleAspectFit = ViewBindings.findChildViewById(rootView, id);
      if (rbScaleAspectFit == null) {
        break missingId;
      }

      id = R.id.rb_scale_to_fill;
      RadioButton rbScaleToFill = ViewBindings.findChildViewById(rootView, id);
      if (rbScaleToFill == null) {
        break missingId;
      }

      id = R.id.rb_speed_normal;
      RadioButton rbSpeedNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeedNormal == null) {
        break missingId;
      }

      id = R.id.rb_speed_onehalf;
      RadioButton rbSpeedOnehalf = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeedOnehalf == null) {
        break missingId;
      }

      id = R.id.rb_speed_onequartern;
      RadioButton rbSpeedOnequartern = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeedOnequartern == null) {
        break missingId;
      }

      id = R.id.rb_speed_twice;
      RadioButton rbSpeedTwice = ViewBindings.findChildViewById(rootView, id);
      if (rbSpeedTwice == null) {
        break missingId;
      }

      // Both seek bars are required like every other view. A layout without seek_light fails here
      // even if the remaining ids are present.
      id = R.id.seek_light;
      AppCompatSeekBar seekLight = ViewBindings.findChildViewById(rootView, id);
      if (seekLight == null) {
        break missingId;
      }

      id = R.id.seek_voice;
      AppCompatSeekBar seekVoice = ViewBindings.findChildViewById(rootView, id);
      if (seekVoice == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_barrage;
      TextView tvBarrage = ViewBindings.findChildViewById(rootView, id);
      if (tvBarrage == null) {
        break missingId;
      }

      id = R.id.tv_cast_screen;
      TextView tvCastScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvCastScreen == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_scale_model_title;
      TextView tvScaleModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleModelTitle == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast requires the layout's root to be
      // a ScrollView and throws ClassCastException otherwise.
      return new AlivcDialogMoreBinding((ScrollView) rootView, alivcRgLoop, alivcRgScaleModel,
          alivcRgSpeed, rbLoopClose, rbLoopOpen, rbScaleAspectFill, rbScaleAspectFit, rbScaleToFill,
          rbSpeedNormal, rbSpeedOnehalf, rbSpeedOnequartern, rbSpeedTwice, seekLight, seekVoice,
          tvActionTitle, tvBarrage, tvCastScreen, tvDownload, tvScaleModelTitle);
    }
    // id still holds the value of the lookup that failed, and getResourceName turns it into a full
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
