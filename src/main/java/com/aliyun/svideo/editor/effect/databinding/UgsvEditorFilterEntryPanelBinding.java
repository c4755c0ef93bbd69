package com.aliyun.svideo.editor.effect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding;
import com.aliyun.svideo.editor.effect.R;
import com.aliyun.svideo.editor.filter.VideoFilterEntryViewModel;

/**
 * This binding is composed of <code>panel_action_bar.xml</code><br>
 * and <code>ugsv_editor_filter_entry_panel.xml</code>.
 */
public abstract class UgsvEditorFilterEntryPanelBinding extends ViewDataBinding {
    //CHECKSTYLE:OFF
  @NonNull
  public final PanelActionBarBinding actionBar;
  @NonNull
  public final RecyclerView videoFilterRecyclerview;
    //CHECKSTYLE:ON
  @Bindable
  protected VideoFilterEntryViewModel mViewModel;

  //CHECKSTYLE:OFF
  protected UgsvEditorFilterEntryPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PanelActionBarBinding actionBar, RecyclerView videoFilterRecyclerview) {
    // The local field count tells the base class how many observed fields to track; the
    // implementation passes 1, for the included action bar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.videoFilterRecyclerview = videoFilterRecyclerview;
  }
  //CHECKSTYLE:ON

  /**
   * This binding is composed of <code>panel_action_bar.xml</code><br>
   * and <code>ugsv_editor_filter_entry_panel.xml</code>.
   */
  @NonNull
  public static UgsvEditorFilterEntryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so binding adapters registered through
    // DataBindingUtil.setDefaultComponent apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This binding is composed of <code>panel_action_bar.xml</code><br>
   * and <code>ugsv_editor_filter_entry_panel.xml</code>.
   */
  @NonNull
  public static UgsvEditorFilterEntryPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This binding is composed of <code>panel_action_bar.xml</code><br>
   * and <code>ugsv_editor_filter_entry_panel.xml</code>.
   */
  @NonNull
  public static UgsvEditorFilterEntryPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This binding is composed of <code>panel_action_bar.xml</code><br>
   * and <code>ugsv_editor_filter_entry_panel.xml</code>.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static UgsvEditorFilterEntryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view and the
    // view is not added to it.
    return ViewDataBinding.<UgsvEditorFilterEntryPanelBinding>inflateInternal(inflater, R.layout.ugsv_editor_filter_entry_panel, root, attachToRoot, component);
  }

  /**
   * This binding is composed of <code>panel_action_bar.xml</code><br>
   * and <code>ugsv_editor_filter_entry_panel.xml</code>.
   *
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static UgsvEditorFilterEntryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes get no LayoutParams until the view is added
    // to a container.
    return ViewDataBinding.<UgsvEditorFilterEntryPanelBinding>inflateInternal(inflater, R.layout.ugsv_editor_filter_entry_panel, null, false, component);
  }

  /**
   * This binding is composed of <code>panel_action_bar.xml</code><br>
   * and <code>ugsv_editor_filter_entry_panel.xml</code>.
   *
   * @deprecated Use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static UgsvEditorFilterEntryPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root inflated from ugsv_editor_filter_entry_panel; this
    // binding looks up its views from that layout.
    return ViewDataBinding.<UgsvEditorFilterEntryPanelBinding>bind(component, view, R.layout.ugsv_editor_filter_entry_panel);
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so views update on the
   * next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable VideoFilterEntryViewModel viewModel);

  /**
   * Null until setViewModel is called, or when it was given null.
   */
  @Nullable
  public VideoFilterEntryViewModel getViewModel() {
    return mViewModel;
  }
}
