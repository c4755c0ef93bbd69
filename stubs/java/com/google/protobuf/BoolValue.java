/*
 * Unlike the generated protobuf class, this one has no static parseFrom methods, and its Builder
 * has no getValue or clearValue, so a message is read through parser() and built only through
 * setValue.
 */
package com.google.protobuf;

import java.io.IOException;

/**
 * Stand-in for google.protobuf.BoolValue: value (1), a bool.
 * protobuf-lite 3.0.1 does not ship the well-known types of wrappers.proto, so this one is
 * written in the same lite style as app/messages, with only the members the project calls. Its
 * wire form is the standard one.
 */
public final class BoolValue extends GeneratedMessageLite<BoolValue, BoolValue.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<BoolValue> PARSER;
    private static final BoolValue DEFAULT_INSTANCE;
    private boolean value_;

    private BoolValue() {
    }

    public static BoolValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<BoolValue> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean getValue() {
        return value_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (value_) {
            output.writeBool(1, value_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (value_) {
            size += CodedOutputStream.computeBoolSize(1, value_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BoolValue();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final BoolValue other = (BoolValue) arg1;
                value_ = visitor.visitBoolean(value_, value_, other.value_, other.value_);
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
                                value_ = input.readBool();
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
                    synchronized (BoolValue.class) {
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
        DEFAULT_INSTANCE = new BoolValue();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BoolValue, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setValue(boolean value) {
            copyOnWrite();
            instance.value_ = value;
            return this;
        }
    }
}
