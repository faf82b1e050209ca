// Stand-in for AMap's reverse geocoding (a network service): the address of the nearest known place within the
// query's radius (PoiSearch's table), answered on the main thread with code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        PoiSearch.Query all = new PoiSearch.Query(null, null, null);
        PoiSearch search = new PoiSearch(null, all);
        search.setBound(new PoiSearch.SearchBound(query.point, (int) query.radius));
        search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(com.amap.api.services.poisearch.PoiResult result, int rCode) {
                PoiItem nearest = result.getPois().isEmpty() ? null : result.getPois().get(0);
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(query,
                            nearest == null ? "" : nearest.getSnippet() + nearest.getTitle()), 1000);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
            }
        });
        search.searchPOIAsyn();
    }
}
