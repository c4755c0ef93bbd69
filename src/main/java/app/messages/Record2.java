/*
 * Holds one record of fifteen fields (strings, int32 values, a flag, two nested messages and a
 * Timestamp) and converts it to and from the protobuf wire format on the lite runtime.
 * RecordBuilder, reached through newBuilder, sets some of those fields on its copy of
 * DEFAULT_INSTANCE. writeTo and getSerializedSize share one presence rule: strings count when
 * non-empty, numbers when non-zero, the flag when true and message fields when not null. parser()
 * hands out the parser from GET_PARSER, and MERGE_FROM_STREAM reads tagged fields into the
 * instance, merging a repeated message field into the value already read.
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

public final class Record2 extends
  GeneratedMessageLite<Record2, Record2.RecordBuilder> implements
    MessageLiteOrBuilder {
  private Record2() {
  }
  private String label_ = "";
  /**
   * <code>string label = 1;</code>
   */
  public String getLabel() {
    return label_;
  }

  /**
   * Null means the header was never set. getHeader hides that behind the UserInfo default, so code
   * that needs to know about presence cannot test getHeader() against null.
   */
  private UserInfo header_;
  /**
   * <code>.UserInfo header = 2;</code>
   */
  public UserInfo getHeader() {
    return header_ == null ? UserInfo.getDefaultInstance() : header_;
  }

  private Metadata metadata_;
  /**
   * <code>.Metadata metadata = 3;</code>
   */
  public Metadata getMetadata() {
    return metadata_ == null ? Metadata.getDefaultInstance() : metadata_;
  }

  private String source_ = "";
  /**
   * <code>string source = 4;</code>
   */
  public String getSource() {
    return source_;
  }

  private String target_ = "";
  /**
   * <code>string target = 5;</code>
   */
  public String getTarget() {
    return target_;
  }

  private String address_ = "";
  /**
   * <code>string address = 6;</code>
   */
  public String getAddress() {
    return address_;
  }

  private String token_ = "";
  /**
   * <code>string token = 14;</code>
   */
  public String getToken() {
    return token_;
  }

  private String note_ = "";
  /**
   * <code>string note = 12;</code>
   */
  public String getNote() {
    return note_;
  }

  private int priority_;

  private int limit_;

  private int offset_;

  private int size_;

  /**
   * As with header_ and metadata_, null here means unset, and the getter substitutes the Timestamp
   * default instance.
   */
  private Timestamp createdAt_;
  /**
   * <code>.google.protobuf.Timestamp created_at = 11;</code>
   */
  public Timestamp getCreatedAt() {
    return createdAt_ == null ? Timestamp.getDefaultInstance() : createdAt_;
  }

  private boolean enabled_;

  private int version_;

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (!label_.isEmpty()) {
      output.writeString(1, getLabel());
    }
    // Presence depends on the reference, not the content: a header set to an empty UserInfo is
    // still written as tag 18 with length 0, two bytes in all.
    if (header_ != null) {
      output.writeMessage(2, getHeader());
    }
    if (metadata_ != null) {
      output.writeMessage(3, getMetadata());
    }
    if (!source_.isEmpty()) {
      output.writeString(4, getSource());
    }
    if (!target_.isEmpty()) {
      output.writeString(5, getTarget());
    }
    if (!address_.isEmpty()) {
      output.writeString(6, getAddress());
    }
    // priority, limit, offset and size are written only when non-zero, so a zero in any of them
    // reads back the same as an absent field.
    if (priority_ != 0) {
      output.writeInt32(7, priority_);
    }
    if (limit_ != 0) {
      output.writeInt32(8, limit_);
    }
    if (offset_ != 0) {
      output.writeInt32(9, offset_);
    }
    if (size_ != 0) {
      output.writeInt32(10, size_);
    }
    if (createdAt_ != null) {
      output.writeMessage(11, getCreatedAt());
    }
    if (!note_.isEmpty()) {
      output.writeString(12, getNote());
    }
    // False is the default and is left out; true costs one tag byte plus one value byte.
    if (enabled_ != false) {
      output.writeBool(13, enabled_);
    }
    // Field 14 goes out after fields 12 and 13, which keeps the output in field-number order even
    // though token is declared before note.
    if (!token_.isEmpty()) {
      output.writeString(14, getToken());
    }
    if (version_ != 0) {
      output.writeInt32(15, version_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value of -1 means not yet computed; a stored size is reused, so the fields must not change
    // after the first call.
    if (size != -1) return size;

    size = 0;
    if (!label_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getLabel());
    }
    if (header_ != null) {
      // A nested message costs a tag byte, a varint length and the nested size, so a 30-byte
      // header adds 1 + 1 + 30 = 32.
      size += CodedOutputStream
        .computeMessageSize(2, getHeader());
    }
    if (metadata_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getMetadata());
    }
    if (!source_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getSource());
    }
    if (!target_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getTarget());
    }
    if (!address_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getAddress());
    }
    if (priority_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, priority_);
    }
    if (limit_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, limit_);
    }
    if (offset_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(9, offset_);
    }
    if (size_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(10, size_);
    }
    if (createdAt_ != null) {
      size += CodedOutputStream
        .computeMessageSize(11, getCreatedAt());
    }
    if (!note_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(12, getNote());
    }
    if (enabled_ != false) {
      size += CodedOutputStream
        .computeBoolSize(13, enabled_);
    }
    if (!token_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(14, getToken());
    }
    if (version_ != 0) {
      // Every field from 1 to 15 has a one-byte tag, because the largest, 120 for field 15, is
      // below 128; field 16 and above would need two bytes.
      size += CodedOutputStream
        .computeInt32Size(15, version_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static RecordBuilder newBuilder() {
    // The builder starts from the shared default, and its first setter copies that default before
    // writing.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Parser<Record2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class RecordBuilder extends
      GeneratedMessageLite.Builder<
        Record2, RecordBuilder> implements
      MessageLiteOrBuilder {
    private RecordBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public RecordBuilder setLabel(String value) {
      java.util.Objects.requireNonNull(value);
      // copyOnWrite follows the null check, so a rejected value leaves the builder's instance
      // untouched, and it precedes the write so the shared default is never changed.
      copyOnWrite();
      instance.label_ = value;
      return this;
    }

    public RecordBuilder setHeader(UserInfo value) {
      java.util.Objects.requireNonNull(value);
      copyOnWrite();
      instance.header_ = value;
      return this;
    }

    public RecordBuilder setMetadata(Metadata value) {
      java.util.Objects.requireNonNull(value);
      copyOnWrite();
      instance.metadata_ = value;
      return this;
    }

    public RecordBuilder setSource(String value) {
      java.util.Objects.requireNonNull(value);
      copyOnWrite();
      instance.source_ = value;
      return this;
    }

    public RecordBuilder setCreatedAt(com.google.protobuf.Timestamp value) {
      // The Timestamp is stored as given; its seconds and nanos are not checked here.
      java.util.Objects.requireNonNull(value);
      copyOnWrite();
      instance.createdAt_ = value;
      return this;
    }

    public RecordBuilder setNote(String value) {
      java.util.Objects.requireNonNull(value);
      copyOnWrite();
      instance.note_ = value;
      return this;
    }

    public RecordBuilder setToken(String value) {
      java.util.Objects.requireNonNull(value);
      copyOnWrite();
      instance.token_ = value;
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable instance with every field at its default, which MERGE_FROM_STREAM or
        // VISIT then fills.
        return new Record2();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is no repeated field, so there is no list to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new RecordBuilder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Record2 other = (Record2) arg1;
        label_ = visitor.visitString(!label_.isEmpty(), label_,
            !other.label_.isEmpty(), other.label_);
        // With a merge visitor, two non-null headers are merged field by field instead of one
        // replacing the other; a null on either side leaves the other side's message.
        header_ = visitor.visitMessage(header_, other.header_);
        metadata_ = visitor.visitMessage(metadata_, other.metadata_);
        source_ = visitor.visitString(!source_.isEmpty(), source_,
            !other.source_.isEmpty(), other.source_);
        target_ = visitor.visitString(!target_.isEmpty(), target_,
            !other.target_.isEmpty(), other.target_);
        address_ = visitor.visitString(!address_.isEmpty(), address_,
            !other.address_.isEmpty(), other.address_);
        priority_ = visitor.visitInt(priority_ != 0, priority_,
            other.priority_ != 0, other.priority_);
        limit_ = visitor.visitInt(limit_ != 0, limit_,
            other.limit_ != 0, other.limit_);
        offset_ = visitor.visitInt(offset_ != 0, offset_,
            other.offset_ != 0, other.offset_);
        size_ = visitor.visitInt(size_ != 0, size_,
            other.size_ != 0, other.size_);
        createdAt_ = visitor.visitMessage(createdAt_, other.createdAt_);
        // The boolean serves as its own presence flag, so only a true value on either side counts
        // as set.
        enabled_ = visitor.visitBoolean(enabled_, enabled_,
            other.enabled_, other.enabled_);
        token_ = visitor.visitString(!token_.isEmpty(), token_,
            !other.token_.isEmpty(), other.token_);
        version_ = visitor.visitInt(version_ != 0, version_,
            other.version_ != 0, other.version_);
        note_ = visitor.visitString(!note_.isEmpty(), note_,
            !other.note_.isEmpty(), other.note_);
        MergeFromVisitor mfv = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tags are (field << 3) | wire type: 18 is field 2 as a length-delimited message, 104
            // is field 13 as a varint, and 120 is field 15 as a varint.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are read past and not stored; a false result from skipField, on
                // an end-group tag, stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Invalid UTF-8 throws InvalidProtocolBufferException, which the catch below wraps
                // together with the partly read record.
                label_ = input.readStringRequireUtf8();
                break;
              }
              case 18: {
                UserInfo.Builder subBuilder = null;
                // When a header already arrived earlier in the stream, the new occurrence is
                // merged into it instead of replacing it: a first occurrence that sets one field
                // and a second that sets another give one header with both.
                if (header_ != null) {
                  subBuilder = header_.toBuilder();
                }
                header_ = input.readMessage(UserInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(header_);
                  // buildPartial returns the merged header without an initialization check.
                  header_ = subBuilder.buildPartial();
                }

                break;
              }
              case 26: {
                Metadata.AttachmentBuilder subBuilder = null;
                if (metadata_ != null) {
                  subBuilder = metadata_.toBuilder();
                }
                metadata_ = input.readMessage(Metadata.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(metadata_);
                  metadata_ = subBuilder.buildPartial();
                }

                break;
              }
              case 34: {
                source_ = input.readStringRequireUtf8();
                break;
              }
              case 42: {
                target_ = input.readStringRequireUtf8();
                break;
              }
              case 50: {
                address_ = input.readStringRequireUtf8();
                break;
              }
              case 56: {
                // The varint is truncated to 32 bits, which matches the 10-byte sign-extended form
                // that writeInt32 uses for negative values.
                priority_ = input.readInt32();
                break;
              }
              case 64: {
                limit_ = input.readInt32();
                break;
              }
              case 72: {
                offset_ = input.readInt32();
                break;
              }
              case 80: {
                size_ = input.readInt32();
                break;
              }
              case 90: {
                Timestamp.Builder subBuilder = null;
                if (createdAt_ != null) {
                  subBuilder = createdAt_.toBuilder();
                }
                // The same merge-on-repeat rule applies to the Timestamp: a later occurrence's
                // non-zero seconds or nanos override the earlier ones, and zero values leave the
                // earlier ones in place.
                createdAt_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(createdAt_);
                  createdAt_ = subBuilder.buildPartial();
                }

                break;
              }
              case 98: {
                note_ = input.readStringRequireUtf8();
                break;
              }
              case 104: {
                // Any non-zero varint reads as true.
                enabled_ = input.readBool();
                break;
              }
              case 114: {
                token_ = input.readStringRequireUtf8();
                break;
              }
              case 120: {
                version_ = input.readInt32();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled record is attached so the caller can see the fields read before
            // the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      // parsing done: falls through to return the default instance
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds the parser at most once, even under
        // concurrent calls.
        if (PARSER == null) {    synchronized (Record2.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final Record2 DEFAULT_INSTANCE;
  static {    DEFAULT_INSTANCE = new Record2();
    // Freezes the shared default before any builder or parser starts from it.
    DEFAULT_INSTANCE.makeImmutable();
  }
  private static volatile Parser<Record2> PARSER;
}
