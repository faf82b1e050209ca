/*
 * Adds nothing itself; all WeChat callback handling comes from WXCallbackActivity.
 */
package com.renritix.sunbabyyuanzhang.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
