/*
 * Shows a menu of five video resource categories and a back button. Each category row opens
 * BabyResourceActivity and passes a fixed page address under the "url" extra. The back button
 * closes the screen. A single listener, created in initView and attached in setListener, handles
 * every row, so initView must run before setListener. If it does not, each view gets a null
 * listener and taps do nothing.
 */
package com.renritix.sunbabyyuanzhang.parenting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;

/**
 * The binding only fills the view fields, so every click wiring for this screen is done here.
 */
public class VadioResourceActivity extends BaseActivity {


    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_title_layout)
    RelativeLayout commenTitleLayout;
    @BindView(R.id.layout_vadioresource_babysong)
    LinearLayout layoutVadioresourceBabysong;
    @BindView(R.id.layout_vadioresource_babystory)
    LinearLayout layoutVadioresourceBabystory;
    @BindView(R.id.layout_vadioresource_babyanimation)
    LinearLayout layoutVadioresourceBabyanimation;
    @BindView(R.id.layout_vadioresource_babyeducation)
    LinearLayout layoutVadioresourceBabyeducation;
    @BindView(R.id.layout_vadioresource_babyidiom)
    LinearLayout layoutVadioresourceBabyidiom;
    /**
     * Shared by the five category rows and the back button. It stays null until initView assigns
     * it.
     */
    View.OnClickListener clickListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vadio_resource;
    }

    @Override
    public void initView() {
        commenBack.setVisibility(View.VISIBLE);
        commenTitle.setText("视频资源");
        // Sends each tap to one place by view id. Each tap gets a new Intent and Bundle, so no
        // extras carry over from a row tapped earlier.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view != null) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    switch (view.getId()) {
                        // The five category cases differ only in the address they pass. Each one
                        // sets the target class, puts the url, attaches the bundle and starts the
                        // activity.
                        case R.id.layout_vadioresource_babysong://儿歌
                            intent.setClass(VadioResourceActivity.this, BabyResourceActivity.class);
                            bundle.putString("url", "http://m.4399er.com/erge/");
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case R.id.layout_vadioresource_babystory://睡前故事
                            intent.setClass(VadioResourceActivity.this, BabyResourceActivity.class);
                            bundle.putString("url", "http://m.4399er.com/gushi/");
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case R.id.layout_vadioresource_babyanimation://动画片
                            intent.setClass(VadioResourceActivity.this, BabyResourceActivity.class);
                            bundle.putString("url", "http://m.4399er.com/setd");
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case R.id.layout_vadioresource_babyeducation://少儿教育
                            intent.setClass(VadioResourceActivity.this, BabyResourceActivity.class);
                            bundle.putString("url", "http://s.61ertong.com/list.php?tid=5");
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        case R.id.layout_vadioresource_babyidiom://成语故事
                            intent.setClass(VadioResourceActivity.this, BabyResourceActivity.class);
                            bundle.putString("url", "http://s.61ertong.com/list.php?tid=23");
                            intent.putExtras(bundle);
                            startActivity(intent);
                            break;
                        // The back button is handled here because the binding adds no click
                        // handler for it.
                        case R.id.commen_back://后退
                            finish();
                            break;
                    }


                }

            }
        };
    }

    /**
     * Attaches the listener built in initView to the five rows and the back button. commenRight
     * gets no listener.
     */
    @Override
    public void setListener() {
        layoutVadioresourceBabysong.setOnClickListener(clickListener);//儿歌
        layoutVadioresourceBabystory.setOnClickListener(clickListener);//睡前故事
        layoutVadioresourceBabyanimation.setOnClickListener(clickListener);//动画片
        layoutVadioresourceBabyeducation.setOnClickListener(clickListener);//少儿教育
        layoutVadioresourceBabyidiom.setOnClickListener(clickListener);//成语故事
        commenBack.setOnClickListener(clickListener);//返回

    }

}
