package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout ratetype_item.xml file.
 */
public final class RatetypeItemBinding implements ViewBinding {
  /** The root view of this binding. */
  private final TextView rootView;
  
  /**
   * No child views are bound; the layout's root TextView is the whole binding.
   */
  private RatetypeItemBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates RatetypeItemBinding layout.
   *
   * @param inflater The inflater to use.
   * @return The inflated binding.
   */
  public static RatetypeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates RatetypeItemBinding layout.
   *
   * @param inflater The inflater to use.
   * @param parent The parent view to inflate within.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return The inflated binding.
   */
  public static RatetypeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ratetype_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specified view to a new instance.
   *
   * @param rootView The root view of the view to bind.
   * @return The binding for the given view.
   */
  public static RatetypeItemBinding bind(View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView", rather
    // than failing later without a name.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the view is not a TextView, for example one inflated from
    // another layout.
    return new RatetypeItemBinding((TextView) rootView);
  }
}
