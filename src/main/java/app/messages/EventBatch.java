/*
 * Holds a repeated list of TelemetryEvent messages plus one int32 count, and converts both to and
 * from the protobuf wire format. The list starts as the library's shared empty list. Both the
 * builder and the parse branch of dynamicMethod swap it for a mutable copy just before the first
 * append, and MAKE_IMMUTABLE freezes it again. eventCount_ is stored and sent on its own, and
 * nothing here ties it to the size of the list.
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
 * A page of posts: events (1) and eventCount (2), the number of posts found.
 */
public final class EventBatch extends GeneratedMessageLite<EventBatch, EventBatch.Builder> implements MessageLiteOrBuilder {
    /**
     * Created lazily, behind the double-checked lock in GET_PARSER.
     */
    private static volatile Parser<EventBatch> PARSER;
    private static final EventBatch DEFAULT_INSTANCE;
    /**
     * Each element is written as its own field-1 entry, and order is kept through writing and
     * parsing.
     */
    private Internal.ProtobufList<TelemetryEvent> events_;
    private int eventCount_;

    private EventBatch() {
        events_ = emptyProtobufList();
    }

    public static EventBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<EventBatch> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<TelemetryEvent> getEventsList() {
        return events_;
    }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to size-1, including any index when
     * the list is empty.
     */
    public TelemetryEvent getEvent(int index) {
        return events_.get(index);
    }
    public int getEventCount() {
        return eventCount_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // The list has no default value to test. An empty list writes nothing only because the
        // loop runs zero times.
        for (int i = 0; i < events_.size(); i++) {
            output.writeMessage(1, events_.get(i));
        }
        if (eventCount_ != 0) {
            output.writeInt32(2, eventCount_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: two events whose bodies are 5 bytes each cost 2 * (1 tag + 1 length + 5) = 14
        // bytes, plus 2 more when eventCount_ is 2.
        for (int i = 0; i < events_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, events_.get(i));
        }
        if (eventCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, eventCount_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventBatch();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list so that the events of a frozen message cannot be changed
                // afterwards.
                events_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final EventBatch other = (EventBatch) arg1;
                // The list has no has-flag; the visitor receives both lists whole and decides what
                // to do with them.
                events_ = visitor.visitList(events_, other.events_);
                eventCount_ = visitor.visitInt(eventCount_ != 0, eventCount_, other.eventCount_ != 0, other.eventCount_);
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
                            // Tag 10 is field 1 with wire type 2. Each occurrence parses one event
                            // and appends it, so events are only ever added, never replaced.
                            case 10:
                                // The list may be the shared empty one or a frozen one, and
                                // appending to either would fail, so a mutable copy takes its
                                // place first.
                                if (!events_.isModifiable()) {
                                    events_ = mutableCopy(events_);
                                }
                                events_.add(input.readMessage(TelemetryEvent.parser(), extensionRegistry));
                                break;
                            case 16:
                                eventCount_ = input.readInt32();
                                break;
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped because dynamicMethod cannot throw checked exceptions; the partly
                    // filled batch, with every event read so far, rides along.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (EventBatch.class) {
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
        // Built and frozen before any builder can be created from it.
        DEFAULT_INSTANCE = new EventBatch();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EventBatch, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Null is rejected before copyOnWrite, so a failed call changes nothing.
         */
        public Builder addEvents(TelemetryEvent value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            if (!instance.events_.isModifiable()) {
                instance.events_ = mutableCopy(instance.events_);
            }
            instance.events_.add(value);
            return this;
        }

        /**
         * Copies the list once, then appends each element in iteration order. An empty iterable
         * still causes the copy but adds nothing.
         */
        public Builder addAllEvents(Iterable<? extends TelemetryEvent> values) {
            copyOnWrite();
            if (!instance.events_.isModifiable()) {
                instance.events_ = mutableCopy(instance.events_);
            }
            for (TelemetryEvent value : values) {
                instance.events_.add(value);
            }
            return this;
        }

        /**
         * Nothing checks the count against events_.size(); the two can disagree.
         */
        public Builder setEventCount(int value) {
            copyOnWrite();
            instance.eventCount_ = value;
            return this;
        }
    }
}
