/*
 * Drives a form that submits an organization's on-site authentication. It fills the fields from
 * the cached UserExtra, lets the user pick a map location and a two-level industry category,
 * validates the input and sends it through ApiServiceImpl2.addressAuth. The industry lists load in
 * a chain: fillFormFromUser asks for the top-level fields, and showIndustryFieldOptions posts
 * message 0 so the industries under the chosen field load next. The user's organization auth
 * status and the cached payment flag set, through refreshEditState, whether the form can be edited
 * and what the submit button does. A successful submit posts message 1, which opens the payment or
 * result screen and closes this one.
 */
package com.garvatia.app.modules.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base2.BaseActivity2;

import butterknife.BindView;
import butterknife.OnClick;

import cache.LocationCache;

import com.aliyun.auiplayerapp.R;
import com.amap.api.maps.model.LatLng;
import com.garvatia.app.model.entity.UserExtra;
import com.garvatia.app.modules.login.AgreementActivity;
import com.garvatia.app.widgets.ConfirmDialogBuilder;
import com.google.protobuf.Int32Value;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.messages.ListingEntry;
import app.messages.ItemListing;
import app.messages.Metadata;

import org.angmarch.views.NiceSpinner;

import app.remote2.ApiServiceImpl2;
import app.remote2.GrpcObserver;

import io.reactivex.schedulers.Schedulers;

import app.util.AppLog;
import app.util.JsonUtils;
import app.util.ToastUtil;
import app.util.ViewVisibility;
import app.util.WeakHandler;

/**
 * Uses context, user and compositeDisposable from BaseActivity2, and every request subscription is
 * added to compositeDisposable.
 */
public class IdentifyOrgActivity extends BaseActivity2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_intro)
    EditText etIntro;

    @BindView(R.id.et_address)
    EditText etAddress;

    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;

    @BindView(R.id.tv_location)
    TextView tvLocation;

    @BindView(R.id.et_floor)
    EditText etFloor;

    @BindView(R.id.tv_auth_vip_status)
    TextView tvAuthVipStatus;

    @BindView(R.id.ll_auth_vip)
    LinearLayout llAuthVip;

    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;

    @BindView(R.id.ll_cost)
    LinearLayout llCost;

    @BindView(R.id.cb_agree)
    CheckBox cbAgree;

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.ns_industry_field)
    NiceSpinner nsIndustryField;
    @BindView(R.id.ns_industry)
    NiceSpinner nsIndustry;

    @BindView(R.id.ll_no_edit)
    LinearLayout llNoEdit;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    /**
     * Follows the checkbox through the listener set in initView, and submit refuses to send while
     * it is false.
     */
    private boolean agreed = false;

    /**
     * locationAddress, area and latLng start from the cache in fillFormFromUser and are replaced
     * by the location picker's result, and submit needs all three.
     */
    private String locationAddress;
    private String area;
    private String floor;
    private LatLng latLng;
    private UserExtra userExtra;

    /**
     * Starts true and becomes false in fillFormFromUser for auth status 1 or 3; pressing the
     * button while it is false and resubmit is false turns editing back on.
     */
    private boolean editable = true;
    /**
     * Becomes true only in refreshEditState for status 3 without payment, and then the button
     * opens the pay flow instead of unlocking the form.
     */
    private boolean resubmit = false;

    private IdentifyOrgHandler handler;

    /**
     * Each options list and its names list share indexes, so a spinner position maps straight to
     * its ListingEntry.
     */
    private List<ListingEntry> industryFieldOptions;
    private List<ListingEntry> industryOptions;

    private List<String> industryFieldNames;
    private List<String> industryNames;

    /**
     * Both stay null until the lists load, and submit rejects a null selection.
     */
    private ListingEntry selectedIndustryField;
    private ListingEntry selectedIndustry;
    private String industryFieldCode;
    private String industryCode;

    /**
     * Clicks arrive through the binding class, and the location picker is started with request
     * code 1001, which onActivityResult matches.
     */
    @OnClick({R.id.iv_back, R.id.ll_location, R.id.ll_auth_vip, R.id.ll_cost, R.id.tv_agreement, R.id.tv_submit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_location:
                Intent intent = new Intent(context, IdentifyLocationActivity.class);
                // latLng is still null here when the cache held no positive coordinates.
                intent.putExtra("curLatlng", latLng);
                startActivityForResult(intent, 1001);
                break;
            case R.id.tv_agreement:
                Intent intent2 = new Intent(context, AgreementActivity.class);
                intent2.putExtra("type", "AddressAuthAgreement");
                startActivity(intent2);
                break;
            case R.id.tv_submit:
                // The button has three roles: submit when editable, go to pay or result when
                // resubmit is set, otherwise unlock the form.
                if (editable) {
                    submit();
                } else {
                    if (resubmit) {
                        navigateToPayOrResult(userExtra.getAuthId());
                    } else {
                        editable = true;
                        refreshEditState();
                    }
                }
                break;
        }
    }

    /**
     * Checks run in the order name, intro, map location, detailed address, industry, agreement,
     * coordinates, and the first failure shows a toast and returns without sending. Floor is read
     * into its field but never checked, so it may be empty.
     */
    private void submit() {
        String name = etName.getText().toString().trim();
        String intro = etIntro.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        floor = etFloor.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToastMessage(context, "请输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(intro)) {
            ToastUtil.showToastMessage(context, "请输入简介");
            return;
        }
        // area is the value from the picker or the cache, not the text in etArea.
        if (TextUtils.isEmpty(locationAddress) || TextUtils.isEmpty(area)) {
            ToastUtil.showToastMessage(context, "请先进行地图定位");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showToastMessage(context, "请输入详细地址");
            return;
        }

        if (selectedIndustryField == null || selectedIndustry == null) {
            ToastUtil.showToastMessage(context, "请选择行业类别");
            return;
        } else {
            // Copying the codes into fields here lets the confirm listener send the pair chosen at
            // this moment.
            industryFieldCode = selectedIndustryField.getCode();
            industryCode = selectedIndustry.getCode();
        }

        if (!agreed) {
            ToastUtil.showToastMessage(context, "须同意《实体认证服务协议》");
            return;
        }
        if (latLng == null) {
            ToastUtil.showToastMessage(context, "获取地图定位失败");
            return;
        }

        // The request goes out only after the user confirms the dialog; dismissing it leaves the
        // form unchanged.
        new ConfirmDialogBuilder(context)
                .setMessage("任务激活有效范围为100m，请确认宝箱坐标及地点文字描述是否准确")
                .setDefaultConfirm(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Metadata metadata = Metadata.newBuilder()
                                .setLatitude(latLng.latitude)
                                .setLongitude(latLng.longitude)
                                .build();
                        // The call runs on the io scheduler and its result is delivered on the
                        // main thread.
                        compositeDisposable.add(ApiServiceImpl2.getInstance().addressAuth(name, intro, metadata, locationAddress, area, address, floor, industryFieldCode, industryCode)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new GrpcObserver<Int32Value>(context) {
                                    @Override
                                    public void onData(Int32Value response) {
                                        // Saving payment as false means navigateToPayOrResult,
                                        // which reads userExtra.isPayment, opens the pay screen.
                                        userExtra.setPayment(false);
                                        LocationCache.saveUserExtra(userExtra);

                                        // The response's int value travels as msg.obj and is
                                        // unboxed as the authId when message 1 is handled.
                                        Message msg = handler.obtainMessage(1);
                                        msg.obj = response.getValue();
                                        handler.sendMessage(msg);
                                    }

                                    @Override
                                    public void onBusinessError(String code, String errorMsg) {
                                        ToastUtil.showToastMessage(context, errorMsg);
                                    }
                                }));
                    }
                }).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify_org;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("实地认证");
        userExtra = LocationCache.getUserExtra();

        handler = new IdentifyOrgHandler(IdentifyOrgActivity.this);

        industryFieldOptions = new ArrayList<>();
        industryOptions = new ArrayList<>();

        industryFieldNames = new ArrayList<>();
        industryNames = new ArrayList<>();

        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                agreed = isChecked;
            }
        });

        nsIndustryField.setArrowDrawable(R.drawable.ic_arrow_down_gray);
        nsIndustryField.setTintColor(R.color.textGray2);

        nsIndustry.setArrowDrawable(R.drawable.ic_arrow_down_gray);
        nsIndustry.setTintColor(R.color.textGray2);

        // Each field selection stores the entry at the same position and reloads the industries
        // under its code, replacing the industry list.
        nsIndustryField.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedIndustryField = industryFieldOptions.get(position);//板块
                loadIndustries(selectedIndustryField.getCode());//行业
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        nsIndustry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedIndustry = industryOptions.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        fillFormFromUser();
    }

    // An empty parent code loads the industry fields, otherwise the industries under that field
    private void loadIndustries(String parentCode) {
        AppLog.logError("------code---->" + parentCode);
        // The observer captures parentCode, so its callback knows which of the two lists it is
        // answering.
        compositeDisposable.add(ApiServiceImpl2.getInstance().getIndustry(parentCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new GrpcObserver<ItemListing>(context) {
                    @Override
                    public void onData(ItemListing response) {
                        AppLog.logError("response-->" + JsonUtils.toJson(response));
                        // Both null, as sent by fillFormFromUser, and "" take this fields branch.
                        if (TextUtils.isEmpty(parentCode)) {
                            industryFieldOptions.clear();
                            industryFieldOptions.addAll(response.getItemsList());

                            industryFieldNames.clear();
                            for (ListingEntry item : industryFieldOptions) {
                                industryFieldNames.add(item.getName());
                            }

                            // An empty field list skips showIndustryFieldOptions, which reads
                            // index 0.
                            if (!industryFieldNames.isEmpty()) {
                                showIndustryFieldOptions();
                            }
                        } else {
                            industryOptions.clear();
                            industryOptions.addAll(response.getItemsList());

                            industryNames.clear();
                            for (ListingEntry item : industryOptions) {
                                industryNames.add(item.getName());
                            }

                            // With no industries, the selection and spinner are cleared, so submit
                            // then reports a missing industry.
                            if (!industryOptions.isEmpty()) {
                                showIndustryOptions();
                            } else {
                                selectedIndustry = null;
                                nsIndustry.attachDataSource(industryNames);
                                nsIndustry.setText("");
                            }
                        }
                    }

                    @Override
                    public void onBusinessError(String code, String errorMsg) {
                        ToastUtil.showToastMessage(context, errorMsg);
                    }
                }));
    }

    /**
     * Enables or disables the inputs from editable, then sets the button's text and enabled state
     * from the user's auth status and the payment flag. Example: status 3, payment false and
     * editable false set resubmit to true, show to_pay and keep the button enabled.
     */
    private void refreshEditState() {
        etName.setEnabled(editable);
        etIntro.setEnabled(editable);
        llLocation.setEnabled(editable);
        etAddress.setEnabled(editable);
        etFloor.setEnabled(editable);
        nsIndustryField.setEnabled(editable);
        nsIndustry.setEnabled(editable);
        ViewVisibility.setInvisibleOrVisible(ivArrow, editable);

        if (editable) {//可编辑
            // Puts the cursor at the end of the existing name.
            etName.setSelection(etName.getText().length());
            ViewVisibility.setVisible(llNoEdit);

            nsIndustryField.showArrow();
            nsIndustry.showArrow();

            if (user.getOrganizationAuthStatus() == 2 && userExtra.isPayment()) {
                tvSubmit.setText(getString(R.string.reedit_submit));
            } else {
                tvSubmit.setText(getString(R.string.submit_org_auth));
            }
        } else {
            // When locked, the no-edit row and the spinner arrows are hidden; status 3 with
            // payment shows the reviewing text and disables the button.
            switch (user.getOrganizationAuthStatus()) {
                case 2:
                    ViewVisibility.setGone(llNoEdit);
                    nsIndustryField.hideArrow();
                    nsIndustry.hideArrow();
                    tvSubmit.setText(getString(R.string.reauth));
                    break;
                case 3:
                    ViewVisibility.setGone(llNoEdit);
                    if (userExtra.isPayment()) {
                        tvSubmit.setText(getString(R.string.auth_reviewing));
                        tvSubmit.setEnabled(false);
                    } else {
                        resubmit = true;

                        nsIndustryField.hideArrow();
                        nsIndustry.hideArrow();
                        tvSubmit.setText(getString(R.string.to_pay));
                        tvSubmit.setEnabled(true);
                    }
                    break;
                default:
                    ViewVisibility.setGone(llNoEdit);
                    nsIndustryField.hideArrow();
                    nsIndustry.hideArrow();
                    tvSubmit.setText(getString(R.string.reedit));
                    break;
            }
        }
    }

    /**
     * A false payment flag opens the pay screen with the authId, a true one the result screen, and
     * either way this activity finishes.
     */
    private void navigateToPayOrResult(int authId) {
        if (!userExtra.isPayment()) {
            Intent intent = new Intent(context, IdentifyOrgPayActivity.class);
            intent.putExtra("authId", authId);
            startActivity(intent);
        } else {//提交结果
            startActivity(new Intent(context, IdentifyOrgSubmitResultActivity.class));
        }
        finish();
    }

    /**
     * Selects the saved field when its code is in the list, else the first item. It then posts message 0 so the industries of the selected field load next, and that
     * step preselects the saved industry.
     */
    private void showIndustryFieldOptions() {
        nsIndustryField.attachDataSource(industryFieldNames);
        selectedIndustryField = industryFieldOptions.get(0);
        if (!TextUtils.isEmpty(userExtra.getIndustryField())) {
            for (int i = 0; i < industryFieldOptions.size(); i++) {
                if (industryFieldOptions.get(i).getCode().equals(userExtra.getIndustryField())) {
                    nsIndustryField.setSelectedIndex(i);
                    selectedIndustryField = industryFieldOptions.get(i);
                    break;
                }
            }
        }

        // The entry is read back from the spinner's index, so it is the matched saved field when
        // one was found.
        ListingEntry item = industryFieldOptions.get(nsIndustryField.getSelectedIndex());
        AppLog.logError("当前选中-->" + JsonUtils.toJson(item));
        // Posting through the handler runs loadIndustries on a later pass of the main message loop
        // instead of inside this callback.
        Message msg = handler.obtainMessage(0);
        msg.obj = item.getCode();
        handler.sendMessage(msg);
    }

    private void showIndustryOptions() {
        // The first item is the selection unless the saved industry is in the list.
        nsIndustry.attachDataSource(industryNames);
        selectedIndustry = industryOptions.get(0);
        if (!TextUtils.isEmpty(userExtra.getIndustry())) {
            for (int i = 0; i < industryOptions.size(); i++) {
                if (industryOptions.get(i).getCode().equals(userExtra.getIndustry())) {
                    nsIndustry.setSelectedIndex(i);
                    selectedIndustry = industryOptions.get(i);
                    break;
                }
            }
        }
    }


    /**
     * Copies the cached values into the views and the state that submit checks, then locks or
     * unlocks the form and starts loading fields. Both coordinates must be positive to build
     * latLng; a cached latitude of 0 leaves it null, so submit stops at the coordinates check
     * until the picker returns a point.
     */
    private void fillFormFromUser() {
        etName.setText(userExtra.getMerchantName());
        etIntro.setText(userExtra.getOrganizationDesc());
        tvLocation.setText(userExtra.getLocationPosition());
        etArea.setText(userExtra.getArea());
        etAddress.setText(userExtra.getMerchantLocation());
        etFloor.setText(userExtra.getMerchantDetail());

        industryFieldCode = userExtra.getIndustryField();
        industryCode = userExtra.getIndustry();

        locationAddress = userExtra.getLocationPosition();
        area = userExtra.getArea();
        if (userExtra.getLatitude() > 0 && userExtra.getLongitude() > 0) {
            latLng = new LatLng(userExtra.getLatitude(), userExtra.getLongitude());
        }

        floor = userExtra.getMerchantDetail();

        // Status 1 or 3 opens the form locked.
        if (user.getOrganizationAuthStatus() == 1
                || user.getOrganizationAuthStatus() == 3) {
            editable = false;
        }

        refreshEditState();

        // A null parent code starts the field-then-industry loading chain.
        loadIndustries(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1001 updates the location; a cancelled picker keeps the
        // previous values.
        if (resultCode == Activity.RESULT_OK) {
            AppLog.logError("currentThread------->" + Thread.currentThread());
            if (requestCode == 1001) {
                locationAddress = data.getStringExtra("locationAddress");
                area = data.getStringExtra("area");
                latLng = data.getParcelableExtra("latLng");
                tvLocation.setText(locationAddress);
                etArea.setText(area);
            }
        }
    }

    /**
     * Message 0 carries a String field code for loadIndustries and message 1 an Integer authId for
     * navigateToPayOrResult; the activity given to the constructor is passed back to
     * onMessageReceived.
     */
    private static class IdentifyOrgHandler extends WeakHandler<IdentifyOrgActivity> {
        IdentifyOrgHandler(IdentifyOrgActivity activity) {
            super(activity);
        }

        @Override
        public void onMessageReceived(IdentifyOrgActivity activity, Message msg) {
            switch (msg.what) {
                case 0:
                    activity.loadIndustries((String) msg.obj);
                    break;
                case 1:
                    activity.navigateToPayOrResult((int) msg.obj);
                    break;
            }
        }
    }
}
