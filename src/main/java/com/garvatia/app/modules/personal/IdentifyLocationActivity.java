/*
 * Lets the user pick a place on an AMap map and returns its address, area and coordinates to the
 * caller as an activity result. The camera centre is the candidate point: when a camera move
 * settles, the centre is reverse-geocoded into an area string, nearby POIs are listed, and the
 * longitude and latitude fields are refreshed. Choosing an autocomplete tip moves the camera and
 * sets flags so the next camera settle and geocode keep the tip as the selection. initView must
 * run first, because initMap creates the geocoder and listeners that later callbacks use.
 */
package com.garvatia.app.modules.personal;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppLog;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.NumberFormatUtil;
import app.util.ToastUtil;
import app.util.ViewVisibility;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.garvatia.app.gaode.MapHelper;
import com.garvatia.app.widgets.adapter.AddressAdapter;

import app.base2.BaseActivity2;

import decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the map's location source, the one-shot location client's listener and the nearby-POI
 * search listener, so every async result lands on this one activity.
 */
public class IdentifyLocationActivity extends BaseActivity2 implements LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.mapView)
    TextureMapView mapView;
    private AMap aMap;

    private OnLocationChangedListener locationListener;
    private AMapLocationClient locationClient;
    @BindView(R.id.ryv_address)
    RecyclerView ryvAddress;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Region text built by the last successful reverse geocode; confirmSelection refuses to finish
     * while it is empty.
     */
    private String area;
    private AddressAdapter addressAdapter;
    private GeocodeSearch geocodeSearch;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;
    /**
     * The same list instance is handed to addressAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<PoiItem> poiItems;
    /**
     * Point that reverse geocoding and the nearby POI search use; it is set by camera settles,
     * tips and location fixes.
     */
    private LatLonPoint centerPoint;
    private Marker centerMarker;
    private int pageIndex = 0;
    /**
     * 查询的关键字
     */
    private String keyword = "";
    private String city = "";
    private PoiItem selectedPoi; // 最后选择或搜到的地点
    private LatLng latLng;
    /**
     * Longitude and latitude to six decimals joined by a comma; it is only set in
     * updateCoordinates and gates confirmSelection.
     */
    private String latLngText;


    @BindView(R.id.sv_address)
    AutoCompleteTextView svAddress;
    private List<Tip> tips;
    /**
     * Set by onTipSelected so the camera settle it triggers neither reverse-geocodes nor bounces
     * the marker; each camera settle clears it.
     */
    private boolean tipSelected; // 标记是否通过 tip 选中
    private boolean showTipDropDown = true; // 标记是否首次显示下拉提示
    private String tipName;
    // 标记下一次逆地理编码只更新所在地区
    private boolean tipAreaOnly;
    /**
     * When true, the next camera settle skips the geocode and the bounce, and the settle then
     * clears it.
     */
    private boolean ignoreCameraChange;
    //经纬度
    @BindView(R.id.et_longitude)
    EditText etLongitude;
    @BindView(R.id.et_latitude)
    EditText etLatitude;


    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置右边按钮可见
        ViewVisibility.setVisible(tvRight);

        poiItems = new ArrayList<>();
        ryvAddress.setLayoutManager(new LinearLayoutManager(this));
        ryvAddress.addItemDecoration(new DividerDecoration.DividerBuilder(context).colorResId(R.color.white).sizeResId(R.dimen.sp_12).build());
        addressAdapter = new AddressAdapter(context, poiItems);
        ryvAddress.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter reads poiItems, so position indexes the same list that onPoiSearched
            // fills.
            PoiItem poiItem = poiItems.get(position);
            // 选定地址则更新地图
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude())));
        });
        // Runs before the text listeners are attached, so tip handling can rely on aMap and
        // geocodeSearch being set.
        initMap(savedInstanceState);
        svAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                String newText = s.toString().trim();
                // An empty or whitespace-only input sends no request, so the previous tips and
                // dropdown remain.
                if (newText.length() > 0) {
                    InputtipsQuery inputquery = new InputtipsQuery(newText, "");
                    Inputtips inputTips = new Inputtips(context, inputquery);
                    inputquery.setCityLimit(false);//不限制在当前城市
                    inputTips.setInputtipsListener(tipsListener);
                    inputTips.requestInputtipsAsyn();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        svAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("MY", "setOnItemClickListener");
                // Guards a click that arrives before any tips loaded or after a shorter tip list
                // replaced the old one.
                if (tips == null || tips.size() <= position) {
                    return;
                }
                Tip tip = tips.get(position);
                onTipSelected(tip); // 只考虑 tip 情况
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identifylocation;
    }


    @OnClick({R.id.iv_back, R.id.tv_right})
    void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_right) {
            // Sends the selected POI title, or the coordinate text when nothing is selected.
            confirmSelection(selectedPoi != null ? selectedPoi.getTitle() : latLngText);
        }
    }


    private void initMap(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        // The map is configured only on first creation; the listeners below are installed on every
        // call.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setLocationSource(this);
            //自定义定位圆圈样式
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(5);
            myLocationStyle.strokeColor(getResources().getColor(R.color.transparent));
            myLocationStyle.radiusFillColor(getResources().getColor(R.color.transparent));
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置是否显示定位按钮
            aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
            // Zoom 16 matches the zoom used for location fixes and tip jumps.
            aMap.animateCamera(CameraUpdateFactory.zoomTo(16));
            MapHelper.setGesturesEnabled(aMap, true);

        }
        //设置地图监听,监听移动结束事件
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            /**
             * change后调用此接口
             *
             * @param cameraPosition cameraPosition
             */
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The centre is stored even when the geocode is skipped, so later searches and
                // confirmation use where the camera actually stopped.
                centerPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                if (!ignoreCameraChange && !tipSelected) {
                    // A user drag is not tip-driven, so the coming geocode result should replace
                    // the selection.
                    tipAreaOnly = false;
                    reverseGeocodeCenter();
                    bounceMarker();
                }
                // 更新经纬度显示
                updateCoordinates(cameraPosition.target);
                // Both flags apply to a single camera settle only, so they are cleared after each
                // one.
                tipSelected = false;
                ignoreCameraChange = false;
            }
        });
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // The centre marker is added only after the map loads, since it is placed from the
                // projection of the current camera target.
                addCenterMarker(null);
            }
        });
        // An optional starting point from the caller moves the camera there, and the settle then
        // geocodes it.
        if (getIntent().hasExtra("curLatlng")) {
            latLng = getIntent().getParcelableExtra("curLatlng");
            if (latLng != null) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
            }
        }
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            // The geocoder is required by every later step, so failing to create it stops the
            // activity.
            throw new RuntimeException(e);
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // Results without a formatted address are dropped, leaving area and the selection
                // as they were.
                if (rCode == AMapException.CODE_AMAP_SUCCESS && regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                    // Concatenates country, province, city, district and township with no
                    // separators into one area string.
                    String address = regeocodeResult.getRegeocodeAddress().getCountry() +
                            regeocodeResult.getRegeocodeAddress().getProvince() +
                            regeocodeResult.getRegeocodeAddress().getCity() +
                            regeocodeResult.getRegeocodeAddress().getDistrict() +
                            regeocodeResult.getRegeocodeAddress().getTownship();
                    IdentifyLocationActivity.this.area = address;
                    AppLog.logError("--所在地区---" + address);
                    // Unless this geocode was started by a tip, it replaces the selection with a
                    // point titled "regeo" at the current center.
                    if (tipAreaOnly) {
                        // The tip-driven geocode only refreshes the area; the tip selection and
                        // the POI search onTipSelected started are kept.
                        tipAreaOnly = false;
                    } else {
                        selectedPoi = new PoiItem("regeo", centerPoint, address, address);
                        searchNearbyPoi();
                    }
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
            }
        });

    }


    /**
     * Tips without coordinates cannot move the map, so they are ignored.
     */
    private void onTipSelected(Tip tip) {
        if (tip.getPoint() == null) {
            return;
        }
        tipSelected = true;
        tipName = tip.getName();
        centerPoint = tip.getPoint();
        // The tip name is what onPoiSearched matches POI titles against, so a nearby POI of the
        // same name becomes selected and highlighted.
        selectedPoi = new PoiItem("tip", centerPoint, tipName, tip.getAddress());
        selectedPoi.setCityName(tip.getDistrict());
        selectedPoi.setAdName("");
        LatLng target = new LatLng(centerPoint.getLatitude(), centerPoint.getLongitude());
        // Both flags are set before the async geocode and the camera move, so their callbacks find
        // them set.
        tipAreaOnly = true;
        reverseGeocodeCenter(); // 更新所在地区
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 16f));
        searchNearbyPoi(); // 搜索附近 POI
    }

    /**
     * The parameter shadows the tipName field; the returned address is the value onClick passes
     * in.
     */
    private void confirmSelection(String tipName) {
        // latLngText is set only after a camera move settles, so this blocks confirming before the
        // map has shown a position.
        if (TextUtils.isEmpty(latLngText)) {
            ToastUtil.showToastMessage(context, "请先进行定位");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            ToastUtil.showToastMessage(context, "请先选择地点");
            return;
        }
        Intent intent = new Intent();
        // onClick passes the picked place's title (the tip or the reverse-geocoded address).
        intent.putExtra("locationAddress", tipName);
        intent.putExtra("area", area);
        // latLng holds the last settled centre or location fix, not necessarily the selected POI's
        // point.
        intent.putExtra("latLng", latLng);
        setResult(RESULT_OK, intent);
        finish();
    }

    //更新经纬度显示
    private void updateCoordinates(LatLng center) {
        // Also records the centre as the latLng returned by confirmSelection.
        latLng = center;
        etLongitude.setText(NumberFormatUtil.formatSixDecimals(center.longitude));
        etLatitude.setText(NumberFormatUtil.formatSixDecimals(center.latitude));
        latLngText = NumberFormatUtil.formatSixDecimals(center.longitude) + "," + NumberFormatUtil.formatSixDecimals(center.latitude);
    }

    Inputtips.InputtipsListener tipsListener = new Inputtips.InputtipsListener() {
        @Override
        public void onGetInputtips(List<Tip> tipList, int rCode) {
            // Failed requests leave the previous tips and dropdown untouched.
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
                // tips keeps the same order as listString, so a dropdown position indexes the
                // matching Tip in onItemClick.
                tips = tipList;
                List<String> listString = new ArrayList<>();
                for (int i = 0; i < tipList.size(); i++) {
                    listString.add(tipList.get(i).getName());
                }
                ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(
                        getApplicationContext(),
                        R.layout.route_inputs, listString);
                svAddress.setAdapter(aAdapter);
                aAdapter.notifyDataSetChanged();
                // The dropdown is forced open only on the first successful result.
                if (showTipDropDown) {
                    showTipDropDown = false;
                    svAddress.setDropDownVerticalOffset(10);//设置下拉框坐标
                    svAddress.showDropDown();
                }
                AppLog.logError(JsonUtils.toJson(tipList));
            }
        }
    };

    protected void searchNearbyPoi() {
        // Every call restarts at page 0 with a new Query object, so onPoiSearched can discard
        // replies to older queries by comparing against this one.
        pageIndex = 0;
        query = new PoiSearch.Query(keyword, "", city);
        query.setCityLimit(true);
        query.setPageSize(20);// 设置每页最多返回多少条poi item
        query.setPageNum(pageIndex);// 设置查第一页
        // Without a centre there is nothing to search around; the query is still stored.
        if (centerPoint != null) {
            try {
                poiSearch = new PoiSearch(this, query);
                poiSearch.setOnPoiSearchListener(this);
                // Searches within 1000 m of centerPoint, sorted by distance, at most 20 results.
                poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, 1000, true));// 设置搜索的中心点以及半径（米）及是否按距离排序
                poiSearch.searchPOIAsyn();// 异步搜索
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {
                // Equality with the latest query drops replies from searches that were superseded
                // while in flight.
                if (poiResult.getQuery().equals(query)) {
                    poiItems.clear();
                    if (poiResult.getPois() != null && !poiResult.getPois().isEmpty()) {
                        poiItems.addAll(poiResult.getPois());
                        // If no title matches the selection, index stays 0 and the nearest result
                        // is highlighted.
                        int index = 0;
                        // The item titled like the picked place is highlighted, else the first.
                        for (int i = 0; i < poiItems.size(); i++) {
                            if (poiItems.get(i).getTitle().equals(selectedPoi.getTitle())) {
                                selectedPoi = poiItems.get(i);
                                index = i;
                                break;
                            }
                        }
                        //刷新recyclerview
                        addressAdapter.setSelectedPosition(index);
                        ryvAddress.getAdapter().notifyDataSetChanged();
                        ryvAddress.smoothScrollToPosition(index);
                    } else {
                        // The list was cleared above, so the refresh shows an empty list.
                        ToastUtil.showToastMessage(context, "无搜索结果");
                        ryvAddress.getAdapter().notifyDataSetChanged();
                    }
                }
            } else {
                // A success code with no result or query also counts as no results.
                ToastUtil.showToastMessage(context, "无搜索结果");
            }
        }
    }

    /**
     * 逆地理编码
     */
    public void reverseGeocodeCenter() {
        // Does nothing until a centre is known; the result arrives in the listener set in initMap,
        // which reads tipAreaOnly.
        if (centerPoint != null) {
            AppLog.logError("searchLatlonPoin:" + JsonUtils.toJson(centerPoint));
            // Searches within 200 m of the point using the autonavi coordinate system.
            RegeocodeQuery query = new RegeocodeQuery(centerPoint, 200, "autonavi");
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * Pins a marker to the screen pixel of the camera target, so it stays at the centre of the
     * view while the map moves under it; the argument is not read.
     */
    private void addCenterMarker(LatLng latLng) {
        LatLng center = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(center);
        centerMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_mark)));
        centerMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        centerMarker.setZIndex(1);

    }

    /**
     * Animates the centre marker towards a point 125 dp above it and back over 600 ms; it does
     * nothing until onMapLoaded has created the marker.
     */
    public void bounceMarker() {
        if (this.centerMarker != null) {
            final LatLng markerLatlng = this.centerMarker.getPosition();
            Point screenPosition = this.aMap.getProjection().toScreenLocation(markerLatlng);
            screenPosition.y -= DensityUtils.dp2px(this, 125.0F);
            LatLng startLatLng = this.aMap.getProjection().fromScreenLocation(screenPosition);
            TranslateAnimation translateAnimation = new TranslateAnimation(startLatLng);
            translateAnimation.setInterpolator(new Interpolator() {
                public float getInterpolation(float input) {
                    // The curve goes 0 → 0.5 over the first half and back to 0, e.g. input 0.25
                    // gives 0.375 and 0.75 gives 0.5 − √0.1875 ≈ 0.067, so the marker rises
                    // halfway towards the start point and falls back.
                    return (float) ((input <= 0.5D) ? (0.5D - 2.0D * (0.5D - input) * (0.5D - input)) : (0.5D - Math.sqrt(-((input - 1.5F) * (input - 0.5F)))));
                }
            });
            translateAnimation.setDuration(600L);
            this.centerMarker.setAnimation(translateAnimation);
            this.centerMarker.startAnimation();
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.locationListener = onLocationChangedListener;
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            // One fix in high-accuracy mode, which onLocationChanged turns into a camera move.
            locationClientOption.setOnceLocation(true);// 只定位一次
            locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationOption(locationClientOption);
            locationClient.startLocation(); // 开始定位
        }
    }

    @Override
    public void deactivate() {
        // Clearing the listener makes onLocationChanged ignore any fix that arrives after
        // deactivation.
        locationListener = null;
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Stops the location client even if the map never called deactivate.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (null != locationListener && amapLocation != null) {
            // A non-zero error code is only logged, leaving the map and fields as they were.
            if (amapLocation.getErrorCode() == 0) {
                // Forwarding the fix lets the map draw the my-location point.
                locationListener.onLocationChanged(amapLocation);
                latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                AppLog.logError("---经纬度--->" + JsonUtils.toJson(latLng));
                etLongitude.setText(NumberFormatUtil.formatSixDecimals(latLng.longitude));
                etLatitude.setText(NumberFormatUtil.formatSixDecimals(latLng.latitude));
                this.centerPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                // The move's settle sets latLngText and reverse-geocodes the fix.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f)); // zoom level 可根据需求调整
                // Clears any pending tip flag so the settle caused by this fix is geocoded
                // normally.
                tipSelected = false;
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                AppLog.logInfoTagged("AmapErr", errText);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // TextureMapView needs the activity's lifecycle calls forwarded to it.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }
}
