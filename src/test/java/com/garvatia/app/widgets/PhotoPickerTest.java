/*
 * Robolectric tests that drive PhotoPicker from a real host activity to the image file it returns.
 * The picker starts camera, gallery or crop intents for result. The test plays the other app's
 * part, either by writing JPEG bytes into the camera's output Uri or by serving a content stream
 * for a picked Uri. It then feeds each result back through the host's onActivityResult, which
 * passes it to ImagePicker.handleResult. The host stores every path it gets in its images list,
 * and each test polls that list before checking the file's pixel size. A fresh app is started
 * before each test and its server is stopped after it.
 */
package com.garvatia.app.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ImagePicker;
import centralserver.CentralServer;

import com.garvatia.app.R;
import com.garvatia.app.modules.AppUnderTest;
import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A photo for a screen: source chooser, camera or gallery, the crop screen, compression, the path
 * handed back to the screen's onActivityResult as the screens join them.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {
    /**
     * Returned by AppUnderTest.start before each test and stopped after it, so no test sees
     * another's app state.
     */
    private CentralServer server;
    private Host host;

    /** A screen that picks a photo, as TaskPublishActivity, ModifyAvatarActivity and the others do. */
    public static class Host extends AppCompatActivity {
        /**
         * Paths arrive in callback order, and a crop failure adds the marker text "crop error"
         * instead of a path; the tests read only index 0.
         */
        final List<String> images = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate, so the window and the picker's chooser
            // dialog are built with the app's AppCompat theme.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // The callback ignores the count argument; only the path, or the crop error marker, is
            // kept.
            ImagePicker.handleResult(requestCode, resultCode, data, this, new ImagePicker.ImageCallback() {
                @Override
                public void onImageReady(String path, int num) {
                    images.add(path);
                }

                @Override
                public void onCropError(Intent data) {
                    images.add("crop error");
                }
            });
        }
    }

    @Before
    public void startApp() throws Exception {
        server = AppUnderTest.start();
        // setup() runs the activity through create, start and resume, so it can show dialogs and
        // start activities for result.
        host = Robolectric.buildActivity(Host.class).setup().get();
        // The permissions are granted on the shadow application up front, so the picker's checks
        // pass without a request dialog.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Encodes a blank bitmap at quality 90; only its width and height matter to the assertions.
     */
    private static byte[] jpeg(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /**
     * inJustDecodeBounds reads only the image header, filling outWidth and outHeight without
     * allocating pixels.
     */
    private static BitmapFactory.Options bounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    @Test
    public void cameraPhotoIsCroppedToTheRatioAndHandedBack() throws Exception {
        // A 2:1 ratio on a 400x400 source must come back 400 wide and 200 high, as asserted below.
        new PhotoPicker(host).setAspectRatio(2, 1).showSourceChooser();
        // The chooser closes as soon as the camera row is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_paizhao).performClick();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        // No camera app runs, so the test writes the photo itself into the Uri the picker put in
        // EXTRA_OUTPUT.
        Intent camera = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.garvatia.app.fileprovider", photo.getAuthority());
        try (OutputStream out = host.getContentResolver().openOutputStream(photo)) {
            out.write(jpeg(400, 400));
        }
        // A camera that writes to EXTRA_OUTPUT returns no data intent, so the picker has to find
        // the photo through the Uri it kept.
        shadowOf(host).receiveResult(camera, Activity.RESULT_OK, null);

        Intent crop = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen is really built from the picker's intent, so uCrop does the crop; its
        // result code and intent are handed back unchanged.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(host).receiveResult(crop, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        AppUnderTest.await(() -> !host.images.isEmpty());
        BitmapFactory.Options image = bounds(host.images.get(0));
        // The full 400 width is kept and the height is cut to 400 / 2 = 200.
        assertEquals(400, image.outWidth);
        assertEquals(200, image.outHeight);
    }

    @Test
    public void galleryPickWithoutCropIsCopiedThenHandedBack() throws Exception {
        // With crop off and the source given directly, no chooser dialog is shown and the gallery
        // result goes straight to compression.
        new PhotoPicker(host).setCropEnabled(false).pickFrom(PhotoPicker.PickSource.GALLERY);
        Intent gallery = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());

        // the gallery answers with a content Uri that names no file
        Uri picked = Uri.parse("content://media/external/images/media/1234");
        // The shadow resolver serves these bytes for that Uri; the stream can be read only once.
        shadowOf(host.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg(30, 20)));
        shadowOf(host).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        AppUnderTest.await(() -> !host.images.isEmpty());
        // A width of 30 shows that the returned path is a readable file decoded from the picked
        // bytes, not the content Uri itself.
        assertEquals(30, bounds(host.images.get(0)).outWidth);
    }
}
