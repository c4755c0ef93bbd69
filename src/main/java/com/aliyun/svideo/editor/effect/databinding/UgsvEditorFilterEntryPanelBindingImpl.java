/*
 * Concrete binding for the filter entry panel: the constructor maps the inflated view tree into
 * the root layout, the included action bar binding and the recycler view, then marks everything
 * dirty. Setters and invalidation set bits in mDirtyFlags and request a rebind; executeBindings
 * later reads and clears those bits and passes the view model's action bar view model to the
 * included binding. Changes reported by the included binding arrive through onFieldChange under
 * local field id 0.
 */
package com.aliyun.svideo.editor.effect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.editor.common.databinding.PanelActionBarBinding;
import com.aliyun.svideo.editor.effect.BR;

/**
 * This binding is composed of <code>panel_action_bar.xml</code><br>
 * and <code>ugsv_editor_filter_entry_panel.xml</code>.
 */
public class UgsvEditorFilterEntryPanelBindingImpl extends UgsvEditorFilterEntryPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) includes panel_action_bar, whose binding is stored in slot 1 of the
        // three-slot array filled by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"panel_action_bar"},
                new int[]{1},
                new int[]{com.aliyun.svideo.editor.common.R.layout.panel_action_bar});
        // The recycler view is found by id and stored in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.aliyun.svideo.editor.effect.R.id.video_filter_recyclerview, 2);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Bit 0x1 marks an action bar change, 0x2 a new view model and 0x4 a full invalidation;
     * invalidateAll in the constructor overwrites this initial value.
     */
    private long mDirtyFlags = -1L;

    public UgsvEditorFilterEntryPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UgsvEditorFilterEntryPanelBindingImpl(DataBindingComponent bindingComponent,
                                                  View root,
                                                  Object[] bindings) {
        // One local field is observed: id 0, the included action bar, handled in onFieldChange.
        super(bindingComponent, root, 1
                , (PanelActionBarBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        setContainedBinding(this.actionBar);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.aliyun.svideo.editor.filter.VideoFilterEntryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aliyun.svideo.editor.filter.VideoFilterEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setter called while bindings run
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aliyun.svideo.editor.filter.VideoFilterEntryViewModel viewModel = mViewModel;
        com.aliyun.svideo.editor.common.panel.viewmodel.ActionBarViewModel viewModelActionBarViewModel = null;
        // Mask 0x6 matches a new view model or a full invalidation; an action bar change alone
        // (0x1) does not pass the view model again. For example, right after construction the
        // flags are 0x4, so the first pass sets the action bar view model.
        if ((dirtyFlags & 0x6L) != 0) {
            // read viewModel.actionBarViewModel
            if (viewModel != null) {
                // With a null view model, the action bar receives null.
                viewModelActionBarViewModel = viewModel.getActionBarViewModel();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionBar.setViewModel(viewModelActionBarViewModel);
        }
        // Runs the included binding's pending work after its view model has been set above.
        executeBindingsOn(actionBar);
    }

    private boolean onChangeActionBar(PanelActionBarBinding ActionBar, int fieldId) {
        // Only whole-object change notifications set the 0x1 bit; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((PanelActionBarBinding) object, fieldId);
        }
        return false;
    }

}
