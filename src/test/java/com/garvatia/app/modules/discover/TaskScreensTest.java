/*
 * Robolectric tests for the task screens: the three-tab task list, the publish form, the box
 * detail, the accepted-task screen and both task detail screens. Tasks are set up through the
 * service client as one user, and other users then sign in to act on them. `publish` buys coins
 * first because publishing pays the task's pool from the coin balance. Helpers lay RecyclerViews
 * out at a fixed size so rows exist, pick a ViewPager page and find its fragment by tag, build
 * markers and intents, set the location fix, and fill the publish form including the crop round
 * trip. After each test the server stops and the local OSS root and injected location are cleared.
 */
package com.garvatia.app.modules.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.messages.Metadata;
import app.messages.ReportInfo;
import app.messages.TaskInfo;
import app.remote2.ApiServiceImpl2;
import app.remote2.ServiceClientImpl;
import app.remote2.SettingsServiceImpl;
import cache.LocationCache;
import centralserver.CentralServer;

import com.aliyun.auiplayerapp.R;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.garvatia.app.base.App;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.model.entity.LocationInfo;
import com.garvatia.app.model.entity.TaskParam;
import com.garvatia.app.model.entity.VideoInfo;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.MainActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import report.ReportType;

/**
 * The tasks: my task lists, publishing a box, the box detail, carrying out an accepted task and the
 * task detail with its participants' posts.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskScreensTest {
    private CentralServer server;

    @Before
    public void startApp() throws Exception {
        server = AppUnderTest.start();
    }

    @After
    public void stopServer() {
        server.stop();
        // `oss.localRoot` is set only by `boxIsPublishedWithItsCoverAtTheCachedPlace`; clearing it
        // keeps later tests from writing to that directory.
        System.clearProperty("oss.localRoot");
        AMapLocationClient.setStandInLocation(null);
    }

    /** The signed-in user publishes a task at the bund, paid from coins bought for it; its id. */
    private String publish(String description, long seconds) {
        // 100 coins cover the 20-coin pool this task reserves.
        AppUnderTest.buyCoins(server, 100);
        // Times are in seconds since the epoch: the task starts now and ends `seconds` later.
        long now = System.currentTimeMillis() / 1000;
        // The pool is 20, which the box detail shows as 20.00, with a share count of 2 and the
        // cover image name passed as given.
        ServiceClientImpl.getInstance().releaseTask(description, Metadata.newBuilder().setLatitude(31.24).setLongitude(121.49).build(),
                "外滩", 0, 20, 2, now, now + seconds, "cover.jpg").blockingFirst();
        // Status 2 lists the tasks the user published, newest first, so entry 0 is the one just
        // created even when the user already has others.
        List<TaskInfo> mine = ServiceClientImpl.getInstance().getTaskListByStatus(2).blockingFirst().getTasks();
        return mine.get(0).getTaskId();
    }

    private static MapMarker marker(String taskId) {
        MapMarker marker = new MapMarker();
        marker.setTaskId(taskId);
        return marker;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // The list is measured and then laid out at 1000×2000 so it creates view holders; without
        // a layout pass, `findViewHolderForAdapterPosition` returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first brings a row that lies beyond the first screen into the layout before it
        // is looked up.
        list.scrollToPosition(position);
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppUnderTest.tap(dialog.findViewById(com.aliyun.video.R.id.tv_confirm));
    }

    private static RecyclerView page(TaskListActivity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.vp_content);
        // After the page changes, the looper is idled so the fragment is attached. It is then
        // found under the tag `FragmentPagerAdapter` gives it, "android:switcher:" followed by the
        // pager id and the position.
        pager.setCurrentItem(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return laidOut(screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + position).getView().findViewById(R.id.ryv_content));
    }

    @Test
    public void publishOpensFromTheListOnlyForOrganisationsAndReturnsToTheBoxTab() throws Exception {
        User user = AppUnderTest.signIn(server, "13800000001", "alice");
        TaskListActivity plain = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        // A user without organisation status has no publish button.
        assertEquals(View.INVISIBLE, plain.findViewById(R.id.tv_right).getVisibility());

        // An organisation status of 1 in the cached user makes the publish button visible on the
        // next screen built.
        user.setOrganizationAuthStatus(1);
        LocationCache.saveUser(user);
        ActivityController<TaskListActivity> controller = Robolectric.buildActivity(TaskListActivity.class).setup();
        TaskListActivity screen = controller.get();
        assertEquals("任务", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        AppUnderTest.tap(screen.findViewById(R.id.tv_right));
        assertEquals(TaskPublishActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A full stop-and-restart cycle after opening the publish screen brings the list back on
        // tab 2, the user's boxes.
        controller.pause().stop().restart().resume();
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.vp_content)).getCurrentItem());
        // the lists it reloads answer before the server stops, so no late error reaches the next test
        AppUnderTest.awaitAnswers();
    }

    @Test
    public void acceptedTaskIsListedOpensAndCanBeGivenUp() throws Exception {
        AppUnderTest.signIn(server, "13800000001", "alice");
        // Worked example: 3 × 86400 + 600 = 259800 seconds, so the row still shows 3 days left
        // despite the seconds that pass during setup.
        String taskId = publish("拍外滩的日落", 3 * 86400 + 600);
        AppUnderTest.signIn(server, "13800000002", "bob");
        ServiceClientImpl.getInstance().acceptTask(taskId).blockingFirst();

        TaskListActivity screen = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        // Tab 0 lists the tasks the user has accepted.
        RecyclerView accepted = page(screen, 0);
        AppUnderTest.await(() -> accepted.getAdapter().getItemCount() == 1);
        laidOut(accepted);
        // After layout, child 0 is the only row, holding the accepted task.
        View row = accepted.getChildAt(0);
        assertEquals("拍外滩的日落", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("剩余3天", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());

        row.performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(TaskAcceptedActivity.class.getName(), open.getComponent().getClassName());
        // The accepted-task screen receives the task under the `mapMarker` key, not `marker`.
        assertEquals(taskId, open.<MapMarker>getParcelableExtra("mapMarker").getTaskId());

        // Giving up needs the confirmation dialog; afterwards the row disappears and the server
        // lists no accepted tasks.
        AppUnderTest.tap(row.findViewById(R.id.iv_delete));
        confirm();
        AppUnderTest.await(() -> accepted.getAdapter().getItemCount() == 0);
        assertEquals("已放弃任务", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ServiceClientImpl.getInstance().getTaskListByStatus(1).blockingFirst().getTasks().size());
    }

    @Test
    public void endedTaskShowsTheRankAndItsBoxCanThenBeDeleted() throws Exception {
        User alice = AppUnderTest.signIn(server, "13800000001", "alice");
        alice.setOrganizationAuthStatus(1);
        LocationCache.saveUser(alice);
        // The task owner's token is kept because the next sign-in replaces it; it is restored
        // further down without signing in again.
        String session = LocationCache.getToken();
        // A task lasting 3 seconds, which the sleep below lets end.
        String ended = publish("拍外滩的日落", 3);
        // Published second, so it is the newest and lists first in the boxes tab.
        publish("拍外白渡桥", 3600);
        AppUnderTest.signIn(server, "13800000002", "bob");
        ServiceClientImpl.getInstance().acceptTask(ended).blockingFirst();
        ServiceClientImpl.getInstance().publishPost("日落", "sunset.mp4", ended, null, "外滩", 4).blockingFirst();
        // 4000 ms is longer than the 3-second task, so it has ended before the lists load.
        Thread.sleep(4000);

        TaskListActivity bobs = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        // Tab 1 lists finished tasks; the only post entered ranks first.
        RecyclerView done = page(bobs, 1);
        AppUnderTest.await(() -> done.getAdapter().getItemCount() == 1);
        assertEquals("排名：1", ((TextView) row(done, 0).findViewById(R.id.tv_time)).getText().toString());

        // Restoring the saved token and cached user switches back to the task owner without a new
        // sign-in.
        LocationCache.saveToken(session);
        LocationCache.saveUser(alice);
        TaskListActivity screen = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        RecyclerView boxes = page(screen, 2);
        AppUnderTest.await(() -> boxes.getAdapter().getItemCount() == 2);
        // newest first: the running box offers no delete, the ended one does
        assertEquals(View.INVISIBLE, row(boxes, 0).findViewById(R.id.iv_delete).getVisibility());
        View box = row(boxes, 1);
        // Tapping an ended box opens the v2 task detail under the `marker` key.
        box.performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(TaskDetailV2Activity.class.getName(), open.getComponent().getClassName());
        assertEquals(ended, open.<MapMarker>getParcelableExtra("marker").getTaskId());
        assertEquals(View.VISIBLE, box.findViewById(R.id.iv_delete).getVisibility());
        // Only the ended box can be deleted; after the confirmation dialog one box remains.
        AppUnderTest.tap(box.findViewById(R.id.iv_delete));
        confirm();
        AppUnderTest.await(() -> boxes.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /** A gallery photo, cropped and compressed, as the cover; the dates of tomorrow 9:00 to 10:00. */
    private static void fillForm(TaskPublishActivity screen, String amount) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The image-read permission lets the gallery option start the picker instead of asking for
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File photo = new File(app.getFilesDir(), "bund.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 300×300 PNG is written to the app's files directory, to serve as the picked photo.
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppUnderTest.tap(screen.findViewById(R.id.fl_cover));
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_xiangce));
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The picker's answer is a file URI for that PNG, delivered as a successful result.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The screen then starts the cropper for a result. It runs as a real activity, and its
        // result code and intent are passed back unchanged.
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        View cover = screen.findViewById(R.id.iv_cover);
        // The cover shows only after the cropped image has been processed, so the test waits
        // rather than asserting at once.
        AppUnderTest.await(() -> cover.getVisibility() == View.VISIBLE);

        ((TextView) screen.findViewById(R.id.et_desc)).setText("拍外滩的日落");
        ((TextView) screen.findViewById(R.id.et_amount)).setText(amount);
        ((TextView) screen.findViewById(R.id.et_share_count)).setText("2");
        // Tomorrow keeps both dates in the future whatever the time of day.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        for (int id : new int[]{R.id.tv_start_date, R.id.tv_end_date}) {
            AppUnderTest.tap(screen.findViewById(id));
            DatePickerDialog dates = (DatePickerDialog) ShadowDialog.getLatestDialog();
            dates.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
            // Confirming the date is what makes the matching hour spinner usable.
            AppUnderTest.tap(dates.getButton(DialogInterface.BUTTON_POSITIVE));
            NiceSpinner hours = screen.findViewById(id == R.id.tv_start_date ? R.id.ns_start_hour : R.id.ns_end_hour);
            AppUnderTest.tap(hours);
            ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
            // the end hours offered on the start's day are those after the start hour
            assertEquals(id == R.id.tv_start_date ? 25 : 16, list.getCount());
            // Position 9 is picked from the start list and position 1 from the end list.
            list.performItemClick(null, id == R.id.tv_start_date ? 9 : 1, 0);
        }
    }

    @Test
    public void boxIsPublishedWithItsCoverAtTheCachedPlace() throws Exception {
        AppUnderTest.signIn(server, "13800000001", "alice");
        // With 50 coins, the 20-coin pool leaves 30, as checked at the end of the test.
        AppUnderTest.buyCoins(server, 50);
        File oss = new File(RuntimeEnvironment.getApplication().getCacheDir(), "oss");
        // Points the OSS upload at a local directory under the cache, where the uploaded cover is
        // looked for afterwards.
        System.setProperty("oss.localRoot", oss.getPath());
        LocationInfo here = new LocationInfo();
        here.setLatitude(31.24);
        here.setLongitude(121.49);
        here.setAddress("上海市黄浦区中山东一路");
        // The cached location supplies the task's place and address; the form itself sets neither.
        LocationCache.saveLocation(here);
        TaskPublishActivity screen = Robolectric.buildActivity(TaskPublishActivity.class).setup().get();
        fillForm(screen, "20");
        AppUnderTest.tap(screen.findViewById(R.id.ns_award_mode));
        // Award mode list position 1 is stored as award type 1 on the server.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView().performItemClick(null, 1, 1);

        AppUnderTest.tap(screen.findViewById(R.id.tv_submit));
        AppUnderTest.await(screen::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        TaskInfo box = ServiceClientImpl.getInstance().getTaskListByStatus(2).blockingFirst().getTasks().get(0);
        assertEquals("上海市黄浦区中山东一路", box.getAddress());
        assertEquals(1, ServiceClientImpl.getInstance().getTaskDetail(box.getTaskId()).blockingFirst().getAwardType());
        assertEquals(30, ApiServiceImpl2.getInstance().getCwBalance().blockingFirst().getValue(), 0);
        // The cover is found under the bucket's images path, named by the task's image field.
        assertTrue(new File(oss, "oss.example/garvatia/images/" + box.getImage()).isFile());
    }

    @Test
    public void publishRefusesAnIncompleteFormAndAnUnpaidPool() throws Exception {
        AppUnderTest.signIn(server, "13800000001", "alice");
        TaskPublishActivity screen = Robolectric.buildActivity(TaskPublishActivity.class).setup().get();
        // Picking the end date before any start date is refused with a toast.
        AppUnderTest.tap(screen.findViewById(R.id.tv_end_date));
        assertEquals("请先选择开始时间", ShadowToast.getTextOfLatestToast());
        // Submitting with no cover fails on that check first.
        AppUnderTest.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("封面不能为空", ShadowToast.getTextOfLatestToast());

        fillForm(screen, "5");
        AppUnderTest.tap(screen.findViewById(R.id.tv_submit));
        // A pool of 5 is below the minimum of 10.
        assertEquals("奖励总金额不能小于10元", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.et_amount)).setText("20");
        AppUnderTest.tap(screen.findViewById(R.id.tv_submit));
        // No coins were bought in this test, so a valid pool of 20 fails on the balance and the
        // screen stays open.
        AppUnderTest.await(() -> "星贝币余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("星贝币余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // a start day picked again asks for its hour again
        AppUnderTest.tap(screen.findViewById(R.id.tv_start_date));
        AppUnderTest.tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        AppUnderTest.tap(screen.findViewById(R.id.tv_submit));
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The extra key differs by screen: the accepted-task screen reads `mapMarker` and the others
     * read `marker`.
     */
    private static Intent open(Class<?> screen, String extra, String taskId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, marker(taskId));
    }

    @Test
    public void boxIsAcceptedAndGivenUpFromItsDetail() throws Exception {
        AppUnderTest.signIn(server, "13800000001", "alice");
        String taskId = publish("拍外滩的日落", 3600);
        AppUnderTest.signIn(server, "13800000002", "bob");
        BoxDetailActivity box = Robolectric.buildActivity(BoxDetailActivity.class, open(BoxDetailActivity.class, "marker", taskId)).setup().get();
        TextView submit = box.findViewById(R.id.tv_submit);
        // The label switches to the accept label only after the task has loaded for a user who is
        // not its owner.
        AppUnderTest.await(() -> "接受任务".equals(submit.getText().toString()));
        assertEquals("alice", ((TextView) box.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("20.00", ((TextView) box.findViewById(R.id.et_amount)).getText().toString());

        AppUnderTest.tap(submit);
        AppUnderTest.await(() -> "放弃任务".equals(submit.getText().toString()));
        assertEquals("已接受任务", ShadowToast.getTextOfLatestToast());
        // Status 1 lists accepted tasks; the task appears there after accepting.
        assertEquals(taskId, ServiceClientImpl.getInstance().getTaskListByStatus(1).blockingFirst().getTasks().get(0).getTaskId());
        // A second tap on the same button gives the task up and restores the accept label.
        AppUnderTest.tap(submit);
        AppUnderTest.await(() -> "接受任务".equals(submit.getText().toString()));
        assertEquals("已放弃任务", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void boxOwnerViewsTheTaskAndAMissingBoxIsReported() throws Exception {
        AppUnderTest.signIn(server, "13800000001", "alice");
        String taskId = publish("拍外滩的日落", 3600);
        BoxDetailActivity box = Robolectric.buildActivity(BoxDetailActivity.class, open(BoxDetailActivity.class, "marker", taskId)).setup().get();
        TextView submit = box.findViewById(R.id.tv_submit);
        // For its owner the box's button opens the task instead of accepting it.
        AppUnderTest.await(() -> "查看任务".equals(submit.getText().toString()));
        AppUnderTest.tap(submit);
        Intent detail = shadowOf(box).getNextStartedActivity();
        assertEquals(TaskDetailV2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals(taskId, detail.<MapMarker>getParcelableExtra("marker").getTaskId());

        // An id the server does not know produces the not-found toast.
        Robolectric.buildActivity(BoxDetailActivity.class, open(BoxDetailActivity.class, "marker", "T0")).setup();
        AppUnderTest.await(() -> "任务不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("任务不存在或已删除", ShadowToast.getTextOfLatestToast());
    }

    private static void standAt(double latitude, double longitude) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The location client reports this fix until `stopServer` clears it.
        AMapLocationClient.setStandInLocation(fix);
    }

    /** bob has accepted alice's task at the bund, which runs for seconds; its id. */
    private String acceptedTaskId(long seconds) {
        AppUnderTest.signIn(server, "13800000001", "alice");
        String taskId = publish("拍外滩的日落", seconds);
        AppUnderTest.signIn(server, "13800000002", "bob");
        ServiceClientImpl.getInstance().acceptTask(taskId).blockingFirst();
        // The SDKs and location permissions are set up because the accepted-task screen locates
        // the user.
        App.initSdks();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return taskId;
    }

    /** bob opens the task he accepted from his list. */
    private TaskAcceptedActivity acceptedTask() throws Exception {
        String taskId = acceptedTaskId(3600);
        TaskAcceptedActivity screen = Robolectric.buildActivity(TaskAcceptedActivity.class,
                open(TaskAcceptedActivity.class, "mapMarker", taskId)).setup().get();
        TextView submit = screen.findViewById(R.id.tv_submit);
        AppUnderTest.await(() -> "开始拍摄".equals(submit.getText().toString()));
        // The mark field shows the task id once the screen has loaded.
        assertEquals(taskId, ((TextView) screen.findViewById(R.id.tv_mark)).getText().toString());
        return screen;
    }

    @Test
    public void acceptedTaskStartsShootingOnlyAtTheSpot() throws Exception {
        TaskAcceptedActivity screen = acceptedTask();
        assertEquals("拍外滩的日落", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        // Worked example: 31.25 is 0.01° of latitude north of the task at 31.24, about 1.1 km
        // away, so the range dialog appears instead of shooting.
        standAt(31.25, 121.49);
        AppUnderTest.tap(screen.findViewById(R.id.tv_submit));
        AppUnderTest.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("任务激活范围", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());

        // Worked example: 0.0002° of latitude is about 22 m and 0.0001° of longitude about 9.5 m,
        // so shooting starts.
        standAt(31.2402, 121.4901);
        AppUnderTest.tap(screen.findViewById(R.id.tv_submit));
        AppUnderTest.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent shoot = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), shoot.getComponent().getClassName());
        // Shooting goes through the main screen with a `taskParam` extra carrying the task's
        // address.
        assertEquals("外滩", shoot.<TaskParam>getParcelableExtra("taskParam").getTaskAddress());
    }

    @Test
    public void endedTaskKeepsItsRankingButtonWhichOpensTheRanking() throws Exception {
        String taskId = acceptedTaskId(2);
        // 2100 ms is just past the 2-second task, so it has ended before the screen opens.
        Thread.sleep(2100);
        TaskAcceptedActivity screen = Robolectric.buildActivity(TaskAcceptedActivity.class,
                open(TaskAcceptedActivity.class, "mapMarker", taskId)).setup().get();
        TextView submit = screen.findViewById(R.id.tv_submit);
        AppUnderTest.await(() -> "已结束".equals(((TextView) screen.findViewById(R.id.tv_countdown)).getText().toString()));
        assertEquals("查看排名", submit.getText().toString());
        // Once the task has ended, the button stays enabled and opens the ranking.
        assertTrue(submit.isEnabled());
        AppUnderTest.tap(submit);
        Intent ranking = shadowOf(screen).getNextStartedActivity();
        assertEquals(TaskDetailV2Activity.class.getName(), ranking.getComponent().getClassName());
        assertEquals(taskId, ranking.<MapMarker>getParcelableExtra("marker").getTaskId());
    }

    @Test
    public void acceptedTaskNavigatesWithAnInstalledMapApp() throws Exception {
        TaskAcceptedActivity screen = acceptedTask();
        standAt(31.25, 121.49);
        // No map app is installed yet, so navigating shows the install toast.
        AppUnderTest.tap(screen.findViewById(R.id.iv_right));
        AppUnderTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先下载安装地图app，如百度，高德，腾讯地图", ShadowToast.getTextOfLatestToast());

        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Installing a package with this name through the shadow package manager makes navigation
        // offer a chooser dialog instead.
        shadowOf(screen.getPackageManager()).installPackage(gaode);
        AppUnderTest.tap(screen.findViewById(R.id.iv_right));
        AppUnderTest.await(() -> ShadowDialog.getLatestDialog() != null);
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_gaode));
        Intent route = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        // The route intent targets that package and carries the task's latitude as its
        // destination.
        assertTrue(route.getDataString().contains("dlat=31.24"));
    }

    /**
     * Set by `taskWithPosts` and read by `taskDetail` and the tests that open task screens.
     */
    private String taskId;

    /** alice's task at the bund with bob's post, then carol's (carol stays signed in); their posts in rank order. */
    private List<ReportInfo> taskWithPosts() {
        AppUnderTest.signIn(server, "13800000001", "alice");
        taskId = publish("拍外滩的日落", 3600);
        for (String name : new String[]{"bob", "carol"}) {
            AppUnderTest.signIn(server, name.equals("bob") ? "13800000002" : "13800000003", name);
            // Each participant must accept before posting to the task; the two posts come from
            // separate accounts in a fixed order.
            ServiceClientImpl.getInstance().acceptTask(taskId).blockingFirst();
            ServiceClientImpl.getInstance().publishPost(name + "拍的日落", "sunset.mp4", taskId,
                    Metadata.newBuilder().setLatitude(31.2401).setLongitude(121.4901).build(), "外滩", 4).blockingFirst();
        }
        return ServiceClientImpl.getInstance().getTaskPostsById(taskId).blockingFirst().getPostsList();
    }

    private TaskDetailV2Activity taskDetail(List<ReportInfo> posts) throws Exception {
        // The SDKs are initialised before the detail opens, as its video and share features use
        // them.
        App.initSdks();
        TaskDetailV2Activity screen = Robolectric.buildActivity(TaskDetailV2Activity.class,
                open(TaskDetailV2Activity.class, "marker", taskId)).setup().get();
        TextView postId = screen.findViewById(R.id.tv_post_id);
        // The detail first shows the top-ranked post, so its id appearing marks the load as
        // finished.
        AppUnderTest.await(() -> posts.get(0).getName().equals(postId.getText().toString()));
        assertEquals(posts.get(0).getName(), postId.getText().toString());
        return screen;
    }

    @Test
    public void taskDetailShowsEachParticipantsPostAndSendsOthersToTheBox() throws Exception {
        List<ReportInfo> posts = taskWithPosts();
        // A fourth user who did not take part, so the rank list's header offers joining instead of
        // that user's own post.
        AppUnderTest.signIn(server, "13800000004", "dave");
        TaskDetailV2Activity screen = taskDetail(posts);
        assertEquals("alice", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("bob拍的日落", ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());

        RecyclerView ranks = screen.findViewById(R.id.ryv_rank);
        assertEquals("参与任务", ((TextView) row(ranks, 0).findViewById(R.id.tvName)).getText().toString());
        // Row 0 is the header, so row 2 holds the second post and selecting it shows
        // `posts.get(1)`.
        row(ranks, 2).performClick();
        TextView postId = screen.findViewById(R.id.tv_post_id);
        AppUnderTest.await(() -> posts.get(1).getName().equals(postId.getText().toString()));
        assertEquals("carol拍的日落", ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());

        // For a non-participant the header avatar opens the box detail for the task.
        AppUnderTest.tap(row(ranks, 0).findViewById(R.id.ivAvatar));
        Intent box = shadowOf(screen).getNextStartedActivity();
        assertEquals(BoxDetailActivity.class.getName(), box.getComponent().getClassName());
        assertEquals(taskId, box.<MapMarker>getParcelableExtra("marker").getTaskId());
    }

    @Test
    public void participantPicksTheirOwnPostFromTheHeaderAndDeletesIt() throws Exception {
        List<ReportInfo> posts = taskWithPosts();
        TaskDetailV2Activity screen = taskDetail(posts);
        RecyclerView ranks = screen.findViewById(R.id.ryv_rank);
        View header = row(ranks, 0);
        // The last participant is still signed in, so the header shows their name.
        assertEquals("carol", ((TextView) header.findViewById(R.id.tvName)).getText().toString());
        AppUnderTest.tap(header.findViewById(R.id.ivAvatar));
        TextView postId = screen.findViewById(R.id.tv_post_id);
        AppUnderTest.await(() -> posts.get(1).getName().equals(postId.getText().toString()));
        // Selecting one's own post from the header also checks the header's box.
        assertTrue(((CheckBox) header.findViewById(R.id.cbChecked)).isChecked());

        AppUnderTest.tap(screen.findViewById(R.id.ll_share));
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_delete));
        confirm();
        AppUnderTest.await(screen::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The deletion leaves the task with one post on the server.
        assertEquals(1, ServiceClientImpl.getInstance().getTaskPostsById(taskId).blockingFirst().getPostsList().size());
    }

    @Test
    public void othersFollowCollectSignCommentAndReportThePost() throws Exception {
        List<ReportInfo> posts = taskWithPosts();
        AppUnderTest.signIn(server, "13800000004", "dave");
        TaskDetailV2Activity screen = taskDetail(posts);
        CheckBox follow = screen.findViewById(R.id.cb_follow);
        AppUnderTest.await(() -> follow.getVisibility() == View.VISIBLE);
        AppUnderTest.tap(follow);
        AppUnderTest.await(() -> "已关注".equals(follow.getText().toString()));
        // The task owner's user id is read from the server rather than kept from sign-in.
        int alice = ServiceClientImpl.getInstance().getTaskDetail(taskId).blockingFirst().getUserId();
        assertTrue(ApiServiceImpl2.getInstance().getMyGeneralInfo(alice).blockingFirst().getFollow());
        AppUnderTest.tap(screen.findViewById(R.id.civ_avatar));
        assertEquals(alice, shadowOf(screen).getNextStartedActivity().getIntExtra("userId", 0));

        AppUnderTest.tap(screen.findViewById(R.id.ll_collect));
        // After collecting, the test waits on the post detail's `isVisible` flag from the server.
        AppUnderTest.await(() -> ServiceClientImpl.getInstance().getPostDetail(posts.get(0).getName()).blockingFirst().isVisible());
        assertTrue(ServiceClientImpl.getInstance().getPostDetail(posts.get(0).getName()).blockingFirst().isVisible());

        TextView collectTask = screen.findViewById(R.id.tv_collect_task);
        AppUnderTest.tap(collectTask);
        AppUnderTest.await(() -> ServiceClientImpl.getInstance().getTaskDetail(taskId).blockingFirst().getCollected());
        assertTrue(ServiceClientImpl.getInstance().getTaskDetail(taskId).blockingFirst().getCollected());
        // Waits for the task-collect label's left drawable to be created from this resource id.
        AppUnderTest.await(() -> shadowOf(collectTask.getCompoundDrawables()[0]).getCreatedFromResId() == 2131231441);
        // A freshly opened detail shows the same drawable, so the collected look comes from server
        // state rather than from the earlier tap.
        assertEquals(2131231441, shadowOf(taskDetail(posts).<TextView>findViewById(R.id.tv_collect_task).getCompoundDrawables()[0]).getCreatedFromResId());

        AppUnderTest.tap(screen.findViewById(R.id.ll_sign));
        Intent sign = shadowOf(screen).getNextStartedActivity();
        assertEquals(SignListActivity.class.getName(), sign.getComponent().getClassName());
        // The sign-in list gets the post's own position, 31.2401, not the task's 31.24.
        assertEquals(31.2401, sign.<LatLng>getParcelableExtra("position").latitude, 1e-9);
        AppUnderTest.tap(screen.findViewById(R.id.ll_comment));
        // Opening comments adds a fragment tagged `commentList`.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("commentList"));

        AppUnderTest.tap(screen.findViewById(R.id.ll_share));
        AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_delete));
        Intent report = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReportType.POST, report.getSerializableExtra("reportType"));
        assertEquals(posts.get(0).getName(), report.getStringExtra("postId"));
    }

    @Test
    public void aTipFromTheRewardScreenRefreshesTheCount() throws Exception {
        List<ReportInfo> posts = taskWithPosts();
        AppUnderTest.signIn(server, "13800000004", "dave");
        // 10 coins are enough for the 2-coin tip sent below.
        AppUnderTest.buyCoins(server, 10);
        TaskDetailV2Activity screen = taskDetail(posts);
        AppUnderTest.tap(screen.findViewById(R.id.ll_red));
        Intent reward = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(posts.get(0).getName(), reward.getStringExtra("postId"));
        // The tip is sent straight through the service with the `userId` and `postId` extras the
        // detail passed. Only the result is then fed back, so the detail is tested without driving
        // the tip screen.
        SettingsServiceImpl.getInstance().sendRedPack(reward.getIntExtra("userId", 0), reward.getStringExtra("postId"), 2).blockingFirst();
        shadowOf(screen).receiveResult(reward, Activity.RESULT_OK, new Intent());
        TextView tips = screen.findViewById(R.id.tv_red);
        // The count refreshes only after a successful result comes back.
        AppUnderTest.await(() -> "1".equals(tips.getText().toString()));
        assertEquals("1", tips.getText().toString());
    }

    @Test
    public void taskDetailSwitchesToCompactAndFullScreenAndNavigates() throws Exception {
        List<ReportInfo> posts = taskWithPosts();
        TaskDetailV2Activity screen = taskDetail(posts);
        AppUnderTest.tap(screen.findViewById(R.id.iv_switch));
        // Compact mode hides the video surface entirely.
        assertEquals(View.GONE, screen.findViewById(R.id.video_player_texture).getVisibility());
        AppUnderTest.tap(screen.findViewById(R.id.iv_full));
        // Full-screen mode hides the title but keeps its space.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.tv_title).getVisibility());
        AppUnderTest.tap(screen.findViewById(R.id.iv_navigation));
        assertEquals("请先下载安装地图app，如百度，高德，腾讯地图", ShadowToast.getTextOfLatestToast());
        AppUnderTest.tap(screen.findViewById(R.id.iv_back));
        assertTrue(screen.isFinishing());
    }

    /** Nothing in the app starts the old task detail; it still opens, and its comments can be answered. */
    @Test
    public void oldTaskDetailOpensWithAPagePerPost() throws Exception {
        List<ReportInfo> posts = taskWithPosts();
        // dave comments on the first post; carol, who views the task, answers him from the 回复 label
        User carol = LocationCache.getUser();
        String carolToken = LocationCache.getToken();
        AppUnderTest.signIn(server, "13800000004", "dave");
        // The comment is made on the first-ranked post, whose page is page 0.
        ServiceClientImpl.getInstance().releasePostComment(null, posts.get(0).getName(), "好看").blockingFirst();
        AppUnderTest.resume(carol, carolToken);
        TaskDetailActivity screen = Robolectric.buildActivity(TaskDetailActivity.class, open(TaskDetailActivity.class, "marker", taskId)).setup().get();
        ViewPager pages = screen.findViewById(R.id.vp_content);
        // One page per post, so two pages for the two posts.
        AppUnderTest.await(() -> pages.getAdapter().getCount() == 2);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("alice", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());

        // `instantiateItem` returns page 0's fragment, whose view holds that post's list.
        RecyclerView replies = ((Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView().findViewById(R.id.ryv_posts);
        AppUnderTest.await(() -> replies.getAdapter().getItemCount() == 2);
        // Row 1 of that list carries the reply label.
        TextView answer = AppUnderTest.row(replies, 1).findViewById(R.id.tv_subscribe);
        assertEquals("回复", answer.getText().toString());
        AppUnderTest.tap(answer);
        // Tapping reply puts the commenter's name into the comment box's hint.
        assertEquals("回复dave:", ((TextView) screen.findViewById(R.id.et_comment)).getHint().toString());
    }

    @Test
    public void acceptedTaskOpenedFromARecordingGoesBackToEditing() throws Exception {
        VideoInfo video = new VideoInfo();
        video.setTaskId(acceptedTaskId(3600));
        // Opening the screen with a `videoInfo` extra instead of a marker turns the button into
        // the back-to-editing action, and tapping it finishes the screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskAcceptedActivity.class).putExtra("videoInfo", video);
        TaskAcceptedActivity screen = Robolectric.buildActivity(TaskAcceptedActivity.class, intent).setup().get();
        TextView submit = screen.findViewById(R.id.tv_submit);
        AppUnderTest.await(() -> "返回编辑".equals(submit.getText().toString()));
        AppUnderTest.tap(submit);
        assertTrue(screen.isFinishing());
    }
}
