/*
 * Protobuf-lite message with a single UTF-8 string field, phoneNumber, numbered 1. It is written
 * only when the string is non-empty, so an empty string and an absent field encode identically, as
 * zero bytes. dynamicMethod handles parsing, merging, builder creation and parser lookup for the
 * runtime. The Builder writes to a private copy of the instance, starting from a shared immutable
 * default whose field is "".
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
 * Login and SignUp response: phoneNumber (1) carries the session token.
 */
public final class PhoneBindingRequest extends GeneratedMessageLite<PhoneBindingRequest, PhoneBindingRequest.Builder> implements MessageLiteOrBuilder {
    /**
     * Created on the first GET_PARSER call, under a lock. The volatile modifier lets the unlocked
     * check see the finished object.
     */
    private static volatile Parser<PhoneBindingRequest> PARSER;
    private static final PhoneBindingRequest DEFAULT_INSTANCE;
    private String phoneNumber_;

    private PhoneBindingRequest() {
        // Initialised to "" rather than null, so the isEmpty checks in writeTo, getSerializedSize
        // and VISIT are always safe to call.
        phoneNumber_ = "";
    }

    public static PhoneBindingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<PhoneBindingRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getPhoneNumber() {
        return phoneNumber_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Field number 1 here must match tag 10 in MERGE_FROM_STREAM, or parsed values would not
        // round-trip.
        if (!phoneNumber_.isEmpty()) {
            output.writeString(1, phoneNumber_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The base class holds -1 here until the size has been computed. After that, the cached
        // value is returned.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // A non-empty value costs a tag byte, a length varint and its UTF-8 bytes. For example, a
        // 10-character ASCII string takes 1 + 1 + 10 = 12 bytes. An empty one takes 0, just as
        // writeTo writes nothing.
        size = 0;
        if (!phoneNumber_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, phoneNumber_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PhoneBindingRequest();
            // Non-null means initialized, since there are no required fields.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // A single immutable string needs no freezing.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final PhoneBindingRequest other = (PhoneBindingRequest) arg1;
                // During a merge, a non-empty value from other replaces the current one, and an
                // empty one leaves it as it is. For example, this "x" with other "" stays "x".
                phoneNumber_ = visitor.visitString(!phoneNumber_.isEmpty(), phoneNumber_, !other.phoneNumber_.isEmpty(), other.phoneNumber_);
                return this;
            }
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
                            // Tag 10 is (1 << 3) | 2: field 1 with the length-delimited wire type.
                            // Malformed UTF-8 makes readStringRequireUtf8 throw, which is caught
                            // below. If the field is repeated, the last value wins.
                            case 10:
                                phoneNumber_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Any other field is skipped and dropped. skipField returns false
                                // on an end-group tag, which stops parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The error is rethrown unchecked, carrying the message as far as it was read.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The re-check inside the lock stops a second parser from being created by a
                // thread that lost the race.
                if (PARSER == null) {
                    synchronized (PhoneBindingRequest.class) {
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
        // This must run before the first Builder, because the Builder constructor passes
        // DEFAULT_INSTANCE to its superclass.
        DEFAULT_INSTANCE = new PhoneBindingRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PhoneBindingRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPhoneNumber(String value) {
            // A null value throws NullPointerException before copyOnWrite, so the builder is left
            // unchanged. Setting "" removes the field from the encoding.
            Objects.requireNonNull(value);
            // copyOnWrite makes the builder's instance private before writing, so previously built
            // messages keep their value.
            copyOnWrite();
            instance.phoneNumber_ = value;
            return this;
        }
    }
}
