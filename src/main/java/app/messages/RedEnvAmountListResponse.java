/*
 * Carries one repeated int32 field, number 1, as a protobuf-lite message and converts it to and
 * from the wire format. getSerializedSize must run before the values are written, because it
 * stores the byte length that writeTo puts in front of them; writeTo calls it itself. Reading
 * accepts both the packed and the one-value-per-tag encodings, while writing always uses the
 * packed form. The list starts as an immutable empty list and is swapped for a mutable copy before
 * the first addition, whether the parser or the Builder adds it.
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

/**
 * GetRedEnvAmountList response: the preset amounts (1).
 */
public final class RedEnvAmountListResponse extends GeneratedMessageLite<RedEnvAmountListResponse, RedEnvAmountListResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RedEnvAmountListResponse> PARSER;
    private static final RedEnvAmountListResponse DEFAULT_INSTANCE;
    private Internal.IntList amounts_;
    /**
     * Byte count of the packed values alone, without tag or length prefix; it stays -1 until
     * getSerializedSize has run.
     */
    private int amountsMemoizedSerializedSize = -1;

    private RedEnvAmountListResponse() {
        amounts_ = emptyIntList();
    }

    public static RedEnvAmountListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<RedEnvAmountListResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Returns the internal list itself, not a copy; once the message is frozen the list rejects
     * changes.
     */
    public List<Integer> getAmountsList() {
        return amounts_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Called for its side effect: it fills amountsMemoizedSerializedSize, which the length
        // prefix below needs.
        getSerializedSize();
        if (amounts_.size() > 0) {
            // 10 is field 1 with wire type 2 (1 × 8 + 2); an empty list writes nothing at all, not
            // even the tag.
            output.writeUInt32NoTag(10);
            output.writeUInt32NoTag(amountsMemoizedSerializedSize);
        }
        for (int i = 0; i < amounts_.size(); i++) {
            // Values follow with no tags of their own; a negative value takes 10 bytes as a
            // varint.
            output.writeInt32NoTag(amounts_.getInt(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        int amountsDataSize = 0;
        // For [5, 300] the values take 1 and 2 bytes, so amountsDataSize is 3 and the total is 1
        // tag byte + 1 length byte + 3 = 5.
        for (int i = 0; i < amounts_.size(); i++) {
            amountsDataSize += CodedOutputStream.computeInt32SizeNoTag(amounts_.getInt(i));
        }
        size += amountsDataSize;
        if (!amounts_.isEmpty()) {
            // The 1 is the single byte of tag 10; the length prefix is sized as a varint of the
            // data size.
            size += 1 + CodedOutputStream.computeInt32SizeNoTag(amountsDataSize);
        }
        amountsMemoizedSerializedSize = amountsDataSize;
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RedEnvAmountListResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list so a frozen message cannot be changed through getAmountsList.
                amounts_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final RedEnvAmountListResponse other = (RedEnvAmountListResponse) arg1;
                // The visitor decides the result, for example appending the other message's values
                // in a merge or comparing them in an equality check.
                amounts_ = visitor.visitIntList(amounts_, other.amounts_);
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
                            // Tag 8 is field 1 as a single varint, the unpacked form; each
                            // occurrence appends one value, so repeated tags add up rather than
                            // overwrite.
                            case 8:
                                if (!amounts_.isModifiable()) {
                                    amounts_ = mutableCopy(amounts_);
                                }
                                amounts_.addInt(input.readInt32());
                                break;
                            case 10: {
                                // pushLimit confines reading to the declared byte length, so the
                                // loop below stops at the end of this packed run; popLimit
                                // restores the outer bound.
                                final int limit = input.pushLimit(input.readRawVarint32());
                                // The copy is skipped for an empty packed run, so the immutable
                                // empty list is kept.
                                if (!amounts_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                    amounts_ = mutableCopy(amounts_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    amounts_.addInt(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            }
                            default:
                                // Unknown fields are skipped and lost; false from skipField means
                                // an end-group tag and ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are wrapped unchecked with the partial message attached, since
                    // dynamicMethod cannot throw them.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates the parser only once.
                if (PARSER == null) {
                    synchronized (RedEnvAmountListResponse.class) {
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
        // The frozen default, with its frozen empty list, is what getDefaultInstance returns and
        // what the Builder and the parser start from.
        DEFAULT_INSTANCE = new RedEnvAmountListResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RedEnvAmountListResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite first keeps an already built message from changing; the list is then copied
         * if it is still immutable, as the initial empty list is.
         */
        public Builder addAmounts(int value) {
            copyOnWrite();
            if (!instance.amounts_.isModifiable()) {
                instance.amounts_ = mutableCopy(instance.amounts_);
            }
            instance.amounts_.addInt(value);
            return this;
        }

        public Builder addAllAmounts(Iterable<? extends Integer> values) {
            copyOnWrite();
            if (!instance.amounts_.isModifiable()) {
                instance.amounts_ = mutableCopy(instance.amounts_);
            }
            // Each element is unboxed, so a null element throws NullPointerException after the
            // earlier elements were already added.
            for (Integer value : values) {
                instance.amounts_.addInt(value);
            }
            return this;
        }
    }
}
