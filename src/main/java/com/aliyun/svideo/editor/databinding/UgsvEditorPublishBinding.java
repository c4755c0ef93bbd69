/*
 * Declares the data-binding base for the publish screen, holding final references to an action
 * bar, a spacer view, a rounded image, three text views and a description field, plus a protected
 * view model reference. The static inflate and bind methods delegate to ViewDataBinding with
 * layout ugsv_editor_publish and a binding component. They use DataBindingUtil's default component
 * unless a caller supplies another through a deprecated overload. setViewModel is abstract, so a
 * subclass decides how a model is stored and applied to the views.
 */
package com.aliyun.svideo.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.aio.avbaseui.widget.AVActionBar;
import com.aliyun.svideo.editor.R;
import com.aliyun.svideo.editor.common.widget.RoundedRectangleImageView;
import com.aliyun.svideo.editor.publish.PublishViewModel;

public abstract class UgsvEditorPublishBinding extends ViewDataBinding {
  @NonNull
  public final AVActionBar avBaseTitle;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RoundedRectangleImageView ugsvEditorPic;

  @NonNull
  public final TextView ugsvEditorPicSelect;

  @NonNull
  public final TextView ugsvEditorPublicBtn;

  @NonNull
  public final TextView ugsvEditorPublicTextCounter;

  @NonNull
  public final EditText ugsvEditorPublishDesc;

  /**
   * Read by getViewModel. This class never assigns it, so it stays null unless a subclass or code
   * in the same package stores a model.
   */
  protected PublishViewModel mViewModel;

  protected UgsvEditorPublishBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AVActionBar avBaseTitle, @NonNull View emptyView,
      @NonNull RoundedRectangleImageView ugsvEditorPic, @NonNull TextView ugsvEditorPicSelect,
      @NonNull TextView ugsvEditorPublicBtn, @NonNull TextView ugsvEditorPublicTextCounter,
      @NonNull EditText ugsvEditorPublishDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avBaseTitle = avBaseTitle;
    this.emptyView = emptyView;
    this.ugsvEditorPic = ugsvEditorPic;
    this.ugsvEditorPicSelect = ugsvEditorPicSelect;
    this.ugsvEditorPublicBtn = ugsvEditorPublicBtn;
    this.ugsvEditorPublicTextCounter = ugsvEditorPublicTextCounter;
    this.ugsvEditorPublishDesc = ugsvEditorPublishDesc;
  }

  public abstract void setViewModel(@Nullable PublishViewModel viewModel);

  @Nullable
  public PublishViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UgsvEditorPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, the same as calling inflate with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UgsvEditorPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UgsvEditorPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding for the given component. With
    // attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<UgsvEditorPublishBinding>inflateInternal(inflater, R.layout.ugsv_editor_publish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UgsvEditorPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UgsvEditorPublishBinding>inflateInternal(inflater, R.layout.ugsv_editor_publish, null, false, component);
  }

  public static UgsvEditorPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UgsvEditorPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the protected ViewDataBinding.bind, which finds the binding for this
    // view by layout id and component.
    return (UgsvEditorPublishBinding)bind(component, view, R.layout.ugsv_editor_publish);
  }
}
