/*
 * Holds a double amount as field 1 and a text label as field 2, and converts them to and from the
 * protocol buffer wire format. The lite runtime calls dynamicMethod to create, merge and parse
 * instances. getSerializedSize and writeTo emit only the fields that hold non-default values, and
 * the computed size is cached after the first call. An immutable default instance, created at
 * class load, seeds the Builder and the lazily created parser.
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

public final class Measurement extends
        GeneratedMessageLite<Measurement, Measurement.Builder> implements
        MessageLiteOrBuilder {
    /**
     * label_ starts empty so its isEmpty checks need no null guard; amount_ starts at 0.0, meaning
     * unset.
     */
    private Measurement() {
        label_ = "";
    }
    /**
     * Field 1; the test against 0D omits both 0.0 and -0.0, which compares equal to it, while NaN
     * is unequal to 0 and is written.
     */
    private double amount_;

    private String label_;

    /**
     * string label = 2;
     * @return The label.
     */
    public String getLabel() {
        return label_;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Measurement();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Measurement other = (Measurement) arg1;
                // For a merge, a non-zero amount from other replaces this one; other's 0.0 leaves
                // the current value.
                amount_ = visitor.visitDouble(amount_ != 0D, amount_,
                        other.amount_ != 0D, other.amount_);
                label_ = visitor.visitString(!label_.isEmpty(), label_,
                        !other.label_.isEmpty(), other.label_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 9 is field 1 with wire type 1 (fixed 64-bit) and tag 18 is field 2
                        // with wire type 2 (length-delimited).
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 9) {
                                // readDouble consumes exactly 8 little-endian bytes.
                                double field = input.readDouble();

                                amount_ = field;

                            } else if (tag == 18) {
                                // Invalid UTF-8 raises InvalidProtocolBufferException, wrapped
                                // below with this partly read message.
                                String s = input.readStringRequireUtf8();

                                label_ = s;

                            } else {
                                // Unknown fields are skipped; false means an end-group tag, which
                                // ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {

                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    // Double-checked locking on the volatile PARSER, so concurrent first calls
                    // share one parser.
                    synchronized (Measurement.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public int getSerializedSize() {
        // A stored size other than -1 is reused, so the total is computed once per instance.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // A set amount costs 9 bytes whatever its value: 1 tag byte plus 8 fixed bytes.
        if (amount_ != 0D) {
            size += CodedOutputStream.computeDoubleSize(1, amount_);
        }
        // A label "kg" would add 1 tag byte, 1 length byte and 2 bytes of text, 4 in all.
        if (!label_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getLabel());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Same conditions as the size computation, so the written byte count matches
        // getSerializedSize.
        if (amount_ != 0D) {
            output.writeDouble(1, amount_);
        }
        if (!label_.isEmpty()) {
            output.writeString(2, getLabel());
        }
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Measurement, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static final Measurement DEFAULT_INSTANCE;
    private static volatile Parser<Measurement> PARSER;

    static {
        // Built and frozen at class load; the Builder constructor and GET_PARSER both start from
        // it.
        Measurement defaultInstance = new Measurement();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static Measurement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
