/*
 * Packs its boolean settings into a protobuf-lite message, with encoding, decoding and a builder.
 * Only true flags reach the wire, so an all-false set encodes to zero bytes and decodes back to
 * all false. The static block builds the immutable default instance that newBuilder, parser and
 * Builder start from. writeTo and getSerializedSize must list the same flags in the same order,
 * and dynamicMethod's MERGE_FROM_STREAM branch maps tags back to flags.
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
 * Privacy settings: five flags, numbered 1 to 5.
 */
public final class FlagSet extends GeneratedMessageLite<FlagSet, FlagSet.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<FlagSet> PARSER;
    private static final FlagSet DEFAULT_INSTANCE;
    private boolean flagOne_;
    private boolean flagTwo_;
    private boolean flagThree_;
    private boolean flagFour_;
    private boolean flagFive_;

    /**
     * Nothing to set: every flag starts as false, which is also each field's wire default.
     */
    private FlagSet() {
    }

    public static FlagSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<FlagSet> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean getFlagOne() {
        return flagOne_;
    }
    public boolean getFlagTwo() {
        return flagTwo_;
    }
    public boolean getFlagThree() {
        return flagThree_;
    }
    public boolean getFlagFour() {
        return flagFour_;
    }
    public boolean getFlagFive() {
        return flagFive_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Each true flag is written as a tag and a one-byte value; false flags are left out
        // entirely.
        if (flagOne_) {
            output.writeBool(1, flagOne_);
        }
        if (flagTwo_) {
            output.writeBool(2, flagTwo_);
        }
        if (flagThree_) {
            output.writeBool(3, flagThree_);
        }
        if (flagFour_) {
            output.writeBool(4, flagFour_);
        }
        if (flagFive_) {
            output.writeBool(5, flagFive_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Cached after the first call, with -1 meaning not yet computed. Example: flagOne_ and
        // flagFour_ true give 2 + 2 = 4 bytes, one tag byte and one value byte each; all five true
        // give 10.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (flagOne_) {
            size += CodedOutputStream.computeBoolSize(1, flagOne_);
        }
        if (flagTwo_) {
            size += CodedOutputStream.computeBoolSize(2, flagTwo_);
        }
        if (flagThree_) {
            size += CodedOutputStream.computeBoolSize(3, flagThree_);
        }
        if (flagFour_) {
            size += CodedOutputStream.computeBoolSize(4, flagFour_);
        }
        if (flagFive_) {
            size += CodedOutputStream.computeBoolSize(5, flagFive_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FlagSet();
            // A non-null result reports the message as initialized; there are no required fields.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Only plain booleans, so there is nothing to freeze.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final FlagSet other = (FlagSet) arg1;
                // The value serves as its own has-flag, since false is the default; when merging,
                // a true flag in the other message sets it here, while a false there leaves this
                // one unchanged, so a merge cannot turn a true flag false.
                flagOne_ = visitor.visitBoolean(flagOne_, flagOne_, other.flagOne_, other.flagOne_);
                flagTwo_ = visitor.visitBoolean(flagTwo_, flagTwo_, other.flagTwo_, other.flagTwo_);
                flagThree_ = visitor.visitBoolean(flagThree_, flagThree_, other.flagThree_, other.flagThree_);
                flagFour_ = visitor.visitBoolean(flagFour_, flagFour_, other.flagFour_, other.flagFour_);
                flagFive_ = visitor.visitBoolean(flagFive_, flagFive_, other.flagFive_, other.flagFive_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags are (field << 3) with wire type 0: 8, 16, 24, 32 and 40 for flags
                        // one to five.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // A flag repeated on the wire keeps the last value read, including
                                // an explicit false.
                                flagOne_ = input.readBool();
                                break;
                            case 16:
                                flagTwo_ = input.readBool();
                                break;
                            case 24:
                                flagThree_ = input.readBool();
                                break;
                            case 32:
                                flagFour_ = input.readBool();
                                break;
                            case 40:
                                flagFive_ = input.readBool();
                                break;
                            default:
                                // Unknown fields are passed over; false from skipField, on an
                                // end-group tag, ends the message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped because dynamicMethod declares no checked exceptions; the partly
                    // read flags travel with the exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked on the volatile field, so the parser is built once even if
                // several threads ask at the same time.
                if (PARSER == null) {
                    synchronized (FlagSet.class) {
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
        // Built and frozen before any builder or parser copies it.
        DEFAULT_INSTANCE = new FlagSet();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FlagSet, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            // Starts from the shared default instance; nothing is copied until the first setter
            // runs.
            super(DEFAULT_INSTANCE);
        }

        public Builder setFlagOne(boolean value) {
            // Copies the shared instance before the first write, so the default and any FlagSet
            // already built keep their values.
            copyOnWrite();
            instance.flagOne_ = value;
            return this;
        }

        public Builder setFlagTwo(boolean value) {
            copyOnWrite();
            instance.flagTwo_ = value;
            return this;
        }

        public Builder setFlagThree(boolean value) {
            copyOnWrite();
            instance.flagThree_ = value;
            return this;
        }

        public Builder setFlagFour(boolean value) {
            copyOnWrite();
            instance.flagFour_ = value;
            return this;
        }

        public Builder setFlagFive(boolean value) {
            copyOnWrite();
            instance.flagFive_ = value;
            return this;
        }
    }
}
