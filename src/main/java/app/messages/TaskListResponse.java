/*
 * Carries a list of TaskItem messages (field 1) and an int count (field 2) and converts them to
 * and from wire bytes. Builders and the parser both append items to a list that starts as the
 * shared immutable empty list, swapping in a mutable copy before the first add. count_ is stored
 * and sent separately, and nothing in this class ties it to items_.size(). MAKE_IMMUTABLE freezes
 * the list once a message is built.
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
 * GetTasks response: items (1) and count (2).
 */
public final class TaskListResponse extends GeneratedMessageLite<TaskListResponse, TaskListResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<TaskListResponse> PARSER;
    private static final TaskListResponse DEFAULT_INSTANCE;
    /**
     * Shared empty list until the first add replaces it via mutableCopy; frozen again by
     * MAKE_IMMUTABLE.
     */
    private Internal.ProtobufList<TaskItem> items_;
    /**
     * Set only by setCount or by parsing; 0 is not written and reads back as 0.
     */
    private int count_;

    private TaskListResponse() {
        items_ = emptyProtobufList();
    }

    public static TaskListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<TaskListResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<TaskItem> getItems() {
        return items_;
    }
    public int getCount() {
        return count_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Items are written before count_, each as its own tag-1 record in list order.
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(1, items_.get(i));
        }
        if (count_ != 0) {
            output.writeInt32(2, count_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Per item: tag byte + length varint + body, so two 10-byte items give 2 × (1 + 1 + 10) =
        // 24; a count of 3 adds 2 more (tag 16 plus one varint byte).
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, items_.get(i));
        }
        if (count_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, count_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TaskListResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // count_ is a primitive, so freezing the list is enough to stop later changes
                // through getItems.
                items_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final TaskListResponse other = (TaskListResponse) arg1;
                // On a merge, other's items are appended after these, while a nonzero other.count_
                // replaces this count_.
                items_ = visitor.visitList(items_, other.items_);
                count_ = visitor.visitInt(count_ != 0, count_, other.count_ != 0, other.count_);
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
                            // Tag 10 = 1<<3|2: one length-delimited TaskItem per occurrence,
                            // appended in wire order.
                            case 10:
                                if (!items_.isModifiable()) {
                                    items_ = mutableCopy(items_);
                                }
                                items_.add(input.readMessage(TaskItem.parser(), extensionRegistry));
                                break;
                            // Tag 16 = 2<<3|0, a varint; if count appears twice, the last value
                            // wins.
                            case 16:
                                count_ = input.readInt32();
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
                    // Unchecked wrapper since dynamicMethod declares no checked exceptions; the
                    // partial message is attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER so one parser is created and
                // published fully built.
                if (PARSER == null) {
                    synchronized (TaskListResponse.class) {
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
        DEFAULT_INSTANCE = new TaskListResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TaskListResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite first so built messages keep their list, then a mutable copy is swapped in
         * if needed before appending; null is rejected with NullPointerException.
         */
        public Builder addItems(TaskItem value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            if (!instance.items_.isModifiable()) {
                instance.items_ = mutableCopy(instance.items_);
            }
            instance.items_.add(value);
            return this;
        }

        /**
         * Appends in iteration order after any items already present; it does not replace the
         * list.
         */
        public Builder addAllItems(Iterable<? extends TaskItem> values) {
            copyOnWrite();
            if (!instance.items_.isModifiable()) {
                instance.items_ = mutableCopy(instance.items_);
            }
            for (TaskItem value : values) {
                instance.items_.add(value);
            }
            return this;
        }

        /**
         * Any int is accepted; a negative count is written as a 10-byte varint.
         */
        public Builder setCount(int value) {
            copyOnWrite();
            instance.count_ = value;
            return this;
        }
    }
}
