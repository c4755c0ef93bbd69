/*
 * Binds the publish page's layout to its views and its PublishViewModel. The constructor pulls the
 * root and seven views with ids out of the inflated tree, passes the seven views to the
 * superclass, and marks the whole binding dirty. Setting the view model sets the 0x1 bit and asks
 * for a rebind, and executeBindings clears every bit. mDirtyFlags is shared between these calls,
 * so each read or write of it locks on the binding itself.
 */
package com.aliyun.svideo.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.aliyun.aio.avbaseui.widget.AVActionBar;
import com.aliyun.svideo.editor.R;
import com.aliyun.svideo.editor.common.widget.RoundedRectangleImageView;
import com.aliyun.svideo.editor.effect.BR;
import com.aliyun.svideo.editor.publish.PublishViewModel;

/**
 * Binding of <code>ugsv_editor_publish.xml</code>. Its views are only looked up: the layout binds
 * none of them to an expression, so executeBindings has nothing to write.
 */
public class UgsvEditorPublishBindingImpl extends UgsvEditorPublishBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, which
   * has no id here, so slots 1 to 7 must match the order in which the constructor casts them.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.av_base_title, 1);
    sViewsWithIds.put(R.id.empty_view, 2);
    sViewsWithIds.put(R.id.ugsv_editor_pic, 3);
    sViewsWithIds.put(R.id.ugsv_editor_pic_select, 4);
    sViewsWithIds.put(R.id.ugsv_editor_public_btn, 5);
    sViewsWithIds.put(R.id.ugsv_editor_public_text_counter, 6);
    sViewsWithIds.put(R.id.ugsv_editor_publish_desc, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * 0x1 the view model changed, 0x2 a full rebind.
   */
  private long mDirtyFlags = -1L;

  public UgsvEditorPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots are the root plus the seven entries of sViewsWithIds, so adding an id means
    // raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private UgsvEditorPublishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 says the binding observes no local fields, which matches onFieldChange ignoring every
    // change.
    super(bindingComponent, root, 0
        , (AVActionBar) bindings[1]
        , (View) bindings[2]
        , (RoundedRectangleImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (EditText) bindings[7]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared once mapping has read it, and setRootTag then stores this
    // binding on the root, so the binding can later be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a full rebind pending, so the first pass of pending bindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment, not OR: a pending 0x1 becomes 0x2, because a full rebind covers it.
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
    // Only the viewModel id (1) is taken. Any other id, _all (0) included, changes nothing and
    // returns false.
    if (BR.viewModel == variableId) {
      setViewModel((PublishViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable PublishViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // OR keeps a full rebind that is already pending: 0x2 | 0x1 gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
