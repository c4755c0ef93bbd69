/*
 * Binds an item layout with a FrameLayout root to typed fields for its two icons and its
 * device-name text. inflate builds the view tree and passes its root to bind, which must find each
 * child by ID before the private constructor stores them. A missing child ends in a
 * NullPointerException naming its resource.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class ItemScreenCostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgConnectState;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final FrameLayout llDfmItem;

  @NonNull
  public final TextView tvDeviceName;

  private ItemScreenCostBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgConnectState,
      @NonNull ImageView imgIcon, @NonNull FrameLayout llDfmItem,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.imgConnectState = imgConnectState;
    this.imgIcon = imgIcon;
    this.llDfmItem = llDfmItem;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; passing false keeps the returned view the item root
    // that bind expects, and the addView below attaches only when asked, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_screen_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenCostBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.img_connect_state;
      ImageView imgConnectState = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectState == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The root itself serves as llDfmItem, so it is cast rather than searched for; a root that
      // is not a FrameLayout throws ClassCastException here, before the last lookup runs.
      FrameLayout llDfmItem = (FrameLayout) rootView;

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ItemScreenCostBinding((FrameLayout) rootView, imgConnectState, imgIcon,
          llDfmItem, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
