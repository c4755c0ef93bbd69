/*
 * Holds a repeated list of EventItem messages as protobuf-lite field 1, with its wire encoding,
 * decoding and a builder. The static block creates one immutable default instance, and newBuilder,
 * parser and the Builder constructor all start from it. Parsing goes through dynamicMethod's
 * MERGE_FROM_STREAM branch, which appends each field-1 record to items_. writeTo and
 * getSerializedSize walk the same list in the same order. Builders write to their own copy through
 * copyOnWrite, so the shared default instance stays empty.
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
 * GetRechargeAmountList response: items (1).
 */
public final class EventItemList extends GeneratedMessageLite<EventItemList, EventItemList.Builder> implements MessageLiteOrBuilder {
    /**
     * Created lazily on the first GET_PARSER request; volatile so the double-checked lock there
     * hands other threads a fully built parser.
     */
    private static volatile Parser<EventItemList> PARSER;
    private static final EventItemList DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty list, which cannot be modified, so every path that appends first
     * swaps in a mutable copy.
     */
    private Internal.ProtobufList<EventItem> items_;

    private EventItemList() {
        items_ = emptyProtobufList();
    }

    public static EventItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<EventItemList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Returns the backing list itself, not a copy, so it follows the message's state: once
     * MAKE_IMMUTABLE has run, the list rejects changes.
     */
    public List<EventItem> getItemsList() {
        return items_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Each element becomes its own length-prefixed field-1 record, in list order; an empty
        // list writes nothing.
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(1, items_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed, and the cached total assumes items_ no longer changes after
        // the first call. Example: two items whose bodies are 3 and 5 bytes cost (1+1+3)+(1+1+5) =
        // 12, one tag byte and one length byte each.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, items_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventItemList();
            // Any non-null result reports the message as initialized; this message has no required
            // fields to check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list so a built or parsed message can be shared without its items
                // changing underneath callers.
                items_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final EventItemList other = (EventItemList) arg1;
                // Lets the visitor combine both lists, for example when merging one message into
                // another or comparing them.
                items_ = visitor.visitList(items_, other.items_);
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
                            // Tag 10 is field 1 with wire type 2, (1 << 3) | 2, the
                            // length-delimited form each item is written in.
                            case 10:
                                // The first append after construction meets the shared immutable
                                // empty list, so it is copied before adding.
                                if (!items_.isModifiable()) {
                                    items_ = mutableCopy(items_);
                                }
                                items_.add(input.readMessage(EventItem.parser(), extensionRegistry));
                                break;
                            default:
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception and carried out in a
                    // RuntimeException, because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are turned into the protocol exception type first, so
                    // callers see one failure kind.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (EventItemList.class) {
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
        DEFAULT_INSTANCE = new EventItemList();
        // Made immutable before any builder or parser can reach it, since both copy from this
        // instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EventItemList, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addItems(EventItem value) {
            Objects.requireNonNull(value);
            // Gives the builder a private copy before the first write, so neither the default
            // instance nor a message already built from this builder changes.
            copyOnWrite();
            if (!instance.items_.isModifiable()) {
                instance.items_ = mutableCopy(instance.items_);
            }
            instance.items_.add(value);
            return this;
        }

        /**
         * Appends in iteration order; an empty iterable leaves the existing items as they were.
         */
        public Builder addAllItems(Iterable<? extends EventItem> values) {
            copyOnWrite();
            if (!instance.items_.isModifiable()) {
                instance.items_ = mutableCopy(instance.items_);
            }
            for (EventItem value : values) {
                instance.items_.add(value);
            }
            return this;
        }
    }
}
