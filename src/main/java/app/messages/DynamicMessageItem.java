/*
 * Holds a flat record of int32, string, double and Timestamp values and converts it to and from
 * the protobuf wire format with the lite runtime. Builder setters change a private copy of the
 * instance. writeTo and getSerializedSize walk the same twelve fields in number order with the
 * same skip rules, and the MERGE_FROM_STREAM branch of dynamicMethod reads them back. Strings
 * default to empty rather than null, and createTime_ defaults to null. Those defaults are exactly
 * what the writer leaves out, so a field at its default costs no bytes.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.util.Objects;

/**
 * One event on the caller's posts: id (1), type (2), userId (3), userName (4), userHeadPic (5),
 * content (6), imageUrl (7), amount (8), createTime (9), postId (10), taskId (11), status (12).
 */
public final class DynamicMessageItem extends GeneratedMessageLite<DynamicMessageItem, DynamicMessageItem.Builder> implements MessageLiteOrBuilder {
    /**
     * Created once, on first demand, under the class lock in the GET_PARSER branch.
     */
    private static volatile Parser<DynamicMessageItem> PARSER;
    private static final DynamicMessageItem DEFAULT_INSTANCE;
    private int id_;
    private int type_;
    private int userId_;
    private String userName_;
    private String userHeadPic_;
    private String content_;
    private String imageUrl_;
    private double amount_;
    /**
     * Null means unset. Presence is judged by null and not by content, so an explicitly set empty
     * Timestamp is still written.
     */
    private Timestamp createTime_;
    private String postId_;
    private String taskId_;
    private int status_;

    /**
     * Strings start empty so the isEmpty checks in the writer, sizer and visitor need no null
     * test. The setters refuse null, which keeps this true.
     */
    private DynamicMessageItem() {
        userName_ = "";
        userHeadPic_ = "";
        content_ = "";
        imageUrl_ = "";
        postId_ = "";
        taskId_ = "";
    }

    public static DynamicMessageItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<DynamicMessageItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getId() {
        return id_;
    }
    public int getType() {
        return type_;
    }
    public int getUserId() {
        return userId_;
    }
    public String getUserName() {
        return userName_;
    }
    public String getUserHeadPic() {
        return userHeadPic_;
    }
    public String getContent() {
        return content_;
    }
    public String getImageUrl() {
        return imageUrl_;
    }
    public double getAmount() {
        return amount_;
    }
    /**
     * Never returns null: when the field is unset, the shared empty Timestamp comes back, so
     * through this getter unset looks the same as set-to-empty.
     */
    public Timestamp getCreateTime() {
        return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
    }
    public String getPostId() {
        return postId_;
    }
    public String getTaskId() {
        return taskId_;
    }
    public int getStatus() {
        return status_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (id_ != 0) {
            output.writeInt32(1, id_);
        }
        if (type_ != 0) {
            output.writeInt32(2, type_);
        }
        if (userId_ != 0) {
            output.writeInt32(3, userId_);
        }
        // An empty string is omitted; a non-empty one is written as its UTF-8 byte length followed
        // by the bytes.
        if (!userName_.isEmpty()) {
            output.writeString(4, userName_);
        }
        if (!userHeadPic_.isEmpty()) {
            output.writeString(5, userHeadPic_);
        }
        if (!content_.isEmpty()) {
            output.writeString(6, content_);
        }
        if (!imageUrl_.isEmpty()) {
            output.writeString(7, imageUrl_);
        }
        // In Java, -0.0 compares equal to 0D, so it is dropped and reads back as 0.0. NaN compares
        // unequal and is written.
        if (amount_ != 0D) {
            output.writeDouble(8, amount_);
        }
        // Written as a length-prefixed nested message. A Timestamp that was set but is empty still
        // costs two bytes: tag 74 and length 0.
        if (createTime_ != null) {
            output.writeMessage(9, createTime_);
        }
        if (!postId_.isEmpty()) {
            output.writeString(10, postId_);
        }
        if (!taskId_.isEmpty()) {
            output.writeString(11, taskId_);
        }
        if (status_ != 0) {
            output.writeInt32(12, status_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (id_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, id_);
        }
        if (type_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, type_);
        }
        if (userId_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, userId_);
        }
        // For example, userName_ "abc" costs 1 tag byte + 1 length byte + 3 UTF-8 bytes = 5.
        if (!userName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, userName_);
        }
        if (!userHeadPic_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, userHeadPic_);
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, content_);
        }
        if (!imageUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, imageUrl_);
        }
        if (amount_ != 0D) {
            // A double that is written always costs nine bytes: one tag byte and eight fixed
            // bytes.
            size += CodedOutputStream.computeDoubleSize(8, amount_);
        }
        if (createTime_ != null) {
            size += CodedOutputStream.computeMessageSize(9, createTime_);
        }
        if (!postId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, postId_);
        }
        if (!taskId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, taskId_);
        }
        if (status_ != 0) {
            // Field 12 still has a one-byte tag, 12 * 8 = 96, since tags up to 127 fit in a single
            // varint byte.
            size += CodedOutputStream.computeInt32Size(12, status_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DynamicMessageItem();
            // No field is required, so the check always passes with a non-null answer.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final DynamicMessageItem other = (DynamicMessageItem) arg1;
                id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                userId_ = visitor.visitInt(userId_ != 0, userId_, other.userId_ != 0, other.userId_);
                userName_ = visitor.visitString(!userName_.isEmpty(), userName_, !other.userName_.isEmpty(), other.userName_);
                userHeadPic_ = visitor.visitString(!userHeadPic_.isEmpty(), userHeadPic_, !other.userHeadPic_.isEmpty(), other.userHeadPic_);
                content_ = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
                imageUrl_ = visitor.visitString(!imageUrl_.isEmpty(), imageUrl_, !other.imageUrl_.isEmpty(), other.imageUrl_);
                amount_ = visitor.visitDouble(amount_ != 0D, amount_, other.amount_ != 0D, other.amount_);
                // For the nested Timestamp, null already marks absence, so it is visited as a
                // whole instead of with has-flags.
                createTime_ = visitor.visitMessage(createTime_, other.createTime_);
                postId_ = visitor.visitString(!postId_.isEmpty(), postId_, !other.postId_.isEmpty(), other.postId_);
                taskId_ = visitor.visitString(!taskId_.isEmpty(), taskId_, !other.taskId_.isEmpty(), other.taskId_);
                status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags decode as field number times 8 plus wire type. For example, 34 =
                        // 4*8+2 is a length-delimited string, 65 = 8*8+1 is a fixed 64-bit double,
                        // and 96 = 12*8+0 is a varint.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                id_ = input.readInt32();
                                break;
                            case 16:
                                type_ = input.readInt32();
                                break;
                            case 24:
                                userId_ = input.readInt32();
                                break;
                            case 34:
                                // readStringRequireUtf8 rejects bytes that are not valid UTF-8
                                // with InvalidProtocolBufferException, which the catch below
                                // wraps.
                                userName_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                userHeadPic_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                content_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                imageUrl_ = input.readStringRequireUtf8();
                                break;
                            case 65:
                                amount_ = input.readDouble();
                                break;
                            case 74: {
                                // When field 9 appears a second time, the earlier Timestamp is
                                // kept in a builder so the new one can be merged onto it. Values
                                // set only in the first occurrence survive, and the later
                                // occurrence wins where both set a value.
                                Timestamp.Builder subBuilder = null;
                                if (createTime_ != null) {
                                    subBuilder = createTime_.toBuilder();
                                }
                                // Parses a fresh Timestamp from the length-delimited bytes; if an
                                // older value was saved above, it becomes the base for the merge.
                                createTime_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(createTime_);
                                    createTime_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 82:
                                postId_ = input.readStringRequireUtf8();
                                break;
                            case 90:
                                taskId_ = input.readStringRequireUtf8();
                                break;
                            case 96:
                                status_ = input.readInt32();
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
                    // Other I/O failures are first turned into the protobuf exception type, so
                    // callers see one kind of error with the partial message attached.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // The parsed values are in this instance's fields; the default instance returned
                // carries none of them.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating a parser.
                    synchronized (DynamicMessageItem.class) {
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
        DEFAULT_INSTANCE = new DynamicMessageItem();
        // Freezing the default keeps the starting point of every builder unchanged.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DynamicMessageItem, Builder> implements MessageLiteOrBuilder {
        /**
         * Starts out sharing the frozen default; the first setter call replaces it with a private
         * copy.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setId(int value) {
            copyOnWrite();
            instance.id_ = value;
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            instance.type_ = value;
            return this;
        }

        public Builder setUserId(int value) {
            copyOnWrite();
            instance.userId_ = value;
            return this;
        }

        public Builder setUserName(String value) {
            // Null is rejected before copyOnWrite, so a failed call leaves the builder untouched.
            // An empty string is allowed and simply leaves the field off the wire.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.userName_ = value;
            return this;
        }

        public Builder setUserHeadPic(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.userHeadPic_ = value;
            return this;
        }

        public Builder setContent(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.content_ = value;
            return this;
        }

        public Builder setImageUrl(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.imageUrl_ = value;
            return this;
        }

        public Builder setAmount(double value) {
            copyOnWrite();
            instance.amount_ = value;
            return this;
        }

        public Builder setCreateTime(Timestamp value) {
            // The given Timestamp is stored as is, not merged with any earlier value. Setting it
            // marks the field present even when it is empty.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.createTime_ = value;
            return this;
        }

        public Builder setPostId(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.postId_ = value;
            return this;
        }

        public Builder setTaskId(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.taskId_ = value;
            return this;
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            instance.status_ = value;
            return this;
        }
    }
}
