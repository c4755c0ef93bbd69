// Stand-in for the AMap search SDK (an online service): address searches answered from the places
// that ServiceSettings.setStandInPlaces gives, on the main thread; not the real SDK.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        ServiceSettings.checkPrivacy();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Finds the known places whose name or address holds the query's name, in the query's city. */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final List<GeocodeAddress> found = new ArrayList<>();
        for (PoiItem place : ServiceSettings.standInPlaces()) {
            if (ServiceSettings.inCity(place, query.city) && ServiceSettings.matches(place, query.locationName)) {
                found.add(new GeocodeAddress(place.getProvinceName() + place.getCityName() + place.getAdName()
                        + place.getSnippet(), place.getLatLonPoint()));
            }
        }
        final OnGeocodeSearchListener target = listener;
        ServiceSettings.answer(() -> {
            if (target != null) {
                target.onGeocodeSearched(new GeocodeResult(query, found), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /** The address of the known place nearest to the point, with the places within the radius. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        PoiItem nearest = null;
        List<PoiItem> near = new ArrayList<>();
        for (PoiItem place : ServiceSettings.standInPlaces()) {
            double d = ServiceSettings.distance(query.point, place.getLatLonPoint());
            if (nearest == null || d < ServiceSettings.distance(query.point, nearest.getLatLonPoint())) {
                nearest = place;
            }
            if (d <= query.radius) {
                near.add(place);
            }
        }
        final RegeocodeAddress address = nearest == null ? null : new RegeocodeAddress(nearest, near);
        final OnGeocodeSearchListener target = listener;
        ServiceSettings.answer(() -> {
            if (target != null) {
                target.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
