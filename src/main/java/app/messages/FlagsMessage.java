/*
 * A protocol buffers lite message with four bool fields, numbered 1 to 4. FlagsBuilder writes each
 * flag through a private setter after copyOnWrite, and the library drives parsing, merging and
 * parser lookup through dynamicMethod. A flag is put on the wire only when it is true, and
 * getSerializedSize applies the same rule and caches the result. The frozen defaultInstance, with
 * all four flags false, is the starting point for newBuilder and the parser.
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

public  final class FlagsMessage extends
    GeneratedMessageLite<FlagsMessage, FlagsMessage.FlagsBuilder> implements
        MessageLiteOrBuilder {
  private FlagsMessage() {
  }

  // Bool field 1.
  private boolean firstFlag;

  public boolean getFirstFlag() {
    return firstFlag;
  }

  // Bool field 2.
  private boolean secondFlag;

  public boolean getSecondFlag() {
    return secondFlag;
  }

  // Bool field 3.
  private boolean thirdFlag;

  public boolean getThirdFlag() {
    return thirdFlag;
  }

  // Bool field 4.
  private boolean fourthFlag;

  public boolean getFourthFlag() {
    return fourthFlag;
  }

  /**
   * The private setters are reachable only from FlagsBuilder, which first makes sure it holds a
   * private copy of the instance.
   */
  private void setFourthFlag(boolean value) {
    fourthFlag = value;
  }

  private void setFirstFlag(boolean value) {
    firstFlag = value;
  }

  private void setThirdFlag(boolean value) {
    thirdFlag = value;
  }

  private void setSecondFlag(boolean value) {
    secondFlag = value;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A false flag writes nothing, so a message with every flag false serializes to zero bytes.
    if (firstFlag != false) {
      output.writeBool(1, firstFlag);
    }
    if (secondFlag != false) {
      output.writeBool(2, secondFlag);
    }
    if (thirdFlag != false) {
      output.writeBool(3, thirdFlag);
    }
    if (fourthFlag != false) {
      output.writeBool(4, fourthFlag);
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means not yet computed. After the first call the stored size is returned
    // directly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each true flag costs 2 bytes, 1 for the tag and 1 for the value, so all four true gives 8
    // and only the first true gives 2.
    if (firstFlag != false) {
      size += CodedOutputStream
        .computeBoolSize(1, firstFlag);
    }
    if (secondFlag != false) {
      size += CodedOutputStream
        .computeBoolSize(2, secondFlag);
    }
    if (thirdFlag != false) {
      size += CodedOutputStream
        .computeBoolSize(3, thirdFlag);
    }
    if (fourthFlag != false) {
      size += CodedOutputStream
        .computeBoolSize(4, fourthFlag);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class FlagsBuilder extends
      GeneratedMessageLite.Builder<
          FlagsMessage, FlagsBuilder> implements
      MessageLiteOrBuilder {
    private FlagsBuilder() {
      super(defaultInstance);
    }

    public FlagsBuilder setFirstFlag(boolean value) {
      // Copies the shared or already built instance before the change, so earlier messages keep
      // their values.
      copyOnWrite();
      instance.setFirstFlag(value);
      return this;
    }

    public FlagsBuilder setSecondFlag(boolean value) {
      copyOnWrite();
      instance.setSecondFlag(value);
      return this;
    }

    public FlagsBuilder setThirdFlag(boolean value) {
      copyOnWrite();
      instance.setThirdFlag(value);
      return this;
    }

    public FlagsBuilder setFourthFlag(boolean value) {
      copyOnWrite();
      instance.setFourthFlag(value);
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FlagsMessage();
      }
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        // There are no list fields to freeze, so nothing needs to be done here.
        return null;
      }
      case NEW_BUILDER: {
        return new FlagsBuilder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        FlagsMessage other = (FlagsMessage) arg1;
        // When merging, a true flag in other sets this one. A false flag in other leaves this one
        // as it was, so a merge can turn a flag on but never off.
        firstFlag = visitor.visitBoolean(
            firstFlag != false, firstFlag,
            other.firstFlag != false, other.firstFlag);
        secondFlag = visitor.visitBoolean(
            secondFlag != false, secondFlag,
            other.secondFlag != false, other.secondFlag);
        thirdFlag = visitor.visitBoolean(
            thirdFlag != false, thirdFlag,
            other.thirdFlag != false, other.thirdFlag);
        fourthFlag = visitor.visitBoolean(
            fourthFlag != false, fourthFlag,
            other.fourthFlag != false, other.fourthFlag);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag equals the field number times 8 plus the wire type. A tag of 0 marks the end
            // of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped. An end-group tag makes skipField return false, and
                // that ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // The tags 8, 16, 24 and 32 are fields 1 to 4 with varint type 0 (the field number
              // times 8). A repeated occurrence overwrites the earlier value.
              case 8: {

                firstFlag = input.readBool();
                break;
              }
              case 16: {

                secondFlag = input.readBool();
                break;
              }
              case 24: {

                thirdFlag = input.readBool();
                break;
              }
              case 32: {

                fourthFlag = input.readBool();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached to the exception, so a caller can see what was
            // read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O errors are changed into the protobuf exception type before wrapping.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // The parse case has no return statement and falls through to here, so parsing returns the
      // default instance.
      case GET_DEFAULT_INSTANCE: {
        return defaultInstance;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER builds a single shared parser, even under
        // concurrent first calls.
        if (PARSER == null) {
          synchronized (FlagsMessage.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<FlagsMessage>(defaultInstance);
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

  private static final FlagsMessage defaultInstance;
  static {
    defaultInstance = new FlagsMessage();
    defaultInstance.makeImmutable();
  }
  public static FlagsMessage getDefaultInstance() {
    return defaultInstance;
  }

  public static FlagsBuilder newBuilder() {
    // Starts from the frozen default, so a new builder begins with all four flags false.
    return defaultInstance.toBuilder();
  }

  private static volatile Parser<FlagsMessage> PARSER;
}
