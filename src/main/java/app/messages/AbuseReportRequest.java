/*
 * Holds an abuse-report message for protobuf-lite: getters read the fields, writeTo serializes
 * them and getSerializedSize measures them. The runtime reaches every other step through
 * dynamicMethod, which creates instances, freezes them, merges one into another and parses bytes.
 * New messages start from the frozen DEFAULT_INSTANCE via newBuilder, and the Builder edits its
 * own copy before handing a message out. The default and parsed image lists are frozen, so each of
 * the three paths that append images first swaps in a mutable copy.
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
import java.util.Objects;

/**
 * AbuseReport request: reported userId (1), postId (2), content (3), report type (4) and the
 * OSS names of the evidence images (5).
 */
public final class AbuseReportRequest extends GeneratedMessageLite<AbuseReportRequest, AbuseReportRequest.Builder> implements MessageLiteOrBuilder {
    /**
     * Created lazily in GET_PARSER; volatile so a thread that sees it non-null also sees a fully
     * constructed parser.
     */
    private static volatile Parser<AbuseReportRequest> PARSER;
    private static final AbuseReportRequest DEFAULT_INSTANCE;
    private int userId_;
    private String postId_;
    private String content_;
    private int type_;
    /**
     * Starts as the shared empty list, which cannot be appended to; appenders replace it via
     * mutableCopy first, and MAKE_IMMUTABLE freezes it again.
     */
    private Internal.ProtobufList<String> images_;

    /**
     * Strings start as "" and the list empty, so getters never return null and writeTo can call
     * isEmpty without null checks.
     */
    private AbuseReportRequest() {
        postId_ = "";
        content_ = "";
        images_ = emptyProtobufList();
    }

    public static AbuseReportRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<AbuseReportRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getUserId() {
        return userId_;
    }
    public String getPostId() {
        return postId_;
    }
    public String getContent() {
        return content_;
    }
    public int getType() {
        return type_;
    }
    public List<String> getImagesList() {
        return images_;
    }

    /**
     * Only non-default values are written: zero ints and empty strings are left out, and a reader
     * sees those same defaults. Fields go out in number order 1 to 5.
     */
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        if (userId_ != 0) {
            output.writeInt32(1, userId_);
        }
        if (!postId_.isEmpty()) {
            output.writeString(2, postId_);
        }
        if (!content_.isEmpty()) {
            output.writeString(3, content_);
        }
        if (type_ != 0) {
            output.writeInt32(4, type_);
        }
        // Each image becomes its own field-5 entry, so three names give three tagged strings and
        // an empty list writes nothing.
        for (int i = 0; i < images_.size(); i++) {
            output.writeString(5, images_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call; afterwards the cached total is
        // returned without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (userId_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, userId_);
        }
        if (!postId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, postId_);
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, content_);
        }
        if (type_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, type_);
        }
        for (int i = 0; i < images_.size(); i++) {
            size += CodedOutputStream.computeStringSize(5, images_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        // The protobuf runtime calls this with one operation code; arg0 and arg1 mean different
        // things per case, as the casts below show.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AbuseReportRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezing the list makes later appends on this instance fail; the int and String
                // fields need no freezing.
                images_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final AbuseReportRequest other = (AbuseReportRequest) arg1;
                // Each scalar passes whether this side and the other hold a non-default value;
                // e.g. userId_ 0 here and 7 in other gives the visitor false, 0, true, 7.
                userId_ = visitor.visitInt(userId_ != 0, userId_, other.userId_ != 0, other.userId_);
                postId_ = visitor.visitString(!postId_.isEmpty(), postId_, !other.postId_.isEmpty(), other.postId_);
                content_ = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
                type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                images_ = visitor.visitList(images_, other.images_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag packs field number and wire type as number << 3 | type; 0 means
                        // the input is used up.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 8 = 1 << 3 | 0: field 1 as a varint.
                            case 8:
                                userId_ = input.readInt32();
                                break;
                            // 18 = 2 << 3 | 2: field 2, length-delimited; 26 below is field 3 the
                            // same way, and 32 is field 4 as a varint.
                            case 18:
                                postId_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                content_ = input.readStringRequireUtf8();
                                break;
                            case 32:
                                type_ = input.readInt32();
                                break;
                            // 42 = 5 << 3 | 2. Entries append in arrival order, so two field-5
                            // strings in the input give a two-item list.
                            case 42:
                                if (!images_.isModifiable()) {
                                    images_ = mutableCopy(images_);
                                }
                                images_.add(input.readStringRequireUtf8());
                                break;
                            // Unknown fields are skipped and not kept; skipField returns false on
                            // an end-group tag, which also ends the loop.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached before wrapping, so a caller
                    // unwrapping the exception can see what was read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the outer check avoids the lock once the parser exists,
                // the inner one stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (AbuseReportRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Built and frozen once at class load; newBuilder, parser and the Builder constructor all
        // start from it.
        DEFAULT_INSTANCE = new AbuseReportRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AbuseReportRequest, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setUserId(int value) {
            // copyOnWrite comes first in every setter so the change lands on the builder's own
            // copy, not on DEFAULT_INSTANCE or a message already built.
            copyOnWrite();
            instance.userId_ = value;
            return this;
        }

        public Builder setPostId(String value) {
            // A null string throws NullPointerException at once; "" is accepted and simply leaves
            // field 2 out of the output.
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.postId_ = value;
            return this;
        }

        public Builder setContent(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            instance.content_ = value;
            return this;
        }

        public Builder setType(int value) {
            copyOnWrite();
            instance.type_ = value;
            return this;
        }

        /**
         * The list is copied only while the current one is frozen, so repeated calls copy at most
         * once.
         */
        public Builder addImages(String value) {
            Objects.requireNonNull(value);
            copyOnWrite();
            if (!instance.images_.isModifiable()) {
                instance.images_ = mutableCopy(instance.images_);
            }
            instance.images_.add(value);
            return this;
        }

        /**
         * Adds the names in the iteration order of values, after a single copyOnWrite and at most
         * one list copy.
         */
        public Builder addAllImages(Iterable<? extends String> values) {
            copyOnWrite();
            if (!instance.images_.isModifiable()) {
                instance.images_ = mutableCopy(instance.images_);
            }
            for (String value : values) {
                instance.images_.add(value);
            }
            return this;
        }
    }
}
