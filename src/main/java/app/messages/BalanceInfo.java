/*
 * Holds three double amounts as fields 1 to 3, and converts them to and from the protobuf binary
 * wire format. Each is written only when it differs from zero, and getSerializedSize follows the
 * same rule so the two agree. Parsing fills a fresh instance through dynamicMethod's
 * MERGE_FROM_STREAM case. Values are set through the nested Builder, which copies before writing.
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
 * GetRedeemBalanceAndIntegral response: total (1), withdrawable (2) and frozen (3).
 */
public final class BalanceInfo extends GeneratedMessageLite<BalanceInfo, BalanceInfo.Builder> implements MessageLiteOrBuilder {
    /**
     * Created on the first GET_PARSER call. It is volatile so the locked check there publishes it
     * safely to other threads.
     */
    private static volatile Parser<BalanceInfo> PARSER;
    private static final BalanceInfo DEFAULT_INSTANCE;
    private double total_;
    private double withdrawable_;
    private double frozen_;

    /**
     * Nothing to set: the doubles default to 0.0, which the serializer treats as absent.
     */
    private BalanceInfo() {
    }

    public static BalanceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<BalanceInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public double getTotal() {
        return total_;
    }
    public double getWithdrawable() {
        return withdrawable_;
    }
    public double getFrozen() {
        return frozen_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Compared with !=, so -0.0 counts as zero: it is not written and reads back as 0.0. NaN
        // differs from zero and is written.
        if (total_ != 0D) {
            output.writeDouble(1, total_);
        }
        if (withdrawable_ != 0D) {
            output.writeDouble(2, withdrawable_);
        }
        if (frozen_ != 0D) {
            output.writeDouble(3, frozen_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed. After that the cached value is returned, so the
        // fields must not change once it is set.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (total_ != 0D) {
            // Each present double costs 9 bytes, one tag byte plus 8 fixed bytes. A message with
            // all three set is 27 bytes, and one with only frozen set is 9.
            size += CodedOutputStream.computeDoubleSize(1, total_);
        }
        if (withdrawable_ != 0D) {
            size += CodedOutputStream.computeDoubleSize(2, withdrawable_);
        }
        if (frozen_ != 0D) {
            size += CodedOutputStream.computeDoubleSize(3, frozen_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BalanceInfo();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final BalanceInfo other = (BalanceInfo) arg1;
                // For a merge, a non-zero value in other replaces this one, while a zero one
                // leaves this value as it is.
                total_ = visitor.visitDouble(total_ != 0D, total_, other.total_ != 0D, other.total_);
                withdrawable_ = visitor.visitDouble(withdrawable_ != 0D, withdrawable_, other.withdrawable_ != 0D, other.withdrawable_);
                frozen_ = visitor.visitDouble(frozen_ != 0D, frozen_, other.frozen_ != 0D, other.frozen_);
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
                            // Doubles use wire type 1 (fixed 64-bit), so the tags are field * 8 +
                            // 1: 9, 17 and 25. A value sent under another wire type has a
                            // different tag, falls to the default branch and is skipped.
                            case 9:
                                total_ = input.readDouble();
                                break;
                            case 17:
                                withdrawable_ = input.readDouble();
                                break;
                            case 25:
                                frozen_ = input.readDouble();
                                break;
                            // Unknown fields are skipped and dropped. skipField returns false on
                            // an end-group tag, which ends the loop.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Rethrown unchecked because dynamicMethod declares no checked exceptions,
                    // with the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // The values live in this instance; the returned object is not the result.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (BalanceInfo.class) {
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
        // Created before any Builder or parser, since both start from it.
        DEFAULT_INSTANCE = new BalanceInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BalanceInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * A primitive needs no null check, but copyOnWrite still runs first so a built message is
         * not changed. Setting 0.0 makes the field absent on the wire.
         */
        public Builder setTotal(double value) {
            copyOnWrite();
            instance.total_ = value;
            return this;
        }

        public Builder setWithdrawable(double value) {
            copyOnWrite();
            instance.withdrawable_ = value;
            return this;
        }

        public Builder setFrozen(double value) {
            copyOnWrite();
            instance.frozen_ = value;
            return this;
        }
    }
}
