/*
 * Fills BillActivity's eight view fields from the given layout by id. iv_back, iv_last and iv_next
 * get debouncing click listeners that all call the same onViewClicked(View), which tells them
 * apart by id. A required view that is missing makes the lookup throw, naming the field in the
 * message. unbind nulls every field, detaches all three listeners, and throws if the bindings were
 * already cleared.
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

public class BillActivity_ViewBinding implements Unbinder {
    private BillActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners; views without
     * listeners need no such reference.
     */
    private View backView;
    private View lastView;
    private View nextView;

    public BillActivity_ViewBinding(final BillActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        backView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives while a previous
        // one is still being handled. The clicked view is passed on so onViewClicked can switch on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onViewClicked'");
        target.ivLast = Utils.castView(view, R.id.iv_last, "field 'ivLast'", ImageView.class);
        lastView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tvLast'", TextView.class);
        target.tvNow = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'tvNow'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ryvBill = Utils.findRequiredViewAsType(source, R.id.ryv_bill, "field 'ryvBill'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BillActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tvTitle = null;
        target.ivLast = null;
        target.tvLast = null;
        target.tvNow = null;
        target.tvNext = null;
        target.ivNext = null;
        target.ryvBill = null;

        // Detaching the listeners stops the views from calling back into the activity after
        // unbind.
        backView.setOnClickListener(null);
        backView = null;
        lastView.setOnClickListener(null);
        lastView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
