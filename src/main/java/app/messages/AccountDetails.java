/*
 * Holds five text fields of an account as an immutable protocol-buffer lite message and converts
 * it to and from the wire format. A Builder from newBuilder changes its own copy through the
 * private setters, while GeneratedMessageLite drives parsing, merging and copying through
 * dynamicMethod. writeTo and getSerializedSize emit fields 1 to 5 in the same order and skip any
 * field holding the empty string, so a field set to "" and one never set look the same on the
 * wire. The frozen default instance backs newBuilder, getDefaultInstance and the cached parser.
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

public final class AccountDetails extends GeneratedMessageLite<AccountDetails, AccountDetails.Builder> implements MessageLiteOrBuilder {

    /**
     * Single shared empty message; every Builder starts from it and the cached parser is built
     * around it, so it is frozen once in the static block.
     */
    private static final AccountDetails defaultInstance;
    /**
     * Created lazily in GET_PARSER; volatile so a parser built by one thread is seen fully built
     * by threads that skip the lock.
     */
    private static volatile Parser<AccountDetails> parserCache;

    static {
        defaultInstance = new AccountDetails();
        defaultInstance.makeImmutable();
    }

    /**
     * Each field starts as the empty string, the proto3 default, which getSerializedSize and
     * writeTo treat as unset.
     */
    private String firstName_ = "";
    private String lastName_ = "";
    private String email_ = "";
    private String phone_ = "";
    private String address_ = "";

    private AccountDetails() {
    }

    public static AccountDetails getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * The builder wraps the default instance and copies it on the first setter call, so chained
     * setters fill one new message.
     */
    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Called only from Builder.setPhone after copyOnWrite, so it writes the builder's own copy; a
     * null value throws NullPointerException before the field changes. The other private setters
     * follow the same rule.
     */
    private void setPhone(String value) {
        Objects.requireNonNull(value);
        this.phone_ = value;
    }

    private void setEmail(String value) {
        Objects.requireNonNull(value);
        this.email_ = value;
    }

    private void setFirstName(String value) {
        Objects.requireNonNull(value);
        this.firstName_ = value;
    }

    private void setLastName(String value) {
        Objects.requireNonNull(value);
        this.lastName_ = value;
    }

    private void setAddress(String value) {
        Objects.requireNonNull(value);
        this.address_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AccountDetails();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                AccountDetails other = (AccountDetails) arg1;
                // When merging, other's value counts as present when non-empty and then replaces
                // this one: with firstName_ "Ann" and other's "" the result stays "Ann", with
                // other's "Bo" it becomes "Bo". true ^ x equals !x.
                this.firstName_ = visitor.visitString(!this.firstName_.isEmpty(), this.firstName_, true ^ other.firstName_.isEmpty(), other.firstName_);
                this.lastName_ = visitor.visitString(!this.lastName_.isEmpty(), this.lastName_, true ^ other.lastName_.isEmpty(), other.lastName_);
                this.email_ = visitor.visitString(!this.email_.isEmpty(), this.email_, true ^ other.email_.isEmpty(), other.email_);
                this.phone_ = visitor.visitString(!this.phone_.isEmpty(), this.phone_, true ^ other.phone_.isEmpty(), other.phone_);
                this.address_ = visitor.visitString(!this.address_.isEmpty(), this.address_, true ^ other.address_.isEmpty(), other.address_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg1;
                // Reads tag by tag until readTag returns 0 at the end of input, or until skipField
                // meets an end-group tag.
                boolean done = false;
                while (!done) {
                    try {
                        // A tag packs (field number << 3) | wire type: 10 is field 1 with type 2
                        // (length-delimited), and 18, 26, 34 and 42 are fields 2 to 5 the same
                        // way.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                            // that are not valid UTF-8; a field seen twice keeps its last value.
                            this.firstName_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.lastName_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.email_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            this.phone_ = input.readStringRequireUtf8();
                        } else if (tag != 42) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            this.address_ = input.readStringRequireUtf8();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message travels with the exception, wrapped in an
                        // unchecked RuntimeException for the caller to unwrap.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return defaultInstance;
            }
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // Double-checked locking: the lock is taken only while the parser is still null.
                if (parserCache == null) {
                    synchronized (AccountDetails.class) {
                        if (parserCache == null) {
                            parserCache = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parserCache;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public String getPhone() {
        return this.phone_;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is inherited and holds -1 until the first call; after that the
        // cached total is reused, which relies on the message not changing once built.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if (!this.firstName_.isEmpty()) {
            // computeStringSize counts the tag, the length varint and the UTF-8 bytes: "Ann" in
            // field 1 takes 1 + 1 + 3 = 5 bytes.
            total = 0 + CodedOutputStream.computeStringSize(1, getFirstName());
        }
        if (!this.lastName_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(2, getLastName());
        }
        if (!this.email_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(3, getEmail());
        }
        if (!this.phone_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(4, getPhone());
        }
        if (!this.address_.isEmpty()) {
            total += CodedOutputStream.computeStringSize(5, getAddress());
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    public String getEmail() {
        return this.email_;
    }

    public String getAddress() {
        return this.address_;
    }

    public String getFirstName() {
        return this.firstName_;
    }

    public String getLastName() {
        return this.lastName_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Same order and emptiness checks as getSerializedSize, so the bytes written match the
        // memoized size.
        if (!this.firstName_.isEmpty()) {
            output.writeString(1, getFirstName());
        }
        if (!this.lastName_.isEmpty()) {
            output.writeString(2, getLastName());
        }
        if (!this.email_.isEmpty()) {
            output.writeString(3, getEmail());
        }
        if (!this.phone_.isEmpty()) {
            output.writeString(4, getPhone());
        }
        if (!this.address_.isEmpty()) {
            output.writeString(5, getAddress());
        }
    }

    /**
     * Each setter calls copyOnWrite first, so messages already built, including the default
     * instance, are not changed; setters return this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<AccountDetails, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(AccountDetails.defaultInstance);
        }

        public Builder setPhone(String value) {
            copyOnWrite();
            instance.setPhone(value);
            return this;
        }

        public Builder setEmail(String value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }

        public Builder setFirstName(String value) {
            copyOnWrite();
            instance.setFirstName(value);
            return this;
        }

        public Builder setLastName(String value) {
            copyOnWrite();
            instance.setLastName(value);
            return this;
        }

        public Builder setAddress(String value) {
            copyOnWrite();
            instance.setAddress(value);
            return this;
        }
    }
}
