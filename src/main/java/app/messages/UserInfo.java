/*
 * Holds one user's profile as a protobuf-lite message: ten scalar, string and nested-date fields
 * kept as plain Java fields, with empty strings and zero numbers standing for unset. writeTo and
 * getSerializedSize walk the fields in the same order and skip defaults, so both must change
 * together when a field is added. MERGE_FROM_STREAM reads the same field numbers back by their
 * wire tags. Built instances are immutable; the Builder changes a private copy through
 * copyOnWrite, and the shared DEFAULT_INSTANCE seeds it.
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
 * A user's profile: id, names, avatar (an OSS object name), address, phone, type, gender,
 * birthday and resume.
 */
public final class UserInfo extends GeneratedMessageLite<UserInfo, UserInfo.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<UserInfo> PARSER;
    private static final UserInfo DEFAULT_INSTANCE;
    private int userId_;
    private String userName_;
    private String nickName_;
    private String avatar_;
    private String address_;
    private String phone_;
    /**
     * Stored as the raw enum number in an int, so a number with no UserType constant survives
     * parsing and is written back unchanged.
     */
    private int userType_;
    private int gender_;
    /**
     * Null means unset. getBirthday hides that by returning DateInfo's default, but writeTo still
     * tells the two cases apart.
     */
    private DateInfo birthday_;
    private String resume_;

    /**
     * Strings start empty, not null, because writeTo, getSerializedSize and VISIT call isEmpty on
     * them directly.
     */
    private UserInfo() {
        userName_ = "";
        nickName_ = "";
        avatar_ = "";
        address_ = "";
        phone_ = "";
        resume_ = "";
    }

    public static UserInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<UserInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getUserId() {
        return userId_;
    }
    public String getUserName() {
        return userName_;
    }
    public String getNickName() {
        return nickName_;
    }
    public String getAvatar() {
        return avatar_;
    }
    public String getAddress() {
        return address_;
    }
    public String getPhone() {
        return phone_;
    }
    public UserType getUserType() {
        // forNumber knows only 0, so any other stored number, say 3, comes back as UNRECOGNIZED
        // rather than null.
        UserType result = UserType.forNumber(userType_);
        return result == null ? UserType.UNRECOGNIZED : result;
    }
    public int getGender() {
        return gender_;
    }
    public DateInfo getBirthday() {
        return birthday_ == null ? DateInfo.getDefaultInstance() : birthday_;
    }
    public String getResume() {
        return resume_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // A field equal to its default (0 or "") is not written at all, so the reader sees it as
        // unset. A user with userId 0, for example, sends no field 1.
        if (userId_ != 0) {
            output.writeInt32(1, userId_);
        }
        if (!userName_.isEmpty()) {
            output.writeString(2, userName_);
        }
        if (!nickName_.isEmpty()) {
            output.writeString(3, nickName_);
        }
        if (!avatar_.isEmpty()) {
            output.writeString(4, avatar_);
        }
        if (!address_.isEmpty()) {
            output.writeString(5, address_);
        }
        if (!phone_.isEmpty()) {
            output.writeString(6, phone_);
        }
        if (userType_ != 0) {
            output.writeEnum(7, userType_);
        }
        // A negative gender is written as a ten-byte varint, since int32 values are sign-extended
        // to 64 bits on the wire.
        if (gender_ != 0) {
            output.writeInt32(8, gender_);
        }
        // Presence, not content, decides here: a birthday set to an empty DateInfo still costs two
        // bytes, the tag 74 and a length of 0.
        if (birthday_ != null) {
            output.writeMessage(9, birthday_);
        }
        if (!resume_.isEmpty()) {
            output.writeString(10, resume_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            // The cache is only right because a built message never changes; the builder copies an
            // instance before writing to it.
            return size;
        }
        size = 0;
        if (userId_ != 0) {
            // Example: a userId of 5 adds 2 bytes (one tag byte, one varint byte), and a userName
            // of "ab" adds 4 (tag, length 2, two characters).
            size += CodedOutputStream.computeInt32Size(1, userId_);
        }
        if (!userName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, userName_);
        }
        if (!nickName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, nickName_);
        }
        if (!avatar_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, avatar_);
        }
        if (!address_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, address_);
        }
        if (!phone_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, phone_);
        }
        if (userType_ != 0) {
            size += CodedOutputStream.computeEnumSize(7, userType_);
        }
        if (gender_ != 0) {
            // A gender of -1 adds 11 bytes: one tag byte plus the ten-byte sign-extended varint.
            size += CodedOutputStream.computeInt32Size(8, gender_);
        }
        if (birthday_ != null) {
            size += CodedOutputStream.computeMessageSize(9, birthday_);
        }
        if (!resume_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, resume_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserInfo();
            // A non-null answer marks the message initialized; no field here is required.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // The library's visitor drives merging and comparison. In a merge, a field of other
            // that is non-zero or non-empty replaces this one, so zero or empty values in other
            // never clear a field.
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final UserInfo other = (UserInfo) arg1;
                userId_ = visitor.visitInt(userId_ != 0, userId_, other.userId_ != 0, other.userId_);
                userName_ = visitor.visitString(!userName_.isEmpty(), userName_, !other.userName_.isEmpty(), other.userName_);
                nickName_ = visitor.visitString(!nickName_.isEmpty(), nickName_, !other.nickName_.isEmpty(), other.nickName_);
                avatar_ = visitor.visitString(!avatar_.isEmpty(), avatar_, !other.avatar_.isEmpty(), other.avatar_);
                address_ = visitor.visitString(!address_.isEmpty(), address_, !other.address_.isEmpty(), other.address_);
                phone_ = visitor.visitString(!phone_.isEmpty(), phone_, !other.phone_.isEmpty(), other.phone_);
                userType_ = visitor.visitInt(userType_ != 0, userType_, other.userType_ != 0, other.userType_);
                gender_ = visitor.visitInt(gender_ != 0, gender_, other.gender_ != 0, other.gender_);
                // Nested birthdays are merged field by field when both sides have one; otherwise
                // whichever is non-null is kept.
                birthday_ = visitor.visitMessage(birthday_, other.birthday_);
                resume_ = visitor.visitString(!resume_.isEmpty(), resume_, !other.resume_.isEmpty(), other.resume_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is the field number shifted left three bits plus the wire type.
                        // For example, 8 is field 1 as a varint (1<<3|0), 18 is field 2
                        // length-delimited (2<<3|2), and so on up to 82 for field 10.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // A later occurrence of a scalar field overwrites an earlier one,
                                // so the last value read wins.
                                userId_ = input.readInt32();
                                break;
                            case 18:
                                // readStringRequireUtf8 fails the parse on malformed UTF-8 instead
                                // of substituting characters.
                                userName_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                nickName_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                avatar_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                address_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                phone_ = input.readStringRequireUtf8();
                                break;
                            case 56:
                                userType_ = input.readEnum();
                                break;
                            case 64:
                                gender_ = input.readInt32();
                                break;
                            case 74: {
                                // If field 9 appears twice, the earlier birthday is copied into a
                                // builder and the newly read one is merged on top, as protobuf
                                // requires for a message field that occurs more than once.
                                DateInfo.Builder subBuilder = null;
                                if (birthday_ != null) {
                                    subBuilder = birthday_.toBuilder();
                                }
                                birthday_ = input.readMessage(DateInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(birthday_);
                                    birthday_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 82:
                                resume_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown tags are skipped and not kept, so they are lost if this
                                // message is written again. A false answer from skipField means an
                                // end-group tag and stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped because dynamicMethod declares no checked exceptions; the partly
                    // filled message is attached to the error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are turned into InvalidProtocolBufferException first, so
                    // both catch branches wrap the same exception type.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // This is only a non-null marker; the fields were filled on this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER ensures at most one parser is
                // made.
                if (PARSER == null) {
                    synchronized (UserInfo.class) {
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
        // Built and frozen once at class load; every Builder starts from it and copies it before
        // the first change.
        DEFAULT_INSTANCE = new UserInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setUserId(int value) {
            // copyOnWrite gives the builder its own copy before the first change, so a message
            // already built from this builder is not altered.
            copyOnWrite();
            instance.userId_ = value;
            return this;
        }

        public Builder setUserName(String value) {
            // Null is refused with NullPointerException, which keeps the isEmpty checks in writeTo
            // and getSerializedSize from ever meeting null.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.userName_ = value;
            return this;
        }

        public Builder setNickName(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.nickName_ = value;
            return this;
        }

        public Builder setAvatar(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.avatar_ = value;
            return this;
        }

        public Builder setAddress(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.address_ = value;
            return this;
        }

        public Builder setPhone(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.phone_ = value;
            return this;
        }

        public Builder setUserType(UserType value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            // Passing UNRECOGNIZED throws IllegalArgumentException from getNumber, so only real
            // constants can be set.
            instance.userType_ = value.getNumber();
            return this;
        }

        public Builder setGender(int value) {
            copyOnWrite();
            instance.gender_ = value;
            return this;
        }

        public Builder setBirthday(DateInfo value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            // Once this runs, birthday_ is non-null and writeTo always writes field 9, even for an
            // empty date.
            instance.birthday_ = value;
            return this;
        }

        public Builder setResume(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.resume_ = value;
            return this;
        }
    }
}
