/*
 * Holds seven string fields, numbered 1 to 7, and converts them to and from the protobuf-lite wire
 * format. writeTo and getSerializedSize each walk the fields in number order, skipping empty
 * strings, and must agree byte for byte; the MERGE_FROM_STREAM branch of dynamicMethod reverses
 * this by tag. A built message is not changed afterwards: the Builder's setters reject null and
 * copy on write, and the static default instance seeds builders and the parser.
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
 * RechargeCWCoinByWxPay response: the WeChat Pay request fields.
 */
public final class ScoreResult extends GeneratedMessageLite<ScoreResult, ScoreResult.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ScoreResult> PARSER;
    private static final ScoreResult DEFAULT_INSTANCE;
    /**
     * Even numeric-looking fields such as timestamp_ are kept as strings, so they travel
     * length-delimited and this class does no number conversion.
     */
    private String appId_;
    private String partnerId_;
    private String prepayId_;
    private String packageValue_;
    private String nonceStr_;
    private String timestamp_;
    private String sign_;

    /**
     * Every field starts empty, never null, which the isEmpty checks below rely on.
     */
    private ScoreResult() {
        appId_ = "";
        partnerId_ = "";
        prepayId_ = "";
        packageValue_ = "";
        nonceStr_ = "";
        timestamp_ = "";
        sign_ = "";
    }

    public static ScoreResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<ScoreResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getAppId() {
        return appId_;
    }
    public String getPartnerId() {
        return partnerId_;
    }
    public String getPrepayId() {
        return prepayId_;
    }
    public String getPackageValue() {
        return packageValue_;
    }
    public String getNonceStr() {
        return nonceStr_;
    }
    public String getTimestamp() {
        return timestamp_;
    }
    public String getSign() {
        return sign_;
    }

    /**
     * An empty field is left out entirely, so a receiver cannot tell it from one never sent; with
     * all seven fields empty the message serializes to zero bytes.
     */
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (!appId_.isEmpty()) {
            output.writeString(1, appId_);
        }
        if (!partnerId_.isEmpty()) {
            output.writeString(2, partnerId_);
        }
        if (!prepayId_.isEmpty()) {
            output.writeString(3, prepayId_);
        }
        if (!packageValue_.isEmpty()) {
            output.writeString(4, packageValue_);
        }
        if (!nonceStr_.isEmpty()) {
            output.writeString(5, nonceStr_);
        }
        // timestamp_ is written as text: a ten-digit value adds 1 tag byte, 1 length byte and 10
        // characters, 12 bytes in all.
        if (!timestamp_.isEmpty()) {
            output.writeString(6, timestamp_);
        }
        if (!sign_.isEmpty()) {
            output.writeString(7, sign_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation, and the sum is reused on later
        // calls.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!appId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, appId_);
        }
        if (!partnerId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, partnerId_);
        }
        if (!prepayId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, prepayId_);
        }
        if (!packageValue_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, packageValue_);
        }
        if (!nonceStr_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, nonceStr_);
        }
        if (!timestamp_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, timestamp_);
        }
        // A field added here needs the same condition and field number as in writeTo, or nested
        // length prefixes go wrong.
        if (!sign_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, sign_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ScoreResult();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final ScoreResult other = (ScoreResult) arg1;
                // Both sides pass a presence flag, with non-empty meaning present, so a merge
                // keeps this side's value where the other's is empty and takes the other's
                // otherwise.
                appId_ = visitor.visitString(!appId_.isEmpty(), appId_, !other.appId_.isEmpty(), other.appId_);
                partnerId_ = visitor.visitString(!partnerId_.isEmpty(), partnerId_, !other.partnerId_.isEmpty(), other.partnerId_);
                prepayId_ = visitor.visitString(!prepayId_.isEmpty(), prepayId_, !other.prepayId_.isEmpty(), other.prepayId_);
                packageValue_ = visitor.visitString(!packageValue_.isEmpty(), packageValue_, !other.packageValue_.isEmpty(), other.packageValue_);
                nonceStr_ = visitor.visitString(!nonceStr_.isEmpty(), nonceStr_, !other.nonceStr_.isEmpty(), other.nonceStr_);
                timestamp_ = visitor.visitString(!timestamp_.isEmpty(), timestamp_, !other.timestamp_.isEmpty(), other.timestamp_);
                sign_ = visitor.visitString(!sign_.isEmpty(), sign_, !other.sign_.isEmpty(), other.sign_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is the field number times 8 plus 2 for length-delimited, so 10,
                        // 18, 26, 34, 42, 50 and 58 map to fields 1 through 7.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // readStringRequireUtf8 fails the whole parse on malformed UTF-8
                                // instead of substituting characters.
                                appId_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                partnerId_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                prepayId_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                packageValue_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                nonceStr_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                timestamp_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                sign_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unrecognized tags, including a known field number sent with
                                // another wire type, are skipped; skipField returns false on an
                                // end-group tag, which stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the parse error is wrapped,
                    // with the partly read message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // The decoded strings live in this instance; the returned default instance is not
                // the parsed message.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field and the second check inside the lock ensure that racing
                // threads end up sharing one parser.
                if (PARSER == null) {
                    synchronized (ScoreResult.class) {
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
        // Created and frozen once at class load, before newBuilder() or parser() can run.
        DEFAULT_INSTANCE = new ScoreResult();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ScoreResult, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Each setter checks for null first, then copies the message if it has already been built,
         * then writes, and returns the builder for chaining.
         */
        public Builder setAppId(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.appId_ = value;
            return this;
        }

        public Builder setPartnerId(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.partnerId_ = value;
            return this;
        }

        public Builder setPrepayId(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.prepayId_ = value;
            return this;
        }

        public Builder setPackageValue(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.packageValue_ = value;
            return this;
        }

        public Builder setNonceStr(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.nonceStr_ = value;
            return this;
        }

        public Builder setTimestamp(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.timestamp_ = value;
            return this;
        }

        public Builder setSign(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.sign_ = value;
            return this;
        }
    }
}
