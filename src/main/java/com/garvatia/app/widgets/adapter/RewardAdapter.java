/*
 * Lists RedReward options as checkboxes labelled with their face value. Each bind resets the box
 * from isChecked. The owner receives cb_reward taps and must write the choice back to the
 * RedReward, then rebind, or the choice is lost when the row is recycled.
 */
package com.garvatia.app.widgets.adapter;

import android.widget.CheckBox;

import com.aliyun.video.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.model.entity.RedReward;

import java.util.List;

public class RewardAdapter extends BaseQuickAdapter<RedReward, BaseViewHolder> {

    public RewardAdapter(List<RedReward> data) {
        super(R.layout.item_reward, data);
        addChildClickViewIds(R.id.cb_reward);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedReward activity) {

        helper.setText(R.id.cb_reward, String.valueOf(activity.getFaceValue()));
        CheckBox checkBox = helper.getView(R.id.cb_reward);
        checkBox.setChecked(activity.isChecked());
    }

}
