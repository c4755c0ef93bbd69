package app.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks for the login, sign-up, password and nickname forms.
 */
public class TextFormatUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,20}$");
    private static final Pattern USERNAME = Pattern.compile("^[\\w\\u4e00-\\u9fa5]{2,20}$");

    /**
     * An 11-digit mainland mobile number, such as 13812345678.
     */
    public static boolean isValidPhone(String text) {
        return text != null && PHONE.matcher(text).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    /**
     * At least one letter and at least one digit.
     */
    public static boolean hasLettersAndDigits(String text) {
        return text != null && text.matches(".*[A-Za-z].*") && text.matches(".*\\d.*");
    }

    /**
     * Nicknames and reset passwords: 1 to 20 characters without whitespace.
     */
    public static boolean isValid(String text) {
        return !TextUtils.isEmpty(text) && text.length() <= 20 && !text.matches(".*\\s.*");
    }

    /**
     * 6 to 20 letters or digits.
     */
    public static boolean isValidPassword(String text) {
        return text != null && PASSWORD.matcher(text).matches();
    }

    /**
     * 2 to 20 letters, digits, underscores or Chinese characters.
     */
    public static boolean isValidUsername(String text) {
        return text != null && USERNAME.matcher(text).matches();
    }
}
