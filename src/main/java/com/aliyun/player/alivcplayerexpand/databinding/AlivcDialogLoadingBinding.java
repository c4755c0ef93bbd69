/*
 * Wraps the view tree of the alivc_dialog_loading layout in typed, final references. Both inflate
 * methods build the tree and pass its root to bind. bind looks up the three required child views
 * by id and then either builds the binding or throws an exception that names the first view it
 * could not find. The private constructor only stores what bind found, so a binding always holds
 * every view.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlivcDialogLoadingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingPbar;

  @NonNull
  public final TextView netSpeed;

  private AlivcDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingLayout, @NonNull ProgressBar loadingPbar,
      @NonNull TextView netSpeed) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.loadingPbar = loadingPbar;
    this.netSpeed = netSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to resolve the layout root's layout
    // parameters against, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout
    // parameters from it while the attach is done by hand. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.alivc_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_pbar;
      ProgressBar loadingPbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingPbar == null) {
        break missingId;
      }

      id = R.id.net_speed;
      TextView netSpeed = ViewBindings.findChildViewById(rootView, id);
      if (netSpeed == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new AlivcDialogLoadingBinding((LinearLayout) rootView, loadingLayout, loadingPbar,
          netSpeed);
    }
    // For example, if only loading_pbar is absent, id still holds R.id.loading_pbar here, so the
    // message ends with that view's full resource name in the package:id/loading_pbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
