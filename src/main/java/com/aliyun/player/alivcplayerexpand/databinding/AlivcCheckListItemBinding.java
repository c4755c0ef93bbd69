/*
 * Binds the alivc_check_list_item layout, whose LinearLayout root is also exposed as
 * bottomDialogListItem, together with its type and value TextViews. inflate creates the layout and
 * passes the root to bind. bind checks each required child in turn and builds the holder only when
 * both are found; otherwise it throws with the resource name of the first id that was missing.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcCheckListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout bottomDialogListItem;

  public final TextView bottomDialogListItemType;

  public final TextView bottomDialogListItemValue;

  private AlivcCheckListItemBinding(LinearLayout rootView, LinearLayout bottomDialogListItem,
      TextView bottomDialogListItemType, TextView bottomDialogListItemValue) {
    this.rootView = rootView;
    this.bottomDialogListItem = bottomDialogListItem;
    this.bottomDialogListItemType = bottomDialogListItemType;
    this.bottomDialogListItemValue = bottomDialogListItemValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AlivcCheckListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlivcCheckListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, and any adding happens next, so getRoot on the
    // result returns the inflated view either way.
    View root = inflater.inflate(R.layout.alivc_check_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlivcCheckListItemBinding bind(View rootView) {
    // A missing view breaks out with its id, which is named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      LinearLayout bottomDialogListItem = (LinearLayout) rootView;

      id = R.id.bottom_dialog_list_item_type;
      TextView bottomDialogListItemType = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogListItemType == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_list_item_value;
      TextView bottomDialogListItemValue = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogListItemValue == null) {
        break missingId;
      }

      return new AlivcCheckListItemBinding((LinearLayout) rootView, bottomDialogListItem,
          bottomDialogListItemType, bottomDialogListItemValue);
    }
    // Example: if the type view is found but the value view is null, id is left at
    // bottom_dialog_list_item_value, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
