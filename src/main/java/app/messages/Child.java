/*
 * Carries one user entry, made of a numeric id and two strings, and encodes it in the protocol
 * buffer wire format. Builder setters copy the frozen default before writing. writeTo and
 * getSerializedSize leave out zero and empty values, and the MERGE_FROM_STREAM branch of
 * dynamicMethod restores fields by tag, so an absent field reads back as 0 or an empty string.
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
 * A user in a sign-in list: userId (1), userName (2), avatar (3).
 */
public final class Child extends GeneratedMessageLite<Child, Child.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<Child> PARSER;
    private static final Child DEFAULT_INSTANCE;
    /**
     * Zero also means "not set": an id of 0 is never written and cannot be told apart from a
     * missing one.
     */
    private int userId_;
    private String userName_;
    private String avatar_;

    /**
     * userId_ keeps Java's default of 0. Only the strings need explicit empty values, so that
     * isEmpty calls never meet null.
     */
    private Child() {
        userName_ = "";
        avatar_ = "";
    }

    public static Child getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<Child> parser() {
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

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // int32 is written as a varint, and a negative id takes ten bytes. So computeInt32Size(1,
        // -1) is 11, while computeInt32Size(1, 5) is 2.
        if (userId_ != 0) {
            output.writeInt32(1, userId_);
        }
        if (!userName_.isEmpty()) {
            output.writeString(2, userName_);
        }
        if (!avatar_.isEmpty()) {
            output.writeString(3, avatar_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached size when one is present. This is valid because the message is not
        // changed after it is built.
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
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Child();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final Child other = (Child) arg1;
                // visitInt uses the same presence test as writeTo (non-zero), so in a merge a zero
                // id in other leaves this id in place.
                userId_ = visitor.visitInt(userId_ != 0, userId_, other.userId_ != 0, other.userId_);
                userName_ = visitor.visitString(!userName_.isEmpty(), userName_, !other.userName_.isEmpty(), other.userName_);
                avatar_ = visitor.visitString(!avatar_.isEmpty(), avatar_, !other.avatar_.isEmpty(), other.avatar_);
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
                            // 8 is field 1 with wire type 0 (varint). 18 and 26 are fields 2 and 3
                            // as length-delimited strings.
                            case 8:
                                // readInt32 reads the ten-byte form of a negative id back to the
                                // same int.
                                userId_ = input.readInt32();
                                break;
                            case 18:
                                userName_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                avatar_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown tags are skipped and discarded. A false return ends the
                                // loop just as tag 0 does.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped in a RuntimeException because dynamicMethod can't throw checked
                    // exceptions; the partly parsed message is attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazy, once-only parser creation. The volatile field makes the first, unlocked
                // check sound.
                if (PARSER == null) {
                    synchronized (Child.class) {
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
        // Built once at class load and frozen. Every builder and parser starts from this instance.
        DEFAULT_INSTANCE = new Child();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Child, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * A primitive needs no null check. copyOnWrite still runs, so messages built earlier stay
         * unchanged.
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
    }
}
