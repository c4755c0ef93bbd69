package com.garvatia.app.utils.image;

import android.content.Context;
import android.text.TextUtils;

import app.util.StoragePaths;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import n3.b_2;

public class GlideCacheModule implements b_2 {
    @Override
    public void b(Context context, Glide glide, Registry registry) {

    }

    @Override
    public void a(Context context, GlideBuilder builder) {
        // A null context or builder leaves the builder untouched, so the library keeps its own
        // defaults.
        if (context == null || builder == null) {
            return;
        }

        String cacheDir = StoragePaths.getCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            // 获取不到缓存文件夹时, 使用应用内部缓存文件夹
            cacheDir = context.getCacheDir().getPath();
        }
        // 500 * 1024 * 1024 is 524,288,000, which still fits in an int.
        builder.b(new e3.d_2(cacheDir + "/GlideCacheFolder", 500 * 1024 * 1024));
    }
}
