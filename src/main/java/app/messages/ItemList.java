/*
 * Bundles a repeated list of SensorReading messages (field 1) with a separate int32 count (field
 * 2) in a protobuf-lite message. Builders append to the list and set the count through
 * copyOnWrite; writeTo and getSerializedSize emit every list element in order and the count only
 * when nonzero. Parsing appends one element per field-1 record and overwrites the count with the
 * last field-2 value seen.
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
 * GetPlainPosts response: items (1) and itemCount (2).
 */
public final class ItemList extends GeneratedMessageLite<ItemList, ItemList.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ItemList> PARSER;
    private static final ItemList DEFAULT_INSTANCE;
    /**
     * Begins as the shared empty list; appends replace it with a mutableCopy first, since the
     * empty or frozen list rejects adds.
     */
    private Internal.ProtobufList<SensorReading> items_;
    /**
     * Stored and sent on its own; nothing here keeps it equal to items_.size().
     */
    private int itemCount_;

    private ItemList() {
        items_ = emptyProtobufList();
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<ItemList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Hands back the backing list, which is frozen once MAKE_IMMUTABLE has run.
     */
    public List<SensorReading> getItems() {
        return items_;
    }
    public int getItemCount() {
        return itemCount_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Elements are written in list order as field 1; an empty list writes nothing.
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(1, items_.get(i));
        }
        // A zero count is left out, so it reads back as 0 and cannot be told apart from an unset
        // count.
        if (itemCount_ != 0) {
            output.writeInt32(2, itemCount_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each element adds its tag, length prefix and encoded body.
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, items_.get(i));
        }
        if (itemCount_ != 0) {
            // A small count such as 5 adds 2 bytes: one tag byte and one varint byte.
            size += CodedOutputStream.computeInt32Size(2, itemCount_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemList();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list so later appends must copy it first.
                items_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final ItemList other = (ItemList) arg1;
                // When merging, the other's items are appended after these.
                items_ = visitor.visitList(items_, other.items_);
                // The other's count wins only when it is nonzero; otherwise this one is kept.
                itemCount_ = visitor.visitInt(itemCount_ != 0, itemCount_, other.itemCount_ != 0, other.itemCount_);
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
                            // Tag 10 is field 1 length-delimited; each occurrence appends one
                            // SensorReading, so list order follows wire order.
                            case 10:
                                if (!items_.isModifiable()) {
                                    items_ = mutableCopy(items_);
                                }
                                // Parses the element with SensorReading's own parser; a malformed
                                // element fails the whole parse.
                                items_.add(input.readMessage(SensorReading.parser(), extensionRegistry));
                                break;
                            // Tag 16 is (2 << 3) | 0, a varint; if it appears twice, the later
                            // value overwrites the earlier.
                            case 16:
                                itemCount_ = input.readInt32();
                                break;
                            default:
                                // Unknown fields are skipped; a false return from skipField ends
                                // the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Errors are rethrown unchecked with this partly filled instance attached, so
                    // items read before the failure remain on it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Only the first caller to see null under the lock creates the parser; the
                // volatile field publishes it to the rest.
                if (PARSER == null) {
                    synchronized (ItemList.class) {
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
        DEFAULT_INSTANCE = new ItemList();
        // Freezing the default also freezes its empty list, which is why the append paths copy
        // before adding.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ItemList, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addItems(SensorReading value) {
            Objects.requireNonNull(value);
            // copyOnWrite runs first so a message already built from this builder never sees the
            // new element.
            copyOnWrite();
            if (!instance.items_.isModifiable()) {
                instance.items_ = mutableCopy(instance.items_);
            }
            instance.items_.add(value);
            return this;
        }

        public Builder addAllItems(Iterable<? extends SensorReading> values) {
            // The copy is taken once and the elements are added in iteration order; an empty
            // iterable adds nothing.
            copyOnWrite();
            if (!instance.items_.isModifiable()) {
                instance.items_ = mutableCopy(instance.items_);
            }
            for (SensorReading value : values) {
                instance.items_.add(value);
            }
            return this;
        }

        public Builder setItemCount(int value) {
            // Sets the count independently of the list contents.
            copyOnWrite();
            instance.itemCount_ = value;
            return this;
        }
    }
}
