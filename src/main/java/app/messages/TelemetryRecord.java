/*
 * Holds eight fields numbered 1 to 8: five 32-bit integers, a text label, a boolean and a
 * Timestamp message. It encodes them in the protocol buffer wire format through the lite runtime.
 * The Builder writes straight into the instance's fields after copyOnWrite, and parsing runs
 * through parser() and the MERGE_FROM_STREAM branch of dynamicMethod. Zero, empty and false values
 * are skipped on output and read back as defaults. Only the timestamp keeps a separate unset
 * state, held as null.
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

public  final class TelemetryRecord extends
    com.google.protobuf.GeneratedMessageLite<
        TelemetryRecord, TelemetryRecord.Builder> implements
    MessageLiteOrBuilder {
  private TelemetryRecord() {
    // label_ starts empty, never null, because the output and merge steps call isEmpty on it.
    label_ = "";
  }
  private int sequence_;
  public int getSequence() {
    return sequence_;
  }
  private java.lang.String label_;
  public java.lang.String getLabel() {
    return label_;
  }
  private boolean enabled_;
  public boolean isEnabled() {
    return enabled_;
  }
  private int level_;
  public int getLevel() {
    return level_;
  }
  private int mode_;
  public int getMode() {
    return mode_;
  }
  /**
   * Null means never set, which differs from a set timestamp whose fields are all zero.
   */
  private com.google.protobuf.Timestamp timestamp_;
  public com.google.protobuf.Timestamp getTimestamp() {
    // Readers get the default Timestamp instead of null, but the size and write steps test the
    // field itself, so an unset timestamp is not written.
    return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
  }
  private int code_;
  public int getCode() {
    return code_;
  }
  private int priority_;
  public int getPriority() {
    return priority_;
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Each field is counted in number order under the same test writeTo uses, so the cached size
    // matches the bytes written.
    if (sequence_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, sequence_);
    }
    if (!label_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getLabel());
    }
    // A true flag costs 2 bytes, 1 tag byte and 1 value byte; false is left out.
    if (enabled_) {
      size += CodedOutputStream.computeBoolSize(3, enabled_);
    }
    if (level_ != 0) {
      size += CodedOutputStream.computeInt32Size(4, level_);
    }
    if (mode_ != 0) {
      size += CodedOutputStream.computeInt32Size(5, mode_);
    }
    // A set timestamp is written even when all of its fields are zero, at a cost of at least 2
    // bytes for the tag and a zero length.
    if (timestamp_ != null) {
      size += CodedOutputStream.computeMessageSize(6, getTimestamp());
    }
    if (code_ != 0) {
      // A negative code, like any negative int32 here, takes 10 varint bytes plus the tag, 11 in
      // all.
      size += CodedOutputStream.computeInt32Size(7, code_);
    }
    if (priority_ != 0) {
      size += CodedOutputStream.computeInt32Size(8, priority_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (sequence_ != 0) {
      output.writeInt32(1, sequence_);
    }
    if (!label_.isEmpty()) {
      output.writeString(2, getLabel());
    }
    if (enabled_) {
      output.writeBool(3, enabled_);
    }
    if (level_ != 0) {
      output.writeInt32(4, level_);
    }
    if (mode_ != 0) {
      output.writeInt32(5, mode_);
    }
    if (timestamp_ != null) {
      output.writeMessage(6, getTimestamp());
    }
    if (code_ != 0) {
      output.writeInt32(7, code_);
    }
    if (priority_ != 0) {
      output.writeInt32(8, priority_);
    }
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          TelemetryRecord, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setSequence(int value) {
      // copyOnWrite runs before each write so messages already built from this builder keep their
      // values.
      copyOnWrite();
      instance.sequence_ = value;
      return this;
    }

    public Builder setLabel(String value) {
      // Null is rejected. An empty label is allowed and is then simply not written.
      java.util.Objects.requireNonNull(value);
      copyOnWrite();
      instance.label_ = value;
      return this;
    }

    public Builder setEnabled(boolean value) {
      copyOnWrite();
      instance.enabled_ = value;
      return this;
    }

    public Builder setLevel(int value) {
      copyOnWrite();
      instance.level_ = value;
      return this;
    }

    public Builder setMode(int value) {
      copyOnWrite();
      instance.mode_ = value;
      return this;
    }

    public Builder setTimestamp(com.google.protobuf.Timestamp value) {
      // Null is rejected here, so the unset state exists only as the initial null.
      java.util.Objects.requireNonNull(value);
      copyOnWrite();
      instance.timestamp_ = value;
      return this;
    }

    public Builder setCode(int value) {
      copyOnWrite();
      instance.code_ = value;
      return this;
    }

    public Builder setPriority(int value) {
      copyOnWrite();
      instance.priority_ = value;
      return this;
    }
  }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Parser<TelemetryRecord> parser() {
    // Returns the shared parser, which the GET_PARSER branch creates on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TelemetryRecord();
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
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        TelemetryRecord other = (TelemetryRecord) arg1;
        sequence_ = visitor.visitInt(sequence_ != 0, sequence_,
            other.sequence_ != 0, other.sequence_);
        label_ = visitor.visitString(!label_.isEmpty(), label_,
            !other.label_.isEmpty(), other.label_);
        // The boolean serves as its own presence flag, so only true counts as set.
        enabled_ = visitor.visitBoolean(enabled_, enabled_,
            other.enabled_, other.enabled_);
        level_ = visitor.visitInt(level_ != 0, level_,
            other.level_ != 0, other.level_);
        mode_ = visitor.visitInt(mode_ != 0, mode_,
            other.mode_ != 0, other.mode_);
        // On a merge, two set timestamps are combined field by field instead of one replacing the
        // other.
        timestamp_ = visitor.visitMessage(timestamp_, other.timestamp_);
        code_ = visitor.visitInt(code_ != 0, code_,
            other.code_ != 0, other.code_);
        priority_ = visitor.visitInt(priority_ != 0, priority_,
            other.priority_ != 0, other.priority_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            // Tags are field number << 3 | wire type: 8, 24, 32, 40, 56 and 64 are varints for
            // fields 1, 3, 4, 5, 7 and 8, and 18 and 50 are the length-delimited fields 2 and 6.
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                sequence_ = input.readInt32();
                break;
              }
              case 18: {
                label_ = input.readStringRequireUtf8();
                break;
              }
              case 24: {
                enabled_ = input.readBool();
                break;
              }
              case 32: {
                level_ = input.readInt32();
                break;
              }
              case 40: {
                mode_ = input.readInt32();
                break;
              }
              case 50: {
                // When a timestamp is already present, the newly read one is merged into it, so
                // field 6 split over several occurrences combines rather than the last one
                // winning.
                Timestamp.Builder subBuilder = null;
                if (timestamp_ != null) {
                  subBuilder = timestamp_.toBuilder();
                }
                timestamp_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(timestamp_);
                  // buildPartial returns the merged message without a check for required fields.
                  timestamp_ = subBuilder.buildPartial();
                }
                break;
              }
              case 56: {
                code_ = input.readInt32();
                break;
              }
              case 64: {
                priority_ = input.readInt32();
                break;
              }
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Failures leave as unchecked exceptions that carry the partly parsed record. Plain I/O
          // errors are first wrapped as InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile read skips the lock once a parser exists, and the recheck under the lock
        // keeps to one parser.
        com.google.protobuf.Parser<TelemetryRecord> parser = PARSER;
        if (parser == null) {
          synchronized (TelemetryRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TelemetryRecord>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final TelemetryRecord DEFAULT_INSTANCE;
  static {
    // The default instance is created and frozen when the class initializes. newBuilder, the
    // Builder constructor and GET_PARSER all start from it.
    DEFAULT_INSTANCE = new TelemetryRecord();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<TelemetryRecord> PARSER;

}
