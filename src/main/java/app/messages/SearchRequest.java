/*
 * Carries a search query as a protobuf lite message: two nested Metadata messages and a keyword
 * string. The nested fields stay null until they are set or read from the wire, and null is what
 * marks them absent. writeTo and getSerializedSize skip null fields, while the getters substitute
 * Metadata's default instance. Parsing in dynamicMethod merges repeated occurrences of a nested
 * field into the value already held, and builders copy the instance through copyOnWrite before
 * writing.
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
 * Search request: the map box farLeft (1) and nearRight (2), and keyword (3).
 */
public final class SearchRequest extends GeneratedMessageLite<SearchRequest, SearchRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<SearchRequest> PARSER;
    private static final SearchRequest DEFAULT_INSTANCE;
    /**
     * Null means absent. This is kept distinct from a set but empty Metadata, which is still
     * written.
     */
    private Metadata farLeft_;
    private Metadata nearRight_;
    private String keyword_;

    /**
     * Only keyword_ needs a start value; the two message fields begin as null.
     */
    private SearchRequest() {
        keyword_ = "";
    }

    public static SearchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<SearchRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Never returns null, but a caller cannot tell an absent box from one set to the default
     * instance. writeTo sees that difference through its null test.
     */
    public Metadata getFarLeft() {
        return farLeft_ == null ? Metadata.getDefaultInstance() : farLeft_;
    }
    public Metadata getNearRight() {
        return nearRight_ == null ? Metadata.getDefaultInstance() : nearRight_;
    }
    public String getKeyword() {
        return keyword_;
    }

    /**
     * A nested field set to Metadata's default instance is still written as tag 10 plus length 0,
     * two bytes. The keyword is skipped when empty. These conditions and field numbers must match
     * getSerializedSize.
     */
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (farLeft_ != null) {
            output.writeMessage(1, farLeft_);
        }
        if (nearRight_ != null) {
            output.writeMessage(2, nearRight_);
        }
        if (!keyword_.isEmpty()) {
            output.writeString(3, keyword_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (farLeft_ != null) {
            // Adds 1 tag byte, a varint length and the nested message's own size. For a 5-byte box
            // that is 1 + 1 + 5 = 7.
            size += CodedOutputStream.computeMessageSize(1, farLeft_);
        }
        if (nearRight_ != null) {
            size += CodedOutputStream.computeMessageSize(2, nearRight_);
        }
        if (!keyword_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, keyword_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * The lite runtime sends creation, merging, parsing and parser lookup through this switch. Any
     * other method throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no repeated fields, so there is nothing to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // visitMessage combines the nested messages. The keyword flags say whether each side
            // is non-empty, so a merging visitor keeps this keyword when other's keyword is empty.
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final SearchRequest other = (SearchRequest) arg1;
                farLeft_ = visitor.visitMessage(farLeft_, other.farLeft_);
                nearRight_ = visitor.visitMessage(nearRight_, other.nearRight_);
                keyword_ = visitor.visitString(!keyword_.isEmpty(), keyword_, !other.keyword_.isEmpty(), other.keyword_);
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
                            // Tag 10 is field 1, length-delimited. If farLeft_ is already set, the
                            // freshly read message is merged into a builder of the old one, so a
                            // second occurrence on the wire adds to the first rather than
                            // replacing it.
                            case 10: {
                                Metadata.AttachmentBuilder subBuilder = null;
                                if (farLeft_ != null) {
                                    subBuilder = farLeft_.toBuilder();
                                }
                                farLeft_ = input.readMessage(Metadata.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(farLeft_);
                                    // buildPartial returns the merged message without an
                                    // initialization check.
                                    farLeft_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Tag 18 is field 2, merged the same way as field 1.
                            case 18: {
                                Metadata.AttachmentBuilder subBuilder = null;
                                if (nearRight_ != null) {
                                    subBuilder = nearRight_.toBuilder();
                                }
                                nearRight_ = input.readMessage(Metadata.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(nearRight_);
                                    nearRight_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Tag 26 is field 3, length-delimited; a later occurrence replaces an
                            // earlier keyword. Invalid UTF-8 throws.
                            case 26:
                                keyword_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown tags are skipped and lost. A false result from
                                // skipField, which signals an end-group tag, stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The exception carries this partly filled request.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // The results stay in this instance; the return value is not the parsed message.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER, so at most one parser is created
                // even when threads race.
                if (PARSER == null) {
                    synchronized (SearchRequest.class) {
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
        DEFAULT_INSTANCE = new SearchRequest();
        // Frozen so that builders and parsing work on copies and never alter the shared default.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Setters write into a private copy made by copyOnWrite. No setter here accepts null, so a box
     * set through this builder stays non-null in the message it builds.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SearchRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Stores the given message object as is. Passing Metadata.getDefaultInstance() still makes
         * field 1 present on the wire.
         */
        public Builder setFarLeft(Metadata value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.farLeft_ = value;
            return this;
        }

        public Builder setNearRight(Metadata value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.nearRight_ = value;
            return this;
        }

        /**
         * Null is rejected because serialization calls isEmpty on the keyword.
         */
        public Builder setKeyword(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.keyword_ = value;
            return this;
        }
    }
}
