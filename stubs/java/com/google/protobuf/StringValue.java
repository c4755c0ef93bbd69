/*
 * Keeps one string, field 1, and leaves the empty default off the wire, as protobuf's own
 * StringValue does. Unlike that class, it implements MessageLiteOrBuilder rather than
 * StringValueOrBuilder. It has no parseFrom, getValueBytes, setValueBytes or clearValue, and its
 * Builder has no getter. Messages can be read only through parser(), and the Builder can only set
 * the value.
 */
package com.google.protobuf;

import java.io.IOException;
import java.util.Objects;

/**
 * Stand-in for google.protobuf.StringValue: value (1), a string.
 * protobuf-lite 3.0.1 does not ship the well-known types of wrappers.proto, so this one is
 * written in the same lite style as app/messages, with only the members the project calls. Its
 * wire form is the standard one.
 */
public final class StringValue extends GeneratedMessageLite<StringValue, StringValue.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<StringValue> PARSER;
    private static final StringValue DEFAULT_INSTANCE;
    private String value_;

    private StringValue() {
        value_ = "";
    }

    public static StringValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<StringValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getValue() {
        return value_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (!value_.isEmpty()) {
            output.writeString(1, value_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!value_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, value_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StringValue();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final StringValue other = (StringValue) arg1;
                value_ = visitor.visitString(!value_.isEmpty(), value_, !other.value_.isEmpty(), other.value_);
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
                                value_ = input.readStringRequireUtf8();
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
                    synchronized (StringValue.class) {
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
        DEFAULT_INSTANCE = new StringValue();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StringValue, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setValue(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.value_ = value;
            return this;
        }
    }
}
