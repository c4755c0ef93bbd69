/*
 * Carries a list of TaskInfo messages as repeated field 1 and converts it to and from wire bytes.
 * Builders append to the list, copying the shared immutable empty list into a mutable one before
 * the first add; parsing does the same while reading each field-1 record. MAKE_IMMUTABLE freezes
 * the list, so a built or default message cannot be changed through getTasks. An empty list
 * serializes to zero bytes.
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
 * GetTaskListByStatus response: tasks (1).
 */
public final class TaskListByStatusResponse extends GeneratedMessageLite<TaskListByStatusResponse, TaskListByStatusResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<TaskListByStatusResponse> PARSER;
    private static final TaskListByStatusResponse DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty list, which cannot be added to; code that adds must first replace
     * it with mutableCopy.
     */
    private Internal.ProtobufList<TaskInfo> tasks_;

    private TaskListByStatusResponse() {
        tasks_ = emptyProtobufList();
    }

    public static TaskListByStatusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<TaskListByStatusResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<TaskInfo> getTasks() {
        return tasks_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Each task becomes its own tag-1 record in list order; no packing or count prefix is
        // written.
        for (int i = 0; i < tasks_.size(); i++) {
            output.writeMessage(1, tasks_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each element costs one tag byte, a length varint and its body, so a 5-byte TaskInfo adds
        // 1 + 1 + 5 = 7.
        for (int i = 0; i < tasks_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, tasks_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TaskListByStatusResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                tasks_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final TaskListByStatusResponse other = (TaskListByStatusResponse) arg1;
                // When merging, other's tasks are appended after this message's own, so nothing is
                // replaced or deduplicated.
                tasks_ = visitor.visitList(tasks_, other.tasks_);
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
                            // Tag 10 = field 1 << 3 | wire type 2 (length-delimited); each
                            // occurrence parses one TaskInfo and appends it, so wire order becomes
                            // list order.
                            case 10:
                                if (!tasks_.isModifiable()) {
                                    tasks_ = mutableCopy(tasks_);
                                }
                                tasks_.add(input.readMessage(TaskInfo.parser(), extensionRegistry));
                                break;
                            default:
                                // Unknown fields are dropped; a false result (end-group tag) stops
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
                // Double-checked locking on the volatile PARSER so only one parser is created and
                // other threads see it fully built.
                if (PARSER == null) {
                    synchronized (TaskListByStatusResponse.class) {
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
        DEFAULT_INSTANCE = new TaskListByStatusResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TaskListByStatusResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite runs first so a message already built keeps its own list; then the list is
         * made mutable if needed and the value appended. Null is rejected with
         * NullPointerException.
         */
        public Builder addTasks(TaskInfo value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            if (!instance.tasks_.isModifiable()) {
                instance.tasks_ = mutableCopy(instance.tasks_);
            }
            instance.tasks_.add(value);
            return this;
        }

        /**
         * Appends in iteration order to the same list; an empty Iterable adds nothing.
         */
        public Builder addAllTasks(Iterable<? extends TaskInfo> values) {
            copyOnWrite();
            if (!instance.tasks_.isModifiable()) {
                instance.tasks_ = mutableCopy(instance.tasks_);
            }
            for (TaskInfo value : values) {
                instance.tasks_.add(value);
            }
            return this;
        }
    }
}
