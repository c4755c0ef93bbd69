// Stand-in for the AMap search SDK (an online service): suggestions answered from the places that
// ServiceSettings.setStandInPlaces gives, on the main thread; not the real SDK.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /** The known places whose name holds the typed text (in the query's city, when limited to it). */
    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        for (PoiItem place : ServiceSettings.standInPlaces()) {
            if (place.getTitle() != null && query.keyword != null && place.getTitle().contains(query.keyword)
                    && (!query.cityLimit || ServiceSettings.inCity(place, query.city))) {
                tips.add(new Tip(place.getTitle(), place.getSnippet(), place.getCityName() + place.getAdName(),
                        place.getLatLonPoint()));
            }
        }
        final InputtipsListener target = listener;
        ServiceSettings.answer(() -> {
            if (target != null) {
                target.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
