/*
 * Binds the alivc_dialog_download_video layout, a FrameLayout root that holds a LinearLayout and a
 * DownloadView. inflate creates the tree and passes it to bind, which finds the two children by id
 * and returns the holder or throws naming the id not found.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.view.download.DownloadView;

public final class AlivcDialogDownloadVideoBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout checkListViewLayout;

  public final DownloadView downloadView;

  private AlivcDialogDownloadVideoBinding(FrameLayout rootView, LinearLayout checkListViewLayout,
      DownloadView downloadView) {
    this.rootView = rootView;
    this.checkListViewLayout = checkListViewLayout;
    this.downloadView = downloadView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AlivcDialogDownloadVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlivcDialogDownloadVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When given, the parent only supplies layout params during inflation, and attaching waits for
    // the check below. inflate(inflater) reaches here with null and false.
    View root = inflater.inflate(R.layout.alivc_dialog_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlivcDialogDownloadVideoBinding bind(View rootView) {
    // A missing view breaks out with its id, which is named in the exception.
    int id;
    missingId: {
      // check_list_view_layout is looked up here as a child LinearLayout, not taken from the root.
      id = R.id.check_list_view_layout;
      LinearLayout checkListViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkListViewLayout == null) {
        break missingId;
      }

      id = R.id.download_view;
      DownloadView downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found; a root of another type
      // throws ClassCastException.
      return new AlivcDialogDownloadVideoBinding((FrameLayout) rootView, checkListViewLayout,
          downloadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
