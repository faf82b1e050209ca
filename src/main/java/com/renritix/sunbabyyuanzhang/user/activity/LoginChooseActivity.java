/*
 * Full-screen entry screen that offers a choice between signing in and creating an account; a tap
 * on either button opens the matching screen through an explicit intent. This screen is not
 * finished, so going back returns here, and both hooks are empty because clicks are bound by
 * annotation.
 */
package com.renritix.sunbabyyuanzhang.user.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseFullScreenActivity;

/**
 * ================================================
 * des:app登陆选择页面
 * ================================================
 */

public class LoginChooseActivity extends BaseFullScreenActivity {

    @BindView(R.id.btn_choose_login)
    Button btnChooseLogin;
    @BindView(R.id.btn_choose_register)
    Button btnChooseRegister;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_choose;
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.btn_choose_register, R.id.btn_choose_login})
    public void onClick(View v) {
        // Both buttons share this handler; the view id picks the target, and any other id falls
        // through and does nothing.
        switch (v.getId()) {
            case R.id.btn_choose_login:
                Intent intentLogin = new Intent(this, UserLoginActivity.class);
                startActivity(intentLogin);
                break;

            case R.id.btn_choose_register:
                Intent intentRegister = new Intent(this, UserRegisterActivity.class);
                startActivity(intentRegister);
                break;
        }
    }
}
