/*
 * Protobuf-lite message with two int32 fields, page (field 1) and pageSize (field 2). The encoding
 * writes each one as a varint only when it is non-zero, so after parsing, a zero can't be told
 * from a missing field. The runtime parses, merges and builds through dynamicMethod. The Builder
 * changes a private copy of the instance, and one immutable all-zero default instance is shared by
 * the builders and the parser.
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
 * GetMessage request: page (1, the last message id seen) and pageSize (2, the peer's user id).
 */
public final class Pagination extends GeneratedMessageLite<Pagination, Pagination.Builder> implements MessageLiteOrBuilder {
    /**
     * Set lazily the first time GET_PARSER runs. Being volatile lets the unlocked null test safely
     * observe the finished parser.
     */
    private static volatile Parser<Pagination> PARSER;
    private static final Pagination DEFAULT_INSTANCE;
    /**
     * Starts at 0, the value that serialization leaves out. The same holds for pageSize_.
     */
    private int page_;
    private int pageSize_;

    private Pagination() {
    }

    public static Pagination getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<Pagination> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getPage() {
        return page_;
    }
    public int getPageSize() {
        return pageSize_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // A negative int32 is sign-extended, so its varint is ten bytes long and the field costs
        // eleven bytes.
        if (page_ != 0) {
            output.writeInt32(1, page_);
        }
        if (pageSize_ != 0) {
            output.writeInt32(2, pageSize_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value other than -1 is a size computed earlier and kept in the base class field.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each non-zero field adds one tag byte and its varint length. For example, page 5 and
        // pageSize 200 give (1 + 1) + (1 + 2) = 5 bytes. These tests must stay in step with
        // writeTo.
        size = 0;
        if (page_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, page_);
        }
        if (pageSize_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, pageSize_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Pagination();
            // Any non-null result tells the runtime the message is initialized. Nothing is
            // required.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // The fields are primitives, so there is nothing to make read-only.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final Pagination other = (Pagination) arg1;
                // During a merge, other's value replaces this one only if other's is non-zero. For
                // example, this pageSize 7 merged with other pageSize 0 keeps 7.
                page_ = visitor.visitInt(page_ != 0, page_, other.page_ != 0, other.page_);
                pageSize_ = visitor.visitInt(pageSize_ != 0, pageSize_, other.pageSize_ != 0, other.pageSize_);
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
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is (1 << 3) | 0, field 1 in varint form, and tag 16 is (2 <<
                            // 3) | 0, field 2. If a field number repeats, the last value read is
                            // kept.
                            case 8:
                                page_ = input.readInt32();
                                break;
                            case 16:
                                pageSize_ = input.readInt32();
                                break;
                            default:
                                // Fields with other tags are skipped and discarded. skipField
                                // returns false at an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The checked parse error is wrapped as a RuntimeException that holds the
                    // partially read message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking makes sure only one parser is ever assigned, even under
                // concurrent first calls.
                if (PARSER == null) {
                    synchronized (Pagination.class) {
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
        // This runs before any Builder can exist, which matters because the Builder constructor
        // hands DEFAULT_INSTANCE to its superclass.
        DEFAULT_INSTANCE = new Pagination();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Pagination, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Any int is accepted without checks. A value of 0 means the field is not written at all.
         */
        public Builder setPage(int value) {
            // The builder's instance is copied before the first write, so earlier build results
            // are not changed.
            copyOnWrite();
            instance.page_ = value;
            return this;
        }

        public Builder setPageSize(int value) {
            copyOnWrite();
            instance.pageSize_ = value;
            return this;
        }
    }
}
