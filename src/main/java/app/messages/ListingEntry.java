/*
 * Holds two UTF-8 strings, at fields 1 and 2, as an immutable protobuf-lite message that is filled
 * only through its Builder. One frozen empty instance, made in the static block, is the start
 * point for newBuilder, parser and each Builder. writeTo and getSerializedSize leave out empty
 * strings under identical tests, so the computed size matches the written bytes. dynamicMethod
 * dispatches the library's operations: creating instances, visiting for merges, reading from a
 * stream and handing out the one shared parser.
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
 * An industry: code (1) and name (2).
 */
public final class ListingEntry extends GeneratedMessageLite<ListingEntry, ListingEntry.Builder> implements MessageLiteOrBuilder {
    /**
     * Filled on the first GET_PARSER request; volatile so that other threads never see a
     * half-built parser.
     */
    private static volatile Parser<ListingEntry> PARSER;
    private static final ListingEntry DEFAULT_INSTANCE;
    private String code_;
    private String name_;

    private ListingEntry() {
        // Both strings start empty, never null, because every isEmpty check in writeTo,
        // getSerializedSize and VISIT would otherwise throw.
        code_ = "";
        name_ = "";
    }

    public static ListingEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<ListingEntry> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getCode() {
        return code_;
    }
    public String getName() {
        return name_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // An empty string is the default and is skipped, so an entry with both fields empty writes
        // zero bytes.
        if (!code_.isEmpty()) {
            output.writeString(1, code_);
        }
        if (!name_.isEmpty()) {
            output.writeString(2, name_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Cached after the first call, with -1 as the not-yet-computed marker. Example: code "A1"
        // and name "Steel" give (1 tag + 1 length + 2) + (1 + 1 + 5) = 11 bytes; the count is in
        // UTF-8 bytes, so "é" adds 2, not 1.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!code_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, code_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, name_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListingEntry();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final ListingEntry other = (ListingEntry) arg1;
                // Emptiness stands in for presence, so an empty string in other is passed to the
                // visitor as not set.
                code_ = visitor.visitString(!code_.isEmpty(), code_, !other.code_.isEmpty(), other.code_);
                name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag of 0 signals end of input and ends the loop.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, wire type 2 (length-delimited), 1<<3|2; invalid
                            // UTF-8 fails the read, and a later occurrence replaces an earlier
                            // one.
                            case 10:
                                code_ = input.readStringRequireUtf8();
                                break;
                            // Tag 18 is field 2, same wire type, 2<<3|2.
                            case 18:
                                name_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Fields with other numbers are read past and discarded; a false
                                // return, on an end-group tag, stops the loop too.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Errors leave as unchecked exceptions that carry this partly read entry.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The second null check inside the lock keeps racing threads from creating two
                // parsers.
                if (PARSER == null) {
                    synchronized (ListingEntry.class) {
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
        DEFAULT_INSTANCE = new ListingEntry();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ListingEntry, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCode(String value) {
            // Rejecting null before copyOnWrite keeps the builder unchanged on failure and keeps
            // the never-null rule for code_.
            Objects.requireNonNull(value);
            // Copies the shared instance on first change so the frozen default stays empty.
            copyOnWrite();
            instance.code_ = value;
            return this;
        }

        public Builder setName(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.name_ = value;
            return this;
        }
    }
}
