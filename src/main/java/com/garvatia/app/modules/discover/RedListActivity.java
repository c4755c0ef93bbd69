/*
 * Shows a read-only list of red-packet ranks and turns avatar taps into navigation. initView
 * copies the rows from the intent into redRanks and gives that list to the adapter. The click
 * listener reads the same list by position.
 */
package com.garvatia.app.modules.discover;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.auiplayerapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvatia.app.model.entity.RedRank;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.personal.PersonalActivity;
import com.garvatia.app.widgets.adapter.RewardRankAdapter;

import java.util.ArrayList;
import java.util.List;

import app.base2.BaseActivity2;

/**
 * Red-packet ranking of a post: the rows handed in as the Serializable "redRankList" extra, in the
 * order given. Tapping an avatar opens that user's page, or the personal tab for your own.
 */
public class RedListActivity extends BaseActivity2 {

    /**
     * Starts empty and is filled once in initView; it stays empty when the extra is missing.
     */
    private List<RedRank> redRanks;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("红包排名");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        redRanks = new ArrayList<>();
        // A missing extra gives null; the check below then leaves the list empty and the screen
        // shows no rows.
        List<RedRank> list = (List<RedRank>) getIntent().getSerializableExtra("redRankList");
        if (list != null) {
            redRanks.addAll(list);
        }
        RecyclerView ryvRedRank = findViewById(R.id.ryv_red_rank);
        ryvRedRank.setLayoutManager(new LinearLayoutManager(context));
        RewardRankAdapter adapter = new RewardRankAdapter(context, redRanks);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the avatar child is handled; any other child click does nothing.
                if (view.getId() == R.id.iv_feed_avg) {
                    int userId = redRanks.get(position).getUserId();
                    Intent intent;
                    // Compares with the signed-in user held by BaseActivity2: another user's id
                    // goes to PersonalActivity as "userId", while your own id opens MainActivity
                    // with "toFragment" set to 2.
                    if (userId != user.getUserId()) {
                        intent = new Intent(context, PersonalActivity.class);
                        intent.putExtra("userId", userId);
                    } else {
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("toFragment", 2);
                    }
                    startActivity(intent);
                }
            }
        });
        ryvRedRank.setAdapter(adapter);
    }
}
