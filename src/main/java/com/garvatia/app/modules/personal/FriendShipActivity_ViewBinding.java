/*
 * Connects FriendShipActivity's three annotated view fields to views under the given root and
 * routes back-arrow clicks to onViewClicked; unbind clears all of this and may run only once.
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

public class FriendShipActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call throws.
     */
    private FriendShipActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View backView;

    public FriendShipActivity_ViewBinding(FriendShipActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        View backView = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(backView, R.id.iv_back, "field 'iv_back'", ImageView.class);
        this.backView = backView;
        // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ryvContent = Utils.findRequiredViewAsType(source, R.id.ryv_content, "field 'ryvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FriendShipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tvTitle = null;
        target.ryvContent = null;

        // Detaching the listener stops the view from referring to the activity.
        backView.setOnClickListener(null);
        this.backView = null;
    }
}
