/*
 * Declares an encoder of Resource values that also picks its EncodeStrategy from given Options.
 */
package app.transform;

import com.bumptech.glide.load.engine.Resource;

public interface EncoderProvider<T> extends Encoder<Resource<T>> {
	EncodeStrategy getEncoder(Options options);
}
