/*
 * Binds MainFragment's view fields and its two click handlers from a source view, then undoes
 * both. The clear and search buttons get DebouncingOnClickListener wrappers that forward to
 * target.onClick. The views are kept in clearView and searchView so unbind can detach the
 * listeners after nulling the fields. Every lookup is required, so a missing or mistyped view
 * throws in the constructor.
 */
package com.garvatia.app.modules;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.video.R;
import com.garvatia.app.widgets.view.CustomRadioButton;

public class MainFragment_ViewBinding implements Unbinder {
    private MainFragment target;

    private View clearView;
    private View searchView;

    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        target.rgTop = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'rgTop'", RadioGroup.class);
        target.cbSearch = Utils.findRequiredViewAsType(source, R.id.cb_search, "field 'cbSearch'", CheckBox.class);
        target.rbMine = Utils.findRequiredViewAsType(source, R.id.tv_tab_mine, "field 'rbMine'", CustomRadioButton.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // One lookup serves both the ivClear field and its click handler, and castView then checks
        // the type.
        View view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        clearView = view;
        // The debouncing wrapper drops a repeat click that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rbDiscover = Utils.findRequiredViewAsType(source, R.id.tv_tab_demo, "field 'rbDiscover'", CustomRadioButton.class);
        target.rbCollect = Utils.findRequiredViewAsType(source, R.id.tv_tab_user_store, "field 'rbCollect'", CustomRadioButton.class);
        target.rbTask = Utils.findRequiredViewAsType(source, R.id.tv_tab_task, "field 'rbTask'", CustomRadioButton.class);
        // btn_search has no field, only a click handler.
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainFragment target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgTop = null;
        target.cbSearch = null;
        target.rbMine = null;
        target.llSearch = null;
        target.etSearch = null;
        target.ivClear = null;
        target.rbDiscover = null;
        target.rbCollect = null;
        target.rbTask = null;

        // Detaching the listeners drops the wrappers' references to the fragment, which they hold
        // through the final target parameter.
        clearView.setOnClickListener(null);
        clearView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
