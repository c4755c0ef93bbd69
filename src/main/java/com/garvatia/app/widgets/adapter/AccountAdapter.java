package com.garvatia.app.widgets.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

import app.util.ChatTextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.model.entity.AccountInfo;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<AccountInfo, BaseViewHolder> {
    public AccountAdapter(List<AccountInfo> data) {
        super(2131558752, data);
        // The default checkbox is registered so its taps reach the adapter's child-click listener.
        addChildClickViewIds(2131362269);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountInfo item) {
        holder.setImageResource(2131362773, item.getImageRes())
                .setText(2131363735, platformLabel(item.getPlatformType()))
                .setText(2131363611, !TextUtils.isEmpty(item.getAccount()) ? ChatTextUtils.maskAccount(item.getAccount()) : "去绑定");
        CheckBox checkBox = holder.getView(2131362269);
        // Set on every bind because recycled rows keep the previous state.
        checkBox.setChecked(item.isDefault());
    }

    /**
     * Only 1 and 2 have their own labels. Any other type, including 0, shows the bank card label.
     */
    private String platformLabel(int type) {
        switch (type) {
            case 1:
                return "支付宝";
            case 2:
                return "微信";
            default:
                return "银行卡";
        }
    }
}
