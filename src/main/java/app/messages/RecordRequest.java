/*
 * Holds five text fields as a protobuf-lite message, with field numbers 1 to 5, and converts it to
 * and from the protobuf wire format. Callers fill it through Builder, which starts from the frozen
 * shared default instance. writeTo and getSerializedSize walk the fields in the same order and
 * both skip empty strings, so the cached size matches the bytes written. The base class routes
 * parsing, parser creation, merging and freezing through dynamicMethod.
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
 * SignUp request: code (1, user name), name (2), type (3, phone), status (4, password) and remark
 * (5, SMS code).
 */
public final class RecordRequest extends GeneratedMessageLite<RecordRequest, RecordRequest.Builder> implements MessageLiteOrBuilder {
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked lock there hands other threads
     * a fully built parser.
     */
    private static volatile Parser<RecordRequest> PARSER;
    /**
     * Frozen in the static block; getDefaultInstance returns this one object, and Builder and the
     * parser use it as their template.
     */
    private static final RecordRequest DEFAULT_INSTANCE;
    private String code_;
    private String name_;
    private String type_;
    private String status_;
    private String remark_;

    /**
     * Every field starts as the empty string, which is the proto3 default, so a field missing from
     * the input reads back as empty, not null.
     */
    private RecordRequest() {
        code_ = "";
        name_ = "";
        type_ = "";
        status_ = "";
        remark_ = "";
    }

    public static RecordRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<RecordRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Getters never return null, because fields start empty and every setter rejects null.
     */
    public String getCode() {
        return code_;
    }
    public String getName() {
        return name_;
    }
    public String getType() {
        return type_;
    }
    public String getStatus() {
        return status_;
    }
    public String getRemark() {
        return remark_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // An empty string is never written, so setting a field to "" removes it from the bytes,
        // and it reads back as empty.
        if (!code_.isEmpty()) {
            output.writeString(1, code_);
        }
        if (!name_.isEmpty()) {
            output.writeString(2, name_);
        }
        if (!type_.isEmpty()) {
            output.writeString(3, type_);
        }
        if (!status_.isEmpty()) {
            output.writeString(4, status_);
        }
        if (!remark_.isEmpty()) {
            output.writeString(5, remark_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size is not yet computed; later calls return the cached sum
        // without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!code_.isEmpty()) {
            // Each term is one tag byte, plus a length varint, plus the UTF-8 bytes: for code_ =
            // "ab" that is 1 + 1 + 2 = 4.
            size += CodedOutputStream.computeStringSize(1, code_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, name_);
        }
        if (!type_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, type_);
        }
        if (!status_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, status_);
        }
        if (!remark_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, remark_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RecordRequest();
            // No field is required, so any non-null answer, here the default instance, reports the
            // message as initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Strings are immutable, so there is nothing to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Each visitString call gets both sides' values and whether each is non-empty; the
            // visitor, such as a merge or an equality check, chooses the value assigned back.
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final RecordRequest other = (RecordRequest) arg1;
                code_ = visitor.visitString(!code_.isEmpty(), code_, !other.code_.isEmpty(), other.code_);
                name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                type_ = visitor.visitString(!type_.isEmpty(), type_, !other.type_.isEmpty(), other.type_);
                status_ = visitor.visitString(!status_.isEmpty(), status_, !other.status_.isEmpty(), other.status_);
                remark_ = visitor.visitString(!remark_.isEmpty(), remark_, !other.remark_.isEmpty(), other.remark_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is field number × 8 + 2 for length-delimited strings, so 10, 18,
                        // 26, 34 and 42 are fields 1 to 5; 0 means end of input.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Invalid UTF-8 makes this throw; a repeated tag overwrites the
                                // earlier value, so the last one wins.
                                code_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                name_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                type_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                status_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                remark_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached before wrapping, because dynamicMethod
                    // cannot throw checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read skips the lock once the parser exists,
                // and the second check stops two threads creating two parsers.
                if (PARSER == null) {
                    synchronized (RecordRequest.class) {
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
        // Freezing happens once at class load, before any caller can reach the shared default.
        DEFAULT_INSTANCE = new RecordRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RecordRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Null is rejected before copyOnWrite, so a failed call leaves the builder as it was;
         * copyOnWrite runs before the store so a message already returned by build is not changed.
         */
        public Builder setCode(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.code_ = value;
            return this;
        }

        public Builder setName(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.name_ = value;
            return this;
        }

        public Builder setType(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.type_ = value;
            return this;
        }

        public Builder setStatus(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.status_ = value;
            return this;
        }

        public Builder setRemark(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.remark_ = value;
            return this;
        }
    }
}
