/*
 * A fragment for the user's own page. On view creation it binds its widgets with ButterKnife, sets
 * the title, and fills the avatar, nickname and signature from the UserLoginManager instance. That
 * same three-field refresh runs again whenever the fragment's hidden state changes, and when the
 * profile screen opened with request code MESSAGE returns. One click handler maps each listed row
 * to the screen it opens. The context field is stored during attach, and view creation needs it
 * for the Glide load.
 */
package com.renritix.sunbabyyuanzhang.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.main.activity.MainActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.AboutUsActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.GuestServiceActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.ManagerGartensActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.MyCollectedActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.MyMessageActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.MySettingActivity;
import com.renritix.sunbabyyuanzhang.mine.activity.MyintegralActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.activity.MyNoticeActivity;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMine extends Fragment {

    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.user_icon)
    CircleImageView userIcon;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_introduction)
    TextView userIntroduction;
    @BindView(R.id.rela_user_info)
    RelativeLayout relaUserInfo;
    @BindView(R.id.tv_notif_num)
    TextView tvNotifNum;
    @BindView(R.id.linear_my_notif)
    LinearLayout linearMyNotif;
    @BindView(R.id.point_num)
    TextView pointNum;
    @BindView(R.id.linear_point)
    LinearLayout linearPoint;
    @BindView(R.id.my_attention_num)
    TextView myAttentionNum;
    @BindView(R.id.linear_attention)
    LinearLayout linearAttention;
    @BindView(R.id.linear_myduty_info)
    LinearLayout linearMydutyInfo;
    @BindView(R.id.linear_my_collect)
    LinearLayout linearMyCollect;
    @BindView(R.id.linear_guest_service)
    LinearLayout linearGuestService;
    @BindView(R.id.linear_about_us)
    LinearLayout linearAboutUs;
    /**
     * Set by both onAttach overloads through onAttachContext. All Glide loads use it, and the
     * fragment lifecycle runs attach before onCreateView.
     */
    private Context context;
    private MainActivity mainActivity;
    private UserLoginManager mUserLoginManager;
    /**
     * The single request code this fragment uses. The profile launch passes it and
     * onActivityResult compares against it, so both read this one field.
     */
    private int MESSAGE = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachContext(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast makes attaching to any activity other than MainActivity fail with a
        // ClassCastException.
        mainActivity = (MainActivity) activity;
        onAttachContext(activity);
    }

    private void onAttachContext(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root element's layout_ attributes are not applied against
        // container.
        View view = inflater.inflate(R.layout.fragment_mine, null);
        // Must run before initView, because the @BindView fields stay null until bind fills them.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        commenTitle.setText("我的");
        // Kept in a field because onHiddenChanged and onActivityResult reuse it. Both of those
        // rely on initView having run first.
        mUserLoginManager = UserLoginManager.getInstance(getContext());
        // skipMemoryCache(true) keeps Glide from serving the avatar from its in-memory cache.
        // Unlike the later refreshes, there is no placeholder here, so the view is empty until the
        // load ends. If the load fails, default_avator is shown.
        Glide.with(context).load(mUserLoginManager.getUserHeaderUrl()).skipMemoryCache(true).error(R.drawable.default_avator).into(userIcon);
        // Prefixing "" turns a null value into the text "null" rather than passing null to
        // setText.
        userName.setText("" + mUserLoginManager.getUserNick());
        userIntroduction.setText("" + mUserLoginManager.getPersonalsign());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The refresh ignores the hidden flag, so it runs both when the fragment is hidden and
        // when it is shown again.
        Glide.with(context).load(mUserLoginManager.getUserHeaderUrl()).skipMemoryCache(true).placeholder(R.drawable.default_avator).error(R.drawable.default_avator).into(userIcon);
        userName.setText("" + mUserLoginManager.getUserNick());
        userIntroduction.setText("" + mUserLoginManager.getPersonalsign());
    }

    @OnClick({R.id.commen_right, R.id.rela_user_info, R.id.linear_my_notif, R.id.linear_point, R.id.linear_attention, R.id.linear_myduty_info, R.id.linear_my_collect, R.id.linear_setting,
            R.id.linear_guest_service, R.id.linear_about_us})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the header's right icon and the user info block open the profile screen for a
            // result. That lets onActivityResult refresh the header afterwards.
            case R.id.commen_right:
            case R.id.rela_user_info:
                Intent intentChangeMessage = new Intent(context, MyMessageActivity.class);
                startActivityForResult(intentChangeMessage, MESSAGE);//个人信息设置页面
                break;
            case R.id.linear_my_notif:
                //我的通知
                Intent intentMyNoti = new Intent(context, MyNoticeActivity.class);
                startActivity(intentMyNoti);
                break;
            case R.id.linear_point:
                //我的积分
                Intent intentIntegral = new Intent(context, MyintegralActivity.class);
                startActivity(intentIntegral);
                break;
            case R.id.linear_myduty_info:
                //管理园所
                Intent intentDutyInfo = new Intent(context, ManagerGartensActivity.class);
                startActivity(intentDutyInfo);
                break;
            case R.id.linear_my_collect:
                //我的收藏
                Intent intentCollect = new Intent(context, MyCollectedActivity.class);
                startActivity(intentCollect);
                break;
            case R.id.linear_setting:
                //设置
                Intent intentSetting = new Intent(context, MySettingActivity.class);
                startActivity(intentSetting);
                break;
            case R.id.linear_guest_service:
                //客服中心
                Intent intentGuestService = new Intent(context, GuestServiceActivity.class);
                startActivity(intentGuestService);
                break;
            case R.id.linear_about_us:
                //关于我们
                Intent intentAboutUs = new Intent(context, AboutUsActivity.class);
                startActivity(intentAboutUs);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh runs for any result code, including a cancel, as long as the request code
        // matches. It rereads the values from UserLoginManager and never reads the returned data
        // intent.
        if (requestCode == MESSAGE) {
            Glide.with(context).load(mUserLoginManager.getUserHeaderUrl()).skipMemoryCache(true).placeholder(R.drawable.default_avator).error(R.drawable.default_avator).into(userIcon);
            userName.setText("" + mUserLoginManager.getUserNick());
            userIntroduction.setText("" + mUserLoginManager.getPersonalsign());
        }
    }
}
