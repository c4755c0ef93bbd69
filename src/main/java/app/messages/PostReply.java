/*
 * Holds one reply as a protobuf-lite message: eight int or string fields, an optional Timestamp
 * and a repeated list of child PostReply messages, so replies nest into a tree. Builders set
 * values through copy-on-write. writeTo and getSerializedSize skip every field still at its
 * default and go in field-number order. MERGE_FROM_STREAM dispatches on each tag and calls
 * PostReply.parser() again for nested replies. Getters return stored values directly, with
 * Timestamp's default returned when createTime_ is unset.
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
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * A comment or a reply: replyId (1), userId (2), userName (3), avatar (4), content (5), createTime
 * (6), parentId (7), replyToUserId (8), replyToUserName (9) and the nested replies (10).
 */
public final class PostReply extends GeneratedMessageLite<PostReply, PostReply.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<PostReply> PARSER;
    private static final PostReply DEFAULT_INSTANCE;
    /**
     * For the int and string fields, 0 or the empty string means unset, and such a value is never
     * written to the wire.
     */
    private int replyId_;
    private int userId_;
    private String userName_;
    private String avatar_;
    private String content_;
    /**
     * Null until set or parsed; null is what marks this field absent, whereas the strings use the
     * empty string for absence.
     */
    private Timestamp createTime_;
    private int parentId_;
    private int replyToUserId_;
    private String replyToUserName_;
    /**
     * Children of the same type, so a reply can hold replies that hold further replies.
     */
    private Internal.ProtobufList<PostReply> replies_;

    /**
     * Strings start empty rather than null so the isEmpty checks in writeTo, getSerializedSize and
     * VISIT never meet null.
     */
    private PostReply() {
        userName_ = "";
        avatar_ = "";
        content_ = "";
        replyToUserName_ = "";
        replies_ = emptyProtobufList();
    }

    public static PostReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<PostReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getReplyId() {
        return replyId_;
    }
    public int getUserId() {
        return userId_;
    }
    public String getUserName() {
        return userName_;
    }
    public String getAvatar() {
        return avatar_;
    }
    public String getContent() {
        return content_;
    }
    /**
     * Never returns null; with no time set it returns Timestamp's default of 0 seconds and 0
     * nanos, which this getter cannot tell apart from a set time of zero.
     */
    public Timestamp getCreateTime() {
        return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
    }
    public int getParentId() {
        return parentId_;
    }
    public int getReplyToUserId() {
        return replyToUserId_;
    }
    public String getReplyToUserName() {
        return replyToUserName_;
    }
    public List<PostReply> getRepliesList() {
        return replies_;
    }
    public int getRepliesCount() {
        return replies_.size();
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Each field is written only when it differs from its default, so a replyId of 0 reads
        // back the same as an unset one.
        if (replyId_ != 0) {
            output.writeInt32(1, replyId_);
        }
        if (userId_ != 0) {
            output.writeInt32(2, userId_);
        }
        if (!userName_.isEmpty()) {
            output.writeString(3, userName_);
        }
        if (!avatar_.isEmpty()) {
            output.writeString(4, avatar_);
        }
        if (!content_.isEmpty()) {
            output.writeString(5, content_);
        }
        // Presence decides here, not value: a set but empty Timestamp is still written as field 6
        // with a zero-length body.
        if (createTime_ != null) {
            output.writeMessage(6, createTime_);
        }
        if (parentId_ != 0) {
            output.writeInt32(7, parentId_);
        }
        if (replyToUserId_ != 0) {
            output.writeInt32(8, replyToUserId_);
        }
        if (!replyToUserName_.isEmpty()) {
            output.writeString(9, replyToUserName_);
        }
        // Each child is written whole under field 10, recursing through its own writeTo.
        for (int i = 0; i < replies_.size(); i++) {
            output.writeMessage(10, replies_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the cache is valid only because a built message's fields no
        // longer change.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (replyId_ != 0) {
            // int32 uses varint encoding: replyId 5 costs 1 tag byte + 1 value byte = 2, while a
            // negative id is sign-extended to 10 value bytes, 11 in total.
            size += CodedOutputStream.computeInt32Size(1, replyId_);
        }
        if (userId_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, userId_);
        }
        if (!userName_.isEmpty()) {
            // A string costs its tag, a varint length and its UTF-8 bytes; "abc" costs 1 + 1 + 3 =
            // 5 bytes.
            size += CodedOutputStream.computeStringSize(3, userName_);
        }
        if (!avatar_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, avatar_);
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, content_);
        }
        if (createTime_ != null) {
            size += CodedOutputStream.computeMessageSize(6, createTime_);
        }
        if (parentId_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, parentId_);
        }
        if (replyToUserId_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, replyToUserId_);
        }
        if (!replyToUserName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, replyToUserName_);
        }
        // Each child's computeMessageSize calls that child's getSerializedSize, so the subtree is
        // sized once and cached in every node.
        for (int i = 0; i < replies_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(10, replies_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PostReply();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // The list is the only mutable container here; freezing it makes getRepliesList
                // read-only on a built message.
                replies_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final PostReply other = (PostReply) arg1;
                // Each scalar is passed with a flag telling whether that side holds a non-default
                // value, so the visitor can treat 0 and empty strings as unset.
                replyId_ = visitor.visitInt(replyId_ != 0, replyId_, other.replyId_ != 0, other.replyId_);
                userId_ = visitor.visitInt(userId_ != 0, userId_, other.userId_ != 0, other.userId_);
                userName_ = visitor.visitString(!userName_.isEmpty(), userName_, !other.userName_.isEmpty(), other.userName_);
                avatar_ = visitor.visitString(!avatar_.isEmpty(), avatar_, !other.avatar_.isEmpty(), other.avatar_);
                content_ = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
                // Message and list fields carry no flag; for createTime_, null marks absence.
                createTime_ = visitor.visitMessage(createTime_, other.createTime_);
                parentId_ = visitor.visitInt(parentId_ != 0, parentId_, other.parentId_ != 0, other.parentId_);
                replyToUserId_ = visitor.visitInt(replyToUserId_ != 0, replyToUserId_, other.replyToUserId_ != 0, other.replyToUserId_);
                replyToUserName_ = visitor.visitString(!replyToUserName_.isEmpty(), replyToUserName_, !other.replyToUserName_.isEmpty(), other.replyToUserName_);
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
                            // Tags are field number << 3 | wire type: 8 is field 1 as a varint,
                            // and 26 is field 3 prefixed by its length (3 << 3 | 2).
                            case 8:
                                // If a scalar field appears more than once, each read overwrites
                                // the last, so the final value in the stream wins.
                                replyId_ = input.readInt32();
                                break;
                            case 16:
                                userId_ = input.readInt32();
                                break;
                            case 26:
                                // Strings must be valid UTF-8; bad bytes raise
                                // InvalidProtocolBufferException, which the catch below wraps.
                                userName_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                avatar_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                content_ = input.readStringRequireUtf8();
                                break;
                            case 50: {
                                Timestamp.Builder subBuilder = null;
                                // When field 6 was already read, the new Timestamp is merged into
                                // the old one rather than replacing it: a first record with
                                // seconds 10 and a second with nanos 5 give seconds 10, nanos 5.
                                if (createTime_ != null) {
                                    subBuilder = createTime_.toBuilder();
                                }
                                createTime_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(createTime_);
                                    createTime_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 56:
                                parentId_ = input.readInt32();
                                break;
                            case 64:
                                replyToUserId_ = input.readInt32();
                                break;
                            case 74:
                                replyToUserName_ = input.readStringRequireUtf8();
                                break;
                            case 82:
                                if (!replies_.isModifiable()) {
                                    replies_ = mutableCopy(replies_);
                                }
                                // Each field-10 record is parsed as a full PostReply by the same
                                // parser, so nesting depth is bounded by the input stream's
                                // recursion limit.
                                replies_.add(input.readMessage(PostReply.parser(), extensionRegistry));
                                break;
                            default:
                                // Unknown tags are skipped and not stored, so fields this class
                                // does not declare are lost when the message is parsed and written
                                // again.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels with the exception, wrapped unchecked
                    // because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field: only the first request builds the
                // parser, and later calls skip the lock.
                if (PARSER == null) {
                    synchronized (PostReply.class) {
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
        DEFAULT_INSTANCE = new PostReply();
        // Frozen so the default shared by getters, builders and the parser cannot be changed.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each setter calls copyOnWrite first, so changes go to a private copy and never reach a
     * message already built or the shared default.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<PostReply, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Setting 0 is accepted, but the field then counts as unset when written.
         */
        public Builder setReplyId(int value) {
            copyOnWrite();
            instance.replyId_ = value;
            return this;
        }

        public Builder setUserId(int value) {
            copyOnWrite();
            instance.userId_ = value;
            return this;
        }

        public Builder setUserName(String value) {
            // Null is rejected at once with NullPointerException; the empty string is how a string
            // field is left unset.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.userName_ = value;
            return this;
        }

        public Builder setAvatar(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.avatar_ = value;
            return this;
        }

        public Builder setContent(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.content_ = value;
            return this;
        }

        public Builder setCreateTime(Timestamp value) {
            // Null is rejected; once set, field 6 is present on the wire even if the Timestamp
            // holds zero seconds and nanos.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.createTime_ = value;
            return this;
        }

        public Builder setParentId(int value) {
            copyOnWrite();
            instance.parentId_ = value;
            return this;
        }

        public Builder setReplyToUserId(int value) {
            copyOnWrite();
            instance.replyToUserId_ = value;
            return this;
        }

        public Builder setReplyToUserName(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.replyToUserName_ = value;
            return this;
        }

        public Builder addReplies(PostReply value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            // The list is copied out of its shared or frozen state before the first add.
            if (!instance.replies_.isModifiable()) {
                instance.replies_ = mutableCopy(instance.replies_);
            }
            instance.replies_.add(value);
            return this;
        }

        /**
         * Elements are appended in iteration order; copyOnWrite and the mutable copy happen even
         * when the iterable is empty.
         */
        public Builder addAllReplies(Iterable<? extends PostReply> values) {
            copyOnWrite();
            if (!instance.replies_.isModifiable()) {
                instance.replies_ = mutableCopy(instance.replies_);
            }
            for (PostReply value : values) {
                instance.replies_.add(value);
            }
            return this;
        }
    }
}
