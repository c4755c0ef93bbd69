/*
 * Binds the alivc_check_list_view_layout layout: a RelativeLayout root, reused as
 * checkListViewLayout, that holds a RecyclerView and a close TextView. inflate builds the view
 * tree and calls bind. bind looks the two children up by id in order and either returns the holder
 * or throws naming the first id not found.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcCheckListViewLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView checkListView;

  public final RelativeLayout checkListViewLayout;

  public final TextView tvCloseBottomCheck;

  private AlivcCheckListViewLayoutBinding(RelativeLayout rootView, RecyclerView checkListView,
      RelativeLayout checkListViewLayout, TextView tvCloseBottomCheck) {
    this.rootView = rootView;
    this.checkListView = checkListView;
    this.checkListViewLayout = checkListViewLayout;
    this.tvCloseBottomCheck = tvCloseBottomCheck;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AlivcCheckListViewLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlivcCheckListViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // inflate(inflater) reaches here with a null parent and false, so the root gets no parent
    // layout params and is not attached. Passing true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.alivc_check_list_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlivcCheckListViewLayoutBinding bind(View rootView) {
    // A missing view breaks out with its id, which is named in the exception.
    int id;
    missingId: {
      id = R.id.check_list_view;
      RecyclerView checkListView = ViewBindings.findChildViewById(rootView, id);
      if (checkListView == null) {
        break missingId;
      }

      // The root itself fills checkListViewLayout, so this field and getRoot return the same view.
      RelativeLayout checkListViewLayout = (RelativeLayout) rootView;

      id = R.id.tv_close_bottom_check;
      TextView tvCloseBottomCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBottomCheck == null) {
        break missingId;
      }

      return new AlivcCheckListViewLayoutBinding((RelativeLayout) rootView, checkListView,
          checkListViewLayout, tvCloseBottomCheck);
    }
    // getResourceName gives the full package:id/entry form. For example, when only the close text
    // is absent, the name ends in id/tv_close_bottom_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
