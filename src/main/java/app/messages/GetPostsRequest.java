/*
 * Holds a paged request over a map area as a protobuf lite message: two Metadata corners, a page
 * number and a page size. Builder setters write into a copy-on-write instance. writeTo and
 * getSerializedSize emit only the fields that are set or nonzero, in field-number order, and
 * MERGE_FROM_STREAM in dynamicMethod reads them back by tag. Getters never return null: an unset
 * corner reads as Metadata's default instance and an unset int reads as 0, so a page of 0 cannot
 * be told apart from an omitted one.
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
 * GetPlainPosts and GetTaskPosts request: the map box farLeft (1) and nearRight (2), page (3) and
 * pageSize (4).
 */
public final class GetPostsRequest extends GeneratedMessageLite<GetPostsRequest, GetPostsRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<GetPostsRequest> PARSER;
    private static final GetPostsRequest DEFAULT_INSTANCE;
    /**
     * Null until a value is set or parsed. Null means the field is absent, and an absent field is
     * not written.
     */
    private Metadata farLeft_;
    private Metadata nearRight_;
    /**
     * Zero is the proto3 default, so a zero page or pageSize never goes on the wire.
     */
    private int page_;
    private int pageSize_;

    private GetPostsRequest() {
    }

    public static GetPostsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<GetPostsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public Metadata getFarLeft() {
        return farLeft_ == null ? Metadata.getDefaultInstance() : farLeft_;
    }
    public Metadata getNearRight() {
        return nearRight_ == null ? Metadata.getDefaultInstance() : nearRight_;
    }
    public int getPage() {
        return page_;
    }
    public int getPageSize() {
        return pageSize_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Each embedded Metadata is written under its field number with a length prefix.
        if (farLeft_ != null) {
            output.writeMessage(1, farLeft_);
        }
        if (nearRight_ != null) {
            output.writeMessage(2, nearRight_);
        }
        if (page_ != 0) {
            output.writeInt32(3, page_);
        }
        if (pageSize_ != 0) {
            output.writeInt32(4, pageSize_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: with only page 2 and pageSize 20 set, fields 3 and 4 each cost one tag byte
        // plus one varint byte, giving 4. A negative int32 takes a 10-byte varint, so page -1
        // alone costs 11.
        size = 0;
        if (farLeft_ != null) {
            size += CodedOutputStream.computeMessageSize(1, farLeft_);
        }
        if (nearRight_ != null) {
            size += CodedOutputStream.computeMessageSize(2, nearRight_);
        }
        if (page_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, page_);
        }
        if (pageSize_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, pageSize_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetPostsRequest();
            // A non-null result reports the message as initialized, and none of its fields is
            // required.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final GetPostsRequest other = (GetPostsRequest) arg1;
                // visitMessage lets the visitor combine the two corners. In a merge, a corner set
                // on both sides is merged field by field, and a corner set on only one side is
                // kept.
                farLeft_ = visitor.visitMessage(farLeft_, other.farLeft_);
                nearRight_ = visitor.visitMessage(nearRight_, other.nearRight_);
                // In a merge, visitInt takes the other message's value when it is nonzero, so a
                // zero there keeps this message's page.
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
                        // A tag is the field number times 8 plus the wire type. So 10 and 18 are
                        // fields 1 and 2 as length-delimited messages, and 24 and 32 are fields 3
                        // and 4 as varints.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                Metadata.AttachmentBuilder subBuilder = null;
                                // A corner that appears again in the same input is merged into the
                                // earlier value instead of replacing it. The old value is copied
                                // into a builder, the new one is parsed, and then it is merged on
                                // top.
                                if (farLeft_ != null) {
                                    subBuilder = farLeft_.toBuilder();
                                }
                                farLeft_ = input.readMessage(Metadata.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(farLeft_);
                                    // buildPartial returns the merged corner without running an
                                    // initialization check.
                                    farLeft_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 18: {
                                Metadata.AttachmentBuilder subBuilder = null;
                                if (nearRight_ != null) {
                                    subBuilder = nearRight_.toBuilder();
                                }
                                nearRight_ = input.readMessage(Metadata.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(nearRight_);
                                    nearRight_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 24:
                                // A scalar seen twice is simply overwritten, so the last page
                                // value in the input wins.
                                page_ = input.readInt32();
                                break;
                            case 32:
                                pageSize_ = input.readInt32();
                                break;
                            default:
                                // Unknown fields are skipped and not stored. skipField returns
                                // false on an end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors travel wrapped in RuntimeException, because dynamicMethod
                    // declares no checked exceptions. The partly filled message is attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on a volatile field: only the first caller while PARSER
                // is null builds the parser.
                if (PARSER == null) {
                    synchronized (GetPostsRequest.class) {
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
        // Set at class load, before any Builder can call super(DEFAULT_INSTANCE). makeImmutable
        // freezes this shared template.
        DEFAULT_INSTANCE = new GetPostsRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetPostsRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setFarLeft(Metadata value) {
            // Null is rejected with NullPointerException, because a null field means "absent". A
            // corner can only be left unset by never calling this.
            Objects.requireNonNull(value);
            // copyOnWrite copies the instance if build() has already handed it out, so messages
            // built earlier keep their values.
            copyOnWrite();
            instance.farLeft_ = value;
            return this;
        }

        public Builder setNearRight(Metadata value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.nearRight_ = value;
            return this;
        }

        /**
         * Any int is accepted, including negatives. A value of 0 makes the field drop out when
         * serialized.
         */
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
