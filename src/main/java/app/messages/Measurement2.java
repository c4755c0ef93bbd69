/*
 * Carries one measurement made of two int32 values, two strings and a double, and moves it between
 * Java objects and the protobuf wire format on the lite runtime. Callers get a MeasurementBuilder
 * from newBuilder and set fields on the builder's copy of DEFAULT_INSTANCE. writeTo and
 * getSerializedSize both skip every field that holds its zero or empty value, so the two methods
 * must change together. parser() returns the parser from GET_PARSER, and MERGE_FROM_STREAM reads
 * fields by tag into the instance.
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

public final class Measurement2 extends
  GeneratedMessageLite<Measurement2, Measurement2.MeasurementBuilder> implements
    MessageLiteOrBuilder {
  private Measurement2() {
  }
  /**
   * The empty default also means "unset": writeTo skips it, so a title explicitly set to empty
   * cannot be told apart from one that was never set.
   */
  private String title_ = "";
  /**
   * <code>string title = 3;</code>
   */
  public String getTitle() {
    return title_;
  }

  private String description_ = "";
  /**
   * <code>string description = 4;</code>
   */
  public String getDescription() {
    return description_;
  }

  /**
   * Only non-zero weights are written. Because -0.0 == 0D in Java, a weight of -0.0 is dropped and
   * reads back as 0.0, while NaN is written.
   */
  private double weight_;
  /**
   * <code>double weight = 5;</code>
   */
  public double getWeight() {
    return weight_;
  }

  private int index_;
  /**
   * <code>int32 index = 1;</code>
   */
  public int getIndex() {
    return index_;
  }

  private int total_;

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields go out in field-number order, 1 to 5, even though the getters above are declared in a
    // different order.
    if (index_ != 0) {
      output.writeInt32(1, index_);
    }
    if (total_ != 0) {
      output.writeInt32(2, total_);
    }
    if (!title_.isEmpty()) {
      output.writeString(3, getTitle());
    }
    if (!description_.isEmpty()) {
      output.writeString(4, getDescription());
    }
    if (weight_ != 0D) {
      output.writeDouble(5, weight_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value of -1 means no size has been computed yet; a stored size is returned as is, so it
    // relies on the message not changing after the first call.
    if (size != -1) return size;

    size = 0;
    if (index_ != 0) {
      // An int32 varint costs one tag byte plus the value's bytes: 300 takes 1 + 2 = 3 bytes, and
      // a negative index is sign-extended to 10 bytes, giving 11.
      size += CodedOutputStream
        .computeInt32Size(1, index_);
    }
    if (total_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, total_);
    }
    if (!title_.isEmpty()) {
      // A string costs a tag byte, a length and its UTF-8 bytes, so the title "abc" adds 1 + 1 + 3
      // = 5.
      size += CodedOutputStream
        .computeStringSize(3, getTitle());
    }
    if (!description_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(4, getDescription());
    }
    if (weight_ != 0D) {
      // A double is always 8 bytes, so a present weight adds exactly 9.
      size += CodedOutputStream
        .computeDoubleSize(5, weight_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static MeasurementBuilder newBuilder() {
    // The builder starts from the shared default; its first setter copies that default before
    // writing to it.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Parser<Measurement2> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class MeasurementBuilder extends
      GeneratedMessageLite.Builder<
        Measurement2, MeasurementBuilder> implements
      MessageLiteOrBuilder {
    private MeasurementBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public MeasurementBuilder setIndex(int value) {
      // copyOnWrite comes first so the change lands on the builder's own instance and not on the
      // shared DEFAULT_INSTANCE.
      copyOnWrite();
      instance.index_ = value;
      return this;
    }

    public MeasurementBuilder setTotal(int value) {
      copyOnWrite();
      instance.total_ = value;
      return this;
    }

    public MeasurementBuilder setTitle(String value) {
      // Null is rejected before copyOnWrite, so a failed call leaves the builder's instance
      // untouched.
      java.util.Objects.requireNonNull(value);
      copyOnWrite();
      instance.title_ = value;
      return this;
    }

    public MeasurementBuilder setDescription(String value) {
      java.util.Objects.requireNonNull(value);
      copyOnWrite();
      instance.description_ = value;
      return this;
    }

    public MeasurementBuilder setWeight(double value) {
      copyOnWrite();
      instance.weight_ = value;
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
        return new Measurement2();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There is no repeated field, so there is no list to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new MeasurementBuilder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Measurement2 other = (Measurement2) arg1;
        // Each call passes whether each side holds a non-default value, so a merge can tell a set
        // field from a default one; when the other side is zero or empty, this side's value is
        // kept.
        index_ = visitor.visitInt(index_ != 0, index_,
            other.index_ != 0, other.index_);
        total_ = visitor.visitInt(total_ != 0, total_,
            other.total_ != 0, other.total_);
        title_ = visitor.visitString(!title_.isEmpty(), title_,
            !other.title_.isEmpty(), other.title_);
        description_ = visitor.visitString(!description_.isEmpty(), description_,
            !other.description_.isEmpty(), other.description_);
        weight_ = visitor.visitDouble(weight_ != 0D, weight_,
            other.weight_ != 0D, other.weight_);
        MergeFromVisitor mfv = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Each tag packs the field number and wire type as (field << 3) | type: 8 is field 1
            // as a varint, 26 is field 3 length-delimited, and 41 is field 5 as fixed 64-bit.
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
              case 8: {
                index_ = input.readInt32();
                break;
              }
              case 16: {
                total_ = input.readInt32();
                break;
              }
              case 26: {
                // Invalid UTF-8 makes this throw InvalidProtocolBufferException, which the catch
                // below wraps.
                title_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                description_ = input.readStringRequireUtf8();
                break;
              }
              case 41: {
                weight_ = input.readDouble();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so the caller can inspect what was read before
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
        // Double-checked locking on the volatile PARSER creates the parser at most once across
        // threads.
        if (PARSER == null) {    synchronized (Measurement2.class) {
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

  private static final Measurement2 DEFAULT_INSTANCE;
  static {    DEFAULT_INSTANCE = new Measurement2();
    // Makes the shared default read-only before any builder or parser starts from it.
    DEFAULT_INSTANCE.makeImmutable();
  }
  private static volatile Parser<Measurement2> PARSER;
}
