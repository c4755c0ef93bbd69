/*
 * Holds the nine fields of a task-release request and converts them to and from the protobuf wire
 * format. writeTo and getSerializedSize walk the fields in number order and skip each one still at
 * its zero or empty default, and the MERGE_FROM_STREAM branch of dynamicMethod maps each wire tag
 * back to its field. A built message is not changed afterwards: the Builder's setters copy on
 * write, and the static default instance seeds both builders and the parser. A field that reads
 * back as 0 or empty cannot be told apart from one never set, except location_, where null marks
 * absence.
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
 * ReleaseTask request: description (1), location (2), address (3), awardType (4: 0 gradient,
 * 1 random), amount (5), shareCount (6), startTime (7) and endTime (8) in seconds, cover (9,
 * an OSS name).
 */
public final class ReleaseTaskRequest extends GeneratedMessageLite<ReleaseTaskRequest, ReleaseTaskRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ReleaseTaskRequest> PARSER;
    private static final ReleaseTaskRequest DEFAULT_INSTANCE;
    private String description_;
    /**
     * Null means absent; getLocation hides this by returning the Metadata default instance, while
     * writeTo and getSerializedSize test for null directly.
     */
    private Metadata location_;
    private String address_;
    private int awardType_;
    private double amount_;
    private int shareCount_;
    private long startTime_;
    private long endTime_;
    private String cover_;

    /**
     * Strings start empty rather than null so that the isEmpty tests in writeTo, getSerializedSize
     * and VISIT never meet null; the numeric fields keep their Java zero.
     */
    private ReleaseTaskRequest() {
        description_ = "";
        address_ = "";
        cover_ = "";
    }

    public static ReleaseTaskRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<ReleaseTaskRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getDescription() {
        return description_;
    }
    public Metadata getLocation() {
        return location_ == null ? Metadata.getDefaultInstance() : location_;
    }
    public String getAddress() {
        return address_;
    }
    public int getAwardType() {
        return awardType_;
    }
    public double getAmount() {
        return amount_;
    }
    public int getShareCount() {
        return shareCount_;
    }
    public long getStartTime() {
        return startTime_;
    }
    public long getEndTime() {
        return endTime_;
    }
    public String getCover() {
        return cover_;
    }

    /**
     * Field order and skip conditions here must match getSerializedSize exactly: when this message
     * is nested, its length prefix comes from that method, and a mismatch would corrupt the
     * surrounding bytes.
     */
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (!description_.isEmpty()) {
            output.writeString(1, description_);
        }
        // A location set to an empty Metadata is still written, as tag byte 18 plus length 0, two
        // bytes in all.
        if (location_ != null) {
            output.writeMessage(2, location_);
        }
        if (!address_.isEmpty()) {
            output.writeString(3, address_);
        }
        // A negative int32 takes a full ten-byte varint: with its tag, an awardType of -1 costs 11
        // bytes, against 2 bytes for 1.
        if (awardType_ != 0) {
            output.writeInt32(4, awardType_);
        }
        // -0.0 compares equal to 0D, so it is not written and comes back as 0.0; NaN compares
        // unequal and is written as 8 fixed bytes after the tag byte.
        if (amount_ != 0D) {
            output.writeDouble(5, amount_);
        }
        if (shareCount_ != 0) {
            output.writeInt32(6, shareCount_);
        }
        if (startTime_ != 0L) {
            output.writeInt64(7, startTime_);
        }
        if (endTime_ != 0L) {
            output.writeInt64(8, endTime_);
        }
        if (!cover_.isEmpty()) {
            output.writeString(9, cover_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each string costs a tag byte, a varint length and its UTF-8 bytes: a description of
        // "abc" adds 1 + 1 + 3 = 5.
        if (!description_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, description_);
        }
        if (location_ != null) {
            size += CodedOutputStream.computeMessageSize(2, location_);
        }
        if (!address_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, address_);
        }
        if (awardType_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, awardType_);
        }
        if (amount_ != 0D) {
            size += CodedOutputStream.computeDoubleSize(5, amount_);
        }
        if (shareCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, shareCount_);
        }
        if (startTime_ != 0L) {
            // A startTime of 1_000_000_000 needs a five-byte varint, so with the one-byte tag this
            // adds 6.
            size += CodedOutputStream.computeInt64Size(7, startTime_);
        }
        if (endTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(8, endTime_);
        }
        if (!cover_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, cover_);
        }
        // The cache stays correct because a built message is not modified; builders write to a
        // copy.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReleaseTaskRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final ReleaseTaskRequest other = (ReleaseTaskRequest) arg1;
                // Each call passes a presence flag and value for both sides, with non-empty or
                // non-zero counting as present, and the visitor picks or compares from these; a
                // merge keeps this side's value where the other side's is absent.
                description_ = visitor.visitString(!description_.isEmpty(), description_, !other.description_.isEmpty(), other.description_);
                // For the sub-message, null is the absence signal, so no flags are passed.
                location_ = visitor.visitMessage(location_, other.location_);
                address_ = visitor.visitString(!address_.isEmpty(), address_, !other.address_.isEmpty(), other.address_);
                awardType_ = visitor.visitInt(awardType_ != 0, awardType_, other.awardType_ != 0, other.awardType_);
                amount_ = visitor.visitDouble(amount_ != 0D, amount_, other.amount_ != 0D, other.amount_);
                shareCount_ = visitor.visitInt(shareCount_ != 0, shareCount_, other.shareCount_ != 0, other.shareCount_);
                startTime_ = visitor.visitLong(startTime_ != 0L, startTime_, other.startTime_ != 0L, other.startTime_);
                endTime_ = visitor.visitLong(endTime_ != 0L, endTime_, other.endTime_ != 0L, other.endTime_);
                cover_ = visitor.visitString(!cover_.isEmpty(), cover_, !other.cover_.isEmpty(), other.cover_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is the field number shifted left three bits plus the wire type:
                        // 10 is field 1 length-delimited, 32 is field 4 as a varint, and 41 is
                        // field 5 as a fixed 64-bit value; 0 means end of input.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // readStringRequireUtf8 rejects malformed UTF-8 with
                                // InvalidProtocolBufferException rather than replacing the bad
                                // bytes.
                                description_ = input.readStringRequireUtf8();
                                break;
                            case 18: {
                                // A location seen twice is merged, not replaced: the earlier value
                                // is turned into a builder, the newly read message is merged into
                                // it, and the buildPartial result is kept.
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
                            case 26:
                                address_ = input.readStringRequireUtf8();
                                break;
                            case 32:
                                awardType_ = input.readInt32();
                                break;
                            // Field 5 sent with any wire type other than fixed 64-bit produces a
                            // different tag, falls to the default branch and is skipped.
                            case 41:
                                amount_ = input.readDouble();
                                break;
                            case 48:
                                shareCount_ = input.readInt32();
                                break;
                            case 56:
                                startTime_ = input.readInt64();
                                break;
                            case 64:
                                endTime_ = input.readInt64();
                                break;
                            case 74:
                                cover_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are dropped rather than kept; skipField returns
                                // false on an end-group tag, which ends the read.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Errors leave through RuntimeException because dynamicMethod declares no
                    // checked exceptions; the partly filled message travels with the cause.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // The parsed values are already in this instance's fields; the returned default
                // instance carries none of them.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile field first and locks only while the parser is still missing,
                // then checks again so that racing threads make a single parser.
                if (PARSER == null) {
                    synchronized (ReleaseTaskRequest.class) {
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
        DEFAULT_INSTANCE = new ReleaseTaskRequest();
        // Frozen so that builders and parsers starting from it copy before writing.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ReleaseTaskRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setDescription(String value) {
            // A null string would break the isEmpty tests during serialization, so it is rejected
            // here with a NullPointerException.
            Objects.requireNonNull(value);
            // copyOnWrite must run before the assignment, so that a message already returned by
            // build() does not change for those holding it.
            copyOnWrite();
            instance.description_ = value;
            return this;
        }

        public Builder setLocation(Metadata value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.location_ = value;
            return this;
        }

        public Builder setAddress(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.address_ = value;
            return this;
        }

        public Builder setAwardType(int value) {
            copyOnWrite();
            instance.awardType_ = value;
            return this;
        }

        public Builder setAmount(double value) {
            copyOnWrite();
            instance.amount_ = value;
            return this;
        }

        public Builder setShareCount(int value) {
            copyOnWrite();
            instance.shareCount_ = value;
            return this;
        }

        public Builder setStartTime(long value) {
            copyOnWrite();
            instance.startTime_ = value;
            return this;
        }

        public Builder setEndTime(long value) {
            copyOnWrite();
            instance.endTime_ = value;
            return this;
        }

        public Builder setCover(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.cover_ = value;
            return this;
        }
    }
}
