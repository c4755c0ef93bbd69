/*
 * Wraps the view tree of the alivc_dialog_trackinfo layout: a FrameLayout root holding one
 * required radio group. The inflate overloads build the tree and pass it to bind, which either
 * finds radio_group_track_info or throws an exception naming that id. Any buttons inside the group
 * are not bound as fields here.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.aliyun.player.alivcplayerexpand.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlivcDialogTrackinfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only bound child. Anything placed inside it must be reached through the group itself.
   */
  @NonNull
  public final RadioGroup radioGroupTrackInfo;

  private AlivcDialogTrackinfoBinding(@NonNull FrameLayout rootView,
      @NonNull RadioGroup radioGroupTrackInfo) {
    this.rootView = rootView;
    this.radioGroupTrackInfo = radioGroupTrackInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogTrackinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the layout's root parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogTrackinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root. A true attachToParent
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.alivc_dialog_trackinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogTrackinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.radio_group_track_info;
      RadioGroup radioGroupTrackInfo = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTrackInfo == null) {
        break missingId;
      }

      // Reached only when the group is found. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new AlivcDialogTrackinfoBinding((FrameLayout) rootView, radioGroupTrackInfo);
    }
    // The only id that can reach this point is radio_group_track_info, so the message always ends
    // with its package:id/radio_group_track_info name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
