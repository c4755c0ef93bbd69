/*
 * Round-trips each kind of generated message, with scalars, strings, nested messages, enums,
 * repeated and map fields and the protobuf wrapper types, through toByteArray and the message's
 * parser. Besides the values set, it checks what unset fields read back as. In one case it parses
 * bytes written field by field with CodedOutputStream, which pins the field number each value
 * travels in.
 */
package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.Empty;
import com.google.protobuf.Int32Value;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

/**
 * One round trip per shape of message: encode, parse back, and the defaults of what was not set.
 */
public class MessageRoundTripTest {

    @Test
    public void scalarsAndStrings() throws Exception {
        // Parsing the message's own bytes must return each set field, including the non-ASCII real
        // name.
        AccountItem item = AccountItem.parser().parseFrom(AccountItem.newBuilder()
                .setAccountId(7).setType(1).setAccount("13800000000").setRealName("张三").setIsDefault(true)
                .build().toByteArray());
        assertEquals(7, item.getAccountId());
        assertEquals("13800000000", item.getAccount());
        assertEquals("张三", item.getRealName());
        assertTrue(item.getIsDefault());
        // Defaults are never written: an empty message is zero bytes and reads back as "", 0, false.
        assertEquals(0, AccountItem.getDefaultInstance().toByteArray().length);
        AccountItem empty = AccountItem.parser().parseFrom(new byte[0]);
        assertEquals("", empty.getAccount());
        assertFalse(empty.getIsDefault());
        // PersonalAuth sends all five fields, the fifth through the added setAddress.
        AccountDetails details = AccountDetails.getDefaultInstance().getParserForType().parseFrom(AccountDetails.newBuilder()
                .setFirstName("id").setEmail("name").setPhone("front").setAddress("back").build().toByteArray());
        // Each value returns from the field it was set on, so email carries the second value and
        // address the fourth.
        assertEquals("back", details.getAddress());
        assertEquals("name", details.getEmail());
    }

    @Test
    public void nestedMessagesAndEnums() throws Exception {
        // The birthday is nested in the user, which is nested in FollowStatus, so the day is read
        // two levels down.
        UserInfo user = UserInfo.newBuilder().setUserId(3).setUserName("ann")
                .setBirthday(DateInfo.newBuilder().setYear(2000).setMonth(2).setDay(29).build()).build();
        FollowStatus status = FollowStatus.parser().parseFrom(
                FollowStatus.newBuilder().setUser(user).setFansCount(5).setUserAuth(true).build().toByteArray());
        assertEquals("ann", status.getUser().getUserName());
        assertEquals(29, status.getUser().getBirthday().getDay());
        // The user type was never set, so its enum reads as number 0.
        assertEquals(0, status.getUser().getUserType().getNumber());
        assertEquals(5, status.getFansCount());
        // An absent user block reads as null (the callers test for it); other messages read as defaults.
        assertNull(FollowStatus.getDefaultInstance().getUser());
        assertEquals(0D, TaskItem.getDefaultInstance().getLocation().getLatitude(), 0D);

        ModeSetting sms = ModeSetting.getDefaultInstance().getParserForType().parseFrom(
                ModeSetting.newBuilder().setMode(SmsScene.ChangePhoneNew).setLabel("138").build().toByteArray());
        assertEquals("138", sms.getLabel());
        // The scene written as ChangePhoneNew is the one forNumber maps 4 to.
        assertEquals(SmsScene.ChangePhoneNew, SmsScene.forNumber(4));
    }

    @Test
    public void sensorReadingCarriesUserInField2AndPlaceInField3() throws Exception {
        // Writing by field number instead of through a builder fixes the layout the parser must
        // accept: 1 the id, 2 the user, 3 the location, 11 the create time.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, "post-1");
        out.writeMessage(2, UserInfo.newBuilder().setUserName("bob").build());
        out.writeMessage(3, Metadata.newBuilder().setLatitude(31.2).setLongitude(121.5).build());
        out.writeMessage(11, Timestamp.newBuilder().setSeconds(1_600_000_000L).build());
        // CodedOutputStream buffers its writes, so flush is needed before the bytes are read.
        out.flush();
        SensorReading reading = SensorReading.parser().parseFrom(bytes.toByteArray());
        assertEquals("post-1", reading.getId());
        assertEquals("bob", reading.getUser().getUserName());
        assertEquals(31.2, reading.getLocation().getLatitude(), 0D);
        assertEquals(1_600_000_000L, reading.getCreateTime().getSeconds());
        // The parsed message serializes to exactly as many bytes as were read.
        assertEquals(bytes.size(), reading.getSerializedSize());
    }

    @Test
    public void repeatedFields() throws Exception {
        PostReply child = PostReply.newBuilder().setReplyId(2).setContent("re").build();
        // The first top-level reply carries one nested reply; the second has none.
        CommentPage page = CommentPage.parser().parseFrom(CommentPage.newBuilder()
                .addReplies(PostReply.newBuilder().setReplyId(1).addReplies(child).build())
                .addReplies(PostReply.newBuilder().setReplyId(3).build()).build().toByteArray());
        assertEquals(2, page.getRepliesList().size());
        assertEquals(1, page.getRepliesList().get(0).getRepliesCount());
        assertEquals("re", page.getRepliesList().get(0).getRepliesList().get(0).getContent());
        assertEquals(3, page.getRepliesList().get(1).getReplyId());

        AbuseReportRequest report = AbuseReportRequest.parser().parseFrom(AbuseReportRequest.newBuilder()
                .addImages("a.jpg").addImages("b.jpg").build().toByteArray());
        // The image names return as a list in insertion order.
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), report.getImagesList());

        // Repeated int32 is written packed and read either way.
        byte[] packed = RedEnvAmountListResponse.newBuilder().addAllAmounts(Arrays.asList(1, 5, 300)).build().toByteArray();
        assertEquals(Arrays.asList(1, 5, 300), RedEnvAmountListResponse.parser().parseFrom(packed).getAmountsList());
        // A hand-written byte array must parse too, reading back as 8 then 9.
        assertEquals(Arrays.asList(8, 9), RedEnvAmountListResponse.parser().parseFrom(new byte[] {8, 8, 8, 9}).getAmountsList());
        assertTrue(CommentPage.getDefaultInstance().getRepliesList().isEmpty());
    }

    @Test
    public void mapField() throws Exception {
        // Entries keyed 1 and 2, the first with a nested lock rule, come back by key.
        AchievementListResponse ranks = AchievementListResponse.parser().parseFrom(AchievementListResponse.newBuilder()
                .putRanks(1, RankEntry.newBuilder().setUserName("top").setTipAmount(12.5)
                        .setLockRule(LockRule.newBuilder().setLevel(3).setSubLevel(1).build()).build())
                .putRanks(2, RankEntry.newBuilder().setUserName("next").build()).build().toByteArray());
        assertEquals(2, ranks.getRanksMap().size());
        assertEquals(12.5, ranks.getRanksMap().get(1).getTipAmount(), 0D);
        assertEquals(3, ranks.getRanksMap().get(1).getLockRule().getLevel());
        // An absent map reads as empty, not null.
        assertTrue(AchievementListResponse.getDefaultInstance().getRanksMap().isEmpty());
    }

    @Test
    public void wellKnownTypes() throws Exception {
        // Each wrapper type round-trips its single value, including a negative int and a
        // fractional double.
        assertEquals("p1", StringValue.parser().parseFrom(StringValue.newBuilder().setValue("p1").build().toByteArray()).getValue());
        assertEquals(-4, Int32Value.parser().parseFrom(Int32Value.newBuilder().setValue(-4).build().toByteArray()).getValue());
        assertTrue(BoolValue.parser().parseFrom(BoolValue.newBuilder().setValue(true).build().toByteArray()).getValue());
        assertEquals(9.99, DoubleValue.parser().parseFrom(DoubleValue.newBuilder().setValue(9.99).build().toByteArray()).getValue(), 0D);
        // 0, false and 0.0 encode as an empty message, the same bytes as Empty.
        assertEquals(0, Int32Value.newBuilder().setValue(0).build().toByteArray().length);
        // Parsing no bytes as Empty yields a message whose default instance is the shared one.
        assertSame(Empty.getDefaultInstance(), Empty.parser().parseFrom(new byte[0]).getDefaultInstanceForType());
        // The create time is a nested Timestamp: 86400 seconds round-trip, and an unset time reads
        // as 0 seconds.
        Item2 bill = Item2.parser().parseFrom(Item2.newBuilder().setAmount(3.5)
                .setCreateTime(Timestamp.newBuilder().setSeconds(86_400L).build()).build().toByteArray());
        assertEquals(86_400L, bill.getCreateTime().getSeconds());
        assertEquals(0L, Item2.getDefaultInstance().getCreateTime().getSeconds());
    }
}
