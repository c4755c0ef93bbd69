/*
 * Holds two repeated lists of nested messages, EventBatch entries as field 1 and PostItem entries
 * as field 2, and moves them to and from the protocol buffer wire format through the lite
 * runtime's dynamicMethod dispatch. The lists start as the runtime's empty lists. Parsing copies a
 * list into a modifiable one the first time it appends to it, and MAKE_IMMUTABLE freezes both
 * lists. Size computation and writing walk each list by index, so the order of elements within
 * each field survives a round trip.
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

public final class Collection2 extends
        GeneratedMessageLite<Collection2, Collection2.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Both lists begin as the runtime's empty protobuf list, which is not modifiable, so a message
     * with no elements allocates no list of its own.
     */
    private Collection2() {
        sections_ = emptyProtobufList();
        attachments_ = emptyProtobufList();
    }
    /**
     * Field 1, one entry per encoded record, kept in the order read.
     */
    private Internal.ProtobufList<EventBatch> sections_;

    private Internal.ProtobufList<PostItem> attachments_;

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Collection2();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Frozen lists make later add calls fail, which protects the default instance and
                // built messages; parsing checks isModifiable and copies first.
                sections_.makeImmutable();
                attachments_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Collection2 other = (Collection2) arg1;
                // For a merge, visitList appends other's elements after this message's elements
                // rather than replacing them.
                sections_ = visitor.visitList(sections_, other.sections_);
                attachments_ = visitor.visitList(attachments_, other.attachments_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 is field 1 and tag 18 is field 2, both wire type 2
                        // (length-delimited), as (field << 3) | 2.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                // The first element read into a frozen list triggers a copy to a
                                // modifiable list; later elements append directly.
                                if (!sections_.isModifiable()) {
                                    sections_ = mutableCopy(sections_);
                                }
                                // Each nested message is parsed in full before being appended, so
                                // three field-1 records give three sections in the order they
                                // appeared.
                                sections_.add(input.readMessage(EventBatch.parser(), extensionRegistry));
                            } else if (tag == 18) {
                                if (!attachments_.isModifiable()) {
                                    attachments_ = mutableCopy(attachments_);
                                }
                                attachments_.add(input.readMessage(PostItem.parser(), extensionRegistry));
                            } else {
                                // Unknown fields are dropped; false from skipField signals an
                                // end-group tag and stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The attached unfinished message includes any elements appended before
                        // the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {

                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    // Same double-checked locking as the other messages: one parser even under
                    // concurrent first calls.
                    synchronized (Collection2.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks an uncomputed size; the first call stores the total for reuse.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each element adds its tag byte, its length varint and its own encoded size, so two
        // sections of 3 bytes each add 2 * (1 + 1 + 3) = 10 bytes; an empty message is 0 bytes.
        for (int i = 0; i < sections_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, sections_.get(i));
        }
        for (int i = 0; i < attachments_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, attachments_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // All sections are written before all attachments; the parser sorts elements by tag, so
        // input with the two fields interleaved still lands in the right lists.
        for (int i = 0; i < sections_.size(); i++) {
            output.writeMessage(1, sections_.get(i));
        }
        for (int i = 0; i < attachments_.size(); i++) {
            output.writeMessage(2, attachments_.get(i));
        }
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Collection2, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static final Collection2 DEFAULT_INSTANCE;
    private static volatile Parser<Collection2> PARSER;

    static {
        // Built once at class load and frozen, which also freezes its two empty lists through
        // MAKE_IMMUTABLE.
        Collection2 defaultInstance = new Collection2();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static Collection2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
