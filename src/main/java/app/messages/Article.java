/*
 * Holds one article record with an integer count, a nested metadata message and four text fields,
 * and converts it to and from the protocol buffer wire format through the lite runtime. The
 * runtime calls dynamicMethod to create instances, merge them and parse them, while
 * getSerializedSize and writeTo produce the bytes. Both skip every field that still holds its zero
 * or empty value. Outside parsing and merging, fields change through private setters that the
 * nested Builder calls after copyOnWrite, so a message that was already built keeps its values.
 * One frozen default instance, created in the static block, seeds each builder and the shared
 * parser.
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

public final class Article extends
        GeneratedMessageLite<Article, Article.Builder> implements
        MessageLiteOrBuilder {
    /**
     * Strings start empty rather than null, so the isEmpty checks in VISIT, getSerializedSize and
     * writeTo need no null guards; count_ starts at 0 and metadata_ at null, both meaning not set.
     */
    private Article() {
        title_ = "";
        summary_ = "";
        author_ = "";
        url_ = "";
    }
    /**
     * Wire field 1; zero means not set, so a count of 0 is never written and reads back as 0.
     */
    private int count_;

    /**
     * int32 count = 1;
     * @param value The count to set.
     */
    private void setCount(int value) {

        // Reached from Builder.setCount after copyOnWrite; any int, negatives included, is stored
        // as given.
        count_ = value;
    }

    private String title_;

    /**
     * string title = 3;
     * @return The title.
     */
    public String getTitle() {
        return title_;
    }

    /**
     * string title = 3;
     * @param value The title to set.
     */
    private void setTitle(
            String value) {
        // A null title throws NullPointerException before the field changes; an empty string is
        // accepted but behaves as unset and is left out of the encoded bytes.
        Objects.requireNonNull(value);

        title_ = value;
    }

    private String summary_;

    /**
     * string summary = 4;
     * @return The summary.
     */
    public String getSummary() {
        return summary_;
    }

    /**
     * string summary = 4;
     * @param value The summary to set.
     */
    private void setSummary(
            String value) {
        // Same rule as the title: null is rejected, and an empty value is omitted on write.
        Objects.requireNonNull(value);

        summary_ = value;
    }

    private String author_;

    /**
     * string author = 5;
     * @return The author.
     */
    public String getAuthor() {
        return author_;
    }

    /**
     * string author = 5;
     * @param value The author to set.
     */
    private void setAuthor(
            String value) {
        // Null throws here; an empty author is stored but not serialized.
        Objects.requireNonNull(value);

        author_ = value;
    }

    private String url_;

    /**
     * string url = 6;
     * @return The url.
     */
    public String getUrl() {
        return url_;
    }

    /**
     * string url = 6;
     * @param value The url to set.
     */
    private void setUrl(
            String value) {
        // Null throws here; an empty url is stored but not serialized.
        Objects.requireNonNull(value);

        url_ = value;
    }

    /**
     * Wire field 2; null means absent, which getMetadata hides by returning ValueTriple's default
     * instance, while size and write test the raw field, so any metadata that was set is written
     * even if it equals the default.
     */
    private ValueTriple metadata_;

    /**
     * ValueTriple metadata = 2;
     * @return The metadata.
     */
    public ValueTriple getMetadata() {
        return metadata_ == null ? ValueTriple.getDefaultInstance() : metadata_;
    }

    /**
     * ValueTriple metadata = 2;
     * @param value The metadata to set.
     */
    private void setMetadata(ValueTriple value) {
        // After a successful call metadata_ is non-null, so field 2 will be written from then on.
        Objects.requireNonNull(value);


        metadata_ = value;

    }

    /**
     * Single entry point the lite runtime calls for construction, merging, parsing and parser
     * lookup; arg0 and arg1 carry the case-specific arguments and are cast inside each case.
     */
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Article();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Article holds no repeated fields, so there is nothing to freeze here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Article other = (Article) arg1;
                // Each visit call is told whether each side is non-default, so a merge takes
                // other's value only when it is set: merging a title "B" into "A" gives "B", while
                // an empty other title leaves "A".
                count_ = visitor.visitInt(count_ != 0, count_,
                        other.count_ != 0, other.count_);
                // For a merge, visitMessage combines both nested messages when both are present
                // instead of replacing one with the other.
                metadata_ = visitor.visitMessage(metadata_, other.metadata_);
                title_ = visitor.visitString(!title_.isEmpty(), title_,
                        !other.title_.isEmpty(), other.title_);
                summary_ = visitor.visitString(!summary_.isEmpty(), summary_,
                        !other.summary_.isEmpty(), other.summary_);
                author_ = visitor.visitString(!author_.isEmpty(), author_,
                        !other.author_.isEmpty(), other.author_);
                url_ = visitor.visitString(!url_.isEmpty(), url_,
                        !other.url_.isEmpty(), other.url_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tag after tag until the stream ends (tag 0) or skipField reports an
                // end-group tag; a scalar or string field seen twice keeps the later value.
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag packs (field << 3) | wire type: 8 is field 1 as a varint, 18 is
                        // field 2 length-delimited, and 26, 34, 42 and 50 are fields 3 to 6
                        // length-delimited.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                int field = input.readInt32();

                                count_ = field;

                            } else if (tag == 18) {
                                ValueTriple.ValueTripleBuilder subBuilder =
                                        null;
                                // If metadata already exists, set earlier or read from an earlier
                                // field-2 record, its builder is captured before the new value is
                                // read, so the two are merged instead of the later one replacing
                                // the earlier.
                                if (metadata_ != null) {
                                    subBuilder = metadata_.toBuilder();
                                }
                                metadata_ = input.readMessage(ValueTriple.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    // The newly read message's set fields override or extend the
                                    // earlier one; buildPartial skips the initialization check.
                                    subBuilder.mergeFrom(metadata_);
                                    metadata_ = subBuilder.buildPartial();
                                }

                            } else if (tag == 26) {
                                // readStringRequireUtf8 rejects bytes that are not valid UTF-8
                                // with InvalidProtocolBufferException, which the catch below
                                // wraps.
                                String s = input.readStringRequireUtf8();

                                title_ = s;

                            } else if (tag == 34) {
                                String s = input.readStringRequireUtf8();

                                summary_ = s;

                            } else if (tag == 42) {
                                String s = input.readStringRequireUtf8();

                                author_ = s;

                            } else if (tag == 50) {
                                String s = input.readStringRequireUtf8();

                                url_ = s;

                            } else {
                                // Unknown tags are skipped and their bytes discarded; skipField
                                // returns false on an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions carrying this partly filled
                        // message, so callers can see the fields read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into the same protocol buffer exception
                        // type before wrapping.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {

                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER lets later calls skip the lock, and
                // the second null check under the lock means racing threads create just one
                // parser.
                if (PARSER == null) {
                    synchronized (Article.class) {
                        if (PARSER == null) {
                            // The parser builds messages from the default instance, so parsing
                            // runs through NEW_MUTABLE_INSTANCE and MERGE_FROM_STREAM above.
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public int getCount() {
        return this.count_;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; any other value is the cached total, which assumes the
        // instance does not change after its first size query.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Worked example: count 5 costs 1 tag byte plus 1 varint byte, 2 in all; a negative count
        // is sign-extended to a 10-byte varint, 11 in all.
        if (count_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, count_);
        }
        if (metadata_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getMetadata());
        }
        // Each string costs a tag, a length varint and its UTF-8 bytes, so title "abc" adds 1 + 1
        // + 3 = 5 bytes.
        if (!title_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getTitle());
        }
        if (!summary_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getSummary());
        }
        if (!author_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getAuthor());
        }
        if (!url_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getUrl());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Uses ascending field-number order and the same skip conditions as getSerializedSize, so
        // the bytes written match the computed size.
        if (count_ != 0) {
            output.writeInt32(1, count_);
        }
        if (metadata_ != null) {
            output.writeMessage(2, getMetadata());
        }
        if (!title_.isEmpty()) {
            output.writeString(3, getTitle());
        }
        if (!summary_.isEmpty()) {
            output.writeString(4, getSummary());
        }
        if (!author_.isEmpty()) {
            output.writeString(5, getAuthor());
        }
        if (!url_.isEmpty()) {
            output.writeString(6, getUrl());
        }
    }

    /**
     * Builders start from the shared default, so every field begins unset until a setter runs.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Article, Builder> implements
            MessageLiteOrBuilder {
        // Construct using Article.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * int32 count = 1;
         * @param value The count to set.
         * @return This builder for chaining.
         */
        public Builder setCount(int value) {
            // copyOnWrite gives the builder its own mutable instance before the change, so
            // messages already built from this builder and the shared default keep their values.
            copyOnWrite();
            instance.setCount(value);
            return this;
        }

        /**
         * string title = 3;
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(
                    value);
            return this;
        }

        /**
         * string summary = 4;
         * @param value The summary to set.
         * @return This builder for chaining.
         */
        public Builder setSummary(
                String value) {
            copyOnWrite();
            instance.setSummary(
                    value);
            return this;
        }

        /**
         * string author = 5;
         * @param value The author to set.
         * @return This builder for chaining.
         */
        public Builder setAuthor(
                String value) {
            copyOnWrite();
            instance.setAuthor(
                    value);
            return this;
        }

        /**
         * string url = 6;
         * @param value The url to set.
         * @return This builder for chaining.
         */
        public Builder setUrl(
                String value) {
            copyOnWrite();
            instance.setUrl(
                    value);
            return this;
        }

        /**
         * ValueTriple metadata = 2;
         * @param value The metadata to set.
         * @return This builder for chaining.
         */
        public Builder setMetadata(ValueTriple value) {
            // Null throws NullPointerException from the message's setter, after copyOnWrite has
            // already run.
            copyOnWrite();
            instance.setMetadata(value);
            return this;
        }
    }

    /**
     * Shared empty message used for defaults, builders and the parser; PARSER stays null until the
     * first GET_PARSER request.
     */
    private static final Article DEFAULT_INSTANCE;
    private static volatile Parser<Article> PARSER;

    static {
        Article defaultInstance = new Article();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezing keeps the shared default from being changed through the runtime, since builders
        // and the parser start from it.
        defaultInstance.makeImmutable();
    }

    public static Article getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
