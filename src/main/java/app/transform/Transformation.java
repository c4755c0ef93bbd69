/*
 * A cache-keyed operation that turns one resource into another of the same type at a target size.
 */
package app.transform;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {
	Resource<T> transform(Context context, Resource<T> source, int width, int height);
}
