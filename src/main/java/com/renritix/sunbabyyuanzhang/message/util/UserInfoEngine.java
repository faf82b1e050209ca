/*
 * Fetches a user's nickname and avatar from the app server by role id and turns them into a Rong
 * UserInfo, kept in one shared instance. startEngine stores the id and posts an asynchronous
 * request with the logged-in user's token. A successful reply replaces userInfo and passes it to
 * the listener. A network error or an unparsable reply passes null to the listener instead, and a
 * reply with any other code gives no callback at all. Set the listener before startEngine, because
 * its return value is only what an earlier reply left.
 */
package com.renritix.sunbabyyuanzhang.message.util;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.message.bean.InfoProviderUserBean;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 融云用户信息引擎
 */
public class UserInfoEngine {
    private static UserInfoEngine instance;
    private static final int REQUSERINFO=4234;
    private Context context;
    private UserInfoListener mListener;
    private String userid;
    private UserInfo userInfo;
    public interface UserInfoListener {
        void onResult(UserInfo userInfo);
    }
    /**
     * The first caller's context is kept; later contexts are ignored.
     */
    public static UserInfoEngine getInstance(Context context) {
        if (instance == null) {
            instance = new UserInfoEngine(context);
        }
        return instance;
    }

    private UserInfoEngine(Context context) {
        this.context = context;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 开始引擎
     */
    public UserInfo startEngine(String role_id) {
        // The id is stored before the request, so getUserid reflects the latest request even while
        // its reply is pending.
        setUserid(role_id);
        requestUserInfo(role_id);
        // The request has not finished yet, so this is null on the first call or the previous
        // reply's user.
        return getUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void requestUserInfo(final String role_id){
        String userUrl = "https://app-server.example/sunuser/api/rongyun/userRoleProvider.do?";
        Map<String, String> params = new HashMap<>();
        params.put("token", UserLoginManager.getInstance(context).getUserToken());//用户的token
        params.put("roleId", role_id);//用户id
        OkHttpUtils.post().url(userUrl).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Listeners must handle a null UserInfo, both here and in the catch below.
                if (mListener!=null){
                    mListener.onResult(null);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                System.out.println("用户信息提供者:" + response);
                try{
                    InfoProviderUserBean userInfoBean = new Gson().fromJson(response, InfoProviderUserBean.class);
                    if (userInfoBean.getCode()==1111){
                        // The requested role id, not a value from the reply, becomes the UserInfo
                        // id, so it always matches what was asked for.
                        userInfo = new UserInfo(role_id,
                                userInfoBean.getData().getNickName(),
                                Uri.parse(userInfoBean.getData().getHeadImg()));
                        if (mListener!=null){
                            mListener.onResult(userInfo);
                        }
                    }
                }catch (Exception e){
                    if (mListener!=null){
                        mListener.onResult(null);
                    }
                }
            }
        });
    }

    public void setListener(UserInfoListener listener) {
        this.mListener = listener;
    }
}
