/*
 * Holds one enumerated mode, stored as its raw number, and a text label as an immutable
 * protocol-buffer lite message, with a Builder whose setters copy before writing. dynamicMethod
 * serves parsing, merging, copying and the cached parser for the base class. writeTo and
 * getSerializedSize apply the same skip rules: the label is left out when empty and the mode when
 * it equals SmsScene.Register's number.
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

public final class ModeSetting extends GeneratedMessageLite<ModeSetting, ModeSetting.Builder> implements MessageLiteOrBuilder {

    private static final ModeSetting defaultInstance;
    private static volatile Parser<ModeSetting> parserCache;

    static {
        defaultInstance = new ModeSetting();
        defaultInstance.makeImmutable();
    }

    /**
     * Kept as the raw enum number, so a number read from the wire is stored even when SmsScene has
     * no constant for it; getMode converts on each read.
     */
    private int mode_;
    private String label_ = "";

    private ModeSetting() {
    }

    public static ModeSetting getDefaultInstance() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    private void setLabel(String value) {
        Objects.requireNonNull(value);
        this.label_ = value;
    }

    private void setMode(SmsScene value) {
        Objects.requireNonNull(value);
        // Only the number is kept; a null scene throws NullPointerException before the field
        // changes.
        this.mode_ = value.getNumber();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ModeSetting();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ModeSetting other = (ModeSetting) arg1;
                // Presence for merging is mode_ != 0: a non-zero mode in other replaces this one,
                // a zero in other never does.
                this.mode_ = visitor.visitInt(this.mode_ != 0, this.mode_, other.mode_ != 0, other.mode_);
                this.label_ = visitor.visitString(!this.label_.isEmpty(), this.label_, true ^ other.label_.isEmpty(), other.label_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Tag 8 is field 1 with wire type 0 (varint); readEnum returns the
                            // number as read, without checking it against SmsScene.
                            this.mode_ = input.readEnum();
                        } else if (tag == 18) {
                            // Tag 18 is field 2, length-delimited; the text must be valid UTF-8 or
                            // InvalidProtocolBufferException is thrown.
                            this.label_ = input.readStringRequireUtf8();
                        } else if (!input.skipField(tag)) {
                            // skipField returns false on an end-group tag, which ends this message
                            // just as tag 0 does.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The exception carries the partly parsed message and is wrapped in an
                        // unchecked RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return defaultInstance;
            }
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // Built at most once, under the class lock, and read afterwards through the
                // volatile field.
                if (parserCache == null) {
                    synchronized (ModeSetting.class) {
                        if (parserCache == null) {
                            parserCache = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parserCache;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public String getLabel() {
        return this.label_;
    }

    public SmsScene getMode() {
        // Converts through SmsScene.forNumber on every call, so the result for a number SmsScene
        // does not define is decided there.
        return SmsScene.forNumber(this.mode_);
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        // writeTo makes the same test, so size and output agree. computeEnumSize is one tag byte
        // plus the varint of the number, for example 2 bytes for a number from 1 to 127.
        if (!(this.mode_ == SmsScene.Register.getNumber())) {
            total = 0 + CodedOutputStream.computeEnumSize(1, this.mode_);
        }
        if (!this.label_.isEmpty()) {
            // A label of "home" adds 1 tag byte + 1 length byte + 4 = 6 bytes.
            total += CodedOutputStream.computeStringSize(2, getLabel());
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!(this.mode_ == SmsScene.Register.getNumber())) {
            output.writeEnum(1, this.mode_);
        }
        if (!this.label_.isEmpty()) {
            output.writeString(2, getLabel());
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ModeSetting, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ModeSetting.defaultInstance);
        }

        public Builder setLabel(String value) {
            copyOnWrite();
            instance.setLabel(value);
            return this;
        }

        /**
         * Takes a scene rather than a number, so through the builder only numbers that SmsScene
         * defines can be stored.
         */
        public Builder setMode(SmsScene value) {
            copyOnWrite();
            instance.setMode(value);
            return this;
        }
    }
}
