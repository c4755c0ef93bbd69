/*
 * Holds an int32 at field 1 and a UTF-8 string at field 2 as an immutable protobuf-lite message
 * whose values can only be set through its Builder. The static block creates one frozen empty
 * instance, and newBuilder, parser and every Builder start from it. writeTo and getSerializedSize
 * both skip fields holding 0 or an empty string, so the two must test the same conditions or the
 * declared size will not match the bytes written. dynamicMethod answers the library's requests for
 * new instances, merging, stream parsing and the shared parser.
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
import java.util.Objects;

/**
 * SendMessage request: limit (1, the receiver's user id) and unit (2, the text).
 */
public final class LimitRequest extends GeneratedMessageLite<LimitRequest, LimitRequest.Builder> implements MessageLiteOrBuilder {
    /**
     * Created lazily in GET_PARSER; volatile so that a thread seeing it non-null also sees a fully
     * built parser.
     */
    private static volatile Parser<LimitRequest> PARSER;
    private static final LimitRequest DEFAULT_INSTANCE;
    private int limit_;
    private String unit_;

    private LimitRequest() {
        // Starts as empty rather than null, which writeTo, getSerializedSize and VISIT rely on
        // when they call isEmpty on it.
        unit_ = "";
    }

    public static LimitRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<LimitRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getLimit() {
        return limit_;
    }
    public String getUnit() {
        return unit_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Zero is the default and is not written, so a message with limit 0 and an empty unit
        // serializes to no bytes and parses back equal.
        if (limit_ != 0) {
            output.writeInt32(1, limit_);
        }
        if (!unit_.isEmpty()) {
            output.writeString(2, unit_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 is treated as not yet computed, and the result is cached on the instance. Example:
        // limit 5 and unit "hi" give 2 bytes (tag plus one-byte varint) plus 4 bytes (tag, length
        // 2, two chars), 6 in all.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (limit_ != 0) {
            // A negative limit is sign-extended to a ten-byte varint, so -1 costs 11 bytes here.
            size += CodedOutputStream.computeInt32Size(1, limit_);
        }
        if (!unit_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, unit_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LimitRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final LimitRequest other = (LimitRequest) arg1;
                // Presence is inferred from non-default values, so a 0 or empty string in other is
                // reported to the visitor as absent.
                limit_ = visitor.visitInt(limit_ != 0, limit_, other.limit_ != 0, other.limit_);
                unit_ = visitor.visitString(!unit_.isEmpty(), unit_, !other.unit_.isEmpty(), other.unit_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input, which ends the loop.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with wire type 0 (varint), 1<<3|0; a repeated
                            // occurrence overwrites the earlier value, so the last one wins.
                            case 8:
                                limit_ = input.readInt32();
                                break;
                            // Tag 18 is field 2 with wire type 2 (length-delimited), 2<<3|2; bytes
                            // that are not valid UTF-8 make the read fail with
                            // InvalidProtocolBufferException.
                            case 18:
                                unit_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Both failures are rethrown unchecked, carrying this partly filled message so
                    // that what was read before the error stays reachable.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the lock makes only one parser get created even when
                // threads race on the first call.
                if (PARSER == null) {
                    synchronized (LimitRequest.class) {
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
        DEFAULT_INSTANCE = new LimitRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LimitRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setLimit(int value) {
            // copyOnWrite runs before the assignment, so the first change works on a copy instead
            // of the shared default instance.
            copyOnWrite();
            instance.limit_ = value;
            return this;
        }

        public Builder setUnit(String value) {
            // The null check comes before copyOnWrite, so a null argument throws
            // NullPointerException and leaves the builder untouched.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.unit_ = value;
            return this;
        }
    }
}
