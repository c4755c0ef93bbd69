/*
 * Text helpers for chat and account screens: building and parsing "[id:name]" mention tags,
 * masking phone numbers and email addresses, padding date parts and stripping blank lines.
 * parseAtMentions turns each tag into a colored, clickable "@name" span.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.aliyun.video.R;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.personal.PersonalActivity;
import com.garvatia.app.widgets.NoUnderlineClickableSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cache.LocationCache;

public class ChatTextUtils {

    public static String atTag(int userId, String userName) {
        // Wraps a user id and name as parseAtMentions reads them, e.g. 42 and Ann give "[42:Ann]".
        return "[" + userId + ":" + userName + "]";
    }

    /**
     * Values 0–9 get a leading zero, so 7 gives "07"; 10 and above are unchanged.
     */
    public static String padTwoDigits(int val) {
        if (val < 10) {
            return "0" + val;
        }
        return String.valueOf(val);
    }

    /**
     * The year is not padded, so 5, 3, 9 gives "5-03-09".
     */
    public static String formatDate(int year, int month, int day) {
        return year + "-" + padTwoDigits(month) + "-" + padTwoDigits(day);
    }

    public static String maskAccount(String account) {
        if (TextFormatUtil.isValidPhone(account)) {
            // Keeps characters 0–2 and everything from index 7 on, with "***" in between.
            return account.substring(0, 3) + "***" + account.substring(7);
        } else if (TextFormatUtil.isEmail(account)) {
            // 邮箱脱敏：保留邮箱名前一半字符，最多保留3位
            int index = (int) Math.floor(account.substring(0, account.indexOf("@")).length() / 2);
            // Example: the local part "abcdefgh" has 8 characters, half is 4, capped to 3, giving
            // "abc***@" plus the domain.
            if(index > 3) index = 3;
            return account.substring(0, index) + "***" + account.substring(account.indexOf("@"));
        }
        return account;
    }

    public static SpannableStringBuilder parseAtMentions(final Context context, String content) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (TextUtils.isEmpty(content)) {
            return ssb;
        }
        boolean ruleDone = false;
        int lastEnd = 0;
        // The id is a digit run and the name is one or more ASCII letters, digits or CJK
        // ideographs, so a name with spaces or punctuation does not match.
        String rule = "\\[([0-9]\\d*):([A-Za-z0-9\u4E00-\u9FA5]+)\\]";
        Pattern pattern = Pattern.compile(rule);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            ruleDone = true;
            // A digit run beyond int range is left as plain text.
            final int userId;
            try {
                userId = Integer.parseInt(matcher.group(1));
            } catch (NumberFormatException e) {
                // lastEnd is not moved, so the skipped tag is copied out with the text before the
                // next match or with the tail.
                continue;
            }
            ssb.append(content.substring(lastEnd, matcher.start()));
            final int start = ssb.length();
            ssb.append("@").append(matcher.group(2));
            // Covers "@" plus the name; for example, "hi [42:Ann]" becomes "hi @Ann", with both
            // spans over positions 3 to 7.
            final int end = start + matcher.group(2).length() + 1;
            ForegroundColorSpan fcs = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
            ssb.setSpan(fcs, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new NoUnderlineClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = null;
                    // When the id equals the cached user's id, MainActivity opens with toFragment
                    // 2; any other id opens PersonalActivity for that id.
                    if (userId != LocationCache.getUser().getUserId()) {
                        intent = new Intent(context, PersonalActivity.class);
                        intent.putExtra("userId", userId);
                    } else {
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("toFragment", 2);
                    }
                    context.startActivity(intent);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            lastEnd = matcher.end();
        }
        if (!ruleDone) {
            ssb.append(content);
        } else {
            ssb.append(content.substring(lastEnd));
        }
        return ssb;
    }

    public static String removeBlankLines(String content) {
        // Multiline mode removes each whitespace-only line together with its line break; a final
        // blank line with no break after it stays.
        return content.replaceAll("(?m)^\\s*$(\\n|\\r\\n)", "");
    }
}
