/*
 * Defines an immutable protobuf-lite message of nine fields, with a Builder to fill them: six
 * strings, one int32, a nested Metadata and a Timestamp. newBuilder starts from the frozen
 * default, and setters copy it on write. writeTo and getSerializedSize leave out empty, zero and
 * null fields in field-number order, and the size is cached after the first computation.
 * dynamicMethod supplies copying, merging, parsing and the lazily created parser for the runtime.
 * The two message fields stay null until set, and the getters read them as their default
 * instances.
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
 * One search hit: code (1, id), label (2, image), title (3, text), description (4, task id), count (5,
 * user id), note (6, user name), summary (7, avatar), attachment (8, place), createdAt (9).
 */
public final class Record extends GeneratedMessageLite<Record, Record.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<Record> PARSER;
    private static final Record DEFAULT_INSTANCE;
    /**
     * All six string fields start empty and are never null, since the constructor fills them and
     * the setters refuse null.
     */
    private String code_;
    private String label_;
    private String title_;
    private String description_;
    /**
     * Plain int32: zero is the unset value and is not written.
     */
    private int count_;
    private String note_;
    private String summary_;
    /**
     * Null until set or parsed. writeTo checks for null, not emptiness, so a message that was set
     * but is empty is still sent.
     */
    private Metadata attachment_;
    /**
     * Timestamp from the protobuf well-known types. Null means absent, and getCreatedAt returns
     * the default instead.
     */
    private Timestamp createdAt_;

    private Record() {
        code_ = "";
        label_ = "";
        title_ = "";
        description_ = "";
        note_ = "";
        summary_ = "";
    }

    public static Record getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<Record> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getCode() {
        return code_;
    }
    public String getLabel() {
        return label_;
    }
    public String getTitle() {
        return title_;
    }
    public String getDescription() {
        return description_;
    }
    public int getCount() {
        return count_;
    }
    public String getNote() {
        return note_;
    }
    public String getSummary() {
        return summary_;
    }
    public Metadata getAttachment() {
        return attachment_ == null ? Metadata.getDefaultInstance() : attachment_;
    }
    /**
     * A missing creation time reads as a Timestamp with seconds and nanos both 0, so that value
     * alone does not show whether the field was sent.
     */
    public Timestamp getCreatedAt() {
        return createdAt_ == null ? Timestamp.getDefaultInstance() : createdAt_;
    }

    /**
     * Fields go out in order 1 to 9, and an all-default record writes nothing.
     */
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (!code_.isEmpty()) {
            output.writeString(1, code_);
        }
        if (!label_.isEmpty()) {
            output.writeString(2, label_);
        }
        if (!title_.isEmpty()) {
            output.writeString(3, title_);
        }
        if (!description_.isEmpty()) {
            output.writeString(4, description_);
        }
        if (count_ != 0) {
            output.writeInt32(5, count_);
        }
        if (!note_.isEmpty()) {
            output.writeString(6, note_);
        }
        if (!summary_.isEmpty()) {
            output.writeString(7, summary_);
        }
        if (attachment_ != null) {
            output.writeMessage(8, attachment_);
        }
        // An explicitly set default Timestamp is still written: its tag byte plus a zero length
        // byte, 2 bytes in total.
        if (createdAt_ != null) {
            output.writeMessage(9, createdAt_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Reuses the stored size once computed. Example: code "id1" and count 3 give (1 + 1 + 3) +
        // (1 + 1) = 7 bytes.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!code_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, code_);
        }
        if (!label_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, label_);
        }
        if (!title_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, title_);
        }
        if (!description_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, description_);
        }
        if (count_ != 0) {
            // Varint size depends on the value: count 300 needs 2 varint bytes, so the field costs
            // 3, while any negative count costs 11.
            size += CodedOutputStream.computeInt32Size(5, count_);
        }
        if (!note_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, note_);
        }
        if (!summary_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, summary_);
        }
        if (attachment_ != null) {
            size += CodedOutputStream.computeMessageSize(8, attachment_);
        }
        if (createdAt_ != null) {
            size += CodedOutputStream.computeMessageSize(9, createdAt_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every generic operation of the protobuf-lite runtime arrives through this switch; unknown
     * requests throw UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Record();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final Record other = (Record) arg1;
                // String and int fields are chosen by the visitor from non-empty or non-zero flags
                // on both sides; attachment and createdAt are handed over as whole messages, with
                // null meaning absent.
                code_ = visitor.visitString(!code_.isEmpty(), code_, !other.code_.isEmpty(), other.code_);
                label_ = visitor.visitString(!label_.isEmpty(), label_, !other.label_.isEmpty(), other.label_);
                title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                description_ = visitor.visitString(!description_.isEmpty(), description_, !other.description_.isEmpty(), other.description_);
                count_ = visitor.visitInt(count_ != 0, count_, other.count_ != 0, other.count_);
                note_ = visitor.visitString(!note_.isEmpty(), note_, !other.note_.isEmpty(), other.note_);
                summary_ = visitor.visitString(!summary_.isEmpty(), summary_, !other.summary_.isEmpty(), other.summary_);
                attachment_ = visitor.visitMessage(attachment_, other.attachment_);
                createdAt_ = visitor.visitMessage(createdAt_, other.createdAt_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // 10, 18, 26, 34, 50 and 58 are string fields 1, 2, 3, 4, 6 and 7 ((field
                        // << 3) | 2). 40 is field 5 as a varint (5 << 3 = 40), and 66 and 74 are
                        // the nested messages in fields 8 and 9.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Invalid UTF-8 fails the whole parse with
                                // InvalidProtocolBufferException instead of storing a damaged
                                // string.
                                code_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                label_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                title_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                description_ = input.readStringRequireUtf8();
                                break;
                            case 40:
                                count_ = input.readInt32();
                                break;
                            case 50:
                                note_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                summary_ = input.readStringRequireUtf8();
                                break;
                            // A second attachment in the stream is merged into the first through
                            // its AttachmentBuilder instead of replacing it.
                            case 66: {
                                Metadata.AttachmentBuilder subBuilder = null;
                                if (attachment_ != null) {
                                    subBuilder = attachment_.toBuilder();
                                }
                                attachment_ = input.readMessage(Metadata.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(attachment_);
                                    attachment_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Repeated createdAt entries merge the same way: if the first sets
                            // only seconds and the second only nanos, the result carries both.
                            case 74: {
                                Timestamp.Builder subBuilder = null;
                                if (createdAt_ != null) {
                                    subBuilder = createdAt_.toBuilder();
                                }
                                createdAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(createdAt_);
                                    createdAt_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default:
                                // Unknown tags are skipped without being kept; a false return from
                                // skipField stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly parsed record rides along in the exception, so a caller can
                    // inspect what was read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is built at most once, under the class lock, and the volatile field
                // makes it visible to every thread afterwards.
                if (PARSER == null) {
                    synchronized (Record.class) {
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
        // The default is frozen as soon as the class loads, before builders or the parser can
        // reach it.
        DEFAULT_INSTANCE = new Record();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Setters check their argument first, then call copyOnWrite, then assign and return this for
     * chaining. A message built earlier from this builder is not changed by later calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Record, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCode(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.code_ = value;
            return this;
        }

        public Builder setLabel(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.label_ = value;
            return this;
        }

        public Builder setTitle(String value) {
            Objects.requireNonNull(value);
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

        /**
         * Accepts any int; 0 leaves field 5 out of the output.
         */
        public Builder setCount(int value) {
            copyOnWrite();
            instance.count_ = value;
            return this;
        }

        public Builder setNote(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.note_ = value;
            return this;
        }

        public Builder setSummary(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.summary_ = value;
            return this;
        }

        public Builder setAttachment(Metadata value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.attachment_ = value;
            return this;
        }

        /**
         * Null is refused. Passing Timestamp.getDefaultInstance() marks the field present with a
         * zero time, which on the wire differs from never calling this method.
         */
        public Builder setCreatedAt(Timestamp value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.createdAt_ = value;
            return this;
        }
    }
}
