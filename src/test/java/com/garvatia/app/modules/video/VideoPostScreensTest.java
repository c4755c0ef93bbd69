package com.garvatia.app.modules.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ChatTextUtils;
import centralserver.CentralServer;

import com.aliyun.auiplayerapp.R;
import com.aliyun.svideo.recorder.AUIVideoRecorderActivity;
import com.aliyun.svideo.recorder.AUIVideoRecorderEntrance;
import com.garvatia.app.base.App;
import com.garvatia.app.model.entity.TaskParam;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.model.entity.VideoInfo;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.widgets.view.MsgEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import store.VideoRepository;

/**
 * The video post: local library and recorder, composer with VOD upload, review status, cover.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPostScreensTest {
    private CentralServer server;
    private User user;
    private File clip;

    @Before
    public void startApp() throws Exception {
        server = AppUnderTest.start();
        user = AppUnderTest.signIn(server, "13800000001", "alice");
        App.initSdks();
        Application app = RuntimeEnvironment.getApplication();
        clip = new File(app.getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[4096]);
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void taskRecordingJoinsTheLibrary() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(new com.garvatia.app.modules.PostFragment().getRequiredPermissions());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TaskParam task = new TaskParam();
        task.setTaskId("T1");
        task.setTaskAddress("外滩");
        controller.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("taskParam", task));
        MainActivity main = controller.get();

        // the recorder stand-in answers with the clip in front of the camera
        Intent record = shadowOf(main).getNextStartedActivityForResult().intent;
        AUIVideoRecorderEntrance.setStandInClip(clip.getAbsolutePath(), 3000);
        Activity recorder = Robolectric.buildActivity(AUIVideoRecorderActivity.class, record).setup().get();
        shadowOf(main).receiveResult(record, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());

        RecyclerView list = main.findViewById(R.id.home_capsule_list);
        AppUnderTest.await(() -> list.getAdapter().getItemCount() == 2);
        List<VideoInfo> videos = VideoRepository.findByUserId(user.getUserId());
        assertEquals(1, videos.size());
        assertEquals("T1", videos.get(0).getTaskId());
        assertEquals("外滩", videos.get(0).getAddress());
        assertTrue(new File(videos.get(0).getVideoCover()).isFile());

        AppUnderTest.tap(main.findViewById(R.id.tv_jump));
        Intent compose = shadowOf(main).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), compose.getComponent().getClassName());
        assertEquals(clip.getAbsolutePath(), compose.<VideoInfo>getParcelableExtra("videoInfo").getFilePath());
    }

    @Test
    public void publishUploadsThenReviewListsThePost() throws Exception {
        VideoInfo video = new VideoInfo();
        video.setFilePath(clip.getAbsolutePath());
        video.setVideoCover(clip.getAbsolutePath());
        video.setVideoDuration("3000");
        video.setAddress("外滩");
        video.setLatitude(31.23);
        video.setLongitude(121.47);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostActivity.class).putExtra("videoInfo", video);
        PostActivity post = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        assertEquals("外滩", ((TextView) post.findViewById(R.id.release_location_tv)).getText().toString());

        MsgEditText desc = post.findViewById(R.id.et_desc);
        desc.setText("江边日落");
        desc.setSelection(desc.length());
        AppUnderTest.tap(post.findViewById(R.id.tv_at));
        Intent friends = shadowOf(post).getNextStartedActivityForResult().intent;
        shadowOf(post).receiveResult(friends, Activity.RESULT_OK, new Intent().putExtra("userId", 42).putExtra("userName", "bob"));
        assertEquals("江边日落@bob", desc.getText().toString());
        AppUnderTest.tap(post.findViewById(R.id.release_btn));
        AppUnderTest.await(post::isFinishing);
        assertEquals("提交审核中", ShadowToast.getTextOfLatestToast());

        VideoCheckActivity check = Robolectric.buildActivity(VideoCheckActivity.class).setup().get();
        RecyclerView list = check.findViewById(R.id.ryv_video_check);
        AppUnderTest.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        TextView label = list.getChildAt(0).findViewById(R.id.tv_video_type);
        assertEquals("审核中", label.getText().toString());
        // the mention went out as the tag the post screens turn back into a link
        TextView title = list.getChildAt(0).findViewById(R.id.tv_content);
        assertEquals("江边日落@bob", ChatTextUtils.parseAtMentions(check, title.getText().toString()).toString());
    }

    @Test
    public void coverCanBeConfirmedOnceTheClipIsReady() {
        ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), 0, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCoverActivity.class).putExtra("videoPath", clip.getAbsolutePath());
        VideoCoverActivity cover = Robolectric.buildActivity(VideoCoverActivity.class, intent).setup().get();
        assertEquals("编辑封面", ((TextView) cover.findViewById(R.id.tv_title)).getText().toString());

        VideoView player = cover.findViewById(R.id.video_view);
        shadowOf(player).getOnPreparedListener().onPrepared(new MediaPlayer());
        AppUnderTest.tap(cover.findViewById(R.id.iv_right));
        assertEquals(Activity.RESULT_OK, shadowOf(cover).getResultCode());
        assertTrue(new File(shadowOf(cover).getResultIntent().getStringExtra("videoCover")).isFile());
    }
}
