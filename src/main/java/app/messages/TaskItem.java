/*
 * Holds one task record as an immutable protobuf-lite message and converts it to and from wire
 * bytes. Instances come from newBuilder or from parser(). The Builder copies the frozen default
 * instance before its first change. parser() fills a fresh instance through the MERGE_FROM_STREAM
 * branch of dynamicMethod. writeTo and getSerializedSize apply the same skip rules in the same
 * field order, so the reported size matches the bytes written, and a field left at its default is
 * not written and reads back as that default.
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
 * A task on the map: id (1), location (2), content (3), countDown (4, seconds left) and type (5).
 */
public final class TaskItem extends GeneratedMessageLite<TaskItem, TaskItem.Builder> implements MessageLiteOrBuilder {
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked locking there hands
     * other threads a fully constructed parser.
     */
    private static volatile Parser<TaskItem> PARSER;
    private static final TaskItem DEFAULT_INSTANCE;
    private String id_;
    /**
     * Null means no location was set; this differs from a set but empty Metadata, which writeTo
     * still emits as two bytes (tag 18 and length 0).
     */
    private Metadata location_;
    private String content_;
    private long countDown_;
    private int type_;

    /**
     * Strings start as "" so the isEmpty checks in writeTo, getSerializedSize and VISIT never meet
     * null.
     */
    private TaskItem() {
        id_ = "";
        content_ = "";
    }

    public static TaskItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<TaskItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getId() {
        return id_;
    }
    /**
     * Never returns null, so a caller cannot tell an unset location from a set but empty one
     * through this getter.
     */
    public Metadata getLocation() {
        return location_ == null ? Metadata.getDefaultInstance() : location_;
    }
    public String getContent() {
        return content_;
    }
    public long getCountDown() {
        return countDown_;
    }
    public int getType() {
        return type_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (!id_.isEmpty()) {
            output.writeString(1, id_);
        }
        if (location_ != null) {
            output.writeMessage(2, location_);
        }
        if (!content_.isEmpty()) {
            output.writeString(3, content_);
        }
        if (countDown_ != 0L) {
            output.writeInt64(4, countDown_);
        }
        // A negative type_ is written as a sign-extended 10-byte varint, so type_ = -1 costs 11
        // bytes with its tag.
        if (type_ != 0) {
            output.writeInt32(5, type_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Inherited cache, -1 until first computed; later calls skip the field checks, so the
        // value stays right only while the fields do not change.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!id_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, id_);
        }
        if (location_ != null) {
            size += CodedOutputStream.computeMessageSize(2, location_);
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, content_);
        }
        if (countDown_ != 0L) {
            size += CodedOutputStream.computeInt64Size(4, countDown_);
        }
        if (type_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, type_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TaskItem();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                // Each scalar is passed with a present flag that is true when it is not the
                // default; in a merge, a present value from other replaces this one and a default
                // one leaves it unchanged, while location_ is merged as a message.
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final TaskItem other = (TaskItem) arg1;
                id_ = visitor.visitString(!id_.isEmpty(), id_, !other.id_.isEmpty(), other.id_);
                location_ = visitor.visitMessage(location_, other.location_);
                content_ = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
                countDown_ = visitor.visitLong(countDown_ != 0L, countDown_, other.countDown_ != 0L, other.countDown_);
                type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    // Reads tags until 0, meaning end of input; each tag is field number << 3 |
                    // wire type, so 10 = 1<<3|2 is the length-delimited id and 32 = 4<<3|0 is the
                    // varint countDown.
                    while (!done) {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                id_ = input.readStringRequireUtf8();
                                break;
                            case 18: {
                                // If location appears more than once, the later copy is merged
                                // into the earlier one instead of replacing it: the old value
                                // becomes a builder and the newly read message is merged on top.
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
                                content_ = input.readStringRequireUtf8();
                                break;
                            case 32:
                                countDown_ = input.readInt64();
                                break;
                            case 40:
                                type_ = input.readInt32();
                                break;
                            default:
                                // Fields with unknown tags are skipped and dropped; skipField
                                // returns false for an end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so parse failures leave
                    // wrapped in a RuntimeException with this partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unsynchronized check covers the common case; the second check inside the
                // lock keeps two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (TaskItem.class) {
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
        // Runs at class load, before newBuilder or parser() can use DEFAULT_INSTANCE;
        // makeImmutable freezes it so builders must copy before writing.
        DEFAULT_INSTANCE = new TaskItem();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Holds a working copy in the inherited instance field; each setter calls copyOnWrite first so
     * the default instance and messages already built stay unchanged, then returns this for
     * chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TaskItem, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setId(String value) {
            // Rejects null with NullPointerException, keeping id_ non-null; setting "" leaves the
            // field off the wire.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.id_ = value;
            return this;
        }

        public Builder setLocation(Metadata value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.location_ = value;
            return this;
        }

        public Builder setContent(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.content_ = value;
            return this;
        }

        public Builder setCountDown(long value) {
            copyOnWrite();
            instance.countDown_ = value;
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            instance.type_ = value;
            return this;
        }
    }
}
