/*
 * Each check returns its argument when it passes, so it can wrap a value inline.
 */
package streams;

import android.text.TextUtils;

/**
 * Argument checks that throw at once.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }

    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty fails both null and zero-length strings.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        return string;
    }
}
