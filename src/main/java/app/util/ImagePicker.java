/*
 * Lets an activity take a photo or pick a gallery image, optionally crop it with uCrop, then
 * compress it with Luban and hand back the file path. openCamera or openGallery stores the crop
 * settings in the static cropOptions and starts an activity; the host must forward its
 * onActivityResult to handleResult. handleResult either starts the crop, which comes back through
 * handleResult again as REQUEST_CROP, or goes straight to compression. The static cameraUri and
 * cropOptions are shared by every caller, so only one pick should be in progress at a time.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.garvatia.app.base.App;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileNotFoundException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImagePicker {

    /**
     * Builds a fresh "imagecrop-<millis>.jpg" target in the crop dir and also stores it in
     * cameraUri. startCrop calls this too, so cameraUri is overwritten with the crop output target
     * once a crop starts.
     */
    private static Uri generateUri() {
        File dir = new File(StoragePaths.getCropDir(App.getAppContext()));
        if (!dir.exists()) {
            try {
                boolean result = dir.mkdir();
                Log.d("uri", "generateUri "+dir+" result: " + (result ? "succeeded" : "failed"));
            } catch (Exception e) {
                Log.e("uri", "generateUri failed: "+dir, e);
            }
        }
        String filename = String.format("imagecrop-%d.jpg", System.currentTimeMillis());
        File file = new File(dir, filename);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            cameraUri = Uri.fromFile(file);
        } else {
            cameraUri = buildFileUri(App.getAppContext(), dir.getAbsolutePath(), filename);
        }
        return cameraUri;
    }

    private static Uri buildFileUri(Context context, String parent, String filename) {
        File file = new File(parent, filename);

        // The authority must match a FileProvider declared in the manifest under this package name
        // plus ".fileprovider".
        return FileProvider.getUriForFile(context,
                context.getPackageName() + ".fileprovider",
                file);
    }

    private static Uri cameraUri;

    /**
     * The camera writes the full-size photo to imageUri; handleResult then reads the photo through
     * cameraUri, because it does not use the result intent for camera results.
     */
    public static void openCamera(Activity activity, CropOptions options, int cropRequest) {
        cropOptions = options;
        Uri imageUri = generateUri();
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intentCamera, REQUEST_CAMERA);
    }

    public static void openGallery(Activity activity, CropOptions options, int cropRequest) {
        cropOptions = options;
        Intent intentPick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intentPick, REQUEST_SELECT_PICTURE);
    }

    /**
     * handleResult matches crop results against this value, and the crop activity is launched by
     * uCrop.start(activity).
     */
    private static final int REQUEST_CROP = 69;
    private static final int REQUEST_SELECT_PICTURE = 1;
    private static final int REQUEST_CAMERA = 3;

    private static CropOptions cropOptions;

    /**
     * Maps a result URI back to a file in the crop dir by taking everything from its last "/". For
     * example, ".../crop/imagecrop-42.jpg" yields "/imagecrop-42.jpg", and File joins that under
     * the crop dir. This only finds the file because camera and crop outputs are both written to
     * the crop dir.
     */
    private static String getFilePath(Uri uri) {
        File cropDir = new File(StoragePaths.getCropDir(App.getAppContext()));
        File newFile = new File(cropDir,uri.toString().substring(uri.toString().lastIndexOf("/")));
        return newFile.getAbsolutePath();
    }

    /** A gallery image is copied into the crop dir first, as the compressor reads files only. */
    private static String copyToCropDir(Context context, Uri uri) {
        // If the provider cannot open the URI, this returns null, and compressImage then shows the
        // "cannot read" toast because the path is empty.
        try {
            File file = FileUtils.writeStreamToFile(StoragePaths.getCropDir(context),
                    "imagepick-" + System.currentTimeMillis() + ".jpg", context.getContentResolver().openInputStream(uri));
            return file != null ? file.getAbsolutePath() : null;
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    private static void compressImage(Context context,String path, ImageCallback callback){
        AppLog.logVerbose("luban   imagePath=" + path);
        if (!TextUtils.isEmpty(path)) {
            // Luban passes files at or below 500 KB through unchanged; larger ones are compressed
            // into the crop dir. The callback is run only on success.
            Luban.with(context).load(path).ignoreBy(500).setTargetDir(StoragePaths.getCropDir(App.getAppContext()))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            AppLog.logError("-----getAbsolutePath---->" + file.getAbsolutePath());
                            // The second argument is always 0 on this path.
                            callback.onImageReady(file.getAbsolutePath(), 0);
                        }

                        @Override
                        public void onError(Throwable e) {
                            AppLog.logError("-----getMessage---->" + e.getMessage());
                        }
                    }).launch();

        } else {
            Toast.makeText(context,
                    "无法读取图片",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /** Handles onActivityResult from openCamera and openGallery. */
    public static void handleResult(int requestCode, int resultCode, Intent data, Activity activity, ImageCallback callback) {
        // A crop failure arrives with RESULT_ERROR rather than RESULT_OK, so it is handled by the
        // separate check at the end.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_PICTURE) {
                Uri selectedUri = data.getData();
                AppLog.logVerbose("REQUEST_SELECT_PICTURE selectedUri="+selectedUri);
                if (selectedUri!= null) {
                    if (cropOptions != null) {
                        // A gallery URI points into the media provider, so it goes to the cropper
                        // directly. Without cropping, it is first copied into a file so that Luban
                        // can read it.
                        startCrop(activity, data.getData());
                    } else {
                        String imagePath = copyToCropDir(activity, selectedUri);
                        compressImage(activity,imagePath,callback);
                    }
                } else {
                    Toast.makeText(activity,
                            "无法读取图片",
                            Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == REQUEST_CROP) {
                final Uri finalUri = UCrop.getOutput(data);
                AppLog.logVerbose("REQUEST_CROP finalUri="+finalUri);
                if (finalUri!= null) {
                    String imagePath = getFilePath(finalUri);
                    compressImage(activity,imagePath,callback);
                }
            } else if (requestCode == REQUEST_CAMERA) {
                AppLog.logVerbose("REQUEST_CAMERA uri="+cameraUri);
                // When cropOptions is set, the photo is cropped first, and compression happens
                // after the REQUEST_CROP result. Otherwise the photo file is compressed in place.
                if(cropOptions != null) {
                    startCrop(activity, cameraUri);
                } else {
                    String imagePath = getFilePath(cameraUri);
                    compressImage(activity,imagePath,callback);
                }
            }
        }
        if(resultCode == UCrop.RESULT_ERROR){
            callback.onCropError(data);
        }
    }

    /** Starts the cropping activity using the uri. */
    private static void startCrop(Activity activity, Uri sourceUri) {
        // The caller must have set cropOptions, which is read field by field below. In the shown
        // code, it is only called when cropOptions is non-null.
        UCrop uCrop = UCrop.of(sourceUri, generateUri());
        uCrop.withAspectRatio(cropOptions.aspectRatioX, cropOptions.aspectRatioY); // 设置宽高比例
        uCrop.withMaxResultSize(cropOptions.maxResultWidth, cropOptions.maxResultHeight); // 设置输出图片的最大的宽高

        // 设置某些ucrop配置项
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG); // 设置输出图片的格式
        // The three entries set the allowed gestures for the scale, rotate and all-in-one tabs
        // respectively.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL); // 设置剪切框是否可缩放，旋转，在新界面中
        options.setCompressionQuality(cropOptions.compressionQuality); // 设置输出图片的质量
        options.setCircleDimmedLayer(cropOptions.circleDimmedLayer); // 设置是否裁剪为圆形图像
        options.setShowCropGrid(cropOptions.showCropGrid); // 设置是否显示裁剪网格
        options.setHideBottomControls(cropOptions.hideBottomControls); // 设置是否隐藏底部容器，包含缩放，旋转和格栅
        options.setShowCropFrame(cropOptions.showCropFrame); // 设置是否显示裁剪框架
        options.setToolbarColor(cropOptions.toolbarColor); // 设置工具栏颜色
        options.setStatusBarColor(cropOptions.statusBarColor); // 设置状态栏颜色

        uCrop.withOptions(options);
        uCrop.start(activity);
    }

    /**
     * Crop settings with defaults of a 1:1 aspect ratio, at most 1080x1920 output, and JPEG
     * quality 100. Passing null instead skips cropping entirely.
     */
    public static class CropOptions {
        public int aspectRatioX = 1;    // 宽高比例系数：X
        public int aspectRatioY = 1;    // 宽高比例系数：Y
        public int maxResultWidth = 1080;     // 图片输出的最大儿宽
        public int maxResultHeight = 1920;    // 图片输出的最打儿高

        public boolean circleDimmedLayer = false;   // 裁剪框是否为圆形
        public int compressionQuality = 100;       // 输出图片质量
        public boolean hideBottomControls = true;   // 是否隐藏底部容器，包含缩放、冲置等控件
        public boolean showCropGrid = true; // 是否显示裁剪网格
        public boolean showCropFrame = true; // 是否显示裁剪框
        public int toolbarColor = Color.BLUE; // 工具栏颜色
        public int statusBarColor = Color.BLUE; // 顶部状态栏颜色
    }

    /**
     * onImageReady receives the absolute path of the compressed file. onCropError receives the
     * crop result intent, from which uCrop can read the error.
     */
    public interface ImageCallback {
        void onImageReady(String bm, int num);

        void onCropError(Intent data);
    }

}
