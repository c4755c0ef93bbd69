package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout view_add_download_horizontal.xml file.
 */
public final class ViewAddDownloadHorizontalBinding implements ViewBinding {
  /** The root view of this binding. */
  private final FrameLayout rootView;
  
  /**
   * The text view for alivc current download.
   */
  public final TextView alivcCurrentDownload;
  
  /**
   * The text view for alivc download start.
   */
  public final TextView alivcDownloadStart;
  
  /**
   * The linear layout for check list view layout.
   */
  public final LinearLayout checkListViewLayout;
  
  /**
   * The image view for iv_download_dialog_close.
   */
  public final ImageView ivDownloadDialogClose;
  
  /**
   * The image view for iv_video_cover.
   */
  public final ImageView ivVideoCover;
  
  /**
   * The radio group for rg_quality_list.
   */
  public final RadioGroup rgQualityList;
  
  /**
   * The text view for tv_action_title.
   */
  public final TextView tvActionTitle;
  
  /**
   * The text view for tv_add_download_view_size.
   */
  public final TextView tvAddDownloadViewSize;
  
  /**
   * The text view for tv_add_download_view_title.
   */
  public final TextView tvAddDownloadViewTitle;
  
  /**
   * Only bind calls this, after all nine views are found, so every public field is non-null.
   */
  private ViewAddDownloadHorizontalBinding(FrameLayout rootView, TextView alivcCurrentDownload,
      TextView alivcDownloadStart, LinearLayout checkListViewLayout,
      ImageView ivDownloadDialogClose, ImageView ivVideoCover, RadioGroup rgQualityList,
      TextView tvActionTitle, TextView tvAddDownloadViewSize, TextView tvAddDownloadViewTitle) {
    this.rootView = rootView;
    this.alivcCurrentDownload = alivcCurrentDownload;
    this.alivcDownloadStart = alivcDownloadStart;
    this.checkListViewLayout = checkListViewLayout;
    this.ivDownloadDialogClose = ivDownloadDialogClose;
    this.ivVideoCover = ivVideoCover;
    this.rgQualityList = rgQualityList;
    this.tvActionTitle = tvActionTitle;
    this.tvAddDownloadViewSize = tvAddDownloadViewSize;
    this.tvAddDownloadViewTitle = tvAddDownloadViewTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates ViewAddDownloadHorizontalBinding layout.
   *
   * @param inflater The inflater to use.
   * @return The inflated binding.
   */
  public static ViewAddDownloadHorizontalBinding inflate(LayoutInflater inflater) {
    // A null parent gives the root no container layout params; callers adding it somewhere later
    // must set them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates ViewAddDownloadHorizontalBinding layout.
   *
   * @param inflater The inflater to use.
   * @param parent The parent view to inflate within.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return The inflated binding.
   */
  public static ViewAddDownloadHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.view_add_download_horizontal, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if a required id is missing the exception leaves the root
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Binds the specified view to a new instance.
   *
   * @param rootView The root view of the view to bind.
   * @return The binding for the given view.
   */
  public static ViewAddDownloadHorizontalBinding bind(View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Lookups run in field order, so if several views are missing only the first in this order is
    // reported.
    missingId: {
      id = R.id.alivc_current_download;
      TextView alivcCurrentDownload = ViewBindings.findChildViewById(rootView, id);
      if (alivcCurrentDownload == null) {
        break missingId;
      }

      id = R.id.alivc_download_start;
      TextView alivcDownloadStart = ViewBindings.findChildViewById(rootView, id);
      if (alivcDownloadStart == null) {
        break missingId;
      }

      id = R.id.check_list_view_layout;
      LinearLayout checkListViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkListViewLayout == null) {
        break missingId;
      }

      id = R.id.iv_download_dialog_close;
      ImageView ivDownloadDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.rg_quality_list;
      RadioGroup rgQualityList = ViewBindings.findChildViewById(rootView, id);
      if (rgQualityList == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_download_view_size;
      TextView tvAddDownloadViewSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDownloadViewSize == null) {
        break missingId;
      }

      id = R.id.tv_add_download_view_title;
      TextView tvAddDownloadViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDownloadViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound root is a FrameLayout.
      return new ViewAddDownloadHorizontalBinding((FrameLayout) rootView, alivcCurrentDownload,
          alivcDownloadStart, checkListViewLayout, ivDownloadDialogClose, ivVideoCover,
          rgQualityList, tvActionTitle, tvAddDownloadViewSize, tvAddDownloadViewTitle);
    }
    // The message gives the full resource name of the missing id; no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
