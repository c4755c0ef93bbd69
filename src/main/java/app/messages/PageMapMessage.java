/*
 * Wraps one map from int keys to IntPairValue messages, carried on the wire as repeated field 1,
 * where each entry is a small nested message holding a key and a value. The map starts as the
 * shared empty MapFieldLite and is swapped for a mutable copy the first time parsing adds an
 * entry; MAKE_IMMUTABLE freezes it again. getSerializedSize and writeTo walk the same entries
 * through the single entry prototype in PlaylistDefaultEntryHolder, so their byte counts agree.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Map;

public final class PageMapMessage extends GeneratedMessageLite<PageMapMessage, PageMapMessage.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<PageMapMessage> PARSER;
    /**
     * Declared before the static block, so it is already assigned when the block makes it
     * immutable; static initialisers run in text order.
     */
    private static final PageMapMessage DEFAULT_INSTANCE = new PageMapMessage();
    /**
     * Starts as the shared immutable empty map, which is replaced rather than modified when
     * entries are first parsed.
     */
    private MapFieldLite<Integer, IntPairValue> playlist_ = MapFieldLite.emptyMapField();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private PageMapMessage() {
    }

    public static PageMapMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private MapFieldLite<Integer, IntPairValue> internalGetPlaylist() {
        return playlist_;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PageMapMessage();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the map, so a default or built message can't be changed through it.
                this.playlist_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new PageMapMessage.Builder();
            case VISIT:
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final PageMapMessage other = (PageMapMessage) arg1;
                // Hands this map and the other map to the visitor, which decides how they combine.
                this.playlist_ = visitor.visitMap(this.playlist_, other.internalGetPlaylist());
                final GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        final int tag = input.readTag();
                        // readTag returns 0 at end of input.
                        if (tag == 0) {
                            done = true;
                        }
                        else if (tag == 10) {
                            // The map may be the shared empty one or a frozen map, so a mutable
                            // copy is made before the first insert.
                            if (!this.playlist_.isMutable()) {
                                this.playlist_ = this.playlist_.mutableCopy();
                            }
                            // Reads the key and value, using the prototype's defaults for either
                            // one if it is absent, and puts the pair into the map, so a repeated
                            // key replaces its earlier value.
                            PlaylistDefaultEntryHolder.defaultEntry.parseInto(this.playlist_, input, extensionRegistry);
                        }
                        else if (!input.skipField(tag)) {
                            done = true;
                        }
                    }
                    catch (InvalidProtocolBufferException e2) {
                        // Parse failures leave as a RuntimeException wrapping a protobuf exception
                        // that carries the partly filled message.
                        throw new RuntimeException(e2.setUnfinishedMessage(this));
                    }
                    catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on a volatile field: the lock is taken only while no
                // parser exists yet.
                if (PageMapMessage.PARSER == null) {
                    synchronized (PageMapMessage.class) {
                        if (PageMapMessage.PARSER == null) {
                            PageMapMessage.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PageMapMessage.PARSER;
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each entry is sized as its own field-1 record (tag, length, encoded key and value); an
        // empty map gives 0.
        for (final Map.Entry<Integer, IntPairValue> entry : internalGetPlaylist().entrySet()) {
            size += PlaylistDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
        }
        return memoizedSerializedSize = size;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Uses the same entries and field number as getSerializedSize and writes one
        // length-delimited record per entry.
        for (final Map.Entry<Integer, IntPairValue> entry : internalGetPlaylist().entrySet()) {
            PlaylistDefaultEntryHolder.defaultEntry.serializeTo(output, 1, entry.getKey(), entry.getValue());
        }
    }

    // Entry prototype used to read and write the map entries of field 1.
    private static final class PlaylistDefaultEntryHolder {
        /**
         * Key type INT32 with default 0 and value type MESSAGE with IntPairValue's default; these
         * defaults fill an entry whose key or value is missing on the wire. Because it sits in a
         * holder class, the prototype is built on first use.
         */
        static final MapEntryLite<Integer, IntPairValue> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, 0,
                WireFormat.FieldType.MESSAGE, IntPairValue.getDefaultInstance());
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PageMapMessage, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            // Starts from the shared default, so a fresh builder has an empty map.
            super(PageMapMessage.DEFAULT_INSTANCE);
        }
    }
}
