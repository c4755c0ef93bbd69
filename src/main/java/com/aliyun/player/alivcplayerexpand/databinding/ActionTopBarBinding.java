/*
 * Binds the views of the action_top_bar layout. inflate builds the layout and hands its root to
 * bind, which looks up each required child by id and wraps the root and the children in one holder
 * with final fields. The root FrameLayout doubles as layoutTop, so that field and getRoot return
 * the same view.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class ActionTopBarBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivBack;

  public final FrameLayout layoutTop;

  public final TextView tvTitle;

  private ActionTopBarBinding(FrameLayout rootView, ImageView ivBack, FrameLayout layoutTop,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActionTopBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionTopBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root the parent's layout params
    // and leaves the adding to the step below. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.action_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionTopBarBinding bind(View rootView) {
    // A missing view breaks out with its id, which is named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup here: layoutTop is the root itself.
      FrameLayout layoutTop = (FrameLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActionTopBarBinding((FrameLayout) rootView, ivBack, layoutTop, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
