/*
 * Decoder contract: handles tells whether an input and options suit this decoder, and decode then
 * builds a Resource at the requested size.
 */
package app.transform;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
	abstract boolean handles(T pInput, Options pOption) throws IOException;
	abstract Resource<Z> decode(T pInput, int outWidth, int outHeight, Options pOption) throws IOException;
}
