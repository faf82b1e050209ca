// Stand-in for AMap's place search (a network service): searches a small table of places by category keyword
// ("a|b|c") inside the bound's radius, nearest first, one page at a time; answers on the main thread, code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    static final List<PoiItem> PLACES = Arrays.asList(
            place("天安门广场", "广场", 39.9055, 116.3976, "东长安街"),
            place("王府井百货大楼", "商场", 39.9149, 116.4105, "王府井"),
            place("北京饭店", "宾馆", 39.9094, 116.4084, "王府井"),
            place("北京协和医院", "医院", 39.9125, 116.4170, "东单"),
            place("东单小学", "学校", 39.9136, 116.4163, "东单"),
            place("中国银行东城支行", "银行", 39.9098, 116.4140, "东单"),
            place("物美超市", "超市", 39.9170, 116.4047, "南池子"),
            place("前门大街", "广场", 39.8980, 116.3982, "前门"));

    private static PoiItem place(String title, String type, double lat, double lng, String area) {
        return new PoiItem(title, type, new LatLonPoint(lat, lng), "北京市", "北京市", "东城区", area);
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keywords;
        int pageSize = 20, pageNum;

        /**
         * The type and city are ignored here, whereas AMap narrows the search by them.
         */
        public Query(String keywords, String type, String city) {
            this.keywords = keywords;
        }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) { this.bound = bound; }
    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void searchPOIAsyn() {
        List<String> words = Arrays.asList(query.keywords == null ? new String[0] : query.keywords.split("\\|"));
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem p : PLACES) {
            boolean near = bound == null || bound.center.distanceTo(p.getLatLonPoint()) <= bound.radius;
            // Here each keyword must equal a place's type exactly; AMap treats keywords as a text
            // search.
            if (near && (words.isEmpty() || words.contains(p.getTypeDes()))) found.add(p);
        }
        if (bound != null) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Double.compare(bound.center.distanceTo(a.getLatLonPoint()), bound.center.distanceTo(b.getLatLonPoint()));
                }
            });
        }
        int from = Math.min(found.size(), query.pageNum * query.pageSize);
        final PoiResult result = new PoiResult(query,
                new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize))));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPoiSearched(result, 1000);
            }
        });
    }
}
