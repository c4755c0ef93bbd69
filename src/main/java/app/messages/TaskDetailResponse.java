/*
 * Carries the details of one task as a protobuf lite message of 22 fields. These are strings, an
 * int user id, a double amount, three further ints, a long, two nested messages (Metadata and
 * Timestamp) and two booleans. writeTo and getSerializedSize visit fields 1 to 22 in order with
 * matching skip rules: empty strings, zero numbers, false booleans and null messages are left off
 * the wire. The MERGE_FROM_STREAM branch of dynamicMethod maps each wire tag back to its field and
 * merges repeated nested messages. The Builder writes into a private copy via copyOnWrite.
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
 * GetTaskDetail response: one task with its author, place, award and state (status 0 open,
 * 1 accepted by the caller, 2 ranking, 3 ended).
 */
public final class TaskDetailResponse extends GeneratedMessageLite<TaskDetailResponse, TaskDetailResponse.Builder> implements MessageLiteOrBuilder {
    /**
     * Created lazily under a lock on the class in GET_PARSER; volatile so a non-null value is seen
     * fully built.
     */
    private static volatile Parser<TaskDetailResponse> PARSER;
    /**
     * Built and frozen in the static block; the getters for the static entry points and the
     * Builder constructor read it.
     */
    private static final TaskDetailResponse DEFAULT_INSTANCE;
    private String taskId_;
    private String mark_;
    private String title_;
    private String name_;
    private String nickname_;
    private String userName_;
    private int userId_;
    private String avatar_;
    private String image_;
    private String description_;
    private String content_;
    private String address_;
    private String floor_;
    /**
     * Null means absent. getLocation substitutes Metadata's default instance, but writeTo goes by
     * the null test.
     */
    private Metadata location_;
    /**
     * Compared with != 0D before writing, so -0.0 equals 0D and is dropped, reading back as +0.0.
     * NaN is unequal to everything and is written.
     */
    private double amount_;
    private int awardType_;
    private int shareCount_;
    private int status_;
    /**
     * Written as a plain int64 varint, so a negative value takes 10 bytes after the two-byte tag
     * of field 19.
     */
    private long remainingSeconds_;
    /**
     * Null means absent, and getCreateTime then returns Timestamp's default instance.
     */
    private Timestamp createTime_;
    /**
     * False is the default and is not written. A true value costs 3 bytes on the wire: a two-byte
     * tag for field 21 and one value byte.
     */
    private boolean collected_;
    private boolean finished_;

    /**
     * Every string starts empty, not null, because serialization tests them with isEmpty. The
     * nested messages stay null, meaning absent.
     */
    private TaskDetailResponse() {
        taskId_ = "";
        mark_ = "";
        title_ = "";
        name_ = "";
        nickname_ = "";
        userName_ = "";
        avatar_ = "";
        image_ = "";
        description_ = "";
        content_ = "";
        address_ = "";
        floor_ = "";
    }

    public static TaskDetailResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<TaskDetailResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getTaskId() {
        return taskId_;
    }
    public String getMark() {
        return mark_;
    }
    public String getTitle() {
        return title_;
    }
    public String getName() {
        return name_;
    }
    public String getNickname() {
        return nickname_;
    }
    public String getUserName() {
        return userName_;
    }
    public int getUserId() {
        return userId_;
    }
    public String getAvatar() {
        return avatar_;
    }
    public String getImage() {
        return image_;
    }
    public String getDescription() {
        return description_;
    }
    public String getContent() {
        return content_;
    }
    public String getAddress() {
        return address_;
    }
    public String getFloor() {
        return floor_;
    }
    /**
     * A caller cannot tell an absent location from one set to the empty default.
     */
    public Metadata getLocation() {
        return location_ == null ? Metadata.getDefaultInstance() : location_;
    }
    public double getAmount() {
        return amount_;
    }
    public int getAwardType() {
        return awardType_;
    }
    public int getShareCount() {
        return shareCount_;
    }
    public int getStatus() {
        return status_;
    }
    public long getRemainingSeconds() {
        return remainingSeconds_;
    }
    /**
     * Likewise returns the default Timestamp when no time was set or read.
     */
    public Timestamp getCreateTime() {
        return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
    }
    public boolean getCollected() {
        return collected_;
    }
    public boolean getFinished() {
        return finished_;
    }

    /**
     * The field order and each skip condition must match getSerializedSize exactly, since the
     * length computed there is what prefixes this message when it is nested. Tags for fields 1 to
     * 15 fit in one byte; fields 16 to 22 need two.
     */
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (!taskId_.isEmpty()) {
            output.writeString(1, taskId_);
        }
        if (!mark_.isEmpty()) {
            output.writeString(2, mark_);
        }
        if (!title_.isEmpty()) {
            output.writeString(3, title_);
        }
        if (!name_.isEmpty()) {
            output.writeString(4, name_);
        }
        if (!nickname_.isEmpty()) {
            output.writeString(5, nickname_);
        }
        if (!userName_.isEmpty()) {
            output.writeString(6, userName_);
        }
        // A negative user id is sign-extended and costs 10 varint bytes after the tag.
        if (userId_ != 0) {
            output.writeInt32(7, userId_);
        }
        if (!avatar_.isEmpty()) {
            output.writeString(8, avatar_);
        }
        if (!image_.isEmpty()) {
            output.writeString(9, image_);
        }
        if (!description_.isEmpty()) {
            output.writeString(10, description_);
        }
        if (!content_.isEmpty()) {
            output.writeString(11, content_);
        }
        if (!address_.isEmpty()) {
            output.writeString(12, address_);
        }
        if (!floor_.isEmpty()) {
            output.writeString(13, floor_);
        }
        if (location_ != null) {
            output.writeMessage(14, location_);
        }
        // Doubles are fixed width, so field 15 costs 1 tag byte plus 8, 9 in all, whenever it is
        // written.
        if (amount_ != 0D) {
            output.writeDouble(15, amount_);
        }
        // Field 16 is the first whose tag needs two bytes: 16 × 8 = 128 does not fit in 7 bits. An
        // awardType of 3 therefore costs 2 + 1 = 3 bytes.
        if (awardType_ != 0) {
            output.writeInt32(16, awardType_);
        }
        if (shareCount_ != 0) {
            output.writeInt32(17, shareCount_);
        }
        if (status_ != 0) {
            output.writeInt32(18, status_);
        }
        if (remainingSeconds_ != 0L) {
            output.writeInt64(19, remainingSeconds_);
        }
        if (createTime_ != null) {
            output.writeMessage(20, createTime_);
        }
        // The flag is its own skip test: false is the default and is omitted.
        if (collected_) {
            output.writeBool(21, collected_);
        }
        if (finished_) {
            output.writeBool(22, finished_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed; once computed, the total is cached.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!taskId_.isEmpty()) {
            // Example: taskId "t1" adds 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStream.computeStringSize(1, taskId_);
        }
        if (!mark_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, mark_);
        }
        if (!title_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, title_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, name_);
        }
        if (!nickname_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, nickname_);
        }
        if (!userName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, userName_);
        }
        if (userId_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, userId_);
        }
        if (!avatar_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, avatar_);
        }
        if (!image_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, image_);
        }
        if (!description_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, description_);
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, content_);
        }
        if (!address_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(12, address_);
        }
        if (!floor_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(13, floor_);
        }
        if (location_ != null) {
            // Adds 1 tag byte, a varint length, then the nested size; an empty location still adds
            // 2.
            size += CodedOutputStream.computeMessageSize(14, location_);
        }
        if (amount_ != 0D) {
            size += CodedOutputStream.computeDoubleSize(15, amount_);
        }
        if (awardType_ != 0) {
            size += CodedOutputStream.computeInt32Size(16, awardType_);
        }
        if (shareCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(17, shareCount_);
        }
        if (status_ != 0) {
            size += CodedOutputStream.computeInt32Size(18, status_);
        }
        if (remainingSeconds_ != 0L) {
            size += CodedOutputStream.computeInt64Size(19, remainingSeconds_);
        }
        if (createTime_ != null) {
            // Field 20 adds 2 tag bytes, a varint length and the Timestamp's own size.
            size += CodedOutputStream.computeMessageSize(20, createTime_);
        }
        if (collected_) {
            size += CodedOutputStream.computeBoolSize(21, collected_);
        }
        if (finished_) {
            size += CodedOutputStream.computeBoolSize(22, finished_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * The lite runtime routes creation, merging, parsing and parser lookup through this switch.
     * Any other method throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TaskDetailResponse();
            // A non-null answer reports the message as initialized; no field here is required.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no repeated fields to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // The flags report, per side, whether a field differs from its default. A merging
            // visitor copies other's value only where other holds a non-default one, so an id of 0
            // in other keeps this id. visitMessage combines the nested messages.
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final TaskDetailResponse other = (TaskDetailResponse) arg1;
                taskId_ = visitor.visitString(!taskId_.isEmpty(), taskId_, !other.taskId_.isEmpty(), other.taskId_);
                mark_ = visitor.visitString(!mark_.isEmpty(), mark_, !other.mark_.isEmpty(), other.mark_);
                title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                nickname_ = visitor.visitString(!nickname_.isEmpty(), nickname_, !other.nickname_.isEmpty(), other.nickname_);
                userName_ = visitor.visitString(!userName_.isEmpty(), userName_, !other.userName_.isEmpty(), other.userName_);
                userId_ = visitor.visitInt(userId_ != 0, userId_, other.userId_ != 0, other.userId_);
                avatar_ = visitor.visitString(!avatar_.isEmpty(), avatar_, !other.avatar_.isEmpty(), other.avatar_);
                image_ = visitor.visitString(!image_.isEmpty(), image_, !other.image_.isEmpty(), other.image_);
                description_ = visitor.visitString(!description_.isEmpty(), description_, !other.description_.isEmpty(), other.description_);
                content_ = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
                address_ = visitor.visitString(!address_.isEmpty(), address_, !other.address_.isEmpty(), other.address_);
                floor_ = visitor.visitString(!floor_.isEmpty(), floor_, !other.floor_.isEmpty(), other.floor_);
                location_ = visitor.visitMessage(location_, other.location_);
                // -0.0 counts as default here too, since it equals 0D.
                amount_ = visitor.visitDouble(amount_ != 0D, amount_, other.amount_ != 0D, other.amount_);
                awardType_ = visitor.visitInt(awardType_ != 0, awardType_, other.awardType_ != 0, other.awardType_);
                shareCount_ = visitor.visitInt(shareCount_ != 0, shareCount_, other.shareCount_ != 0, other.shareCount_);
                status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                remainingSeconds_ = visitor.visitLong(remainingSeconds_ != 0L, remainingSeconds_, other.remainingSeconds_ != 0L, other.remainingSeconds_);
                createTime_ = visitor.visitMessage(createTime_, other.createTime_);
                // For booleans the value is its own presence flag, because true is the only
                // non-default.
                collected_ = visitor.visitBoolean(collected_, collected_, other.collected_, other.collected_);
                finished_ = visitor.visitBoolean(finished_, finished_, other.finished_, other.finished_);
                return this;
            }
            // Tags may come in any order. Each scalar tag overwrites its field, so the last
            // occurrence wins, and readTag returning 0 at end of input ends the loop.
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
                            // Tags 10 through 106 are fields 1 to 13 with wire type 2 (field × 8 +
                            // 2). readStringRequireUtf8 throws on bytes that are not valid UTF-8.
                            case 10:
                                taskId_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                mark_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                title_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                name_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                nickname_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                userName_ = input.readStringRequireUtf8();
                                break;
                            // 56 is field 7 as a varint.
                            case 56:
                                userId_ = input.readInt32();
                                break;
                            case 66:
                                avatar_ = input.readStringRequireUtf8();
                                break;
                            case 74:
                                image_ = input.readStringRequireUtf8();
                                break;
                            case 82:
                                description_ = input.readStringRequireUtf8();
                                break;
                            case 90:
                                content_ = input.readStringRequireUtf8();
                                break;
                            case 98:
                                address_ = input.readStringRequireUtf8();
                                break;
                            case 106:
                                floor_ = input.readStringRequireUtf8();
                                break;
                            // 114 is field 14, length-delimited. If a location is already present,
                            // the new one is merged into it through a builder, so split
                            // occurrences combine instead of the last replacing the first.
                            case 114: {
                                Metadata.AttachmentBuilder subBuilder = null;
                                if (location_ != null) {
                                    subBuilder = location_.toBuilder();
                                }
                                location_ = input.readMessage(Metadata.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(location_);
                                    location_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // 121 is field 15 with wire type 1, a fixed 64-bit value read as a
                            // double.
                            case 121:
                                amount_ = input.readDouble();
                                break;
                            // Fields 16 to 22 have tags from 128 up, which arrive as two-byte
                            // varints. readTag returns the decoded number, so the cases compare
                            // against 128, 136, 144 and so on.
                            case 128:
                                awardType_ = input.readInt32();
                                break;
                            case 136:
                                shareCount_ = input.readInt32();
                                break;
                            case 144:
                                status_ = input.readInt32();
                                break;
                            case 152:
                                remainingSeconds_ = input.readInt64();
                                break;
                            // 162 is field 20, length-delimited, merged into any existing
                            // createTime the same way as the location.
                            case 162: {
                                Timestamp.Builder subBuilder = null;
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
                            // readBool treats any nonzero varint as true.
                            case 168:
                                collected_ = input.readBool();
                                break;
                            case 176:
                                finished_ = input.readBool();
                                break;
                            default:
                                // Unknown tags are skipped and discarded; false from skipField
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The exception carries this partly filled response.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures become InvalidProtocolBufferException with the same
                    // message.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // The fields read are in this instance; the returned default is not the parsed
                // result.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking so that at most one parser is created.
                if (PARSER == null) {
                    synchronized (TaskDetailResponse.class) {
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
        DEFAULT_INSTANCE = new TaskDetailResponse();
        // Frozen so builders and parsing copy the shared default instead of changing it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every setter calls copyOnWrite first, so a message already built from this builder is not
     * altered. The object setters reject null because writeTo tests strings with isEmpty and
     * treats a null message as absent.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TaskDetailResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setTaskId(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.taskId_ = value;
            return this;
        }

        public Builder setMark(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.mark_ = value;
            return this;
        }

        public Builder setTitle(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.title_ = value;
            return this;
        }

        public Builder setName(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.name_ = value;
            return this;
        }

        public Builder setNickname(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.nickname_ = value;
            return this;
        }

        public Builder setUserName(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.userName_ = value;
            return this;
        }

        /**
         * Stores any int, including negatives, which serialize as 10-byte varints.
         */
        public Builder setUserId(int value) {
            copyOnWrite();
            instance.userId_ = value;
            return this;
        }

        public Builder setAvatar(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.avatar_ = value;
            return this;
        }

        public Builder setImage(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.image_ = value;
            return this;
        }

        public Builder setDescription(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.description_ = value;
            return this;
        }

        public Builder setContent(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.content_ = value;
            return this;
        }

        public Builder setAddress(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.address_ = value;
            return this;
        }

        public Builder setFloor(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.floor_ = value;
            return this;
        }

        /**
         * Stores the message object given. Setting Metadata's default instance still makes field
         * 14 present on the wire.
         */
        public Builder setLocation(Metadata value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.location_ = value;
            return this;
        }

        /**
         * A value of 0 or -0.0 leaves field 15 off the wire.
         */
        public Builder setAmount(double value) {
            copyOnWrite();
            instance.amount_ = value;
            return this;
        }

        public Builder setAwardType(int value) {
            copyOnWrite();
            instance.awardType_ = value;
            return this;
        }

        public Builder setShareCount(int value) {
            copyOnWrite();
            instance.shareCount_ = value;
            return this;
        }

        /**
         * There is no range check, so any int is stored and sent.
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.status_ = value;
            return this;
        }

        /**
         * Negative values are accepted and cost 10 varint bytes when written.
         */
        public Builder setRemainingSeconds(long value) {
            copyOnWrite();
            instance.remainingSeconds_ = value;
            return this;
        }

        /**
         * The Timestamp is stored as given; its seconds and nanos are not checked here.
         */
        public Builder setCreateTime(Timestamp value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.createTime_ = value;
            return this;
        }

        /**
         * Setting false is the same as not setting it once serialized.
         */
        public Builder setCollected(boolean value) {
            copyOnWrite();
            instance.collected_ = value;
            return this;
        }

        public Builder setFinished(boolean value) {
            copyOnWrite();
            instance.finished_ = value;
            return this;
        }
    }
}
