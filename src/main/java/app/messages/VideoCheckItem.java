/*
 * Serializes and parses a protobuf-lite message of four strings and a Timestamp. Strings hold ""
 * and createTime_ holds null when unset. writeTo, getSerializedSize and the parse loop all test
 * the same conditions in the same field order. The Builder edits a copy of an instance, and the
 * frozen DEFAULT_INSTANCE is both the starting point for builders and the template for the lazily
 * created parser.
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
 * A post of the caller's not yet approved or blocked: title (1), description (2), cover (3), status
 * (4: "checking" or "blocked") and createTime (5).
 */
public final class VideoCheckItem extends GeneratedMessageLite<VideoCheckItem, VideoCheckItem.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<VideoCheckItem> PARSER;
    private static final VideoCheckItem DEFAULT_INSTANCE;
    private String title_;
    private String description_;
    private String cover_;
    private String status_;
    /**
     * Null until set or parsed; getCreateTime substitutes Timestamp's default (0 seconds, 0 nanos)
     * so callers never see null.
     */
    private Timestamp createTime_;

    /**
     * Only the strings need initializing; createTime_ stays null to mean absent.
     */
    private VideoCheckItem() {
        title_ = "";
        description_ = "";
        cover_ = "";
        status_ = "";
    }

    public static VideoCheckItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<VideoCheckItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getTitle() {
        return title_;
    }
    public String getDescription() {
        return description_;
    }
    public String getCover() {
        return cover_;
    }
    public String getStatus() {
        return status_;
    }
    public Timestamp getCreateTime() {
        return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Empty strings are not sent, so a reader cannot tell an empty title from a missing one.
        if (!title_.isEmpty()) {
            output.writeString(1, title_);
        }
        if (!description_.isEmpty()) {
            output.writeString(2, description_);
        }
        if (!cover_.isEmpty()) {
            output.writeString(3, cover_);
        }
        if (!status_.isEmpty()) {
            output.writeString(4, status_);
        }
        // Written whenever set, even to the epoch, because the null test tracks presence rather
        // than value.
        if (createTime_ != null) {
            output.writeMessage(5, createTime_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // Cached after the first call; -1 is the mark for not yet computed.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!title_.isEmpty()) {
            // computeStringSize counts the tag, the length varint and the UTF-8 bytes: a title of
            // "Hi" gives 1 + 1 + 2 = 4.
            size += CodedOutputStream.computeStringSize(1, title_);
        }
        if (!description_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, description_);
        }
        if (!cover_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, cover_);
        }
        if (!status_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, status_);
        }
        if (createTime_ != null) {
            // A createTime of 10 seconds and 0 nanos adds 4 bytes: tag 42, length 2, then the
            // seconds field's tag and its one-byte value.
            size += CodedOutputStream.computeMessageSize(5, createTime_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoCheckItem();
            // A non-null answer means initialized; no field is required.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no lists or maps to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // In a merge, non-empty strings of other overwrite these. createTime_ is merged with
            // other's when both exist, or taken from other when this one is null.
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final VideoCheckItem other = (VideoCheckItem) arg1;
                title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                description_ = visitor.visitString(!description_.isEmpty(), description_, !other.description_.isEmpty(), other.description_);
                cover_ = visitor.visitString(!cover_.isEmpty(), cover_, !other.cover_.isEmpty(), other.cover_);
                status_ = visitor.visitString(!status_.isEmpty(), status_, !other.status_.isEmpty(), other.status_);
                createTime_ = visitor.visitMessage(createTime_, other.createTime_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags 10 to 42 are fields 1 to 5 with wire type 2 (length-delimited); for
                        // example, 34 = 4 << 3 | 2 is status.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Strings that are not valid UTF-8 fail the whole parse.
                                title_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                description_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                cover_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                status_ = input.readStringRequireUtf8();
                                break;
                            case 42: {
                                // When field 5 shows up twice, the later Timestamp is merged into
                                // the earlier one: its non-zero seconds and nanos replace the old
                                // values.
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
                            default:
                                // Any other field is read past and discarded, so it will not
                                // appear if the item is serialized again.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Checked parse errors are wrapped because dynamicMethod cannot throw them,
                    // and the unfinished message is carried along.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // The return only signals success; the parsed fields live in this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazy, double-checked creation of the one shared parser.
                if (PARSER == null) {
                    synchronized (VideoCheckItem.class) {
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
        // Frozen at class load so builders copy it rather than change the shared default.
        DEFAULT_INSTANCE = new VideoCheckItem();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VideoCheckItem, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setTitle(String value) {
            Objects.requireNonNull(value);
            // A built instance is copied before writing, so messages already handed out keep their
            // values.
            copyOnWrite();
            instance.title_ = value;
            return this;
        }

        public Builder setDescription(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.description_ = value;
            return this;
        }

        public Builder setCover(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.cover_ = value;
            return this;
        }

        public Builder setStatus(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.status_ = value;
            return this;
        }

        public Builder setCreateTime(Timestamp value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.createTime_ = value;
            return this;
        }
    }
}
