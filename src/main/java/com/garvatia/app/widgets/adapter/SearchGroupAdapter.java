/*
 * Renders search results as a list of titled groups. Each row holds its own nested RecyclerView,
 * and the group's type picks that list's layout, decoration, inner adapter and tap behaviour. The
 * city, user and marker lists are handed in once at construction and shared by reference with the
 * inner adapters, so every row of a given type shows the same list. The keyword is only stored by
 * setKeyword and is passed to the inner adapter when a row binds. It must therefore be set before
 * binding, and a change reaches a row only when that row binds again. Taps lead to MainActivity, a
 * profile screen, or the post and task detail screens.
 */
package com.garvatia.app.widgets.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cache.LocationCache;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.R;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.discover.PostDetailV2Activity;
import com.garvatia.app.modules.discover.TaskDetailV2Activity;
import com.garvatia.app.modules.personal.PersonalActivity;
import com.garvatia.app.widgets.BorderStyleProvider;
import com.garvatia.app.widgets.GridSpacingDecoration;

import decoration.DividerDecoration;

import java.util.List;

import app.messages.Record;
import app.messages.SearchGroup;

public class SearchGroupAdapter extends BaseQuickAdapter<SearchGroup, BaseViewHolder> {
    private Context context;
    private List<MapMarker> markers;
    private List<Record> cities;
    private List<Record> users;
    private String keyword;

    public SearchGroupAdapter(Context context, List<SearchGroup> data, List<Record> cities, List<Record> users, List<MapMarker> markers) {
        super(R.layout.item_search_group_view, data);
        this.context = context;
        this.markers = markers;
        this.cities = cities;
        this.users = users;
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchGroup ifoGroup) {
        holder.setText(R.id.tv_group_name, ifoGroup.getTitle());
        // 1: cities, 2: users, 3 and 4: posts and tasks
        switch (ifoGroup.getType()) {
            // Each bind replaces the layout manager and creates a new inner adapter; only the
            // decoration, added once, stays on a recycled row.
            case 1:
                RecyclerView recyclerView = holder.getView(R.id.rv_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // With nested scrolling off, the inner list takes no part in nested scrolling with
                // its parent, so scrolling is left to the outer list.
                recyclerView.setNestedScrollingEnabled(false);
                // A recycled row already has its decoration.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new DividerDecoration.DividerBuilder(context)
                            .colorResId(R.color.line_color)
                            .sizeResId(R.dimen.divider_line_height)
                            .build());
                }

                final SearchItemCityAdapter adapter = new SearchItemCityAdapter(context, cities);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // The index is checked against the shared list, which may have changed
                        // since the row bound, and an index past its end is ignored. The context
                        // must be a MainActivity, or the cast throws.
                        if (i < cities.size()) {
                            String str = cities.get(i).getTitle();
                            ((MainActivity) context).searchDiscover(str);
                        }
                    }
                });
                // The keyword is applied after setAdapter, and the notify that follows redraws any
                // inner rows already bound so they pick it up.
                adapter.setKeyword(keyword);
                recyclerView.getAdapter().notifyDataSetChanged();
                break;
            case 2:
                RecyclerView recyclerViewPost = holder.getView(R.id.rv_list);
                LinearLayoutManager layoutPost = new LinearLayoutManager(context);
                // Users are laid out sideways in a single row instead of stacking vertically.
                layoutPost.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerViewPost.setLayoutManager(layoutPost);
                recyclerViewPost.setNestedScrollingEnabled(false);
                if (recyclerViewPost.getItemDecorationCount() == 0) {
                    recyclerViewPost.addItemDecoration(new BorderStyleProvider(context));
                }
                final SearchItemUserAdapter adapterPost = new SearchItemUserAdapter(context, users);
                recyclerViewPost.setAdapter(adapterPost);
                adapterPost.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                        if (i < users.size()) {
                            Intent intent;
                            // A user record carries the user id as its count. Tapping another user
                            // opens their profile with the userId extra.
                            // Tapping the current user goes to MainActivity with toFragment 2
                            // instead. A current user must be cached here.
                            if(users.get(i).getCount() != LocationCache.getUser().getUserId()) {
                                intent = new Intent(context, PersonalActivity.class);
                                intent.putExtra("userId", users.get(i).getCount());
                            } else {
                                intent = new Intent(context, MainActivity.class);
                                intent.putExtra("toFragment", 2);
                            }
                            context.startActivity(intent);
                        }
                    }
                });
                adapterPost.setKeyword(keyword);
                recyclerViewPost.getAdapter().notifyDataSetChanged();
                break;
            case 3:
            case 4:
                RecyclerView recyclerViewGroup = holder.getView(R.id.rv_list);
                // Three columns, and the same three goes to the spacing decoration so its spacing
                // follows the grid.
                recyclerViewGroup.setLayoutManager(new GridLayoutManager(context, 3));
                if (recyclerViewGroup.getItemDecorationCount() == 0) {
                    recyclerViewGroup.addItemDecoration(new GridSpacingDecoration(context, 3, 5, true));
                }
                recyclerViewGroup.setNestedScrollingEnabled(false);
                // The inner adapter gets the markers field rather than a list from the group, so
                // type 3 and type 4 rows show the same markers.
                final PostAdapter adapterGroup = new PostAdapter(context, this.markers);
                recyclerViewGroup.setAdapter(adapterGroup);
                adapterGroup.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        if (i < markers.size()) {

                            MapMarker marker = markers.get(i);
                            if (marker != null) {
                                Intent intent;
                                // A marker with a non-empty task id opens the task screen, and an
                                // empty or null task id opens the post screen. In both cases the
                                // whole marker is passed as the marker extra.
                                if (!TextUtils.isEmpty(marker.getTaskId())) {
                                    intent = new Intent(context, TaskDetailV2Activity.class);
                                } else {
                                    intent = new Intent(context, PostDetailV2Activity.class);
                                }
                                intent.putExtra("marker", marker);
                                context.startActivity(intent);
                            }
                        }
                    }
                });
                adapterGroup.setKeyword(keyword);
                recyclerViewGroup.getAdapter().notifyDataSetChanged();
                break;
        }

    }

    /**
     * Only stores the keyword; groups pick it up at their next bind, so a notify is needed to
     * refresh rows already on screen.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
