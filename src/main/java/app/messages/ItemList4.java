/*
 * Holds a repeated list of TelemetryRecord messages under field 1 and converts it to and from the
 * protobuf wire format on the lite runtime. ItemListBuilder appends records to its own copy of the
 * message. dynamicMethod does the parsing work: GET_PARSER supplies a parser built on
 * DEFAULT_INSTANCE, and MERGE_FROM_STREAM fills items_ from a CodedInputStream. The serialized
 * size is cached after it is first computed.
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
import java.util.List;

public final class ItemList4 extends
  GeneratedMessageLite<ItemList4, ItemList4.ItemListBuilder> implements
    MessageLiteOrBuilder {
  private ItemList4() {
    // Starts as the shared empty list, which is swapped for a mutable copy only when the builder
    // or the parser adds the first record.
    items_ = emptyProtobufList();
  }

  private Internal.ProtobufList<TelemetryRecord> items_;

  public static ItemList4 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * <code>repeated .TelemetryRecord items = 1;</code>
   */
  public List<TelemetryRecord> getItemsList() {
    // Returns the backing list itself rather than a copy.
    return items_;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Records go out in list order, each as tag 10 (field 1, length-delimited), then a length
    // prefix, then the record's bytes; an empty list writes nothing.
    for (int i = 0; i < items_.size(); i++) {
      output.writeMessage(1, items_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value of -1 means no size has been computed yet; once a size is stored, later calls return
    // it without counting again.
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < items_.size(); i++) {
      // Each entry costs one tag byte, a varint length and the record's own size, so a 20-byte
      // record adds 1 + 1 + 20 = 22.
      size += CodedOutputStream
        .computeMessageSize(1, items_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class ItemListBuilder extends
      GeneratedMessageLite.Builder<
        ItemList4, ItemListBuilder> implements
      MessageLiteOrBuilder {
    private ItemListBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public ItemListBuilder addItems(TelemetryRecord value) {
      java.util.Objects.requireNonNull(value);
      // copyOnWrite must run before the change so the record lands on the builder's own instance
      // and not on the DEFAULT_INSTANCE passed to its constructor.
      copyOnWrite();
      // A list inherited from the default or from a built message is frozen, so it is copied into
      // a mutable list before the first add.
      if (!instance.items_.isModifiable()) {
        instance.items_ = mutableCopy(instance.items_);
      }
      instance.items_.add(value);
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
        return new ItemList4();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        items_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new ItemListBuilder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ItemList4 other = (ItemList4) arg1;
        items_ = visitor.visitList(items_, other.items_);
        MergeFromVisitor mfv = MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are read past and not stored; skipField returns false on an
                // end-group tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                if (!items_.isModifiable()) {
                  items_ =
                    GeneratedMessageLite.mutableCopy(items_);
                }
                items_.add(
                    (TelemetryRecord) input.readMessage(
                                                        TelemetryRecord.parser(),
                                                        extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so the caller can see what was read before the
            // failure.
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
        // Double-checked locking on the volatile PARSER builds the parser at most once, even when
        // several threads ask for it at the same time.
        if (PARSER == null) {    synchronized (ItemList4.class) {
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

  private static final ItemList4 DEFAULT_INSTANCE;
  static {    DEFAULT_INSTANCE = new ItemList4();
    DEFAULT_INSTANCE.makeImmutable();
  }
  private static volatile Parser<ItemList4> PARSER;
}
