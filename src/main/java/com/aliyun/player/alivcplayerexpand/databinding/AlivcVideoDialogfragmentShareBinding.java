/*
 * Binds the alivc_video_dialogfragment_share layout, a LinearLayout root holding one TextView and
 * two ImageViews (ivWb, ivWx). inflate builds the tree and calls bind. bind looks the three
 * children up by id and returns a binding only if all exist; otherwise it throws, naming the first
 * absent id.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.alivcplayerexpand.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlivcVideoDialogfragmentShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alivcTvCancel;

  @NonNull
  public final ImageView ivWb;

  @NonNull
  public final ImageView ivWx;

  private AlivcVideoDialogfragmentShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alivcTvCancel, @NonNull ImageView ivWb, @NonNull ImageView ivWx) {
    this.rootView = rootView;
    this.alivcTvCancel = alivcTvCancel;
    this.ivWb = ivWb;
    this.ivWx = ivWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcVideoDialogfragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and its layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcVideoDialogfragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout-param creation only. Attaching is done separately so the inflated root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.alivc_video_dialogfragment_share, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcVideoDialogfragmentShareBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order alivc_tv_cancel, iv_wb, iv_wx. The id variable always holds the view
    // currently being sought.
    missingId: {
      id = R.id.alivc_tv_cancel;
      TextView alivcTvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alivcTvCancel == null) {
        break missingId;
      }

      id = R.id.iv_wb;
      ImageView ivWb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWb == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      // bind requires the root to be a LinearLayout; the cast throws ClassCastException otherwise.
      return new AlivcVideoDialogfragmentShareBinding((LinearLayout) rootView, alivcTvCancel, ivWb,
          ivWx);
    }
    // The resource name replaces the raw int so the failure message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
