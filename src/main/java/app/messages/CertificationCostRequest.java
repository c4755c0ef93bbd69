/*
 * Holds a request made of an int code (field 1) and a text message (field 2), and converts it to
 * and from the protobuf binary wire format. writeTo and getSerializedSize both leave out a zero
 * code and an empty message. Parsing fills a fresh instance through dynamicMethod's
 * MERGE_FROM_STREAM case. Values are set through the nested Builder, which copies before writing.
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
 * CertificationCost request: code (1) and message (2).
 */
public final class CertificationCostRequest extends GeneratedMessageLite<CertificationCostRequest, CertificationCostRequest.Builder> implements MessageLiteOrBuilder {
    /**
     * Created on the first GET_PARSER call. It is volatile for the double-checked locking there.
     */
    private static volatile Parser<CertificationCostRequest> PARSER;
    private static final CertificationCostRequest DEFAULT_INSTANCE;
    private int code_;
    private String message_;

    /**
     * code_ keeps Java's default of 0, and message_ starts as "" so the empty checks never meet
     * null.
     */
    private CertificationCostRequest() {
        message_ = "";
    }

    public static CertificationCostRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<CertificationCostRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getCode() {
        return code_;
    }
    public String getMessage() {
        return message_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // A code of 0 is not written, so after a round trip 0 and unset cannot be told apart.
        if (code_ != 0) {
            output.writeInt32(1, code_);
        }
        if (!message_.isEmpty()) {
            output.writeString(2, message_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (code_ != 0) {
            // int32 is written as a varint. Code 5 takes 1 tag byte + 1 value byte = 2, and code
            // 300 takes 1 + 2 = 3. Any negative code is sign-extended to 10 value bytes, 11 in
            // all.
            size += CodedOutputStream.computeInt32Size(1, code_);
        }
        if (!message_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, message_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CertificationCostRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final CertificationCostRequest other = (CertificationCostRequest) arg1;
                // For a merge, a non-zero code or non-empty message in other replaces the value in
                // this one.
                code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                message_ = visitor.visitString(!message_.isEmpty(), message_, !other.message_.isEmpty(), other.message_);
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
                            // Tags are field * 8 + wire type: 8 is field 1 as a varint, and 18 is
                            // field 2 as a length-delimited string.
                            case 8:
                                code_ = input.readInt32();
                                break;
                            case 18:
                                // Invalid UTF-8 throws and is wrapped below. If the field appears
                                // more than once, the last value read is kept.
                                message_ = input.readStringRequireUtf8();
                                break;
                            // Unknown fields are skipped and dropped. An end-group tag makes
                            // skipField return false, which ends the loop.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Rethrown unchecked because dynamicMethod declares no checked exceptions,
                    // with the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // The result lives in this instance, not in the returned object.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (CertificationCostRequest.class) {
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
        // Created before any Builder or parser, since both start from it.
        DEFAULT_INSTANCE = new CertificationCostRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CertificationCostRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Any int is accepted, and 0 makes the field absent on the wire.
         */
        public Builder setCode(int value) {
            copyOnWrite();
            instance.code_ = value;
            return this;
        }

        public Builder setMessage(String value) {
            // Null throws before the copy, so the builder is unchanged. Setting "" clears the
            // field.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.message_ = value;
            return this;
        }
    }
}
