/*
 * Defines a protobuf-lite message that carries a repeated list of ListingEntry messages as field
 * 1, each written as a length-delimited entry. dynamicMethod answers the base class's requests to
 * parse, merge, freeze and create builders or the parser. getSerializedSize and writeTo both walk
 * items_ in list order, so the counted size matches the written bytes. A frozen default instance,
 * built in the static block, is shared by getDefaultInstance, every new builder and the lazily
 * created parser. ItemListingBuilder appends entries after copying its wrapped instance.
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

public final class ItemListing extends GeneratedMessageLite<ItemListing, ItemListing.ItemListingBuilder> implements MessageLiteOrBuilder {
    private static final ItemListing defaultInstance;
    /**
     * Holds the shared empty list until parsing or addItems installs a mutable copy;
     * MAKE_IMMUTABLE freezes it.
     */
    private Internal.ProtobufList<ListingEntry> items_;
    /**
     * Lazily created by GET_PARSER and reused. It is volatile so the double-checked lock safely
     * publishes it.
     */
    private static volatile Parser<ItemListing> PARSER;

    private ItemListing() {
        this.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static ItemListing getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Hands back the backing list itself rather than a copy.
     */
    public List<ListingEntry> getItemsList() {
        return this.items_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Read-loop flag despite its name: it stays 0 while fields remain and becomes 1 at the end
        // of input or on an unskippable tag.
        int isInitialized = 0;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ItemListing();
            }
            case IS_INITIALIZED: {
                // There are no required fields, so returning a non-null value marks the message as
                // initialized.
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                // Freezing the list lets the instance be shared, as the static block does with the
                // default instance.
                this.items_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new ItemListingBuilder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                ItemListing other = (ItemListing)arg1;
                // The visitor chooses how the lists combine. A merge appends the other message's
                // entries after this one's.
                this.items_ = visitor.visitList(this.items_, other.items_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                while (isInitialized == 0) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 10 is field 1 with wire type 2, so each occurrence reads one
                            // length-delimited ListingEntry and appends it.
                            case 10: {
                                // Copies the list first, since it may be the shared empty list or
                                // a frozen one.
                                if (!this.items_.isModifiable()) {
                                    this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
                                }
                                this.items_.add(input.readMessage(ListingEntry.parser(), extensionRegistry));
                                break;
                            }
                            // A tag of 0 means the input is exhausted.
                            case 0: {
                                isInitialized = 1;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and discarded. A false result, as for
                                // an end-group tag, stops the loop.
                                if (input.skipField(tag)) break;
                                isInitialized = 1;
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked with this partial message attached, since
                        // dynamicMethod cannot throw IOException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    }
                    catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // After its loop, MERGE_FROM_STREAM falls through here and returns the default
            // instance.
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // The check outside the lock avoids synchronizing on every call once PARSER is
                // set.
                if (PARSER == null) {
                    synchronized (ItemListing.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. As an example, entries with bodies of 3 and
        // 200 bytes cost 1 + 1 + 3 = 5 and 1 + 2 + 200 = 203, because a length of 200 needs a
        // two-byte varint.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        for (int i = 0; i < this.items_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, this.items_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Same order and field number as getSerializedSize, so the bytes written match the cached
        // size.
        for (int i = 0; i < this.items_.size(); ++i) {
            output.writeMessage(1, this.items_.get(i));
        }
    }

    static {
        // Built and frozen once at class load.
        defaultInstance = new ItemListing();
        ItemListing.defaultInstance.makeImmutable();
    }

    public static final class ItemListingBuilder extends GeneratedMessageLite.Builder<ItemListing, ItemListingBuilder> implements MessageLiteOrBuilder {
        private ItemListingBuilder() {
            super(defaultInstance);
        }

        public ItemListingBuilder addItems(ListingEntry value) {
            // Rejects null with NullPointerException before any copy is made.
            java.util.Objects.requireNonNull(value);
            // Clones the instance if it was already built, so a previously built listing is not
            // changed by the add.
            copyOnWrite();
            if (!instance.items_.isModifiable()) {
                instance.items_ = mutableCopy(instance.items_);
            }
            instance.items_.add(value);
            return this;
        }
    }
}
