/*
 * Shows a user's follow, friend or fans list in a RecyclerView and, on a tap, either opens that
 * user's page or returns the user to the caller. initView reads the intent extras "type", "userId"
 * and "isAt", sets the title, creates the one friends list the adapter shares, then calls getData.
 * getData picks the request from type, maps the response to Friend objects on an IO thread, and on
 * the main thread refills the shared list and refreshes the adapter. Each subscription is added to
 * the inherited compositeDisposable.
 */
package com.garvatia.app.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseActivity2;
import app.messages.IntResponse;
import app.messages.UserInfo;
import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.AppLog;
import app.util.JsonUtils;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.model.entity.Friend;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.widgets.adapter.FriendshipAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class FriendShipActivity extends BaseActivity2 {
    /**
     * Request kind from the "type" extra: "follow", "friend" or "fans"; any other value loads the
     * friend list and leaves the title as the layout set it.
     */
    private String type;
    /**
     * The single instance handed to FriendshipAdapter in initView; it must be changed in place,
     * not reassigned, or the adapter keeps showing the old list.
     */
    private List<Friend> friends;
    /**
     * Whose list is loaded; stays 0 when the caller passes no "userId" extra.
     */
    private int userId;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ryv_content)
    RecyclerView ryvContent;

    // if true, pick a friend and return it as the result;
    // else open the clicked friend's personal page
    private boolean pickForResult = false;

    /**
     * Sends the picked user back as RESULT_OK with extras "userId" and "userName", then closes;
     * reached only in pick mode.
     */
    private void returnFriendResult(Friend frnd) {
        Intent intent = new Intent();
        intent.putExtra("userId", frnd.getUserId());
        intent.putExtra("userName", frnd.getUserName());
        setResult(RESULT_OK, intent);
        finish();
    }

    public void getData() {
        // The dialog shown here is dismissed in both onData and onBusinessError.
        showLoadingDialog();
        Observable<IntResponse> obser = null;
        // The default case repeats the "friend" request, so an unrecognised type still loads the
        // friend list.
        switch (type) {
            case "follow":
                obser = ApiServiceImpl2.getInstance().getFollowList(userId);
                break;
            case "friend":
                obser = ApiServiceImpl2.getInstance().getFriendList(userId);
                break;
            case "fans":
                obser = ApiServiceImpl2.getInstance().getFansList(userId);
                break;
            default:
                obser = ApiServiceImpl2.getInstance().getFriendList(userId);
                break;
        }
        // Both the request and the mapping run on the IO scheduler; results switch to the main
        // thread because onData touches the adapter.
        Disposable disposable = obser.subscribeOn(Schedulers.io()).map(new Function<IntResponse, List<Friend>>() {
            @Override
            public List<Friend> apply(IntResponse response) throws Exception {
                // A new list is built here, off the main thread; onData swaps it into the list the
                // adapter holds.
                List<Friend> friends = new ArrayList<>();
                List<UserInfo> result = response.getUsersList();
                // Only id, name and avatar are copied per user; an empty users list gives an empty
                // result, which clears the screen.
                for (UserInfo pu : result) {
                    Friend f = new Friend();
                    f.setUserId(pu.getUserId());
                    f.setUserName(pu.getUserName());
                    f.setAvatar(pu.getAvatar());
                    friends.add(f);
                }
                return friends;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GrpcObserver<List<Friend>>(context) {
            @Override
            public void onData(List<Friend> data) {
                //加载数据
                AppLog.logError("getData:" + JsonUtils.toJson(data));
                // The adapter keeps this instance, so it is refilled in place and fully refreshed.
                friends.clear();
                friends.addAll(data);
                ryvContent.getAdapter().notifyDataSetChanged();
                dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(String code, String message) {
                dismissLoadingDialog();
                ToastUtil.showToastMessage(context, message);
            }
        });
        // Added to compositeDisposable, which holds this activity's subscriptions.
        compositeDisposable.add(disposable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friendship;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back arrow is routed here, and it simply closes the activity.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle bundle) {
        //解析传递过来的数据
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
            // A title is set only for the three known types.
            switch (type) {
                case "follow":
                    tvTitle.setText("关注");
                    break;
                case "friend":
                    tvTitle.setText("互粉");
                    break;
                case "fans":
                    tvTitle.setText("粉丝");
                    break;
            }

        }

        if (getIntent().hasExtra("userId"))
            userId = getIntent().getIntExtra("userId", 0);

        // A true "isAt" extra switches the tap handler into pick mode.
        if (getIntent().hasExtra("isAt"))
            pickForResult = getIntent().getBooleanExtra("isAt", false);

        // Created before the adapter so both hold the same instance; getData fills it later.
        friends = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ryvContent.setLayoutManager(layoutManager);
        BaseQuickAdapter<Friend, BaseViewHolder> quickAdapter = new FriendshipAdapter(context, friends);
        // 1 is DividerItemDecoration's vertical orientation, matching the vertical
        // LinearLayoutManager.
        ryvContent.addItemDecoration(new DividerItemDecoration(context, 1));
        ryvContent.setAdapter(quickAdapter);
        quickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps whose position is past the end of friends are ignored.
                if (position < friends.size()) {
                    Friend clicked = friends.get(position);
                    if (pickForResult) {
                        returnFriendResult(clicked);
                    } else {
                        Intent intent;
                        // Another user opens PersonalActivity for that id; the signed-in user (the
                        // inherited user field) opens MainActivity with "toFragment" 2 instead.
                        if (clicked.getUserId() != user.getUserId()) {
                            intent = new Intent(context, PersonalActivity.class);
                            intent.putExtra("userId", clicked.getUserId());
                        } else {
                            intent = new Intent(context, MainActivity.class);
                            intent.putExtra("toFragment", 2);
                        }
                        context.startActivity(intent);
                    }
                }
            }
        });
        // Loads once, after the adapter and click listener are attached.
        getData();
    }
}
