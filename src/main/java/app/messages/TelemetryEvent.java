/*
 * Holds one post record as an immutable protobuf-lite message and converts it to and from wire
 * bytes. The record has three nested messages (a UserInfo, a Metadata and a protobuf Timestamp)
 * and four strings. Builders start from the frozen default and copy it before the first change;
 * parser() fills a fresh instance through the MERGE_FROM_STREAM branch of dynamicMethod. writeTo
 * and getSerializedSize use the same null and empty checks in ascending field order, so the
 * reported size matches the bytes written. Field numbers skip 5 to 10 and 13, and readers treat
 * any such tag as unknown and drop it.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.util.Objects;

/**
 * One post on a map list. Field numbers follow Record2: title (1, the post id), header (2, the
 * author), detail (3, the place), url (4, the image), createdAt (11), summary (12, the text)
 * and category (14, the task id).
 */
public final class TelemetryEvent extends GeneratedMessageLite<TelemetryEvent, TelemetryEvent.Builder> implements MessageLiteOrBuilder {
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked locking there
     * publishes a fully built parser.
     */
    private static volatile Parser<TelemetryEvent> PARSER;
    /**
     * Shared empty message frozen in the static block; newBuilder, parser() and getDefaultInstance
     * all go through it.
     */
    private static final TelemetryEvent DEFAULT_INSTANCE;
    private String title_;
    /**
     * Null means unset, as for detail_ and createdAt_; a set but empty message is still written,
     * costing two bytes for header_ or detail_ (tag plus zero length).
     */
    private UserInfo header_;
    private Metadata detail_;
    private String url_;
    /**
     * Written as field 11; its tag 90 = 11<<3|2 still fits in one byte since it is below 128.
     */
    private Timestamp createdAt_;
    private String summary_;
    private String category_;

    /**
     * Only the four strings get "", so their isEmpty checks never see null; the three message
     * fields stay null until set.
     */
    private TelemetryEvent() {
        title_ = "";
        url_ = "";
        summary_ = "";
        category_ = "";
    }

    public static TelemetryEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<TelemetryEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getTitle() {
        return title_;
    }
    /**
     * The message getters never return null; an unset field reads as that type's default instance,
     * indistinguishable here from a set but empty one.
     */
    public UserInfo getHeader() {
        return header_ == null ? UserInfo.getDefaultInstance() : header_;
    }
    public Metadata getDetail() {
        return detail_ == null ? Metadata.getDefaultInstance() : detail_;
    }
    public String getUrl() {
        return url_;
    }
    public Timestamp getCreatedAt() {
        return createdAt_ == null ? Timestamp.getDefaultInstance() : createdAt_;
    }
    public String getSummary() {
        return summary_;
    }
    public String getCategory() {
        return category_;
    }

    /**
     * Fields go out in ascending number 1, 2, 3, 4, 11, 12, 14; empty strings and null messages
     * emit nothing.
     */
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (!title_.isEmpty()) {
            output.writeString(1, title_);
        }
        if (header_ != null) {
            output.writeMessage(2, header_);
        }
        if (detail_ != null) {
            output.writeMessage(3, detail_);
        }
        if (!url_.isEmpty()) {
            output.writeString(4, url_);
        }
        if (createdAt_ != null) {
            output.writeMessage(11, createdAt_);
        }
        if (!summary_.isEmpty()) {
            output.writeString(12, summary_);
        }
        if (!category_.isEmpty()) {
            output.writeString(14, category_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Cache inherited from the base class, -1 until first computed; later calls return it
        // without rechecking fields.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!title_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, title_);
        }
        if (header_ != null) {
            size += CodedOutputStream.computeMessageSize(2, header_);
        }
        if (detail_ != null) {
            size += CodedOutputStream.computeMessageSize(3, detail_);
        }
        if (!url_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, url_);
        }
        if (createdAt_ != null) {
            // A Timestamp with zero seconds and nanos has an empty body, so a set createdAt_ at
            // that value still costs 2 bytes: tag 90 and length 0.
            size += CodedOutputStream.computeMessageSize(11, createdAt_);
        }
        if (!summary_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(12, summary_);
        }
        if (!category_.isEmpty()) {
            // Field 14 has tag 114 = 14<<3|2, one byte; a 5-character ASCII category costs 1 + 1 +
            // 5 = 7 bytes.
            size += CodedOutputStream.computeStringSize(14, category_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TelemetryEvent();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final TelemetryEvent other = (TelemetryEvent) arg1;
                // Strings and messages are visited with present flags; in a merge, a non-empty
                // string from other replaces this one, and a non-null message is merged into this
                // one's.
                title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                header_ = visitor.visitMessage(header_, other.header_);
                detail_ = visitor.visitMessage(detail_, other.detail_);
                url_ = visitor.visitString(!url_.isEmpty(), url_, !other.url_.isEmpty(), other.url_);
                createdAt_ = visitor.visitMessage(createdAt_, other.createdAt_);
                summary_ = visitor.visitString(!summary_.isEmpty(), summary_, !other.summary_.isEmpty(), other.summary_);
                category_ = visitor.visitString(!category_.isEmpty(), category_, !other.category_.isEmpty(), other.category_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // tag = field<<3 | wire type; all seven fields here are length-delimited
                        // (type 2), so the tags 10, 18, 26, 34, 90, 98, 114 are each 8 × field +
                        // 2.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                title_ = input.readStringRequireUtf8();
                                break;
                            // A repeated header is merged into the existing one: the old value
                            // becomes a builder, the new one is merged on top, and buildPartial
                            // stores the result.
                            case 18: {
                                UserInfo.Builder subBuilder = null;
                                if (header_ != null) {
                                    subBuilder = header_.toBuilder();
                                }
                                header_ = input.readMessage(UserInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(header_);
                                    header_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Same merge for detail_, through Metadata's AttachmentBuilder.
                            case 26: {
                                Metadata.AttachmentBuilder subBuilder = null;
                                if (detail_ != null) {
                                    subBuilder = detail_.toBuilder();
                                }
                                detail_ = input.readMessage(Metadata.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(detail_);
                                    detail_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 34:
                                url_ = input.readStringRequireUtf8();
                                break;
                            // Same merge for createdAt_, so a later Timestamp carrying only nanos
                            // keeps the earlier seconds.
                            case 90: {
                                Timestamp.Builder subBuilder = null;
                                if (createdAt_ != null) {
                                    subBuilder = createdAt_.toBuilder();
                                }
                                createdAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(createdAt_);
                                    createdAt_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 98:
                                // readStringRequireUtf8 fails the parse with
                                // InvalidProtocolBufferException on invalid UTF-8.
                                summary_ = input.readStringRequireUtf8();
                                break;
                            case 114:
                                category_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown field skipped and dropped; false (end-group tag) ends
                                // the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped unchecked because dynamicMethod declares no checked exceptions; the
                    // partly filled message travels with it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking so only one parser is created and other threads see it
                // fully built.
                if (PARSER == null) {
                    synchronized (TelemetryEvent.class) {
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
        // Frozen at class load so builders and parser() start from an empty immutable message.
        DEFAULT_INSTANCE = new TelemetryEvent();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Holds a working copy in the inherited instance field; each setter calls copyOnWrite first so
     * the default and messages already built stay unchanged, then returns this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TelemetryEvent, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setTitle(String value) {
            // Null is rejected with NullPointerException so the string fields stay non-null; ""
            // leaves the field off the wire.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.title_ = value;
            return this;
        }

        public Builder setHeader(UserInfo value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.header_ = value;
            return this;
        }

        public Builder setDetail(Metadata value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.detail_ = value;
            return this;
        }

        public Builder setUrl(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.url_ = value;
            return this;
        }

        public Builder setCreatedAt(Timestamp value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.createdAt_ = value;
            return this;
        }

        public Builder setSummary(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.summary_ = value;
            return this;
        }

        public Builder setCategory(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.category_ = value;
            return this;
        }
    }
}
