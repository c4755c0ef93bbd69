/*
 * Encodes a group of cities, a label string plus an ordered list of CityItem messages, in the
 * protocol buffer wire format. Each city is written as an embedded length-prefixed message under
 * field 2, and parsing appends one CityItem per occurrence in stream order. The list starts as a
 * shared frozen empty list, so both the parser and the Builder make a mutable copy before the
 * first add. MAKE_IMMUTABLE freezes the list again when the message is finished.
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
 * A group of cities under one initial: cityName (1, the group letter) and cities (2).
 */
public final class CityGroup extends GeneratedMessageLite<CityGroup, CityGroup.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<CityGroup> PARSER;
    private static final CityGroup DEFAULT_INSTANCE;
    private String cityName_;
    /**
     * Element order is the wire order, and duplicates are kept as separate entries.
     */
    private Internal.ProtobufList<CityItem> cities_;

    private CityGroup() {
        cityName_ = "";
        // emptyProtobufList gives a shared, unmodifiable list; on the first add it is replaced,
        // not changed.
        cities_ = emptyProtobufList();
    }

    public static CityGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<CityGroup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getCityName() {
        return cityName_;
    }
    /**
     * Returns the field itself, not a copy. Once the message is frozen, changes made through it
     * are rejected.
     */
    public List<CityItem> getCitiesList() {
        return cities_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (!cityName_.isEmpty()) {
            output.writeString(1, cityName_);
        }
        // A repeated field repeats its tag once per element, so an empty list writes nothing for
        // field 2.
        for (int i = 0; i < cities_.size(); i++) {
            output.writeMessage(2, cities_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!cityName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, cityName_);
        }
        for (int i = 0; i < cities_.size(); i++) {
            // Each element costs a tag byte, a length prefix and the city's own size. For example,
            // a 9-byte CityItem adds 1 + 1 + 9 = 11.
            size += CodedOutputStream.computeMessageSize(2, cities_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CityGroup();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list so a finished message can't be altered through getCitiesList.
                cities_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final CityGroup other = (CityGroup) arg1;
                cityName_ = visitor.visitString(!cityName_.isEmpty(), cityName_, !other.cityName_.isEmpty(), other.cityName_);
                // In a merge, visitList appends other's cities after this group's own.
                cities_ = visitor.visitList(cities_, other.cities_);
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
                            case 10:
                                cityName_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                // Copies on the first add, because the list may still be the
                                // shared frozen empty list.
                                if (!cities_.isModifiable()) {
                                    cities_ = mutableCopy(cities_);
                                }
                                // readMessage reads the length prefix and parses exactly that many
                                // bytes with CityItem's parser. An error in a nested city
                                // propagates and fails the whole group.
                                cities_.add(input.readMessage(CityItem.parser(), extensionRegistry));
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
                    synchronized (CityGroup.class) {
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
        DEFAULT_INSTANCE = new CityGroup();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CityGroup, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCityName(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.cityName_ = value;
            return this;
        }

        public Builder addCities(CityItem value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            // After copyOnWrite the list can still be the frozen one carried over from the source
            // message, hence this second check.
            if (!instance.cities_.isModifiable()) {
                instance.cities_ = mutableCopy(instance.cities_);
            }
            instance.cities_.add(value);
            return this;
        }

        public Builder addAllCities(Iterable<? extends CityItem> values) {
            copyOnWrite();
            if (!instance.cities_.isModifiable()) {
                instance.cities_ = mutableCopy(instance.cities_);
            }
            // Elements are added one by one, in iteration order, after any already present.
            for (CityItem value : values) {
                instance.cities_.add(value);
            }
            return this;
        }
    }
}
