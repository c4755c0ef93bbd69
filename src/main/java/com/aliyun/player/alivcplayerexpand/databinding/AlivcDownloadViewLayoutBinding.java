/*
 * Binds the alivc_download_view_layout screen, whose FrameLayout root holds a RecyclerView list,
 * edit controls and an included empty-state layout. bind looks up each required child in a fixed
 * order and throws, naming the first missing id. For the included empty view, it calls
 * AlivcLayoutEmptyViewBinding.bind to get a nested binding. Callers reach the empty view's parts
 * through the alivcLayoutEmptyView field rather than as direct fields here.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcDownloadViewLayoutBinding implements ViewBinding {
  /**
   * Typed as FrameLayout; bind casts the root only when constructing, after every lookup has
   * succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, not a view; its getRoot is the child found under
   * R.id.alivc_layout_empty_view.
   */
  @NonNull
  public final AlivcLayoutEmptyViewBinding alivcLayoutEmptyView;

  @NonNull
  public final CheckBox checkboxAllSelect;

  @NonNull
  public final RecyclerView downloadListView;

  @NonNull
  public final ImageView ivCloseEdit;

  @NonNull
  public final ImageView ivDownloadDelete;

  @NonNull
  public final RelativeLayout rlDownloadManagerContent;

  @NonNull
  public final RelativeLayout rlDownloadManagerEdit;

  @NonNull
  public final RelativeLayout rlDownloadManagerEditDefault;

  @NonNull
  public final RelativeLayout rlDownloadManagerEditLayout;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvEdit;

  /**
   * Reached only from bind, after every child, including the nested empty-view binding, has been
   * found.
   */
  private AlivcDownloadViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AlivcLayoutEmptyViewBinding alivcLayoutEmptyView,
      @NonNull CheckBox checkboxAllSelect, @NonNull RecyclerView downloadListView,
      @NonNull ImageView ivCloseEdit, @NonNull ImageView ivDownloadDelete,
      @NonNull RelativeLayout rlDownloadManagerContent,
      @NonNull RelativeLayout rlDownloadManagerEdit,
      @NonNull RelativeLayout rlDownloadManagerEditDefault,
      @NonNull RelativeLayout rlDownloadManagerEditLayout, @NonNull TextView tvDeleteAll,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.alivcLayoutEmptyView = alivcLayoutEmptyView;
    this.checkboxAllSelect = checkboxAllSelect;
    this.downloadListView = downloadListView;
    this.ivCloseEdit = ivCloseEdit;
    this.ivDownloadDelete = ivDownloadDelete;
    this.rlDownloadManagerContent = rlDownloadManagerContent;
    this.rlDownloadManagerEdit = rlDownloadManagerEdit;
    this.rlDownloadManagerEditDefault = rlDownloadManagerEditDefault;
    this.rlDownloadManagerEditLayout = rlDownloadManagerEditLayout;
    this.tvDeleteAll = tvDeleteAll;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDownloadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDownloadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_download_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDownloadViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alivc_layout_empty_view;
      View alivcLayoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (alivcLayoutEmptyView == null) {
        break missingId;
      }
      // The nested bind runs its own checks. If the included layout lacks one of its children,
      // that call throws naming the nested id, and the checks below never run.
      AlivcLayoutEmptyViewBinding binding_alivcLayoutEmptyView = AlivcLayoutEmptyViewBinding.bind(alivcLayoutEmptyView);

      id = R.id.checkbox_all_select;
      CheckBox checkboxAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAllSelect == null) {
        break missingId;
      }

      id = R.id.download_list_view;
      RecyclerView downloadListView = ViewBindings.findChildViewById(rootView, id);
      if (downloadListView == null) {
        break missingId;
      }

      id = R.id.iv_close_edit;
      ImageView ivCloseEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseEdit == null) {
        break missingId;
      }

      id = R.id.iv_download_delete;
      ImageView ivDownloadDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadDelete == null) {
        break missingId;
      }

      id = R.id.rl_download_manager_content;
      RelativeLayout rlDownloadManagerContent = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadManagerContent == null) {
        break missingId;
      }

      id = R.id.rl_download_manager_edit;
      RelativeLayout rlDownloadManagerEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadManagerEdit == null) {
        break missingId;
      }

      id = R.id.rl_download_manager_edit_default;
      RelativeLayout rlDownloadManagerEditDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadManagerEditDefault == null) {
        break missingId;
      }

      id = R.id.rl_download_manager_edit_layout;
      RelativeLayout rlDownloadManagerEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadManagerEditLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Passes the nested binding in place of the raw included view.
      return new AlivcDownloadViewLayoutBinding((FrameLayout) rootView, binding_alivcLayoutEmptyView,
          checkboxAllSelect, downloadListView, ivCloseEdit, ivDownloadDelete,
          rlDownloadManagerContent, rlDownloadManagerEdit, rlDownloadManagerEditDefault,
          rlDownloadManagerEditLayout, tvDeleteAll, tvEdit);
    }
    // getResourceName maps the stored numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
