/*
 * Binds the voice-change panel layout. The constructor maps the views, keeps the
 * audio_effect_recyclerview view, and schedules a first bind. setViewModel stores the model, marks
 * it dirty, notifies observers of BR.viewModel and requests a rebind. executeBindings only clears
 * the dirty flags, because no view takes a value from the model.
 */
package com.aliyun.svideo.editor.clip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.editor.clip.R;
import com.aliyun.svideo.editor.clip.audioeffect.AudioEffectPanelViewModel;
import com.aliyun.svideo.editor.effect.BR;

/**
 * Binding of <code>ugsv_editor_clip_audio_effect_panel.xml</code>, the voice-change panel. Its layout binds no view to an
 * expression; the panel fills the list from the view model itself.
 */
public class UgsvEditorClipAudioEffectPanelBinding extends ViewDataBinding {
  /**
   * Puts the recycler view in slot 1 of the array that mapBindings fills.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.audio_effect_recyclerview, 1);
  }

  @NonNull
  public final RecyclerView audioEffectRecyclerview;

  @Bindable
  protected AudioEffectPanelViewModel mViewModel;

  /**
   * 0x1 the view model changed, 0x2 a full rebind.
   */
  private long mDirtyFlags = -1L;

  public UgsvEditorClipAudioEffectPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the size of that array; it must be larger than the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private UgsvEditorClipAudioEffectPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.audioEffectRecyclerview = (RecyclerView) bindings[1];
    // Clears the root's layout tag once the views are mapped; setRootTag then stores this binding
    // on the root.
    root.setTag(null);
    setRootTag(root);
    // Sets the full-rebind flag so that the first executeBindings runs.
    invalidateAll();
  }

  public void setViewModel(@Nullable AudioEffectPanelViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // OR keeps a pending full rebind (0x2) set alongside 0x1.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Nullable
  public AudioEffectPanelViewModel getViewModel() {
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
      // True from construction until executeBindings has run.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The call is accepted only for the viewModel id; any other id returns false with nothing
    // stored.
    if (BR.viewModel == variableId) {
      setViewModel((AudioEffectPanelViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing in the layout reads the model, so the bind only clears the flags.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }
}
