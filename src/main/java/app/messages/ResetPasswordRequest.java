/*
 * Carries three string fields, numbered 1 to 3, as a protobuf-lite message. writeTo and
 * getSerializedSize emit each non-empty string in number order, the MERGE_FROM_STREAM branch of
 * dynamicMethod reads them back by tag, and the Builder sets them through copy-on-write. The
 * static default instance, frozen at class load, seeds newBuilder() and parser(). An empty string
 * is never written, so it reads back the same as a field never sent.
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
 * ResetPwd and ResetPayPwd request: name (1, phone), email (2, SMS code) and phone (3, the new
 * password).
 */
public final class ResetPasswordRequest extends GeneratedMessageLite<ResetPasswordRequest, ResetPasswordRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ResetPasswordRequest> PARSER;
    private static final ResetPasswordRequest DEFAULT_INSTANCE;
    private String name_;
    private String email_;
    private String phone_;

    /**
     * Fields start as empty strings so that isEmpty never meets null, and the setters keep this
     * true by rejecting null.
     */
    private ResetPasswordRequest() {
        name_ = "";
        email_ = "";
        phone_ = "";
    }

    public static ResetPasswordRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<ResetPasswordRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getName() {
        return name_;
    }
    public String getEmail() {
        return email_;
    }
    public String getPhone() {
        return phone_;
    }

    /**
     * Must stay in step with getSerializedSize, whose total becomes the length prefix when this
     * message is nested.
     */
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (!name_.isEmpty()) {
            output.writeString(1, name_);
        }
        if (!email_.isEmpty()) {
            output.writeString(2, email_);
        }
        if (!phone_.isEmpty()) {
            output.writeString(3, phone_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // computeStringSize counts the tag, the length varint and the UTF-8 bytes: a six-character
        // ASCII name adds 1 + 1 + 6 = 8, while a 200-byte string needs a two-byte length and adds
        // 203.
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, name_);
        }
        if (!email_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, email_);
        }
        if (!phone_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, phone_);
        }
        // The cached total stays correct because a built message is not modified; setters write to
        // a copy.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResetPasswordRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final ResetPasswordRequest other = (ResetPasswordRequest) arg1;
                // Non-empty counts as present on each side, so a merge takes the other message's
                // value when it is non-empty and keeps this one otherwise.
                name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                email_ = visitor.visitString(!email_.isEmpty(), email_, !other.email_.isEmpty(), other.email_);
                phone_ = visitor.visitString(!phone_.isEmpty(), phone_, !other.phone_.isEmpty(), other.phone_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2,
                        // length-delimited; 0 means end of input.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // A repeated occurrence of the same field overwrites the earlier
                                // value, and invalid UTF-8 raises InvalidProtocolBufferException.
                                name_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                email_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                phone_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Any other tag, such as 34 for a field 4, is skipped and its data
                                // is lost.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped because dynamicMethod cannot throw checked exceptions; the partial
                    // message is attached to the cause.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // The fields were filled on this instance; the returned value is not the parse
                // result.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked on the volatile field so that only one parser is created.
                if (PARSER == null) {
                    synchronized (ResetPasswordRequest.class) {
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
        DEFAULT_INSTANCE = new ResetPasswordRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ResetPasswordRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setName(String value) {
            // Null is rejected before copyOnWrite, so a failed call leaves the builder untouched.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.name_ = value;
            return this;
        }

        public Builder setEmail(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.email_ = value;
            return this;
        }

        public Builder setPhone(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.phone_ = value;
            return this;
        }
    }
}
