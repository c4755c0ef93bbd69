/*
 * Exercises four pieces used by the image-loading code: a map whose hash code must track every
 * change, typed options that feed a disk-cache key, a pooled stream wrapper that keeps a read
 * failure, and static calls on a_2 given a minimal PNG header. Each test builds its own inputs and
 * shares no state with the others. The pooled-stream test relies on obtain handing back the very
 * instance that was just released.
 */
package app.transform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.a_2;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import streams.CachedHashArrayMap;
import streams.ExceptionCatchingInputStream;

@RunWith(RobolectricTestRunner.class)
public class GlidePiecesTest {

    @Test
    public void cachedHashFollowsEveryChange() {
        // Each assertion compares against Map.of with the same entries. The Map contract fixes the
        // hash as the sum of key hash XOR value hash, so a cached value left stale after any of
        // the four mutations fails the next assertion.
        CachedHashArrayMap<String, Integer> map = new CachedHashArrayMap<>();
        map.put("a", 1);
        assertEquals(Map.of("a", 1).hashCode(), map.hashCode());
        // setValueAt changes only a value in place, so the hash must be refreshed even though the
        // key set is unchanged.
        map.setValueAt(0, 2);
        assertEquals(Map.of("a", 2).hashCode(), map.hashCode());
        ArrayMap<String, Integer> more = new ArrayMap<>();
        more.put("b", 3);
        // ArrayMap is both a SimpleArrayMap and a java.util.Map, so the cast picks the
        // SimpleArrayMap overload of putAll and makes that bulk path the one checked.
        map.putAll((SimpleArrayMap<String, Integer>) more);
        assertEquals(Map.of("a", 2, "b", 3).hashCode(), map.hashCode());
        // Array maps keep their keys sorted by hash, and "a" (97) sorts before "b" (98), so index
        // 0 is "a" and only "b" remains.
        map.removeAt(0);
        assertEquals(Map.of("b", 3).hashCode(), map.hashCode());
    }

    @Test
    public void optionsKeepExplicitValuesAndFeedTheDiskCacheKey() throws Exception {
        // The updater writes the key bytes, then the value narrowed to one byte, so 50 adds the
        // single byte 50 that the expected digest repeats below.
        Option<Integer> quality = Option.create("quality", 90, (keyBytes, value, digest) -> {
            digest.update(keyBytes);
            digest.update(value.byteValue());
        });
        // label is later set to null, and the expected digest holds only the quality key and
        // value, so this option must add nothing to it.
        Option<String> label = Option.keyOnly("label");
        Options options = new Options();
        // Before any set, get falls back to the default given to create, 90 here.
        assertEquals(Integer.valueOf(90), options.get(quality));
        options.set(quality, 50).set(label, null);
        assertEquals(Integer.valueOf(50), options.get(quality));
        assertNull(options.get(label));

        // The copy, not the original, is hashed below, so putAll must carry over the explicit
        // values; equal options must also give equal hash codes.
        Options copy = new Options();
        copy.putAll(options);
        assertEquals(options, copy);
        assertEquals(options.hashCode(), copy.hashCode());

        // Both digests use SHA-256 and are compared byte for byte, so any extra update or a
        // different order of updates changes the result.
        MessageDigest actual = MessageDigest.getInstance("SHA-256");
        copy.updateDiskCacheKey(actual);
        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update("quality".getBytes(StandardCharsets.UTF_8));
        expected.update((byte) 50);
        assertArrayEquals(expected.digest(), actual.digest());
    }

    @Test
    public void catchingStreamKeepsTheFailureAndIsPooled() throws IOException {
        // The stream throws on every read with a fixed message, which is looked for on the wrapper
        // afterwards.
        InputStream failing = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("gone");
            }
        };
        // The read through the wrapper still throws, and the wrapper also keeps the exception,
        // which getException returns.
        ExceptionCatchingInputStream in = ExceptionCatchingInputStream.obtain(failing);
        try {
            in.read();
            fail();
        } catch (IOException expected) {
            assertEquals("gone", in.getException().getMessage());
        }
        // release puts the wrapper back in its pool. The next obtain must return the same object
        // with the old exception cleared and the new stream in place, which the three assertions
        // after it check in turn.
        in.release();
        ExceptionCatchingInputStream again = ExceptionCatchingInputStream.obtain(new ByteArrayInputStream(new byte[]{7}));
        assertSame(in, again);
        assertNull(again.getException());
        assertEquals(7, again.read());
    }

    @Test
    public void headerUtilsAskTheRealParsers() throws IOException {
        // 26 bytes are enough to reach index 25, which is set below; past the 8-byte signature
        // every other byte stays zero.
        byte[] png = new byte[26];
        System.arraycopy(new byte[]{(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A}, 0, png, 0, 8);
        png[25] = 2; // colour type 2: RGB without alpha
        List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());
        LruArrayPool pool = new LruArrayPool();
        // a stream without mark support is wrapped before the parsers read it
        InputStream unmarkable = new FilterInputStream(new ByteArrayInputStream(png)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
        assertEquals(ImageType.PNG, a_2.f(parsers, unmarkable, pool));
        assertEquals(ImageType.PNG, a_2.g(parsers, ByteBuffer.wrap(png)));
        assertEquals(-1, a_2.b(parsers, new ByteArrayInputStream(png), pool));
        assertEquals(ImageType.UNKNOWN, a_2.f(parsers, null, pool));
    }
}
