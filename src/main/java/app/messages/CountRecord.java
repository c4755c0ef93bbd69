/*
 * Holds one 32-bit integer and encodes it as field 1 of the protocol buffer wire format through
 * the lite runtime. Callers build values with newBuilder and Builder.setCount. The runtime reaches
 * the other steps (new instances, parsing, merging, the shared parser) through dynamicMethod. One
 * frozen default instance, made in the static block, seeds builders and the parser, and a zero
 * count is never written, so it reads back as the default.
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

public  final class CountRecord extends
    com.google.protobuf.GeneratedMessageLite<
        CountRecord, CountRecord.Builder> implements
    MessageLiteOrBuilder {
  private CountRecord() {
  }
  /**
   * Zero means unset: it is skipped on output and is what a reader gets when field 1 is absent.
   */
  private int count_;
  private void setCount(int value) {
    
    count_ = value;
  }

  private static final CountRecord DEFAULT_INSTANCE;
  static {
    CountRecord defaultInstance = new CountRecord();
    DEFAULT_INSTANCE = defaultInstance;
    // The shared default is frozen before any builder starts from it, so copyOnWrite must copy it
    // rather than change it.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static CountRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public int getCount() {
    return count_;
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call, so the size is computed once and then
    // cached. A count of 300 takes 1 tag byte and 2 varint bytes, 3 in all; a negative count takes
    // 10 varint bytes.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (count_ != 0) {
      size += CodedOutputStream.computeInt32Size(1, count_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (count_ != 0) {
      output.writeInt32(1, count_);
    }
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          CountRecord, Builder> implements
      MessageLiteOrBuilder {
    // Construct using app.messages.CountRecord.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setCount(int value) {
      // Copying first keeps messages already built from this builder unchanged.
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
        return new CountRecord();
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
        CountRecord other = (CountRecord) arg1;
        // A zero count counts as absent, so a merge keeps the other message's count only when it
        // is nonzero.
        count_ = visitor.visitInt(count_ != 0, count_,
            other.count_ != 0, other.count_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Tag 8 is field 1 as a varint (1 << 3 | 0), and readTag returns 0 at end of input.
            // Unknown fields are skipped until skipField reports an end-group tag.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                count_ = input.readInt32();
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
          // A parse failure leaves as an unchecked exception that carries the partly filled
          // message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A finished merge falls through to here; the merged values live in this instance, and the
        // return value is only the default instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This uses double-checked locking: the volatile field lets most calls skip the lock, and
        // the second read inside it stops two threads from each installing a parser.
        com.google.protobuf.Parser<CountRecord> parser = PARSER;
        if (parser == null) {
          synchronized (CountRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CountRecord>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static volatile Parser<CountRecord> PARSER;

}
