/*
 * Holds one task record as a protobuf-lite message with nine text fields, three int fields, one
 * long and an optional Timestamp, and converts it to and from the protobuf wire format. Instances
 * come either from the Builder, which is seeded from the shared default instance, or from
 * parser(), which runs the MERGE_FROM_STREAM loop in dynamicMethod. writeTo and getSerializedSize
 * walk the fields in the same order and skip the same default values, so the computed size matches
 * the bytes written. Only createTime uses null to mean unset; every other field treats an empty or
 * zero value as absent.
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
 * A task in a list by status: ids, texts, author, place, count, times, rank and status.
 */
public final class TaskInfo extends GeneratedMessageLite<TaskInfo, TaskInfo.Builder> implements MessageLiteOrBuilder {
    /**
     * Built lazily on the first GET_PARSER request; it is volatile so the double-checked locking
     * there publishes a fully built parser to other threads.
     */
    private static volatile Parser<TaskInfo> PARSER;
    /**
     * Shared all-default message, set up once in the static block; newBuilder, parser and the
     * decode path all start from it.
     */
    private static final TaskInfo DEFAULT_INSTANCE;
    private String taskId_;
    private String name_;
    private String title_;
    private String subtitle_;
    private String content_;
    private String image_;
    private String avatar_;
    private String userName_;
    private String address_;
    private int count_;
    /**
     * Null means no create time was set; this is the only field whose presence is tracked
     * separately from its value.
     */
    private Timestamp createTime_;
    private long endTime_;
    private int rank_;
    private int status_;

    /**
     * Strings start as empty rather than null, so the isEmpty checks in writeTo, getSerializedSize
     * and VISIT never see null; numeric fields keep Java's zero default and createTime_ stays
     * null.
     */
    private TaskInfo() {
        taskId_ = "";
        name_ = "";
        title_ = "";
        subtitle_ = "";
        content_ = "";
        image_ = "";
        avatar_ = "";
        userName_ = "";
        address_ = "";
    }

    public static TaskInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each call returns a fresh Builder seeded from the shared default instance.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Returns the lazily built parser from GET_PARSER; parsing a stream then goes through the
     * MERGE_FROM_STREAM branch below.
     */
    public static Parser<TaskInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getTaskId() {
        return taskId_;
    }
    public String getName() {
        return name_;
    }
    public String getTitle() {
        return title_;
    }
    public String getSubtitle() {
        return subtitle_;
    }
    public String getContent() {
        return content_;
    }
    public String getImage() {
        return image_;
    }
    public String getAvatar() {
        return avatar_;
    }
    public String getUserName() {
        return userName_;
    }
    public String getAddress() {
        return address_;
    }
    public int getCount() {
        return count_;
    }
    /**
     * Never returns null: an unset create time reads as the default Timestamp with zero seconds
     * and nanos, which a caller cannot tell apart from an explicitly set zero time through this
     * getter.
     */
    public Timestamp getCreateTime() {
        return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
    }
    public long getEndTime() {
        return endTime_;
    }
    public int getRank() {
        return rank_;
    }
    public int getStatus() {
        return status_;
    }

    /**
     * Writes each field as a tagged record in field-number order from 1 to 14, leaving out empty
     * strings, zero numbers and a null createTime_, so an all-default message writes no bytes.
     */
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (!taskId_.isEmpty()) {
            output.writeString(1, taskId_);
        }
        if (!name_.isEmpty()) {
            output.writeString(2, name_);
        }
        if (!title_.isEmpty()) {
            output.writeString(3, title_);
        }
        if (!subtitle_.isEmpty()) {
            output.writeString(4, subtitle_);
        }
        if (!content_.isEmpty()) {
            output.writeString(5, content_);
        }
        if (!image_.isEmpty()) {
            output.writeString(6, image_);
        }
        if (!avatar_.isEmpty()) {
            output.writeString(7, avatar_);
        }
        if (!userName_.isEmpty()) {
            output.writeString(8, userName_);
        }
        if (!address_.isEmpty()) {
            output.writeString(9, address_);
        }
        // A negative count is still written, and as an int32 it is sign-extended to a ten-byte
        // varint, so a count of -1 costs eleven bytes including its tag.
        if (count_ != 0) {
            output.writeInt32(10, count_);
        }
        if (createTime_ != null) {
            // Written as a length-delimited nested message whenever it is set, even when it holds
            // zero seconds and nanos; in that case only its one-byte tag and a zero length byte
            // are written.
            output.writeMessage(11, createTime_);
        }
        if (endTime_ != 0L) {
            output.writeInt64(12, endTime_);
        }
        if (rank_ != 0) {
            output.writeInt32(13, rank_);
        }
        if (status_ != 0) {
            output.writeInt32(14, status_);
        }
    }

    /**
     * Caches the result in memoizedSerializedSize, where -1 means not yet computed; the cached
     * value is returned without rechecking fields, so it relies on the message not changing after
     * the first call.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!taskId_.isEmpty()) {
            // Each string costs one tag byte for field numbers up to 15, plus a varint length and
            // its UTF-8 bytes; a five-byte ASCII id such as "abcde" adds 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeStringSize(1, taskId_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, name_);
        }
        if (!title_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, title_);
        }
        if (!subtitle_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, subtitle_);
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, content_);
        }
        if (!image_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, image_);
        }
        if (!avatar_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, avatar_);
        }
        if (!userName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, userName_);
        }
        if (!address_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, address_);
        }
        if (count_ != 0) {
            size += CodedOutputStream.computeInt32Size(10, count_);
        }
        if (createTime_ != null) {
            size += CodedOutputStream.computeMessageSize(11, createTime_);
        }
        if (endTime_ != 0L) {
            // endTime_ is an int64 varint, so a value such as 1000 takes two bytes plus one for
            // the tag, while any negative value takes ten bytes plus the tag.
            size += CodedOutputStream.computeInt64Size(12, endTime_);
        }
        if (rank_ != 0) {
            size += CodedOutputStream.computeInt32Size(13, rank_);
        }
        if (status_ != 0) {
            size += CodedOutputStream.computeInt32Size(14, status_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Single entry point that the protobuf-lite base class calls for instance creation, merging,
     * parsing and defaults, choosing the work by the MethodToInvoke value; any value not listed
     * throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TaskInfo();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges other into this message field by field: for each field the visitor receives
            // both values, each with a flag that is true when that side holds a non-default value,
            // and returns the value to keep.
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final TaskInfo other = (TaskInfo) arg1;
                taskId_ = visitor.visitString(!taskId_.isEmpty(), taskId_, !other.taskId_.isEmpty(), other.taskId_);
                name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                subtitle_ = visitor.visitString(!subtitle_.isEmpty(), subtitle_, !other.subtitle_.isEmpty(), other.subtitle_);
                content_ = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
                image_ = visitor.visitString(!image_.isEmpty(), image_, !other.image_.isEmpty(), other.image_);
                avatar_ = visitor.visitString(!avatar_.isEmpty(), avatar_, !other.avatar_.isEmpty(), other.avatar_);
                userName_ = visitor.visitString(!userName_.isEmpty(), userName_, !other.userName_.isEmpty(), other.userName_);
                address_ = visitor.visitString(!address_.isEmpty(), address_, !other.address_.isEmpty(), other.address_);
                count_ = visitor.visitInt(count_ != 0, count_, other.count_ != 0, other.count_);
                // The Timestamp has no presence flag here; the visitor gets both references, and
                // either of them may be null.
                createTime_ = visitor.visitMessage(createTime_, other.createTime_);
                endTime_ = visitor.visitLong(endTime_ != 0L, endTime_, other.endTime_ != 0L, other.endTime_);
                rank_ = visitor.visitInt(rank_ != 0, rank_, other.rank_ != 0, other.rank_);
                status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                return this;
            }
            // Reads tags until the stream ends and assigns each known field as it arrives, so a
            // field that appears twice keeps its last value, except createTime_, which merges the
            // two occurrences.
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at end of input; otherwise a tag is the field number
                        // shifted left three bits plus the wire type, so field 1 as a
                        // length-delimited string is 1 << 3 | 2 = 10, and field 10 as a varint is
                        // 10 << 3 | 0 = 80.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // readStringRequireUtf8 rejects bytes that are not valid UTF-8 by
                                // throwing InvalidProtocolBufferException rather than replacing
                                // them.
                                taskId_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                name_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                title_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                subtitle_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                content_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                image_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                avatar_ = input.readStringRequireUtf8();
                                break;
                            case 66:
                                userName_ = input.readStringRequireUtf8();
                                break;
                            case 74:
                                address_ = input.readStringRequireUtf8();
                                break;
                            case 80:
                                count_ = input.readInt32();
                                break;
                            // Field 11 is a length-delimited message, so its tag is 11 << 3 | 2 =
                            // 90.
                            case 90: {
                                Timestamp.Builder subBuilder = null;
                                // If a create time was already read, the new one is merged over
                                // it, so fields set in both take the new value and the rest keep
                                // the old one.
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
                            case 96:
                                endTime_ = input.readInt64();
                                break;
                            case 104:
                                rank_ = input.readInt32();
                                break;
                            case 112:
                                status_ = input.readInt32();
                                break;
                            default:
                                // Unknown tags are skipped and their data dropped rather than
                                // kept; skipField returns false on an end-group tag, which ends
                                // the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse failures leave as a
                    // RuntimeException wrapping an InvalidProtocolBufferException that carries the
                    // partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException is converted the same way, keeping only its message
                    // text.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unsynchronized read avoids taking the lock once the parser exists, and the
                // second check under the class lock stops two threads from each building one.
                if (PARSER == null) {
                    synchronized (TaskInfo.class) {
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
        // Runs at class load, before any builder or parser uses DEFAULT_INSTANCE, and marks that
        // instance immutable so it can be shared.
        DEFAULT_INSTANCE = new TaskInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Mutates a private TaskInfo in place; copyOnWrite before each change copies that instance if
     * build has already handed it out, so earlier results keep their values.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TaskInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setTaskId(String value) {
            // A null string is refused with NullPointerException; passing an empty string clears
            // the field, which is then not serialized.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.taskId_ = value;
            return this;
        }

        public Builder setName(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.name_ = value;
            return this;
        }

        public Builder setTitle(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.title_ = value;
            return this;
        }

        public Builder setSubtitle(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.subtitle_ = value;
            return this;
        }

        public Builder setContent(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.content_ = value;
            return this;
        }

        public Builder setImage(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.image_ = value;
            return this;
        }

        public Builder setAvatar(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.avatar_ = value;
            return this;
        }

        public Builder setUserName(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.userName_ = value;
            return this;
        }

        public Builder setAddress(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.address_ = value;
            return this;
        }

        /**
         * Any int is accepted, including zero, which clears the field, and negatives, which
         * serialize as ten-byte varints.
         */
        public Builder setCount(int value) {
            copyOnWrite();
            instance.count_ = value;
            return this;
        }

        public Builder setCreateTime(Timestamp value) {
            // Null is refused, so once set through this builder the create time stays present; a
            // zero Timestamp is still written.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.createTime_ = value;
            return this;
        }

        /**
         * Zero means unset and is left out when the message is written.
         */
        public Builder setEndTime(long value) {
            copyOnWrite();
            instance.endTime_ = value;
            return this;
        }

        public Builder setRank(int value) {
            copyOnWrite();
            instance.rank_ = value;
            return this;
        }

        /**
         * No range check is done here, and a status of zero cannot be told apart from an unset
         * status after a round trip.
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.status_ = value;
            return this;
        }
    }
}
