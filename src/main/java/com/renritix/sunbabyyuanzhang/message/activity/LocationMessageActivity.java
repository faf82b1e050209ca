/*
 * Lets the user pick a nearby place on a map and returns it as a chat location message. The
 * activity is the map's own location source. When the map activates it, a high-accuracy location
 * client starts, and each successful fix is passed on to the map's listener. The first successful
 * fix also starts an asynchronous nearby POI search and a reverse-geocode request. POI results
 * fill the list. Tapping a row, or tapping the confirm icon to take the first row, builds a
 * LocationMessage, hands it to the callback kept by RongImContext and closes the screen. The
 * MapView is forwarded each lifecycle call, and onDestroy releases the location client.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.message.adapter.LocationItemAdapter;
import com.renritix.sunbabyyuanzhang.message.util.RongImContext;

import io.rong.message.LocationMessage;

import java.util.ArrayList;

public class LocationMessageActivity extends Activity implements AMapLocationListener, LocationSource, GeocodeSearch
        .OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener, AMap.OnCameraChangeListener {
    private Unbinder unbinder;
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.location_map)
    MapView locationMap;
    @BindView(R.id.location_item_recycle)
    RecyclerView locationItemRecycle;
    /**
     * Map controller taken from the MapView once in initAmap; the null check there makes a second
     * call do nothing.
     */
    private AMap mAMap;
    /**
     * Created lazily in activate and released and nulled in stopLocation, so there is at most one
     * live client.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged forwards fixes to the map only
     * while it is non-null.
     */
    private OnLocationChangedListener mListener;
    /**
     * Cleared by the first successful fix so the POI and reverse-geocode searches run once, not on
     * every later fix.
     */
    private boolean isFirst = true;
    private LocationItemAdapter locationItemAdapter;

    private GeocodeSearch geocoderSearch;
    /**
     * Kept so onPoiSearched can drop results whose query is not the most recent one built in
     * doSearchQuery.
     */
    private PoiSearch.Query query;//poi参数查询对象
    private PoiSearch poiSearch;
    /**
     * Same list object that is handed to the adapter, so an adapter position is a direct index
     * here; cleared and refilled on each matching POI result.
     */
    private ArrayList<PoiItem> poiItems = new ArrayList<>();
    private PoiResult poiResult;

    private final int REQUEST_ACCESS_COARSE_LOCATION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_message);
        setImmerseBar();
        // Binding must follow setContentView so the views exist, and come before the MapView calls
        // below, which read the bound locationMap field.
        unbinder = ButterKnife.bind(this);
        //必须要调用MapView的onCreate()方法来实现地图的生命周期管理
        locationMap.onCreate(savedInstanceState);
        // Runs after MapView.onCreate, because it reads the map from that view.
        initAmap();
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存地图当前的状态
        locationMap.onSaveInstanceState(outState);
    }

    /**
     * On API 19 and above, makes the status bar translucent and tints it with main_color; older
     * versions keep the default bar.
     */
    private void setImmerseBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.main_color);
        }
    }

    private void initView() {
        commenTitle.setText("选取位置");
        commenBack.setVisibility(View.VISIBLE);
        commenRight.setVisibility(View.VISIBLE);
        commenRight.setImageResource(R.drawable.location_confirm);
        locationItemAdapter = new LocationItemAdapter();
        locationItemRecycle.setLayoutManager(new LinearLayoutManager(this));
        locationItemRecycle.setAdapter(locationItemAdapter);
        setListener();
    }

    /**
     * Registering this activity as the location source and enabling the my-location layer is what
     * makes the map call activate, which starts the location client; the camera starts at zoom
     * level 15.
     */
    private void initAmap() {
        if (mAMap == null) {
            mAMap = locationMap.getMap();
            mAMap.setLocationSource(this);// 设置定位监听
            mAMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
            mAMap.setMyLocationStyle(myLocationStyle);
            mAMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
            mAMap.setMyLocationEnabled(true);
            mAMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        }
    }

    /**
     * The clicked position indexes poiItems directly, which holds the same items the adapter
     * shows.
     */
    private void setListener() {
        locationItemAdapter.setOnItemClickListener(new LocationItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                sendLocation(poiItems.get(position));
            }

        });
    }

    private void sendLocation(PoiItem poiItem) {
        double lat = poiItem.getLatLonPoint().getLatitude();
        double lng = poiItem.getLatLonPoint().getLongitude();
        // Parts are joined with no separator, e.g. province, city, district name, business area,
        // then the POI title, as one string.
        String shortAddress = poiItem.getProvinceName() + poiItem.getCityName() +
                poiItem.getAdName() + poiItem.getBusinessArea() + poiItem.getTitle();
        LocationMessage locationMessage = LocationMessage.obtain(lat, lng, shortAddress, getMapUrl(lat, lng));
        // Delivers the message through the callback stored in RongImContext, then closes this
        // screen.
        RongImContext.getInstance(getApplicationContext()).getLastLocationCallback().onSuccess(locationMessage);
        finish();
    }

    @OnClick({R.id.commen_back, R.id.commen_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.commen_right:
                // Before any POI result arrives, or after a failed search, the list is empty and
                // the confirm icon does nothing.
                if (!poiItems.isEmpty()) {
                    sendLocation(poiItems.get(0));
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume()，实现地图生命周期管理
        locationMap.onResume();

    }


    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only fixes with error code 0 reach the map's blue-dot listener, and only while the map
        // has an active listener.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0 && mListener != null) {
            mListener.onLocationChanged(aMapLocation);

        }
        // Both searches use the coordinates of this first good fix.
        if (isFirst && aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            isFirst = false;
            doSearchQuery(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            searchPoi(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        }
    }

    /**
     * Nearby search with a pipe-separated keyword list: page 0, up to 20 items per page, within a
     * 1000 m radius of the point. Reassigning query here means any result from an earlier query is
     * ignored in onPoiSearched.
     */
    private void doSearchQuery(double latitude, double longitude) {
        int currentPage = 0;
        query = new PoiSearch.Query("村|高速|宾馆|医院|商场|超市|学校|银行|广场", null, null);
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页
        poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000));//设置周边搜索的中心点以及区域
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * Issues an asynchronous reverse-geocode request for the point with a 200 m radius; the
     * geocoder is created and its listener set only once.
     */
    private void searchPoi(double latitude, double longitude) {
        if (geocoderSearch == null) {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        }
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * x is the latitude and y the longitude, and the URL lists longitude first. For example, lat
     * 39.9 and lng 116.4 give location=116.4,39.9, with a marker on the same point at zoom 16,
     * scale 2, size 408*240.
     */
    private Uri getMapUrl(double x, double y) {
        String url = "http://restapi.amap.com/v3/staticmap?location=" + y + "," + x + "&zoom=16&scale=2&size=408*240&markers=mid,,A:" + y + "," + x + "&key=YOUR_AMAP_KEY";
        return Uri.parse(url);
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // 1000 is the only result code treated as success; any other code shows a failure toast
        // and leaves the current list unchanged.
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    poiItems.clear();
                    if (poiResult.getPois() != null) {
                        poiItems.addAll(poiResult.getPois());
                    }
                    // Passes the shared list back to the adapter so it redraws with the new items.
                    locationItemAdapter.setData(poiItems);
                }
            }
        } else {
            Toast.makeText(this, "搜索失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause()，实现地图生命周期管理
        locationMap.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location client before the map view is destroyed. Unbinding comes last,
        // because it nulls locationMap, which the call just before it still uses.
        stopLocation();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        locationMap.onDestroy();
        unbinder.unbind();
    }

    /**
     * Stops updates and frees the client, then nulls the field so a later activate would build a
     * fresh one.
     */
    private void stopLocation() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }
}
