/*
 * Holds one immutable response record (a nested user, four integer counts and five boolean flags)
 * and converts it to and from the protobuf wire format through the lite runtime. Values can only
 * be set through the nested Builder, which starts from the shared immutable default instance and
 * copies it before the first change. Serialization goes through getSerializedSize and writeTo, and
 * both skip any field at its default, so zero, false and an absent user send no bytes. Parsing
 * starts from parser(), and the runtime fills a fresh mutable instance through dynamicMethod's
 * MERGE_FROM_STREAM case.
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
 * GetMyGeneralInfo response: user (1), whether the caller follows them (2), friend, follow, fans
 * and post counts (3-6), unread flags (7, 8) and the three identity checks passed (9-11).
 */
public final class FollowStatus extends GeneratedMessageLite<FollowStatus, FollowStatus.Builder> implements MessageLiteOrBuilder {
    /**
     * Created on the first GET_PARSER request and reused afterwards. It is volatile so the
     * double-checked locking in dynamicMethod hands other threads a fully built parser.
     */
    private static volatile Parser<FollowStatus> PARSER;
    /**
     * Shared empty message, made immutable in the static block. Its getters return zero, false or
     * null, and every new Builder starts from it.
     */
    private static final FollowStatus DEFAULT_INSTANCE;
    /**
     * Null means field 1 is absent: writeTo and getSerializedSize skip it, and getUser returns the
     * null as is, so callers must check for it.
     */
    private UserInfo user_;
    private boolean follow_;
    /**
     * The counts follow proto3 scalar rules: zero is never sent, so a received zero cannot be told
     * apart from a count the sender left out.
     */
    private int friendCount_;
    private int followCount_;
    private int fansCount_;
    private int footprintCount_;
    /**
     * Each boolean is sent only when true, so after parsing, false and absent read the same.
     */
    private boolean unRead_;
    private boolean unReadPrivateMsg_;
    private boolean userAuth_;
    private boolean schoolAuth_;
    private boolean organizationAuth_;

    private FollowStatus() {
    }

    public static FollowStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns a builder whose first setter call copies the default instance, so the shared default
     * is never changed.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Every call returns the one parser that dynamicMethod's GET_PARSER case creates lazily.
     */
    public static Parser<FollowStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Null when the field is not set.
     */
    public UserInfo getUser() {
        return user_;
    }
    public boolean getFollow() {
        return follow_;
    }
    public int getFriendCount() {
        return friendCount_;
    }
    public int getFollowCount() {
        return followCount_;
    }
    public int getFansCount() {
        return fansCount_;
    }
    public int getFootprintCount() {
        return footprintCount_;
    }
    public boolean getUnRead() {
        return unRead_;
    }
    public boolean getUnReadPrivateMsg() {
        return unReadPrivateMsg_;
    }
    public boolean getUserAuth() {
        return userAuth_;
    }
    public boolean getSchoolAuth() {
        return schoolAuth_;
    }
    public boolean getOrganizationAuth() {
        return organizationAuth_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order and only when non-default. For
        // example, a message holding only friendCount 3 writes two bytes: tag 24 and then 3.
        if (user_ != null) {
            output.writeMessage(1, user_);
        }
        if (follow_) {
            output.writeBool(2, follow_);
        }
        if (friendCount_ != 0) {
            output.writeInt32(3, friendCount_);
        }
        if (followCount_ != 0) {
            output.writeInt32(4, followCount_);
        }
        if (fansCount_ != 0) {
            output.writeInt32(5, fansCount_);
        }
        if (footprintCount_ != 0) {
            output.writeInt32(6, footprintCount_);
        }
        if (unRead_) {
            output.writeBool(7, unRead_);
        }
        if (unReadPrivateMsg_) {
            output.writeBool(8, unReadPrivateMsg_);
        }
        if (userAuth_) {
            output.writeBool(9, userAuth_);
        }
        if (schoolAuth_) {
            output.writeBool(10, schoolAuth_);
        }
        if (organizationAuth_) {
            output.writeBool(11, organizationAuth_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A cached -1 means the size has not been computed yet. A built message does not change,
        // so the first total is stored and returned by later calls.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (user_ != null) {
            // A message field costs a tag byte, a length varint and the nested body, so a set but
            // empty user still adds 2 bytes.
            size += CodedOutputStream.computeMessageSize(1, user_);
        }
        if (follow_) {
            size += CodedOutputStream.computeBoolSize(2, follow_);
        }
        if (friendCount_ != 0) {
            // An int32 costs one tag byte plus a varint: 3 takes 2 bytes, 300 takes 3, and a
            // negative count is sign-extended to a 10-byte varint, 11 bytes in all.
            size += CodedOutputStream.computeInt32Size(3, friendCount_);
        }
        if (followCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, followCount_);
        }
        if (fansCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, fansCount_);
        }
        if (footprintCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, footprintCount_);
        }
        if (unRead_) {
            // Each true flag adds 2 bytes, one tag byte and a one-byte value; field numbers up to
            // 15 keep the tag to a single byte.
            size += CodedOutputStream.computeBoolSize(7, unRead_);
        }
        if (unReadPrivateMsg_) {
            size += CodedOutputStream.computeBoolSize(8, unReadPrivateMsg_);
        }
        if (userAuth_) {
            size += CodedOutputStream.computeBoolSize(9, userAuth_);
        }
        if (schoolAuth_) {
            size += CodedOutputStream.computeBoolSize(10, schoolAuth_);
        }
        if (organizationAuth_) {
            size += CodedOutputStream.computeBoolSize(11, organizationAuth_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            // Creates the blank instance that MERGE_FROM_STREAM then fills.
            case NEW_MUTABLE_INSTANCE:
                return new FollowStatus();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no repeated or map fields to lock down, so freezing needs no extra work
            // here.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final FollowStatus other = (FollowStatus) arg1;
                // The runtime's visitors go through here when merging or comparing. Presence is
                // passed as nonzero for ints and as the value itself for booleans, so a zero or
                // false in other never counts as set.
                user_ = visitor.visitMessage(user_, other.user_);
                // Because the flag serves as its own presence marker, a merge can switch a flag on
                // but can never switch it back off.
                follow_ = visitor.visitBoolean(follow_, follow_, other.follow_, other.follow_);
                friendCount_ = visitor.visitInt(friendCount_ != 0, friendCount_, other.friendCount_ != 0, other.friendCount_);
                followCount_ = visitor.visitInt(followCount_ != 0, followCount_, other.followCount_ != 0, other.followCount_);
                fansCount_ = visitor.visitInt(fansCount_ != 0, fansCount_, other.fansCount_ != 0, other.fansCount_);
                footprintCount_ = visitor.visitInt(footprintCount_ != 0, footprintCount_, other.footprintCount_ != 0, other.footprintCount_);
                unRead_ = visitor.visitBoolean(unRead_, unRead_, other.unRead_, other.unRead_);
                unReadPrivateMsg_ = visitor.visitBoolean(unReadPrivateMsg_, unReadPrivateMsg_, other.unReadPrivateMsg_, other.unReadPrivateMsg_);
                userAuth_ = visitor.visitBoolean(userAuth_, userAuth_, other.userAuth_, other.userAuth_);
                schoolAuth_ = visitor.visitBoolean(schoolAuth_, schoolAuth_, other.schoolAuth_, other.schoolAuth_);
                organizationAuth_ = visitor.visitBoolean(organizationAuth_, organizationAuth_, other.organizationAuth_, other.organizationAuth_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of input, which ends the loop. Each tag
                        // packs the field number and wire type as number<<3|type.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (length-delimited). If user
                            // already holds a value from an earlier occurrence, the new one is
                            // merged into it instead of replacing it, which is protobuf's rule for
                            // a singular message field seen twice.
                            case 10: {
                                UserInfo.Builder subBuilder = null;
                                if (user_ != null) {
                                    subBuilder = user_.toBuilder();
                                }
                                user_ = input.readMessage(UserInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(user_);
                                    user_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Tag 16 is field 2 as a varint. Each later case adds 8 for the next
                            // field number, up to 88 for field 11.
                            case 16:
                                follow_ = input.readBool();
                                break;
                            case 24:
                                // A scalar that appears twice is simply overwritten, so the last
                                // occurrence wins.
                                friendCount_ = input.readInt32();
                                break;
                            case 32:
                                followCount_ = input.readInt32();
                                break;
                            case 40:
                                fansCount_ = input.readInt32();
                                break;
                            case 48:
                                footprintCount_ = input.readInt32();
                                break;
                            case 56:
                                unRead_ = input.readBool();
                                break;
                            case 64:
                                unReadPrivateMsg_ = input.readBool();
                                break;
                            case 72:
                                userAuth_ = input.readBool();
                                break;
                            case 80:
                                schoolAuth_ = input.readBool();
                                break;
                            case 88:
                                organizationAuth_ = input.readBool();
                                break;
                            // Unknown tags are read past and not stored, so serializing this
                            // message again drops them. skipField returns false on an end-group
                            // tag, which also stops the loop.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so a parse error travels
                    // wrapped in a RuntimeException and carries the partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are recast as InvalidProtocolBufferException before
                    // wrapping, so every parse failure arrives as one exception type.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read avoids taking the lock once the parser
                // exists, and the second check inside the lock stops two threads from each
                // creating one.
                if (PARSER == null) {
                    synchronized (FollowStatus.class) {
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
        // Runs once at class load, before any factory method can hand out the default instance.
        DEFAULT_INSTANCE = new FollowStatus();
        // Marks the shared default immutable before any Builder starts from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Each setter calls copyOnWrite before writing, so a message already returned from this
     * builder is not changed by later setter calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<FollowStatus, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setUser(UserInfo value) {
            // A null user throws NullPointerException, and this builder has no way to clear field
            // 1, so it stays absent only if it is never set.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.user_ = value;
            return this;
        }

        public Builder setFollow(boolean value) {
            copyOnWrite();
            instance.follow_ = value;
            return this;
        }

        /**
         * Any int is accepted: a negative value costs 11 bytes on the wire, and zero is the same
         * as not set.
         */
        public Builder setFriendCount(int value) {
            copyOnWrite();
            instance.friendCount_ = value;
            return this;
        }

        public Builder setFollowCount(int value) {
            copyOnWrite();
            instance.followCount_ = value;
            return this;
        }

        public Builder setFansCount(int value) {
            copyOnWrite();
            instance.fansCount_ = value;
            return this;
        }

        public Builder setFootprintCount(int value) {
            copyOnWrite();
            instance.footprintCount_ = value;
            return this;
        }

        public Builder setUnRead(boolean value) {
            copyOnWrite();
            instance.unRead_ = value;
            return this;
        }

        public Builder setUnReadPrivateMsg(boolean value) {
            copyOnWrite();
            instance.unReadPrivateMsg_ = value;
            return this;
        }

        public Builder setUserAuth(boolean value) {
            copyOnWrite();
            instance.userAuth_ = value;
            return this;
        }

        public Builder setSchoolAuth(boolean value) {
            copyOnWrite();
            instance.schoolAuth_ = value;
            return this;
        }

        public Builder setOrganizationAuth(boolean value) {
            copyOnWrite();
            instance.organizationAuth_ = value;
            return this;
        }
    }
}
