/*
 * Carries one withdrawal account for protobuf-lite: two ints, two strings and a boolean, with no
 * repeated fields. writeTo and getSerializedSize walk the fields in number order and skip
 * defaults, while dynamicMethod serves the runtime's creation, merge and parse requests. Instances
 * come from newBuilder, which starts from the frozen DEFAULT_INSTANCE, or from parser(), which
 * fills a fresh instance tag by tag.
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
 * A withdrawal account: accountId (1), platform type (2), account number (3), realName (4) and
 * isDefault (5). AddWithdrawAccount sends it; GetAddWithdrawAccounts lists it.
 */
public final class AccountItem extends GeneratedMessageLite<AccountItem, AccountItem.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<AccountItem> PARSER;
    private static final AccountItem DEFAULT_INSTANCE;
    private int accountId_;
    private int type_;
    private String account_;
    private String realName_;
    /**
     * false is the default and is never written; a reader that gets no field 5 sees false.
     */
    private boolean isDefault_;

    /**
     * Only the strings need setting; the ints default to 0 and the boolean to false by Java field
     * rules.
     */
    private AccountItem() {
        account_ = "";
        realName_ = "";
    }

    public static AccountItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<AccountItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getAccountId() {
        return accountId_;
    }
    public int getType() {
        return type_;
    }
    public String getAccount() {
        return account_;
    }
    public String getRealName() {
        return realName_;
    }
    public boolean getIsDefault() {
        return isDefault_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (accountId_ != 0) {
            output.writeInt32(1, accountId_);
        }
        if (type_ != 0) {
            output.writeInt32(2, type_);
        }
        if (!account_.isEmpty()) {
            output.writeString(3, account_);
        }
        if (!realName_.isEmpty()) {
            output.writeString(4, realName_);
        }
        // Field 5 appears only when true and then takes one tag byte and one value byte.
        if (isDefault_) {
            output.writeBool(5, isDefault_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Cached after the first call; -1 marks a size not yet computed.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (accountId_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, accountId_);
        }
        if (type_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, type_);
        }
        if (!account_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, account_);
        }
        if (!realName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, realName_);
        }
        if (isDefault_) {
            size += CodedOutputStream.computeBoolSize(5, isDefault_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AccountItem();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // With no list or map fields there is nothing to freeze, so this only reports
            // completion.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final AccountItem other = (AccountItem) arg1;
                accountId_ = visitor.visitInt(accountId_ != 0, accountId_, other.accountId_ != 0, other.accountId_);
                type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                account_ = visitor.visitString(!account_.isEmpty(), account_, !other.account_.isEmpty(), other.account_);
                realName_ = visitor.visitString(!realName_.isEmpty(), realName_, !other.realName_.isEmpty(), other.realName_);
                // visitBoolean gets the value itself as its presence flag, since true is the only
                // non-default value.
                isDefault_ = visitor.visitBoolean(isDefault_, isDefault_, other.isDefault_, other.isDefault_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        final int tag = input.readTag();
                        // Tags are field number << 3 | wire type: 8 and 16 are fields 1 and 2 as
                        // varints, 26 and 34 are strings 3 and 4, and 40 is field 5 as a varint.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // A later field 1 in the same input overwrites an earlier one; the
                                // same holds for every scalar case here.
                                accountId_ = input.readInt32();
                                break;
                            case 16:
                                type_ = input.readInt32();
                                break;
                            case 26:
                                account_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                realName_ = input.readStringRequireUtf8();
                                break;
                            case 40:
                                isDefault_ = input.readBool();
                                break;
                            // Fields this class does not know are skipped, not kept, so
                            // re-serializing a parsed message drops them.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors surface as a RuntimeException wrapping the protobuf error, with
                    // this partly read message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are first turned into InvalidProtocolBufferException so
                    // both failure kinds reach callers in the same shape.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile read plus a locked second check gives one shared parser without
                // locking on later calls.
                if (PARSER == null) {
                    synchronized (AccountItem.class) {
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
        // Frozen at class load; every Builder starts from this instance and parser() builds its
        // parser from it.
        DEFAULT_INSTANCE = new AccountItem();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AccountItem, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setAccountId(int value) {
            // Every setter calls copyOnWrite before writing so DEFAULT_INSTANCE and already built
            // messages stay unchanged.
            copyOnWrite();
            instance.accountId_ = value;
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            instance.type_ = value;
            return this;
        }

        public Builder setAccount(String value) {
            // null fails fast here; an empty string is accepted and is then left out when
            // serialized.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.account_ = value;
            return this;
        }

        public Builder setRealName(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.realName_ = value;
            return this;
        }

        /**
         * Setting false after true clears the field on the wire, since writeTo only emits true.
         */
        public Builder setIsDefault(boolean value) {
            copyOnWrite();
            instance.isDefault_ = value;
            return this;
        }
    }
}
