/*
 * Defines a protobuf-lite message carrying three int32 values, firstValue, secondValue and
 * thirdValue, as fields 1, 2 and 3. Values are set through ValueTripleBuilder, whose setters copy
 * the wrapped instance before calling the private setters, so a message already built keeps its
 * values. dynamicMethod serves the base class for parsing, merging and creating builders and the
 * parser. getSerializedSize and writeTo encode each non-zero value as a varint and leave zeros
 * out; absent fields read back as 0. The frozen default instance from the static block seeds
 * newBuilder and the parser.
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

public final class ValueTriple extends GeneratedMessageLite<ValueTriple, ValueTriple.ValueTripleBuilder> implements MessageLiteOrBuilder {
    private static final ValueTriple defaultInstance;
    /**
     * Declared third to first, but the wire numbers follow the names: first is 1, second is 2 and
     * third is 3.
     */
    private int thirdValue_;
    private int secondValue_;
    private int firstValue_;
    private static volatile Parser<ValueTriple> PARSER;

    private ValueTriple() {
    }

    public static ValueTriple getDefaultInstance() {
        return defaultInstance;
    }

    public int getThirdValue() {
        return this.thirdValue_;
    }

    /**
     * Private, and called only by the builder's setter after copyOnWrite.
     */
    private void setThirdValue(int value) {
        this.thirdValue_ = value;
    }

    public int getSecondValue() {
        return this.secondValue_;
    }

    private void setSecondValue(int value) {
        this.secondValue_ = value;
    }

    public int getFirstValue() {
        return this.firstValue_;
    }

    private void setFirstValue(int value) {
        this.firstValue_ = value;
    }

    public static ValueTripleBuilder newBuilder() {
        // The resulting builder's instance starts with all three values at 0.
        return (ValueTripleBuilder)defaultInstance.toBuilder();
    }

    public static Parser<ValueTriple> parser() {
        return defaultInstance.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Stops the read loop once the input ends or a tag cannot be skipped.
        boolean done;
        done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ValueTriple();
            }
            case IS_INITIALIZED: {
                // There are no required fields, so a non-null value reports the message as
                // initialized.
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                // Holds only ints, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new ValueTripleBuilder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                ValueTriple other = (ValueTriple)arg1;
                // An int counts as present only when non-zero. In a merge, a non-zero value in the
                // other message replaces this one, while 0 leaves this one unchanged, so a merge
                // can never reset a field to 0.
                this.firstValue_ = visitor.visitInt(this.firstValue_ != 0, this.firstValue_, other.firstValue_ != 0, other.firstValue_);
                this.secondValue_ = visitor.visitInt(this.secondValue_ != 0, this.secondValue_, other.secondValue_ != 0, other.secondValue_);
                this.thirdValue_ = visitor.visitInt(this.thirdValue_ != 0, this.thirdValue_, other.thirdValue_ != 0, other.thirdValue_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tags 8, 16 and 24 are fields 1 to 3 with wire type 0 (varint). A
                            // later occurrence of a field overwrites the earlier one.
                            case 8: {
                                this.firstValue_ = input.readInt32();
                                break;
                            }
                            case 16: {
                                this.secondValue_ = input.readInt32();
                                break;
                            }
                            case 24: {
                                this.thirdValue_ = input.readInt32();
                                break;
                            }
                            // readTag returns 0 at the end of input.
                            case 0: {
                                done = true;
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped. A false result ends the
                                // loop.
                                if (input.skipField(tag)) break;
                                done = true;
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked with the partial message attached, because
                        // dynamicMethod declares no IOException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    }
                    catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM falls through to here and returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // The lock is taken only while PARSER is still unset; the inner check stops a
                // second instance from being created.
                if (PARSER == null) {
                    synchronized (ValueTriple.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed; later calls reuse the cached total.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (this.firstValue_ != 0) {
            // Costs one tag byte plus the varint. A value of 1 totals 2 bytes and 300 totals 3,
            // while any negative value is sign-extended to 10 bytes and totals 11.
            size += CodedOutputStream.computeInt32Size(1, this.firstValue_);
        }
        if (this.secondValue_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.secondValue_);
        }
        if (this.thirdValue_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.thirdValue_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Mirrors getSerializedSize field by field. When all three are zero nothing is written, so
        // the default instance encodes to zero bytes.
        if (this.firstValue_ != 0) {
            output.writeInt32(1, this.firstValue_);
        }
        if (this.secondValue_ != 0) {
            output.writeInt32(2, this.secondValue_);
        }
        if (this.thirdValue_ != 0) {
            output.writeInt32(3, this.thirdValue_);
        }
    }

    static {
        // The all-zero instance, frozen and shared by newBuilder and the parser.
        defaultInstance = new ValueTriple();
        ValueTriple.defaultInstance.makeImmutable();
    }

    public static final class ValueTripleBuilder extends GeneratedMessageLite.Builder<ValueTriple, ValueTripleBuilder> implements MessageLiteOrBuilder {
        private ValueTripleBuilder() {
            super(defaultInstance);
        }

        public ValueTripleBuilder setThirdValue(int value) {
            // Clones the instance if it was already built, so a message from an earlier build call
            // keeps its old values.
            this.copyOnWrite();
            ((ValueTriple)this.instance).setThirdValue(value);
            return this;
        }

        public ValueTripleBuilder setSecondValue(int value) {
            this.copyOnWrite();
            ((ValueTriple)this.instance).setSecondValue(value);
            return this;
        }

        public ValueTripleBuilder setFirstValue(int value) {
            this.copyOnWrite();
            ((ValueTriple)this.instance).setFirstValue(value);
            return this;
        }
    }
}
