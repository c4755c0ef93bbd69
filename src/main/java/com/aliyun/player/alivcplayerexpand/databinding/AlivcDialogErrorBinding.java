/*
 * Binds the alivc_dialog_error layout: a RelativeLayout root with TextViews code, msg and
 * retryBtn, an ImageView ivBack and a RelativeLayout retry. inflate builds the tree and passes its
 * root to bind. bind looks each child up by id in a fixed order and returns the holder only when
 * all five are found; otherwise it throws naming the first missing id.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcDialogErrorBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView code;

  public final ImageView ivBack;

  public final TextView msg;

  public final RelativeLayout retry;

  public final TextView retryBtn;

  /**
   * Private, so a binding exists only after bind has checked every field non-null.
   */
  private AlivcDialogErrorBinding(RelativeLayout rootView, TextView code, ImageView ivBack,
      TextView msg, RelativeLayout retry, TextView retryBtn) {
    this.rootView = rootView;
    this.code = code;
    this.ivBack = ivBack;
    this.msg = msg;
    this.retry = retry;
    this.retryBtn = retryBtn;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AlivcDialogErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlivcDialogErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params. The
    // explicit addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alivc_dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlivcDialogErrorBinding bind(View rootView) {
    // A missing view breaks out with its id, which is named in the exception.
    int id;
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // retry is a RelativeLayout, looked up separately from the retry_btn TextView that is
      // checked after it.
      id = R.id.retry;
      RelativeLayout retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      return new AlivcDialogErrorBinding((RelativeLayout) rootView, code, ivBack, msg, retry,
          retryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
