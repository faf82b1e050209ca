/*
 * Customer-service screen with three actions: a phone call to a fixed number, and two help pages
 * opened in InstructionsWebViewActivity. onClick dispatches on the tapped view's ID. On Android
 * 6.0 and above, the call path first checks CALL_PHONE at runtime and asks for it through
 * MPermissions when it is missing. onRequestPermissionsResult then either places the call or shows
 * a toast, so makePhoneCall is reached both from the click and from the permission reply.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.zhy.m.permission.MPermissions;

// 客户服务
public class GuestServiceActivity extends BaseActivity {
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_title_layout)
    RelativeLayout commenTitleLayout;
    @BindView(R.id.commen_right_second)
    ImageView commenRightSecond;
    @BindView(R.id.free_server_tel)
    LinearLayout freeServerTel;
    @BindView(R.id.linear_instructions)
    LinearLayout linearInstructions;
    @BindView(R.id.layout_question)
    LinearLayout layoutQuestion;
    /**
     * Request code sent with the MPermissions request and compared in onRequestPermissionsResult
     * to recognise the reply for the call permission.
     */
    private final int REQUEST_CALL_PHONE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guest_service;
    }

    @Override
    public void initView() {
        commenBack.setVisibility(View.VISIBLE);
        commenTitle.setText("客户服务");
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.commen_back, R.id.free_server_tel, R.id.linear_instructions, R.id.layout_question})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.free_server_tel:
                // Below API 23, permissions are granted at install time, so the short-circuit
                // skips the runtime check and the call goes straight through.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // No call is placed here; it waits for the permission reply in
                    // onRequestPermissionsResult.
                    MPermissions.requestPermissions(this, REQUEST_CALL_PHONE, Manifest.permission.CALL_PHONE);
                } else {
                    makePhoneCall();
                }
                break;
            case R.id.linear_instructions: //使用帮助
                Intent intent = new Intent(GuestServiceActivity.this, InstructionsWebViewActivity.class);
                // Both help branches pass their page address and title as extras under the keys
                // "url" and "title", and differ only in those two values.
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://mp.weixin.qq.com/s/q_5KLVK664ElJkZF4pVFAg");
                bundle.putString("title", "使用帮助");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.layout_question:  //常见问题
                Intent intentQuestion = new Intent(GuestServiceActivity.this, InstructionsWebViewActivity.class);
                Bundle bundleQuestion = new Bundle();
                bundleQuestion.putString("url", "https://mp.weixin.qq.com/s/CUSTDisRlYLGzWjjlZEgFg");
                bundleQuestion.putString("title", "常见问题");
                intentQuestion.putExtras(bundleQuestion);
                startActivity(intentQuestion);
                break;
        }

    }

    private void makePhoneCall() {
        // ACTION_CALL dials at once rather than opening the dialer, which is why CALL_PHONE must
        // be held before this runs.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000123456"));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, so the length check guards
        // the index; denial or an empty result shows a toast saying the call permission is
        // missing.
        if (requestCode == REQUEST_CALL_PHONE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            makePhoneCall();

        } else {
            ShowToast("无拨打电话的权限");
        }
    }
}
