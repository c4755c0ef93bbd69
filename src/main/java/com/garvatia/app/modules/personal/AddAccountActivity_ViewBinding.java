/*
 * Connects AddAccountActivity's three view fields to views in the given layout by id, and routes
 * clicks on iv_back to onViewClicked through ButterKnife's debouncing listener. A required view
 * that is missing makes the constructor throw, with the description string in the message. unbind
 * reverses this by nulling the fields and detaching the listener, and it may be called only once.
 */
package com.garvatia.app.modules.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.auiplayerapp.R;

public class AddAccountActivity_ViewBinding implements Unbinder {
    private AddAccountActivity target;

    /**
     * Kept only so unbind can remove the click listener from the back view.
     */
    private View backView;

    public AddAccountActivity_ViewBinding(final AddAccountActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.ryvAccount = Utils.findRequiredViewAsType(source, R.id.ryv_account, "field 'ryvAccount'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddAccountActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.ryvAccount = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
