/*
 * Holds a protobuf-lite message of six UTF-8 string fields, numbered 1 to 6, and moves it to and
 * from the wire format. Builder sets each string on its own copy of the message. The lazily
 * created parser fills a new instance through the MERGE_FROM_STREAM branch of dynamicMethod.
 * writeTo and getSerializedSize test the same six fields in the same order and both skip empty
 * strings, so the cached size matches the written bytes. The static block freezes the default
 * instance that builders and the parser start from.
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
 * PublishPost response: vid (1), video upload address (2) and auth (3), coverUrl (4), cover upload
 * address (5) and auth (6). The addresses and auths are Base64 text.
 */
public final class ContactInfo extends GeneratedMessageLite<ContactInfo, ContactInfo.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ContactInfo> PARSER;
    private static final ContactInfo DEFAULT_INSTANCE;
    /**
     * None of the six strings is ever null: the constructor sets them to empty, the setters reject
     * null, and parsing only assigns strings read from input.
     */
    private String vid_;
    private String videoUploadAddress_;
    private String videoUploadAuth_;
    private String coverUrl_;
    private String coverUploadAddress_;
    private String coverUploadAuth_;

    private ContactInfo() {
        // An empty string stands for an unset field throughout, in writing, sizing and merging.
        vid_ = "";
        videoUploadAddress_ = "";
        videoUploadAuth_ = "";
        coverUrl_ = "";
        coverUploadAddress_ = "";
        coverUploadAuth_ = "";
    }

    public static ContactInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<ContactInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Each getter returns an empty string when the field was not set or was not on the wire.
     */
    public String getVid() {
        return vid_;
    }
    public String getVideoUploadAddress() {
        return videoUploadAddress_;
    }
    public String getVideoUploadAuth() {
        return videoUploadAuth_;
    }
    public String getCoverUrl() {
        return coverUrl_;
    }
    public String getCoverUploadAddress() {
        return coverUploadAddress_;
    }
    public String getCoverUploadAuth() {
        return coverUploadAuth_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Only non-empty strings are written, so a reader sees an empty field and an absent field
        // the same way.
        if (!vid_.isEmpty()) {
            output.writeString(1, vid_);
        }
        if (!videoUploadAddress_.isEmpty()) {
            output.writeString(2, videoUploadAddress_);
        }
        if (!videoUploadAuth_.isEmpty()) {
            output.writeString(3, videoUploadAuth_);
        }
        if (!coverUrl_.isEmpty()) {
            output.writeString(4, coverUrl_);
        }
        if (!coverUploadAddress_.isEmpty()) {
            output.writeString(5, coverUploadAddress_);
        }
        if (!coverUploadAuth_.isEmpty()) {
            output.writeString(6, coverUploadAuth_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!vid_.isEmpty()) {
            // Size is a tag byte, a varint of the UTF-8 byte length, then the bytes: a 10-byte vid
            // adds 1 + 1 + 10 = 12, and a 200-byte value adds 1 + 2 + 200 = 203.
            size += CodedOutputStream.computeStringSize(1, vid_);
        }
        if (!videoUploadAddress_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, videoUploadAddress_);
        }
        if (!videoUploadAuth_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, videoUploadAuth_);
        }
        if (!coverUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, coverUrl_);
        }
        if (!coverUploadAddress_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, coverUploadAddress_);
        }
        if (!coverUploadAuth_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, coverUploadAuth_);
        }
        // Stored after the first full pass and returned by later calls, so fields must not change
        // once the size has been read.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ContactInfo();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Strings cannot be altered, so nothing needs freezing here.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final ContactInfo other = (ContactInfo) arg1;
                // Presence is judged by non-emptiness: when merging, a non-empty string in other
                // replaces this one and an empty one leaves it unchanged.
                vid_ = visitor.visitString(!vid_.isEmpty(), vid_, !other.vid_.isEmpty(), other.vid_);
                videoUploadAddress_ = visitor.visitString(!videoUploadAddress_.isEmpty(), videoUploadAddress_, !other.videoUploadAddress_.isEmpty(), other.videoUploadAddress_);
                videoUploadAuth_ = visitor.visitString(!videoUploadAuth_.isEmpty(), videoUploadAuth_, !other.videoUploadAuth_.isEmpty(), other.videoUploadAuth_);
                coverUrl_ = visitor.visitString(!coverUrl_.isEmpty(), coverUrl_, !other.coverUrl_.isEmpty(), other.coverUrl_);
                coverUploadAddress_ = visitor.visitString(!coverUploadAddress_.isEmpty(), coverUploadAddress_, !other.coverUploadAddress_.isEmpty(), other.coverUploadAddress_);
                coverUploadAuth_ = visitor.visitString(!coverUploadAuth_.isEmpty(), coverUploadAuth_, !other.coverUploadAuth_.isEmpty(), other.coverUploadAuth_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Every field here is length-delimited, so field n arrives as tag n * 8 +
                        // 2: tags 10, 18, 26, 34, 42 and 50 map to fields 1 to 6.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // Bytes that are not valid UTF-8 fail the parse with
                                // InvalidProtocolBufferException rather than being replaced.
                                vid_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                videoUploadAddress_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                videoUploadAuth_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                // A field repeated in the input keeps only its last value.
                                coverUrl_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                coverUploadAddress_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                coverUploadAuth_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Any other tag is skipped and lost; skipField returns false on an
                                // end-group tag, which stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are turned into the protobuf parse exception, again with
                    // the partial message attached, before being rethrown unchecked.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    // Double-checked lock on the class, so at most one parser is created.
                    synchronized (ContactInfo.class) {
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
        // Static initializers run in text order, so DEFAULT_INSTANCE is set only here; the Builder
        // constructor and parser() read it and need this done first.
        DEFAULT_INSTANCE = new ContactInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ContactInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setVid(String value) {
            // Null is refused before copyOnWrite, so a failed call leaves the builder as it was;
            // an empty string is accepted and clears the field.
            Objects.requireNonNull(value);
            // copyOnWrite makes the builder work on its own instance if build() already returned
            // the current one.
            copyOnWrite();
            instance.vid_ = value;
            return this;
        }

        public Builder setVideoUploadAddress(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.videoUploadAddress_ = value;
            return this;
        }

        public Builder setVideoUploadAuth(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.videoUploadAuth_ = value;
            return this;
        }

        public Builder setCoverUrl(String value) {
            // Stored as given; no check is made that the text is a URL.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.coverUrl_ = value;
            return this;
        }

        public Builder setCoverUploadAddress(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.coverUploadAddress_ = value;
            return this;
        }

        public Builder setCoverUploadAuth(String value) {
            // Calling a setter twice keeps only the later value.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.coverUploadAuth_ = value;
            return this;
        }
    }
}
