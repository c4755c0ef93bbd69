/*
 * Asks a list of image header parsers, in order, for an image's type or orientation and keeps the
 * first definite answer. Each public method wraps one source (a rewindable file descriptor, an
 * InputStream or a ByteBuffer) in a one-method callback, and h or d runs that callback over the
 * parsers. Between parsers the descriptor is rewound or the stream is reset to its mark, so each
 * parser reads from the same starting position.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class a_2 {

    private interface h_2 {
        ImageType a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * An empty list yields UNKNOWN. An IOException from any parser stops the loop and propagates,
     * so later parsers are not tried.
     */
    private static ImageType h(List<ImageHeaderParser> parsers, h_2 getter)
            throws IOException {
        // Returns the first type that one of the parsers recognizes.
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageType type = getter.a(parser);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageType.UNKNOWN;
    }

    private interface g_2 {
        int a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * This is the same first-answer loop as h, with -1 as the no-answer value. For example, if the
     * first parser returns -1 and the second returns 6, the result is 6 and no further parser
     * runs.
     */
    private static int d(
            List<ImageHeaderParser> parsers, g_2 getter) throws IOException {
        // Returns the first orientation that one of the parsers recognizes, or -1.
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation = getter.a(parser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * rewindAndGet is called before each parser is asked, so rewinder must be usable for as many
     * calls as there are parsers.
     */
    public static ImageType e(
            final List<ImageHeaderParser> parsers,
            final ParcelFileDescriptorRewinder rewinder,
            final ArrayPool byteArrayPool)
            throws IOException {
        return h(parsers, new h_2() {
            @Override
            public ImageType a(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                // Each parser gets its own stream over the descriptor; after it returns or throws,
                // the stream is closed and rewinder.rewindAndGet() is called again before the next parser.
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                            byteArrayPool);
                    ImageType result = parser.getType(is);
                    return result;
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            // Ignored
                        }
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    public static ImageType f(
            final List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
            throws IOException {
        // A null stream returns UNKNOWN without consulting any parser.
        if (is == null) {
            return ImageType.UNKNOWN;
        }

        // Streams without mark support are wrapped in a buffered stream so that reset works
        // between parsers. The caller's stream is then read through that wrapper.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The read limit is 5 * 1024 * 1024 = 5,242,880 bytes. Under the InputStream contract, a
        // parser reading past that limit may invalidate the mark, and reset can then throw.
        is.mark(5 * 1024 * 1024);
        final InputStream markedStream = is;

        return h(parsers, new h_2() {
            @Override
            public ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(markedStream);
                } finally {
                    // The reset is in finally so that the next parser starts at the mark even if
                    // this one threw.
                    markedStream.reset();
                }
            }
        });
    }

    public static ImageType g(List<ImageHeaderParser> parsers, final ByteBuffer buffer)
            throws IOException {
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }

        // The same buffer object is handed to every parser, and nothing here restores its position
        // between them.
        return h(parsers, new h_2() {
            @Override
            public ImageType a(ImageHeaderParser parser) throws IOException {
                return parser.getType(buffer);
            }
        });
    }

    /**
     * This is the orientation counterpart of e. Each parser gets a fresh stream over the rewound
     * descriptor, and the pool goes to getOrientation as well as to the buffered stream.
     */
    public static int a(
            final List<ImageHeaderParser> parsers,
            final ParcelFileDescriptorRewinder rewinder,
            final ArrayPool byteArrayPool)
            throws IOException {
        return d(parsers, new g_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(
                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getOrientation(is, byteArrayPool);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            // Ignored.
                        }
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * This is the orientation counterpart of f, with the same wrapping, the same 5,242,880-byte
     * mark and the same per-parser reset. A null stream gives -1.
     */
    public static int b(
            final List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return -1;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5 * 1024 * 1024);
        final InputStream markedStream = is;

        return d(parsers, new g_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markedStream, byteArrayPool);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * A null buffer gives -1. Otherwise the buffer and pool go unchanged to each parser.
     */
    public static int c(
            List<ImageHeaderParser> parsers, final ByteBuffer buffer, final ArrayPool byteArrayPool)
            throws IOException {
        if (buffer == null) {
            return -1;
        }

        return d(parsers, new g_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                return parser.getOrientation(buffer, byteArrayPool);
            }
        });
    }
}
