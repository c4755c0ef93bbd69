/*
 * Shows a ranked list of users for one user id, either by day or by month, and opens a profile
 * when a row is tapped. newInstance puts the id and the RankType into the arguments, and initView
 * reads them back and sets up the list. Every resume or unhide calls loadRank to fetch the ranking
 * again. The response map is turned into RankInfo rows in rankList, the same list the adapter was
 * given, so the screen updates by clearing and refilling that list and then notifying the adapter.
 */
package com.garvatia.app.modules.personal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseFragment2;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvatia.app.R;
import com.garvatia.app.model.entity.RankInfo;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.personal.PersonalActivity;
import com.garvatia.app.widgets.adapter.RankAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.messages.AchievementListResponse;
import app.messages.LockRule;
import app.messages.RankEntry;

import io.reactivex.Observable;

import app.remote2.GrpcObserver;
import app.remote2.ServiceClientImpl;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppLog;

public class RankFragment extends BaseFragment2 {
   /**
    * Read from the "userId" argument; loadRank sends no request unless it is above 0.
    */
   private int userId;
   private RankType rankType;
   /**
    * Shared with RankAdapter, so it is changed in place and is only assigned in initView.
    */
   private List<RankInfo> rankList;
   private RankAdapter adapter;


   @BindView(R.id.ryv_rank)
   RecyclerView ryvRank;

   public enum RankType{
      DAY,
      MONTH
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_rank;
   }

   @Override
   protected void initView(Bundle savedInstanceState) {

      if (getArguments() != null) {
         userId = getArguments().getInt("userId");
         rankType = (RankType) getArguments().getSerializable("type");
      }

      rankList = new ArrayList();
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
      layoutManager.setSmoothScrollbarEnabled(true);
      layoutManager.setAutoMeasureEnabled(true);

      ryvRank.setHasFixedSize(true);
      ryvRank.setNestedScrollingEnabled(false);
      ryvRank.setLayoutManager(layoutManager);
      adapter = new RankAdapter(context, rankList);
      ryvRank.setAdapter(adapter);

      adapter.setOnItemClickListener(new OnItemClickListener() {
         @Override
         public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Intent intent;
            // Tapping another user's row, or any row when the inherited user is null, opens
            // PersonalActivity for that row's user. Tapping the row whose id matches user's id
            // opens MainActivity with toFragment 2 instead.
            if (user == null || rankList.get(position).getUserId() != user.getUserId()) {
               intent = new Intent(context, PersonalActivity.class);
               intent.putExtra("userId", rankList.get(position).getUserId());
            }else {
               intent = new Intent(context, MainActivity.class);
               intent.putExtra("toFragment",2);
            }
            context.startActivity(intent);
         }
      });
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      // Fragments switched by hide and show get no onResume, so the ranking is also reloaded
      // whenever the fragment becomes visible again.
      if (!hidden)
      loadRank();
   }

   @Override
   public void onResume() {
      super.onResume();
      loadRank();
   }

   private void loadRank() {
      AppLog.logError(rankType.name()+"获取排名--->"+userId);
      if (userId > 0) {
         Observable<AchievementListResponse> ob;
         // The default branch falls back to the daily list.
         switch (rankType) {
            case DAY:
               ob = ServiceClientImpl.getInstance().getAchievementListByDay(userId);
               break;
            case MONTH:
               ob = ServiceClientImpl.getInstance().getAchievementListByMonth(userId);
               break;
            default:
               ob = ServiceClientImpl.getInstance().getAchievementListByDay(userId);
               break;
         }

         // The request runs on the io scheduler and its result is delivered on the main thread,
         // where the list and adapter are touched; the subscription is kept in
         // compositeDisposable.
         compositeDisposable.add(ob.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GrpcObserver<AchievementListResponse>(context) {
            @Override
            public void onData(AchievementListResponse response) {
               onRankLoaded(response);
            }

            // A business error leaves the current rows as they are.
            @Override
            public void onBusinessError(String code, String message) {

            }
         }));
      }
   }

   private void onRankLoaded(AchievementListResponse response) {
      Map<Integer, RankEntry> ranks = response.getRanksMap();

      if (ranks != null) {
         AppLog.logError("--排名数量--->"+ranks.size());
         // Rows are rebuilt from scratch on each load, so repeated resumes do not append
         // duplicates.
         rankList.clear();
         // Each map key is the rank number. Rows are added sorted by key, since the map's own
         // iteration order is not the rank order.
         for (int key : new TreeMap<>(ranks).keySet()) {
            RankInfo rankInfo = new RankInfo();
            rankInfo.setAvatar(ranks.get(key).getAvatar());
            rankInfo.setNumber(key);
            rankInfo.setTipAmount(ranks.get(key).getTipAmount());
            rankInfo.setUserId(ranks.get(key).getUserId());
            rankInfo.setUserName(ranks.get(key).getUserName());
            LockRule rule = ranks.get(key).getLockRule();
            // The level pair comes from the lock rule; for example, level 3 with sub-level 2
            // becomes {3, 2}.
            int[] size = {rule.getLevel(), rule.getSubLevel()};
            rankInfo.setUserLevel(size);
            rankList.add(rankInfo);
         }
         ryvRank.getAdapter().notifyDataSetChanged();

         // Shows the empty layout when the response map had no entries.
         if(rankList.isEmpty()){
            adapter.setEmptyView(R.layout.layout_empty);
         }
      }

   }

   /**
    * The bundle keys "userId" and "type" must match the ones initView reads.
    */
   public static RankFragment newInstance(int userId, RankType type) {
      RankFragment fragment = new RankFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("userId", userId);
      bundle.putSerializable("type", type);
      fragment.setArguments(bundle);
      return fragment;
   }
}
