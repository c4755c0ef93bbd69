/*
 * Binds the alivc_softinput_send_danmaku layout, whose RelativeLayout root holds one EditText and
 * one TextView. inflate builds the tree and passes it to bind, which finds the two children by id
 * in turn. It throws, naming the first one absent, so any returned binding holds two non-null
 * views plus its root.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.alivcplayerexpand.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlivcSoftinputSendDanmakuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText alivcEtInputDanmu;

  @NonNull
  public final TextView alivcTvInputSend;

  private AlivcSoftinputSendDanmakuBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText alivcEtInputDanmu, @NonNull TextView alivcTvInputSend) {
    this.rootView = rootView;
    this.alivcEtInputDanmu = alivcEtInputDanmu;
    this.alivcTvInputSend = alivcTvInputSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcSoftinputSendDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the result is detached and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcSoftinputSendDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching here would make inflate return the
    // parent instead of this root.
    View root = inflater.inflate(R.layout.alivc_softinput_send_danmaku, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcSoftinputSendDanmakuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search so the failure path after the block can report exactly
      // which lookup failed.
      id = R.id.alivc_et_input_danmu;
      EditText alivcEtInputDanmu = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (alivcEtInputDanmu == null) {
        break missingId;
      }

      id = R.id.alivc_tv_input_send;
      TextView alivcTvInputSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alivcTvInputSend == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a RelativeLayout; another type throws
      // ClassCastException.
      return new AlivcSoftinputSendDanmakuBinding((RelativeLayout) rootView, alivcEtInputDanmu,
          alivcTvInputSend);
    }
    // Only the first absent id is reported. If both views are missing, the message names
    // alivc_et_input_danmu because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
