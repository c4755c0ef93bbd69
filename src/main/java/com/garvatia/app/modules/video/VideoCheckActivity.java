/*
 * Shows the user's posts that are blocked or still being checked, in a vertical list with
 * dividers. initView creates one list, gives it to the adapter and then calls loadVideoList, which
 * fetches the posts and refills that same list on the main thread. An empty result switches the
 * adapter to an empty view, and server errors are only logged.
 */
package com.garvatia.app.modules.video;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppLog;
import app.util.JsonUtils;

import app.base2.BaseActivity2;

import app.remote2.GrpcObserver;
import app.remote2.ServiceClientImpl;

import app.messages.ItemBatch;
import app.messages.VideoCheckItem;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import decoration.DividerDecoration;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.widgets.adapter.VideoCheckAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoCheckActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ryv_video_check)
    RecyclerView ryvVideoCheck;

    private VideoCheckAdapter adapter;

    /**
     * The same list object is held by the adapter, so it is refilled in place and never replaced.
     */
    private List<VideoCheckItem> videoList;

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_check;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("审核状态");
        videoList = new ArrayList<>();
        ryvVideoCheck.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets videoList itself, which is why loadVideoList changes its contents and
        // then notifies.
        adapter = new VideoCheckAdapter(context, videoList);
        ryvVideoCheck.setAdapter(adapter);
        ryvVideoCheck.addItemDecoration(new DividerDecoration.DividerBuilder(context)
                .colorResId(R.color.color_gray)
                .sizeResId(R.dimen.div).build());

        loadVideoList();
    }

    private void loadVideoList() {
        // Runs the request on the io scheduler and handles the result on the main thread, where
        // the adapter can be updated.
        compositeDisposable.add(ServiceClientImpl.getInstance().getBlockedOrCheckingPosts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<ItemBatch>(context) {
            @Override
            public void onData(ItemBatch result) {
                AppLog.logError("getVideoList:" + JsonUtils.toJson(result));
                // Clearing before addAll replaces the previous contents rather than appending to
                // them.
                videoList.clear();
                videoList.addAll(result.getItemsList());
                adapter.notifyDataSetChanged();
                // The empty view is set only when no items came back.
                if (videoList.isEmpty()) {
                    adapter.setEmptyView(R.layout.empty_view_no_data);
                }
            }

            @Override
            public void onBusinessError(String code, String message) {
                // Errors are only logged; the list keeps whatever it showed before.
                AppLog.logError("msg---->" + message);
            }

        }));
    }

}
