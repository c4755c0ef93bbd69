/*
 * A protocol buffers lite message that holds a repeated list of Item2 messages in field 1.
 * ItemListBuilder appends items to a private instance, and the library drives parsing, merging,
 * freezing and parser lookup through dynamicMethod. writeTo and getSerializedSize walk the list in
 * the same order, and the computed size is cached. The frozen defaultInstance is the starting
 * point for builders and for the parser.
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

public  final class ItemListMessage extends
        GeneratedMessageLite<ItemListMessage, ItemListMessage.ItemListBuilder> implements
        MessageLiteOrBuilder {
  private ItemListMessage() {
    // The library's empty list cannot be added to, so each add path swaps in a mutable copy before
    // its first append.
    items_ = emptyProtobufList();
  }
  // Repeated message field 1.
  private Internal.ProtobufList<Item2> items_;

  /**
   * Returns the backing list itself rather than a copy.
   */
  public java.util.List<Item2> getItemsList() {
    return items_;
  }

  public int getItemsCount() {
    return items_.size();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each item is written as its own length-delimited field 1 entry, so an empty list writes
    // nothing.
    for (int i = 0; i < items_.size(); i++) {
      output.writeMessage(1, items_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value of -1 means the size has not been computed yet. Once stored, the cached value is
    // returned directly.
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < items_.size(); i++) {
      // Each entry costs 1 tag byte, plus the length as a varint, plus the item's own bytes. For
      // example, an item that encodes to 3 bytes adds 1 + 1 + 3 = 5.
      size += CodedOutputStream
        .computeMessageSize(1, items_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class ItemListBuilder extends
          GeneratedMessageLite.Builder<
                  ItemListMessage, ItemListBuilder> implements
          MessageLiteOrBuilder {
    private ItemListBuilder() {
      super(defaultInstance);
    }

    public ItemListBuilder addItems(Item2 value) {
      java.util.Objects.requireNonNull(value);
      // Copies the instance before the change, so a message already handed out keeps its items.
      copyOnWrite();
      // The list may be the immutable empty list or a frozen list, and adding to either would
      // throw.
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
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ItemListMessage();
      }
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list, so the finished message cannot be grown through getItemsList.
        items_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new ItemListBuilder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ItemListMessage other = (ItemListMessage) arg1;
        // Merging appends other's items after this message's own items. For example, [x] merged
        // with [y] gives [x, y].
        items_= visitor.visitList(items_, other.items_);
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
                // Unknown fields are skipped, and an end-group tag stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with length-delimited type 2 (1 × 8 + 2). Each occurrence
              // appends one parsed Item2.
              case 10: {
                if (!items_.isModifiable()) {
                  items_ =
                          GeneratedMessageLite.mutableCopy(items_);
                }
                items_.add(
                        input.readMessage(Item2.parser(), extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so a caller can see what was
            // read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // Once the parse loop ends, control falls through into this case.
      case GET_DEFAULT_INSTANCE: {
        return defaultInstance;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER gives every caller the same single parser.
        if (PARSER == null) {
          synchronized (ItemListMessage.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ItemListMessage>(defaultInstance);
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

  private static final ItemListMessage defaultInstance;
  static {
    defaultInstance = new ItemListMessage();
    defaultInstance.makeImmutable();
  }
  public static ItemListMessage getDefaultInstance() {
    return defaultInstance;
  }

  private static volatile Parser<ItemListMessage> PARSER;
}
