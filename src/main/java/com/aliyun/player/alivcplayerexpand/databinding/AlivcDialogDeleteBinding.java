/*
 * Binds the alivc_dialog_delete layout: a RelativeLayout root holding an icon, a parent
 * LinearLayout, a message TextView and two Buttons whose fields are named no and yes. inflate
 * creates the tree and passes the root to bind. bind finds the five children by id in order and
 * builds the holder, or throws naming the first missing id.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcDialogDeleteBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivDialogIcon;

  public final LinearLayout llDialogParent;

  public final Button no;

  public final TextView tvMessage;

  public final Button yes;

  /**
   * Reached only from bind, once all five views are non-null.
   */
  private AlivcDialogDeleteBinding(RelativeLayout rootView, ImageView ivDialogIcon,
      LinearLayout llDialogParent, Button no, TextView tvMessage, Button yes) {
    this.rootView = rootView;
    this.ivDialogIcon = ivDialogIcon;
    this.llDialogParent = llDialogParent;
    this.no = no;
    this.tvMessage = tvMessage;
    this.yes = yes;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AlivcDialogDeleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlivcDialogDeleteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. It is attached below when asked, so getRoot returns
    // the inflated view whether or not it was added.
    View root = inflater.inflate(R.layout.alivc_dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlivcDialogDeleteBinding bind(View rootView) {
    // A missing view breaks out with its id, which is named in the exception.
    int id;
    missingId: {
      id = R.id.iv_dialog_icon;
      ImageView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.ll_dialog_parent;
      LinearLayout llDialogParent = ViewBindings.findChildViewById(rootView, id);
      if (llDialogParent == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order, so if both buttons were absent the message would
      // name no, not yes.
      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after every lookup succeeds.
      return new AlivcDialogDeleteBinding((RelativeLayout) rootView, ivDialogIcon, llDialogParent,
          no, tvMessage, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
