/*
 * Static helpers start Glide loads into an ImageView or into a callback, choosing which drawable
 * resource shows while loading and which shows on failure. Most methods do nothing when the source
 * or the view is null. loadUrlDefault and loadUrlWithErrorImage only fix the resource passed to
 * loadUrlWithPlaceholder. loadUrlAsDrawable hands its result to a LoadCallback instead of a view.
 * decodeFile and toDrawable run synchronously without Glide.
 */
package com.garvatia.app.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.garvatia.app.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageUtils {

    /**
     * 将 Bitmap 转换为 Drawable
     */
    public static Drawable toDrawable(Bitmap bitmap, Context context) {
        // The context's Resources give the drawable the display density, so the bitmap is scaled
        // for the screen rather than drawn at raw pixel size.
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Returns null when the file can't be opened or read, or when BitmapFactory cannot decode it.
     * A null path throws NullPointerException from the FileInputStream constructor, which is not
     * caught.
     */
    public static Bitmap decodeFile(String path) {
        Bitmap bitmap = null;
        // try-with-resources closes the stream on both success and failure.
        try (FileInputStream in = new FileInputStream(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    public static void loadResource(Context context, int rawId, final ImageView imageView) {
        if (imageView != null) {
            // rawId is loaded as a resource id. The standard placeholder appears only if that load
            // fails; nothing is shown while loading.
            RequestOptions options = new RequestOptions().error(R.mipmap.ic_image_placeholder);
            com.bumptech.glide.Glide.with(context).load(rawId).apply(options).into(imageView);
        }
    }

    /**
     * 加载本地图片, 并有默认图
     * @param file 图片文件
     * @param imageView ImageView
     */
    public static void loadFile(Context context, File file, final ImageView imageView) {
        if (file != null && imageView != null) {
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.ic_image_placeholder);
            com.bumptech.glide.Glide.with(context).load(file).apply(options).into(imageView);
        }
    }

    /**
     * 加载本地图片 指定占位图 并有默认图
     * @param file 图片文件
     * @param imageView ImageView
     * @param radius 占位图资源
     */
    public static void loadFileWithRadius(Context context, File file, final ImageView imageView, int radius) {
        if (file != null && imageView != null) {
            // The int named radius is used as the placeholder resource id shown while loading.
            // Failures show the standard placeholder.
            RequestOptions options = new RequestOptions()
                    .placeholder(radius)
                    .error(R.mipmap.ic_image_placeholder);
            com.bumptech.glide.Glide.with(context).load(file).apply(options).into(imageView);
        }
    }

    /**
     * 最基本的加载
     * @param imageUrl   图片地址
     * @param imageView  ImageView
     */
    public static void loadUrl(Context context, String imageUrl, final ImageView imageView) {
        if (imageUrl != null && imageView != null) {
            // These options are empty, so no placeholder or error drawable is set.
            RequestOptions options = new RequestOptions();
            com.bumptech.glide.Glide.with(context).load(imageUrl).apply(options).into(imageView);
        }
    }

    /**
     * 加载网络图片，占位图和默认图都使用指定的资源
     * @param imageUrl   图片地址
     * @param imageView  ImageView
     * @param radius     图片资源
     */
    public static void loadUrlWithPlaceholder(Context context, String imageUrl, final ImageView imageView, int radius) {
        if (imageUrl != null && imageView != null) {
            // The same resource id shows both while loading and after a failure.
            RequestOptions options = new RequestOptions()
                    .placeholder(radius)
                    .error(radius);
            com.bumptech.glide.Glide.with(context).load(imageUrl).apply(options).into(imageView);
        }
    }

    /**
     * 加载网络图片，使用默认占位图
     * @param imageUrl   图片地址
     * @param imageView  ImageView
     */
    public static void loadUrlDefault(Context context, String imageUrl, final ImageView imageView) {
        if (imageUrl != null && imageView != null) {
            loadUrlWithPlaceholder(context, imageUrl, imageView, R.mipmap.ic_image_placeholder);
        }
    }

    public static void loadUrlWithErrorImage(Context context, String imageUrl, final ImageView imageView) {
        if (imageUrl != null && imageView != null) {
            loadUrlWithPlaceholder(context, imageUrl, imageView, R.mipmap.error_inco);
        }
    }



    /**
     * url is not null-checked here. callback must be non-null, because both the success path and
     * the failure path call it.
     */
    public static void loadUrlAsDrawable(Context context, String url, final LoadCallback callback) {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_image_placeholder);
        // The listener runs before the target. Returning true from onLoadFailed marks the failure
        // as handled, so the callback gets the error_inco drawable instead of the error option.
        // Returning false from onResourceReady lets the success reach the SimpleTarget below.
        com.bumptech.glide.Glide.with(context).load(url).apply(options).listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Drawable errorDrawable = context.getResources().getDrawable(R.mipmap.error_inco);
                callback.onDrawableLoaded(errorDrawable);
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                callback.onDrawableLoaded(resource);
            }
        });
    }

    /**
     * Receives either the loaded drawable or, after a failure, the error_inco drawable.
     */
    public interface LoadCallback {
        void onDrawableLoaded(Drawable drawable);
    }
}
