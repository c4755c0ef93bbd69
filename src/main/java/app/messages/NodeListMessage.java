/*
 * A protocol buffers lite message that holds a repeated list of LetterItem messages in field 1.
 * NodeListBuilder appends nodes to a private instance, and the library drives parsing, merging,
 * freezing and parser lookup through dynamicMethod. The write and size methods walk the list in
 * the same order, and the size is computed once and cached. The frozen defaultInstance is the
 * starting point for builders and for the parser.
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

public  final class NodeListMessage extends
    GeneratedMessageLite<NodeListMessage, NodeListMessage.NodeListBuilder> implements
        MessageLiteOrBuilder {
  private NodeListMessage() { }

  // Repeated message field 1.
  private Internal.ProtobufList<LetterItem> nodes_= emptyProtobufList();

  /**
   * Returns the backing list itself rather than a copy.
   */
  public java.util.List<LetterItem> getNodesList()  {
    return nodes_;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each node becomes one length-delimited field 1 entry, in list order, so an empty list writes
    // nothing.
    for (int i = 0; i < nodes_.size(); i++) {
      output.writeMessage(1, nodes_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // A value of -1 marks a size that has not been computed yet. Later calls return the stored
    // value.
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < nodes_.size(); i++) {
      // Each entry adds 1 tag byte, plus a varint length, plus the node's bytes. For example, a
      // node of 2 bytes adds 4.
      size += CodedOutputStream
        .computeMessageSize(1, nodes_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class NodeListBuilder extends
      GeneratedMessageLite.Builder<
          NodeListMessage, NodeListBuilder> implements
      MessageLiteOrBuilder {
    private NodeListBuilder() {
      super(defaultInstance);
    }

    public NodeListBuilder addNodes(LetterItem value) {
      java.util.Objects.requireNonNull(value);
      // Copies the instance before changing it, so a message already handed out keeps its nodes.
      copyOnWrite();
      // Adding directly to the empty or frozen list would throw, so a mutable copy is made first.
      if (!instance.nodes_.isModifiable()) {
        instance.nodes_ = mutableCopy(instance.nodes_);
      }
      instance.nodes_.add(value);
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
        return new NodeListMessage();
      }
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list, so a finished message cannot be grown through getNodesList.
        nodes_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new NodeListBuilder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        NodeListMessage other = (NodeListMessage) arg1;
        // Merging appends other's nodes after this message's own nodes, keeping their order.
        nodes_= visitor.visitList(nodes_, other.nodes_);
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
                // Unknown fields are skipped, and an end-group tag ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with length-delimited type 2 (1 × 8 + 2). Each occurrence
              // appends one parsed LetterItem.
              case 10: {
                if (!nodes_.isModifiable()) {
                  nodes_ =
                    GeneratedMessageLite.mutableCopy(nodes_);
                }
                nodes_.add(
                    input.readMessage(LetterItem.parser(), extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is attached to the exception, so a caller can see what was
            // read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // The parse case has no return statement, so after its loop ends control falls through to
      // this case.
      case GET_DEFAULT_INSTANCE: {
        return defaultInstance;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER makes the parser once and shares it.
        if (PARSER == null) {
          synchronized (NodeListMessage.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<NodeListMessage>(defaultInstance);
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

  private static final NodeListMessage defaultInstance;
  static {
    defaultInstance = new NodeListMessage();
    // Frozen so that builders and parsing that start from the default cannot change it.
    defaultInstance.makeImmutable();
  }
  public static NodeListMessage getDefaultInstance() {
    return defaultInstance;
  }

  private static volatile Parser<NodeListMessage> PARSER;
}
