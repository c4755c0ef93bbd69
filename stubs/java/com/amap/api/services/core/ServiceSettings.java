// Stand-in for the AMap search SDK (an online service). There is no service here: every search
// answers from the list of places that setStandInPlaces gives (a test or run supplies it; empty
// until then), on the main thread. As the SDK does, searches can only be made after
// updatePrivacyShow and updatePrivacyAgree. Not the real SDK.
package com.amap.api.services.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServiceSettings {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static List<PoiItem> places = Collections.emptyList();
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** The places every search answers from (null: none). */
    public static synchronized void setStandInPlaces(List<PoiItem> list) {
        places = list == null ? Collections.<PoiItem>emptyList() : new ArrayList<>(list);
    }

    public static synchronized List<PoiItem> standInPlaces() {
        return places;
    }

    /** Throws as the SDK does when a search is made before the privacy terms were agreed. */
    public static void checkPrivacy() throws AMapException {
        if (!privacyShown || !privacyAgreed) {
            throw new AMapException("the privacy terms have not been shown and agreed");
        }
    }

    public static void answer(Runnable answer) {
        handler.post(answer);
    }

    /** Whether a place's name, address, city or district holds the text (empty text: all). */
    public static boolean matches(PoiItem place, String text) {
        if (text == null || text.isEmpty()) {
            return true;
        }
        return contains(place.getTitle(), text) || contains(place.getSnippet(), text)
                || contains(place.getCityName(), text) || contains(place.getAdName(), text);
    }

    /** Whether the city names agree, either holding the other (empty: any city). */
    public static boolean inCity(PoiItem place, String city) {
        return city == null || city.isEmpty() || contains(place.getCityName(), city)
                || (!place.getCityName().isEmpty() && city.contains(place.getCityName()));
    }

    /** Metres between two points (great circle). */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    private static boolean contains(String value, String text) {
        return value != null && value.contains(text);
    }
}
