/*
 * Holds a protobuf-lite message of two UTF-8 strings, a key as field 1 and a value as field 2, and
 * moves it to and from the wire format. Builder sets either string on its own copy of the message.
 * The lazily created parser fills a new instance through the MERGE_FROM_STREAM branch of
 * dynamicMethod. writeTo and getSerializedSize check the fields in the same order and skip empty
 * strings alike, so the cached size matches what is written.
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
 * A key (1) and value (2) pair: phone and password for Login, old and new password for
 * ChangePwd and ChangePayPwd, post id and share channel for ForwardPost.
 */
public final class CredentialRequest extends GeneratedMessageLite<CredentialRequest, CredentialRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<CredentialRequest> PARSER;
    private static final CredentialRequest DEFAULT_INSTANCE;
    /**
     * Never null: empty at construction, the setters reject null, and parsing assigns only strings
     * read from input.
     */
    private String key_;
    private String value_;

    private CredentialRequest() {
        key_ = "";
        value_ = "";
    }

    public static CredentialRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<CredentialRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Returns an empty string when the key was unset or set to empty; the two cases cannot be told
     * apart.
     */
    public String getKey() {
        return key_;
    }
    public String getValue() {
        return value_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // An empty key is left out entirely, so a message with both fields empty encodes to zero
        // bytes.
        if (!key_.isEmpty()) {
            output.writeString(1, key_);
        }
        if (!value_.isEmpty()) {
            output.writeString(2, value_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // A 5-byte key adds 1 tag byte + 1 length byte + 5 = 7; with a 12-byte value the total is
        // 7 + 14 = 21.
        if (!key_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, key_);
        }
        if (!value_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, value_);
        }
        // Cached for later calls, so the strings must not change after the first size request.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CredentialRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Both fields are immutable Strings, so freezing needs no work.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final CredentialRequest other = (CredentialRequest) arg1;
                // When merging, a non-empty string from other wins; an empty one leaves the
                // current value.
                key_ = visitor.visitString(!key_.isEmpty(), key_, !other.key_.isEmpty(), other.key_);
                value_ = visitor.visitString(!value_.isEmpty(), value_, !other.value_.isEmpty(), other.value_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (field *
                        // 8 + 2); 0 marks the end of input.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                key_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                // Invalid UTF-8 fails the whole parse; a field that appears more
                                // than once keeps its last value.
                                value_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Other fields are skipped and not kept.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // I/O errors become parse exceptions carrying the partial message, then are
                    // rethrown unchecked.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    // Only the first thread past the lock creates the parser.
                    synchronized (CredentialRequest.class) {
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
        // Freezes the shared default; builders start from it and copy before changing anything.
        DEFAULT_INSTANCE = new CredentialRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CredentialRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setKey(String value) {
            // Null is refused before any copy is made, so a failed call leaves the builder
            // unchanged.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.key_ = value;
            return this;
        }

        public Builder setValue(String value) {
            Objects.requireNonNull(value);
            // An empty string is allowed and simply leaves field 2 off the wire.
            copyOnWrite();
            instance.value_ = value;
            return this;
        }
    }
}
