/*
 * Binds the alivc_marquee_view layout, a RelativeLayout root with one required TextView,
 * tv_content. bind casts the root, looks up the text view and throws naming tv_content when it is
 * missing. The root is exposed both by getRoot and as marqueeRoot.
 */
package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.player.alivcplayerexpand.R;

public final class AlivcMarqueeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the cast root rather than found by id.
   */
  @NonNull
  public final RelativeLayout marqueeRoot;

  @NonNull
  public final TextView tvContent;

  private AlivcMarqueeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout marqueeRoot, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.marqueeRoot = marqueeRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcMarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcMarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_marquee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcMarqueeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before tv_content is
      // looked up.
      RelativeLayout marqueeRoot = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new AlivcMarqueeViewBinding((RelativeLayout) rootView, marqueeRoot, tvContent);
    }
    // Reached only when tv_content is missing, so id names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
