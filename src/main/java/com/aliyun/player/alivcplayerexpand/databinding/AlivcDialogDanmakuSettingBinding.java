/*
 * Binds the alivc_dialog_danmaku_setting layout: a ScrollView root with three AppCompatSeekBars
 * for alpha, region and speed, and eight TextViews. The TextViews are a title, a default entry,
 * and the name and value of each setting. inflate builds the tree and hands its root to bind,
 * which resolves all eleven children by id in a fixed order and returns the holder only when every
 * one is present. The root is not exposed as a field; callers reach it through getRoot.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcDialogDanmakuSettingBinding implements ViewBinding {
  private final ScrollView rootView;

  public final AppCompatSeekBar seekAlpha;

  public final AppCompatSeekBar seekRegion;

  public final AppCompatSeekBar seekSpeed;

  public final TextView tvActionTitle;

  public final TextView tvAlpha;

  public final TextView tvAlphaValue;

  public final TextView tvDefault;

  public final TextView tvRegion;

  public final TextView tvRegionValue;

  public final TextView tvSpeed;

  public final TextView tvSpeedValue;

  /**
   * Private, so instances come only from bind, after every child has been checked non-null. The
   * fields are public and final, so callers read them directly and cannot reassign them.
   */
  private AlivcDialogDanmakuSettingBinding(ScrollView rootView, AppCompatSeekBar seekAlpha,
      AppCompatSeekBar seekRegion, AppCompatSeekBar seekSpeed, TextView tvActionTitle,
      TextView tvAlpha, TextView tvAlphaValue, TextView tvDefault, TextView tvRegion,
      TextView tvRegionValue, TextView tvSpeed, TextView tvSpeedValue) {
    this.rootView = rootView;
    this.seekAlpha = seekAlpha;
    this.seekRegion = seekRegion;
    this.seekSpeed = seekSpeed;
    this.tvActionTitle = tvActionTitle;
    this.tvAlpha = tvAlpha;
    this.tvAlphaValue = tvAlphaValue;
    this.tvDefault = tvDefault;
    this.tvRegion = tvRegion;
    this.tvRegionValue = tvRegionValue;
    this.tvSpeed = tvSpeed;
    this.tvSpeedValue = tvSpeedValue;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static AlivcDialogDanmakuSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlivcDialogDanmakuSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed with attach false so the inflater can give the ScrollView layout params
    // from it, and attaching is done by hand below. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.alivc_dialog_danmaku_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlivcDialogDanmakuSettingBinding bind(View rootView) {
    // A missing view breaks out with its id, which is named in the exception.
    int id;
    missingId: {
      // Lookups follow the ids in alphabetical order. id is updated before each lookup, so after a
      // break it holds the id that failed.
      id = R.id.seek_alpha;
      AppCompatSeekBar seekAlpha = ViewBindings.findChildViewById(rootView, id);
      if (seekAlpha == null) {
        break missingId;
      }

      id = R.id.seek_region;
      AppCompatSeekBar seekRegion = ViewBindings.findChildViewById(rootView, id);
      if (seekRegion == null) {
        break missingId;
      }

      id = R.id.seek_speed;
      AppCompatSeekBar seekSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekSpeed == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tv_alpha_value;
      TextView tvAlphaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlphaValue == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_region_value;
      TextView tvRegionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionValue == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_value;
      TextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      // The ScrollView cast comes last here, so a root of the wrong type shows up as
      // ClassCastException only after all eleven children are found.
      return new AlivcDialogDanmakuSettingBinding((ScrollView) rootView, seekAlpha, seekRegion,
          seekSpeed, tvActionTitle, tvAlpha, tvAlphaValue, tvDefault, tvRegion, tvRegionValue,
          tvSpeed, tvSpeedValue);
    }
    // Example: if the layout lacked tv_speed_value, the ten earlier lookups succeed, id is left at
    // R.id.tv_speed_value, and the exception text names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
