/*
 * Lists the users who have checked in at a post's location and lets the current user check in
 * within 100 meters of it. initView reads the post id and target LatLng from the intent and loads
 * the signer grid through loadSigners. Tapping the sign button runs requestLocationPermission,
 * which explains and asks for location permission when needed and then calls signIn. signIn starts
 * a new AMap location client; a successful fix is saved to LocationCache, read back on the UI
 * thread and compared with the target, and a close enough position calls atThePoint and then
 * reloads the list. onDestroy stops the client that is still held.
 */
package com.garvatia.app.modules.discover;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppLog;
import app.util.JsonUtils;
import app.util.DensityUtils;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.aliyun.ugsv.common.utils.PermissionUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.gaode.MapHelper;
import com.garvatia.app.model.entity.LocationInfo;
import com.garvatia.app.model.entity.Signer;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.personal.PersonalActivity;
import com.garvatia.app.widgets.GridSpacingDecoration;
import com.garvatia.app.widgets.adapter.SignUserAdapter;
import com.google.protobuf.Empty;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import app.messages.Child;
import app.messages.CountedListMessage;

import app.base2.BaseActivity2;

import cache.LocationCache;
import io.reactivex.android.schedulers.AndroidSchedulers;
import popup.BottomDialog;
import io.reactivex.schedulers.Schedulers;

import app.remote2.GrpcObserver;
import app.remote2.ServiceClientImpl;

public class SignListActivity extends BaseActivity2 {

    @BindView(com.aliyun.auiplayerapp.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ryv_sign)
    RecyclerView ryvSign;

    private String postId;
    /**
     * The point the user must be near; it stays null without a "position" extra, and signIn then
     * does nothing.
     */
    private LatLng targetLocation;
    /**
     * Backs the grid adapter and is only changed in place, so notifyDataSetChanged is enough to
     * refresh the grid.
     */
    private List<Signer> signers;
    /**
     * Explanation sheet shown by hasLocationPermission; it is kept so the permission callbacks can
     * close it.
     */
    private BottomDialog permissionDialog;
    /**
     * signIn releases the previous client before it makes another, and onDestroy releases the last
     * one.
     */
    private AMapLocationClient locationClient;

    /**
     * 权限检查
     */
    private boolean hasLocationPermission() {
        // Checks the fine and coarse location pair through checkPermissionsGroup. When it is not
        // granted, it also shows the explanation sheet before returning false, so the caller must
        // ask for permission and close the sheet afterwards.
        boolean granted = PermissionUtils.checkPermissionsGroup(context
                , new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        if (!granted) {
            //显示说明
            permissionDialog = BottomDialog.create().setContentView(context, R.layout.bottom_layout_camera_permission
                    , DensityUtils.getScreenWidth(this), DensityUtils.dp2px(context, 100.0F))
                    .setFocusAndOutsideEnable(true)
                    .apply();
            // Reuses the camera-permission layout and replaces its tv_desc text with the location
            // explanation.
            TextView desc = (TextView) permissionDialog.findViewById(com.aliyun.alivcsolution.R.id.tv_desc);
            desc.setText("位置权限使用说明：\n用于获取当前位置以进行签到记录");
            permissionDialog.showAtLocation(ryvSign, 0, 0, 0);
        }
        return granted;
    }

    /**
     * 申请定位权限
     */
    private void requestLocationPermission() {
        AppLog.logError("-----开始申请定位权限-----");
        // When permission is already granted, no sheet was shown and signIn runs at once;
        // otherwise the request starts with the sheet still open.
        if (hasLocationPermission()) {
            //签到操作
            signIn();
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .onGranted(new Action<List<String>>() {

                        @Override
                        public void onAction(List<String> data) {
                            //签到操作
                            if (permissionDialog != null && permissionDialog.isShowing()) {
                                permissionDialog.dismiss();
                            }
                            signIn();
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            AppLog.logError("---onAction-->" + JsonUtils.toJson(data));
                            if (permissionDialog != null && permissionDialog.isShowing()) {
                                permissionDialog.dismiss();
                            }
                            ToastUtil.showToastMessage(context, "没有定位权限,请手动开启定位权限");
                        }
                    })
                    .start();
        }
    }

    /**
     * 加载签到信息
     */
    public void loadSigners() {
        // Fetches the signers for postId and shows them in the grid; each Child is copied into a
        // Signer with only its id, name and avatar.
        compositeDisposable.add(ServiceClientImpl.getInstance().getSignUserList(postId).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<CountedListMessage>(context) {
                    @Override
                    public void onData(CountedListMessage data) {
                        // Cleared first, so a reload after a check-in shows the new list rather
                        // than adding duplicates.
                        signers.clear();
                        for (Child child : data.getChildrenList()) {
                            Signer signer = new Signer();
                            signer.setUserId(child.getUserId());
                            signer.setUserName(child.getUserName());
                            signer.setAvatar(child.getAvatar());
                            signers.add(signer);
                        }
                        ryvSign.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onBusinessError(String code, String msg) {
                        ToastUtil.showToastMessage(context, msg);
                    }
                }));
    }

    /**
     * 设置当前用户的位置，与目标位置相差100M 可以签到
     */
    public void signIn() {
        // Without a target location the tap has no effect, not even a toast.
        if (targetLocation != null) {
            // An earlier tap's client is stopped and destroyed before its replacement is created
            // and started.
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = MapHelper.createLocationClient(context, new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    AppLog.logError("定位成功---->" + location);
                    // Error code 0 means a successful fix; any other code, or a null location,
                    // takes the failure branch.
                    if (location != null && location.getErrorCode() == 0) {
                        //定位成功
                        LocationInfo info = new LocationInfo();
                        info.setCountry(location.getCountry());
                        info.setProvince(location.getProvince());
                        info.setCity(location.getCity());
                        info.setDistrict(location.getDistrict());
                        info.setLatitude(location.getLatitude());
                        info.setLongitude(location.getLongitude());
                        info.setAddress(location.getAddress());
                        info.setAltitude(location.getAltitude());
                        info.setLastTime(System.currentTimeMillis());
                        //记录定位成功的位置信息
                        LocationCache.saveLocation(info);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The position is read back from LocationCache, where the fix was
                                // just saved, rather than from location.
                                LocationInfo info = LocationCache.getLocation();
                                LatLng ll1 = new LatLng(info.getLatitude(), info.getLongitude());
                                // calculateLineDistance gives the straight-line distance in
                                // meters; e.g. 99.5 m passes, while exactly 100 m does not.
                                float distance = AMapUtils.calculateLineDistance(targetLocation, ll1);
                                if (distance < 100) {
                                    //可以签到
                                     compositeDisposable.add(ServiceClientImpl.getInstance().atThePoint(postId).
                                     subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new GrpcObserver<Empty>(context) {
                                        @Override
                                        public void onData(Empty data) {
                                            ToastUtil.showToastMessage(context, "签到成功");
                                            loadSigners();
                                        }

                                        @Override
                                        public void onBusinessError(String code, String msg) {
                                            ToastUtil.showToastMessage(context, msg);
                                        }
                                    }));
                                } else {
                                    ToastUtil.showToastMessage(context, "您尚未到达指定地方范围，无法签到");
                                }
                            }
                        });
                    } else {
                        //定位失败
                        if (location != null) {
                            // Failures are logged when a location object exists and always end in
                            // a toast on the UI thread.
                            AppLog.logInfo("location Error, ErrCode:"
                                    + location.getErrorCode() + ", errInfo:"
                                    + location.getErrorInfo());
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToastMessage(context, "定位失败");
                            }
                        });

                    }
                }
            });
            // Started only after createLocationClient has attached the listener above.
            locationClient.startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last client that signIn created, if there is one.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    @OnClick({com.aliyun.auiplayerapp.R.id.iv_back, R.id.tv_sign})
    void onClick(View view) {
        switch (view.getId()) {
            case com.aliyun.auiplayerapp.R.id.iv_back:
                finish();
                break;
            case R.id.tv_sign:
                requestLocationPermission();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_list;
    }

    @Override
    protected void initView(Bundle bundle) {
        tvTitle.setText("到此一游");
        signers = new ArrayList<>();
        // Four signers per row; the spacing decoration is given the same span count of 4.
        ryvSign.setLayoutManager(new GridLayoutManager(context, 4));
        ryvSign.addItemDecoration(new GridSpacingDecoration(context, 4
                , 15, true));
        BaseQuickAdapter<Signer, BaseViewHolder> adapter = new SignUserAdapter(context, signers);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_avatar) {
                    Signer signer = signers.get(position);
                    Intent intent;
                    // Compares against the logged-in user cached in LocationCache: another user's
                    // avatar opens PersonalActivity with that user's id, and the user's own avatar
                    // opens MainActivity with "toFragment" set to 2.
                    if (signer.getUserId() != LocationCache.getUser().getUserId()) {
                        intent = new Intent(context, PersonalActivity.class);
                        intent.putExtra("userId", signer.getUserId());
                    } else {
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("toFragment", 2);
                    }
                    context.startActivity(intent);
                }
            }
        });
        ryvSign.setAdapter(adapter);
        // Without a "postId" extra nothing loads and postId and targetLocation stay null, so
        // signIn does nothing.
        if (getIntent().hasExtra("postId")) {
            postId = getIntent().getStringExtra("postId");
            // "position" is read as a Parcelable LatLng; if the extra is missing, targetLocation
            // stays null.
            targetLocation = getIntent().getParcelableExtra("position");
            loadSigners();
        }
    }
}
