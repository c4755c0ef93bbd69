/*
 * Holds an address-check request of eight text fields and one nested Metadata message, and
 * converts it to and from the protobuf binary wire format. writeTo and getSerializedSize walk the
 * fields in the same order, field numbers 1 to 9. Both skip empty strings and an unset metadata,
 * so a default value costs no bytes. Parsing runs through dynamicMethod's MERGE_FROM_STREAM case,
 * which fills a fresh instance tag by tag. Outside parsing, values are set through the nested
 * Builder, whose setters copy before writing, so a built message and the shared default instance
 * stay unchanged.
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
 * AddressAuth request (organisation check): orderNo (1, name), userId (2, introduction),
 * metadata (3, place), city (4), district (5), street (6), zone (7, floor), region (8, field
 * code) and remark (9, industry code).
 */
public final class AddressAuthRequest extends GeneratedMessageLite<AddressAuthRequest, AddressAuthRequest.Builder> implements MessageLiteOrBuilder {
    /**
     * Created lazily on the first GET_PARSER call. It is volatile so the double-checked locking
     * there publishes a fully built parser to other threads.
     */
    private static volatile Parser<AddressAuthRequest> PARSER;
    /**
     * Shared empty message, made immutable in the static block. newBuilder, parser and every
     * Builder start from it.
     */
    private static final AddressAuthRequest DEFAULT_INSTANCE;
    private String orderNo_;
    private String userId_;
    private Metadata metadata_;
    private String city_;
    private String district_;
    private String street_;
    private String zone_;
    private String region_;
    private String remark_;

    /**
     * Strings start as "" rather than null, so the isEmpty checks in writeTo, getSerializedSize
     * and VISIT never meet null. Only metadata_ stays null, which marks it as not set.
     */
    private AddressAuthRequest() {
        orderNo_ = "";
        userId_ = "";
        city_ = "";
        district_ = "";
        street_ = "";
        zone_ = "";
        region_ = "";
        remark_ = "";
    }

    public static AddressAuthRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The builder begins as a copy-on-write view of the default instance, so every field starts
     * empty.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<AddressAuthRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getOrderNo() {
        return orderNo_;
    }
    public String getUserId() {
        return userId_;
    }
    /**
     * Never returns null: an unset field reads as Metadata's default instance. This getter alone
     * cannot tell unset from set-to-default, but writeTo can, since it checks the field itself.
     */
    public Metadata getMetadata() {
        return metadata_ == null ? Metadata.getDefaultInstance() : metadata_;
    }
    public String getCity() {
        return city_;
    }
    public String getDistrict() {
        return district_;
    }
    public String getStreet() {
        return street_;
    }
    public String getZone() {
        return zone_;
    }
    public String getRegion() {
        return region_;
    }
    public String getRemark() {
        return remark_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // A field whose string is empty is left out, and a reader then gets "" back. Empty and
        // unset therefore look the same on the wire.
        if (!orderNo_.isEmpty()) {
            output.writeString(1, orderNo_);
        }
        if (!userId_.isEmpty()) {
            output.writeString(2, userId_);
        }
        // Tested against null rather than emptiness. A Metadata set explicitly, even an empty one,
        // is still written as tag byte 26 and a zero length, two bytes in all.
        if (metadata_ != null) {
            output.writeMessage(3, metadata_);
        }
        if (!city_.isEmpty()) {
            output.writeString(4, city_);
        }
        if (!district_.isEmpty()) {
            output.writeString(5, district_);
        }
        if (!street_.isEmpty()) {
            output.writeString(6, street_);
        }
        if (!zone_.isEmpty()) {
            output.writeString(7, zone_);
        }
        if (!region_.isEmpty()) {
            output.writeString(8, region_);
        }
        if (!remark_.isEmpty()) {
            output.writeString(9, remark_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed. Later calls reuse the cached size, so this relies
        // on the fields not changing after the first call.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!orderNo_.isEmpty()) {
            // Each string costs one tag byte for these low field numbers, plus a varint length and
            // the UTF-8 bytes. For example, orderNo "A1" gives 1 + 1 + 2 = 4.
            size += CodedOutputStream.computeStringSize(1, orderNo_);
        }
        if (!userId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, userId_);
        }
        if (metadata_ != null) {
            size += CodedOutputStream.computeMessageSize(3, metadata_);
        }
        if (!city_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, city_);
        }
        if (!district_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, district_);
        }
        if (!street_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, street_);
        }
        if (!zone_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, zone_);
        }
        if (!region_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, region_);
        }
        if (!remark_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, remark_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            // Called by the library to make an empty mutable message, for example as the target of
            // a parse.
            case NEW_MUTABLE_INSTANCE:
                return new AddressAuthRequest();
            // A non-null answer means initialized. With no required fields there is nothing to
            // check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There are no repeated or map fields to freeze, so nothing is done here.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Combines this with other field by field through the visitor the library supplies.
            // Each visitString call passes whether each side is non-empty, and for a merge that
            // decides whether other's value replaces this one.
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final AddressAuthRequest other = (AddressAuthRequest) arg1;
                orderNo_ = visitor.visitString(!orderNo_.isEmpty(), orderNo_, !other.orderNo_.isEmpty(), other.orderNo_);
                userId_ = visitor.visitString(!userId_.isEmpty(), userId_, !other.userId_.isEmpty(), other.userId_);
                // The nested message is handed to the visitor as a whole, with null meaning unset
                // on either side.
                metadata_ = visitor.visitMessage(metadata_, other.metadata_);
                city_ = visitor.visitString(!city_.isEmpty(), city_, !other.city_.isEmpty(), other.city_);
                district_ = visitor.visitString(!district_.isEmpty(), district_, !other.district_.isEmpty(), other.district_);
                street_ = visitor.visitString(!street_.isEmpty(), street_, !other.street_.isEmpty(), other.street_);
                zone_ = visitor.visitString(!zone_.isEmpty(), zone_, !other.zone_.isEmpty(), other.zone_);
                region_ = visitor.visitString(!region_.isEmpty(), region_, !other.region_.isEmpty(), other.region_);
                remark_ = visitor.visitString(!remark_.isEmpty(), remark_, !other.remark_.isEmpty(), other.remark_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag packs field number and wire type as number * 8 + type. The cases
                        // below are number * 8 + 2, the length-delimited type, so 10 is field 1,
                        // 26 is field 3 and 74 is field 9.
                        final int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which ends the loop.
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // readStringRequireUtf8 rejects bytes that are not valid UTF-8
                                // with InvalidProtocolBufferException, which is caught below. A
                                // later occurrence of the same tag overwrites this value.
                                orderNo_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                userId_ = input.readStringRequireUtf8();
                                break;
                            case 26: {
                                // If field 3 was already read, its builder is kept and the newly
                                // read message is merged onto it, so a repeated field 3 combines
                                // both copies rather than keeping only the last.
                                Metadata.AttachmentBuilder subBuilder = null;
                                if (metadata_ != null) {
                                    subBuilder = metadata_.toBuilder();
                                }
                                metadata_ = input.readMessage(Metadata.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(metadata_);
                                    metadata_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 34:
                                city_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                district_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                street_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                zone_ = input.readStringRequireUtf8();
                                break;
                            case 66:
                                region_ = input.readStringRequireUtf8();
                                break;
                            case 74:
                                remark_ = input.readStringRequireUtf8();
                                break;
                            // Unknown fields are skipped and not kept. skipField returns false on
                            // an end-group tag, which also ends the loop.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wrapped in RuntimeException because dynamicMethod declares no checked
                    // exceptions. The partly filled message goes along with it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Any other I/O error is first turned into the protobuf exception type, so
                    // both paths carry the same kind of cause.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // The parsed values live in this instance; the returned object is not the result.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the lock is taken only while PARSER is still null, and
                // the second check stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (AddressAuthRequest.class) {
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
        // This must run before any Builder or parser is created, since both are built from
        // DEFAULT_INSTANCE. makeImmutable then marks it so it is not changed in place.
        DEFAULT_INSTANCE = new AddressAuthRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Collects field values on its own copy of the message. Each setter returns the builder so
     * calls can be chained.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<AddressAuthRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setOrderNo(String value) {
            // A null value throws NullPointerException before copyOnWrite runs, so the builder is
            // left as it was. Pass "" to clear a field.
            Objects.requireNonNull(value);
            // copyOnWrite gives the builder its own instance before the write, so neither a
            // message already built from it nor the shared default is changed.
            copyOnWrite();
            instance.orderNo_ = value;
            return this;
        }

        public Builder setUserId(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.userId_ = value;
            return this;
        }

        /**
         * Unlike the string setters, an empty Metadata set here still counts as present and is
         * written.
         */
        public Builder setMetadata(Metadata value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.metadata_ = value;
            return this;
        }

        public Builder setCity(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.city_ = value;
            return this;
        }

        public Builder setDistrict(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.district_ = value;
            return this;
        }

        public Builder setStreet(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.street_ = value;
            return this;
        }

        public Builder setZone(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.zone_ = value;
            return this;
        }

        public Builder setRegion(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.region_ = value;
            return this;
        }

        public Builder setRemark(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.remark_ = value;
            return this;
        }
    }
}
