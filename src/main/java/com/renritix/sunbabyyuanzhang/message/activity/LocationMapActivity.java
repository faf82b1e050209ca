/*
 * Shows a map centred on a location received in a chat, with the place name as the screen title.
 * The coordinates come from the "lat" and "lng" intent extras and the title from "poi". The bound
 * MapView is handed each activity lifecycle call (create, resume, pause, save state, destroy) so
 * the map can render, keep its state and release its resources.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;

/**
 * 查看聊天中收到的位置 extras lat lng poi
 */
public class LocationMapActivity extends BaseActivity {
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.location_map)
    MapView locationMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // locationMap must already be bound when this runs, so it has to stay after
        // super.onCreate.
        locationMap.onCreate(savedInstanceState);
        // A missing extra defaults to 0, so with no extras the map centres on latitude 0,
        // longitude 0.
        LatLng latLng = new LatLng(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0));
        // Zoom level 16 is applied together with the target in one camera move.
        locationMap.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location_map;
    }

    @Override
    public void initView() {
        commenBack.setVisibility(View.VISIBLE);
        // Shows null text if the "poi" extra is absent.
        commenTitle.setText(getIntent().getStringExtra("poi"));
    }

    @Override
    public void setListener() {
    }

    @OnClick(R.id.commen_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        locationMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        locationMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        locationMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationMap.onDestroy();
    }
}
