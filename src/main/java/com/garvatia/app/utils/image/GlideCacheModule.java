/*
 * Configures Glide at startup: the disk cache goes in a folder under the app's storage path, or
 * under the internal cache directory when that path is empty, and is capped at 500 MiB. No custom
 * components are registered.
 */
package com.garvatia.app.utils.image;

import android.content.Context;
import android.text.TextUtils;

import app.util.StoragePaths;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.GlideModule;

public class GlideCacheModule implements GlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        if (context == null || builder == null) {
            return;
        }

        String cacheDir = StoragePaths.getCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            // 获取不到缓存文件夹时, 使用应用内部缓存文件夹
            cacheDir = context.getCacheDir().getPath();
        }
        // 500 * 1024 * 1024 is 524,288,000 bytes, which still fits in an int.
        builder.setDiskCache(new DiskLruCacheFactory(cacheDir + "/GlideCacheFolder", 500 * 1024 * 1024));
    }
}
