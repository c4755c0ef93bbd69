/*
 * Defines a protobuf-lite message with three UTF-8 strings, label, summary and tag, as fields 1 to
 * 3, and a Timestamp as field 4. The MERGE_FROM_STREAM case of dynamicMethod fills these fields by
 * tag. getSerializedSize and writeTo both skip empty strings and an unset timestamp, so absent and
 * default values cost no bytes. A frozen default instance from the static block backs the builder
 * and the lazily created parser returned by parser(). NoteBuilder declares no setters of its own.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;

public final class Note extends GeneratedMessageLite<Note, Note.NoteBuilder> implements MessageLiteOrBuilder {
    private static final Note defaultInstance;
    /**
     * Null means unset: getTimestamp substitutes the Timestamp default, and serialization leaves
     * field 4 out.
     */
    private Timestamp timestamp_;
    /**
     * For all three strings, the empty string means unset and is never written.
     */
    private String label_;
    private String summary_;
    private String tag_;
    private static volatile Parser<Note> PARSER;

    private Note() {
        this.label_ = "";
        this.summary_ = "";
        this.tag_ = "";
    }

    public static Parser<Note> parser() {
        // Delegates to the default instance, which creates PARSER through GET_PARSER on first use.
        return defaultInstance.getParserForType();
    }

    public String getSummary() {
        return this.summary_;
    }

    public Timestamp getTimestamp() {
        // Never returns null. Through this getter, an unset timestamp looks the same as a zero
        // one; only timestamp_ records whether one is present.
        return this.timestamp_ == null ? Timestamp.getDefaultInstance() : this.timestamp_;
    }

    public String getTag() {
        return this.tag_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int isInitialized = 0;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Note();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated fields, so there is nothing to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new NoteBuilder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                Note other = (Note)arg1;
                // A string counts as present only when non-empty. In a merge, a non-empty value
                // from the other message replaces this one, and an empty one leaves this one
                // alone.
                this.label_ = visitor.visitString(!this.label_.isEmpty(), this.label_, !other.label_.isEmpty(), other.label_);
                this.summary_ = visitor.visitString(!this.summary_.isEmpty(), this.summary_, !other.summary_.isEmpty(), other.summary_);
                this.tag_ = visitor.visitString(!this.tag_.isEmpty(), this.tag_, !other.tag_.isEmpty(), other.tag_);
                // The visitor combines the two timestamps. For a merge, a set timestamp in the
                // other message is merged into this one field by field.
                this.timestamp_ = (Timestamp)visitor.visitMessage(this.timestamp_, other.timestamp_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                while (isInitialized == 0) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tags 10, 18 and 26 are fields 1 to 3 with wire type 2.
                            // readStringRequireUtf8 rejects bytes that are not valid UTF-8, and a
                            // later occurrence of a field overwrites the earlier one.
                            case 10: {
                                this.label_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 18: {
                                this.summary_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                this.tag_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Tag 34 is field 4 with wire type 2.
                            case 34: {
                                // Takes a builder of the existing timestamp before reading, so a
                                // repeated field 4 merges rather than replaces. For example,
                                // seconds 5 followed by nanos 7 yields seconds 5 and nanos 7.
                                Timestamp.Builder subBuilder = this.timestamp_ != null ? (Timestamp.Builder)this.timestamp_.toBuilder() : null;
                                this.timestamp_ = (Timestamp)input.readMessage(Timestamp.parser(), extensionRegistry);
                                if (subBuilder == null) break;
                                subBuilder.mergeFrom(this.timestamp_);
                                this.timestamp_ = (Timestamp)subBuilder.buildPartial();
                                break;
                            }
                            // A tag of 0 marks the end of input.
                            case 0: {
                                isInitialized = 1;
                                break;
                            }
                            default: {
                                // Unknown fields are dropped. An end-group tag makes skipField
                                // return false, which ends the loop.
                                if (input.skipField(tag)) break;
                                isInitialized = 1;
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked, carrying the partly filled message, because
                        // dynamicMethod declares no IOException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    }
                    catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM falls through to here after its loop and returns the default
            // instance.
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // Double-checked locking, so the lock is taken only while PARSER is still null.
                if (PARSER == null) {
                    synchronized (Note.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser((GeneratedMessageLite)defaultInstance);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    public String getLabel() {
        return this.label_;
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed; later calls reuse the cached value.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        // Each string costs a tag byte, a length varint and its UTF-8 bytes, so a label of "abc"
        // adds 1 + 1 + 3 = 5.
        if (!this.label_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, this.getLabel());
        }
        if (!this.summary_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.getSummary());
        }
        if (!this.tag_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.getTag());
        }
        // Tests the raw field, not getTimestamp, so an unset timestamp is left out while a set
        // zero timestamp still costs its tag and length.
        if (this.timestamp_ != null) {
            size += CodedOutputStream.computeMessageSize(4, this.getTimestamp());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Uses the same fields, order and conditions as getSerializedSize, so the bytes written
        // match the reported size.
        if (!this.label_.isEmpty()) {
            output.writeString(1, this.getLabel());
        }
        if (!this.summary_.isEmpty()) {
            output.writeString(2, this.getSummary());
        }
        if (!this.tag_.isEmpty()) {
            output.writeString(3, this.getTag());
        }
        if (this.timestamp_ != null) {
            output.writeMessage(4, this.getTimestamp());
        }
    }

    static {
        // The all-empty default, frozen and shared by the builder and the parser.
        defaultInstance = new Note();
        Note.defaultInstance.makeImmutable();
    }

    /**
     * Wraps a copy of the default instance.
     */
    public static final class NoteBuilder extends GeneratedMessageLite.Builder<Note, NoteBuilder> implements MessageLiteOrBuilder {
        private NoteBuilder() {
            super(defaultInstance);
        }
    }
}
