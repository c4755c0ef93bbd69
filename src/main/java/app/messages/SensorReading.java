/*
 * Holds a reading made of strings, int32 counters, a flag and three nested messages (UserInfo,
 * Metadata and a Timestamp) as an immutable protocol-buffer lite message, and converts it to and
 * from the wire format. Scalar fields count as unset when empty, zero or false, and each nested
 * message counts as unset while its field is null, which the getters hide behind the type's
 * default instance. Parsing merges a nested message seen twice into the earlier one. writeTo and
 * getSerializedSize emit fields 1 to 11, 13, 14 and 15 in that order under the same checks, and
 * the Builder sets six of the fields while the rest are filled only by parsing or merging.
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

public final class SensorReading extends GeneratedMessageLite<SensorReading, SensorReading.Builder> implements MessageLiteOrBuilder {

    private static final SensorReading defaultInstance;
    private static volatile Parser<SensorReading> parserCache;

    static {
        defaultInstance = new SensorReading();
        defaultInstance.makeImmutable();
    }

    private int retries_;
    /**
     * Nested message fields such as this stay null until set or parsed; null, not an empty
     * instance, is what marks them absent for writeTo and the size count.
     */
    private Timestamp time_;
    private String label_ = "";
    private String code_ = "";
    private String source_ = "";
    private String note_ = "";
    private UserInfo user_;
    private Metadata location_;
    /**
     * False is both the default and unset, so a false flag is never written.
     */
    private boolean active_;
    /**
     * The int32 fields here and retries_ are written only when non-zero; a negative value still
     * counts as set.
     */
    private int firstIndex_;
    private int lastIndex_;
    private int startOffset_;
    private String tag_ = "";
    private int endOffset_;

    private SensorReading() {
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Returns the parser that GET_PARSER builds and caches; getParserForType reaches it through
     * dynamicMethod.
     */
    public static Parser<SensorReading> parser() {
        return defaultInstance.getParserForType();
    }

    public String getCode() {
        return this.code_;
    }

    /**
     * Never returns null. An unset location_ yields the empty instance, but writeTo checks the field
     * itself, so an unset location stays unwritten.
     */
    public Metadata getLocation() {
        Metadata tmp = this.location_;
        return tmp == null ? Metadata.getDefaultInstance() : tmp;
    }

    public String getSource() {
        return this.source_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SensorReading();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SensorReading other = (SensorReading) arg1;
                // Starts true and is cleared when firstIndex_ is 0, the same != 0 test the other
                // int fields below make inline.
                boolean hasFirstIndex = true;
                this.label_ = visitor.visitString(!this.label_.isEmpty(), this.label_, true ^ other.label_.isEmpty(), other.label_);
                // When merging, visitMessage keeps whichever side is non-null, and when both are
                // present it merges other's fields into this one.
                this.user_ = (UserInfo) visitor.visitMessage(this.user_, other.user_);
                this.location_ = (Metadata) visitor.visitMessage(this.location_, other.location_);
                this.code_ = visitor.visitString(!this.code_.isEmpty(), this.code_, true ^ other.code_.isEmpty(), other.code_);
                this.source_ = visitor.visitString(!this.source_.isEmpty(), this.source_, true ^ other.source_.isEmpty(), other.source_);
                this.note_ = visitor.visitString(!this.note_.isEmpty(), this.note_, true ^ other.note_.isEmpty(), other.note_);
                int firstIndex = this.firstIndex_;
                if (firstIndex == 0) {
                    hasFirstIndex = false;
                }
                int otherFirstIndex = other.firstIndex_;
                this.firstIndex_ = visitor.visitInt(hasFirstIndex, firstIndex, otherFirstIndex != 0, otherFirstIndex);
                int lastIndex = this.lastIndex_;
                boolean hasLastIndex = lastIndex != 0;
                int otherLastIndex = other.lastIndex_;
                this.lastIndex_ = visitor.visitInt(hasLastIndex, lastIndex, otherLastIndex != 0, otherLastIndex);
                int startOffset = this.startOffset_;
                boolean hasStartOffset = startOffset != 0;
                int otherStartOffset = other.startOffset_;
                this.startOffset_ = visitor.visitInt(hasStartOffset, startOffset, otherStartOffset != 0, otherStartOffset);
                int endOffset = this.endOffset_;
                boolean hasEndOffset = endOffset != 0;
                int otherEndOffset = other.endOffset_;
                this.endOffset_ = visitor.visitInt(hasEndOffset, endOffset, otherEndOffset != 0, otherEndOffset);
                this.time_ = (Timestamp) visitor.visitMessage(this.time_, other.time_);
                boolean active = this.active_;
                boolean otherActive = other.active_;
                // A boolean's value is its own presence flag, so when merging, a true in other
                // sets active_ and a false in other never clears it.
                this.active_ = visitor.visitBoolean(active, active, otherActive, otherActive);
                this.tag_ = visitor.visitString(!this.tag_.isEmpty(), this.tag_, true ^ other.tag_.isEmpty(), other.tag_);
                int retries = this.retries_;
                boolean hasRetries = retries != 0;
                int otherRetries = other.retries_;
                // The conditional is the same test as otherRetries != 0.
                this.retries_ = visitor.visitInt(hasRetries, retries, otherRetries == 0 ? false : true, otherRetries);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags decode as (field << 3) | wire type: 10 is field 1 length-delimited,
                        // 56 is field 7 varint, 90 is field 11 length-delimited and 120 is field
                        // 15 varint.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.label_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            // If field 2 was read before, its value becomes a builder before the
                            // new one replaces it, so a repeated field 2 merges into the first
                            // rather than overwriting it.
                            UserInfo.Builder userBuilder = null;
                            UserInfo currentUser = this.user_;
                            if (currentUser != null) {
                                userBuilder = (UserInfo.Builder) currentUser.toBuilder();
                            }
                            // readMessage reads a length prefix and parses exactly that many bytes
                            // with UserInfo's parser, passing the extension registry on.
                            this.user_ = (UserInfo) input.readMessage(UserInfo.parser(), extensions);
                            UserInfo.Builder userMergeBuilder = userBuilder;
                            if (userMergeBuilder != null) {
                                // Fields set in the newer copy override the earlier ones;
                                // buildPartial returns the result without checking that it is
                                // initialised.
                                userMergeBuilder.mergeFrom(this.user_);
                                this.user_ = (UserInfo) userMergeBuilder.buildPartial();
                            }
                        } else if (tag != 26) {
                            if (tag == 34) {
                                // Tag 34 is field 4. The tag != 26 and tag != 42 branches are
                                // inverted: field 3 (location) and field 5 (source) are handled in
                                // the trailing else branches.
                                this.code_ = input.readStringRequireUtf8();
                            } else if (tag != 42) {
                                // Tags 50, 56, 64, 72, 80, 90, 104, 114 and 120 are fields 6 to 11
                                // and 13 to 15; a field 12 tag and every unknown tag go to
                                // skipField.
                                if (tag == 50) {
                                    this.note_ = input.readStringRequireUtf8();
                                } else if (tag == 56) {
                                    // readInt32 reads a varint and keeps its low 32 bits; a
                                    // negative value arrives as ten bytes.
                                    this.firstIndex_ = input.readInt32();
                                } else if (tag == 64) {
                                    this.lastIndex_ = input.readInt32();
                                } else if (tag == 72) {
                                    this.startOffset_ = input.readInt32();
                                } else if (tag == 80) {
                                    this.endOffset_ = input.readInt32();
                                } else if (tag == 90) {
                                    // A second timestamp is merged into the first, the same rule
                                    // as for user.
                                    Timestamp.Builder timeBuilder = null;
                                    Timestamp currentTime = this.time_;
                                    if (currentTime != null) {
                                        timeBuilder = (Timestamp.Builder) currentTime.toBuilder();
                                    }
                                    this.time_ = (Timestamp) input.readMessage(Timestamp.parser(), extensions);
                                    Timestamp.Builder timeMergeBuilder = timeBuilder;
                                    if (timeMergeBuilder != null) {
                                        timeMergeBuilder.mergeFrom(this.time_);
                                        this.time_ = (Timestamp) timeMergeBuilder.buildPartial();
                                    }
                                } else if (tag == 104) {
                                    // A repeated field 13 keeps the last value read; it is not
                                    // merged.
                                    this.active_ = input.readBool();
                                } else if (tag == 114) {
                                    this.tag_ = input.readStringRequireUtf8();
                                } else if (tag == 120) {
                                    this.retries_ = input.readInt32();
                                } else if (!input.skipField(tag)) {
                                    // skipField returns false for an end-group tag, which ends
                                    // this message just as tag 0 does.
                                    done = true;
                                }
                            } else {
                                // Reached only for tag 42, field 5 length-delimited.
                                this.source_ = input.readStringRequireUtf8();
                            }
                        } else {
                            // Tag 26, field 3. The merge rule is the same as for user.
                            Metadata.AttachmentBuilder locationBuilder = null;
                            Metadata currentLocation = this.location_;
                            if (currentLocation != null) {
                                locationBuilder = (Metadata.AttachmentBuilder) currentLocation.toBuilder();
                            }
                            this.location_ = (Metadata) input.readMessage(Metadata.parser(), extensions);
                            Metadata.AttachmentBuilder locationMergeBuilder = locationBuilder;
                            if (locationMergeBuilder != null) {
                                locationMergeBuilder.mergeFrom(this.location_);
                                this.location_ = (Metadata) locationMergeBuilder.buildPartial();
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached before wrapping, so a caller can
                        // see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        // Any other throwable passes through unchanged.
                        throw t;
                    }
                }
                return defaultInstance;
            }
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // Built at most once under the class lock; later calls read the volatile field
                // only.
                if (parserCache == null) {
                    synchronized (SensorReading.class) {
                        if (parserCache == null) {
                            parserCache = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parserCache;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public String getTag() {
        return this.tag_;
    }

    public String getLabel() {
        return this.label_;
    }

    public Timestamp getTime() {
        Timestamp tmp = this.time_;
        // Never null; a set Timestamp with zero seconds and nanos looks the same here as an unset
        // one, though only the set one is written.
        return tmp == null ? Timestamp.getDefaultInstance() : tmp;
    }

    @Override
    public int getSerializedSize() {
        // Cached in the inherited memoizedSerializedSize, -1 until the first call; the total must
        // match what writeTo emits.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if (!this.label_.isEmpty()) {
            // A label of "r1" adds 1 tag byte + 1 length byte + 2 = 4 bytes.
            total = 0 + CodedOutputStream.computeStringSize(1, getLabel());
        }
        if (this.user_ != null) {
            // computeMessageSize adds the tag, the length varint and the nested message's own
            // size, so a set but empty UserInfo still costs 2 bytes.
            total += CodedOutputStream.computeMessageSize(2, getUser());
        }
        if (this.location_ != null) {
            total += CodedOutputStream.computeMessageSize(3, getLocation());
        }
        if (!this.code_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(4, getCode());
        }
        if (!this.source_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(5, getSource());
        }
        if (!this.note_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(6, getNote());
        }
        int firstIndex = this.firstIndex_;
        if (firstIndex != 0) {
            // One tag byte plus the varint: firstIndex 5 costs 2 bytes, while any negative value
            // costs 1 + 10 = 11 because int32 is sign-extended to 64 bits.
            total += CodedOutputStream.computeInt32Size(7, firstIndex);
        }
        int lastIndex = this.lastIndex_;
        if (lastIndex != 0) {
            total += CodedOutputStream.computeInt32Size(8, lastIndex);
        }
        int startOffset = this.startOffset_;
        if (startOffset != 0) {
            total += CodedOutputStream.computeInt32Size(9, startOffset);
        }
        int endOffset = this.endOffset_;
        if (endOffset != 0) {
            total += CodedOutputStream.computeInt32Size(10, endOffset);
        }
        if (this.time_ != null) {
            total += CodedOutputStream.computeMessageSize(11, getTime());
        }
        boolean active = this.active_;
        if (active) {
            // Reached only when true; tag 104 fits one byte, so the flag always costs 2 bytes.
            total += CodedOutputStream.computeBoolSize(13, active);
        }
        if (!this.tag_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(14, getTag());
        }
        int retries = this.retries_;
        if (retries != 0) {
            // Field 15's tag, 120, still fits one varint byte, so only the value's varint length
            // varies.
            total += CodedOutputStream.computeInt32Size(15, retries);
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    /**
     * Never null; an unset user comes back as UserInfo's default instance while writeTo still
     * leaves field 2 out.
     */
    public UserInfo getUser() {
        UserInfo tmp = this.user_;
        return tmp == null ? UserInfo.getDefaultInstance() : tmp;
    }

    public String getNote() {
        return this.note_;
    }

    /**
     * The names DiscoverFragment reads a post by: the label is its id, the source its image, the
     * time its creation time and the note its text.
     */
    public String getId() {
        return this.label_;
    }

    public String getImage() {
        return this.source_;
    }

    /**
     * Goes through getTime, so an unset time comes back as the default Timestamp rather than null.
     */
    public Timestamp getCreateTime() {
        return getTime();
    }

    public String getContent() {
        return this.note_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Written in ascending field number with the checks used in getSerializedSize; a change
        // here has to be mirrored there or the memoized size will not match the bytes written.
        if (!this.label_.isEmpty()) {
            output.writeString(1, getLabel());
        }
        if (this.user_ != null) {
            output.writeMessage(2, getUser());
        }
        if (this.location_ != null) {
            output.writeMessage(3, getLocation());
        }
        if (!this.code_.isEmpty()) {
            output.writeString(4, getCode());
        }
        if (!this.source_.isEmpty()) {
            output.writeString(5, getSource());
        }
        if (!this.note_.isEmpty()) {
            output.writeString(6, getNote());
        }
        int firstIndex = this.firstIndex_;
        if (firstIndex != 0) {
            output.writeInt32(7, firstIndex);
        }
        int lastIndex = this.lastIndex_;
        if (lastIndex != 0) {
            output.writeInt32(8, lastIndex);
        }
        int startOffset = this.startOffset_;
        if (startOffset != 0) {
            output.writeInt32(9, startOffset);
        }
        int endOffset = this.endOffset_;
        if (endOffset != 0) {
            output.writeInt32(10, endOffset);
        }
        if (this.time_ != null) {
            // A set but empty Timestamp is still written, as field 11 with length 0.
            output.writeMessage(11, getTime());
        }
        boolean active = this.active_;
        if (active) {
            output.writeBool(13, active);
        }
        if (!this.tag_.isEmpty()) {
            output.writeString(14, getTag());
        }
        int retries = this.retries_;
        if (retries != 0) {
            // Written as a varint, so a negative count takes ten bytes after the tag.
            output.writeInt32(15, retries);
        }
    }

    /**
     * The builder's setters reject null, then call copyOnWrite before assigning, so a message
     * already built is not changed by later calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SensorReading, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(SensorReading.defaultInstance);
        }

        public Builder setLabel(String value) {
            // The null check comes before copyOnWrite, so a rejected value leaves the builder as
            // it was.
            java.util.Objects.requireNonNull(value);
            copyOnWrite();
            instance.label_ = value;
            return this;
        }

        public Builder setUser(UserInfo value) {
            java.util.Objects.requireNonNull(value);
            copyOnWrite();
            // Any non-null UserInfo marks field 2 as present, even an empty one, which is then
            // written with length 0.
            instance.user_ = value;
            return this;
        }

        public Builder setLocation(Metadata value) {
            java.util.Objects.requireNonNull(value);
            copyOnWrite();
            // Replaces the whole location; unlike parsing, it does not merge into a value set
            // before.
            instance.location_ = value;
            return this;
        }

        public Builder setSource(String value) {
            java.util.Objects.requireNonNull(value);
            copyOnWrite();
            instance.source_ = value;
            return this;
        }

        public Builder setTime(Timestamp value) {
            java.util.Objects.requireNonNull(value);
            copyOnWrite();
            // Any non-null Timestamp marks the time as present, even one with zero seconds and
            // nanos.
            instance.time_ = value;
            return this;
        }

        public Builder setNote(String value) {
            java.util.Objects.requireNonNull(value);
            copyOnWrite();
            // An empty note is accepted and leaves field 6 unwritten, the same as never setting
            // it.
            instance.note_ = value;
            return this;
        }
    }
}
