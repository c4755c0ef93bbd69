package app.messages;

import com.google.protobuf.Internal;

/**
 * Why an SMS code is sent. Register is 0, the default, so ModeSetting and Setting leave it off the
 * wire.
 */
public enum SmsScene implements Internal.EnumLite {
    Register(0),
    ResetLoginPassword(1),
    ResetPayPassword(2),
    ChangePhoneOld(3),
    ChangePhoneNew(4),
    UNRECOGNIZED(-1);

    private final int value;

    SmsScene(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Null for a number that has no constant.
     */
    public static SmsScene forNumber(int value) {
        for (SmsScene scene : values()) {
            if (scene.value == value && scene != UNRECOGNIZED) {
                return scene;
            }
        }
        return null;
    }
}
