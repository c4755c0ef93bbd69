/*
 * Defines a protobuf-lite message with no fields, so it always serializes to zero bytes and
 * parsing discards whatever fields arrive. One immutable default instance, made in the static
 * initializer, backs newBuilder, parser and the runtime's calls into dynamicMethod. The Builder
 * has no setters, so what it builds is an empty copy of that default.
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
 * Message of an RPC that nothing calls (see CentralServerGrpc). No caller reads a field of it.
 */
public final class HotTopicResponse extends GeneratedMessageLite<HotTopicResponse, HotTopicResponse.Builder> implements MessageLiteOrBuilder {
    /**
     * Created lazily on the first GET_PARSER request; volatile so the double-checked locking below
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<HotTopicResponse> PARSER;
    /**
     * Assigned once in the static initializer and frozen there; the Builder and the parser both
     * start from it.
     */
    private static final HotTopicResponse DEFAULT_INSTANCE;

    private HotTopicResponse() {
    }

    public static HotTopicResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<HotTopicResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
    }

    @Override
    public int getSerializedSize() {
        // A cached value of -1 means the size has not been computed yet; after the first call the
        // cached 0 is returned.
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
                return new HotTopicResponse();
            // The runtime treats any non-null result as initialized; there are no required fields
            // to check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // With no fields to combine, the other message is ignored and this instance comes back
            // unchanged.
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final HotTopicResponse other = (HotTopicResponse) arg1;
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
                            // readTag returns 0 at end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            default:
                                // Every nonzero tag is unknown here; skipField consumes its
                                // payload, and a false result, as for an end-group tag, stops the
                                // loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // A parse failure surfaces as a RuntimeException wrapping the protobuf error,
                    // with this partly read instance attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors keep only their message text and are wrapped the same way.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unsynchronized test skips the lock once the parser exists; the second test
                // inside the lock stops two racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (HotTopicResponse.class) {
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
        DEFAULT_INSTANCE = new HotTopicResponse();
        // Freezing the default means a builder takes a fresh copy on its first write instead of
        // changing this shared object.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<HotTopicResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
