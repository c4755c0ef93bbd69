/*
 * Models a protobuf-lite message with five singular fields: two int32 values, a double, a UTF-8
 * string and a nested Timestamp. writeTo and getSerializedSize apply the same rule, skipping any
 * field still at its default (0, 0.0, empty string or unset Timestamp), so the cached size and the
 * written bytes agree. MERGE_FROM_STREAM reads each field by tag, merging a repeated Timestamp
 * into the one already held, and Builder setters write through copyOnWrite.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.util.Objects;

/**
 * A bill entry: flowType (1, 1 = income), amount (2), title (3), createTime (4) and billType (5).
 */
public final class Item2 extends GeneratedMessageLite<Item2, Item2.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<Item2> PARSER;
    private static final Item2 DEFAULT_INSTANCE;
    private int flowType_;
    private double amount_;
    private String title_;
    /**
     * Null means unset: getCreateTime then returns Timestamp's default instead of null, and
     * writeTo omits field 4.
     */
    private Timestamp createTime_;
    private int billType_;

    private Item2() {
        // title_ must never be null, since writeTo, getSerializedSize and VISIT call isEmpty on
        // it; setTitle rejects null to keep this.
        title_ = "";
    }

    public static Item2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<Item2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getFlowType() {
        return flowType_;
    }
    public double getAmount() {
        return amount_;
    }
    public String getTitle() {
        return title_;
    }
    public Timestamp getCreateTime() {
        // Never returns null, so callers cannot tell an unset time from an explicitly set default
        // Timestamp.
        return createTime_ == null ? Timestamp.getDefaultInstance() : createTime_;
    }
    public int getBillType() {
        return billType_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Proto3-style defaults are not written, so a flowType of 0 is absent on the wire and
        // reads back as 0.
        if (flowType_ != 0) {
            output.writeInt32(1, flowType_);
        }
        // -0.0 compares equal to 0D in Java, so a negative zero amount is not written and reads
        // back as 0.0.
        if (amount_ != 0D) {
            output.writeDouble(2, amount_);
        }
        if (!title_.isEmpty()) {
            output.writeString(3, title_);
        }
        // Presence of the object decides output, so a set but empty Timestamp is still written as
        // a zero-length field 4.
        if (createTime_ != null) {
            output.writeMessage(4, createTime_);
        }
        if (billType_ != 0) {
            output.writeInt32(5, billType_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // These conditions must match writeTo one for one, or the cached size would disagree with
        // the bytes written.
        if (flowType_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, flowType_);
        }
        if (amount_ != 0D) {
            // A double costs a one-byte tag plus 8 bytes, so this adds 9.
            size += CodedOutputStream.computeDoubleSize(2, amount_);
        }
        if (!title_.isEmpty()) {
            // Tag byte, varint length, then the UTF-8 bytes: a three-letter ASCII title adds 1 + 1
            // + 3 = 5.
            size += CodedOutputStream.computeStringSize(3, title_);
        }
        if (createTime_ != null) {
            size += CodedOutputStream.computeMessageSize(4, createTime_);
        }
        if (billType_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, billType_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Item2();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final Item2 other = (Item2) arg1;
                // Each visitInt gets a nonzero flag per side; when merging, the other's value
                // replaces this one only if it is nonzero.
                flowType_ = visitor.visitInt(flowType_ != 0, flowType_, other.flowType_ != 0, other.flowType_);
                amount_ = visitor.visitDouble(amount_ != 0D, amount_, other.amount_ != 0D, other.amount_);
                title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                // When both sides have a Timestamp, visitMessage merges the other into this one
                // field by field.
                createTime_ = visitor.visitMessage(createTime_, other.createTime_);
                billType_ = visitor.visitInt(billType_ != 0, billType_, other.billType_ != 0, other.billType_);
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
                            // Tags are (field << 3) | wire type: 8 is field 1 varint, 17 field 2
                            // fixed 64-bit, 26 and 34 fields 3 and 4 length-delimited, 40 field 5
                            // varint.
                            case 8:
                                flowType_ = input.readInt32();
                                break;
                            case 17:
                                amount_ = input.readDouble();
                                break;
                            case 26:
                                // Invalid UTF-8 makes this throw, and the catch below wraps it.
                                title_ = input.readStringRequireUtf8();
                                break;
                            case 34: {
                                Timestamp.Builder subBuilder = null;
                                // If a Timestamp was already read, the new one is merged into it
                                // below, so two field-4 entries combine instead of the last one
                                // winning.
                                if (createTime_ != null) {
                                    subBuilder = createTime_.toBuilder();
                                }
                                createTime_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(createTime_);
                                    // buildPartial skips the initialization check when producing
                                    // the merged Timestamp.
                                    createTime_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Tag 40 is (5 << 3) | 0, an int32 varint for billType.
                            case 40:
                                billType_ = input.readInt32();
                                break;
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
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
                    synchronized (Item2.class) {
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
        DEFAULT_INSTANCE = new Item2();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Item2, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setFlowType(int value) {
            // Any int is accepted; 0 is the default and will be left off the wire.
            copyOnWrite();
            instance.flowType_ = value;
            return this;
        }

        public Builder setAmount(double value) {
            copyOnWrite();
            instance.amount_ = value;
            return this;
        }

        public Builder setTitle(String value) {
            // Null is rejected before copyOnWrite, so a failed call leaves the builder untouched.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.title_ = value;
            return this;
        }

        public Builder setCreateTime(Timestamp value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            // The reference is stored directly on the builder's instance.
            instance.createTime_ = value;
            return this;
        }

        public Builder setBillType(int value) {
            copyOnWrite();
            instance.billType_ = value;
            return this;
        }
    }
}
