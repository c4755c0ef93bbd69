/*
 * Holds a map from int rank keys to RankEntry messages for protobuf-lite. On the wire the map is a
 * repeated field 1 whose items are small entry messages carrying the key as their field 1 and the
 * value as their field 2. Writing, sizing and parsing all go through the shared
 * RanksDefaultEntryHolder.defaultEntry, and the Builder's putRanks fills the same map. The map
 * starts as the library's frozen empty map and is copied before the first write.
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
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * GetAchievementListByDay and ByMonth response: ranks (1), from rank number to entry.
 */
public final class AchievementListResponse extends GeneratedMessageLite<AchievementListResponse, AchievementListResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<AchievementListResponse> PARSER;
    private static final AchievementListResponse DEFAULT_INSTANCE;
    /**
     * Initialized to the shared empty map, which reports isMutable false, so every writer copies
     * it first.
     */
    private MapFieldLite<Integer, RankEntry> ranks_ = MapFieldLite.emptyMapField();

    private AchievementListResponse() {
    }

    public static AchievementListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<AchievementListResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Callers get a read-only view; changes go through the Builder.
     */
    public Map<Integer, RankEntry> getRanksMap() {
        return Collections.unmodifiableMap(ranks_);
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Entries go out in the map's iteration order, one entry message per key; an empty map
        // writes nothing.
        for (Map.Entry<Integer, RankEntry> entry : ranks_.entrySet()) {
            RanksDefaultEntryHolder.defaultEntry.serializeTo(output, 1, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (Map.Entry<Integer, RankEntry> entry : ranks_.entrySet()) {
            // Each entry's size includes its tag and length prefix, computed by the same
            // defaultEntry used for writing.
            size += RanksDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AchievementListResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the map, including one filled during parsing, so the finished message
                // can no longer change.
                ranks_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final AchievementListResponse other = (AchievementListResponse) arg1;
                // The whole map goes to the visitor at once rather than key by key.
                ranks_ = visitor.visitMap(ranks_, other.ranks_);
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
                            // 10 = 1 << 3 | 2: each map entry arrives as one length-delimited
                            // field 1.
                            case 10:
                                if (!ranks_.isMutable()) {
                                    ranks_ = ranks_.mutableCopy();
                                }
                                // Reads one key and value and puts them into ranks_; a key
                                // repeated later in the input replaces the earlier value, and a
                                // missing key or value falls back to 0 or RankEntry's default
                                // instance.
                                RanksDefaultEntryHolder.defaultEntry.parseInto(ranks_, input, extensionRegistry);
                                break;
                            default:
                                // Unknown fields are skipped; an end-group tag ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The entries read so far stay attached to the wrapped exception.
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
                    synchronized (AchievementListResponse.class) {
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
        // Built and frozen at class load so newBuilder and parser() have a base to start from.
        DEFAULT_INSTANCE = new AchievementListResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * A nested holder so defaultEntry is created on first use of map encoding, by the JVM's lazy
     * class initialization.
     */
    private static final class RanksDefaultEntryHolder {
        /**
         * Key type INT32 with default 0 and value type MESSAGE with RankEntry's default; these
         * defaults fill in entries that omit either half.
         */
        static final MapEntryLite<Integer, RankEntry> defaultEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.INT32, 0, WireFormat.FieldType.MESSAGE, RankEntry.getDefaultInstance());
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AchievementListResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Adds or replaces the entry for key; e.g. putRanks(1, a) then putRanks(1, b) leaves only
         * b under key 1.
         */
        public Builder putRanks(int key, RankEntry value) {
            // A null value throws NullPointerException before anything is copied.
            Objects.requireNonNull(value);
            copyOnWrite();
            // Copies the map only while it is still frozen.
            if (!instance.ranks_.isMutable()) {
                instance.ranks_ = instance.ranks_.mutableCopy();
            }
            instance.ranks_.put(key, value);
            return this;
        }
    }
}
