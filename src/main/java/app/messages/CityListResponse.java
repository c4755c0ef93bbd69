/*
 * Encodes a city-list reply as an ordered list of CityGroup messages in the protocol buffer wire
 * format, giving two levels of nesting: groups and their CityItem entries. writeTo emits each
 * group as a length-prefixed embedded message under field 1, and the MERGE_FROM_STREAM branch of
 * dynamicMethod appends groups in the order they arrive. The list starts as a shared frozen empty
 * list, so parsing and the Builder copy it before the first add. MAKE_IMMUTABLE freezes it when
 * the message is finished.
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
 * GetCityList response: groups (1).
 */
public final class CityListResponse extends GeneratedMessageLite<CityListResponse, CityListResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<CityListResponse> PARSER;
    private static final CityListResponse DEFAULT_INSTANCE;
    /**
     * Holds groups in wire order. A response with no groups serializes to zero bytes.
     */
    private Internal.ProtobufList<CityGroup> groups_;

    private CityListResponse() {
        groups_ = emptyProtobufList();
    }

    public static CityListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<CityListResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Returns the live field rather than a copy, and a finished message rejects changes made
     * through it.
     */
    public List<CityGroup> getGroupsList() {
        return groups_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        for (int i = 0; i < groups_.size(); i++) {
            // Each group is nested: its own fields and cities are written inside the length prefix
            // for this entry.
            output.writeMessage(1, groups_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < groups_.size(); i++) {
            // Sizing recurses: each group's getSerializedSize in turn sums its cities, and each
            // result is cached in that group object.
            size += CodedOutputStream.computeMessageSize(1, groups_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CityListResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Without this, a finished response could still be changed through getGroupsList.
                groups_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final CityListResponse other = (CityListResponse) arg1;
                // In a merge, other's groups are appended after these; groups with the same name
                // are not combined.
                groups_ = visitor.visitList(groups_, other.groups_);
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
                                // The list may still be the frozen empty default, so it is copied
                                // before the first append.
                                if (!groups_.isModifiable()) {
                                    groups_ = mutableCopy(groups_);
                                }
                                // Reads one length-prefixed group and parses it with CityGroup's
                                // parser, which in turn parses that group's cities.
                                groups_.add(input.readMessage(CityGroup.parser(), extensionRegistry));
                                break;
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Carries the checked parse error as the cause, with the partly filled
                    // response attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazy parser creation, guarded by double-checked locking on the volatile field.
                if (PARSER == null) {
                    synchronized (CityListResponse.class) {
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
        // Frozen default with an empty list. Builders and the parser start from it.
        DEFAULT_INSTANCE = new CityListResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CityListResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addGroups(CityGroup value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            // Needed even after copyOnWrite, since the copied list can still be the frozen one.
            if (!instance.groups_.isModifiable()) {
                instance.groups_ = mutableCopy(instance.groups_);
            }
            instance.groups_.add(value);
            return this;
        }

        /**
         * Values are appended in iteration order after the existing groups. copyOnWrite runs
         * first, so responses built earlier stay unchanged.
         */
        public Builder addAllGroups(Iterable<? extends CityGroup> values) {
            copyOnWrite();
            if (!instance.groups_.isModifiable()) {
                instance.groups_ = mutableCopy(instance.groups_);
            }
            for (CityGroup value : values) {
                instance.groups_.add(value);
            }
            return this;
        }
    }
}
