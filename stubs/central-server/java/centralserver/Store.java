package centralserver;

import app.messages.AbuseReportRequest;
import app.messages.DateInfo;
import app.messages.ExtraInfoResponse;
import app.messages.Metadata;
import app.messages.UserInfo;
import app.messages.UserType;

import com.google.protobuf.Timestamp;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The stand-in server's whole state, in memory only: users and sessions, SMS codes, posts, tasks,
 * chat, dynamics and money. Every call runs under this object's lock (CentralServer.Registry), so
 * the areas read and write it without locking of their own.
 */
final class Store {
    static final SecureRandom RANDOM = new SecureRandom();

    static final class User {
        final int id;
        String phone;
        String userName;
        String password;
        String payPassword;
        String token;
        String avatar = "";
        String address = "";
        String resume = "";
        int gender;
        DateInfo birthday = DateInfo.getDefaultInstance();
        /** Privacy: contact, footprint, friend, myself, letter. */
        boolean[] privacy = {true, true, true, true, true};
        /** Push: all, award, comment, @. */
        boolean[] push = {true, true, true, true};
        /** Coins (recharged, spent on tips and tasks) and the redeemable balance (tips and rewards received). */
        double coins;
        double withdrawable;
        double frozen;
        final Set<Integer> follows = new LinkedHashSet<>();
        final Set<Integer> blocked = new HashSet<>();
        /** Identity checks as submitted; status 0 none, 1 passed, 2 failed, 3 pending. */
        ExtraInfoResponse extra;
        int userAuth;
        int schoolAuth;
        int organizationAuth;

        User(int id) {
            this.id = id;
            extra = ExtraInfoResponse.newBuilder().setUserId(id).build();
        }
    }

    static final class Code {
        final String code;
        final long expires;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    static final class Post {
        String id;
        int author;
        String content;
        String video;
        String taskId;
        String address;
        double latitude;
        double longitude;
        double altitude;
        long created;
        String status = "Checking";
        String vid;
        String cover;
        int shares;
        final List<Integer> signs = new ArrayList<>();
        final Set<Integer> collectors = new LinkedHashSet<>();
    }

    static final class Reply {
        int id;
        String postId;
        int author;
        /** The top-level reply this one answers (0 for a top-level reply) and whom it answers. */
        int parentId;
        int replyToUser;
        String content;
        long created;
    }

    static final class Task {
        String id;
        int owner;
        String description;
        String cover;
        String address;
        double latitude;
        double longitude;
        int awardType;
        double amount;
        int shareCount;
        long start;
        long end;
        long created;
        boolean settled;
        final Set<Integer> accepted = new LinkedHashSet<>();
        final Set<Integer> collectors = new HashSet<>();
    }

    static final class Tip {
        int giver;
        int receiver;
        String postId;
        double amount;
        long time;
    }

    static final class Letter {
        int id;
        int from;
        int to;
        String text;
        long time;
        boolean read;
    }

    /** An event in a user's dynamic feed; type 1 comment, 2 reply, 3 sign-in, 4 tip, 5 task reward, 6 new fan. */
    static final class Dynamic {
        int id;
        int to;
        int from;
        int type;
        String content = "";
        String image = "";
        String postId = "";
        String taskId = "";
        double amount;
        long time;
        boolean read;
    }

    static final class Order {
        String tradeNo;
        int user;
        double coins;
        boolean paid;
    }

    /** A ledger line; flow 1 income, 2 expense; type 1 coins, 2 tips and rewards, 3 cash. */
    static final class Bill {
        int user;
        int flow;
        double amount;
        String title;
        int type;
        long time;
    }

    static final class Account {
        int id;
        int user;
        int type;
        String account;
        String name;
        boolean isDefault;
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, Post> posts = new LinkedHashMap<>();
    final List<Reply> replies = new ArrayList<>();
    final Map<String, Task> tasks = new LinkedHashMap<>();
    final List<Tip> tips = new ArrayList<>();
    final List<Letter> letters = new ArrayList<>();
    final List<Dynamic> dynamics = new ArrayList<>();
    final Map<String, Order> orders = new HashMap<>();
    final List<Bill> bills = new ArrayList<>();
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final List<AbuseReportRequest> reports = new ArrayList<>();
    private int sequence = 10000;

    int next() {
        return ++sequence;
    }

    /**
     * A refusal as the app reads it: the status code, and the text Base64-encoded (UTF-8) in the
     * description.
     */
    static StatusRuntimeException fail(Status.Code code, String text) {
        return Status.fromCode(code)
                .withDescription(Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)))
                .asRuntimeException();
    }

    /** The user of a live session; UNAUTHENTICATED for a missing, unknown or replaced token. */
    User caller(String token) {
        Integer id = token == null ? null : sessions.get(token);
        if (id == null) {
            throw fail(Status.Code.UNAUTHENTICATED, "登录已失效，请重新登录");
        }
        return users.get(id);
    }

    /** A new session for user; the previous one, if any, ends (one device at a time). */
    String openSession(User user) {
        closeSession(user);
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        user.token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        sessions.put(user.token, user.id);
        return user.token;
    }

    void closeSession(User user) {
        if (user.token != null) {
            sessions.remove(user.token);
            user.token = null;
        }
    }

    User user(int id) {
        User user = users.get(id);
        if (user == null) {
            throw fail(Status.Code.NOT_FOUND, "用户不存在");
        }
        return user;
    }

    User byPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    User byName(String name) {
        for (User user : users.values()) {
            if (user.userName.equals(name)) {
                return user;
            }
        }
        return null;
    }

    /** The user as others see them; the phone only for the user themself. */
    UserInfo info(User user, User viewer) {
        return UserInfo.newBuilder().setUserId(user.id).setUserName(user.userName).setNickName(user.userName)
                .setAvatar(user.avatar).setAddress(user.address).setPhone(viewer == user ? user.phone : "")
                .setUserType(UserType.Normal).setGender(user.gender).setBirthday(user.birthday).setResume(user.resume)
                .build();
    }

    /** Takes amount coins from user, refusing rather than going below zero. */
    void spendCoins(User user, double amount, String title) {
        if (amount > user.coins + 1e-9) {
            throw fail(Status.Code.FAILED_PRECONDITION, "星贝币余额不足");
        }
        user.coins = cents(user.coins - amount);
        bill(user.id, 2, amount, title, 1);
    }

    void bill(int user, int flow, double amount, String title, int type) {
        Bill bill = new Bill();
        bill.user = user;
        bill.flow = flow;
        bill.amount = amount;
        bill.title = title;
        bill.type = type;
        bill.time = now();
        bills.add(bill);
    }

    /** Adds an event to the feed of user to, unless they caused it themself. */
    Dynamic notify(int to, int from, int type, String content) {
        Dynamic dynamic = new Dynamic();
        dynamic.id = next();
        dynamic.to = to;
        dynamic.from = from;
        dynamic.type = type;
        dynamic.content = content;
        dynamic.time = now();
        if (to != from) {
            dynamics.add(dynamic);
        }
        return dynamic;
    }

    static String hash(String password) {
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        return Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(derive(password, salt));
    }

    static boolean matches(String password, String stored) {
        if (stored == null) {
            return false;
        }
        String[] parts = stored.split(":");
        byte[] expected = Base64.getDecoder().decode(parts[1]);
        return MessageDigest.isEqual(expected, derive(password, Base64.getDecoder().decode(parts[0])));
    }

    private static byte[] derive(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Timestamp time(long seconds) {
        return Timestamp.newBuilder().setSeconds(seconds).build();
    }

    static Metadata point(double latitude, double longitude) {
        return Metadata.newBuilder().setLatitude(latitude).setLongitude(longitude).build();
    }

    static double cents(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** Whether the point lies in the box spanned by two opposite corners, in either order. */
    static boolean inBox(double latitude, double longitude, Metadata a, Metadata b) {
        return latitude >= Math.min(a.getLatitude(), b.getLatitude()) && latitude <= Math.max(a.getLatitude(), b.getLatitude())
                && longitude >= Math.min(a.getLongitude(), b.getLongitude()) && longitude <= Math.max(a.getLongitude(), b.getLongitude());
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Page page (0-based) of size items; a size of 0 or less means all. */
    static <T> List<T> page(List<T> items, int page, int size) {
        if (size <= 0) {
            return items;
        }
        int from = Math.max(page, 0) * size;
        return from >= items.size() ? new ArrayList<T>() : items.subList(from, Math.min(from + size, items.size()));
    }
}
