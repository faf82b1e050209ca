package com.renritix.sunbabyyuanzhang.base;

/**
 * Activity基类（带Fragment），与BaseAppCompatActivity相同
 */
public abstract class BaseFragmentActivity extends BaseAppCompatActivity {
}
