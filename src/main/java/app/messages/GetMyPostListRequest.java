/*
 * Carries two Metadata submessages plus a user id, a page number and a page size as an immutable
 * protobuf lite message. Values are set through the nested Builder, which copies the shared
 * default instance before the first change. writeTo and getSerializedSize emit only the
 * submessages that are set and the integers that are nonzero, in field-number order. Parsing goes
 * through parser() into dynamicMethod's MERGE_FROM_STREAM case. The two submessage getters return
 * Metadata's default instance when a field is absent, so they never return null.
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
 * GetMyPostList request: the map box min (1) and max (2), userId (3), page (4), pageSize (5).
 */
public final class GetMyPostListRequest extends GeneratedMessageLite<GetMyPostListRequest, GetMyPostListRequest.Builder> implements MessageLiteOrBuilder {
    /**
     * Created lazily on the first GET_PARSER call and shared afterwards; volatile so other threads
     * see the finished parser.
     */
    private static volatile Parser<GetMyPostListRequest> PARSER;
    private static final GetMyPostListRequest DEFAULT_INSTANCE;
    /**
     * Null means the field is absent. getMin and getMax hide this by returning Metadata's default
     * instance, so through the getters an absent field looks the same as an empty one.
     */
    private Metadata min_;
    private Metadata max_;
    /**
     * Zero means unset for these three ints, and a zero is never written.
     */
    private int userId_;
    private int page_;
    private int pageSize_;

    private GetMyPostListRequest() {
    }

    public static GetMyPostListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<GetMyPostListRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public Metadata getMin() {
        // An absent field is reported as Metadata's default instance, not null.
        return min_ == null ? Metadata.getDefaultInstance() : min_;
    }
    public Metadata getMax() {
        return max_ == null ? Metadata.getDefaultInstance() : max_;
    }
    public int getUserId() {
        return userId_;
    }
    public int getPage() {
        return page_;
    }
    public int getPageSize() {
        return pageSize_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // A set but empty Metadata still writes its tag and a zero length (2 bytes), while a null
        // field writes nothing.
        if (min_ != null) {
            output.writeMessage(1, min_);
        }
        if (max_ != null) {
            output.writeMessage(2, max_);
        }
        if (userId_ != 0) {
            output.writeInt32(3, userId_);
        }
        if (page_ != 0) {
            output.writeInt32(4, page_);
        }
        if (pageSize_ != 0) {
            output.writeInt32(5, pageSize_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A cached -1 means the size has not been computed yet; once stored, the total is reused
        // because a built message does not change.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (min_ != null) {
            // Each submessage costs a tag byte, a length varint and its body; a 5-byte body totals
            // 7 bytes.
            size += CodedOutputStream.computeMessageSize(1, min_);
        }
        if (max_ != null) {
            size += CodedOutputStream.computeMessageSize(2, max_);
        }
        if (userId_ != 0) {
            // Example: userId 150 takes 3 bytes, tag 24 followed by the two-byte varint for 150.
            size += CodedOutputStream.computeInt32Size(3, userId_);
        }
        if (page_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, page_);
        }
        if (pageSize_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, pageSize_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetMyPostListRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final GetMyPostListRequest other = (GetMyPostListRequest) arg1;
                // Submessages are handed to the visitor to merge rather than replace, and ints
                // count as present only when nonzero, so a zero in other leaves this value in
                // place.
                min_ = visitor.visitMessage(min_, other.min_);
                max_ = visitor.visitMessage(max_, other.max_);
                userId_ = visitor.visitInt(userId_ != 0, userId_, other.userId_ != 0, other.userId_);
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
                        // A tag of 0 ends the input. Tags 10 and 18 are fields 1 and 2 with wire
                        // type 2 (length-delimited); 24, 32 and 40 are fields 3 to 5 as varints.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // A second occurrence of min is merged into the first instead of
                                // replacing it: the earlier value becomes a builder, the new one
                                // is read, then merged on top. This is protobuf's rule for a
                                // singular message seen twice.
                                Metadata.AttachmentBuilder subBuilder = null;
                                if (min_ != null) {
                                    subBuilder = min_.toBuilder();
                                }
                                min_ = input.readMessage(Metadata.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(min_);
                                    min_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 18: {
                                // Same merge-on-repeat handling for max.
                                Metadata.AttachmentBuilder subBuilder = null;
                                if (max_ != null) {
                                    subBuilder = max_.toBuilder();
                                }
                                max_ = input.readMessage(Metadata.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(max_);
                                    max_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 24:
                                // A scalar seen twice is overwritten, so the last occurrence wins.
                                userId_ = input.readInt32();
                                break;
                            case 32:
                                page_ = input.readInt32();
                                break;
                            case 40:
                                pageSize_ = input.readInt32();
                                break;
                            default:
                                // Unknown fields are skipped and not retained; skipField returns
                                // false on an end-group tag, which stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so the error is wrapped and
                    // carries the partly parsed message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // I/O failures are recast as InvalidProtocolBufferException so callers see a
                    // single exception type.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: there is no lock once the parser exists, and the inner
                // check prevents creating two parsers.
                if (PARSER == null) {
                    synchronized (GetMyPostListRequest.class) {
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
        // Runs at class load and freezes the default before any factory method hands it out.
        DEFAULT_INSTANCE = new GetMyPostListRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every setter calls copyOnWrite first, so messages already built from this builder and the
     * shared default stay unchanged.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetMyPostListRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setMin(Metadata value) {
            // A null throws NullPointerException, and this builder has no way to clear min, so it
            // stays absent only if it is never set.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.min_ = value;
            return this;
        }

        public Builder setMax(Metadata value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.max_ = value;
            return this;
        }

        /**
         * Any int is accepted without a range check; a negative value is kept and costs 11 bytes
         * when written.
         */
        public Builder setUserId(int value) {
            copyOnWrite();
            instance.userId_ = value;
            return this;
        }

        public Builder setPage(int value) {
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
