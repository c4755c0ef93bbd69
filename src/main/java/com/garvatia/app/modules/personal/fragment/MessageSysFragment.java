/*
 * Lists the user's letters, fetched with getNewImItemList. The list reloads each time the fragment
 * resumes or becomes visible again. showLetters copies the items into the list the adapter shows.
 * When no item is unread, it also clears the cached user's private-message flag and badge 2 on the
 * host MessageActivity. Tapping a row opens ChatActivity for that letter's sender.
 */
package com.garvatia.app.modules.personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseFragment2;
import cache.LocationCache;
import decoration.DividerDecoration;
import app.messages.LetterItem;
import app.messages.NodeListMessage;
import app.remote2.ApiServiceImpl;
import app.remote2.GrpcObserver;
import app.util.AppLog;
import app.util.JsonUtils;
import app.util.ToastUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvatia.app.R;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.personal.ChatActivity;
import com.garvatia.app.modules.personal.MessageActivity;
import com.garvatia.app.widgets.adapter.LetterAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageSysFragment extends BaseFragment2 {

  @BindView(R.id.ryv_content)
  RecyclerView ryvContent;
  /**
   * The same list instance is given to LetterAdapter; showLetters refills it in place.
   */
  private List<LetterItem> letters;
  private LetterAdapter letterAdapter;

  private void loadLetters() {
    if (user != null) {
      compositeDisposable.add(ApiServiceImpl.getInstance()
          .getNewImItemList()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeWith(new GrpcObserver<NodeListMessage>(context) {
            @Override
            public void onBusinessError(String message, String data) {
              ToastUtil.showToastMessage(context, data);
            }

            @Override
            public void onData(NodeListMessage nodeListMessage) {
              AppLog.logError("getIMItemCount---" + JsonUtils.toJson(nodeListMessage.getNodesList()));
              showLetters(nodeListMessage.getNodesList());
            }
          }));
    }
  }

  public static MessageSysFragment newInstance() {
    return new MessageSysFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.frag;
  }

  /**
   * The list is replaced in full on each call. The badge is cleared only when no item is unread.
   * For example, [read, unread] leaves the flag and the badge set, while [read, read] or an empty
   * list clears both.
   */
  private void showLetters(List<LetterItem> letterItems) {
    letters.clear();
    for (LetterItem letterItem : letterItems) {
      letters.add(letterItem);
    }

    ryvContent.getAdapter().notifyDataSetChanged();

    if (letters.isEmpty()) {
      letterAdapter.setEmptyView(R.layout.desc_empty_content);
    }

    boolean hasUnread = false;
    for  (LetterItem letterItem : letterItems) {
      if (letterItem.isUnread()) {
        hasUnread = true;
        break;
      }
    }

    if (!hasUnread) {
      // The other tab may have saved its own flag since this one read the user.
      user = LocationCache.getUser();
      user.setUnReadPrivateMsg(false);
      LocationCache.saveUser(user);
      ((MessageActivity)context).clearBadge(2);
    }
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    letters = new ArrayList<>();
    ryvContent.setLayoutManager(new LinearLayoutManager(getContext()));
    letterAdapter = new LetterAdapter(context, letters);
    ryvContent.setAdapter(letterAdapter);
    ryvContent.addItemDecoration(
        new DividerDecoration.DividerBuilder(context).colorResId(R.color.white).sizeResId(R.dimen.dp_6).build());
    letterAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // ChatActivity receives a User built only from the letter's id, name and avatar, under the
        // "user" extra.
        LetterItem letter = letters.get(position);
        User oUser = new User();
        oUser.setUserId(letter.getUserId());
        oUser.setUserName(letter.getUserName());
        oUser.setAvatar(letter.getAvatar());
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("user", oUser);
        startActivity(intent);
      }
    });
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      loadLetters();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    loadLetters();
  }
}
