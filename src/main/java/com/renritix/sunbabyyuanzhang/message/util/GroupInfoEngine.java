/*
 * Fetches a group's name and image from the app server and turns them into a Rong Group, kept in
 * one shared instance. startEngine records the id and posts an asynchronous request with the
 * logged-in user's token. When a successful reply arrives, the group field is replaced and the
 * registered listener, if any, gets the new Group. The reply comes later, so callers that need the
 * fresh value must set a listener before startEngine rather than rely on its return value.
 */
package com.renritix.sunbabyyuanzhang.message.util;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.message.bean.InfoProviderGroupBean;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imlib.model.Group;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 融云群组信息引擎
 */
public class GroupInfoEngine {

    /**
     * Created on the first getInstance call; the context passed then is the one kept, and later
     * calls ignore their argument.
     */
    private static GroupInfoEngine instance;
    private Context context;
    private String groupId;
    private Group group;
    private GroupInfoListeners listener;

    private GroupInfoEngine(Context context) {
        this.context = context;
    }

    public static GroupInfoEngine getInstance(Context context) {
        if (instance == null)
            instance = new GroupInfoEngine(context);
        return instance;
    }

    /**
     * Returns the group stored by an earlier reply, or null if none has arrived, because the
     * request below has not finished when this returns.
     */
    public Group startEngine(String _groupId) {
        setGroupId(_groupId);
        //获取群组信息
        requestGroupInfo(_groupId);
        return getGroup();
    }

    /**
     * 获取群组信息
     */
    private void requestGroupInfo(final String _groupId) {
        String groupUrl = "https://app-server.example/sunuser/api/rongyun/groupProvider.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", UserLoginManager.getInstance(context).getUserToken());//用户的token
        params.put("groupId",_groupId);//群组id
        // A failed request leaves group unchanged and does not call the listener.
        OkHttpUtils.post().url(groupUrl).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    System.out.println("群组信息提供者:" + response);
                    InfoProviderGroupBean groupInfoBean = new Gson().fromJson(response, InfoProviderGroupBean.class);
                    // Only a reply whose code equals 1111 builds a Group. Other codes give no
                    // callback, and a malformed body or missing data ends in the catch below with
                    // no callback.
                    if (groupInfoBean.getCode() == 1111) {
                        // Overwrites the shared group field, so with overlapping requests getGroup
                        // returns whichever reply arrived last.
                        group = new Group(_groupId,
                                groupInfoBean.getData().getGroupName(),
                                Uri.parse(groupInfoBean.getData().getGroupImg()));
                        if (listener!=null){
                            listener.onResult(group);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Only one listener is kept; setting another replaces it for all later replies.
     */
    public void setListener(GroupInfoListeners listener) {
        this.listener = listener;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public interface GroupInfoListeners{
        void onResult(Group group);
    }
}
