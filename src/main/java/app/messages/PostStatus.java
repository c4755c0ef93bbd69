/*
 * Holds the media details of a post as a protobuf-lite message of eight string fields, one double
 * and one optional embedded Metadata message. The builder fills fields through copy-on-write.
 * writeTo and getSerializedSize emit only non-default fields, in field order 1 to 10, and must
 * agree byte for byte. MERGE_FROM_STREAM reads the fields back by tag and merges repeated location
 * records. Getters return stored values, or Metadata's default for an unset location.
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
 * The media part of a post: video id, cover, image, place, duration in seconds, texts, play id
 * and review status ("Checking" while under review).
 */
public final class PostStatus extends GeneratedMessageLite<PostStatus, PostStatus.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<PostStatus> PARSER;
    private static final PostStatus DEFAULT_INSTANCE;
    private String videoId_;
    private String coverUrl_;
    private String image_;
    /**
     * Null means absent; this is the only field whose presence is tracked separately from its
     * value.
     */
    private Metadata location_;
    private String address_;
    /**
     * 0 means unset: 0.0 and -0.0 both compare equal to 0D and are never written, while NaN
     * compares unequal and is written.
     */
    private double duration_;
    private String description_;
    private String text_;
    private String playId_;
    private String status_;

    /**
     * Every string starts empty, not null, because writeTo, getSerializedSize and VISIT call
     * isEmpty on each one; location_ alone stays null.
     */
    private PostStatus() {
        videoId_ = "";
        coverUrl_ = "";
        image_ = "";
        address_ = "";
        description_ = "";
        text_ = "";
        playId_ = "";
        status_ = "";
    }

    public static PostStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<PostStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getVideoId() {
        return videoId_;
    }
    public String getCoverUrl() {
        return coverUrl_;
    }
    public String getImage() {
        return image_;
    }
    /**
     * Never null; through this getter an unset location looks the same as a set but empty one.
     */
    public Metadata getLocation() {
        return location_ == null ? Metadata.getDefaultInstance() : location_;
    }
    public String getAddress() {
        return address_;
    }
    public double getDuration() {
        return duration_;
    }
    public String getDescription() {
        return description_;
    }
    public String getText() {
        return text_;
    }
    public String getPlayId() {
        return playId_;
    }
    public String getStatus() {
        return status_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // getSerializedSize must test exactly these conditions in this order, or the declared size
        // would not match the bytes written.
        if (!videoId_.isEmpty()) {
            output.writeString(1, videoId_);
        }
        if (!coverUrl_.isEmpty()) {
            output.writeString(2, coverUrl_);
        }
        if (!image_.isEmpty()) {
            output.writeString(3, image_);
        }
        // Written whenever it is set, even if the Metadata itself is empty, unlike the strings,
        // which are skipped when empty.
        if (location_ != null) {
            output.writeMessage(4, location_);
        }
        if (!address_.isEmpty()) {
            output.writeString(5, address_);
        }
        // Written as a fixed 8-byte little-endian double, so a set duration always costs 9 bytes
        // with its tag.
        if (duration_ != 0D) {
            output.writeDouble(6, duration_);
        }
        if (!description_.isEmpty()) {
            output.writeString(7, description_);
        }
        if (!text_.isEmpty()) {
            output.writeString(8, text_);
        }
        if (!playId_.isEmpty()) {
            output.writeString(9, playId_);
        }
        if (!status_.isEmpty()) {
            output.writeString(10, status_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; caching is valid because built messages no longer change.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!videoId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, videoId_);
        }
        if (!coverUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, coverUrl_);
        }
        if (!image_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, image_);
        }
        if (location_ != null) {
            size += CodedOutputStream.computeMessageSize(4, location_);
        }
        if (!address_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, address_);
        }
        // The cost does not depend on the value: 1 tag byte + 8 bytes, so 9 bytes for a
        // 12.5-second clip as for any other.
        if (duration_ != 0D) {
            size += CodedOutputStream.computeDoubleSize(6, duration_);
        }
        if (!description_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, description_);
        }
        if (!text_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, text_);
        }
        if (!playId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, playId_);
        }
        // A status of "Checking" adds 1 tag byte, 1 length byte and 8 UTF-8 bytes, 10 in total.
        if (!status_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, status_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PostStatus();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // No repeated field exists, so there is no list to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final PostStatus other = (PostStatus) arg1;
                // Each string is passed with a flag telling whether that side is non-empty, so the
                // visitor can treat empty strings as unset.
                videoId_ = visitor.visitString(!videoId_.isEmpty(), videoId_, !other.videoId_.isEmpty(), other.videoId_);
                coverUrl_ = visitor.visitString(!coverUrl_.isEmpty(), coverUrl_, !other.coverUrl_.isEmpty(), other.coverUrl_);
                image_ = visitor.visitString(!image_.isEmpty(), image_, !other.image_.isEmpty(), other.image_);
                // location_ is passed without flags; null on either side marks it unset.
                location_ = visitor.visitMessage(location_, other.location_);
                address_ = visitor.visitString(!address_.isEmpty(), address_, !other.address_.isEmpty(), other.address_);
                // The double follows the same rule, with 0 meaning unset.
                duration_ = visitor.visitDouble(duration_ != 0D, duration_, other.duration_ != 0D, other.duration_);
                description_ = visitor.visitString(!description_.isEmpty(), description_, !other.description_.isEmpty(), other.description_);
                text_ = visitor.visitString(!text_.isEmpty(), text_, !other.text_.isEmpty(), other.text_);
                playId_ = visitor.visitString(!playId_.isEmpty(), playId_, !other.playId_.isEmpty(), other.playId_);
                status_ = visitor.visitString(!status_.isEmpty(), status_, !other.status_.isEmpty(), other.status_);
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
                            // Tag 10 is field 1 prefixed by its length (1 << 3 | 2); the other
                            // string fields follow the same rule, giving 18, 26, 42, 58, 66, 74
                            // and 82.
                            case 10:
                                videoId_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                coverUrl_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                image_ = input.readStringRequireUtf8();
                                break;
                            case 34: {
                                Metadata.AttachmentBuilder subBuilder = null;
                                // When a location was already read, the new record is merged into
                                // it instead of replacing it: a first record setting one field and
                                // a second setting another leave both set.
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
                            // Tag 49 is field 6 with wire type 1 (6 << 3 | 1), a fixed 64-bit
                            // value.
                            case 49:
                                duration_ = input.readDouble();
                                break;
                            case 58:
                                description_ = input.readStringRequireUtf8();
                                break;
                            case 66:
                                text_ = input.readStringRequireUtf8();
                                break;
                            case 74:
                                playId_ = input.readStringRequireUtf8();
                                break;
                            case 82:
                                // A repeated string field overwrites the earlier value, so the
                                // last one in the stream wins.
                                status_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and not stored, so they are lost when
                                // the message is written again.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly read message travels with the exception, wrapped unchecked
                    // because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field, so at most one parser is built
                // even if threads race.
                if (PARSER == null) {
                    synchronized (PostStatus.class) {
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
        DEFAULT_INSTANCE = new PostStatus();
        // Frozen so the shared default cannot be changed by anyone who receives it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Every setter calls copyOnWrite before writing, so a message already built from this builder
     * stays unchanged.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<PostStatus, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setVideoId(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.videoId_ = value;
            return this;
        }

        public Builder setCoverUrl(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.coverUrl_ = value;
            return this;
        }

        public Builder setImage(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.image_ = value;
            return this;
        }

        /**
         * Null is rejected; the given Metadata replaces any location already set rather than being
         * merged with it.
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
         * Any double is accepted, including negative values and NaN; 0 or -0.0 leaves the field
         * unset on the wire.
         */
        public Builder setDuration(double value) {
            copyOnWrite();
            instance.duration_ = value;
            return this;
        }

        public Builder setDescription(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.description_ = value;
            return this;
        }

        public Builder setText(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.text_ = value;
            return this;
        }

        public Builder setPlayId(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.playId_ = value;
            return this;
        }

        /**
         * The content is not checked; any non-null string is stored, including the empty one,
         * which leaves the field unset.
         */
        public Builder setStatus(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.status_ = value;
            return this;
        }
    }
}
