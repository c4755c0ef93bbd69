/*
 * Encodes one city, an integer id, a name and two double coordinates, in the protocol buffer wire
 * format. Builder setters copy the frozen default before writing. writeTo and getSerializedSize
 * skip any field equal to its default (0, empty string, 0.0). The MERGE_FROM_STREAM branch of
 * dynamicMethod reads fields back by tag and leaves missing ones at those defaults.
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
 * A city: cityId (1), cityName (2), longitude (3) and latitude (4).
 */
public final class CityItem extends GeneratedMessageLite<CityItem, CityItem.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<CityItem> PARSER;
    private static final CityItem DEFAULT_INSTANCE;
    private int cityId_;
    private String cityName_;
    /**
     * A coordinate of exactly 0.0 counts as unset. So a city at 0.0 on either axis sends no value
     * for it, and the reader still gets 0.0.
     */
    private double longitude_;
    private double latitude_;

    private CityItem() {
        // Only the string needs an explicit start value; the int and the doubles default to 0.
        cityName_ = "";
    }

    public static CityItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<CityItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getCityId() {
        return cityId_;
    }
    public String getCityName() {
        return cityName_;
    }
    public double getLongitude() {
        return longitude_;
    }
    public double getLatitude() {
        return latitude_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (cityId_ != 0) {
            output.writeInt32(1, cityId_);
        }
        if (!cityName_.isEmpty()) {
            output.writeString(2, cityName_);
        }
        // The != test counts -0.0 as zero, so it is not written and reads back as 0.0. NaN is not
        // equal to 0, so it is written.
        if (longitude_ != 0D) {
            // Doubles use the 64-bit fixed wire type, which always takes 8 bytes after the tag,
            // whatever the value.
            output.writeDouble(3, longitude_);
        }
        if (latitude_ != 0D) {
            output.writeDouble(4, latitude_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (cityId_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, cityId_);
        }
        if (!cityName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, cityName_);
        }
        if (longitude_ != 0D) {
            // computeDoubleSize(3, x) is 1 tag byte + 8 = 9. So a city with id 7, name "abc" and
            // both coordinates set measures 2 + 5 + 9 + 9 = 25.
            size += CodedOutputStream.computeDoubleSize(3, longitude_);
        }
        if (latitude_ != 0D) {
            size += CodedOutputStream.computeDoubleSize(4, latitude_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CityItem();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final CityItem other = (CityItem) arg1;
                cityId_ = visitor.visitInt(cityId_ != 0, cityId_, other.cityId_ != 0, other.cityId_);
                cityName_ = visitor.visitString(!cityName_.isEmpty(), cityName_, !other.cityName_.isEmpty(), other.cityName_);
                // The merge uses the same non-zero test, so a 0.0 coordinate in other keeps this
                // message's value.
                longitude_ = visitor.visitDouble(longitude_ != 0D, longitude_, other.longitude_ != 0D, other.longitude_);
                latitude_ = visitor.visitDouble(latitude_ != 0D, latitude_, other.latitude_ != 0D, other.latitude_);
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
                            case 8:
                                cityId_ = input.readInt32();
                                break;
                            case 18:
                                cityName_ = input.readStringRequireUtf8();
                                break;
                            // 25 is field 3 and 33 is field 4, each with wire type 1 (64-bit): 3
                            // << 3 | 1 = 25.
                            case 25:
                                longitude_ = input.readDouble();
                                break;
                            case 33:
                                latitude_ = input.readDouble();
                                break;
                            default:
                                // Unrecognized fields are skipped without being stored. A false
                                // return means an end-group tag and stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod cannot throw checked exceptions, so the parse error becomes
                    // the RuntimeException's cause, with the partial city attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The first check runs without the lock for speed; the second runs inside it so
                // only one parser is kept.
                if (PARSER == null) {
                    synchronized (CityItem.class) {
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
        // The shared default is created and frozen once, when the class loads.
        DEFAULT_INSTANCE = new CityItem();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CityItem, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCityId(int value) {
            copyOnWrite();
            instance.cityId_ = value;
            return this;
        }

        public Builder setCityName(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.cityName_ = value;
            return this;
        }

        /**
         * Any double is accepted, including NaN and infinities; no range check on coordinates is
         * made here.
         */
        public Builder setLongitude(double value) {
            copyOnWrite();
            instance.longitude_ = value;
            return this;
        }

        public Builder setLatitude(double value) {
            copyOnWrite();
            instance.latitude_ = value;
            return this;
        }
    }
}
