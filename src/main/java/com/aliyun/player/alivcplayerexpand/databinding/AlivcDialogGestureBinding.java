/*
 * Binds the alivc_dialog_gesture layout, a LinearLayout root holding an ImageView and a TextView.
 * inflate creates the tree and passes it to bind, which finds both children by id and returns the
 * holder, or throws with the resource name of the first missing one.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcDialogGestureBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView gestureImage;

  public final TextView gestureText;

  private AlivcDialogGestureBinding(LinearLayout rootView, ImageView gestureImage,
      TextView gestureText) {
    this.rootView = rootView;
    this.gestureImage = gestureImage;
    this.gestureText = gestureText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AlivcDialogGestureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlivcDialogGestureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With the null parent from inflate(inflater), the root gets no parent layout params. With a
    // parent, attaching is done by hand below and needs parent non-null.
    View root = inflater.inflate(R.layout.alivc_dialog_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlivcDialogGestureBinding bind(View rootView) {
    // A missing view breaks out with its id, which is named in the exception.
    int id;
    missingId: {
      id = R.id.gesture_image;
      ImageView gestureImage = ViewBindings.findChildViewById(rootView, id);
      if (gestureImage == null) {
        break missingId;
      }

      id = R.id.gesture_text;
      TextView gestureText = ViewBindings.findChildViewById(rootView, id);
      if (gestureText == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type fails with ClassCastException only
      // after both lookups succeed.
      return new AlivcDialogGestureBinding((LinearLayout) rootView, gestureImage, gestureText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
