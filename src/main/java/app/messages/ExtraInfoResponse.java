/*
 * Carries twenty-four int, boolean, string and nested-message fields, numbered 1 to 24, as a
 * protobuf-lite message with encoding, decoding and a builder. One immutable default instance,
 * built in the static block, is the starting point for newBuilder, parser and every Builder.
 * writeTo and getSerializedSize walk the fields in number order and leave out any that hold their
 * default (0, false, empty string, or null for location_), so a default-valued field and an absent
 * one read back the same. Parsing goes through dynamicMethod's MERGE_FROM_STREAM branch, which
 * maps each wire tag to its field, while Builder setters write to a private copy through
 * copyOnWrite.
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
 * GetMyExtraInfo response: what the identity checks stored for the caller.
 */
public final class ExtraInfoResponse extends GeneratedMessageLite<ExtraInfoResponse, ExtraInfoResponse.Builder> implements MessageLiteOrBuilder {
    /**
     * Built once, lazily, under the double-checked lock in the GET_PARSER branch; volatile so
     * other threads see it fully constructed.
     */
    private static volatile Parser<ExtraInfoResponse> PARSER;
    private static final ExtraInfoResponse DEFAULT_INSTANCE;
    /**
     * Field 1; like every int field here, 0 is the default and is never written to the wire.
     */
    private int userId_;
    private String realName_;
    private String schoolName_;
    private String specialty_;
    private int graduationYear_;
    private String merchantName_;
    private int merchantType_;
    /**
     * The only nested-message field; null means unset, which getLocation hides behind Metadata's
     * default instance, and writeTo and getSerializedSize then leave field 8 out entirely.
     */
    private Metadata location_;
    private String merchantLocation_;
    private String merchantDetail_;
    private String email_;
    private String idCardNo_;
    /**
     * Field 13; false is both the default and the absent state, so only true is serialized.
     */
    private boolean authed_;
    private String organizationDesc_;
    private String locationPosition_;
    private String area_;
    private String industryField_;
    private String industry_;
    private int authId_;
    /**
     * Field 20, same rule as authed_: only true reaches the wire.
     */
    private boolean payment_;
    private String front_;
    private String back_;
    private String hold_;
    private String educationCertificate_;

    /**
     * Strings start as empty rather than null so the isEmpty checks in writeTo, getSerializedSize
     * and VISIT never meet a null; ints, booleans and location_ keep Java's defaults of 0, false
     * and null.
     */
    private ExtraInfoResponse() {
        realName_ = "";
        schoolName_ = "";
        specialty_ = "";
        merchantName_ = "";
        merchantLocation_ = "";
        merchantDetail_ = "";
        email_ = "";
        idCardNo_ = "";
        organizationDesc_ = "";
        locationPosition_ = "";
        area_ = "";
        industryField_ = "";
        industry_ = "";
        front_ = "";
        back_ = "";
        hold_ = "";
        educationCertificate_ = "";
    }

    public static ExtraInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<ExtraInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getUserId() {
        return userId_;
    }
    public String getRealName() {
        return realName_;
    }
    public String getSchoolName() {
        return schoolName_;
    }
    public String getSpecialty() {
        return specialty_;
    }
    public int getGraduationYear() {
        return graduationYear_;
    }
    public String getMerchantName() {
        return merchantName_;
    }
    public int getMerchantType() {
        return merchantType_;
    }
    /**
     * Never returns null, so this getter alone cannot tell unset from an explicitly set empty
     * Metadata; on the wire they differ, because a set empty one is still written as field 8.
     */
    public Metadata getLocation() {
        return location_ == null ? Metadata.getDefaultInstance() : location_;
    }
    public String getMerchantLocation() {
        return merchantLocation_;
    }
    public String getMerchantDetail() {
        return merchantDetail_;
    }
    public String getEmail() {
        return email_;
    }
    public String getIdCardNo() {
        return idCardNo_;
    }
    public boolean getAuthed() {
        return authed_;
    }
    public String getOrganizationDesc() {
        return organizationDesc_;
    }
    public String getLocationPosition() {
        return locationPosition_;
    }
    public String getArea() {
        return area_;
    }
    public String getIndustryField() {
        return industryField_;
    }
    public String getIndustry() {
        return industry_;
    }
    public int getAuthId() {
        return authId_;
    }
    public boolean getPayment() {
        return payment_;
    }
    public String getFront() {
        return front_;
    }
    public String getBack() {
        return back_;
    }
    public String getHold() {
        return hold_;
    }
    public String getEducationCertificate() {
        return educationCertificate_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Fields go out in ascending number order, each only when it differs from its default;
        // getSerializedSize must count exactly the same fields or the reported length will not
        // match the bytes written.
        if (userId_ != 0) {
            // 0 is skipped, but a negative value such as -1 is still written and takes ten varint
            // bytes plus the tag.
            output.writeInt32(1, userId_);
        }
        if (!realName_.isEmpty()) {
            output.writeString(2, realName_);
        }
        if (!schoolName_.isEmpty()) {
            output.writeString(3, schoolName_);
        }
        if (!specialty_.isEmpty()) {
            output.writeString(4, specialty_);
        }
        if (graduationYear_ != 0) {
            output.writeInt32(5, graduationYear_);
        }
        if (!merchantName_.isEmpty()) {
            output.writeString(6, merchantName_);
        }
        if (merchantType_ != 0) {
            output.writeInt32(7, merchantType_);
        }
        // A set but empty Metadata still emits a tag and a zero length, two bytes, so null and
        // empty stay distinguishable on the wire.
        if (location_ != null) {
            output.writeMessage(8, location_);
        }
        if (!merchantLocation_.isEmpty()) {
            output.writeString(9, merchantLocation_);
        }
        if (!merchantDetail_.isEmpty()) {
            output.writeString(10, merchantDetail_);
        }
        if (!email_.isEmpty()) {
            output.writeString(11, email_);
        }
        if (!idCardNo_.isEmpty()) {
            output.writeString(12, idCardNo_);
        }
        if (authed_) {
            output.writeBool(13, authed_);
        }
        if (!organizationDesc_.isEmpty()) {
            output.writeString(14, organizationDesc_);
        }
        if (!locationPosition_.isEmpty()) {
            output.writeString(15, locationPosition_);
        }
        // From field 16 on the tag no longer fits in one byte: (16 << 3) | 2 = 130, above 127, so
        // each of these fields costs two tag bytes.
        if (!area_.isEmpty()) {
            output.writeString(16, area_);
        }
        if (!industryField_.isEmpty()) {
            output.writeString(17, industryField_);
        }
        if (!industry_.isEmpty()) {
            output.writeString(18, industry_);
        }
        if (authId_ != 0) {
            output.writeInt32(19, authId_);
        }
        if (payment_) {
            output.writeBool(20, payment_);
        }
        if (!front_.isEmpty()) {
            output.writeString(21, front_);
        }
        if (!back_.isEmpty()) {
            output.writeString(22, back_);
        }
        if (!hold_.isEmpty()) {
            output.writeString(23, hold_);
        }
        if (!educationCertificate_.isEmpty()) {
            output.writeString(24, educationCertificate_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; after the first call the sum is cached, so it
        // stays right only while the fields no longer change.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (userId_ != 0) {
            // Example: userId_ = 5 costs 2 bytes, one for tag 8 and one for the varint 5.
            size += CodedOutputStream.computeInt32Size(1, userId_);
        }
        if (!realName_.isEmpty()) {
            // Example: realName_ = "abc" costs 1 tag byte + 1 length byte + 3 UTF-8 bytes = 5.
            size += CodedOutputStream.computeStringSize(2, realName_);
        }
        if (!schoolName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, schoolName_);
        }
        if (!specialty_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, specialty_);
        }
        if (graduationYear_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, graduationYear_);
        }
        if (!merchantName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, merchantName_);
        }
        if (merchantType_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, merchantType_);
        }
        if (location_ != null) {
            // Counts the tag, the length prefix and the nested Metadata's own serialized size.
            size += CodedOutputStream.computeMessageSize(8, location_);
        }
        if (!merchantLocation_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, merchantLocation_);
        }
        if (!merchantDetail_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, merchantDetail_);
        }
        if (!email_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, email_);
        }
        if (!idCardNo_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(12, idCardNo_);
        }
        if (authed_) {
            size += CodedOutputStream.computeBoolSize(13, authed_);
        }
        if (!organizationDesc_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(14, organizationDesc_);
        }
        if (!locationPosition_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(15, locationPosition_);
        }
        if (!area_.isEmpty()) {
            // Example: area_ = "x" costs 2 tag bytes for tag 130, plus 1 length byte and 1 content
            // byte, 4 in all.
            size += CodedOutputStream.computeStringSize(16, area_);
        }
        if (!industryField_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(17, industryField_);
        }
        if (!industry_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(18, industry_);
        }
        if (authId_ != 0) {
            size += CodedOutputStream.computeInt32Size(19, authId_);
        }
        if (payment_) {
            size += CodedOutputStream.computeBoolSize(20, payment_);
        }
        if (!front_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(21, front_);
        }
        if (!back_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(22, back_);
        }
        if (!hold_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(23, hold_);
        }
        if (!educationCertificate_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(24, educationCertificate_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ExtraInfoResponse();
            // Any non-null result reports the message as initialized; no field here is required.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Nothing to freeze: there are no repeated fields, and every field is replaced by
            // assignment rather than changed in place.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final ExtraInfoResponse other = (ExtraInfoResponse) arg1;
                // Each visit call passes a has-flag for both sides, here meaning "differs from
                // default"; when merging, the visitor uses them to decide whether the other
                // message's value replaces this one.
                userId_ = visitor.visitInt(userId_ != 0, userId_, other.userId_ != 0, other.userId_);
                realName_ = visitor.visitString(!realName_.isEmpty(), realName_, !other.realName_.isEmpty(), other.realName_);
                schoolName_ = visitor.visitString(!schoolName_.isEmpty(), schoolName_, !other.schoolName_.isEmpty(), other.schoolName_);
                specialty_ = visitor.visitString(!specialty_.isEmpty(), specialty_, !other.specialty_.isEmpty(), other.specialty_);
                graduationYear_ = visitor.visitInt(graduationYear_ != 0, graduationYear_, other.graduationYear_ != 0, other.graduationYear_);
                merchantName_ = visitor.visitString(!merchantName_.isEmpty(), merchantName_, !other.merchantName_.isEmpty(), other.merchantName_);
                merchantType_ = visitor.visitInt(merchantType_ != 0, merchantType_, other.merchantType_ != 0, other.merchantType_);
                // The nested message takes no has-flag argument; null stands for unset, and the
                // visitor merges or picks between the two Metadata values.
                location_ = visitor.visitMessage(location_, other.location_);
                merchantLocation_ = visitor.visitString(!merchantLocation_.isEmpty(), merchantLocation_, !other.merchantLocation_.isEmpty(), other.merchantLocation_);
                merchantDetail_ = visitor.visitString(!merchantDetail_.isEmpty(), merchantDetail_, !other.merchantDetail_.isEmpty(), other.merchantDetail_);
                email_ = visitor.visitString(!email_.isEmpty(), email_, !other.email_.isEmpty(), other.email_);
                idCardNo_ = visitor.visitString(!idCardNo_.isEmpty(), idCardNo_, !other.idCardNo_.isEmpty(), other.idCardNo_);
                // For booleans the value doubles as its own has-flag, since false is the default.
                authed_ = visitor.visitBoolean(authed_, authed_, other.authed_, other.authed_);
                organizationDesc_ = visitor.visitString(!organizationDesc_.isEmpty(), organizationDesc_, !other.organizationDesc_.isEmpty(), other.organizationDesc_);
                locationPosition_ = visitor.visitString(!locationPosition_.isEmpty(), locationPosition_, !other.locationPosition_.isEmpty(), other.locationPosition_);
                area_ = visitor.visitString(!area_.isEmpty(), area_, !other.area_.isEmpty(), other.area_);
                industryField_ = visitor.visitString(!industryField_.isEmpty(), industryField_, !other.industryField_.isEmpty(), other.industryField_);
                industry_ = visitor.visitString(!industry_.isEmpty(), industry_, !other.industry_.isEmpty(), other.industry_);
                authId_ = visitor.visitInt(authId_ != 0, authId_, other.authId_ != 0, other.authId_);
                payment_ = visitor.visitBoolean(payment_, payment_, other.payment_, other.payment_);
                front_ = visitor.visitString(!front_.isEmpty(), front_, !other.front_.isEmpty(), other.front_);
                back_ = visitor.visitString(!back_.isEmpty(), back_, !other.back_.isEmpty(), other.back_);
                hold_ = visitor.visitString(!hold_.isEmpty(), hold_, !other.hold_.isEmpty(), other.hold_);
                educationCertificate_ = visitor.visitString(!educationCertificate_.isEmpty(), educationCertificate_, !other.educationCertificate_.isEmpty(), other.educationCertificate_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is (field number << 3) | wire type: ints and booleans use type
                        // 0 (field 1 gives 8, field 13 gives 104), strings and location use type 2
                        // (field 2 gives 18, field 8 gives 66).
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // A scalar field that appears more than once is overwritten each
                                // time, so the last value read wins.
                                userId_ = input.readInt32();
                                break;
                            case 18:
                                // readStringRequireUtf8 fails the parse with
                                // InvalidProtocolBufferException on bytes that are not valid
                                // UTF-8, which then leaves through the catch below.
                                realName_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                schoolName_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                specialty_ = input.readStringRequireUtf8();
                                break;
                            case 40:
                                graduationYear_ = input.readInt32();
                                break;
                            case 50:
                                merchantName_ = input.readStringRequireUtf8();
                                break;
                            case 56:
                                merchantType_ = input.readInt32();
                                break;
                            // A repeated field 8 is merged, not replaced: the earlier location_
                            // becomes a builder, the newly read Metadata is merged into it, and
                            // the combined result is stored.
                            case 66: {
                                Metadata.AttachmentBuilder subBuilder = null;
                                if (location_ != null) {
                                    subBuilder = location_.toBuilder();
                                }
                                // The new value is read on its own first and only afterwards
                                // folded into subBuilder, so fields set in both copies take the
                                // later value.
                                location_ = input.readMessage(Metadata.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(location_);
                                    location_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 74:
                                merchantLocation_ = input.readStringRequireUtf8();
                                break;
                            case 82:
                                merchantDetail_ = input.readStringRequireUtf8();
                                break;
                            case 90:
                                email_ = input.readStringRequireUtf8();
                                break;
                            case 98:
                                idCardNo_ = input.readStringRequireUtf8();
                                break;
                            case 104:
                                authed_ = input.readBool();
                                break;
                            case 114:
                                organizationDesc_ = input.readStringRequireUtf8();
                                break;
                            case 122:
                                locationPosition_ = input.readStringRequireUtf8();
                                break;
                            // Tags from 130 up take two varint bytes on the wire, but readTag
                            // returns the decoded number, so they compare as plain ints here.
                            case 130:
                                area_ = input.readStringRequireUtf8();
                                break;
                            case 138:
                                industryField_ = input.readStringRequireUtf8();
                                break;
                            case 146:
                                industry_ = input.readStringRequireUtf8();
                                break;
                            case 152:
                                authId_ = input.readInt32();
                                break;
                            case 160:
                                payment_ = input.readBool();
                                break;
                            case 170:
                                front_ = input.readStringRequireUtf8();
                                break;
                            case 178:
                                back_ = input.readStringRequireUtf8();
                                break;
                            case 186:
                                hold_ = input.readStringRequireUtf8();
                                break;
                            case 194:
                                educationCertificate_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Fields this class does not know are passed over; a false return
                                // means an end-group tag and stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly read message rides on the exception; the RuntimeException wrapper
                    // is needed because dynamicMethod declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the class: the volatile PARSER is created at most
                // once, and threads racing here all get the same instance.
                if (PARSER == null) {
                    synchronized (ExtraInfoResponse.class) {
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
        // Must run before any builder or parser use, because both copy from DEFAULT_INSTANCE;
        // making it immutable keeps that shared instance from being altered.
        DEFAULT_INSTANCE = new ExtraInfoResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ExtraInfoResponse, Builder> implements MessageLiteOrBuilder {
        /**
         * The builder starts out pointing at the shared default instance; the first setter call
         * replaces it with a private mutable copy.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setUserId(int value) {
            // copyOnWrite runs before every assignment, so a message already returned from build()
            // is not changed by later setter calls.
            copyOnWrite();
            instance.userId_ = value;
            return this;
        }

        public Builder setRealName(String value) {
            // Null is rejected here, before copyOnWrite, so a failed call leaves the builder
            // untouched; an empty string is allowed and simply means the field is not serialized.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.realName_ = value;
            return this;
        }

        public Builder setSchoolName(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.schoolName_ = value;
            return this;
        }

        public Builder setSpecialty(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.specialty_ = value;
            return this;
        }

        public Builder setGraduationYear(int value) {
            copyOnWrite();
            instance.graduationYear_ = value;
            return this;
        }

        public Builder setMerchantName(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.merchantName_ = value;
            return this;
        }

        /**
         * Any int is accepted; 0 makes the field vanish from the encoded form.
         */
        public Builder setMerchantType(int value) {
            copyOnWrite();
            instance.merchantType_ = value;
            return this;
        }

        /**
         * Setting even an empty Metadata marks the location as present, unlike leaving it null,
         * and adds field 8 to the output.
         */
        public Builder setLocation(Metadata value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.location_ = value;
            return this;
        }

        public Builder setMerchantLocation(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.merchantLocation_ = value;
            return this;
        }

        public Builder setMerchantDetail(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.merchantDetail_ = value;
            return this;
        }

        public Builder setEmail(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.email_ = value;
            return this;
        }

        public Builder setIdCardNo(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.idCardNo_ = value;
            return this;
        }

        /**
         * Setting false cannot be told apart on the wire from never setting it.
         */
        public Builder setAuthed(boolean value) {
            copyOnWrite();
            instance.authed_ = value;
            return this;
        }

        public Builder setOrganizationDesc(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.organizationDesc_ = value;
            return this;
        }

        public Builder setLocationPosition(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.locationPosition_ = value;
            return this;
        }

        public Builder setArea(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.area_ = value;
            return this;
        }

        public Builder setIndustryField(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.industryField_ = value;
            return this;
        }

        public Builder setIndustry(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.industry_ = value;
            return this;
        }

        public Builder setAuthId(int value) {
            copyOnWrite();
            instance.authId_ = value;
            return this;
        }

        public Builder setPayment(boolean value) {
            copyOnWrite();
            instance.payment_ = value;
            return this;
        }

        public Builder setFront(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.front_ = value;
            return this;
        }

        public Builder setBack(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.back_ = value;
            return this;
        }

        public Builder setHold(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.hold_ = value;
            return this;
        }

        /**
         * Field 24, the last one; the parser recognises it by tag 194, (24 << 3) | 2.
         */
        public Builder setEducationCertificate(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.educationCertificate_ = value;
            return this;
        }
    }
}
