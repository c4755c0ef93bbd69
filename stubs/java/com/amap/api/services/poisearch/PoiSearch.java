// Stand-in for the AMap search SDK (an online service): place searches answered from the places
// that ServiceSettings.setStandInPlaces gives, on the main thread; not the real SDK.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Always reports the success code and never calls onPoiItemSearched, whereas the SDK's search can
 * report service errors and has a search by id that answers there.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String query;
        /**
         * The category is kept but never used to filter, whereas the SDK limits results to these
         * place types.
         */
        final String category;
        final String city;
        boolean cityLimit;
        int pageSize = 20;
        int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = distanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        ServiceSettings.checkPrivacy();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * The known places matching the keyword (and the city, when limited to it), within the bound
     * if one is set, nearest first when asked; pages count from 1 (0 is the first page too).
     */
    public void searchPOIAsyn() {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : ServiceSettings.standInPlaces()) {
            if (!ServiceSettings.matches(place, query.query)
                    || (query.cityLimit && !ServiceSettings.inCity(place, query.city))
                    || (bound != null && ServiceSettings.distance(bound.center, place.getLatLonPoint()) > bound.radius)) {
                continue;
            }
            found.add(place);
        }
        if (bound != null && bound.distanceSort) {
            final LatLonPoint center = bound.center;
            found.sort((a, b) -> Double.compare(ServiceSettings.distance(center, a.getLatLonPoint()),
                    ServiceSettings.distance(center, b.getLatLonPoint())));
        }
        int from = Math.min(found.size(), Math.max(0, query.pageNum - 1) * query.pageSize);
        final ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize)));
        final OnPoiSearchListener target = listener;
        ServiceSettings.answer(() -> {
            if (target != null) {
                target.onPoiSearched(new PoiResult(query, page), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
