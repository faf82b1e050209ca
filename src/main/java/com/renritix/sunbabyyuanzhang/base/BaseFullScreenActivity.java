/*
 * The fullscreen window flag is set before the superclass onCreate runs, so it is already in place
 * for everything that follows.
 */
package com.renritix.sunbabyyuanzhang.base;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * 全屏Activity基类（启动页、登录选择页）
 */
public abstract class BaseFullScreenActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
