/*
 * Robolectric tests for the account tab's profile page and for the avatar and QR screens. A local
 * central server and alice's signed-in session back them. Setup starts the server, signs alice in
 * and initialises the app's SDKs. The helpers find the visible fragment in the nested fragment
 * managers, let a second account act and then restore alice, and open the profile page. The tests
 * check the server's counts, saved edits, started screens, the camera-to-crop-to-upload chain, and
 * the QR bitmap's decoded content.
 */
package com.garvatia.app.modules.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.remote2.ApiServiceImpl2;
import app.util.Base64Helper;
import app.util.JsonUtils;
import cache.LocationCache;
import centralserver.CentralServer;
import config.PathProvider;

import com.garvatia.app.R;
import com.garvatia.app.base.App;
import com.garvatia.app.model.entity.CodeContent;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.AppUnderTest;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.personal.fragment.KingFragment;
import com.garvatia.app.modules.personal.fragment.RankFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account tab's profile page (KingFragment with its rankings) and the avatar and QR screens
 * opened from the settings tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    private CentralServer server;
    private User alice;

    @Before
    public void startApp() throws Exception {
        server = AppUnderTest.start();
        alice = AppUnderTest.signIn(server, "13800000001", "alice");
        // The SDKs are set up after sign-in, so they start with alice as the cached user.
        App.initSdks();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Searches the fragments depth first and returns the first visible instance of the type. When
     * a fragment is not that type, the search goes into its child manager, but only for added
     * fragments, because an unattached fragment has no child manager to give. It returns null when
     * nothing matches, so callers wait on it until it is non-null.
     */
    static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return type.cast(f);
            }
            T child = f.isAdded() ? shown(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Signs bob up and lets him act; then alice's session is back. */
    static void asBob(CentralServer server, User alice, Runnable action) {
        // Bob's sign-in replaces alice's token and cached user, so the action runs as bob.
        AppUnderTest.signIn(server, "13800000002", "bob");
        action.run();
        // Alice logs in again with her password, and the user object passed in becomes the cached
        // user once more. Without this, the screens opened afterwards would load bob's data.
        LocationCache.saveToken(ApiServiceImpl2.getInstance().login("13800000001", "secret1").blockingFirst().getPhoneNumber());
        LocationCache.saveUser(alice);
    }

    /** The account tab of the main screen, on the profile page it opens with. */
    private KingFragment openProfile() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.tap(main.findViewById(com.aliyun.video.R.id.tv_tab_account));
        // Switching to the account tab happens asynchronously, so the test waits until a
        // KingFragment is actually visible before returning it.
        AppUnderTest.await(() -> shown(main.getSupportFragmentManager(), KingFragment.class) != null);
        return shown(main.getSupportFragmentManager(), KingFragment.class);
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheServersCountsAndTheMonthRanking() throws Exception {
        // Bob's follow gives alice one fan and one unread event for the assertions below.
        asBob(server, alice, () -> ApiServiceImpl2.getInstance().followUser(alice.getUserId()).blockingFirst());

        KingFragment king = openProfile();
        ImageView mail = king.getView().findViewById(R.id.iv_mail);
        // the follow is news for alice: the mail icon turns unread
        AppUnderTest.await(() -> shadowOf(mail.getDrawable()).getCreatedFromResId() == R.drawable.ic_mail_unread);
        // The icon's drawable is compared by the resource id it was made from, which the
        // Robolectric shadow records.
        assertEquals(R.drawable.ic_mail_unread, shadowOf(mail.getDrawable()).getCreatedFromResId());
        // The fan count on screen and in the cached user both come from the server's reply to the
        // profile load, so both must read 1.
        assertEquals("1", text(king, R.id.tv_fans_count));
        assertEquals("alice", text(king, R.id.tv_username));
        assertEquals(1, LocationCache.getUser().getFansCount());

        // The page opens on the month ranking of alice herself. Tapping the day button swaps in a
        // new RankFragment with the DAY type.
        RankFragment month = shown(king.getChildFragmentManager(), RankFragment.class);
        assertEquals(RankFragment.RankType.MONTH, month.getArguments().getSerializable("type"));
        assertEquals(alice.getUserId(), month.getArguments().getInt("userId"));
        AppUnderTest.tap(king.getView().findViewById(R.id.rb_rank_day));
        RankFragment day = shown(king.getChildFragmentManager(), RankFragment.class);
        assertEquals(RankFragment.RankType.DAY, day.getArguments().getSerializable("type"));
    }

    @Test
    public void signatureIsSavedUnlessEmpty() throws Exception {
        KingFragment king = openProfile();
        AppUnderTest.tap(king.getView().findViewById(R.id.tv_resume));
        // The dialog is confirmed first with the field left empty, which shows a toast and keeps
        // the dialog open.
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppUnderTest.tap(dialog.findViewById(R.id.tv_sure));
        assertEquals("签名不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.et_resume)).setText(" 爱跑步 ");
        // The padded text is trimmed before saving: " 爱跑步 " becomes "爱跑步" both on screen and on
        // the server.
        AppUnderTest.tap(dialog.findViewById(R.id.tv_sure));
        AppUnderTest.await(() -> !dialog.isShowing());
        assertEquals("爱跑步", text(king, R.id.tv_resume));
        assertEquals("爱跑步", ApiServiceImpl2.getInstance().getMyGeneralInfo(0).blockingFirst().getUser().getResume());
    }

    @Test
    public void messageAndListEntriesOpenTheirScreens() throws Exception {
        KingFragment king = openProfile();
        AppUnderTest.tap(king.getView().findViewById(R.id.rl_msg));
        assertEquals(MessageActivity.class.getName(), next(king).getComponent().getClassName());
        // The rows and types are paired by index, so each row must open the friendship list with
        // its own type and alice's id.
        int[] rows = {R.id.ll_friend, R.id.ll_follow, R.id.ll_fans};
        String[] types = {"friend", "follow", "fans"};
        for (int i = 0; i < rows.length; i++) {
            AppUnderTest.tap(king.getView().findViewById(rows[i]));
            Intent list = next(king);
            assertEquals(FriendShipActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(types[i], list.getStringExtra("type"));
            assertEquals(alice.getUserId(), list.getIntExtra("userId", 0));
        }
    }

    @Test
    public void cameraPhotoBecomesTheAvatar() throws Exception {
        // Both permissions are granted up front, so the camera button goes straight to the capture
        // intent without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ModifyAvatarActivity avatar = Robolectric.buildActivity(ModifyAvatarActivity.class).setup().get();
        AppUnderTest.tap(avatar.findViewById(R.id.iv_camera));
        // The capture is started for a result. The intent names, in EXTRA_OUTPUT, the uri where
        // the photo must be written.
        ShadowActivity.IntentForResult camera = shadowOf(avatar).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 1200x900 JPEG written to that uri plays the captured photo. The crop step then works
        // on a real image.
        try (OutputStream out = avatar.getContentResolver().openOutputStream(photo)) {
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returning RESULT_OK to the avatar screen makes it start the crop activity for a result.
        shadowOf(avatar).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // the crop screen answers with the 800x800 circle crop
        ShadowActivity.IntentForResult crop = shadowOf(avatar).getNextStartedActivityForResult();
        // The crop activity is only created. Its result code and intent at that point are passed
        // back to the avatar screen, which then uploads the crop.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        shadowOf(avatar).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        AppUnderTest.await(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored key must match on the server and in the cache, and it starts with the avatar
        // path value, an underscore, alice's id and another underscore. For id 7 that gives
        // "<avatar value>_7_".
        String key = LocationCache.getUser().getAvatar();
        assertEquals(key, ApiServiceImpl2.getInstance().getMyGeneralInfo(0).blockingFirst().getUser().getAvatar());
        assertTrue(key.startsWith(PathProvider.AVATAR.getValue() + "_" + alice.getUserId() + "_"));
        // the object store keeps it on this machine's disk
        try (Stream<Path> stored = Files.walk(new File(avatar.getFilesDir(), "oss").toPath())) {
            // The upload is looked for by a path under the files directory's "oss" folder that
            // ends with the key.
            assertTrue(stored.anyMatch(path -> path.endsWith(key)));
        }
    }

    @Test
    public void qrCodeCarriesTheUserId() throws Exception {
        // visible() attaches the window, which the screen needs before it draws the code into the
        // image view.
        MyQRCodeActivity qr = Robolectric.buildActivity(MyQRCodeActivity.class).setup().visible().get();
        AppUnderTest.await(() -> ((ImageView) qr.findViewById(R.id.iv_code)).getDrawable() instanceof BitmapDrawable);
        assertEquals("alice", ((TextView) qr.findViewById(R.id.tv_name)).getText().toString());
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        // The pixels are copied out in row order (stride equal to the width) into an array of
        // width times height, which is the layout RGBLuminanceSource reads.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // The QR reader decodes the bitmap's text. That text is Base64 which, once decoded, is the
        // JSON of a CodeContent.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        CodeContent content = JsonUtils.fromJson(Base64Helper.decode(text), CodeContent.class);
        // The payload has type 0, and its content is alice's id as a decimal string.
        assertEquals(Integer.valueOf(0), content.getType());
        assertEquals(String.valueOf(alice.getUserId()), content.getContent());
    }

    /**
     * Started activities are recorded on the fragment's host activity, so that is where this
     * looks.
     */
    private static Intent next(Fragment fragment) {
        return shadowOf(fragment.getActivity()).getNextStartedActivity();
    }
}
