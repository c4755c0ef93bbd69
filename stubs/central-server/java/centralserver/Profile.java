package centralserver;

import app.messages.AccountDetails;
import app.messages.AddressAuthRequest;
import app.messages.Article;
import app.messages.CentralServerGrpc;
import app.messages.CityGroup;
import app.messages.CityItem;
import app.messages.CityListResponse;
import app.messages.CertificationCostRequest;
import app.messages.DateInfo;
import app.messages.DeviceInfo;
import app.messages.FlagSet;
import app.messages.FlagsMessage;
import app.messages.FollowStatus;
import app.messages.ItemListing;
import app.messages.ListingEntry;
import app.messages.OssStsResponse;
import app.messages.Range;

import com.google.protobuf.Empty;
import com.google.protobuf.Int32Value;

import io.grpc.Status;

import java.util.Base64;

/**
 * Part of the CentralServer stand-in: the profile, privacy and push flags, identity checks (kept
 * as submitted, status pending: only CentralServer.reviewIdentity reviews a real-name check), the
 * city and industry tables, and credentials for the object store (generated values; the OSS
 * stand-in keeps the objects).
 */
final class Profile {
    private static final Empty EMPTY = Empty.getDefaultInstance();
    /** Status of an identity check waiting for review. */
    private static final int PENDING = 3;
    /** City groups: a letter, then id, name, latitude, longitude per city. */
    private static final Object[][] CITIES = {
            {"B", 110100, "北京", 39.9042, 116.4074},
            {"C", 510100, "成都", 30.5728, 104.0668, 500100, "重庆", 29.5630, 106.5516},
            {"G", 440100, "广州", 23.1291, 113.2644},
            {"H", 330100, "杭州", 30.2741, 120.1551},
            {"N", 320100, "南京", 32.0603, 118.7969},
            {"S", 310100, "上海", 31.2304, 121.4737, 440300, "深圳", 22.5431, 114.0579},
            {"W", 420100, "武汉", 30.5928, 114.3055},
            {"X", 610100, "西安", 34.3416, 108.9398},
    };
    /** Industry fields (two-digit codes) and their industries (four digits, the field's code first). */
    private static final String[][] INDUSTRIES = {
            {"01", "餐饮美食", "0101", "中餐", "0102", "西餐", "0103", "咖啡茶饮"},
            {"02", "休闲娱乐", "0201", "KTV", "0202", "影院", "0203", "运动健身"},
            {"03", "生活服务", "0301", "美容美发", "0302", "洗衣家政", "0303", "维修"},
            {"04", "购物", "0401", "超市便利", "0402", "服装鞋包", "0403", "数码家电"},
            {"05", "教育培训", "0501", "语言培训", "0502", "艺术培训", "0503", "职业技能"},
    };
    private final Store store;

    Profile(Store store) {
        this.store = store;
    }

    void register(CentralServer.Registry r) {
        r.signedIn(CentralServerGrpc.getMyBasicInfoMethod, (q, caller) -> store.info(caller, caller));
        r.signedIn(CentralServerGrpc.getMyGeneralInfoMethod, (q, caller) -> general(q, caller));
        r.signedIn(CentralServerGrpc.modifyUserInfoMethod, (q, caller) -> modify(q, caller));
        r.signedIn(CentralServerGrpc.modifyAvatarMethod, (q, caller) -> {
            caller.avatar = q.getValue();
            return EMPTY;
        });
        r.signedIn(CentralServerGrpc.changeUserNameMethod, (q, caller) -> {
            rename(caller, q.getValue().trim());
            return EMPTY;
        });
        r.signedIn(CentralServerGrpc.getPrivacySettingsMethod, (q, caller) -> {
            boolean[] p = caller.privacy;
            return FlagSet.newBuilder().setFlagOne(p[0]).setFlagTwo(p[1]).setFlagThree(p[2]).setFlagFour(p[3])
                    .setFlagFive(p[4]).build();
        });
        r.signedIn(CentralServerGrpc.setPrivacySettingsMethod, (q, caller) -> {
            caller.privacy = new boolean[]{q.getFlagOne(), q.getFlagTwo(), q.getFlagThree(), q.getFlagFour(), q.getFlagFive()};
            return EMPTY;
        });
        r.signedIn(CentralServerGrpc.getPushSettingMethod, (q, caller) -> {
            boolean[] p = caller.push;
            return FlagsMessage.newBuilder().setFirstFlag(p[0]).setSecondFlag(p[1]).setThirdFlag(p[2]).setFourthFlag(p[3]).build();
        });
        r.signedIn(CentralServerGrpc.setPushSettingMethod, (q, caller) -> {
            caller.push = new boolean[]{q.getFirstFlag(), q.getSecondFlag(), q.getThirdFlag(), q.getFourthFlag()};
            return EMPTY;
        });
        r.signedIn(CentralServerGrpc.getMyExtraInfoMethod, (q, caller) -> caller.extra);
        r.signedIn(CentralServerGrpc.getAuthStatusMethod, (q, caller) -> Range.newBuilder()
                .setUserAuthStatus(caller.userAuth).setSchoolAuthStatus(caller.schoolAuth)
                .setOrganizationAuthStatus(caller.organizationAuth).build());
        r.signedIn(CentralServerGrpc.personalAuthMethod, (q, caller) -> personalAuth(q, caller));
        r.signedIn(CentralServerGrpc.addressAuthMethod, (q, caller) -> addressAuth(q, caller));
        r.signedIn(CentralServerGrpc.studentAuthMethod, (q, caller) -> studentAuth(q, caller));
        r.signedIn(CentralServerGrpc.certificationCostMethod, (q, caller) -> certificationCost(q, caller));
        r.open(CentralServerGrpc.getIndustryMethod, (q, caller) -> {
            ItemListing.ItemListingBuilder list = ItemListing.getDefaultInstance().toBuilder();
            for (String[] field : INDUSTRIES) {
                for (int i = 0; i < field.length; i += 2) {
                    // The fields themselves at the top level, a field's industries under its code.
                    if (q.getValue().isEmpty() ? i == 0 : i > 0 && field[0].equals(q.getValue())) {
                        list.addItems(ListingEntry.newBuilder().setCode(field[i]).setName(field[i + 1]).build());
                    }
                }
            }
            return list.build();
        });
        r.open(CentralServerGrpc.getCityListMethod, (q, caller) -> {
            CityListResponse.Builder list = CityListResponse.newBuilder();
            for (Object[] group : CITIES) {
                CityGroup.Builder cities = CityGroup.newBuilder().setCityName((String) group[0]);
                for (int i = 1; i < group.length; i += 4) {
                    cities.addCities(CityItem.newBuilder().setCityId((Integer) group[i]).setCityName((String) group[i + 1])
                            .setLatitude((Double) group[i + 2]).setLongitude((Double) group[i + 3]).build());
                }
                list.addGroups(cities.build());
            }
            return list.build();
        });
        r.signedIn(CentralServerGrpc.getOssStsMethod, (q, caller) -> OssStsResponse.newBuilder()
                .setAccessKeyId("STS." + secret(12)).setAccessKeySecret(secret(24)).setSecurityToken(secret(48))
                .setEndpoint(System.getProperty("centralserver.oss.endpoint", "oss.example"))
                .setBucketName(System.getProperty("centralserver.oss.bucket", "garvatia"))
                .build());
    }

    /** The cities table, for the search. Each row: id, name, latitude, longitude. */
    static java.util.List<Object[]> cities() {
        java.util.List<Object[]> rows = new java.util.ArrayList<>();
        for (Object[] group : CITIES) {
            for (int i = 1; i < group.length; i += 4) {
                rows.add(new Object[]{group[i], group[i + 1], group[i + 2], group[i + 3]});
            }
        }
        return rows;
    }

    private static String secret(int bytes) {
        byte[] value = new byte[bytes];
        Store.RANDOM.nextBytes(value);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(value);
    }

    /** A user's page: userId 0 means the caller; the unread flags are the caller's own. */
    private FollowStatus general(Int32Value q, Store.User caller) {
        Store.User user = q.getValue() == 0 ? caller : store.user(q.getValue());
        // The profile shows a banner instead of a user who has blocked the caller.
        if (user.blocked.contains(caller.id)) {
            throw Store.fail(Status.Code.ABORTED, "对方已将你拉黑");
        }
        int fans = 0;
        int friends = 0;
        for (Store.User other : store.users.values()) {
            if (other.follows.contains(user.id)) {
                fans++;
                if (user.follows.contains(other.id)) {
                    friends++;
                }
            }
        }
        int footprints = 0;
        for (Store.Post post : store.posts.values()) {
            if (post.author == user.id && Posts.visible(post, caller)) {
                footprints++;
            }
        }
        boolean unreadDynamic = false;
        for (Store.Dynamic dynamic : store.dynamics) {
            unreadDynamic |= dynamic.to == caller.id && !dynamic.read;
        }
        boolean unreadLetter = false;
        for (Store.Letter letter : store.letters) {
            unreadLetter |= letter.to == caller.id && !letter.read;
        }
        boolean self = user == caller;
        return FollowStatus.newBuilder().setUser(store.info(user, caller)).setFollow(caller.follows.contains(user.id))
                .setFriendCount(friends).setFollowCount(user.follows.size()).setFansCount(fans)
                .setFootprintCount(footprints).setUnRead(self && unreadDynamic).setUnReadPrivateMsg(self && unreadLetter)
                .setUserAuth(user.userAuth == 1).setSchoolAuth(user.schoolAuth == 1)
                .setOrganizationAuth(user.organizationAuth == 1).build();
    }

    /** ModifyUserInfo: count = gender, metadata = (day, month, year), title = name, summary = avatar, author = address, url = resume. */
    private Empty modify(Article q, Store.User caller) {
        if (!q.getTitle().trim().isEmpty()) {
            rename(caller, q.getTitle().trim());
        }
        if (!q.getSummary().isEmpty()) {
            caller.avatar = q.getSummary();
        }
        caller.gender = q.getCount();
        caller.birthday = DateInfo.newBuilder().setDay(q.getMetadata().getFirstValue())
                .setMonth(q.getMetadata().getSecondValue()).setYear(q.getMetadata().getThirdValue()).build();
        caller.address = q.getAuthor();
        caller.resume = q.getUrl();
        return EMPTY;
    }

    private void rename(Store.User caller, String name) {
        if (name.isEmpty()) {
            throw Store.fail(Status.Code.INVALID_ARGUMENT, "昵称不能为空");
        }
        Store.User holder = store.byName(name);
        if (holder != null && holder != caller) {
            throw Store.fail(Status.Code.ALREADY_EXISTS, "该昵称已被使用");
        }
        caller.userName = name;
    }

    /** PersonalAuth: firstName = ID card number, email = real name, phone = front photo, address = back photo, lastName = hand-held photo. */
    private Empty personalAuth(AccountDetails q, Store.User caller) {
        if (q.getFirstName().trim().isEmpty() || q.getEmail().trim().isEmpty()) {
            throw Store.fail(Status.Code.INVALID_ARGUMENT, "请填写姓名和身份证号");
        }
        if (caller.userAuth == 1) {
            throw Store.fail(Status.Code.FAILED_PRECONDITION, "已通过实名认证");
        }
        caller.extra = caller.extra.toBuilder().setIdCardNo(q.getFirstName().trim()).setRealName(q.getEmail().trim())
                .setFront(q.getPhone()).setBack(q.getAddress()).setHold(q.getLastName()).build();
        caller.userAuth = PENDING;
        return EMPTY;
    }

    /** StudentAuth: name = school, code = specialty, count = graduation year, label = the education certificate photo. */
    private Empty studentAuth(DeviceInfo q, Store.User caller) {
        if (q.getName().trim().isEmpty() || q.getLabel().trim().isEmpty()) {
            throw Store.fail(Status.Code.INVALID_ARGUMENT, "请填写学校并上传学历证书");
        }
        if (caller.userAuth != 1) {
            throw Store.fail(Status.Code.FAILED_PRECONDITION, "请先进行实名认证");
        }
        caller.extra = caller.extra.toBuilder().setSchoolName(q.getName().trim()).setSpecialty(q.getCode().trim())
                .setGraduationYear(q.getCount()).setEducationCertificate(q.getLabel().trim()).build();
        caller.schoolAuth = PENDING;
        return EMPTY;
    }

    /**
     * CertificationCost: code = the field check's authId. The fee is paid to the payment provider,
     * which is not rebuilt: this answers once CentralServer.markFeePaid (a test's own call) has
     * recorded the payment, and refuses until then.
     */
    private Empty certificationCost(CertificationCostRequest q, Store.User caller) {
        if (q.getCode() == 0 || caller.extra.getAuthId() != q.getCode()) {
            throw Store.fail(Status.Code.NOT_FOUND, "认证记录不存在");
        }
        if (!caller.extra.getPayment()) {
            throw Store.fail(Status.Code.FAILED_PRECONDITION, "支付未完成");
        }
        return EMPTY;
    }

    /** The review of a real-name check (1 passed, 2 failed). */
    void reviewIdentity(int userId, int status) {
        store.user(userId).userAuth = status;
    }

    /** The payment notice of a field check's fee. */
    void markFeePaid(int authId) {
        for (Store.User user : store.users.values()) {
            if (authId != 0 && user.extra.getAuthId() == authId) {
                user.extra = user.extra.toBuilder().setPayment(true).build();
            }
        }
    }

    /**
     * AddressAuth: orderNo = name, userId = introduction, metadata = place, city = place name,
     * district = area, street = address, zone = floor, region = industry field, remark = industry.
     * The check waits for its fee (payment false) and for review.
     */
    private Int32Value addressAuth(AddressAuthRequest q, Store.User caller) {
        if (q.getOrderNo().trim().isEmpty()) {
            throw Store.fail(Status.Code.INVALID_ARGUMENT, "请填写机构名称");
        }
        int authId = store.next();
        caller.extra = caller.extra.toBuilder().setMerchantName(q.getOrderNo().trim()).setOrganizationDesc(q.getUserId())
                .setLocation(q.getMetadata()).setLocationPosition(q.getCity()).setArea(q.getDistrict())
                .setMerchantLocation(q.getStreet()).setMerchantDetail(q.getZone()).setIndustryField(q.getRegion())
                .setIndustry(q.getRemark()).setAuthId(authId).setPayment(false).build();
        caller.organizationAuth = PENDING;
        return Int32Value.newBuilder().setValue(authId).build();
    }
}
