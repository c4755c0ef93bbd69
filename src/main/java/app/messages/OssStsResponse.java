/*
 * Protobuf-lite message of five UTF-8 string fields, numbered 1 to 5 and named for an access key
 * id, its secret, a security token, an endpoint and a bucket name. writeTo and getSerializedSize
 * follow one rule: they emit a field only when its string is non-empty. As a result, an empty
 * string and an absent field look the same on the wire. Parsing in dynamicMethod fills the fields
 * by tag, and the Builder sets them one at a time on a copy-on-write instance. A shared immutable
 * default, with every field empty, seeds the builders and the parser.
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
 * GetOssSts response: temporary OSS credentials, endpoint and bucket.
 */
public final class OssStsResponse extends GeneratedMessageLite<OssStsResponse, OssStsResponse.Builder> implements MessageLiteOrBuilder {
    /**
     * Created lazily under the class lock in the GET_PARSER case. It is volatile so that the
     * unlocked first check sees a fully built parser.
     */
    private static volatile Parser<OssStsResponse> PARSER;
    private static final OssStsResponse DEFAULT_INSTANCE;
    private String accessKeyId_;
    private String accessKeySecret_;
    private String securityToken_;
    private String endpoint_;
    private String bucketName_;

    private OssStsResponse() {
        // Every field starts as "" rather than null, so the isEmpty checks in writeTo,
        // getSerializedSize and VISIT never meet a null.
        accessKeyId_ = "";
        accessKeySecret_ = "";
        securityToken_ = "";
        endpoint_ = "";
        bucketName_ = "";
    }

    public static OssStsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<OssStsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getAccessKeyId() {
        return accessKeyId_;
    }
    public String getAccessKeySecret() {
        return accessKeySecret_;
    }
    public String getSecurityToken() {
        return securityToken_;
    }
    public String getEndpoint() {
        return endpoint_;
    }
    public String getBucketName() {
        return bucketName_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // The field numbers written here must match the tags read in MERGE_FROM_STREAM. Otherwise
        // a round trip would move values into the wrong fields.
        if (!accessKeyId_.isEmpty()) {
            output.writeString(1, accessKeyId_);
        }
        if (!accessKeySecret_.isEmpty()) {
            output.writeString(2, accessKeySecret_);
        }
        if (!securityToken_.isEmpty()) {
            output.writeString(3, securityToken_);
        }
        if (!endpoint_.isEmpty()) {
            output.writeString(4, endpoint_);
        }
        if (!bucketName_.isEmpty()) {
            output.writeString(5, bucketName_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The cached size starts at -1 in the base class. Once computed, it is reused without
        // scanning the strings again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each non-empty string adds one tag byte, a length varint and its UTF-8 bytes. For
        // example, endpoint "abc" at field 4 costs 1 + 1 + 3 = 5 bytes. The fields counted here
        // must be exactly those that writeTo writes.
        size = 0;
        if (!accessKeyId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, accessKeyId_);
        }
        if (!accessKeySecret_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, accessKeySecret_);
        }
        if (!securityToken_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, securityToken_);
        }
        if (!endpoint_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, endpoint_);
        }
        if (!bucketName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, bucketName_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OssStsResponse();
            case IS_INITIALIZED:
                // A non-null result tells the runtime that the message is initialized. There are
                // no required fields.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // All fields are immutable strings, so there is nothing to freeze.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final OssStsResponse other = (OssStsResponse) arg1;
                // During a merge, a non-empty value from other replaces this one, and an empty one
                // keeps this one. For example, this "a" with other "" stays "a", while other "b"
                // gives "b".
                accessKeyId_ = visitor.visitString(!accessKeyId_.isEmpty(), accessKeyId_, !other.accessKeyId_.isEmpty(), other.accessKeyId_);
                accessKeySecret_ = visitor.visitString(!accessKeySecret_.isEmpty(), accessKeySecret_, !other.accessKeySecret_.isEmpty(), other.accessKeySecret_);
                securityToken_ = visitor.visitString(!securityToken_.isEmpty(), securityToken_, !other.securityToken_.isEmpty(), other.securityToken_);
                endpoint_ = visitor.visitString(!endpoint_.isEmpty(), endpoint_, !other.endpoint_.isEmpty(), other.endpoint_);
                bucketName_ = visitor.visitString(!bucketName_.isEmpty(), bucketName_, !other.bucketName_.isEmpty(), other.bucketName_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag packs the field number and wire type as (field << 3) | type. 0
                        // means the end of the input.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is (1 << 3) | 2, that is, field 1 with wire type 2
                            // (length-delimited). By the same rule, 18, 26, 34 and 42 are fields 2
                            // to 5.
                            case 10:
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // malformed UTF-8, and that is caught below. If a field appears
                                // twice, the later value wins.
                                accessKeyId_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                accessKeySecret_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                securityToken_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                endpoint_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                bucketName_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and not kept, so they are lost when
                                // the message is re-serialized. An end-group tag makes skipField
                                // return false and stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The parse error is wrapped unchecked, with the partly filled message
                    // attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The second null test runs under the lock, so two racing threads cannot each
                // create a parser.
                if (PARSER == null) {
                    synchronized (OssStsResponse.class) {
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
        // This must complete before any Builder is constructed, because Builder passes
        // DEFAULT_INSTANCE to its superclass.
        DEFAULT_INSTANCE = new OssStsResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OssStsResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setAccessKeyId(String value) {
            // A null value fails at once with NullPointerException, before copyOnWrite, so the
            // builder stays unchanged. To clear a field, set it to "", which writeTo leaves out.
            Objects.requireNonNull(value);
            // copyOnWrite gives the builder its own mutable instance before the write, so a
            // message already returned by build keeps its values.
            copyOnWrite();
            instance.accessKeyId_ = value;
            return this;
        }

        public Builder setAccessKeySecret(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.accessKeySecret_ = value;
            return this;
        }

        public Builder setSecurityToken(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.securityToken_ = value;
            return this;
        }

        public Builder setEndpoint(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.endpoint_ = value;
            return this;
        }

        public Builder setBucketName(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.bucketName_ = value;
            return this;
        }
    }
}
