/*
 * Carries one text value, orderInfo, as field 1, and converts it to and from the protobuf binary
 * wire format. writeTo and getSerializedSize both leave the field out when it is empty. Parsing
 * fills a fresh instance through dynamicMethod's MERGE_FROM_STREAM case. The value is set through
 * the nested Builder, which copies before writing, so built messages stay unchanged.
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
 * RechargeCWCoinByAliPay response: the signed Alipay orderInfo (1).
 */
public final class AliPayRechargeResponse extends GeneratedMessageLite<AliPayRechargeResponse, AliPayRechargeResponse.Builder> implements MessageLiteOrBuilder {
    /**
     * Created on the first GET_PARSER call. It is volatile for the double-checked locking there.
     */
    private static volatile Parser<AliPayRechargeResponse> PARSER;
    private static final AliPayRechargeResponse DEFAULT_INSTANCE;
    private String orderInfo_;

    /**
     * Starts as "", so the empty checks below never meet null.
     */
    private AliPayRechargeResponse() {
        orderInfo_ = "";
    }

    public static AliPayRechargeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<AliPayRechargeResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getOrderInfo() {
        return orderInfo_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // An empty orderInfo writes nothing, so an all-default response serializes to zero bytes.
        if (!orderInfo_.isEmpty()) {
            output.writeString(1, orderInfo_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Cached after the first call; -1 means not yet computed. For a 100-byte orderInfo the
        // size is 1 tag byte + 1 length byte (100 fits in one varint byte) + 100 = 102.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!orderInfo_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, orderInfo_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AliPayRechargeResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final AliPayRechargeResponse other = (AliPayRechargeResponse) arg1;
                // For a merge, a non-empty value in other replaces this one, while an empty one
                // leaves this value as it is.
                orderInfo_ = visitor.visitString(!orderInfo_.isEmpty(), orderInfo_, !other.orderInfo_.isEmpty(), other.orderInfo_);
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
                            case 10:
                                // Tag 10 is field 1 with wire type 2 (1 * 8 + 2). Invalid UTF-8
                                // throws and is wrapped below. If field 1 appears more than once,
                                // the last value read is kept.
                                orderInfo_ = input.readStringRequireUtf8();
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
                    // carrying the partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // The result lives in this instance; the returned object is not it.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (AliPayRechargeResponse.class) {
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
        // This must exist before any Builder or parser, both of which start from it.
        DEFAULT_INSTANCE = new AliPayRechargeResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AliPayRechargeResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setOrderInfo(String value) {
            // Null is rejected before the copy, leaving the builder untouched. Setting "" clears
            // the field.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.orderInfo_ = value;
            return this;
        }
    }
}
