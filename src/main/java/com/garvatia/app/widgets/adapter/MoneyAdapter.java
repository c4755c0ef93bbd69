package com.garvatia.app.widgets.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.R;
import com.garvatia.app.model.entity.Money;

import java.util.List;

/**
 * Shows selectable face-value amounts. Each checkbox is registered for child clicks, so taps reach
 * the adapter's child-click listener, and its ticked state comes from the item.
 */
public class MoneyAdapter extends BaseQuickAdapter<Money, BaseViewHolder> {

    public MoneyAdapter(List<Money> data) {
        super(R.layout.item_money, data);
        addChildClickViewIds(R.id.cb_money);
    }

    @Override
    protected void convert(BaseViewHolder holder, Money item) {
        // 动态生成金额文本，单位 '元' 另起一行
        String moneyVal = (int) item.getFaceValue() + "\n元";
        SpannableString spannable = new SpannableString(moneyVal);
        // 数字放大到 1.5 倍，'元'保持原样不缩放
        spannable.setSpan(new RelativeSizeSpan(1.5f), 0, spannable.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.cb_money, spannable);
        CheckBox cb = holder.getView(R.id.cb_money);
        cb.setChecked(item.isChecked());
    }
}
