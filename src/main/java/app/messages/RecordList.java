/*
 * Holds an ordered list of DynamicMessageItem values, each encoded as one occurrence of field 1.
 * Items are appended either through Builder.addItems or while MERGE_FROM_STREAM reads input. Both
 * paths replace a list that is not modifiable with a mutable copy before they add to it.
 * MAKE_IMMUTABLE freezes the list again, so a built message's items stay fixed. The frozen default
 * instance, with its empty list, seeds builders and the parser.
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

public  final class RecordList extends
    com.google.protobuf.GeneratedMessageLite<
        RecordList, RecordList.Builder> implements
    MessageLiteOrBuilder {
  private RecordList() {
    // The list starts empty and not modifiable; both add paths copy it before the first add.
    items_ = emptyProtobufList();
  }
  private com.google.protobuf.Internal.ProtobufList<DynamicMessageItem> items_;
  public java.util.List<DynamicMessageItem> getItemsList() {
    // Returns the internal list itself, not a copy. Once MAKE_IMMUTABLE has run, changes through
    // it fail.
    return items_;
  }

  private static final RecordList DEFAULT_INSTANCE;
  static {
    RecordList defaultInstance = new RecordList();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RecordList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Each item pays its own tag and length prefix. An item whose encoding is 5 bytes adds 1 tag
    // byte, 1 length byte and 5, 7 in all. An empty list gives 0.
    for (int i = 0; i < items_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(1, items_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    for (int i = 0; i < items_.size(); i++) {
      output.writeMessage(1, items_.get(i));
    }
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          RecordList, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addItems(DynamicMessageItem value) {
      java.util.Objects.requireNonNull(value);
      copyOnWrite();
      // The list may be the initial empty one or one frozen by MAKE_IMMUTABLE, so it is copied
      // before the add.
      if (!instance.items_.isModifiable()) {
        instance.items_ = mutableCopy(instance.items_);
      }
      instance.items_.add(value);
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
        return new RecordList();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezing the list here keeps the items of a built message from changing through a shared
        // reference.
        items_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        RecordList other = (RecordList) arg1;
        // On a merge, the other message's items are appended after this one's.
        items_ = visitor.visitList(items_, other.items_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 length-delimited (1 << 3 | 2). Each occurrence appends one
              // parsed item, so items keep their input order.
              case 10: {
                if (!items_.isModifiable()) {
                  items_ = GeneratedMessageLite.mutableCopy(items_);
                }
                items_.add(input.readMessage(DynamicMessageItem.parser(), extensionRegistry));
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
          // Failures leave as unchecked exceptions that carry the partly filled list.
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
        // Double-checked locking on the volatile field creates the shared parser only once.
        com.google.protobuf.Parser<RecordList> parser = PARSER;
        if (parser == null) {
          synchronized (RecordList.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RecordList>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static volatile Parser<RecordList> PARSER;

}
