/*
 * Shows the cache screen from the activity_cache layout, sets its title in initView, and closes
 * itself when the back view is clicked.
 */
package com.garvatia.app.modules.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;

import app.base2.BaseActivity2;

public class CacheActivity extends BaseActivity2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_discover)
    TextView tvDiscover;
    @BindView(R.id.tv_letter)
    TextView tvLetter;


    /**
     * CacheActivity_ViewBinding sends clicks on all three ids here. Only the back id is matched,
     * and it finishes the activity.
     */
    @OnClick({R.id.iv_back, R.id.ll_discover, R.id.ll_letter})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("清理缓存");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cache;
    }
}
