/*
 * Holds two int32 values, at fields 1 and 2, as an immutable protobuf-lite message set only
 * through its Builder. The static block builds and freezes a zero-valued default instance, from
 * which newBuilder, parser and each Builder start. writeTo and getSerializedSize omit any field
 * equal to 0 using the same tests, so the size they report matches the output. dynamicMethod
 * supplies the library with new instances, field-by-field merging, stream parsing and a lazily
 * made, shared parser.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * A rank badge: level (1) and subLevel (2).
 */
public final class LockRule extends GeneratedMessageLite<LockRule, LockRule.Builder> implements MessageLiteOrBuilder {
    /**
     * Lazily set in GET_PARSER; volatile so it is seen fully constructed across threads.
     */
    private static volatile Parser<LockRule> PARSER;
    private static final LockRule DEFAULT_INSTANCE;
    private int level_;
    private int subLevel_;

    /**
     * Both ints start at 0 by Java default, so a new instance equals the default and serializes to
     * nothing.
     */
    private LockRule() {
    }

    public static LockRule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<LockRule> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getLevel() {
        return level_;
    }
    public int getSubLevel() {
        return subLevel_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // 0 is the default and is left out, so level 0 and subLevel 0 produce an empty byte array.
        if (level_ != 0) {
            output.writeInt32(1, level_);
        }
        if (subLevel_ != 0) {
            output.writeInt32(2, subLevel_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not computed; after that the cached value is returned. Example:
        // level 3 and subLevel 200 give 2 bytes (tag plus one-byte varint) and 3 bytes (200
        // exceeds 127, so it needs a two-byte varint), 5 in all.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (level_ != 0) {
            // A negative value is sign-extended to ten varint bytes, 11 bytes with its tag.
            size += CodedOutputStream.computeInt32Size(1, level_);
        }
        if (subLevel_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, subLevel_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LockRule();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final LockRule other = (LockRule) arg1;
                // Presence is judged by non-zero values, so a 0 in other reaches the visitor as
                // absent.
                level_ = visitor.visitInt(level_ != 0, level_, other.level_ != 0, other.level_);
                subLevel_ = visitor.visitInt(subLevel_ != 0, subLevel_, other.subLevel_ != 0, other.subLevel_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag yields 0 when input runs out, ending the loop.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with wire type 0 (varint), 1<<3|0; repeats
                            // overwrite, so the last value wins.
                            case 8:
                                level_ = input.readInt32();
                                break;
                            // Tag 16 is field 2 with wire type 0, 2<<3|0.
                            case 16:
                                subLevel_ = input.readInt32();
                                break;
                            default:
                                // Other fields are skipped and lost; an end-group tag makes
                                // skipField return false and stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse failures are rethrown unchecked with this partly filled message
                    // attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking ensures at most one parser is built when first calls
                // race.
                if (PARSER == null) {
                    synchronized (LockRule.class) {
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
        DEFAULT_INSTANCE = new LockRule();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LockRule, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setLevel(int value) {
            // Copies the shared default before the first write, so the frozen instance keeps its
            // zeros.
            copyOnWrite();
            instance.level_ = value;
            return this;
        }

        public Builder setSubLevel(int value) {
            copyOnWrite();
            instance.subLevel_ = value;
            return this;
        }
    }
}
