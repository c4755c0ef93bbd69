/*
 * Binds the panels' action bar layout. Since the layout has no views with ids, the constructor
 * maps nothing and only tags the root and schedules a first bind. setViewModel stores the model,
 * marks it dirty, notifies observers of BR.viewModel and requests a rebind. executeBindings just
 * clears the flags.
 */
package com.aliyun.svideo.editor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel;
import com.aliyun.svideo.editor.effect.BR;

/**
 * Binding of <code>panel_action_bar.xml</code>, the action bar included by the editor's panels.
 * Its layout binds no view to an expression, so only the view model is kept.
 */
public class PanelActionBarBinding extends ViewDataBinding {
  @Bindable
  protected ActionBarViewModel mViewModel;

  /**
   * 0x1 the view model changed, 0x2 a full rebind.
   */
  private long mDirtyFlags = -1L;

  public PanelActionBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 0 observable local fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0);
    root.setTag(null);
    // setRootTag stores this binding on the root after its layout tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable ActionBarViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // OR keeps a pending full rebind (0x2) set alongside 0x1.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Nullable
  public ActionBarViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment, not OR: a full rebind replaces any other pending flag.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The call is accepted only for the viewModel id; any other id returns false with nothing
    // stored.
    if (BR.viewModel == variableId) {
      setViewModel((ActionBarViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view takes a value from the model, so the bind only clears the flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this always reports no change.
    return false;
  }
}
