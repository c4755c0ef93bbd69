/*
 * Inflates the alivc_view_speed layout straight into a required parent and binds seven children:
 * four RadioButtons, a RadioGroup, a TextView and a LinearLayout. parent itself becomes the
 * binding's root, so getRoot returns the container the caller passed, not a new view. bind looks
 * the children up by id in a fixed order. It returns a binding only when all seven are present and
 * throws on the first one missing.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aliyun.player.alivcplayerexpand.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlivcViewSpeedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton normal;

  @NonNull
  public final RadioButton oneHalf;

  @NonNull
  public final RadioButton oneQuartern;

  @NonNull
  public final RadioGroup speedGroup;

  @NonNull
  public final TextView speedTip;

  @NonNull
  public final LinearLayout speedView;

  @NonNull
  public final RadioButton two;

  private AlivcViewSpeedBinding(@NonNull View rootView, @NonNull RadioButton normal,
      @NonNull RadioButton oneHalf, @NonNull RadioButton oneQuartern,
      @NonNull RadioGroup speedGroup, @NonNull TextView speedTip,
      @NonNull LinearLayout speedView, @NonNull RadioButton two) {
    this.rootView = rootView;
    this.normal = normal;
    this.oneHalf = oneHalf;
    this.oneQuartern = oneQuartern;
    this.speedGroup = speedGroup;
    this.speedTip = speedTip;
    this.speedView = speedView;
    this.two = two;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcViewSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent, so this check fails fast with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the layout's views into parent.
    // bind then searches parent rather than a separate root.
    inflater.inflate(R.layout.alivc_view_speed, parent);
    return bind(parent);
  }

  @NonNull
  public static AlivcViewSpeedBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is normal, one_half, one_quartern, speed_group, speed_tip, speed_view, two. If
    // speed_group and two are both absent, the message names speed_group.
    missingId: {
      id = R.id.normal;
      RadioButton normal = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.one_half;
      RadioButton oneHalf = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (oneHalf == null) {
        break missingId;
      }

      id = R.id.one_quartern;
      RadioButton oneQuartern = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (oneQuartern == null) {
        break missingId;
      }

      id = R.id.speed_group;
      RadioGroup speedGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (speedGroup == null) {
        break missingId;
      }

      id = R.id.speed_tip;
      TextView speedTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speedTip == null) {
        break missingId;
      }

      id = R.id.speed_view;
      LinearLayout speedView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.two;
      RadioButton two = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // rootView is not cast, so any View works as the root as long as all seven children are
      // found beneath it.
      return new AlivcViewSpeedBinding(rootView, normal, oneHalf, oneQuartern, speedGroup, speedTip,
          speedView, two);
    }
    // Each child cast can still throw ClassCastException if a view has the id but the wrong type.
    // Only absence reaches this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
