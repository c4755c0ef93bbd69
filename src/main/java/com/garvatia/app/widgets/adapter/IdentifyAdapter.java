/*
 * Shows verification rows whose icon, status label and checkbox state all follow the item's auth
 * status. The item's image array holds state icons by index: 0 for verified, 2 for under review
 * and 1 for every other status.
 */
package com.garvatia.app.widgets.adapter;

import android.widget.CheckBox;

import com.aliyun.auiplayerapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.model.entity.Identify;

import java.util.List;

public class IdentifyAdapter extends BaseQuickAdapter<Identify, BaseViewHolder> {

    public IdentifyAdapter(List<Identify> data) {
        super(R.layout.item_identify, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Identify item) {
        int statusRes;
        String description;
        boolean check;
        int authStatus = item.getAuthStatus();

        // Statuses 1 and 3 tick the checkbox, so a row under review looks ticked like a verified
        // one; status 2, status 4 and unknown values stay unticked. Status 3 reads index 2, so the
        // icon array needs three entries for it, and every other status needs at least two.
        switch (authStatus) {
            case 1:
                statusRes = item.getImageRes()[0];
                description = "已认证";
                check = true;
                break;
            case 2:
                statusRes = item.getImageRes()[1];
                description = "审核失败";
                check = false;
                break;
            case 3:
                statusRes = item.getImageRes()[2];
                description = "审核中";
                check = true;
                break;
            case 4:
                statusRes = item.getImageRes()[1];
                description = "待缴费";
                check = false;
                break;
            default:
                statusRes = item.getImageRes()[1];
                description = "未认证";
                check = false;
                break;
        }

        holder.setText(R.id.tv_title, item.getName())
                .setText(R.id.cb_status, description)
                .setImageResource(R.id.iv_image, statusRes);

        // The checkbox only displays state: with focus and clicks turned off, a tap cannot toggle
        // it away from the value derived from the status.
        CheckBox permission = holder.getView(R.id.cb_status);
        permission.setFocusable(false); // 禁止获取焦点
        permission.setClickable(false); // 禁止点击
        permission.setChecked(check);
    }
}
