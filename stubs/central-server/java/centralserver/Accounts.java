package centralserver;

import app.messages.CentralServerGrpc;
import app.messages.ChangePhoneRequest;
import app.messages.CredentialRequest;
import app.messages.PhoneBindingRequest;
import app.messages.RecordRequest;
import app.messages.ResetPasswordRequest;
import app.messages.SmsScene;

import com.google.protobuf.BoolValue;
import com.google.protobuf.Empty;

import io.grpc.Status;

/**
 * Part of the CentralServer stand-in: SMS codes (printed on the console in place of an SMS
 * gateway), sign-up, login, login and pay passwords, and the phone number. Passwords are kept only
 * as salted hashes; login opens a session whose token the app sends as "Authorization".
 */
final class Accounts {
    private static final long CODE_SECONDS = 300;
    private static final Empty EMPTY = Empty.getDefaultInstance();
    private final Store store;

    Accounts(Store store) {
        this.store = store;
    }

    static String key(SmsScene scene, String phone) {
        return scene.name() + "/" + phone.trim();
    }

    void register(CentralServer.Registry r) {
        r.open(CentralServerGrpc.sendSmsMethod, (q, caller) -> sendSms(q.getMode(), q.getLabel().trim()));
        r.open(CentralServerGrpc.validCodeMethod, (q, caller) -> {
            checkCode(q.getMode(), q.getLabel(), q.getDescription());
            return EMPTY;
        });
        r.open(CentralServerGrpc.checkUsernameAvailableMethod, (q, caller) -> {
            freeName(q.getValue().trim());
            return EMPTY;
        });
        // SignUp: code = user name, type = phone, status = password, remark = SMS code.
        r.open(CentralServerGrpc.signUpMethod, (q, caller) -> signUp(q));
        // Login: key = phone, value = password. The token comes back in phoneNumber.
        r.open(CentralServerGrpc.loginMethod, (q, caller) -> {
            Store.User user = store.byPhone(q.getKey().trim());
            if (user == null || !Store.matches(q.getValue(), user.password)) {
                throw Store.fail(Status.Code.PERMISSION_DENIED, "手机号或密码错误");
            }
            return PhoneBindingRequest.newBuilder().setPhoneNumber(store.openSession(user)).build();
        });
        // ResetPwd: name = phone, email = SMS code, phone = new password. Every session ends.
        r.open(CentralServerGrpc.resetPwdMethod, (q, caller) -> {
            Store.User user = reset(q, SmsScene.ResetLoginPassword, null);
            user.password = Store.hash(q.getPhone());
            store.closeSession(user);
            return EMPTY;
        });
        // ChangePwd: key = old password, value = new one. The caller's session goes on.
        r.signedIn(CentralServerGrpc.changePwdMethod, (q, caller) -> {
            if (!Store.matches(q.getKey(), caller.password)) {
                throw Store.fail(Status.Code.PERMISSION_DENIED, "原密码错误");
            }
            caller.password = Store.hash(required(q.getValue(), "新密码不能为空"));
            return EMPTY;
        });
        r.signedIn(CentralServerGrpc.changePhoneMethod, (q, caller) -> changePhone(q, caller));
        r.signedIn(CentralServerGrpc.isPayPwdSetMethod, (q, caller) ->
                BoolValue.newBuilder().setValue(caller.payPassword != null).build());
        r.signedIn(CentralServerGrpc.checkPayPwdMethod, (q, caller) -> {
            checkPayPassword(caller, q.getValue());
            return EMPTY;
        });
        r.signedIn(CentralServerGrpc.changePayPwdMethod, (q, caller) -> {
            checkPayPassword(caller, q.getKey());
            caller.payPassword = Store.hash(required(q.getValue(), "新密码不能为空"));
            return EMPTY;
        });
        // ResetPayPwd sets the first pay password too: name = phone, email = SMS code, phone = password.
        r.signedIn(CentralServerGrpc.resetPayPwdMethod, (q, caller) -> {
            reset(q, SmsScene.ResetPayPassword, caller).payPassword = Store.hash(q.getPhone());
            return EMPTY;
        });
    }

    private Empty sendSms(SmsScene scene, String phone) {
        if (phone.isEmpty() || scene == SmsScene.UNRECOGNIZED) {
            throw Store.fail(Status.Code.INVALID_ARGUMENT, "请输入有效的手机号");
        }
        boolean known = store.byPhone(phone) != null;
        boolean forNewPhone = scene == SmsScene.Register || scene == SmsScene.ChangePhoneNew;
        if (forNewPhone && known) {
            throw Store.fail(Status.Code.ALREADY_EXISTS, "该手机号已注册");
        }
        if (!forNewPhone && !known) {
            throw Store.fail(Status.Code.NOT_FOUND, "该手机号未注册");
        }
        String code = String.format("%06d", Store.RANDOM.nextInt(1000000));
        store.codes.put(key(scene, phone), new Store.Code(code, Store.now() + CODE_SECONDS));
        System.out.println("[SMS] " + scene + " code for " + phone + ": " + code);
        return EMPTY;
    }

    /** Checks a code without using it up: SignUp, ResetPwd and ChangePhone present it again. */
    private void checkCode(SmsScene scene, String phone, String code) {
        Store.Code sent = store.codes.get(key(scene, phone));
        if (sent == null || sent.expires < Store.now() || !sent.code.equals(code.trim())) {
            throw Store.fail(Status.Code.INVALID_ARGUMENT, "验证码错误或已过期");
        }
    }

    private void useCode(SmsScene scene, String phone, String code) {
        checkCode(scene, phone, code);
        store.codes.remove(key(scene, phone));
    }

    private void freeName(String name) {
        if (name.isEmpty()) {
            throw Store.fail(Status.Code.INVALID_ARGUMENT, "用户名不能为空");
        }
        if (store.byName(name) != null) {
            throw Store.fail(Status.Code.ALREADY_EXISTS, "用户名已被占用");
        }
    }

    private static String required(String value, String text) {
        if (value.isEmpty()) {
            throw Store.fail(Status.Code.INVALID_ARGUMENT, text);
        }
        return value;
    }

    private PhoneBindingRequest signUp(RecordRequest q) {
        String name = q.getCode().trim();
        String phone = q.getType().trim();
        required(q.getStatus(), "密码不能为空");
        checkCode(SmsScene.Register, phone, q.getRemark());
        if (store.byPhone(phone) != null) {
            throw Store.fail(Status.Code.ALREADY_EXISTS, "该手机号已注册");
        }
        freeName(name);
        useCode(SmsScene.Register, phone, q.getRemark());
        Store.User user = new Store.User(store.next());
        user.phone = phone;
        user.userName = name;
        user.password = Store.hash(q.getStatus());
        store.users.put(user.id, user);
        return PhoneBindingRequest.newBuilder().setPhoneNumber(store.openSession(user)).build();
    }

    /** The user a reset request names, after its code is used up; a signed-in caller may reset only their own. */
    private Store.User reset(ResetPasswordRequest q, SmsScene scene, Store.User caller) {
        String phone = q.getName().trim();
        required(q.getPhone(), "密码不能为空");
        if (caller != null && !caller.phone.equals(phone)) {
            throw Store.fail(Status.Code.PERMISSION_DENIED, "手机号与当前账号不符");
        }
        useCode(scene, phone, q.getEmail());
        Store.User user = store.byPhone(phone);
        if (user == null) {
            throw Store.fail(Status.Code.NOT_FOUND, "该手机号未注册");
        }
        return user;
    }

    /** ChangePhone: oldPhone with its ChangePhoneOld code in token, newPhone with its ChangePhoneNew code in code. */
    private Empty changePhone(ChangePhoneRequest q, Store.User caller) {
        String newPhone = q.getNewPhone().trim();
        if (!caller.phone.equals(q.getOldPhone().trim())) {
            throw Store.fail(Status.Code.PERMISSION_DENIED, "原手机号与当前账号不符");
        }
        checkCode(SmsScene.ChangePhoneOld, caller.phone, q.getToken());
        checkCode(SmsScene.ChangePhoneNew, newPhone, q.getCode());
        if (store.byPhone(newPhone) != null) {
            throw Store.fail(Status.Code.ALREADY_EXISTS, "该手机号已注册");
        }
        store.codes.remove(key(SmsScene.ChangePhoneOld, caller.phone));
        store.codes.remove(key(SmsScene.ChangePhoneNew, newPhone));
        caller.phone = newPhone;
        return EMPTY;
    }

    private void checkPayPassword(Store.User caller, String password) {
        if (caller.payPassword == null) {
            throw Store.fail(Status.Code.FAILED_PRECONDITION, "请先设置支付密码");
        }
        if (!Store.matches(password, caller.payPassword)) {
            throw Store.fail(Status.Code.PERMISSION_DENIED, "支付密码错误");
        }
    }
}
