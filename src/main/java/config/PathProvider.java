package config;

/**
 * Kind of uploaded image; getValue is the prefix of its OSS object key.
 */
public enum PathProvider {
    AVATAR(1),
    TASK(2),
    IDENTITY_FRONT(3),
    IDENTITY_BACK(4),
    REPORT(5),
    IDENTITY_HAND(6),
    EDUCATION(7);

    private final int value;

    PathProvider(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
