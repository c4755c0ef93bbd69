/*
 * Holds two doubles, at fields 1 and 2, as an immutable protobuf-lite message whose values are set
 * through AttachmentBuilder. The static block builds and freezes a zeroed default instance, which
 * newBuilder, parser and each AttachmentBuilder start from. writeTo and getSerializedSize skip any
 * value comparing equal to 0 under the same tests, so the declared size equals the bytes written.
 * dynamicMethod serves the library's requests for instances, merging, stream parsing and a single
 * lazily built parser.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * A point: latitude (1) and longitude (2), both double.
 */
public final class Metadata extends GeneratedMessageLite<Metadata, Metadata.AttachmentBuilder> implements MessageLiteOrBuilder {
    /**
     * Lazily created in GET_PARSER; volatile so it is published fully built.
     */
    private static volatile Parser<Metadata> PARSER;
    private static final Metadata DEFAULT_INSTANCE;
    private double latitude_;
    private double longitude_;

    /**
     * Both doubles start at 0.0 by Java default, so a new instance serializes to nothing.
     */
    private Metadata() {
    }

    public static Metadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AttachmentBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<Metadata> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public double getLatitude() {
        return latitude_;
    }
    public double getLongitude() {
        return longitude_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // The comparison is by value, so -0.0 equals 0D and is not written (it parses back as
        // 0.0), while NaN is not equal to 0 and is written.
        if (latitude_ != 0D) {
            output.writeDouble(1, latitude_);
        }
        if (longitude_ != 0D) {
            output.writeDouble(2, longitude_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as uncomputed. Each nonzero double costs 9 bytes, one tag byte plus
        // eight fixed bytes, so both set give 18 and only one gives 9.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (latitude_ != 0D) {
            size += CodedOutputStream.computeDoubleSize(1, latitude_);
        }
        if (longitude_ != 0D) {
            size += CodedOutputStream.computeDoubleSize(2, longitude_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Metadata();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new AttachmentBuilder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final Metadata other = (Metadata) arg1;
                // Non-zero values count as present, so a 0 in other is reported to the visitor as
                // absent.
                latitude_ = visitor.visitDouble(latitude_ != 0D, latitude_, other.latitude_ != 0D, other.latitude_);
                longitude_ = visitor.visitDouble(longitude_ != 0D, longitude_, other.longitude_ != 0D, other.longitude_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag of 0 signals end of input.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 9 is field 1 with wire type 1 (64-bit fixed), 1<<3|1; a later
                            // occurrence overwrites the earlier one.
                            case 9:
                                latitude_ = input.readDouble();
                                break;
                            // Tag 17 is field 2 with wire type 1, 2<<3|1.
                            case 17:
                                longitude_ = input.readDouble();
                                break;
                            default:
                                // Unknown fields are skipped and dropped; an end-group tag makes
                                // skipField return false and ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are rethrown unchecked with this partly filled point attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The lock and second null check keep racing first calls from building two
                // parsers.
                if (PARSER == null) {
                    synchronized (Metadata.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new Metadata();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every setter calls copyOnWrite before assigning, so the shared default instance never
     * changes.
     */
    public static final class AttachmentBuilder extends GeneratedMessageLite.Builder<Metadata, AttachmentBuilder> implements MessageLiteOrBuilder {
        private AttachmentBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public AttachmentBuilder setLatitude(double value) {
            // Copies the default on first change; later setters reuse the copy.
            copyOnWrite();
            instance.latitude_ = value;
            return this;
        }

        public AttachmentBuilder setLongitude(double value) {
            copyOnWrite();
            instance.longitude_ = value;
            return this;
        }
    }
}
