/*
 * Lets the user pick a city and returns it to the caller. The list opens with one header row that
 * shows the city from LocationCache, or a locating placeholder, in a three-column grid. Below it
 * come cities fetched from the server, with group titles drawn by SuspensionDecoration and an
 * IndexBar for jumping by letter. cities and items are filled in place, and refreshList rebuilds
 * items with the header first and then the cities. A tap on a city in either the header grid or
 * the main list calls finishWithCity.
 */
package com.garvatia.app.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.garvatia.app.model.entity.City;
import com.garvatia.app.model.entity.CityHeader;
import com.garvatia.app.model.entity.LocationInfo;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.HeaderRecyclerAndFooterWrapperAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

import app.messages.CityGroup;
import app.messages.CityItem;
import app.messages.CityListResponse;

import app.base2.BaseActivity2;

import app.remote2.GrpcObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.remote2.ServiceClientImpl;

import cache.LocationCache;

import decoration.DividerDecoration;

public class CityActivity extends BaseActivity2 {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_sidebar_hint)
    TextView tvSidebarHint;
    @BindView(R.id.ryv_city)
    RecyclerView ryvCity;
    @BindView(R.id.indexBar)
    IndexBar indexBar;

    //最顶部仅显示“定位城市”的Header
    private List<CityHeader> headers;
    //城市列表
    private List<City> cities;
    //城市适配器
    private HeaderRecyclerAndFooterWrapperAdapter cityAdapter;
    //数据源
    private List<BaseIndexPinyinBean> items;

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("所在地");

        // items, headers and cities are handed to the adapters, the decoration and the index bar,
        // and are later cleared and refilled rather than replaced.
        items = new ArrayList<>();
        headers = new ArrayList<>();
        cities = new ArrayList<>();

        //Header。定位城市信息
        LocationInfo locationInfo = LocationCache.getLocation();
        List<City> locationCities = new ArrayList<>();
        City locationCity = new City();
        // Without a cached location, the header shows a placeholder name. This City has no id or
        // coordinates, yet tapping it still returns it.
        if (locationInfo != null) {
            locationCity.setCityName(locationInfo.getCity());
        }
        else {
            locationCity.setCityName("定位中..");
        }
        locationCities.add(locationCity);
        // The CityHeader holds the single located city plus its section title and short index tag.
        headers.add(new CityHeader(locationCities, "定位城市", "定"));
        //add the headers
        items.addAll(headers);

        //Init the recyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ryvCity.setLayoutManager(layoutManager);
        //Adapter
        CommonAdapter<City> baseAdapter = new CommonAdapter<City>(context, R.layout.item_city, cities) {
            @Override
            public void convert(ViewHolder holder, City city) {
                holder.setText(R.id.tv_city, city.getCityName());
            }
        };
        // Long clicks return false, so they are not consumed.
        baseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                //item点击回调
                City city = (City) data;
                finishWithCity(city);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
                return false;
            }
        });
        cityAdapter = new HeaderRecyclerAndFooterWrapperAdapter(baseAdapter) {
            //数据绑定
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int virtualPos, int itemType, Object data) {
                //当前为HeaderView
                if (itemType == R.layout.item_city_header) {
                    //从data获取到当前的城市Header
                    CityHeader cityHeader = (CityHeader) data;
                    //获取到列表并设置Adapter
                    RecyclerView ryvCity = holder.getView(R.id.ryv_header);
                    // Header rows are recognised by itemType, which here is the header layout id.
                    // The grid adapter and its layout manager are created anew on each bind.
                    List<City> cityList = cityHeader.getCityList();

                    //HeaderView的Item点击回调
                    CommonAdapter<City> gridAdapter = new CommonAdapter<City>(context, R.layout.item_city_header_child, cityList) {
                        @Override
                        public void convert(ViewHolder holder, City item) {
                            holder.setText(R.id.tv_city, item.getCityName());
                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finishWithCity(item);
                                }
                            });
                        }
                    };
                    ryvCity.setAdapter(gridAdapter);
                    //需要GridLayoutManager
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                    // Three columns, so a header with four cities would take two rows.
                    ryvCity.setLayoutManager(gridLayoutManager);
                }
            }
        };

        //设置Header
        cityAdapter.setHeaderView(1, R.layout.item_city_header, headers.get(0));
        // The adapter is attached only after its header view is registered, with headers.get(0),
        // the single entry added above, as its data.
        ryvCity.setAdapter(cityAdapter);

        //分组的DividerItem
        SuspensionDecoration groupDeco = new SuspensionDecoration(this, cities)
                .setHeaderViewCount(cityAdapter.getHeaderViewCount() - headers.size())
                .setColorTitleBg(getResources().getColor(R.color.white));
        // The offset given to the decoration and the index bar is the header view count minus
        // headers.size(). If the adapter counts its one registered header, this is 1 - 1 = 0, so
        // the header entry already inside items is not skipped a second time.
        ryvCity.addItemDecoration(groupDeco);
        //通用Item分割线
        ryvCity.addItemDecoration(new DividerDecoration.DividerBuilder(context)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.divider_height)
                .build());
        //右侧LetterBar
        indexBar.setmPressedShowTextView(tvSidebarHint)
                .setNeedRealIndex(true)
                .setmLayoutManager(layoutManager)
                .setmSourceDatas(cities)
                .setHeaderViewCount(cityAdapter.getHeaderViewCount() - headers.size())
                .invalidate();

        // The decoration is switched from cities to items, so it sees the same header-then-cities
        // order that refreshList keeps.
        groupDeco.setmDatas(items);
        cityAdapter.notifyDataSetChanged();

        //Get the cities
        loadCities();
    }

    /**
     * Subscribes and then calls refreshList at once without waiting. The list first shows the
     * header with the current cities, which are empty on first entry, and onData refreshes it
     * again when the response arrives.
     */
    private void loadCities() {
        compositeDisposable.add(ServiceClientImpl.getInstance().getCityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<CityListResponse>(context) {
                    @Override
                    public void onData(CityListResponse response) {
                        // Groups are flattened into one list, then sorted by the index bar, so
                        // the rows follow the A-Z index and group titles drawn over them.
                        cities.clear();
                        // Cities are added group by group in response order; for example, groups
                        // of 2 and 3 cities give five entries.
                        for (CityGroup item : response.getGroupsList()) {
                            for (CityItem data : item.getCitiesList()) {
                                City city = new City();
                                city.setCityId(data.getCityId());
                                city.setCityName(data.getCityName());
                                city.setLongitude(data.getLongitude());
                                city.setLatitude(data.getLatitude());
                                cities.add(city);
                            }
                        }
                        // refreshList, called right after, replaces this source with items.
                        indexBar.setmSourceDatas(cities);
                        refreshList();
                    }

                    @Override
                    public void onBusinessError(String errCode, String message) {
                    }
                }));

        refreshList();
    }

    /**
     * Returns the chosen City under "city" with result code 0 and closes the screen. Taps in the
     * header grid and in the list both use this path.
     */
    private void finishWithCity(City city) {
        //item click will finish the activity and transfer the data
        Intent intent = new Intent();
        intent.putExtra("city", city);
        setResult(0, intent);
        finish();
    }

    //刷新列表
    public void refreshList() {
        // Clearing first keeps repeated refreshes from duplicating entries. Adding headers before
        // cities keeps the location header at position 0 of the data.
        items.clear();
        items.addAll(headers);
        items.addAll(cities);
        indexBar.setmSourceDatas(items).invalidate();
        cityAdapter.notifyDataSetChanged();
    }
}
