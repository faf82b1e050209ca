/*
 * Lets the user type an account into a search box and looks the user up over HTTP once the text is
 * longer than ten characters. The match is shown in a row that opens a detail screen when tapped.
 * initView installs a TextWatcher that calls requestUser on each qualifying edit. The request
 * callback fills the row and stores the found MsgBean in searchedMsg, which onClick later reads to
 * build the Intent extras. The row is hidden when the text is ten characters or fewer, when the
 * request fails, when the result isn't "success", or when parsing throws.
 */
package com.renritix.sunbabyyuanzhang.message.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.mine.bean.MyInfoBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;

public class AddFriendTranslucentActivity extends BaseActivity {

    //搜索输入框
    @BindView(R.id.search_edit)
    EditText searchEdit;
    //用户头像
    @BindView(R.id.user_icon)
    CircleImageView userIcon;
    //用户昵称
    @BindView(R.id.user_nick)
    TextView userNick;
    //搜索到的结果布局
    @BindView(R.id.searched_user)
    LinearLayout searchedUser;

    /**
     * Username of the last successful match. It is set in the response callback next to
     * searchedMsg.
     */
    private String user_account;
    /**
     * Null until a search succeeds. It is not reset when a later search fails, but the row that
     * leads to onClick is hidden in that case.
     */
    private MyInfoBean.MsgBean searchedMsg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_friends_translucent;
    }

    @Override
    public void initView() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            //输入超过十位后开始搜索
            @Override
            public void afterTextChanged(Editable s) {
                String search_phone_num = s.toString();
                // An 11-character entry such as an 11-digit phone number sends a request, and
                // deleting back to 10 hides the row. Every further edit past ten characters sends
                // another request.
                if (search_phone_num.length() > 10) {
                    requestUser(search_phone_num);
                } else {
                    searchedUser.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void setListener() {

    }

    /**
     * 网络请求搜索用户
     *
     * @param phoneNum 手机号
     */
    private void requestUser(String phoneNum) {
        String requestUrl = "https://manage.school-app.example/jinanyouer/searchFriends.action?" + "username=" + phoneNum;
        OkHttpUtils
                .get()
                .url(requestUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        searchedUser.setVisibility(View.GONE);
                        ShowToast("搜索失败，请检查网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A response that isn't valid JSON, or one whose result is null, throws
                        // here. The catch below then hides the row instead of crashing the
                        // callback.
                        try {
                            MyInfoBean myInfoBean = new Gson().fromJson(response, MyInfoBean.class);
                            if (myInfoBean.getResult().equals("success")) {
                                searchedUser.setVisibility(View.VISIBLE);
                                // The row is made visible before the fields are filled. All of
                                // these fields come from the same MsgBean that searchedMsg keeps.
                                user_account = myInfoBean.getMsg().getUsername();
                                searchedMsg = myInfoBean.getMsg();
                                userNick.setText(myInfoBean.getMsg().getNickname());
                                // If the avatar URL fails to load, default_avator is shown
                                // instead.
                                Glide.with(AddFriendTranslucentActivity.this).load(myInfoBean.getMsg().getHeadimg()).error(R.drawable.default_avator).into(userIcon);
                            } else {
                                searchedUser.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            searchedUser.setVisibility(View.GONE);
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Only the result row is bound. Since that row is visible only after a successful search,
     * searchedMsg is set by the time this runs.
     */
    @OnClick(R.id.searched_user)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searched_user:

                // Hands the found user's role id, position, avatar, nickname, class and school to
                // the detail screen under these extra keys.
                Intent intent = new Intent(this, SearchAddFriendDetailActivity.class);
                intent.putExtra("roleId", searchedMsg.getRoleid());
                intent.putExtra("user_type", searchedMsg.getPosition());
                intent.putExtra("user_avatar", searchedMsg.getHeadimg());
                intent.putExtra("user_nick_name", searchedMsg.getNickname());
                intent.putExtra("user_class_info", searchedMsg.getClassname());
                intent.putExtra("user_school_info", searchedMsg.getSchoolname());
                startActivity(intent);
                break;
        }
    }
}
