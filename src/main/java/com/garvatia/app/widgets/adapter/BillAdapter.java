/*
 * Binds bill history rows: a title, a signed amount coloured by flow direction, a formatted
 * creation time and an icon chosen by bill type.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.util.TimeUtils;

import com.aliyun.video.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.utils.image.ImageUtils;

import java.text.DecimalFormat;
import java.util.List;

import app.messages.Item2;

public class BillAdapter extends BaseQuickAdapter<Item2, BaseViewHolder> {
    private Context context;

    public BillAdapter(Context context, List<Item2> data) {
        super(R.layout.item_bill, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Item2 item) {
        // Flow type 1 counts as income, shown with a plus sign in green; every other value gets a
        // minus sign in red.
        boolean increment = (item.getFlowType() == 1);
        String sign = increment ? "+" : "-";
        // The "0.00" pattern always prints two decimals, so for income an amount of 5 shows
        // "+5.00" and 0.5 shows "+0.50".
        String amountText = sign + new DecimalFormat("0.00").format(item.getAmount());
        holder.setText(com.aliyun.auiplayerapp.R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_amount, amountText);
        holder.setTextColor(R.id.tv_amount, context.getResources().getColor(increment ? R.color.green : R.color.red));
        holder.setText(R.id.tv_time, TimeUtils.formatMonthDayTime(item.getCreateTime().getSeconds()));
        int iconRes = getIconRes(item.getBillType());
        ImageView iv = holder.getView(R.id.civ_avatar);
        ImageUtils.loadResource(context, iconRes, iv);
    }

    /**
     * Bill types 2 and 3 have their own icons; any other code gets the coin icon.
     */
    private int getIconRes(int billTypeCode) {
        switch (billTypeCode) {
            case 2:
                return R.drawable.ic_bill_redpack;
            case 3:
                return R.drawable.ic_bill_cash;
            default:
                return R.drawable.ic_bill_coin;
        }
    }
}
