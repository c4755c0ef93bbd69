/*
 * Binds the five MainActivity view fields from a source view by id and type, and clears them
 * again. Every lookup is required, so a missing or mistyped view fails in the constructor.
 */
package com.garvatia.app.modules;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.video.R;
import com.garvatia.app.widgets.view.CustomRadioButton;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rb_bottom_group, "field 'rgBottom'", RadioGroup.class);
        target.rbMain = Utils.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'rbMain'", CustomRadioButton.class);
        target.rbCamera = Utils.findRequiredViewAsType(source, R.id.tv_tab_post, "field 'rbCamera'", CustomRadioButton.class);
        target.rbMe = Utils.findRequiredViewAsType(source, R.id.tv_tab_account, "", CustomRadioButton.class);
        target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // unbind works only once; a second call throws because target was cleared on the first,
        // and the activity's view fields are null afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rgBottom = null;
        target.rbMain = null;
        target.rbCamera = null;
        target.rbMe = null;
        target.lineBottom = null;
    }
}
