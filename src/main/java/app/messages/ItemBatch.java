/*
 * Defines a protobuf-lite message holding a repeated list of VideoCheckItem messages under field
 * 1, each written as a length-delimited entry. The base class drives parsing, merging, freezing
 * and builder creation through dynamicMethod. getSerializedSize and writeTo handle output and walk
 * items_ in the same order, so the size they report matches the bytes written. A frozen default
 * instance, built in the static block, seeds every builder and the lazily created parser.
 * ItemBatchBuilder appends items after copying its wrapped instance, so a message it already built
 * keeps its list.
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

public final class ItemBatch extends GeneratedMessageLite<ItemBatch, ItemBatch.ItemBatchBuilder> implements MessageLiteOrBuilder {
    private static final ItemBatch defaultInstance;
    /**
     * Starts as the shared empty list. Parsing and addItems swap in a mutable copy before the
     * first add, and MAKE_IMMUTABLE freezes it.
     */
    private Internal.ProtobufList<VideoCheckItem> items_;
    /**
     * Created on the first GET_PARSER request and then reused. It is volatile so the
     * double-checked lock below publishes it fully to other threads.
     */
    private static volatile Parser<ItemBatch> PARSER;

    private ItemBatch() {
        this.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static ItemBatch getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public List<VideoCheckItem> getItemsList() {
        return this.items_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Despite its name, this is the read-loop flag for MERGE_FROM_STREAM: 0 keeps reading, and
        // 1 stops at the end of input or at a tag that cannot be skipped.
        int isInitialized = 0;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ItemBatch();
            }
            case IS_INITIALIZED: {
                // There are no required fields to check, so a non-null value is returned to report
                // the message as initialized.
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so the instance can be shared; the default instance depends on
                // this from the static block.
                this.items_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new ItemBatchBuilder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                ItemBatch other = (ItemBatch)arg1;
                // The visitor decides how the two lists combine. For a merge, the other message's
                // items are appended after this one's.
                this.items_ = visitor.visitList(this.items_, other.items_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                // Reads one tag at a time until the flag is set. A tag is the field number shifted
                // left by three, plus the wire type.
                while (isInitialized == 0) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // VideoCheckItem. Each occurrence appends one element, so two such
                            // entries give a list of two.
                            case 10: {
                                // The list may still be the shared empty list or a frozen one, so
                                // it is copied before the first add.
                                if (!this.items_.isModifiable()) {
                                    this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
                                }
                                this.items_.add(input.readMessage(VideoCheckItem.parser(), extensionRegistry));
                                break;
                            }
                            // readTag returns 0 at the end of input, which ends the loop.
                            case 0: {
                                isInitialized = 1;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped. skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (input.skipField(tag)) break;
                                isInitialized = 1;
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        // Wraps the parse error unchecked because dynamicMethod declares no
                        // IOException; the error carries this partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    }
                    catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM falls through to here once its loop ends, so a stream merge
            // returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // The unsynchronized check skips the lock once PARSER exists. The second check
                // inside the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (ItemBatch.class) {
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
        // -1 marks a size not yet computed. Each item costs a tag byte, a varint length and its
        // body, so two items with 5-byte bodies give (1 + 1 + 5) * 2 = 14.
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
        // Writes the items in list order as field 1; an empty list writes nothing.
        for (int i = 0; i < this.items_.size(); ++i) {
            output.writeMessage(1, this.items_.get(i));
        }
    }

    static {
        // Built once and frozen. It backs getDefaultInstance, new builders and the parser.
        defaultInstance = new ItemBatch();
        ItemBatch.defaultInstance.makeImmutable();
    }

    public static final class ItemBatchBuilder extends GeneratedMessageLite.Builder<ItemBatch, ItemBatchBuilder> implements MessageLiteOrBuilder {
        private ItemBatchBuilder() {
            super(defaultInstance);
        }

        public ItemBatchBuilder addItems(VideoCheckItem value) {
            // A null item fails here with NullPointerException before the instance is touched.
            java.util.Objects.requireNonNull(value);
            // Clones the wrapped instance if it was already built, so messages built earlier keep
            // their lists.
            copyOnWrite();
            if (!instance.items_.isModifiable()) {
                instance.items_ = mutableCopy(instance.items_);
            }
            instance.items_.add(value);
            return this;
        }
    }
}
