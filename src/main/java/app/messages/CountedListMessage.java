/*
 * A protocol buffers lite message that holds an int32 count in field 1 and a repeated list of
 * Child messages in field 2. CountedListBuilder edits a private instance through its setters, and
 * the library drives parsing, merging, freezing and parser lookup through the single dynamicMethod
 * dispatcher. writeTo and getSerializedSize walk the fields in the same order and skip the same
 * zero count, so the cached size matches the bytes written. The shared defaultInstance, frozen in
 * the static block, is the starting point for builders and for the parser.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

public  final class CountedListMessage extends
    GeneratedMessageLite<CountedListMessage, CountedListMessage.CountedListBuilder> implements
        MessageLiteOrBuilder {
  private CountedListMessage() {
    // Starts with the library's empty list, which cannot be added to, so every add path below
    // first swaps in a mutable copy.
    children_ = emptyProtobufList();
  }
  // Int32 field 1.
  private int count_;

  // Repeated message field 2.
  private Internal.ProtobufList<Child> children_;

  /**
   * Returns the backing list itself rather than a copy.
   */
  public java.util.List<Child> getChildrenList() {
    return children_;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A zero count writes nothing, so a message with count 0 and no children serializes to zero
    // bytes.
    if (count_ != 0) {
      output.writeInt32(1, count_);
    }
    // Each child is written as a separate length-delimited field 2 entry, in list order.
    for (int i = 0; i < children_.size(); i++) {
      output.writeMessage(2, children_.get(i));
    }
  }

  public int getCount() {
    return count_;
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. Once a size is stored, later calls
    // return it without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // This step must follow writeTo exactly, with the same zero check, or the size would not match
    // the written bytes.
    if (count_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, count_);
    }
    for (int i = 0; i < children_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, children_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class CountedListBuilder extends
      GeneratedMessageLite.Builder<
          CountedListMessage, CountedListBuilder> implements
      MessageLiteOrBuilder {
    private CountedListBuilder() {
      super(defaultInstance);
    }

    public CountedListBuilder setCount(int value) {
      // This call must come before instance is touched, so that a message already returned from
      // the builder keeps its old value.
      copyOnWrite();
      instance.count_ = value;
      return this;
    }

    public CountedListBuilder addChildren(Child value) {
      java.util.Objects.requireNonNull(value);
      copyOnWrite();
      // The list may still be the immutable empty list or a list frozen by makeImmutable, and
      // adding to either would throw.
      if (!instance.children_.isModifiable()) {
        instance.children_ = mutableCopy(instance.children_);
      }
      instance.children_.add(value);
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    // The library requests each internal operation through this one method, and the method value
    // selects which task runs.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CountedListMessage();
      }
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the child list, so the finished message cannot be grown through getChildrenList.
        children_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new CountedListBuilder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        CountedListMessage other = (CountedListMessage) arg1;
        // When merging, a non-zero count in other replaces this one. For example, merging count 5
        // into count 3 gives 5, while merging count 0 into count 3 leaves 3.
        count_ = visitor.visitInt(count_ != 0, count_,
            other.count_ != 0, other.count_);
        // Merging appends other's children after this message's own children. For example, [a]
        // merged with [b, c] gives [a, b, c].
        children_= visitor.visitList(children_, other.children_);
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0 |= other.bitField0;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag equals the field number times 8 plus the wire type. A tag of 0 means the input
            // has ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped. skipField returns false on an end-group tag, and
                // that also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 with varint type 0 (1 × 8 + 0). If field 1 appears more than
              // once, the last value read wins.
              case 8: {

                count_ = input.readInt32();
                break;
              }
              // Tag 18 is field 2 with length-delimited type 2 (2 × 8 + 2). Each occurrence
              // appends one parsed Child.
              case 18: {
                if (!children_.isModifiable()) {
                  children_ =
                          GeneratedMessageLite.mutableCopy(children_);
                }
                children_.add(
                        input.readMessage(Child.parser(), extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so a caller can see what was
            // read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O errors are first turned into the protobuf exception type, so both failure
            // paths carry the same kind of cause.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return statement, so once its loop ends control falls through to
      // this case.
      case GET_DEFAULT_INSTANCE: {
        return defaultInstance;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates a single shared parser, even when
        // several threads make the first call at once.
        if (PARSER == null) {    synchronized (CountedListMessage.class) {
          if (PARSER == null) {
            PARSER = new DefaultInstanceBasedParser<CountedListMessage>(defaultInstance);
          }
        }
        }
        return PARSER;
      }
    }
    // Reached for any method value that none of the cases above handles.
    throw new UnsupportedOperationException();
  }

  private int bitField0;
  private static final CountedListMessage defaultInstance;
  static {
    defaultInstance = new CountedListMessage();
    // Freezing the shared default keeps builders and parsing that start from it from changing it.
    defaultInstance.makeImmutable();
  }
  public static CountedListMessage getDefaultInstance() {
    return defaultInstance;
  }

  private static volatile Parser<CountedListMessage> PARSER;
}
