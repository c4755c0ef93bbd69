/*
 * Checks the session store in LocationCache, which reads and writes through SharedPrefs. A saved
 * user and a token together mean logged in, and the user, extra profile, location and privacy
 * answer read back as saved. clear drops the session data but keeps the location and the privacy
 * answer. SharedPrefs is set up before every test so that these calls have storage to use.
 */
package cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.util.SharedPrefs;

import com.garvatia.app.model.entity.LocationInfo;
import com.garvatia.app.model.entity.User;
import com.garvatia.app.model.entity.UserExtra;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationCacheTest {

    @Before
    public void initPrefs() {
        SharedPrefs.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void sessionRoundTripAndLogout() {
        User user = new User();
        user.setUserId(7);
        user.setUserName("amy");
        user.setGender(2);
        // The birthday is kept as an int array, and only element 0 is read back below.
        user.setBirthday(new int[]{2000, 1, 2});
        LocationCache.saveUser(user);
        // Login needs both a saved user and a token; this test and the next one each check a
        // single half alone.
        assertFalse("a user without a token is not logged in", LocationCache.isLogin());
        LocationCache.saveToken("tkn");
        assertTrue(LocationCache.isLogin());

        User saved = LocationCache.getUser();
        assertEquals(7, saved.getUserId());
        assertEquals("amy", saved.getUserName());
        // isGender returns the stored int, 2 here, not a boolean.
        assertEquals(2, saved.isGender());
        assertEquals(2000, saved.getBirthday()[0]);

        UserExtra extra = new UserExtra();
        extra.setiDCardNo("110101200001020011");
        extra.setPayment(true);
        LocationCache.saveUserExtra(extra);
        assertEquals("110101200001020011", LocationCache.getUserExtra().getiDCardNo());
        assertTrue(LocationCache.getUserExtra().isPayment());

        LocationInfo info = new LocationInfo();
        info.setLatitude(39.9);
        info.setCity("北京");
        info.setLastTime(1234L);
        LocationCache.saveLocation(info);
        // The privacy answer is stored with a number, and hasAgreedPrivacy matches only that same
        // number: 3, not 4.
        LocationCache.setAgreedPrivacy(true, 3);

        LocationCache.clear();
        assertFalse(LocationCache.isLogin());
        assertNull(LocationCache.getUser());
        assertNull(LocationCache.getToken());
        assertNotNull("the extra profile is never null", LocationCache.getUserExtra());
        assertNull(LocationCache.getUserExtra().getiDCardNo());
        // the device's choices and the last fix outlive a logout
        assertTrue(LocationCache.hasAgreedPrivacy(3));
        assertFalse(LocationCache.hasAgreedPrivacy(4));
        assertEquals(39.9, LocationCache.getLocation().getLatitude(), 0);
        assertEquals(1234L, LocationCache.getLocation().getLastTime());
    }

    @Test
    public void tokenWithoutUserIsNotLoggedIn() {
        // Each test starts with empty prefs, so no location has been saved yet.
        assertNull(LocationCache.getLocation());
        LocationCache.saveToken("tkn");
        assertFalse(LocationCache.isLogin());
    }
}
