/*
 * Round-trips an image through ImageLoader2 and checks each step. The upload is found byte for
 * byte in a temporary folder named by the oss.localRoot property, and the download lands in the
 * app's cache folder. The image is then shown from the cache, shown again after the cached copy is
 * deleted so it must be fetched, and an empty key yields the default icon. Upload and download
 * callbacks append to one shared list, and last() blocks until a new entry appears, so each step
 * waits for its own outcome.
 */
package app.remote2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.StoragePaths;
import centralserver.CentralServer;
import config.PathProvider;

import com.garvatia.app.R;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.AppUnderTest;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Images kept in the object store: credentials from GetOssSts on the stand-in server, objects in
 * the OSS stand-in under oss.localRoot, downloads in the app's cache folder.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLoader2Test {
    /**
     * Callbacks may run off the test thread, so a copy-on-write list keeps appends and reads
     * consistent; entries are kept in arrival order.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private CentralServer server;
    private Activity screen;
    private File store;

    @Before
    public void startApp() throws Exception {
        server = AppUnderTest.start();
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Each test gets its own empty folder for stored objects, and the property pointing there
        // is cleared afterwards.
        store = Files.createTempDirectory("oss").toFile();
        System.setProperty("oss.localRoot", store.getPath());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("oss.localRoot");
    }

    private ImageLoader2.UploadCallback uploads() {
        return new ImageLoader2.UploadCallback() {
            @Override
            public void onSuccess(String remoteFileName) {
                heard.add("uploaded " + remoteFileName);
            }

            @Override
            public void onFailure(String message) {
                heard.add("upload failed " + message);
            }

            // Progress is ignored; only final outcomes are recorded.
            @Override
            public void onProgress(long currentSize, long totalSize) {
            }
        };
    }

    private ImageLoader2.DownloadCallback downloads() {
        return new ImageLoader2.DownloadCallback() {
            @Override
            public void onSuccess(String localFilePath) {
                heard.add("downloaded " + localFilePath);
            }

            @Override
            public void onFailure(String message) {
                heard.add("download failed " + message);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
            }
        };
    }

    /**
     * Captures the list size at call time, waits until the list grows beyond it, and then returns
     * the newest entry.
     */
    private String last() throws InterruptedException {
        int before = heard.size();
        AppUnderTest.await(() -> heard.size() > before);
        return heard.get(heard.size() - 1);
    }

    @Test
    public void uploadedImageComesBackAndShows() throws Exception {
        User user = AppUnderTest.signIn(server, "13800000031", "fay");
        File photo = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 16 by 8 bitmap, so a width of 16 later identifies this image once it is decoded.
            Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int before = heard.size();
        new ImageLoader2(screen).setPathProvider(PathProvider.AVATAR).setSequence(user.getUserId())
                .setLocalFile(photo.getPath()).upload(uploads());
        String uploaded = last();
        // The reported key is "1_", then the user id given to setSequence, then 32 lowercase hex
        // digits and ".png"; for user id 5 it reads like "1_5_<32 hex>.png".
        assertTrue(uploaded, uploaded.matches("uploaded 1_" + user.getUserId() + "_[0-9a-f]{32}\\.png"));
        String key = uploaded.substring("uploaded ".length());
        // Comparing bytes with the source proves the object was stored unchanged under the images
        // prefix.
        File object = new File(store, "oss.example/garvatia/images/" + key);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(object.toPath()));

        new ImageLoader2(screen).setObjectKey(key).download(downloads());
        // The path is joined without a separator, so this only matches if getCacheDir ends with
        // one.
        File cached = new File(StoragePaths.getCacheDir(screen) + key);
        assertEquals("downloaded " + cached.getPath(), last());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(cached.toPath()));

        // shown from the cache, or downloaded first when it is not there
        ImageView fromCache = new ImageView(screen);
        new ImageLoader2(screen).displayImageDefault(fromCache, key);
        AppUnderTest.await(() -> fromCache.getDrawable() instanceof BitmapDrawable);
        assertEquals(16, ((BitmapDrawable) fromCache.getDrawable()).getBitmap().getWidth());
        // Deleting the cached copy forces displayImage to download first; waiting for the file
        // before the drawable shows that the fetch happened.
        assertTrue(cached.delete());
        ImageView fetched = new ImageView(screen);
        fetched.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
        new ImageLoader2(screen).displayImage(fetched, key);
        AppUnderTest.await(cached::isFile);
        AppUnderTest.await(() -> fetched.getDrawable() instanceof BitmapDrawable);
        assertTrue(fetched.getDrawable() instanceof BitmapDrawable);

        // no key: the default icon
        Drawable[] avatar = {null};
        // No wait is needed because the callback has already run by the time loadDrawable returns.
        // Constant states are compared because each getDrawable call returns a new Drawable that
        // shares its state.
        new ImageLoader2(screen).loadDrawable("", drawable -> avatar[0] = drawable);
        assertSame(screen.getResources().getDrawable(R.drawable.default_icon).getConstantState(), avatar[0].getConstantState());
    }

    @Test
    public void failuresReachTheCallbacks() throws Exception {
        AppUnderTest.signIn(server, "13800000032", "gus");
        // An unknown key fails the download with fixed text.
        new ImageLoader2(screen).setObjectKey("missing.png").download(downloads());
        assertEquals("download failed 下载失败", last());
        // Credentials cannot be had: the upload is told, so its screen can close its dialog.
        server.stop();
        // With the server stopped, credentials cannot be fetched; only the prefix is checked
        // because the rest of the message depends on the failure.
        new ImageLoader2(screen).setPathProvider(PathProvider.REPORT).setSequence(1).setLocalFile("/sdcard/a.png").upload(uploads());
        assertTrue(last().startsWith("upload failed "));
    }
}
