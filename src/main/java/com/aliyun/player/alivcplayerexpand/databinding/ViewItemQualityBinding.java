package com.aliyun.player.alivcplayerexpand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.aliyun.player.alivcplayerexpand.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout view_item_quality.xml file.
 */
public final class ViewItemQualityBinding implements ViewBinding {
  /** The root view of this binding. */
  private final RadioButton rootView;
  
  /**
   * No child views are bound; the layout's root RadioButton is the whole binding.
   */
  private ViewItemQualityBinding(RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  public RadioButton getRoot() {
    return rootView;
  }

  /**
   * Inflates ViewItemQualityBinding layout.
   *
   * @param inflater The inflater to use.
   * @return The inflated binding.
   */
  public static ViewItemQualityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates ViewItemQualityBinding layout.
   *
   * @param inflater The inflater to use.
   * @param parent The parent view to inflate within.
   * @param attachToParent Whether to attach the inflated view to the parent.
   * @return The inflated binding.
   */
  public static ViewItemQualityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the RadioButton itself is returned; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.view_item_quality, parent, false);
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
  public static ViewItemQualityBinding bind(View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the view is not a RadioButton.
    return new ViewItemQualityBinding((RadioButton) rootView);
  }
}
