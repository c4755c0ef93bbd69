/*
 * Binds payout-account rows: an icon, a label chosen from the platform type, and the account text,
 * which is masked when present and replaced by a bind prompt when empty. The default checkbox is
 * registered for child clicks, so taps on it reach the adapter's child-click listener; its ticked
 * state comes from the item.
 */
package com.garvatia.app.widgets.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

import app.util.ChatTextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.R;
import com.garvatia.app.model.entity.AccountInfo;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<AccountInfo, BaseViewHolder> {
    public AccountAdapter(List<AccountInfo> data) {
        super(R.layout.item_account, data);
        addChildClickViewIds(R.id.cb_default);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountInfo item) {
        holder.setImageResource(R.id.iv_image, item.getImageRes())
                .setText(R.id.tv_name, platformLabel(item.getPlatformType()))
                .setText(R.id.tv_account, !TextUtils.isEmpty(item.getAccount()) ? ChatTextUtils.maskAccount(item.getAccount()) : "去绑定");
        CheckBox checkBox = holder.getView(R.id.cb_default);
        checkBox.setChecked(item.isDefault());
    }

    /**
     * Types 1 and 2 have their own labels; every other value, 0 included, falls back to the bank
     * card label.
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
