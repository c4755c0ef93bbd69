/*
 * Wraps a repeated list of UserInfo messages, stored as field 1 of a protobuf-lite message. The
 * Builder appends after copyOnWrite, writeTo and getSerializedSize walk the list in order, and
 * MERGE_FROM_STREAM appends each parsed entry, so list order matches wire order. The static
 * initializer freezes the default instance with its empty list; a mutable copy is made only when
 * something has to be added.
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
 * GetFriendList, GetFollowList and GetFansList response: users (1).
 */
public final class IntResponse extends GeneratedMessageLite<IntResponse, IntResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<IntResponse> PARSER;
    private static final IntResponse DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty list; every append first checks isModifiable and swaps in a
     * mutableCopy, because the empty list and any frozen list reject adds.
     */
    private Internal.ProtobufList<UserInfo> users_;

    private IntResponse() {
        users_ = emptyProtobufList();
    }

    public static IntResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<IntResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Returns the backing list itself, not a copy; after MAKE_IMMUTABLE it rejects changes.
     */
    public List<UserInfo> getUsersList() {
        return users_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // One length-delimited record per element, each tagged field 1; an empty list writes
        // nothing.
        for (int i = 0; i < users_.size(); i++) {
            output.writeMessage(1, users_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // computeMessageSize counts tag, length prefix and body for each element, so 3 users add 3
        // such terms.
        for (int i = 0; i < users_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, users_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IntResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list so any later add must go through mutableCopy first.
                users_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final IntResponse other = (IntResponse) arg1;
                // visitList combines the two lists; when merging, the other message's users are
                // appended after these.
                users_ = visitor.visitList(users_, other.users_);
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
                            // Tag 10 is (1 << 3) | 2, field 1 length-delimited; each occurrence
                            // adds one UserInfo, so repeated entries accumulate instead of
                            // replacing.
                            case 10:
                                if (!users_.isModifiable()) {
                                    users_ = mutableCopy(users_);
                                }
                                // The nested bytes are parsed with UserInfo's own parser, so a
                                // malformed user fails the whole parse.
                                users_.add(input.readMessage(UserInfo.parser(), extensionRegistry));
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
                    synchronized (IntResponse.class) {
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
        DEFAULT_INSTANCE = new IntResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IntResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addUsers(UserInfo value) {
            Objects.requireNonNull(value);
            // copyOnWrite gives the builder a private instance before mutation, so a message
            // already built from this builder stays unchanged.
            copyOnWrite();
            if (!instance.users_.isModifiable()) {
                instance.users_ = mutableCopy(instance.users_);
            }
            instance.users_.add(value);
            return this;
        }

        public Builder addAllUsers(Iterable<? extends UserInfo> values) {
            // The copy is taken once, then each element is appended in iteration order; an empty
            // iterable still triggers the copy but adds nothing.
            copyOnWrite();
            if (!instance.users_.isModifiable()) {
                instance.users_ = mutableCopy(instance.users_);
            }
            for (UserInfo value : values) {
                instance.users_.add(value);
            }
            return this;
        }
    }
}
