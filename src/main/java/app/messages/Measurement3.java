/*
 * Holds an integer count, a text unit and a double value and encodes them as fields 1, 2 and 3 of
 * the protocol buffer wire format through the lite runtime. Values are built with newBuilder and
 * the Builder setters, and each setter copies the instance before it delegates to the private
 * setter of the same name. The runtime parses, merges and fetches the shared parser through
 * dynamicMethod. Zero, the empty string and 0.0 are never written, so they read back as defaults.
 * The frozen default instance seeds builders and the parser.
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

public  final class Measurement3 extends
    com.google.protobuf.GeneratedMessageLite<
        Measurement3, Measurement3.Builder> implements
    MessageLiteOrBuilder {
  private Measurement3() {
    // unit_ starts empty, never null, because the size, write and visit steps call isEmpty on it.
    unit_ = "";
  }
  private double value_;
  private void setValue(double value) {
    
    value_ = value;
  }

  private java.lang.String unit_;
  public java.lang.String getUnit() {
    return unit_;
  }
  private void setUnit(
      java.lang.String value) {
    // A null unit is rejected. To clear the unit, set the empty string, which is then not written.
    Objects.requireNonNull(value);
  
    unit_ = value;
  }

  private int count_;
  private void setCount(int value) {
    
    count_ = value;
  }

  private static final Measurement3 DEFAULT_INSTANCE;
  static {
    Measurement3 defaultInstance = new Measurement3();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Measurement3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public int getCount() {
    return count_;
  }

  public double getValue() {
    return value_;
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (count_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, count_);
    }
    // Fields are counted in number order. A unit of "kg" costs 1 tag byte, 1 length byte and 2
    // UTF-8 bytes, 4 in all, and a nonzero value always costs 9 bytes: 1 tag byte and 8 data
    // bytes.
    if (!unit_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getUnit());
    }
    // -0.0 compares equal to 0.0 and is dropped, while NaN compares unequal and is written.
    if (value_ != 0.0) {
      size += CodedOutputStream.computeDoubleSize(3, value_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // These are the same fields, in the same order and under the same tests, as getSerializedSize,
    // so the cached size matches the bytes written.
    if (count_ != 0) {
      output.writeInt32(1, count_);
    }
    if (!unit_.isEmpty()) {
      output.writeString(2, getUnit());
    }
    if (value_ != 0.0) {
      output.writeDouble(3, value_);
    }
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          Measurement3, Builder> implements
      MessageLiteOrBuilder {
    // Construct using app.messages.Measurement3.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setValue(double value) {
      copyOnWrite();
      instance.setValue(value);
      return this;
    }

    public Builder setUnit(
        java.lang.String value) {
      // Copying first keeps messages already built from this builder unchanged.
      copyOnWrite();
      instance.setUnit(value);
      return this;
    }

    public Builder setCount(int value) {
      copyOnWrite();
      instance.setCount(value);
      return this;
    }

  }
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Measurement3();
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
        Measurement3 other = (Measurement3) arg1;
        count_ = visitor.visitInt(count_ != 0, count_,
            other.count_ != 0, other.count_);
        // Each presence flag is simply "not the default", so a merge takes the other message's
        // value only where that value is nonzero or nonempty.
        unit_ = visitor.visitString(!unit_.isEmpty(), unit_,
            !other.unit_.isEmpty(), other.unit_);
        value_ = visitor.visitDouble(value_ != 0.0, value_,
            other.value_ != 0.0, other.value_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tags are field number << 3 | wire type: 8 is field 1 as a varint, 18 is field 2
            // length-delimited (2 << 3 | 2), and 25 is field 3 as a fixed 64-bit value (3 << 3 |
            // 1). A field that repeats overwrites the earlier value.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                count_ = input.readInt32();
                break;
              }
              case 18: {
                // A unit whose bytes are not valid UTF-8 stops the parse with
                // InvalidProtocolBufferException.
                unit_ = input.readStringRequireUtf8();
                break;
              }
              case 25: {
                value_ = input.readDouble();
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
          // Failures leave as unchecked exceptions that carry the partly parsed message. Plain I/O
          // errors are first wrapped as InvalidProtocolBufferException with the same text.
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
        // means only one parser is installed.
        com.google.protobuf.Parser<Measurement3> parser = PARSER;
        if (parser == null) {
          synchronized (Measurement3.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Measurement3>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static volatile Parser<Measurement3> PARSER;

}
