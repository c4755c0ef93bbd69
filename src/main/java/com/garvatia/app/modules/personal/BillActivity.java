/*
 * Shows the bill list for one calendar month and lets the user step backwards or forwards one
 * month at a time. year and month hold the selected period. shiftMonth updates them, rewrites the
 * three month labels and calls loadBills, which fetches that month's items and refills the list
 * shared with BillAdapter. initView sets the current month and must attach the adapter before its
 * first shiftMonth call, because the load callback casts and uses the RecyclerView's adapter.
 */
package com.garvatia.app.modules.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseActivity2;
import app.messages.Item2;
import app.messages.ItemListMessage;
import app.remote2.GrpcObserver;
import app.remote2.SettingsServiceImpl;
import app.util.AppLog;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.widgets.adapter.BillAdapter;

import decoration.DividerDecoration;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

// 账单页面，按月查看
public class BillActivity extends BaseActivity2 {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_last)
    ImageView ivLast;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_now)
    TextView tvNow;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.ryv_bill)
    RecyclerView ryvBill;

    /**
     * month is kept in 1..12, not Calendar's 0-based range; shiftMonth holds it there and carries
     * overflow into year.
     */
    private int year;
    private int month;

    private List<Item2> bills;

    /**
     * Wraps by one step only, so delta must be -1, 0 or 1. From January, -1 gives 0, which becomes
     * December of the previous year; from December, +1 gives 13, which becomes January of the next
     * year.
     */
    private void shiftMonth(int delta) {
        month += delta;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        tvNow.setText(year + "  " + month + "月");
        // The neighbour labels show the month without a year: month 1 shows 12 on the left, and
        // month 12 shows 1 on the right.
        tvLast.setText(month < 2 ? 12+"月":month-1+"月");
        tvNext.setText(month > 11 ? 1 + "月" : month+1+"月");
        loadBills();
    }

    public void loadBills() {
        // The loading dialog is dismissed on both the data path and the business-error path.
        showLoadingDialog();
        compositeDisposable.add(
                SettingsServiceImpl.getInstance()
                        .getBillList(year, month)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new GrpcObserver<ItemListMessage>(context) {
                            @Override
                            public void onData(ItemListMessage itemListMessage) {
                                AppLog.logError("BillList--->"+itemListMessage.getItemsCount());
                                // The list is refilled in place rather than replaced; BillAdapter
                                // was built over this same list object in initView.
                                bills.clear();
                                bills.addAll(itemListMessage.getItemsList());
                                BillAdapter billAdapter = (BillAdapter) ryvBill.getAdapter();
                                billAdapter.notifyDataSetChanged();
                                // The empty layout is attached only when the month has no items.
                                if (bills.isEmpty()) {
                                    billAdapter.setEmptyView(R.layout.layout_empty);
                                }
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onBusinessError(String code, String message) {
                                dismissLoadingDialog();
                                ToastUtil.showToastMessage(context, message);
                            }
                        })
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    /**
     * Only the arrow images change the month; tv_last and tv_next are labels with no click
     * handling.
     */
    @OnClick({R.id.iv_back, R.id.iv_last, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_last: {
                shiftMonth(-1);
                break;
            }
            case R.id.iv_next:
                shiftMonth(1);
                break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("账单");
        final Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        //Calendar的月份是从0开始的
        month = calendar.get(Calendar.MONTH)+1;
        bills = new ArrayList<>();
        ryvBill.setLayoutManager(new LinearLayoutManager(this));
        BillAdapter billAdapter = new BillAdapter(context, bills);
        ryvBill.setAdapter(billAdapter);
        ryvBill.addItemDecoration(new DividerDecoration.DividerBuilder(this)
                .colorResId(R.color.divider)
                .sizeResId(R.dimen.divider_height)
                .build());

        // A zero shift draws the labels for the current month and loads its bills without moving.
        shiftMonth(0);
    }

}
