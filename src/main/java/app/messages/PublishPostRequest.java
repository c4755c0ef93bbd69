/*
 * Defines an immutable protobuf-lite message with four strings, a double and one nested Metadata
 * message, plus a Builder that produces instances. Instances come either from the frozen shared
 * default through newBuilder, or from bytes through parser(). Both routes end in dynamicMethod,
 * which the protobuf runtime calls to create copies, merge, parse and look up the parser. Output
 * goes through getSerializedSize and writeTo, which skip exactly the same fields so that the
 * cached size matches the written bytes. Empty strings, a zero altitude and an unset location are
 * all left off the wire and read back as those same defaults.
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
 * PublishPost request: content (1), title (2, the video file name), taskId (3), location (4),
 * address (5) and altitude (6).
 */
public final class PublishPostRequest extends GeneratedMessageLite<PublishPostRequest, PublishPostRequest.Builder> implements MessageLiteOrBuilder {
    /**
     * Created lazily on the first GET_PARSER request. It is volatile so that the double-checked
     * locking there hands other threads a fully built parser.
     */
    private static volatile Parser<PublishPostRequest> PARSER;
    /**
     * Set once in the static block and then frozen. It is the starting point for every Builder and
     * for the parser, and it is what an empty message reads as.
     */
    private static final PublishPostRequest DEFAULT_INSTANCE;
    private String content_;
    private String title_;
    private String taskId_;
    /**
     * Null until set or parsed. getLocation substitutes the Metadata default, but writeTo tests
     * this field directly, so an explicitly set empty Metadata is still written.
     */
    private Metadata location_;
    private String address_;
    private double altitude_;

    /**
     * Strings start empty rather than null, because the isEmpty checks in writeTo,
     * getSerializedSize and VISIT would throw on null. Altitude starts at 0.0 and location at
     * null.
     */
    private PublishPostRequest() {
        content_ = "";
        title_ = "";
        taskId_ = "";
        address_ = "";
    }

    public static PublishPostRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The builder starts from the frozen default and copies it on its first setter call, so the
     * default itself is never changed.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<PublishPostRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getContent() {
        return content_;
    }
    public String getTitle() {
        return title_;
    }
    public String getTaskId() {
        return taskId_;
    }
    /**
     * Never returns null: a missing location reads as the Metadata default instance, so through
     * this getter an unset location looks the same as one set to that default.
     */
    public Metadata getLocation() {
        return location_ == null ? Metadata.getDefaultInstance() : location_;
    }
    public String getAddress() {
        return address_;
    }
    public double getAltitude() {
        return altitude_;
    }

    /**
     * Writes fields in ascending field-number order and skips each one that holds its default, so
     * an all-default message writes zero bytes.
     */
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (!content_.isEmpty()) {
            output.writeString(1, content_);
        }
        if (!title_.isEmpty()) {
            output.writeString(2, title_);
        }
        if (!taskId_.isEmpty()) {
            output.writeString(3, taskId_);
        }
        if (location_ != null) {
            output.writeMessage(4, location_);
        }
        if (!address_.isEmpty()) {
            output.writeString(5, address_);
        }
        // Java treats -0.0 as equal to 0D, so a negative-zero altitude is dropped like zero and
        // reads back as 0.0. NaN passes the test and is written as eight bytes under field 6.
        if (altitude_ != 0D) {
            output.writeDouble(6, altitude_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 in memoizedSerializedSize means the size has not been computed yet; after the first
        // pass the stored value is returned. Example: content "abc" alone gives 1 tag byte + 1
        // length byte + 3 bytes = 5.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!content_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, content_);
        }
        if (!title_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, title_);
        }
        if (!taskId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, taskId_);
        }
        if (location_ != null) {
            size += CodedOutputStream.computeMessageSize(4, location_);
        }
        if (!address_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, address_);
        }
        if (altitude_ != 0D) {
            // A non-zero altitude always costs 9 bytes: one tag byte for field 6 plus a fixed
            // 8-byte double.
            size += CodedOutputStream.computeDoubleSize(6, altitude_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Single entry point that the protobuf-lite runtime uses for instance creation, builders,
     * merging, parsing and parser lookup. Any other request throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PublishPostRequest();
            // Answers with the non-null default; no field is checked here.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Nothing needs freezing, because every field is a string, a double or a message
            // reference, and none is a collection.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Merges other into this message field by field. For each field it tells the visitor
            // whether each side holds a non-default value so the visitor can choose between them;
            // location is merged as a nested message.
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final PublishPostRequest other = (PublishPostRequest) arg1;
                content_ = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
                title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                taskId_ = visitor.visitString(!taskId_.isEmpty(), taskId_, !other.taskId_.isEmpty(), other.taskId_);
                location_ = visitor.visitMessage(location_, other.location_);
                address_ = visitor.visitString(!address_.isEmpty(), address_, !other.address_.isEmpty(), other.address_);
                altitude_ = visitor.visitDouble(altitude_ != 0D, altitude_, other.altitude_ != 0D, other.altitude_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag packs the field number and wire type as (field << 3) | type.
                        // Tags 10, 18, 26 and 42 are string fields 1, 2, 3 and 5
                        // (length-delimited), 34 is field 4 as a nested message, and 49 is field 6
                        // as a fixed 64-bit value (6 << 3 = 48, plus 1).
                        final int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of the input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Bytes that are not valid UTF-8 are rejected with
                                // InvalidProtocolBufferException. A later occurrence of the same
                                // field overwrites the earlier one.
                                content_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                title_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                taskId_ = input.readStringRequireUtf8();
                                break;
                            // When location appears more than once, the new message is merged into
                            // the existing one rather than replacing it, so fields set only in the
                            // earlier copy survive.
                            case 34: {
                                Metadata.AttachmentBuilder subBuilder = null;
                                if (location_ != null) {
                                    subBuilder = location_.toBuilder();
                                }
                                location_ = input.readMessage(Metadata.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(location_);
                                    location_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 42:
                                address_ = input.readStringRequireUtf8();
                                break;
                            case 49:
                                altitude_ = input.readDouble();
                                break;
                            default:
                                // Unknown fields are skipped and discarded, since nothing here
                                // stores them. skipField returns false on an end-group tag, which
                                // also stops parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, and both error kinds
                    // leave as RuntimeException. An IOException is first turned into an
                    // InvalidProtocolBufferException carrying the same message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unsynchronised read skips the lock once PARSER
                // exists, and the second check inside the lock stops two threads from each
                // building a parser.
                if (PARSER == null) {
                    synchronized (PublishPostRequest.class) {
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
        // Built and frozen when the class loads, before any of the static accessors above can
        // return it.
        DEFAULT_INSTANCE = new PublishPostRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each setter calls copyOnWrite before changing instance, so messages already built from this
     * builder are not altered afterwards.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<PublishPostRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setContent(String value) {
            // A null value throws NullPointerException before copyOnWrite, leaving the builder
            // unchanged. To clear content, pass an empty string, which writeTo then leaves out.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.content_ = value;
            return this;
        }

        public Builder setTitle(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.title_ = value;
            return this;
        }

        public Builder setTaskId(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.taskId_ = value;
            return this;
        }

        /**
         * Any non-null Metadata, even the empty default, makes writeTo emit field 4.
         */
        public Builder setLocation(Metadata value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.location_ = value;
            return this;
        }

        public Builder setAddress(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.address_ = value;
            return this;
        }

        /**
         * A primitive needs no null check. Setting 0.0 or -0.0 makes the field vanish from the
         * output.
         */
        public Builder setAltitude(double value) {
            copyOnWrite();
            instance.altitude_ = value;
            return this;
        }
    }
}
