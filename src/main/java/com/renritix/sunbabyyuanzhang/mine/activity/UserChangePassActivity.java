/*
 * Lets the user set or change an account password and sends the new one to the server. initView
 * reads the phoneNum and changeType extras, then picks the title and shows or hides the
 * old-password field. onClick checks the inputs in a fixed order and stops at the first failure
 * with a toast. changePass DES-encrypts the new password and posts it with the user name and a
 * role code from Constants. A reply code of 1111 logs the user out, clears the alias, closes every
 * activity AppManager tracks and opens the login screen.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.AppManager;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.mine.bean.ChangePasswordBean;
import com.renritix.sunbabyyuanzhang.user.activity.UserLoginActivity;
import com.renritix.sunbabyyuanzhang.util.Constants;
import com.renritix.sunbabyyuanzhang.util.DesEncrypt;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class UserChangePassActivity extends BaseActivity {


    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.edit_pass)
    EditText editPass;
    @BindView(R.id.edit_confirm_pass)
    EditText editConfirmPass;
    @BindView(R.id.change_complete)
    Button changeComplete;
    @BindView(R.id.old_pass)
    EditText oldPass;

    /**
     * Holds "register" or "change". It is dereferenced without a null check, so the launching
     * Intent must supply it. Any other value leaves the old-password field at its layout
     * visibility and skips the old-password checks.
     */
    private String changeType;
    /**
     * The user name sent to the server: the phoneNum extra if present, otherwise the logged-in
     * account.
     */
    private String changedPhoneNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pass;
    }

    @Override
    public void initView() {
        commenBack.setVisibility(View.VISIBLE);
        commenTitle.setText("修改密码");
        changedPhoneNum = getIntent().getStringExtra("phoneNum");
        changeType = getIntent().getStringExtra("changeType");
        // With no phone number the logged-in account is used and the title stays "修改密码". A
        // supplied number switches the title to "设置密码".
        if (changedPhoneNum == null) {
            changedPhoneNum = UserLoginManager.getInstance(this).getLoginAccount();
        } else {
            commenTitle.setText("设置密码");
        }
        if (changeType.equals("register")) {
            oldPass.setVisibility(View.GONE);
        } else if (changeType.equals("change")) {
            oldPass.setVisibility(View.VISIBLE);
            oldPass.setHint("请输入原密码");
        }
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.commen_back, R.id.change_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.change_complete:
                String editOldPass = oldPass.getText().toString();
                String editPassStr = editPass.getText().toString();
                String editConfirmPassStr = editConfirmPass.getText().toString();

                // The old password is required only in change mode. In register mode the field is
                // hidden and may be empty.
                if (changeType.equals("change") && editOldPass.isEmpty()) {
                    ShowToast("请输入原密码");
                    break;
                }
                // 输入原密码进行一次判定
                String encryptOldPass = "";
                try {
                    // If encryption throws, encryptOldPass keeps its initial value and the
                    // comparison below runs against that.
                    encryptOldPass = DesEncrypt.encryptDES(editOldPass);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The old password is verified locally by comparing DES ciphertexts with the
                // encrypted password userLoginManager stores. On a mismatch all three fields are
                // cleared and focus returns to the old-password field.
                if (changeType.equals("change") && !encryptOldPass.equals(userLoginManager.getEncryptPassWord())) {
                    ShowToast("原密码不正确");
                    oldPass.setText("");
                    editPass.setText("");
                    editConfirmPass.setText("");
                    oldPass.clearFocus();
                    oldPass.requestFocus();
                    break;
                }

                if (editPassStr.isEmpty()) {
                    ShowToast("请输入密码");
                    break;
                }
                // Length is counted in chars, so "12345" is rejected and "123456" passes.
                if (editPassStr.length() < 6) {
                    ShowToast("密码最少为6个字符");
                    break;
                }
                if (editConfirmPassStr.isEmpty()) {
                    ShowToast("请输入确认密码");
                    break;
                }
                if (!editPassStr.equals(editConfirmPassStr)) {
                    ShowToast("两次输入的密码不一致，请重新输入");
                    break;
                }
                // Passing the confirmation is equivalent to passing editPassStr, since the check
                // above proved they are equal.
                changePass(editConfirmPassStr);
                break;
        }
    }

    private void changePass(String newPass) {
        String url = "https://school-app.example/sunlogin/api/activation/updateState.do";
        String encryptPassWord = "";
        try {
            encryptPassWord = DesEncrypt.encryptDES(newPass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        // Appending "" means a null account is sent as the text "null" rather than failing.
        params.put("userName", changedPhoneNum + "");
        params.put("password", encryptPassWord);
        params.put("roleCode", Constants.USER_ROLE_NURSERY_PRINCIPAL);
        OkHttpUtils.post().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ShowToast("网络异常，修改失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ChangePasswordBean changePasswordBean = new Gson().fromJson(response, ChangePasswordBean.class);
                    // Only code 1111 counts as success. A JSON parse error or a null bean falls
                    // into the catch and is only printed, with no toast.
                    if (changePasswordBean.getCode() == 1111) {
                        ShowToast("设置成功，正在跳转");
                        // The session is reset and the alias cleared before every activity is
                        // finished, so the login screen starts without the old account.
                        userLoginManager.LogoutReset();
                        setAliasUtil.setAlias("");

                        AppManager.getAppManager().finishAllActivity();
                        Intent intentLogin = new Intent(UserChangePassActivity.this, UserLoginActivity.class);
                        startActivity(intentLogin);
                    } else {
                        ShowToast("修改失败");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
