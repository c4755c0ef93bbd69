/*
 * Holds a report record as a lite protocol buffer message with thirteen fields: text, int and bool
 * scalars, three single submessages (a UserInfo, a PostStatus and a Timestamp) and two repeated
 * message lists. Scalars are written only when they differ from their default, and submessages
 * only when set, so writeTo and getSerializedSize test identical conditions in the same field
 * order. Getters turn an unset submessage into its type's default instance, while serialisation
 * looks at the raw field. Parsing in dynamicMethod overwrites scalars, appends to lists and merges
 * repeated submessages; the Builder changes its own copy of the instance through copyOnWrite.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.util.List;

public final class ReportInfo extends GeneratedMessageLite<ReportInfo, ReportInfo.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ReportInfo> PARSER;
    private static final ReportInfo DEFAULT_INSTANCE;
    /**
     * Touched only in VISIT, where a merge ORs in the other message's bits.
     */
    private int bitField0_;
    private String name_;
    private String title_;
    private String url_;
    /**
     * Repeated field 6; starts as the shared empty list and is replaced by a mutable copy before
     * the first add.
     */
    private Internal.ProtobufList<Measurement2> items_;
    private int kind_;
    private Internal.ProtobufList<SimpleTarget> entries_;
    private Timestamp timestamp_;
    private int count_;
    private boolean enabled_;
    private boolean visible_;
    private boolean locked_;
    /**
     * Null marks an unset header; footer_ and timestamp_ follow the same rule, and their getters
     * return the type's default instance instead of null.
     */
    private UserInfo header_;
    private PostStatus footer_;

    /**
     * Text fields start empty and lists as the shared empty list, so the serialisation checks
     * never meet null; numbers, booleans and submessages keep the Java defaults of 0, false and
     * null.
     */
    private ReportInfo() {
        name_ = "";
        title_ = "";
        url_ = "";
        items_ = GeneratedMessageLite.emptyProtobufList();
        entries_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static ReportInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through GET_PARSER, so every caller shares one lazily created parser.
     */
    public static Parser<ReportInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getName() {
        return name_;
    }
    public String getTitle() {
        return title_;
    }
    public UserInfo getHeader() {
        // Never returns null, but a header set explicitly to an empty UserInfo is still non-null
        // and is written as field 3.
        return (header_ == null) ? UserInfo.getDefaultInstance() : header_;
    }
    public String getUrl() {
        return url_;
    }
    public PostStatus getFooter() {
        return (footer_ == null) ? PostStatus.getDefaultInstance() : footer_;
    }
    public int getItemsCount() {
        return items_.size();
    }
    /**
     * Returns the internal list itself, not a copy; MAKE_IMMUTABLE freezes it when the message is
     * made immutable.
     */
    public List<Measurement2> getItems() {
        return items_;
    }
    public int getKind() {
        return kind_;
    }
    public int getEntriesCount() {
        return entries_.size();
    }
    public List<SimpleTarget> getEntries() {
        return this.entries_;
    }
    public Timestamp getTimestamp() {
        return (timestamp_ == null) ? Timestamp.getDefaultInstance() : timestamp_;
    }
    public int getCount() {
        return count_;
    }
    public boolean isVisible() {
        return this.visible_;
    }
    public boolean isLocked() {
        return this.locked_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (!name_.isEmpty()) {
            output.writeString(1, getName());
        }
        if (!title_.isEmpty()) {
            output.writeString(2, getTitle());
        }

        // Presence, not content, decides: a header that is set but empty costs 2 bytes, the tag
        // byte 26 and a zero length.
        if (header_ != null) {
            output.writeMessage(3, getHeader());
        }
        if (!url_.isEmpty()) {
            output.writeString(4, getUrl());
        }
        if (footer_ != null) {
            output.writeMessage(5, getFooter());
        }
        // Writes one field-6 record per element in list order; an empty list writes nothing, and
        // repeated messages are never packed.
        for (int i = 0; i < items_.size(); ++i) {
            output.writeMessage(6, items_.get(i));
        }
        if (kind_ != 0) {
            output.writeInt32(7, kind_);
        }
        for (int j = 0; j < entries_.size(); ++j) {
            output.writeMessage(8, entries_.get(j));
        }
        if (timestamp_ != null) {
            output.writeMessage(9, getTimestamp());
        }
        if (count_ != 0) {
            output.writeInt32(10, count_);
        }
        // Booleans are written only when true; false is the default and costs nothing.
        if (enabled_) {
            output.writeBool(11, enabled_);
        }
        if (visible_) {
            output.writeBool(12, visible_);
        }
        if (locked_) {
            output.writeBool(13, locked_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed; later calls return the cached size unchanged, so it holds
        // only while the fields stay as they are.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getName());
        }
        if (!title_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getTitle());
        }
        if (header_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getHeader());
        }
        if (!url_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getUrl());
        }
        if (footer_ != null) {
            size += CodedOutputStream.computeMessageSize(5, getFooter());
        }
        for (int i = 0; i < items_.size(); ++i) {
            // Each element pays its own tag byte and length varint on top of its encoded size.
            size += CodedOutputStream.computeMessageSize(6, items_.get(i));
        }
        if (kind_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, kind_);
        }
        for (int j = 0; j < entries_.size(); ++j) {
            size += CodedOutputStream.computeMessageSize(8, entries_.get(j));
        }
        if (timestamp_ != null) {
            size += CodedOutputStream.computeMessageSize(9, getTimestamp());
        }
        if (count_ != 0) {
            // Worked example: count_ = 300 adds 1 tag byte and 2 varint bytes, 3 in all; a
            // negative value is sign-extended to 10 bytes, 11 in all.
            size += CodedOutputStream.computeInt32Size(10, count_);
        }
        if (enabled_) {
            // Each true flag adds 2 bytes: tags 88, 96 and 104 each fit in one byte, plus one byte
            // for the value.
            size += CodedOutputStream.computeBoolSize(11, enabled_);
        }
        if (visible_) {
            size += CodedOutputStream.computeBoolSize(12, visible_);
        }
        if (locked_) {
            size += CodedOutputStream.computeBoolSize(13, locked_);
        }
        return memoizedSerializedSize = size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReportInfo();
            case IS_INITIALIZED:
                return ReportInfo.DEFAULT_INSTANCE;
            // Freezes both repeated lists, so a built message can't grow through getItems or
            // getEntries.
            case MAKE_IMMUTABLE:
                this.items_.makeImmutable();
                this.entries_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new ReportInfo.Builder();
            case VISIT:
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final ReportInfo other = (ReportInfo) arg1;
                // For a merge the library visitor keeps this text unless the other text is
                // non-empty; isEmpty() ^ true equals !isEmpty(), the has-flag for this side.
                this.name_ = visitor.visitString(this.name_.isEmpty() ^ true, this.name_, !other.name_.isEmpty(), other.name_);
                this.title_ = visitor.visitString(this.title_.isEmpty() ^ true, this.title_, !other.title_.isEmpty(), other.title_);
                // Both submessages go to the visitor; for a merge, when both are set they are
                // combined rather than one being picked.
                this.header_ = (UserInfo) visitor.visitMessage(this.header_, other.header_);
                this.url_ = visitor.visitString(this.url_.isEmpty() ^ true, this.url_, !other.url_.isEmpty(), other.url_);
                this.footer_ = (PostStatus) visitor.visitMessage(this.footer_, other.footer_);
                // For a merge, the other message's elements are appended after this list's own.
                this.items_ = visitor.visitList(this.items_, other.items_);
                this.kind_ = visitor.visitInt(this.kind_ != 0, this.kind_, other.kind_ != 0, other.kind_);
                this.entries_ = visitor.visitList(this.entries_, other.entries_);
                this.timestamp_ = (Timestamp) visitor.visitMessage(this.timestamp_, other.timestamp_);
                this.count_ = visitor.visitInt(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
                // The value doubles as its has-flag because false is the default: merging true
                // into false gives true, but a false in the other message never clears a true
                // here.
                this.enabled_ = visitor.visitBoolean(this.enabled_, this.enabled_, other.enabled_, other.enabled_);
                this.visible_ = visitor.visitBoolean(this.visible_, this.visible_, other.visible_, other.visible_);
                this.locked_ = visitor.visitBoolean(this.locked_, this.locked_, other.locked_, other.locked_);
                // Only the merge visitor combines presence bits; other visitors leave bitField0_
                // as it is.
                if (arg0 == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag = field number << 3 | wire type: 10, 18, 26, 34, 42, 50, 66 and 74
                        // are length-delimited fields 1 to 6, 8 and 9 (wire type 2); 56, 80, 88,
                        // 96 and 104 are varint fields 7 and 10 to 13 (wire type 0).
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                // readTag returns 0 at end of input.
                                done = true;
                                continue;
                            }
                            case 10: {
                                this.name_ = input.readStringRequireUtf8();
                                continue;
                            }
                            case 18: {
                                this.title_ = input.readStringRequireUtf8();
                                continue;
                            }
                            case 26: {
                                // A second field-3 record merges into the header already read
                                // instead of replacing it: the old value becomes a builder, the
                                // new one is parsed and merged on top, then rebuilt, so fields set
                                // only in the earlier record survive.
                                UserInfo.Builder subBuilder = null;
                                if (this.header_ != null) {
                                    subBuilder = (UserInfo.Builder) this.header_.toBuilder();
                                }
                                this.header_ = input.readMessage(UserInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.header_);
                                    this.header_ = (UserInfo) subBuilder.buildPartial();
                                }
                                continue;
                            }
                            case 34: {
                                this.url_ = input.readStringRequireUtf8();
                                continue;
                            }
                            case 42: {
                                // Field 5 follows the header's merge-on-repeat rule, and so does
                                // the timestamp at field 9.
                                PostStatus.Builder subBuilder = null;
                                if (this.footer_ != null) {
                                    subBuilder = (PostStatus.Builder) this.footer_.toBuilder();
                                }
                                this.footer_ = input.readMessage(PostStatus.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.footer_);
                                    this.footer_ = (PostStatus) subBuilder.buildPartial();
                                }
                                continue;
                            }
                            case 50: {
                                // The list may still be the shared empty one or a frozen list, so
                                // it is copied before the first add; each tag-50 record adds
                                // exactly one element, in wire order.
                                if (!this.items_.isModifiable()) {
                                    this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
                                }
                                this.items_.add(input.readMessage(Measurement2.parser(), extensionRegistry));
                                continue;
                            }
                            case 56: {
                                this.kind_ = input.readInt32();
                                continue;
                            }
                            case 66: {
                                if (!this.entries_.isModifiable()) {
                                    this.entries_ = GeneratedMessageLite.mutableCopy(this.entries_);
                                }
                                this.entries_.add(input.readMessage(SimpleTarget.parser(), extensionRegistry));
                                continue;
                            }
                            case 74: {
                                Timestamp.Builder subBuilder = null;
                                if (this.timestamp_ != null) {
                                    subBuilder = (Timestamp.Builder) this.timestamp_.toBuilder();
                                }
                                this.timestamp_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.timestamp_);
                                    this.timestamp_ = (Timestamp) subBuilder.buildPartial();
                                }
                                continue;
                            }
                            case 80: {
                                this.count_ = input.readInt32();
                                continue;
                            }
                            case 88: {
                                this.enabled_ = input.readBool();
                                continue;
                            }
                            case 96: {
                                this.visible_ = input.readBool();
                                continue;
                            }
                            case 104: {
                                this.locked_ = input.readBool();
                                continue;
                            }
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // on an end-group tag, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                continue;
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException e2) {
                        // Errors leave as a RuntimeException wrapping a protobuf exception that
                        // carries the partly parsed message; plain I/O errors are converted first.
                        throw new RuntimeException(e2.setUnfinishedMessage(this));
                    }
                    catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return ReportInfo.DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return ReportInfo.DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on a volatile field: the lock is taken only until the
                // first parser exists, and the inner test keeps two threads from both creating
                // one.
                if (ReportInfo.PARSER == null) {
                    synchronized (ReportInfo.class) {
                        if (ReportInfo.PARSER == null) {
                            ReportInfo.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(ReportInfo.DEFAULT_INSTANCE);
                        }
                    }
                }
                return ReportInfo.PARSER;
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    static {
        // Runs once at class load; makeImmutable reaches MAKE_IMMUTABLE and freezes the default's
        // lists.
        DEFAULT_INSTANCE = new ReportInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ReportInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ReportInfo.DEFAULT_INSTANCE);
        }

        public Builder setName(String value) {
            // Null is rejected before copyOnWrite, so a failed call leaves the builder untouched.
            java.util.Objects.requireNonNull(value);
            // Copies the working instance if a message was already built from it, so that message
            // does not change.
            copyOnWrite();
            instance.name_ = value;
            return this;
        }

        public Builder setHeader(UserInfo value) {
            java.util.Objects.requireNonNull(value);
            copyOnWrite();
            instance.header_ = value;
            return this;
        }

        public Builder setUrl(String value) {
            java.util.Objects.requireNonNull(value);
            copyOnWrite();
            instance.url_ = value;
            return this;
        }

        public Builder setFooter(PostStatus value) {
            java.util.Objects.requireNonNull(value);
            copyOnWrite();
            instance.footer_ = value;
            return this;
        }

        public Builder addItems(Measurement2 value) {
            java.util.Objects.requireNonNull(value);
            copyOnWrite();
            // After copyOnWrite the list may still be the shared empty one or a frozen list, so it
            // is swapped for a mutable copy before the add.
            if (!instance.items_.isModifiable()) {
                instance.items_ = mutableCopy(instance.items_);
            }
            instance.items_.add(value);
            return this;
        }

        public Builder setKind(int value) {
            // An int can't be null, and 0 simply means the field is left out of the encoding.
            copyOnWrite();
            instance.kind_ = value;
            return this;
        }

        public Builder addEntries(SimpleTarget value) {
            java.util.Objects.requireNonNull(value);
            copyOnWrite();
            if (!instance.entries_.isModifiable()) {
                instance.entries_ = mutableCopy(instance.entries_);
            }
            instance.entries_.add(value);
            return this;
        }

        public Builder setTimestamp(Timestamp value) {
            java.util.Objects.requireNonNull(value);
            copyOnWrite();
            instance.timestamp_ = value;
            return this;
        }

        public Builder setCount(int value) {
            copyOnWrite();
            instance.count_ = value;
            return this;
        }

        /**
         * Setting false returns the field to its default, so it drops out of the encoded output.
         */
        public Builder setVisible(boolean value) {
            copyOnWrite();
            instance.visible_ = value;
            return this;
        }

        public Builder setLocked(boolean value) {
            copyOnWrite();
            instance.locked_ = value;
            return this;
        }
    }
}
