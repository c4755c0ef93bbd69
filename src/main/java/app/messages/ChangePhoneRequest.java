/*
 * Holds four text values for a phone-change request and converts them to and from the protocol
 * buffer wire format. Callers build an instance through Builder, which copies the shared frozen
 * default before its first change. writeTo and getSerializedSize emit only non-empty strings, and
 * the MERGE_FROM_STREAM branch of dynamicMethod reads them back by tag. The base class drives
 * parsing, merging and freezing by calling dynamicMethod, so each branch there answers one request
 * from it.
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
 * ChangePhone request: oldPhone (1), newPhone (2), code (3) and token (4).
 */
public final class ChangePhoneRequest extends GeneratedMessageLite<ChangePhoneRequest, ChangePhoneRequest.Builder> implements MessageLiteOrBuilder {
    /**
     * Created lazily in the GET_PARSER branch. It is volatile so that a parser published by one
     * thread is seen fully built by threads that read it without the lock.
     */
    private static volatile Parser<ChangePhoneRequest> PARSER;
    /**
     * Shared, frozen instance with all four strings empty. newBuilder and the parser both start
     * from it.
     */
    private static final ChangePhoneRequest DEFAULT_INSTANCE;
    private String oldPhone_;
    private String newPhone_;
    private String code_;
    private String token_;

    /**
     * Strings start empty rather than null, which every isEmpty check in writeTo,
     * getSerializedSize and VISIT relies on.
     */
    private ChangePhoneRequest() {
        oldPhone_ = "";
        newPhone_ = "";
        code_ = "";
        token_ = "";
    }

    public static ChangePhoneRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // The builder wraps the default and copies it on the first setter call, so the shared
        // default is never altered.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<ChangePhoneRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getOldPhone() {
        return oldPhone_;
    }
    public String getNewPhone() {
        return newPhone_;
    }
    public String getCode() {
        return code_;
    }
    public String getToken() {
        return token_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // A field equal to its default is skipped, so an empty oldPhone costs no bytes and a
        // reader gets the same empty string back.
        if (!oldPhone_.isEmpty()) {
            output.writeString(1, oldPhone_);
        }
        if (!newPhone_.isEmpty()) {
            output.writeString(2, newPhone_);
        }
        if (!code_.isEmpty()) {
            output.writeString(3, code_);
        }
        if (!token_.isEmpty()) {
            output.writeString(4, token_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A cached value other than -1 is reused. The cache stays correct because a built or
        // parsed message no longer changes.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!oldPhone_.isEmpty()) {
            // The size is the tag byte plus the length prefix plus the UTF-8 bytes. For oldPhone
            // "abc" that is 1 + 1 + 3 = 5.
            size += CodedOutputStream.computeStringSize(1, oldPhone_);
        }
        if (!newPhone_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, newPhone_);
        }
        if (!code_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, code_);
        }
        if (!token_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, token_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChangePhoneRequest();
            // A non-null result reports the message as initialized; no field here carries a
            // required check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Combines two messages field by field through the visitor. In a merge, a non-empty
            // string in other replaces this one, and an empty one leaves this value alone.
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final ChangePhoneRequest other = (ChangePhoneRequest) arg1;
                oldPhone_ = visitor.visitString(!oldPhone_.isEmpty(), oldPhone_, !other.oldPhone_.isEmpty(), other.oldPhone_);
                newPhone_ = visitor.visitString(!newPhone_.isEmpty(), newPhone_, !other.newPhone_.isEmpty(), other.newPhone_);
                code_ = visitor.visitString(!code_.isEmpty(), code_, !other.code_.isEmpty(), other.code_);
                token_ = visitor.visitString(!token_.isEmpty(), token_, !other.token_.isEmpty(), other.token_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input, which ends the loop.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Each tag is the field number shifted left by 3, OR'd with wire type
                            // 2 (length-delimited): 1 gives 10, 2 gives 18, 3 gives 26 and 4 gives
                            // 34. Changing a field number means changing these cases and the
                            // writeTo numbers together.
                            case 10:
                                // readStringRequireUtf8 rejects malformed UTF-8 with an
                                // InvalidProtocolBufferException instead of producing a damaged
                                // string.
                                oldPhone_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                newPhone_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                code_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                token_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and not kept, so re-serializing drops
                                // them. A false result, which means an end-group tag, stops
                                // reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the parse error travels as
                    // the cause of a RuntimeException, carrying the partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are turned into the same protobuf exception type, so
                    // callers see one kind of parse error.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: only the first callers take the lock, and at most one
                // parser is ever stored.
                if (PARSER == null) {
                    synchronized (ChangePhoneRequest.class) {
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
        // makeImmutable dispatches to MAKE_IMMUTABLE, which has nothing further to freeze here
        // because all fields are plain strings.
        DEFAULT_INSTANCE = new ChangePhoneRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChangePhoneRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setOldPhone(String value) {
            // Null is rejected up front; setting an empty string is the way to clear a field.
            Objects.requireNonNull(value);
            // Copies the instance if build() has already handed it out, so setting a value never
            // changes a message built earlier.
            copyOnWrite();
            instance.oldPhone_ = value;
            return this;
        }

        public Builder setNewPhone(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.newPhone_ = value;
            return this;
        }

        public Builder setCode(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.code_ = value;
            return this;
        }

        public Builder setToken(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.token_ = value;
            return this;
        }
    }
}
