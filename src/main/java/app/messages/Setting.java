/*
 * Defines a protocol buffer lite message with three fields: an enum mode as field 1, a label
 * string as field 2 and a description string as field 3. Callers build instances through Builder,
 * whose setters copy the message before changing it and then call the private setters. The
 * protobuf runtime drives parsing, merging, parser creation and builder creation through
 * dynamicMethod. getSerializedSize and writeTo both leave out any field that holds its default
 * value, and the computed size is cached on the instance.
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

public final class Setting extends GeneratedMessageLite<Setting, Setting.Builder>
        implements MessageLiteOrBuilder {
    /**
     * Shared empty instance that the static block freezes; builders start from it and parsing
     * falls back to it.
     */
    private static final Setting defaultInstance = new Setting();
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked lock there publishes a fully
     * built parser.
     */
    private static volatile Parser<Setting> PARSER;
    private String label_ = "";
    private int mode_;
    /**
     * Empty strings count as unset: writeTo skips them and VISIT treats them as absent.
     */
    private String description_ = "";

    static {
        defaultInstance.makeImmutable();
    }

    private Setting() {
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static Setting getDefaultInstance() {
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

    private void setMode(SmsScene smsScene) {
        Objects.requireNonNull(smsScene);
        // Only the enum's wire number is stored, so getMode rebuilds the constant through
        // SmsScene.forNumber.
        this.mode_ = smsScene.getNumber();
    }

    private void setDescription(String description) {
        Objects.requireNonNull(description);
        this.description_ = description;
    }

    public String getLabel() {
        return this.label_;
    }

    public String getDescription() {
        return this.description_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Setting, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(defaultInstance);
        }

        public Builder setLabel(String str) {
            // Copies the shared or already built instance before writing, so a message returned
            // earlier by build keeps its values; returns this so calls can be chained.
            copyOnWrite();
            ((Setting) instance).setLabel(str);
            return this;
        }

        public Builder setMode(SmsScene smsScene) {
            copyOnWrite();
            ((Setting) instance).setMode(smsScene);
            return this;
        }

        public Builder setDescription(String description) {
            copyOnWrite();
            ((Setting) instance).setDescription(description);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {

        boolean stop = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Setting();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Setting other = (Setting) arg1;
                // Each field's flag tells the visitor whether that side holds a non-default value,
                // so a merge keeps this side's value unless the other side sets one.
                this.mode_ = visitor.visitInt(this.mode_ != 0, this.mode_, other.mode_ != 0, other.mode_);
                this.label_ = visitor.visitString(!this.label_.isEmpty(), this.label_, !other.label_.isEmpty(), other.label_);
                this.description_ = visitor.visitString(!this.description_.isEmpty(), this.description_, !other.description_.isEmpty(), other.description_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tag by tag; a later occurrence of a field overwrites an earlier one.
                while (!stop) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means the input has ended.
                        if (tag == 0) {
                            stop = true;
                        } else if (tag == 8) {
                            this.mode_ = input.readEnum();
                        } else if (tag == 18) {
                            this.label_ = input.readStringRequireUtf8();
                        } else if (tag != 26) {
                            // Unknown fields are read past and dropped; a false return, which
                            // marks an end-group tag, ends the loop.
                            if (!input.skipField(tag)) {
                                stop = true;
                            }
                        } else {
                            this.description_ = input.readStringRequireUtf8();
                        }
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
                Parser<Setting> parser = PARSER;
                if (parser == null) {
                    synchronized (Setting.class) {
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

    public SmsScene getMode() {
        return SmsScene.forNumber(this.mode_);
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
        // This condition must match writeTo exactly, or the computed size would not match the
        // bytes written; the mode is omitted when it equals Register's number.
        if (this.mode_ != SmsScene.Register.getNumber()) {
            size2 = 0 + CodedOutputStream.computeEnumSize(1, this.mode_);
        }
        if (!this.label_.isEmpty()) {
            // For example, the label "hi" costs 1 tag byte, 1 length byte and 2 data bytes, which
            // is 4 bytes.
            size2 += CodedOutputStream.computeStringSize(2, getLabel());
        }
        if (!this.description_.isEmpty()) {
            computeStringSize = size2 + CodedOutputStream.computeStringSize(3, getDescription());
        } else {
            computeStringSize = size2;
        }
        this.memoizedSerializedSize = computeStringSize;
        return computeStringSize;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and skipped under the same defaults that
        // getSerializedSize uses.
        if (this.mode_ != SmsScene.Register.getNumber()) {
            output.writeEnum(1, this.mode_);
        }
        if (!this.label_.isEmpty()) {
            output.writeString(2, getLabel());
        }
        if (!this.description_.isEmpty()) {
            output.writeString(3, getDescription());
        }
    }
}
