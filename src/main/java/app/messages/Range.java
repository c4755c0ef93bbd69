/*
 * Defines an immutable protobuf-lite message holding three int32 status codes as fields 1, 2 and
 * 3, with a Builder to set them. Instances start from a frozen default, and dynamicMethod serves
 * the runtime's requests for copies, merging and parsing. writeTo and getSerializedSize both skip
 * zero values, so the cached size matches the bytes, and after a round trip a zero status cannot
 * be told apart from an absent one.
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
 * GetAuthStatus response: the status of the user (1), school (2) and organisation (3) checks.
 */
public final class Range extends GeneratedMessageLite<Range, Range.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<Range> PARSER;
    private static final Range DEFAULT_INSTANCE;
    /**
     * Status codes are plain ints with no range check anywhere in this class; zero also serves as
     * the unset value.
     */
    private int userAuthStatus_;
    private int schoolAuthStatus_;
    private int organizationAuthStatus_;

    /**
     * No field needs initialising, because the three ints already default to 0, which matches
     * their wire defaults.
     */
    private Range() {
    }

    public static Range getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<Range> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getUserAuthStatus() {
        return userAuthStatus_;
    }
    public int getSchoolAuthStatus() {
        return schoolAuthStatus_;
    }
    public int getOrganizationAuthStatus() {
        return organizationAuthStatus_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Only non-zero values are written, so a message with all three at zero serialises to zero
        // bytes.
        if (userAuthStatus_ != 0) {
            output.writeInt32(1, userAuthStatus_);
        }
        if (schoolAuthStatus_ != 0) {
            output.writeInt32(2, schoolAuthStatus_);
        }
        if (organizationAuthStatus_ != 0) {
            output.writeInt32(3, organizationAuthStatus_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (userAuthStatus_ != 0) {
            // int32 uses a varint, so small values are cheap and negatives are not. Status 5 costs
            // 2 bytes (tag plus one byte), while -1 is sign-extended to ten varint bytes and costs
            // 11.
            size += CodedOutputStream.computeInt32Size(1, userAuthStatus_);
        }
        if (schoolAuthStatus_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, schoolAuthStatus_);
        }
        if (organizationAuthStatus_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, organizationAuthStatus_);
        }
        // The cached value is reused on later calls, so the conditions in this method must stay
        // identical to those in writeTo.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Range();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final Range other = (Range) arg1;
                // Each status is taken from this or from other depending on whether it is non-zero
                // on each side; the visitor makes the choice.
                userAuthStatus_ = visitor.visitInt(userAuthStatus_ != 0, userAuthStatus_, other.userAuthStatus_ != 0, other.userAuthStatus_);
                schoolAuthStatus_ = visitor.visitInt(schoolAuthStatus_ != 0, schoolAuthStatus_, other.schoolAuthStatus_ != 0, other.schoolAuthStatus_);
                organizationAuthStatus_ = visitor.visitInt(organizationAuthStatus_ != 0, organizationAuthStatus_, other.organizationAuthStatus_ != 0, other.organizationAuthStatus_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0 (varint): the
                        // field number shifted left by three, e.g. 2 << 3 = 16.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                userAuthStatus_ = input.readInt32();
                                break;
                            case 16:
                                schoolAuthStatus_ = input.readInt32();
                                break;
                            case 24:
                                organizationAuthStatus_ = input.readInt32();
                                break;
                            default:
                                // Unknown or differently typed fields end up here and are skipped.
                                // For example, field 1 arriving with tag 10 (length-delimited) is
                                // dropped instead of read.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The half-read message travels inside the exception, which is rethrown
                    // unchecked; a plain IOException is converted first.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The lock is taken only while PARSER is still null, and the inner check keeps a
                // single parser even if two threads race here.
                if (PARSER == null) {
                    synchronized (Range.class) {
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
        // Runs once at class load, so DEFAULT_INSTANCE is frozen before newBuilder or parser can
        // use it.
        DEFAULT_INSTANCE = new Range();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Range, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Any int is accepted, including negatives. Setting 0 removes the field from the
         * serialised form.
         */
        public Builder setUserAuthStatus(int value) {
            copyOnWrite();
            instance.userAuthStatus_ = value;
            return this;
        }

        public Builder setSchoolAuthStatus(int value) {
            copyOnWrite();
            instance.schoolAuthStatus_ = value;
            return this;
        }

        public Builder setOrganizationAuthStatus(int value) {
            copyOnWrite();
            instance.organizationAuthStatus_ = value;
            return this;
        }
    }
}
