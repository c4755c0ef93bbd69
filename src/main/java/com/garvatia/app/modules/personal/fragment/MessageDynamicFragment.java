/*
 * Shows the user's dynamic messages in a RecyclerView and refreshes them each time the fragment
 * resumes or becomes visible again. Each load converts the server's items into MessageDynamic
 * objects inside the list the adapter displays. It then marks the cached user's dynamic messages
 * as read and clears badge 1 on the host, which must be a MessageActivity. Tapping a row opens a
 * profile, a task detail or a post detail. Tapping an avatar opens either the user's own tab in
 * MainActivity or that person's profile.
 */
package com.garvatia.app.modules.personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseFragment2;
import cache.LocationCache;
import decoration.DividerDecoration;
import app.messages.DynamicMessageItem;
import app.messages.RecordList;
import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import app.util.AppLog;
import app.util.JsonUtils;
import app.util.TimeUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvatia.app.R;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.model.entity.MessageDynamic;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.discover.PostDetailV2Activity;
import com.garvatia.app.modules.discover.TaskDetailV2Activity;
import com.garvatia.app.modules.personal.MessageActivity;
import com.garvatia.app.modules.personal.PersonalActivity;
import com.garvatia.app.widgets.adapter.DynamicAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageDynamicFragment extends BaseFragment2 {

  @BindView(R.id.ryv_content)
  RecyclerView ryvContent;
  /**
   * The same list instance is given to DynamicAdapter in initView; bindDynamics changes it in
   * place so the adapter sees each refresh.
   */
  private List<MessageDynamic> dynamics;
  private DynamicAdapter dynamicAdapter;

  /**
   * Does nothing without a user. It fetches on the IO scheduler and handles the result on the main
   * thread. The subscription is added to compositeDisposable.
   */
  private void loadDynamics() {
    if (user != null) {
      compositeDisposable.add(ApiServiceImpl2.getInstance()
          .getContentDynamic(0, 50)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeWith(new GrpcObserver<RecordList>(context) {
            @Override
            public void onBusinessError(String message, String data) {
              
            }

            @Override
            public void onData(RecordList recordList) {
              AppLog.logError(JsonUtils.toJson(recordList.getItemsList()));
              bindDynamics(recordList);
              // The other tab may have saved its own flag since this one read the user.
              user = LocationCache.getUser();
              user.setUnRead(false);
              LocationCache.saveUser(user);
              ((MessageActivity)context).clearBadge(1);
            }
          }));
    }
  }

  public static MessageDynamicFragment newInstance() {
    return new MessageDynamicFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.frag;
  }


  /**
   * Rebuilds the list from scratch on each call, so a reload never duplicates rows. createTime is
   * turned from epoch seconds into a month-day-time string.
   */
  private void bindDynamics(RecordList recordList) {
    dynamics.clear();
    for (DynamicMessageItem item : recordList.getItemsList()) {
      MessageDynamic dynamic = new MessageDynamic();
      dynamic.setId(item.getId());
      dynamic.setAmount(item.getAmount());
      dynamic.setContent(item.getContent());
      dynamic.setCreateTime(TimeUtils.formatMonthDayTime(item.getCreateTime().getSeconds()));
      dynamic.setImageURL(item.getImageUrl());
      dynamic.setPostId(item.getPostId());
      dynamic.setStatus(item.getStatus());
      dynamic.setTaskId(item.getTaskId());
      dynamic.setType(item.getType());
      dynamic.setUserHeadPic(item.getUserHeadPic());
      dynamic.setUserId(item.getUserId());
      dynamic.setUserName(item.getUserName());
      dynamics.add(dynamic);
    }

    // The RecyclerView's adapter is dynamicAdapter, so this redraws the rows from the rebuilt
    // list.
    ryvContent.getAdapter().notifyDataSetChanged();

    // An empty response shows the desc_empty_content layout in place of rows.
    if (dynamics.isEmpty()) {
      dynamicAdapter.setEmptyView(R.layout.desc_empty_content);
    }
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    dynamics = new ArrayList<>();
    ryvContent.setLayoutManager(new LinearLayoutManager(getContext()));
    dynamicAdapter = new DynamicAdapter(context, dynamics);
    ryvContent.setAdapter(dynamicAdapter);
    ryvContent.addItemDecoration(
        new DividerDecoration.DividerBuilder(context).colorResId(R.color.white).sizeResId(R.dimen.dp_6).build());
    dynamicAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bounds check ignores a tap on a position past the end of the list.
        if (position < dynamics.size()) {
          MessageDynamic dynamic = dynamics.get(position);
          if (dynamic != null) {
            Intent intent;
            // Type 6 opens the sender's profile. For any other type a MapMarker carries the post
            // id, task id and avatar. For example, a non-empty task id opens TaskDetailV2Activity,
            // and an empty one opens PostDetailV2Activity.
            if (dynamic.getType() == 6) {
              intent = new Intent(context, PersonalActivity.class);
              intent.putExtra("userId", dynamic.getUserId());
            } else {
              MapMarker marker = new MapMarker();
              marker.setId(dynamic.getPostId());
              marker.setTaskId(dynamic.getTaskId());
              marker.setAvatar(dynamic.getUserHeadPic());
              // 根据标记中的【任务id】，跳转到不同的详情页面
              if (!TextUtils.isEmpty(marker.getTaskId())) {
                intent = new Intent(context, TaskDetailV2Activity.class);
              } else {
                intent = new Intent(context, PostDetailV2Activity.class);
              }
              intent.putExtra("marker", marker);
            }
            startActivity(intent);
          }
        }
      }
    });

    dynamicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only avatar taps are handled here. Tapping your own avatar opens MainActivity with
        // toFragment 2; tapping anyone else's opens their PersonalActivity.
        if (view.getId() == R.id.civ_avatar) {
          if (position < dynamics.size()) {
            MessageDynamic dynamic = dynamics.get(position);
            if (dynamic != null) {
              Intent intent;
              if (dynamic.getUserId() == user.getUserId()) {
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("toFragment", 2);
              } else {
                intent = new Intent(context, PersonalActivity.class);
                intent.putExtra("userId", dynamic.getUserId());
              }
              startActivity(intent);
            }
          }
        }
      }
    });
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      loadDynamics();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    loadDynamics();
  }
}
