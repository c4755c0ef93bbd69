/*
 * Holds one string and one double and converts them to and from the protobuf wire format with the
 * lite runtime. Values at their defaults, an empty string or 0.0, are never written. Builder makes
 * a private copy before its first change. Parsing keeps the last value seen for each field and
 * drops fields it does not know.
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
 * A recharge product: productId (1) and faceValue (2).
 */
public final class EventItem extends GeneratedMessageLite<EventItem, EventItem.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<EventItem> PARSER;
    private static final EventItem DEFAULT_INSTANCE;
    /**
     * Never null: the constructor starts it empty and the setter refuses null.
     */
    private String productId_;
    private double faceValue_;

    private EventItem() {
        productId_ = "";
    }

    public static EventItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<EventItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getProductId() {
        return productId_;
    }
    public double getFaceValue() {
        return faceValue_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Field 1 is written before field 2, in the same order the sizer below counts them.
        if (!productId_.isEmpty()) {
            output.writeString(1, productId_);
        }
        if (faceValue_ != 0D) {
            output.writeDouble(2, faceValue_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Example: productId_ "p1" and faceValue_ 9.5 give 1 + 1 + 2 = 4 bytes for the string and
        // 1 + 8 = 9 for the double, 13 in all. The total is cached in memoizedSerializedSize for
        // later calls.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!productId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, productId_);
        }
        if (faceValue_ != 0D) {
            size += CodedOutputStream.computeDoubleSize(2, faceValue_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventItem();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final EventItem other = (EventItem) arg1;
                // The has-flags are non-default tests, so a faceValue_ of -0.0 counts as unset,
                // just like 0.0.
                productId_ = visitor.visitString(!productId_.isEmpty(), productId_, !other.productId_.isEmpty(), other.productId_);
                faceValue_ = visitor.visitDouble(faceValue_ != 0D, faceValue_, other.faceValue_ != 0D, other.faceValue_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 10 is field 1, length-delimited. Tag 17 is field 2 with wire type 1,
                        // the fixed 64-bit form a double uses. A field 2 sent as a varint arrives
                        // as tag 16 and is skipped as unknown.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                productId_ = input.readStringRequireUtf8();
                                break;
                            case 17:
                                faceValue_ = input.readDouble();
                                break;
                            default:
                                // skipField consumes the unknown value so that the next readTag
                                // starts at a field boundary.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave as a RuntimeException holding the partly filled item,
                    // since no checked exception can pass through dynamicMethod.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    // Locked on the class so that concurrent first calls end up sharing a single
                    // parser.
                    synchronized (EventItem.class) {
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
        // Frozen at class load; builders copy from it rather than changing it.
        DEFAULT_INSTANCE = new EventItem();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EventItem, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setProductId(String value) {
            // The null check runs before copyOnWrite, so a rejected value leaves the builder as it
            // was.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.productId_ = value;
            return this;
        }

        public Builder setFaceValue(double value) {
            copyOnWrite();
            instance.faceValue_ = value;
            return this;
        }
    }
}
