/*
 * Implements a protobuf-lite message that carries no fields: writeTo emits nothing,
 * getSerializedSize is 0, and merging from a stream reads tags only to skip them. The static
 * initializer builds and freezes one default instance, which getDefaultInstance returns and from
 * which newBuilder and the lazily made parser both start.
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
 * Value of PageMapMessage's map. No caller reads a field of it.
 */
public final class IntPairValue extends GeneratedMessageLite<IntPairValue, IntPairValue.Builder> implements MessageLiteOrBuilder {
    /**
     * Stays null until GET_PARSER first runs; volatile pairs with the locked re-check below.
     */
    private static volatile Parser<IntPairValue> PARSER;
    /**
     * Frozen shared instance; its builder's copyOnWrite creates a private copy before any change.
     */
    private static final IntPairValue DEFAULT_INSTANCE;

    private IntPairValue() {
    }

    public static IntPairValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // The builder is seeded from the empty default, so building it yields an equally empty
        // message.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<IntPairValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached size when already computed (anything but -1); for this message it is
        // always 0.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IntPairValue();
            // Non-null signals initialized to the runtime; nothing is required here.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // No lists or sub-messages exist, so there is nothing to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                // No fields are visited, so merging another instance changes nothing.
                final IntPairValue other = (IntPairValue) arg1;
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        final int tag = input.readTag();
                        switch (tag) {
                            // End of input shows up as tag 0.
                            case 0:
                                done = true;
                                break;
                            default:
                                // All fields are unknown to this message; each is skipped, and a
                                // false return from skipField ends parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wraps the protobuf error in a RuntimeException after attaching this partly
                    // filled instance.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures become an InvalidProtocolBufferException carrying the
                    // same message text before wrapping.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation: only the first caller past the lock builds the parser,
                // later calls return the cached one.
                if (PARSER == null) {
                    synchronized (IntPairValue.class) {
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
        DEFAULT_INSTANCE = new IntPairValue();
        // makeImmutable runs before any builder or parser can use the default.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IntPairValue, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
