/*
 * Defines an immutable protobuf-lite message with an int32, two strings, a double and a nested
 * LockRule message in fields 1 to 5, plus a Builder. Builders copy from the frozen default, and
 * setters reject null. writeTo and getSerializedSize leave out zero, empty and unset fields under
 * identical conditions. dynamicMethod handles the runtime's requests, including stream parsing
 * that merges a repeated LockRule field into the one already read.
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
import java.util.Objects;

/**
 * One row of a red-pack ranking: userId (1), userName (2), avatar (3), tipAmount (4), lockRule (5).
 */
public final class RankEntry extends GeneratedMessageLite<RankEntry, RankEntry.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<RankEntry> PARSER;
    private static final RankEntry DEFAULT_INSTANCE;
    /**
     * Zero is both the default and the value that is not sent, so a user id of 0 never appears on
     * the wire.
     */
    private int userId_;
    private String userName_;
    private String avatar_;
    /**
     * Held as a double, so a value such as 0.1 is kept as the nearest binary fraction. Both 0.0
     * and -0.0 are left out on output.
     */
    private double tipAmount_;
    /**
     * Null means unset; getLockRule hides this by returning the LockRule default.
     */
    private LockRule lockRule_;

    /**
     * Empty strings rather than null keep the isEmpty checks in writeTo, getSerializedSize and
     * VISIT from throwing.
     */
    private RankEntry() {
        userName_ = "";
        avatar_ = "";
    }

    public static RankEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<RankEntry> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getUserId() {
        return userId_;
    }
    public String getUserName() {
        return userName_;
    }
    public String getAvatar() {
        return avatar_;
    }
    public double getTipAmount() {
        return tipAmount_;
    }
    /**
     * Never null for callers. An unset rule and the explicitly set default look alike here, but
     * only the latter is serialised.
     */
    public LockRule getLockRule() {
        return lockRule_ == null ? LockRule.getDefaultInstance() : lockRule_;
    }

    /**
     * Writes fields 1 to 5 in number order; each test matches the one in getSerializedSize.
     */
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (userId_ != 0) {
            output.writeInt32(1, userId_);
        }
        if (!userName_.isEmpty()) {
            output.writeString(2, userName_);
        }
        if (!avatar_.isEmpty()) {
            output.writeString(3, avatar_);
        }
        // A non-zero tip amount is written as a fixed eight-byte double under field 4, so it costs
        // 9 bytes in total.
        if (tipAmount_ != 0D) {
            output.writeDouble(4, tipAmount_);
        }
        if (lockRule_ != null) {
            output.writeMessage(5, lockRule_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The result is cached in memoizedSerializedSize after the first call. Example: userId 7
        // and userName "abcd" give (1 tag + 1 varint) + (1 tag + 1 length + 4) = 8 bytes.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (userId_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, userId_);
        }
        if (!userName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, userName_);
        }
        if (!avatar_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, avatar_);
        }
        if (tipAmount_ != 0D) {
            size += CodedOutputStream.computeDoubleSize(4, tipAmount_);
        }
        if (lockRule_ != null) {
            size += CodedOutputStream.computeMessageSize(5, lockRule_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * The protobuf-lite runtime routes every generic operation through this switch. Requests not
     * listed here throw UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RankEntry();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final RankEntry other = (RankEntry) arg1;
                // Scalar fields are chosen by the visitor using non-zero or non-empty flags for
                // both sides; lockRule is merged as a nested message, with null meaning absent.
                userId_ = visitor.visitInt(userId_ != 0, userId_, other.userId_ != 0, other.userId_);
                userName_ = visitor.visitString(!userName_.isEmpty(), userName_, !other.userName_.isEmpty(), other.userName_);
                avatar_ = visitor.visitString(!avatar_.isEmpty(), avatar_, !other.avatar_.isEmpty(), other.avatar_);
                tipAmount_ = visitor.visitDouble(tipAmount_ != 0D, tipAmount_, other.tipAmount_ != 0D, other.tipAmount_);
                lockRule_ = visitor.visitMessage(lockRule_, other.lockRule_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tag 8 is field 1 as a varint, 18 and 26 are fields 2 and 3 as
                        // length-delimited strings, 33 is field 4 as a fixed 64-bit value (4 << 3
                        // = 32, plus 1), and 42 is field 5 as a nested message.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                userId_ = input.readInt32();
                                break;
                            case 18:
                                userName_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                avatar_ = input.readStringRequireUtf8();
                                break;
                            case 33:
                                tipAmount_ = input.readDouble();
                                break;
                            // If lockRule was already read, the new copy is merged into a builder
                            // of the old one, so fields present only in the first occurrence are
                            // kept.
                            case 42: {
                                LockRule.Builder subBuilder = null;
                                if (lockRule_ != null) {
                                    subBuilder = lockRule_.toBuilder();
                                }
                                lockRule_ = input.readMessage(LockRule.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(lockRule_);
                                    lockRule_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default:
                                // Fields with other tags are read past and dropped; a false result
                                // from skipField (an end-group tag) ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse failures surface as RuntimeException wrapping
                    // InvalidProtocolBufferException, with this partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The first caller builds the parser under the class lock, and later callers read
                // the volatile field without locking.
                if (PARSER == null) {
                    synchronized (RankEntry.class) {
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
        // Freezing the default here means builders and the parser start from a message that cannot
        // be changed.
        DEFAULT_INSTANCE = new RankEntry();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Setters copy the shared instance on first write, so built messages and the default stay
     * untouched.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<RankEntry, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Any int is accepted, including 0 and negatives. 0 clears the field on the wire, and a
         * negative id costs 11 bytes.
         */
        public Builder setUserId(int value) {
            copyOnWrite();
            instance.userId_ = value;
            return this;
        }

        public Builder setUserName(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.userName_ = value;
            return this;
        }

        public Builder setAvatar(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.avatar_ = value;
            return this;
        }

        public Builder setTipAmount(double value) {
            copyOnWrite();
            instance.tipAmount_ = value;
            return this;
        }

        /**
         * Null throws NullPointerException before copyOnWrite. A non-null default LockRule still
         * makes field 5 appear.
         */
        public Builder setLockRule(LockRule value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.lockRule_ = value;
            return this;
        }
    }
}
