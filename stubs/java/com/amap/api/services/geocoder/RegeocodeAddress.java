// Stand-in for the AMap search SDK (an online service): the address at a point, taken from the
// nearest known place; not the real SDK.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final PoiItem place;
    private final List<PoiItem> pois;

    RegeocodeAddress(PoiItem place, List<PoiItem> pois) {
        this.place = place;
        this.pois = pois;
    }

    public String getFormatAddress() {
        return getProvince() + getCity() + getDistrict() + place.getSnippet();
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return place.getProvinceName();
    }

    public String getCity() {
        return place.getCityName();
    }

    public String getDistrict() {
        return place.getAdName();
    }

    public String getTownship() {
        return "";
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
