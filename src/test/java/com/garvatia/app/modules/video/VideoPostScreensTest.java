/*
 * Robolectric tests drive the video posting screens against a server started fresh for each test:
 * the post tab's local clip library, recording with or without a location fix, task recordings,
 * deleting, cropping and cover editing, the composer's publish path, and the review status list.
 * Each test signs in one user, builds real activities, and wherever a screen is started for a
 * result, builds that screen from the same intent and feeds its result back to the starter. The
 * test then reads the rows back through VideoRepository to check what the screens stored. The
 * startApp setup must run before any helper, because the helpers use its server, user and clip.
 */
package com.garvatia.app.modules.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.remote2.ServiceClientImpl;
import app.util.ChatTextUtils;
import cache.LocationCache;
import centralserver.CentralServer;

import com.aliyun.auiplayerapp.R;
import com.aliyun.svideo.recorder.AUIVideoRecorderActivity;
import com.aliyun.svideo.recorder.AUIVideoRecorderEntrance;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.garvatia.app.base.App;
import com.garvatia.app.model.entity.TaskParam;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.model.entity.VideoInfo;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.PostFragment;
import com.garvatia.app.modules.discover.TaskAcceptedActivity;
import com.garvatia.app.widgets.adapter.VideoCheckAdapter;
import com.garvatia.app.widgets.view.MsgEditText;
import com.spx.videoclipeditviewtest.VideoClipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import store.VideoRepository;

/**
 * The video post: local library, recorder, crop and cover, composer with VOD upload, review
 * status.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPostScreensTest {
    /**
     * Shared by every helper: clips are written under its files dir and missing covers are named
     * under its cache dir.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private CentralServer server;
    private User user;
    private File clip;

    @Before
    public void startApp() throws Exception {
        // The server has to exist before sign-in, because signIn takes it as an argument.
        server = AppUnderTest.start();
        user = AppUnderTest.signIn(server, "13800000001", "alice");
        App.initSdks();
        // A fresh clip is written for each test, so a file left by an earlier test cannot change a
        // result.
        clip = file("clip.mp4");
        // Granting the permissions the post fragment declares makes permission checks pass, so the
        // tab can load without a prompt.
        shadowOf(app).grantPermissions(new PostFragment().getRequiredPermissions());
    }

    @After
    public void stopServer() {
        // Each test gets its own server from startApp, so the one started for this test is stopped
        // here.
        server.stop();
    }

    /**
     * Writes 4096 zero bytes and replaces any existing file of that name. The tests only rely on
     * the path being an existing file.
     */
    private File file(String name) throws IOException {
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[4096]);
        }
        return file;
    }

    /** A clip of the library as the recorder leaves it (its cover is made on the next load). */
    private VideoInfo saved(File video, String address, long createdAt) {
        VideoInfo info = new VideoInfo();
        info.setFilePath(video.getAbsolutePath());
        // No helper writes this cover path, so the row starts without a cover file on disk.
        info.setVideoCover(new File(app.getCacheDir(), "none.jpg").getAbsolutePath());
        info.setVideoDuration("3000");
        info.setAddress(address);
        info.setUserId(user.getUserId());
        // The creation time orders the library newest first. For example, rows at 1000 and 3000
        // are shown as the 3000 row, then the 1000 row.
        info.setCreateTime(new Date(createdAt));
        // Saving the row is what lets VideoRepository.findByUserId return it for this user.
        info.save();
        return info;
    }

    /** The post tab with its library loaded (header + count clips) and laid out. */
    private static RecyclerView library(MainActivity main, int count) throws InterruptedException {
        // Opening the tab starts the load. Position 0 of the adapter is the header holding the
        // record button, so two clips make three items.
        AppUnderTest.tap(main.findViewById(R.id.tv_tab_post));
        RecyclerView list = main.findViewById(R.id.home_capsule_list);
        AppUnderTest.await(() -> list.getAdapter().getItemCount() == count + 1);
        assertEquals(count + 1, list.getAdapter().getItemCount());
        // A fixed measure and layout bind the rows as children. Because everything fits without
        // scrolling, child index equals adapter position, and clip n is child n.
        list.measure(0, 0);
        list.layout(0, 0, 2000, 400);
        return list;
    }

    /**
     * Takes a child index that counts the header, so the first clip is 1. A visible tv_back marks
     * the selected clip.
     */
    private static boolean marked(RecyclerView list, int item) {
        return list.getChildAt(item).findViewById(com.aliyun.svideo.base.R.id.tv_back).getVisibility() == View.VISIBLE;
    }

    /** Runs the screen a fragment started for a result and hands its answer back. */
    private static void answer(MainActivity main, Class<? extends Activity> screen) {
        // Taking the request removes it from the queue, so a later call returns the next request
        // made for a result.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        // Runs the screen through create, start and resume, then forwards the result it set.
        // receiveResult matches the intent back to its request code.
        Activity done = Robolectric.buildActivity(screen, started.intent).setup().get();
        shadowOf(main).receiveResult(started.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    @Test
    public void libraryDropsMissingClipsAndSelectsOnTap() throws Exception {
        // Three rows are saved, but gone.mp4 is never written, so the library should drop that
        // one.
        saved(clip, "外滩", 1000);
        saved(new File(app.getFilesDir(), "gone.mp4"), "豫园", 2000);
        saved(file("newer.mp4"), "南京路", 3000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = library(main, 2);
        // A count of 2 shows the missing clip's row was removed from storage, not just hidden in
        // the list.
        assertEquals(2, VideoRepository.findByUserId(user.getUserId()).size());
        // newest first, the first one selected
        assertEquals("南京路", ((TextView) list.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        assertTrue(marked(list, 1));
        assertFalse(marked(list, 2));

        // Tapping the second clip moves the selection. A second layout rebinds the rows so the
        // marks can be read again.
        AppUnderTest.tap(list.getChildAt(2).findViewById(R.id.img));
        list.layout(0, 0, 2000, 400);
        assertFalse(marked(list, 1));
        assertTrue(marked(list, 2));
    }

    @Test
    public void recordingWithALocationFixSavesThePlace() throws Exception {
        // This fix is static state read by the location client. It is cleared in the finally block
        // so later tests get no fix.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.24);
        fix.setLongitude(121.49);
        fix.setAddress("外滩");
        AMapLocationClient.setStandInLocation(fix);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = library(main, 0);
            AppUnderTest.tap(list.getChildAt(0).findViewById(R.id.video_record_layout));
            // "always": the next recording asks no more
            AppUnderTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree_always));
            // Choosing "always" stores pick mode 2. The airplane-mode test sets that same value
            // directly.
            assertEquals(2, LocationCache.getPickMode());

            // The recorder is started only after the location step, and not right away, so the
            // test waits for the request.
            AppUnderTest.await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
            // Sets the path and a 3000 duration that the recorder screen returns as its recording.
            AUIVideoRecorderEntrance.setStandInClip(clip.getAbsolutePath(), 3000);
            answer(main, AUIVideoRecorderActivity.class);
            // Two items means the header plus the new recording.
            AppUnderTest.await(() -> list.getAdapter().getItemCount() == 2);
            List<VideoInfo> videos = VideoRepository.findByUserId(user.getUserId());
            assertEquals(1, videos.size());
            assertEquals("外滩", videos.get(0).getAddress());
            // The longitude comes from the fix set above, compared with a 1e-9 tolerance.
            assertEquals(121.49, videos.get(0).getLongitude(), 1e-9);
        } finally {
            AMapLocationClient.setStandInLocation(null);
        }
    }

    @Test
    public void recordingInAirplaneModeAsksToRetry() throws Exception {
        // Pick mode 2 is the value the "always" choice stores, so the tap below goes straight to
        // locating.
        LocationCache.setPickMode(2);
        // where the app reads it (Android forwards it to the global settings)
        Settings.System.putInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = library(main, 0);
        AppUnderTest.tap(list.getChildAt(0).findViewById(R.id.video_record_layout));
        // The failure text is shown in the dialog's tv_address view.
        assertEquals("定位失败，请重试", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.garvatia.app.R.id.tv_address)).getText().toString());
        // The recorder must not start when no location could be found.
        assertTrue(shadowOf(main).peekNextStartedActivityForResult() == null);
    }

    @Test
    public void taskRecordingJoinsTheLibrary() throws Exception {
        // The task arrives through newIntent on an activity that is already running, not as its
        // launch intent.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TaskParam task = new TaskParam();
        task.setTaskId("T1");
        task.setTaskAddress("外滩");
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("taskParam", task));
        MainActivity main = controller.get();

        // the recorder stand-in answers with the clip in front of the camera
        AUIVideoRecorderEntrance.setStandInClip(clip.getAbsolutePath(), 3000);
        // The posting tab is never tapped: the task intent alone leads to the recorder being
        // started for a result.
        answer(main, AUIVideoRecorderActivity.class);

        RecyclerView list = main.findViewById(R.id.home_capsule_list);
        AppUnderTest.await(() -> list.getAdapter().getItemCount() == 2);
        List<VideoInfo> videos = VideoRepository.findByUserId(user.getUserId());
        assertEquals(1, videos.size());
        // The task id and task address are copied from the TaskParam into the saved row.
        assertEquals("T1", videos.get(0).getTaskId());
        assertEquals("外滩", videos.get(0).getAddress());
        // Unlike rows saved by the helper, this row's cover path names a file that exists.
        assertTrue(new File(videos.get(0).getVideoCover()).isFile());

        // tv_jump opens the composer with the selected clip passed as the videoInfo parcel.
        AppUnderTest.tap(main.findViewById(R.id.tv_jump));
        Intent compose = shadowOf(main).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), compose.getComponent().getClassName());
        assertEquals(clip.getAbsolutePath(), compose.<VideoInfo>getParcelableExtra("videoInfo").getFilePath());
    }

    @Test
    public void deleteAfterALongPress() throws Exception {
        saved(clip, "外滩", 1000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = library(main, 1);
        View item = list.getChildAt(1);
        // A long press is what makes the delete icon visible on that row.
        item.findViewById(R.id.img).performLongClick();
        assertEquals(View.VISIBLE, item.findViewById(R.id.iv_delete).getVisibility());
        AppUnderTest.tap(item.findViewById(R.id.iv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog puts its message in the same tv_address id used by the location
        // dialog.
        assertEquals("确定删除该视频吗？", ((TextView) confirm.findViewById(com.garvatia.app.R.id.tv_address)).getText().toString());
        AppUnderTest.tap(confirm.findViewById(R.id.tv_confirm));
        // One item left means only the header remains.
        AppUnderTest.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(VideoRepository.findByUserId(user.getUserId()).isEmpty());
        // the row goes, the file stays
        assertTrue(clip.isFile());
    }

    @Test
    public void cropAddsAClipAndCoverReplacesTheCover() throws Exception {
        saved(clip, "外滩", 1000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = library(main, 1);

        // The scissors button starts the clip editor for a result. Its answer adds a new clip,
        // giving three items: the header and two clips.
        AppUnderTest.tap(main.findViewById(R.id.scissors_btn));
        answer(main, VideoClipActivity.class);
        AppUnderTest.await(() -> list.getAdapter().getItemCount() == 3);
        List<VideoInfo> videos = VideoRepository.findByUserId(user.getUserId());
        assertEquals(2, videos.size());
        // The newest row comes first, so index 0 is the cropped clip. It has its own file path but
        // keeps the source clip's address.
        assertNotEquals(clip.getAbsolutePath(), videos.get(0).getFilePath());
        assertTrue(new File(videos.get(0).getFilePath()).isFile());
        assertEquals("外滩", videos.get(0).getAddress());

        // the cover of the selected (newest) clip
        String before = videos.get(0).getVideoCover();
        // Registers a 16x9 frame at time 0 for the cropped file, so the cover screen can extract a
        // frame from it.
        ShadowMediaMetadataRetriever.addFrame(videos.get(0).getFilePath(), 0, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        AppUnderTest.tap(main.findViewById(R.id.share_btn));
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        VideoCoverActivity cover = Robolectric.buildActivity(VideoCoverActivity.class, started.intent).setup().get();
        assertEquals("编辑封面", ((TextView) cover.findViewById(R.id.tv_title)).getText().toString());
        // The prepared listener is called directly, so the cover screen goes on as if playback
        // were ready.
        shadowOf((VideoView) cover.findViewById(R.id.video_view)).getOnPreparedListener().onPrepared(new MediaPlayer());
        // iv_right confirms the cover. The screen's result carries the new path in the videoCover
        // extra.
        AppUnderTest.tap(cover.findViewById(R.id.iv_right));
        shadowOf(main).receiveResult(started.intent, shadowOf(cover).getResultCode(), shadowOf(cover).getResultIntent());
        // The result is applied asynchronously, so the test waits until the stored cover differs
        // from the one before.
        AppUnderTest.await(() -> !before.equals(VideoRepository.findByUserId(user.getUserId()).get(0).getVideoCover()));
        assertEquals(shadowOf(cover).getResultIntent().getStringExtra("videoCover"),
                VideoRepository.findByUserId(user.getUserId()).get(0).getVideoCover());
    }

    @Test
    public void bottomButtonsNeedAClipButReviewOpens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        library(main, 0);
        // With an empty library, each of the three buttons shows the same toast. Resetting before
        // each tap stops an earlier toast from passing the check.
        for (int id : new int[]{R.id.tv_jump, R.id.scissors_btn, R.id.share_btn}) {
            ShadowToast.reset();
            AppUnderTest.tap(main.findViewById(id));
            assertEquals("暂无本地视频", ShadowToast.getTextOfLatestToast());
        }
        // The review button needs no clip and opens the review list directly.
        AppUnderTest.tap(main.findViewById(R.id.iv_check));
        assertEquals(VideoCheckActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void publishUploadsThenReviewListsThePost() throws Exception {
        File still = new File(app.getFilesDir(), "cover.png");
        // A real image is written, so the cover upload has a readable file.
        AppUnderTest.writeImage(still);
        VideoInfo video = new VideoInfo();
        video.setFilePath(clip.getAbsolutePath());
        video.setVideoCover(still.getAbsolutePath());
        video.setVideoDuration("3000");
        video.setAddress("外滩");
        video.setLatitude(31.23);
        video.setLongitude(121.47);
        Intent intent = new Intent(app, PostActivity.class).putExtra("videoInfo", video);
        PostActivity post = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        assertEquals("发布", ((TextView) post.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("外滩", ((TextView) post.findViewById(R.id.release_location_tv)).getText().toString());

        MsgEditText desc = post.findViewById(R.id.et_desc);
        desc.setText("江边日落");
        // The counter reads 4/120 after the four characters set above.
        assertEquals("4/120", ((TextView) post.findViewById(com.aliyun.alivcsolution.R.id.tv_count)).getText().toString());
        // Putting the cursor at the end makes the mention get added after the text.
        desc.setSelection(desc.length());
        AppUnderTest.tap(post.findViewById(R.id.tv_at));
        Intent friends = shadowOf(post).getNextStartedActivityForResult().intent;
        // Answers the friend picker with user id 42 and a name. The composer inserts the name
        // after an @ sign.
        shadowOf(post).receiveResult(friends, Activity.RESULT_OK, new Intent().putExtra("userId", 42).putExtra("userName", "bob"));
        assertEquals("江边日落@bob", desc.getText().toString());
        AppUnderTest.tap(post.findViewById(R.id.release_btn));
        // The composer finishes only after a publish succeeds, so the test waits for that.
        AppUnderTest.await(post::isFinishing);
        assertEquals("提交审核中", ShadowToast.getTextOfLatestToast());

        // The review screen loads from the same server and should list the post just published.
        VideoCheckActivity check = Robolectric.buildActivity(VideoCheckActivity.class).setup().get();
        RecyclerView list = check.findViewById(R.id.ryv_video_check);
        AppUnderTest.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        // A layout binds row 0 so its views can be read.
        list.layout(0, 0, 1000, 1000);
        TextView label = list.getChildAt(0).findViewById(R.id.tv_video_type);
        assertEquals("审核中", label.getText().toString());
        // the cover went up to the address the service gave, and the list shows it from there
        ImageView cover = list.getChildAt(0).findViewById(com.aliyun.svideo.base.R.id.iv_cover);
        // The cover image loads asynchronously from the uploaded address, so the test waits for a
        // bitmap drawable.
        AppUnderTest.await(() -> cover.getDrawable() instanceof BitmapDrawable);
        assertTrue(cover.getDrawable() instanceof BitmapDrawable);
        // the mention went out as the tag the post screens turn back into a link
        TextView title = list.getChildAt(0).findViewById(R.id.tv_content);
        // The raw text holds the mention in tag form. Parsing it turns it back into the text that
        // was typed.
        assertEquals("江边日落@bob", ChatTextUtils.parseAtMentions(check, title.getText().toString()).toString());
    }

    @Test
    public void taskPostShowsItsTaskAndTheRefusal() throws Exception {
        VideoInfo video = new VideoInfo();
        video.setFilePath(clip.getAbsolutePath());
        video.setVideoCover(clip.getAbsolutePath());
        video.setVideoDuration("3000");
        video.setTaskId("T9");
        Intent intent = new Intent(app, PostActivity.class).putExtra("videoInfo", video);
        PostActivity post = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        // The task id is shown in the composer's tv_back view.
        assertEquals("T9", ((TextView) post.findViewById(com.aliyun.svideo.base.R.id.tv_back)).getText().toString());
        AppUnderTest.tap(post.findViewById(R.id.tv_task_detail));
        Intent detail = shadowOf(post).getNextStartedActivity();
        assertEquals(TaskAcceptedActivity.class.getName(), detail.getComponent().getClassName());
        // The task detail screen receives the whole VideoInfo, including its task id.
        assertEquals("T9", detail.<VideoInfo>getParcelableExtra("videoInfo").getTaskId());

        // no such task on the server: its refusal is shown and the composer stays
        AppUnderTest.tap(post.findViewById(R.id.release_btn));
        // The test server has no task T9, so its refusal message comes back as a toast.
        AppUnderTest.await(() -> "任务不存在或已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("任务不存在或已结束", ShadowToast.getTextOfLatestToast());
        // After the refusal, the progress dialog is dismissed and the composer stays open for
        // another try.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(post.isFinishing());
    }

    @Test
    public void failedCoverUploadClosesTheProgress() throws Exception {
        VideoInfo video = new VideoInfo();
        video.setFilePath(clip.getAbsolutePath());
        // This cover path under the cache dir is never written, so the cover upload fails. The
        // error text names the file.
        video.setVideoCover(new File(app.getCacheDir(), "lost.jpg").getAbsolutePath());
        video.setVideoDuration("3000");
        Intent intent = new Intent(app, PostActivity.class).putExtra("videoInfo", video);
        PostActivity post = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        // The reset clears any earlier toast, so the wait below only ends on this publish's error.
        ShadowToast.reset();
        AppUnderTest.tap(post.findViewById(R.id.release_btn));
        AppUnderTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The error must name the missing cover file, lost.jpg.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("lost.jpg"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(post.isFinishing());
    }

    @Test
    public void cancelStopsThePublishBeforeAnyUpload() throws Exception {
        VideoInfo video = new VideoInfo();
        video.setFilePath(clip.getAbsolutePath());
        video.setVideoCover(clip.getAbsolutePath());
        video.setVideoDuration("3000");
        Intent intent = new Intent(app, PostActivity.class).putExtra("videoInfo", video);
        PostActivity post = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        post.findViewById(R.id.release_btn).performClick();
        // ivCancel belongs to the progress dialog that the publish tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivCancel).performClick();
        // the entry was made; the answer finds the upload cancelled
        AppUnderTest.await(() -> ServiceClientImpl.getInstance().getBlockedOrCheckingPosts().blockingFirst().getItemsList().size() == 1);
        // A short sleep and one more wait give any upload work time to write files before the
        // check below.
        Thread.sleep(300);
        AppUnderTest.await(() -> true);
        // No vod directory under the files dir means no upload output was written.
        assertFalse(new File(app.getFilesDir(), "vod").exists());
        assertFalse(post.isFinishing());
    }

    @Test
    public void reviewListWithoutPostsShowsTheEmptyView() throws Exception {
        VideoCheckActivity check = Robolectric.buildActivity(VideoCheckActivity.class).setup().get();
        assertEquals("审核状态", ((TextView) check.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = check.findViewById(R.id.ryv_video_check);
        // The empty view shows once loading finishes and no posts were found.
        AppUnderTest.await(() -> ((VideoCheckAdapter) list.getAdapter()).hasEmptyView());
        assertTrue(((VideoCheckAdapter) list.getAdapter()).hasEmptyView());
        // The back button finishes the review screen.
        AppUnderTest.tap(check.findViewById(R.id.iv_back));
        assertTrue(check.isFinishing());
    }
}
