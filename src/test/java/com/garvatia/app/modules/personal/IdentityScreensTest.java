/*
 * Covers the identity hub and its three checks under Robolectric against a CentralServer, with
 * uploads written under a local directory named by the oss.localRoot system property. Setup signs
 * in an account, writes a JPEG into the cache and grants camera and media permissions, so that
 * pickPhoto can run gallery choice, the UCrop screen and compression without prompts. Server
 * review outcomes and fee payment are set directly on the server, and the hub reloads its statuses
 * on pause and resume. Submitted data is checked through getMyExtraInfo, and stored() checks that
 * each returned image key exists as a file under that directory.
 */
package com.garvatia.app.modules.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.garvatia.app.modules.AppUnderTest.text;
import static com.garvatia.app.modules.AppUnderTest.type;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.messages.ExtraInfoResponse;
import app.messages.Metadata;
import app.remote2.ApiServiceImpl2;
import app.util.StoragePaths;
import cache.LocationCache;
import centralserver.CentralServer;

import com.aliyun.auiplayerapp.R;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.garvatia.app.base.App;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.login.AgreementActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * Identity checks: the hub, real name with ID photos, school, the field check with its place
 * picker over the map stand-in, and its fee, which stays unpaid unless the test pays it.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityScreensTest {
    private CentralServer server;
    /**
     * The signed-in account; its id is what reviewIdentity updates.
     */
    private User user;
    /**
     * Source image returned from the gallery for every photo slot.
     */
    private File photo;
    /**
     * Root under which each upload is looked for, one level of host directories down.
     */
    private File oss;

    @Before
    public void startApp() throws Exception {
        server = AppUnderTest.start();
        user = AppUnderTest.signIn(server, "13800000001", "alice");
        // Initialises the SDKs that the map, location and upload screens use before any of them is
        // built.
        App.initSdks();
        oss = new File(RuntimeEnvironment.getApplication().getCacheDir(), "oss");
        // The property points the upload side at this directory, which stored() searches
        // afterwards.
        System.setProperty("oss.localRoot", oss.getAbsolutePath());
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 860 by 540 JPEG gives the cropper and compressor real image data to work on.
            Bitmap.createBitmap(860, 540, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Granted ahead of time so the photo and camera choices proceed without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so the upload directory does not leak into other test classes.
        System.clearProperty("oss.localRoot");
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String next(Activity activity) {
        // Consumes the next started intent and returns only its target class name.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String status(RecyclerView tiles, int position) {
        // Reads the status label of a hub tile.
        return ((TextView) AppUnderTest.row(tiles, position).findViewById(R.id.cb_status)).getText().toString();
    }

    private static boolean compressing() {
        // Compression is detected by a live thread named "luban"; once none exists the compressed
        // file is ready.
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> "luban".equals(t.getName()));
    }

    /** Picks the photo from the gallery for the slot behind a tap: chooser, crop screen, compression. */
    private void pickPhoto(Activity screen, int slot) throws InterruptedException {
        // The tap opens a choice dialog, and the gallery entry starts a result-returning activity.
        AppUnderTest.tap(screen.findViewById(slot));
        AppUnderTest.tap(AppUnderTest.inDialog(R.id.tv_xiangce));
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Answers the gallery request with a file URI for the prepared JPEG.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The crop request is run through a real UCropActivity, and its result code and intent are
        // fed back to the screen.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        AppUnderTest.await(() -> !compressing());
        AppUnderTest.await(() -> true);
    }

    private static ExtraInfoResponse extra() {
        return ApiServiceImpl2.getInstance().getMyExtraInfo().blockingFirst();
    }

    private boolean stored(String key) {
        // An empty key is never counted as stored; otherwise each host directory under the root is
        // searched for garvatia/images/key.
        return key.length() > 0 && Arrays.stream(oss.listFiles()).anyMatch(host ->
                new File(new File(host, "garvatia"), "images/" + key).isFile());
    }

    @Test
    public void hubShowsStatusesAndOpensTheChecks() throws Exception {
        ActivityController<IdentifyActivity> controller = Robolectric.buildActivity(IdentifyActivity.class).setup();
        IdentifyActivity hub = controller.get();
        RecyclerView tiles = hub.findViewById(R.id.ryv_identify);
        AppUnderTest.await(() -> hub.findViewById(R.id.ryv_identify).isShown());
        // The hub has three tiles in order: real name, school and field check.
        assertEquals(3, tiles.getAdapter().getItemCount());
        assertEquals("学校认证", ((TextView) AppUnderTest.row(tiles, 1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("未认证", status(tiles, 0));
        AppUnderTest.tap(AppUnderTest.row(tiles, 2));
        // The field check tile refuses with a toast until real name has passed.
        assertEquals("请先进行实名认证", toast());
        AppUnderTest.row(tiles, 0).performClick();
        assertEquals(IdentifyVipActivity.class.getName(), next(hub));

        // Review outcome 1 marks real name as passed; the pause and resume below makes the hub
        // fetch the statuses again.
        server.reviewIdentity(user.getUserId(), 1);
        controller.pause().resume();
        AppUnderTest.await(() -> "已认证".equals(status(tiles, 0)));
        assertEquals("已认证", status(tiles, 0));
        AppUnderTest.row(tiles, 1).performClick();
        assertEquals(IdentifySchoolActivity.class.getName(), next(hub));
        AppUnderTest.row(tiles, 2).performClick();
        assertEquals(IdentifyOrgActivity.class.getName(), next(hub));
    }

    @Test
    public void realNameSendsTheThreeUploadedPhotos() throws Exception {
        IdentifyVipActivity vip = Robolectric.buildActivity(IdentifyVipActivity.class).setup().get();
        AppUnderTest.tap(vip.findViewById(R.id.tv_submit));
        // With every field empty, the name is the first thing refused.
        assertEquals("请输入真实姓名", toast());
        type(vip, R.id.et_name, "张三");
        type(vip, R.id.et_id_card, "310101199001011234");
        AppUnderTest.tap(vip.findViewById(R.id.tv_submit));
        // Once name and ID number are filled, the front photo is the next thing required.
        assertEquals("请选择身份证正面照", toast());

        // Round 0 picks all three photos and then deletes the cropped files so the upload fails;
        // round 1 picks them again for a real submission.
        for (int round = 0; round < 2; round++) {
            pickPhoto(vip, R.id.fl_front);
            pickPhoto(vip, R.id.fl_back);
            pickPhoto(vip, R.id.fl_hand);
            if (round == 0) {
                // the picked files are gone before they go up: the upload fails and the form stays
                for (File picked : new File(StoragePaths.getCropDir(vip)).listFiles()) {
                    picked.delete();
                }
                AppUnderTest.tap(vip.findViewById(R.id.tv_submit));
                AppUnderTest.await(() -> "上传失败".equals(toast()));
                assertEquals("上传失败", toast());
                assertFalse(vip.isFinishing());
            }
        }
        AppUnderTest.tap(vip.findViewById(R.id.tv_submit));
        // A successful submission finishes the screen, after which the server must hold the text
        // fields and three image keys that resolve to stored files.
        AppUnderTest.await(vip::isFinishing);
        assertEquals("提交成功，等待审核", toast());
        ExtraInfoResponse sent = extra();
        assertEquals("张三", sent.getRealName());
        assertEquals("310101199001011234", sent.getIdCardNo());
        assertTrue(stored(sent.getFront()));
        assertTrue(stored(sent.getBack()));
        assertTrue(stored(sent.getHold()));
    }

    @Test
    public void failedRealNameOpensLockedUntilTapped() throws Exception {
        // Review outcome 2 makes the account's auth status 2, which the vip screen shows as a
        // rejected, locked form.
        server.reviewIdentity(user.getUserId(), 2);
        // Building the hub refreshes the cached user, so the wait reads status 2 from
        // LocationCache before the vip screen reads it.
        Robolectric.buildActivity(IdentifyActivity.class).setup();
        AppUnderTest.await(() -> LocationCache.getUser().getUserAuthStatus() == 2);
        IdentifyVipActivity vip = Robolectric.buildActivity(IdentifyVipActivity.class).setup().get();
        assertEquals("重新认证", text(vip, R.id.tv_submit));
        // A rejected form opens read-only, and tapping the button unlocks it and changes the label
        // back to the submit text.
        assertFalse(vip.findViewById(R.id.et_name).isEnabled());
        AppUnderTest.tap(vip.findViewById(R.id.tv_submit));
        assertTrue(vip.findViewById(R.id.et_name).isEnabled());
        assertEquals("提交认证", text(vip, R.id.tv_submit));
    }

    @Test
    public void schoolCheckSendsTheCertificate() throws Exception {
        // The school check is only reachable once real name has passed.
        server.reviewIdentity(user.getUserId(), 1);
        IdentifySchoolActivity school = Robolectric.buildActivity(IdentifySchoolActivity.class).setup().get();
        assertEquals("学校认证", text(school, R.id.tv_title));
        AppUnderTest.tap(school.findViewById(R.id.tv_submit));
        assertEquals("请输入学校名称", toast());
        type(school, R.id.et_school, "复旦大学");
        type(school, R.id.et_specialty, "物理");
        type(school, R.id.et_year, "2020");
        AppUnderTest.tap(school.findViewById(R.id.tv_submit));
        // With text fields filled, the certificate photo is the last requirement.
        assertEquals("请选择学历证书照片", toast());

        pickPhoto(school, R.id.fl_cert);
        AppUnderTest.tap(school.findViewById(R.id.tv_submit));
        AppUnderTest.await(school::isFinishing);
        assertEquals("提交成功，等待审核", toast());
        ExtraInfoResponse sent = extra();
        assertEquals("复旦大学", sent.getSchoolName());
        assertEquals("物理", sent.getSpecialty());
        // The typed year comes back from the server as the number 2020.
        assertEquals(2020, sent.getGraduationYear());
        assertTrue(stored(sent.getEducationCertificate()));
    }

    @Test
    public void fieldCheckSubmitsThePickedPlace() throws Exception {
        IdentifyOrgActivity org = Robolectric.buildActivity(IdentifyOrgActivity.class).setup().get();
        // Industry choices load asynchronously, so the test waits for the default sub-industry
        // before reading the field label.
        AppUnderTest.await(() -> "中餐".equals(text(org, R.id.ns_industry)));
        assertEquals("餐饮美食", text(org, R.id.ns_industry_field));
        type(org, R.id.et_name, "老街面馆");
        type(org, R.id.et_intro, "三十年老店");
        AppUnderTest.tap(org.findViewById(R.id.tv_submit));
        // With name and intro filled, the missing map place is refused first.
        assertEquals("请先进行地图定位", toast());

        AppUnderTest.tap(org.findViewById(R.id.ll_location));
        Intent picker = shadowOf(org).getNextStartedActivityForResult().intent;
        assertEquals(IdentifyLocationActivity.class.getName(), picker.getComponent().getClassName());
        // Returns the place picker's result shape directly: address name, area text and a LatLng.
        shadowOf(org).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("locationAddress", "外滩")
                .putExtra("area", "中国上海市上海市黄浦区").putExtra("latLng", new LatLng(31.24, 121.49)));
        assertEquals("外滩", text(org, R.id.tv_location));
        AppUnderTest.tap(org.findViewById(R.id.tv_submit));
        assertEquals("请输入详细地址", toast());
        type(org, R.id.et_address, "中山东一路1号");
        AppUnderTest.tap(org.findViewById(R.id.tv_submit));
        // After the address, the agreement checkbox is the last local requirement.
        assertEquals("须同意《实体认证服务协议》", toast());
        AppUnderTest.tap(org.findViewById(R.id.tv_agreement));
        assertEquals("AddressAuthAgreement", shadowOf(org).getNextStartedActivity().getStringExtra("type"));

        ((CheckBox) org.findViewById(R.id.cb_agree)).setChecked(true);
        AppUnderTest.tap(org.findViewById(R.id.tv_submit));
        // Submit asks for confirmation in a dialog before sending.
        AppUnderTest.tap(AppUnderTest.inDialog(R.id.tv_confirm));
        AppUnderTest.await(org::isFinishing);
        Intent pay = shadowOf(org).getNextStartedActivity();
        assertEquals(IdentifyOrgPayActivity.class.getName(), pay.getComponent().getClassName());
        ExtraInfoResponse sent = extra();
        // The pay screen receives the auth id that the server now reports for this submission.
        assertEquals(sent.getAuthId(), pay.getIntExtra("authId", 0));
        assertEquals("老街面馆", sent.getMerchantName());
        assertEquals("外滩", sent.getLocationPosition());
        // The default industry choice is sent as code 0101.
        assertEquals("0101", sent.getIndustry());
        assertEquals(31.24, sent.getLocation().getLatitude(), 1e-9);
    }

    @Test
    public void fieldCheckFeeStaysUnpaidUntilPaid() throws Exception {
        // Submits a field check straight through the API, so the fee is unpaid and the returned
        // value is the auth id.
        int authId = ApiServiceImpl2.getInstance().addressAuth("老街面馆", "三十年老店", Metadata.newBuilder().setLatitude(31.24)
                .setLongitude(121.49).build(), "外滩", "黄浦区", "中山东一路1号", "", "01", "0101").blockingFirst().getValue();
        ActivityController<IdentifyActivity> hub = Robolectric.buildActivity(IdentifyActivity.class).setup();
        RecyclerView tiles = hub.get().findViewById(R.id.ryv_identify);
        // The hub shows the unpaid state on the third tile.
        AppUnderTest.await(() -> "待缴费".equals(status(tiles, 2)));
        assertEquals("待缴费", status(tiles, 2));

        // submitted and unpaid: the form is read-only and its button leads to the fee
        IdentifyOrgActivity org = Robolectric.buildActivity(IdentifyOrgActivity.class).setup().get();
        assertFalse(org.findViewById(R.id.et_name).isEnabled());
        assertEquals("去支付", text(org, R.id.tv_submit));
        AppUnderTest.tap(org.findViewById(R.id.tv_submit));
        Intent fee = shadowOf(org).getNextStartedActivity();
        assertEquals(authId, fee.getIntExtra("authId", 0));

        IdentifyOrgPayActivity pay = Robolectric.buildActivity(IdentifyOrgPayActivity.class, fee).setup().get();
        AppUnderTest.tap(pay.findViewById(R.id.tv_submit));
        // Paying before the server records payment is refused and the pay screen stays open.
        AppUnderTest.await(() -> "支付未完成".equals(toast()));
        assertEquals("支付未完成", toast());
        assertFalse(pay.isFinishing());

        // Marks the fee paid on the server, so the next submit succeeds and opens the result
        // screen.
        server.markFeePaid(authId);
        AppUnderTest.tap(pay.findViewById(R.id.tv_submit));
        AppUnderTest.await(pay::isFinishing);
        Intent done = shadowOf(pay).getNextStartedActivity();
        assertEquals(IdentifyOrgSubmitResultActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("实地认证", text(Robolectric.buildActivity(IdentifyOrgSubmitResultActivity.class, done).setup().get(), R.id.tv_title));
        // Resuming the hub refetches, and the tile moves from unpaid to under review.
        hub.pause().resume();
        AppUnderTest.await(() -> "审核中".equals(status(tiles, 2)));
        assertEquals("审核中", status(tiles, 2));
    }

    @Test
    public void placePickerReturnsTheChosenPlace() throws Exception {
        // Two places near each other; the picker lists them, and only the second name contains the
        // search text used later.
        PoiItem bund = new PoiItem("B1", new LatLonPoint(31.2400, 121.4900), "外滩", "中山东一路");
        PoiItem road = new PoiItem("B2", new LatLonPoint(31.2355, 121.4800), "南京路步行街", "南京东路");
        for (PoiItem place : Arrays.asList(bund, road)) {
            place.setProvinceName("上海市");
            place.setCityName("上海市");
            place.setAdName("黄浦区");
        }
        ServiceSettings.setStandInPlaces(Arrays.asList(bund, road));
        // No location is set, so confirming is refused until a fix arrives.
        AMapLocationClient.setStandInLocation(null);
        // opened without a place of its own
        IdentifyLocationActivity picker = Robolectric.buildActivity(IdentifyLocationActivity.class).setup().get();
        AppUnderTest.tap(picker.findViewById(R.id.tv_right));
        assertEquals("请先进行定位", toast());

        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.2390);
        fix.setLongitude(121.4890);
        // Setting the location afterwards lets the open picker receive a fix and search the places
        // around it.
        AMapLocationClient.setStandInLocation(fix);
        RecyclerView places = picker.findViewById(R.id.ryv_address);
        AppUnderTest.await(() -> places.getAdapter().getItemCount() == 2);
        // The longitude field shows the first place, the closer one, formatted to six decimals.
        assertEquals("121.489000", text(picker, R.id.et_longitude));
        assertEquals("外滩", ((TextView) AppUnderTest.row(places, 0).findViewById(R.id.tv_address)).getText().toString());
        AppUnderTest.tap(AppUnderTest.row(places, 1));
        // Tapping the second row moves the chosen place to its longitude.
        assertEquals("121.480000", text(picker, R.id.et_longitude));

        AutoCompleteTextView search = picker.findViewById(R.id.sv_address);
        search.setText("南京");
        AppUnderTest.await(() -> search.getAdapter() != null && search.getAdapter().getCount() == 1);
        // The suggestion listener is called directly for position 0, the only match for the search
        // text.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        AppUnderTest.await(() -> true);
        AppUnderTest.tap(picker.findViewById(R.id.tv_right));
        // Confirming returns RESULT_OK with the searched place's name, its latitude and an area
        // that includes the district name.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("南京路步行街", result.getStringExtra("locationAddress"));
        assertEquals(31.2355, result.<LatLng>getParcelableExtra("latLng").latitude, 1e-9);
        assertTrue(result.getStringExtra("area").contains("黄浦区"));
        // Both settings are static, so they are reset to keep later tests from seeing these places
        // or this location.
        AMapLocationClient.setStandInLocation(null);
        ServiceSettings.setStandInPlaces(null);
    }
}
