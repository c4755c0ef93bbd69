/*
 * Shows three Identify items, with ids 1, 2 and 3, in a three-column grid and keeps their statuses
 * in step with the server's auth state. initView builds the grid and fills it from the cached user
 * via initData. onResume then calls refreshAuthStatus, which fetches the extra info, stores authId
 * and paid, caches the info and chains into the status request. applyAuthStatus writes the new
 * statuses onto the identifies list the adapter holds and shows the grid. A tap opens the matching
 * screen, and items 2 and 3 open only when the user status is 1.
 */
package com.garvatia.app.modules.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseActivity2;
import app.messages.ExtraInfoResponse;
import app.messages.Range;
import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.AppLog;
import app.util.JsonUtils;
import app.util.ToastUtil;
import app.util.ViewVisibility;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.auiplayerapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvatia.app.model.entity.Identify;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.model.entity.UserExtra;
import com.garvatia.app.widgets.GridSpacingDecoration;
import com.garvatia.app.widgets.adapter.IdentifyAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableSource;

import cache.LocationCache;

public class IdentifyActivity extends BaseActivity2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ryv_identify)
    RecyclerView ryvIdentify;
    /**
     * Shared with IdentifyAdapter; initData and applyAuthStatus change it in place and then notify
     * the adapter.
     */
    private List<Identify> identifies;

    /**
     * Written from the extra-info response before the status request starts, and read by
     * applyAuthStatus.
     */
    private int authId;
    /**
     * Payment flag from the same response; together with authId it decides whether item 3 gets
     * status 4.
     */
    private boolean paid;

    /**
     * The two requests run in sequence. getAuthStatus is only called after the extra info arrives,
     * and after authId and paid are set, so applyAuthStatus sees the current values.
     */
    private void refreshAuthStatus() {
        // If getMyExtraInfo fails, the chain stops before getAuthStatus is called.
        Disposable disposable = ApiServiceImpl2.getInstance().getMyExtraInfo().flatMap(new Function<ExtraInfoResponse, ObservableSource<Range>>() {
            @Override
            public ObservableSource<Range> apply(ExtraInfoResponse authResult) throws Exception {
                AppLog.logError("----UserExtraInfo---->" + JsonUtils.toJson(authResult));
                UserExtra info = new UserExtra();
                info.setUserId(authResult.getUserId());
                info.setRealName(authResult.getRealName());
                info.setSchoolName(authResult.getSchoolName());
                info.setSpecialty(authResult.getSpecialty());
                // The graduation year is stored as a string via String.valueOf.
                info.setGraduationYear(String.valueOf(authResult.getGraduationYear()));
                info.setMerchantName(authResult.getMerchantName());
                info.setMerchantType(authResult.getMerchantType());
                // Longitude and latitude come from the nested location message.
                info.setLongitude(authResult.getLocation().getLongitude());
                info.setLatitude(authResult.getLocation().getLatitude());
                info.setMerchantLocation(authResult.getMerchantLocation());
                info.setMerchantDetail(authResult.getMerchantDetail());
                info.setEmail(authResult.getEmail());
                info.setiDCardNo(authResult.getIdCardNo());
                info.setAuthed(authResult.getAuthed());
                info.setOrganizationDesc(authResult.getOrganizationDesc());
                info.setLocationPosition(authResult.getLocationPosition());
                info.setArea(authResult.getArea());
                info.setIndustryField(authResult.getIndustryField());
                info.setIndustry(authResult.getIndustry());
                info.setAuthId(authResult.getAuthId());
                info.setPayment(authResult.getPayment());
                info.setFront(authResult.getFront());
                info.setBack(authResult.getBack());
                info.setHold(authResult.getHold());
                info.setEducationCertificate(authResult.getEducationCertificate());

                // Assigned on the IO thread before getAuthStatus is subscribed; onData runs later
                // on the main thread and reads them through applyAuthStatus.
                authId = info.getAuthId();
                paid = info.isPayment();
                // Cached before the status request, so it is kept even if that request fails.
                LocationCache.saveUserExtra(info);
                return ApiServiceImpl2.getInstance().getAuthStatus();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new GrpcObserver<Range>(context) {
            @Override
            public void onData(Range authStatus) {
                AppLog.logError("---AuthStatus11--" + JsonUtils.toJson(authStatus));
                // Copies the three statuses onto the inherited user and saves it, so the next
                // initData starts from them.
                user.setUserAuthStatus(authStatus.getUserAuthStatus());
                user.setSchoolAuthStatus(authStatus.getSchoolAuthStatus());
                user.setOrganizationAuthStatus(authStatus.getOrganizationAuthStatus());
                LocationCache.saveUser(user);
                applyAuthStatus(user);
            }

            @Override
            public void onBusinessError(String code, String message) {
                ToastUtil.showToastMessage(context, message);
                // The grid is made visible on error too, showing the statuses left by initData or
                // an earlier refresh.
                ViewVisibility.setVisible(ryvIdentify);
            }
        });
        compositeDisposable.add(disposable);
    }

    /**
     * Matches items by id, not by position: 1 takes the user status, 2 the school status, and 3
     * the organization status unless the unpaid rule applies; other ids stay unchanged.
     */
    private void applyAuthStatus(User user) {
        for (Identify item : identifies) {
            switch (item.getId()) {
                case 1:
                    item.setAuthStatus(user.getUserAuthStatus());
                    break;
                case 2:
                    item.setAuthStatus(user.getSchoolAuthStatus());
                    break;
                case 3: {
                    // organization auth exists but has not been paid
                    if (authId > 0 && !paid) {
                        // Overrides the server value, e.g. authId 7 with paid false gives 4
                        // whatever organization status was reported.
                        item.setAuthStatus(4);
                    } else {
                        item.setAuthStatus(user.getOrganizationAuthStatus());
                    }

                    break;
                }
            }
        }
        // One full refresh after every item is updated.
        ryvIdentify.getAdapter().notifyDataSetChanged();
        ViewVisibility.setVisible(ryvIdentify);
    }

    /**
     * Adds items 1, 2 and 3 in that order, each with its status from the cached user and an array
     * of three drawables, so the grid has content before the network refresh.
     */
    private void initData() {
        Identify vip = new Identify();
        vip.setId(1);
        vip.setName("实名认证");
        vip.setAuthStatus(user.getUserAuthStatus());
        int[] imgRes = {R.drawable.ic_auth_vip_checked, R.drawable.ic_auth_vip_fail, R.drawable.ic_auth_vip_checking};
        vip.setImageRes(imgRes);
        identifies.add(vip);

        Identify school = new Identify();
        school.setId(2);
        school.setName("学校认证");
        school.setAuthStatus(user.getSchoolAuthStatus());
        int[] schoolImgRes = {R.drawable.ic_auth_school_checked, R.drawable.ic_auth_school_fail, R.drawable.ic_auth_school_checking};
        school.setImageRes(schoolImgRes);
        identifies.add(school);

        Identify org = new Identify();
        org.setId(3);
        org.setName("实地认证");
        org.setAuthStatus(user.getOrganizationAuthStatus());
        int[] orgImgRes = {R.drawable.ic_auth_org_checked, R.drawable.ic_auth_org_fail, R.drawable.ic_auth_org_checking};
        org.setImageRes(orgImgRes);
        identifies.add(org);

        ryvIdentify.getAdapter().notifyDataSetChanged();
    }


    /**
     * Back arrow, wired up by IdentifyActivity_ViewBinding.
     */
    @OnClick(R.id.iv_back)
    void onClick() {
        finish();
    }

    /**
     * Runs on every resume, including the first one after initView, so statuses refresh on return
     * from any screen opened below.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshAuthStatus();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("认证");
        // Created before the adapter so both hold the same instance.
        identifies = new ArrayList<>();
        // Span count 3 must match the 3 passed to GridSpacingDecoration.
        ryvIdentify.setLayoutManager(new GridLayoutManager(context, 3));

        ryvIdentify.addItemDecoration(new GridSpacingDecoration(context, 3, 15, true));
        BaseQuickAdapter<Identify, BaseViewHolder> quickAdapter = new IdentifyAdapter(identifies);

        ryvIdentify.setAdapter(quickAdapter);
        quickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the item's id rather than its position.
                Identify clicked = identifies.get(position);
                switch (clicked.getId()) {
                    case 1:
                        Intent intent = new Intent(context, IdentifyVipActivity.class);
                        startActivity(intent);
                        break;

                    case 2: {
                        // Items 2 and 3 open only when the user status is exactly 1; any other
                        // value shows a toast instead.
                        if (user.getUserAuthStatus() == 1) {
                            Intent intent1 = new Intent(context, IdentifySchoolActivity.class);
                            startActivity(intent1);
                        } else
                            ToastUtil.showToastMessage(context, "请先进行实名认证");
                        break;
                    }
                    case 3: {
                        if (user.getUserAuthStatus() == 1) {
                            Intent intent1 = new Intent(context, IdentifyOrgActivity.class);
                            startActivity(intent1);
                        } else
                            ToastUtil.showToastMessage(context, "请先进行实名认证");
                        break;
                    }
                }
            }
        });

        // Fills the grid from cached data; the network refresh follows in onResume.
        initData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify;
    }
}
