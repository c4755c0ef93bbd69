package app.messages;

import com.google.protobuf.Internal;

/**
 * The kind of account in UserInfo.getUserType(). Callers keep only its number.
 */
public enum UserType implements Internal.EnumLite {
    Normal(0),
    UNRECOGNIZED(-1);

    private final int value;

    UserType(int value) {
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
    public static UserType forNumber(int value) {
        return value == 0 ? Normal : null;
    }
}
