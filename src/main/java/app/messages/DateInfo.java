/*
 * Holds three int32 values and converts them to and from the protobuf wire format through the lite
 * runtime. Messages are filled either by Builder, which copies its instance on first change, or by
 * the MERGE_FROM_STREAM branch of dynamicMethod. writeTo and getSerializedSize must skip exactly
 * the same fields, because one sizes the output and the other fills it. A value of zero is never
 * written, so it reads back the same as a field that was never set.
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

/**
 * A calendar date: year (1), month (2) and day (3).
 */
public final class DateInfo extends GeneratedMessageLite<DateInfo, DateInfo.Builder> implements MessageLiteOrBuilder {
    /**
     * Built lazily in the GET_PARSER branch; volatile so that the double-checked lock there
     * publishes a fully built parser.
     */
    private static volatile Parser<DateInfo> PARSER;
    /**
     * Frozen in the static block. Each builder starts from it, and the parse branch returns it
     * while the parsed values stay in this.
     */
    private static final DateInfo DEFAULT_INSTANCE;
    private int year_;
    private int month_;
    private int day_;

    private DateInfo() {
    }

    public static DateInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<DateInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Returns 0 both when the field was never set and when it was set to 0; the two cases cannot
     * be told apart.
     */
    public int getYear() {
        return year_;
    }
    public int getMonth() {
        return month_;
    }
    public int getDay() {
        return day_;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Fields go out in number order and only when non-zero. A negative value is sign-extended
        // to a ten-byte varint, eleven bytes with its tag.
        if (year_ != 0) {
            output.writeInt32(1, year_);
        }
        if (month_ != 0) {
            output.writeInt32(2, month_);
        }
        if (day_ != 0) {
            output.writeInt32(3, day_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call and then caches the total, which
        // relies on the message not changing after it is built. For example, month_ = 7 alone
        // gives 1 tag byte plus 1 varint byte, 2 in all.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (year_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, year_);
        }
        if (month_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, month_);
        }
        if (day_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, day_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DateInfo();
            // There are no required fields, so a non-null answer is given unconditionally.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // There is no list or nested message to freeze, so nothing is done here.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // The has-flags given to the visitor are plain non-zero tests, so a zero in other
            // never counts as set.
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final DateInfo other = (DateInfo) arg1;
                year_ = visitor.visitInt(year_ != 0, year_, other.year_ != 0, other.year_);
                month_ = visitor.visitInt(month_ != 0, month_, other.month_ != 0, other.month_);
                day_ = visitor.visitInt(day_ != 0, day_, other.day_ != 0, other.day_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Each tag is the field number times 8 plus the wire type, so 8, 16 and 24
                        // are fields 1, 2 and 3 as varints. Tag 0 ends the input, and a repeated
                        // field number overwrites the earlier value.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                year_ = input.readInt32();
                                break;
                            case 16:
                                month_ = input.readInt32();
                                break;
                            case 24:
                                day_ = input.readInt32();
                                break;
                            default:
                                // Unknown fields are consumed and dropped, so they are lost on
                                // re-serialization. skipField returns false on an end-group tag,
                                // which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the error leaves wrapped in
                    // a RuntimeException that carries the partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Only the first caller takes the lock and builds the parser; later calls return
                // the cached one.
                if (PARSER == null) {
                    synchronized (DateInfo.class) {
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
        DEFAULT_INSTANCE = new DateInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DateInfo, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setYear(int value) {
            // copyOnWrite gives the builder its own instance before the first change, so a message
            // already built from it is not altered.
            copyOnWrite();
            instance.year_ = value;
            return this;
        }

        public Builder setMonth(int value) {
            copyOnWrite();
            instance.month_ = value;
            return this;
        }

        public Builder setDay(int value) {
            copyOnWrite();
            instance.day_ = value;
            return this;
        }
    }
}
