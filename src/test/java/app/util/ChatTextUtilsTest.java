/*
 * Checks the chat text helpers. Mentions built with atTag are parsed into clickable "@name" spans:
 * clicking another user's mention opens that user's profile screen, and clicking the logged-in
 * user's own mention opens the main screen. It also covers date formatting, account masking and
 * blank-line removal. The mention test needs SharedPrefs set up and a saved user before parsing,
 * because that user's id decides which mention counts as one's own.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;

import cache.LocationCache;

import com.garvatia.app.model.entity.User;
import com.garvatia.app.modules.MainActivity;
import com.garvatia.app.modules.personal.PersonalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatTextUtilsTest {

    @Test
    public void mentionsBecomeLinksToTheUserOrTheOwnTab() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The order matters: first the prefs, then the saved user, whose id 7 marks the second
        // mention as the viewer's own.
        SharedPrefs.init(screen.getApplication());
        User me = new User();
        me.setUserId(7);
        LocationCache.saveUser(me);

        SpannableStringBuilder text = ChatTextUtils.parseAtMentions(screen,
                "看 " + ChatTextUtils.atTag(42, "bob") + " 和 " + ChatTextUtils.atTag(7, "我") + "!");
        // Parsing replaces each tag with "@" plus its name and keeps the text around it exactly as
        // it was.
        assertEquals("看 @bob 和 @我!", text.toString());
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // links[0] covers the first mention, the one for id 42.
        assertEquals("@bob", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        // The other user's link starts PersonalActivity with the id in the userId extra. The own
        // link at links[1] starts MainActivity with toFragment 2 instead.
        links[0].onClick(null);
        Intent profile = shadowOf(screen).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(42, profile.getIntExtra("userId", 0));
        links[1].onClick(null);
        Intent own = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), own.getComponent().getClassName());
        assertEquals(2, own.getIntExtra("toFragment", 0));

        // a bracketed number beyond any user id stays plain text
        SpannableStringBuilder plain = ChatTextUtils.parseAtMentions(screen, "[99999999999:bob] 好");
        // 99999999999 is larger than Integer.MAX_VALUE (2147483647), so the whole tag stays as
        // typed and gets no span.
        assertEquals("[99999999999:bob] 好", plain.toString());
        assertEquals(0, plain.getSpans(0, plain.length(), ClickableSpan.class).length);
    }

    @Test
    public void datesAccountsAndBlankLines() {
        // Month and day are padded to two digits, so 3 becomes 03.
        assertEquals("2024-03-15", ChatTextUtils.formatDate(2024, 3, 15));
        // An 11-digit number keeps its first three and last four digits. An address keeps two
        // characters before "@" and the whole domain. A value of neither kind, like the third one,
        // comes back unchanged.
        assertEquals("138***5678", ChatTextUtils.maskAccount("13812345678"));
        assertEquals("ab***@mail.com", ChatTextUtils.maskAccount("abcde@mail.com"));
        assertEquals("alipay-id", ChatTextUtils.maskAccount("alipay-id"));
        // Empty lines and lines of only spaces are removed, while the final newline is kept.
        assertEquals("第一行\n第二行\n", ChatTextUtils.removeBlankLines("第一行\n  \n\n第二行\n"));
    }
}
