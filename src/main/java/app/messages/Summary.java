/*
 * Defines a protocol buffer lite message with three fields: an int32 count as field 2, a label
 * string as field 3 and a description string as field 4. Field 1 is not used. Callers build
 * instances through Builder, whose setters copy the message before changing it and then call the
 * private setters. The protobuf runtime drives parsing, merging and parser creation through
 * dynamicMethod. getSerializedSize and writeTo both leave out zero and empty values, and the
 * computed size is cached on the instance.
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

public final class Summary extends GeneratedMessageLite<Summary, Summary.Builder> implements MessageLiteOrBuilder {
    /**
     * Shared empty instance that the static block freezes; builders start from it and parsing
     * falls back to it.
     */
    private static final Summary defaultInstance = new Summary();
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked lock there publishes a fully
     * built parser.
     */
    private static volatile Parser<Summary> PARSER;
    private int count_;
    private String label_ = "";
    private String description_ = "";

    static {
        defaultInstance.makeImmutable();
    }

    private Summary() {
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static Summary getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * A null argument throws NullPointerException. An empty string is accepted, and the field is
     * then simply not written.
     */
    private void setLabel(String str) {
        Objects.requireNonNull(str);
        this.label_ = str;
    }

    private void setDescription(String description) {
        Objects.requireNonNull(description);
        this.description_ = description;
    }

    /**
     * Any int is accepted; a count of 0 is the default and is not serialized.
     */
    private void setCount(int count) {
        this.count_ = count;
    }

    public String getLabel() {
        return this.label_;
    }

    public String getDescription() {
        return this.description_;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Summary, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public Builder setDescription(String description) {
            // Copies the shared or already built instance before writing, so a message returned
            // earlier by build keeps its values; returns this so calls can be chained.
            copyOnWrite();
            ((Summary) instance).setDescription(description);
            return this;
        }

        public Builder setCount(int count) {
            copyOnWrite();
            ((Summary) instance).setCount(count);
            return this;
        }

        public Builder setLabel(String str) {
            copyOnWrite();
            ((Summary) instance).setLabel(str);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {

        boolean stop = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Summary();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Summary other = (Summary) arg1;
                // Each flag tells the visitor whether that side holds a non-default value, so a
                // merge only takes the other side's field when that field is set.
                this.count_ = visitor.visitInt(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
                this.label_ = visitor.visitString(!this.label_.isEmpty(), this.label_, !other.label_.isEmpty(), other.label_);
                this.description_ = visitor.visitString(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Each recognized tag is handled and then continues the loop. Tag 0, which marks
                // the end of input, and a failed skip both fall through to the line that stops the
                // loop.
                while (!stop) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tags combine field number and wire type: 2<<3|0 = 16 is the count
                            // varint, 3<<3|2 = 26 is the label, 4<<3|2 = 34 is the description.
                            if (tag == 16) {
                                this.count_ = input.readInt32();
                                continue;
                            }
                            if (tag == 26) {
                                this.label_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (tag == 34) {
                                this.description_ = input.readStringRequireUtf8();
                                continue;
                            }
                            // Unknown fields are read past and dropped; false is returned for an
                            // end-group tag.
                            if (input.skipField(tag)) {
                                continue;
                            }
                        }
                        stop = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked, with the partly filled message
                        // attached to them.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked locking builds the parser only once, even when several threads
                // ask for it at the same time.
                Parser<Summary> parser = PARSER;
                if (parser == null) {
                    synchronized (Summary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // Only MERGE_FROM_STREAM reaches this line, after its loop stops.
        return defaultInstance;
    }

    public int getCount() {
        return this.count_;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // Any value other than -1 was computed earlier and is returned without computing it again.
        if (size != -1) {
            return size;
        }
        int computeStringSize;
        int size2 = 0;
        int i = this.count_;
        if (i != 0) {
            // For example, a count of 5 costs 1 tag byte and 1 varint byte, which is 2 bytes. A
            // negative count is sign-extended to 10 varint bytes.
            size2 = 0 + CodedOutputStream.computeInt32Size(2, i);
        }
        if (!this.label_.isEmpty()) {
            // For example, the label "ab" adds 1 tag byte, 1 length byte and 2 data bytes, so the
            // label "ab" with a count of 5 totals 6 bytes.
            size2 += CodedOutputStream.computeStringSize(3, getLabel());
        }
        if (!this.description_.isEmpty()) {
            computeStringSize = size2 + CodedOutputStream.computeStringSize(4, getDescription());
        } else {
            computeStringSize = size2;
        }
        this.memoizedSerializedSize = computeStringSize;
        return computeStringSize;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes exactly the fields that getSerializedSize counted, under the same zero and
        // empty-string conditions, so the written length matches the cached size.
        int i = this.count_;
        if (i != 0) {
            output.writeInt32(2, i);
        }
        if (!this.label_.isEmpty()) {
            output.writeString(3, getLabel());
        }
        if (!this.description_.isEmpty()) {
            output.writeString(4, getDescription());
        }
    }
}
