/*
 * Holds a protobuf-lite message with a single repeated PostReply field and moves it to and from
 * the wire format. Builder appends replies to its own copy of the message. The lazily created
 * parser reads bytes through the MERGE_FROM_STREAM branch of dynamicMethod. Both writeTo and
 * getSerializedSize walk the list in order under field number 1, so the cached size agrees with
 * the output. A frozen default instance, created in the static block, backs getDefaultInstance,
 * new builders and the parser.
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
 * GetRepliesList response: replies (1).
 */
public final class CommentPage extends GeneratedMessageLite<CommentPage, CommentPage.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<CommentPage> PARSER;
    private static final CommentPage DEFAULT_INSTANCE;
    /**
     * Holds the shared empty list until something is added. It is never null, because parsing and
     * the builder only replace it with a mutable copy.
     */
    private Internal.ProtobufList<PostReply> replies_;

    private CommentPage() {
        replies_ = emptyProtobufList();
    }

    public static CommentPage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<CommentPage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public List<PostReply> getRepliesList() {
        // Hands out the backing list directly; callers must not assume they can add to it.
        return replies_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        for (int i = 0; i < replies_.size(); i++) {
            // Writes one length-prefixed entry per reply as repeats of tag 1, in list order; with
            // no replies the message is zero bytes.
            output.writeMessage(1, replies_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // The cache is valid only because a message's fields stay fixed once its size has been
        // asked for; -1 marks that no value is stored yet.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < replies_.size(); i++) {
            // A 30-byte reply adds 1 tag byte + 1 length byte + 30 = 32; a 200-byte reply needs a
            // 2-byte length, so it adds 203.
            size += CodedOutputStream.computeMessageSize(1, replies_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CommentPage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the list needs freezing, since it is the sole field.
                replies_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final CommentPage other = (CommentPage) arg1;
                // When merging, other's replies are appended after these ones.
                replies_ = visitor.visitList(replies_, other.replies_);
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
                            // Tag 10 is field 1 with wire type 2; each occurrence adds one reply
                            // instead of replacing the list.
                            case 10:
                                if (!replies_.isModifiable()) {
                                    replies_ = mutableCopy(replies_);
                                }
                                replies_.add(input.readMessage(PostReply.parser(), extensionRegistry));
                                break;
                            default:
                                // Unknown tags are skipped, so fields other than 1 are read past
                                // and not kept.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels with the error, so what was read before
                    // the failure can still be inspected.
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
                    // Only one thread can create the parser; the others see it through the
                    // volatile field.
                    synchronized (CommentPage.class) {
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
        DEFAULT_INSTANCE = new CommentPage();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CommentPage, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addReplies(PostReply value) {
            Objects.requireNonNull(value);
            // Copies the instance first if build() already handed it out, so a page built earlier
            // keeps its replies.
            copyOnWrite();
            if (!instance.replies_.isModifiable()) {
                instance.replies_ = mutableCopy(instance.replies_);
            }
            instance.replies_.add(value);
            return this;
        }

        public Builder addAllReplies(Iterable<? extends PostReply> values) {
            copyOnWrite();
            if (!instance.replies_.isModifiable()) {
                instance.replies_ = mutableCopy(instance.replies_);
            }
            // Adds in iteration order, after any replies already present.
            for (PostReply value : values) {
                instance.replies_.add(value);
            }
            return this;
        }
    }
}
