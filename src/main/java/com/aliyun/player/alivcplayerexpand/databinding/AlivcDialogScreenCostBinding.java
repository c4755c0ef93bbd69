/*
 * Wraps the view tree of the alivc_dialog_screen_cost layout in typed, final references: a frame
 * layout, two image views, a recycler view and two text views under a LinearLayout root. The
 * inflate overloads create the tree and always finish in bind. bind resolves the six ids in a
 * fixed order and either constructs the binding or throws an exception that names the first id it
 * could not find. The recycler view is handed over as found, with no adapter or layout manager set
 * here.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlivcDialogScreenCostBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout. The cast in bind ties this type to the layout's
   * root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmSearchState;

  @NonNull
  public final ImageView imgSearchState;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Returned as found. The caller must supply any adapter and layout manager before it shows
   * items.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The id tv_action_title is also resolved by AlivcDialogMoreBinding. Each bind searches only
   * under the root it is given, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvSearchStateName;

  private AlivcDialogScreenCostBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fmSearchState, @NonNull ImageView imgSearchState,
      @NonNull ImageView ivRefresh, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvActionTitle, @NonNull TextView tvSearchStateName) {
    this.rootView = rootView;
    this.fmSearchState = fmSearchState;
    this.imgSearchState = imgSearchState;
    this.ivRefresh = ivRefresh;
    this.recyclerview = recyclerview;
    this.tvActionTitle = tvActionTitle;
    this.tvSearchStateName = tvSearchStateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogScreenCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the layout root's own layout parameters
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogScreenCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root. The manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alivc_dialog_screen_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogScreenCostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The six lookups stop at the first null. Because fm_search_state is checked first, a layout
    // missing it is reported under that id even if later views are also absent.
    missingId: {
      id = R.id.fm_search_state;
      FrameLayout fmSearchState = ViewBindings.findChildViewById(rootView, id);
      if (fmSearchState == null) {
        break missingId;
      }

      id = R.id.img_search_state;
      ImageView imgSearchState = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchState == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_state_name;
      TextView tvSearchStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStateName == null) {
        break missingId;
      }

      // Reached only after every lookup returns a view. A root that is not a LinearLayout makes
      // the cast throw ClassCastException.
      return new AlivcDialogScreenCostBinding((LinearLayout) rootView, fmSearchState, imgSearchState,
          ivRefresh, recyclerview, tvActionTitle, tvSearchStateName);
    }
    // getResourceName expands the failing id into a package:id/name string, for example ending in
    // id/iv_refresh when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
