package com.aliyun.svideo.editor.common.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the editor's panels: built with its data-binding layout (getLayoutId) inflated into it,
 * whose binding it keeps in mDataBinding.
 */
public abstract class BasePanelView<VB extends ViewDataBinding> extends FrameLayout {
    protected VB mDataBinding;

    public BasePanelView(Context context) {
        super(context);
        initView(context);
    }

    protected abstract int getLayoutId();

    /**
     * Subclasses call this first, then look up their views.
     */
    public void initView(Context context) {
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true);
    }
}
