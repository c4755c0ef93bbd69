/*
 * Wraps a repeated list of AccountItem messages for protobuf-lite. writeTo emits each item as a
 * nested message under field 1, and getSerializedSize sums their sizes once and caches the total.
 * Parsing appends one AccountItem per field-1 entry by handing each nested block to
 * AccountItem.parser(), so the item's own rules apply inside it. The list starts as the frozen
 * shared empty list and is copied to a mutable one before the first append.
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
import java.util.Objects;

/**
 * GetAddWithdrawAccounts response: accounts (1).
 */
public final class AccountListResponse extends GeneratedMessageLite<AccountListResponse, AccountListResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<AccountListResponse> PARSER;
    private static final AccountListResponse DEFAULT_INSTANCE;
    /**
     * Item order is kept: serialization, parsing and the Builder all walk or append front to back.
     */
    private Internal.ProtobufList<AccountItem> accounts_;

    private AccountListResponse() {
        accounts_ = emptyProtobufList();
    }

    public static AccountListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<AccountListResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Returns the stored list itself; after MAKE_IMMUTABLE it cannot be changed through this
     * reference.
     */
    public List<AccountItem> getAccountsList() {
        return accounts_;
    }
    /**
     * 0 for an empty response, which writeTo turns into zero bytes.
     */
    public int getAccountsCount() {
        return accounts_.size();
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        for (int i = 0; i < accounts_.size(); i++) {
            // Each item is written with a length prefix, so a reader knows where one AccountItem
            // ends and the next begins.
            output.writeMessage(1, accounts_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < accounts_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, accounts_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AccountListResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list, including one filled during parsing, so the finished message
                // cannot be appended to.
                accounts_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final AccountListResponse other = (AccountListResponse) arg1;
                // The lists are handed to the visitor whole rather than item by item.
                accounts_ = visitor.visitList(accounts_, other.accounts_);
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
                            // 10 = 1 << 3 | 2: field 1, length-delimited, as every nested message
                            // is.
                            case 10:
                                if (!accounts_.isModifiable()) {
                                    accounts_ = mutableCopy(accounts_);
                                }
                                // readMessage reads the length prefix, parses that many bytes with
                                // AccountItem's parser and then returns to this loop for the next
                                // tag.
                                accounts_.add(input.readMessage(AccountItem.parser(), extensionRegistry));
                                break;
                            default:
                                // Unknown tags are skipped; a false result from an end-group tag
                                // stops parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partial list read so far travels with the exception via
                    // setUnfinishedMessage.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Only a caller that sees null takes the lock; the inner check keeps a second
                // thread from replacing the parser.
                if (PARSER == null) {
                    synchronized (AccountListResponse.class) {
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
        // Created and frozen at class load, before newBuilder or parser() can use it.
        DEFAULT_INSTANCE = new AccountListResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AccountListResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addAccounts(AccountItem value) {
            // Rejects null items; the list is copied only if the current one is frozen, as on the
            // first add after newBuilder.
            Objects.requireNonNull(value);
            copyOnWrite();
            if (!instance.accounts_.isModifiable()) {
                instance.accounts_ = mutableCopy(instance.accounts_);
            }
            instance.accounts_.add(value);
            return this;
        }

        /**
         * Appends every element of values in iteration order under one copyOnWrite.
         */
        public Builder addAllAccounts(Iterable<? extends AccountItem> values) {
            copyOnWrite();
            if (!instance.accounts_.isModifiable()) {
                instance.accounts_ = mutableCopy(instance.accounts_);
            }
            for (AccountItem value : values) {
                instance.accounts_.add(value);
            }
            return this;
        }
    }
}
