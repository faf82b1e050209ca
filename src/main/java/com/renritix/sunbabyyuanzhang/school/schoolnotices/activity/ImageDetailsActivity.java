/*
 * Adapts this module's extras to ImageDetailActivity: image_position becomes position, defaulting
 * to 0, and piclist becomes images.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotices.activity;

import android.os.Bundle;

import com.renritix.sunbabyyuanzhang.school.babyhomework.activity.ImageDetailActivity;

/**
 * 通知图片大图浏览：把本模块的参数（image_position、piclist）交给ImageDetailActivity
 */
public class ImageDetailsActivity extends ImageDetailActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("position", getIntent().getIntExtra("image_position", 0));
        getIntent().putStringArrayListExtra("images", getIntent().getStringArrayListExtra("piclist"));
        // Rewriting the intent before super.onCreate means the parent's onCreate already sees the
        // renamed extras.
        super.onCreate(savedInstanceState);
    }
}
