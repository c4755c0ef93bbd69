/*
 * Carries a repeated list of ReportInfo messages as field 1 and converts it between memory and
 * protobuf wire format. Builders append through copy-on-write into a private instance. writeTo and
 * getSerializedSize emit one length-delimited entry per element, in list order, and
 * MERGE_FROM_STREAM appends each parsed element to the list. The list starts as the shared empty
 * protobuf list, is copied into a mutable one before the first add, and is frozen by
 * MAKE_IMMUTABLE.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * GetTaskPostsByID response: posts (1).
 */
public final class PostListByIdResponse extends GeneratedMessageLite<PostListByIdResponse, PostListByIdResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<PostListByIdResponse> PARSER;
    private static final PostListByIdResponse DEFAULT_INSTANCE;
    /**
     * Never null: it starts as emptyProtobufList and is only ever replaced by another list,
     * through merges and copies.
     */
    private Internal.ProtobufList<ReportInfo> posts_;

    private PostListByIdResponse() {
        posts_ = emptyProtobufList();
    }

    public static PostListByIdResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<PostListByIdResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Returns the internal list itself, not a copy; once the message is frozen, adding through
     * this view throws.
     */
    public List<ReportInfo> getPostsList() {
        return posts_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Each element is written under field 1 as its own length-delimited record, so an empty
        // list writes nothing and a duplicate element is written twice.
        for (int i = 0; i < posts_.size(); i++) {
            output.writeMessage(1, posts_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each entry costs its tag, a length prefix and the element's own size; for a 3-byte
        // element that is 1 + 1 + 3 = 5 bytes.
        for (int i = 0; i < posts_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, posts_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PostListByIdResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list so a built message cannot be changed through getPostsList.
                posts_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final PostListByIdResponse other = (PostListByIdResponse) arg1;
                // The visitor receives both lists and chooses the resulting list; this field has
                // no presence flag, unlike scalar fields.
                posts_ = visitor.visitList(posts_, other.posts_);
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
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), an embedded message
                            // prefixed by its length.
                            case 10:
                                // The default list is shared and immutable, so it is copied before
                                // the first element is added; later elements reuse the copy.
                                if (!posts_.isModifiable()) {
                                    posts_ = mutableCopy(posts_);
                                }
                                // Each occurrence of field 1 appends, so a stream with three such
                                // records yields three posts.
                                posts_.add(input.readMessage(ReportInfo.parser(), extensionRegistry));
                                break;
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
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
                    synchronized (PostListByIdResponse.class) {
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
        DEFAULT_INSTANCE = new PostListByIdResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PostListByIdResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addPosts(ReportInfo value) {
            Objects.requireNonNull(value);
            // copyOnWrite gives the builder its own instance first, so a message already returned
            // by build is not altered by later adds.
            copyOnWrite();
            if (!instance.posts_.isModifiable()) {
                instance.posts_ = mutableCopy(instance.posts_);
            }
            instance.posts_.add(value);
            return this;
        }

        /**
         * Adds in iteration order after any existing posts; an empty iterable leaves the contents
         * unchanged but still makes the list a mutable copy.
         */
        public Builder addAllPosts(Iterable<? extends ReportInfo> values) {
            copyOnWrite();
            if (!instance.posts_.isModifiable()) {
                instance.posts_ = mutableCopy(instance.posts_);
            }
            for (ReportInfo value : values) {
                instance.posts_.add(value);
            }
            return this;
        }
    }
}
