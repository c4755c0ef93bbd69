/*
 * Holds one group of search results as a protobuf lite message and converts it to and from the
 * wire format. Builders start from the frozen shared default instance and write into a private
 * copy made by copyOnWrite. writeTo and getSerializedSize walk the same five fields in the same
 * order with the same skip rules, and the size is cached after the first computation. Parsing runs
 * through the MERGE_FROM_STREAM branch of dynamicMethod, which fills this instance tag by tag and
 * appends every field-5 occurrence to the records list.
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

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * A group of search hits: groupName (1), type (2: 1 users, 2 cities, 3 posts, 4 tasks),
 * resultCount (3), title (4) and records (5).
 */
public final class SearchGroup extends GeneratedMessageLite<SearchGroup, SearchGroup.Builder> implements MessageLiteOrBuilder {
    /**
     * Created lazily by the GET_PARSER branch under a lock on the class. It is volatile so that a
     * thread seeing it non-null also sees a fully built parser.
     */
    private static volatile Parser<SearchGroup> PARSER;
    /**
     * Assigned and frozen in the static block. getDefaultInstance, newBuilder, parser and the
     * Builder constructor all read it.
     */
    private static final SearchGroup DEFAULT_INSTANCE;
    private String groupName_;
    private int type_;
    private int resultCount_;
    private String title_;
    /**
     * Starts as the shared empty list. Code checks isModifiable and swaps in a mutableCopy before
     * adding, and MAKE_IMMUTABLE freezes the list again.
     */
    private Internal.ProtobufList<Record> records_;

    /**
     * Strings start empty rather than null so that writeTo and getSerializedSize can call isEmpty
     * without a null check.
     */
    private SearchGroup() {
        groupName_ = "";
        title_ = "";
        records_ = emptyProtobufList();
    }

    public static SearchGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<SearchGroup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getGroupName() {
        return groupName_;
    }
    public int getType() {
        return type_;
    }
    public int getResultCount() {
        return resultCount_;
    }
    public String getTitle() {
        return title_;
    }
    /**
     * Returns the list itself, not a copy. Once MAKE_IMMUTABLE has run on this message, the list
     * rejects changes.
     */
    public List<Record> getRecords() {
        return records_;
    }

    /**
     * Fields equal to their default (empty string, zero) are left off the wire, so a group with
     * type 0 reads back the same as one whose type was never set. Records go out one by one under
     * field 5 in list order, each length-prefixed. These checks must stay identical to
     * getSerializedSize, or the declared length will not match the bytes written.
     */
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (!groupName_.isEmpty()) {
            output.writeString(1, groupName_);
        }
        if (type_ != 0) {
            output.writeInt32(2, type_);
        }
        if (resultCount_ != 0) {
            output.writeInt32(3, resultCount_);
        }
        if (!title_.isEmpty()) {
            output.writeString(4, title_);
        }
        for (int i = 0; i < records_.size(); i++) {
            output.writeMessage(5, records_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 marks a size not yet computed; any other value is the cached result. The
        // cache stays valid because builders change a copy rather than a built message.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!groupName_.isEmpty()) {
            // Example: groupName "ab" costs 1 tag byte, 1 length byte and 2 UTF-8 bytes, so 4 in
            // all.
            size += CodedOutputStream.computeStringSize(1, groupName_);
        }
        if (type_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, type_);
        }
        if (resultCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, resultCount_);
        }
        if (!title_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, title_);
        }
        for (int i = 0; i < records_.size(); i++) {
            // Each record adds its tag byte, a varint length and its own serialized size. A record
            // of 200 bytes adds 1 + 2 + 200 = 203, because 200 needs two varint bytes.
            size += CodedOutputStream.computeMessageSize(5, records_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * The lite runtime routes creation, freezing, merging, parsing and parser lookup through this
     * switch. Any method not listed throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchGroup();
            // A non-null answer reports the message as initialized; there are no required fields
            // to check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Freezes the records list so that later appends must go through mutableCopy. The
            // string and int fields need no freezing.
            case MAKE_IMMUTABLE:
                records_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            // For each scalar, the visitor is told whether each side differs from its default. A
            // merging visitor takes other's value only when other's flag is true, so an empty
            // title in other leaves this title alone. visitList combines the two record lists.
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final SearchGroup other = (SearchGroup) arg1;
                groupName_ = visitor.visitString(!groupName_.isEmpty(), groupName_, !other.groupName_.isEmpty(), other.groupName_);
                type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                resultCount_ = visitor.visitInt(resultCount_ != 0, resultCount_, other.resultCount_ != 0, other.resultCount_);
                title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                records_ = visitor.visitList(records_, other.records_);
                return this;
            }
            // Reads tags until readTag returns 0 at end of input. A repeated scalar tag overwrites
            // the earlier value, while every tag 42 appends another record.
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
                            // A tag is the field number times 8 plus the wire type, so 10 is field
                            // 1 with wire type 2 (length-delimited). readStringRequireUtf8 throws
                            // on bytes that are not valid UTF-8.
                            case 10:
                                groupName_ = input.readStringRequireUtf8();
                                break;
                            // 16 is field 2 with wire type 0 (varint); 24 is field 3 in the same
                            // form.
                            case 16:
                                type_ = input.readInt32();
                                break;
                            case 24:
                                resultCount_ = input.readInt32();
                                break;
                            case 34:
                                title_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                // The list may still be the shared immutable empty list, so it is
                                // copied before the first append.
                                if (!records_.isModifiable()) {
                                    records_ = mutableCopy(records_);
                                }
                                records_.add(input.readMessage(Record.parser(), extensionRegistry));
                                break;
                            default:
                                // Unknown fields are read past and dropped. skipField returns
                                // false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The wrapped exception carries this instance with whatever fields were read
                    // before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are rewrapped as InvalidProtocolBufferException with the
                    // same message, so callers see a single exception type.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // The parsed data lives in this instance; the returned default instance is not the
                // result.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the outer test skips the lock once PARSER is set, and
                // the inner test keeps two racing threads from each building a parser.
                if (PARSER == null) {
                    synchronized (SearchGroup.class) {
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
        DEFAULT_INSTANCE = new SearchGroup();
        // Freezing the default stops builders and parsing from altering the shared instance;
        // copyOnWrite copies it before the first write.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each setter calls copyOnWrite before writing, so a message already returned by build is not
     * changed by later setter calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SearchGroup, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Null is rejected because writeTo and getSerializedSize call isEmpty on this field.
         */
        public Builder setGroupName(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.groupName_ = value;
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            instance.type_ = value;
            return this;
        }

        public Builder setResultCount(int value) {
            copyOnWrite();
            instance.resultCount_ = value;
            return this;
        }

        public Builder setTitle(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.title_ = value;
            return this;
        }

        /**
         * After copyOnWrite the list may still be the shared frozen one, hence the isModifiable
         * check before add.
         */
        public Builder addRecords(Record value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            if (!instance.records_.isModifiable()) {
                instance.records_ = mutableCopy(instance.records_);
            }
            instance.records_.add(value);
            return this;
        }

        /**
         * Appends the elements of values in iteration order after the existing records. An empty
         * iterable adds nothing, though the list may now be a mutable copy.
         */
        public Builder addAllRecords(Iterable<? extends Record> values) {
            copyOnWrite();
            if (!instance.records_.isModifiable()) {
                instance.records_ = mutableCopy(instance.records_);
            }
            for (Record value : values) {
                instance.records_.add(value);
            }
            return this;
        }
    }
}
