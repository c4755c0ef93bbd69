/*
 * Holds a device record with three text fields and one integer as a lite protocol buffer message,
 * encoded as fields 1 to 4. Apart from parsing, values change only through the nested Builder,
 * which makes its working instance its own before each change and then calls the private setters.
 * writeTo and getSerializedSize skip any field still at its default (empty text or zero), so both
 * must test the same conditions to agree. dynamicMethod is the one dispatch point the protobuf
 * runtime calls to create, merge, parse and hand out the shared parser.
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

public final class DeviceInfo extends GeneratedMessageLite<DeviceInfo, DeviceInfo.Builder> implements MessageLiteOrBuilder {
    /**
     * Created lazily in GET_PARSER; volatile, so a thread that sees it non-null also sees a fully
     * built parser.
     */
    private static volatile Parser<DeviceInfo> PARSER;
    private String name_;
    private String code_;
    private int count_;
    private String label_;
    private static final DeviceInfo DEFAULT_INSTANCE;

    /**
     * Text fields start empty rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT never meet null; count_ starts at zero by Java default.
     */
    private DeviceInfo() {
        name_ = "";
        code_ = "";
        label_ = "";
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public String getName() {
        return name_;
    }
    /**
     * Reached only from Builder.setName; a null value throws NullPointerException before the field
     * changes.
     */
    private void setName(final String value) {
        Objects.requireNonNull(value);
        name_ = value;
    }

    public String getCode() {
        return code_;
    }
    private void setCode(final String value) {
        Objects.requireNonNull(value);
        code_ = value;
    }

    public int getCount() {
        return count_;
    }
    private void setCount(int value) {
        count_ = value;
    }

    public String getLabel() {
        return label_;
    }
    private void setLabel(final String value) {
        Objects.requireNonNull(value);
        label_ = value;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // A field at its default is not written, and a reader gets the same default back, so an
        // empty name costs zero bytes.
        if (!name_.isEmpty()) {
            output.writeString(1, getName());
        }
        if (!code_.isEmpty()) {
            output.writeString(2, getCode());
        }
        if (count_ != 0) {
            output.writeInt32(3, count_);
        }
        if (!label_.isEmpty()) {
            output.writeString(4, getLabel());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks a size not yet computed; any other value is returned as is, so the cache holds
        // only while the fields stay unchanged.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getName());
        }
        if (!code_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getCode());
        }
        if (count_ != 0) {
            // Worked example: count_ = 5 adds 1 tag byte plus 1 varint byte, 2 in all; a negative
            // count is sign-extended and costs 1 + 10 = 11 bytes.
            size += CodedOutputStream.computeInt32Size(3, count_);
        }
        if (!label_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getLabel());
        }
        return memoizedSerializedSize = size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfo();
            // A non-null result reports the message as initialized; there are no required fields
            // to check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Nothing to freeze: the fields are strings and an int.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new DeviceInfo.Builder();
            case VISIT:
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final DeviceInfo other = (DeviceInfo) arg1;
                // For a merge the library visitor keeps this value unless the other value is
                // non-empty; isEmpty() ^ true equals !isEmpty(), the has-flag for this side.
                this.name_ = visitor.visitString(this.name_.isEmpty() ^ true, this.name_, !other.name_.isEmpty(), other.name_);
                this.code_ = visitor.visitString(this.code_.isEmpty() ^ true, this.code_, !other.code_.isEmpty(), other.code_);
                this.count_ = visitor.visitInt(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
                this.label_ = visitor.visitString(this.label_.isEmpty() ^ true, this.label_, !other.label_.isEmpty(), other.label_);
                final GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        final int tag = input.readTag();
                        // readTag returns 0 at end of input, which ends the loop normally.
                        if (tag == 0) {
                            done = true;
                            continue;
                        }
                        // A tag is the field number shifted left 3 bits plus the wire type: 10 =
                        // 1<<3|2 (length-delimited name), 18 is field 2, 24 = 3<<3|0 (varint
                        // count) and 34 is field 4. A field seen twice keeps its last value.
                        if (tag == 10) {
                            this.name_ = input.readStringRequireUtf8();
                        }
                        else if (tag == 18) {
                            this.code_ = input.readStringRequireUtf8();
                        }
                        else if (tag == 24) {
                            this.count_ = input.readInt32();
                        }
                        else if (tag == 34) {
                            this.label_ = input.readStringRequireUtf8();
                        }
                        else {
                            // Unknown fields are skipped and dropped; skipField returns false on
                            // an end-group tag, which stops the loop.
                            if (input.skipField(tag)) {
                                continue;
                            }
                            done = true;
                        }
                    }
                    catch (InvalidProtocolBufferException e2) {
                        // Failures leave as a RuntimeException wrapping a protobuf exception that
                        // carries the partly filled message; plain I/O errors are converted first.
                        throw new RuntimeException(e2.setUnfinishedMessage(this));
                    }
                    catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DeviceInfo.DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DeviceInfo.DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked test avoids the lock once the parser
                // exists, and the second test inside the lock keeps two threads from both creating
                // one.
                if (DeviceInfo.PARSER == null) {
                    synchronized (DeviceInfo.class) {
                        if (DeviceInfo.PARSER == null) {
                            DeviceInfo.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DeviceInfo.DEFAULT_INSTANCE);
                        }
                    }
                }
                return DeviceInfo.PARSER;
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Runs once when the class loads, before any builder or parser uses the default.
        DEFAULT_INSTANCE = new DeviceInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DeviceInfo.DEFAULT_INSTANCE);
        }

        public Builder setName(final String value) {
            // copyOnWrite runs before each change, so a message already built from this builder is
            // not altered by later calls.
            this.copyOnWrite();
            ((DeviceInfo)this.instance).setName(value);
            return this;
        }
        public Builder setCode(final String value) {
            this.copyOnWrite();
            ((DeviceInfo)this.instance).setCode(value);
            return this;
        }
        public Builder setCount(final int value) {
            this.copyOnWrite();
            ((DeviceInfo)this.instance).setCount(value);
            return this;
        }
        public Builder setLabel(final String value) {
            this.copyOnWrite();
            ((DeviceInfo)this.instance).setLabel(value);
            return this;
        }
    }
}
