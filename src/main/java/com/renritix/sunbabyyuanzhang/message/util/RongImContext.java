/*
 * Registers one shared object as the chat kit's user, group and location provider. Lookups go to
 * the user and group engines, whose later results are pushed into the kit's caches through
 * listeners, while a location request opens a picker screen and keeps the kit's callback for that
 * screen to fetch.
 */
package com.renritix.sunbabyyuanzhang.message.util;

import android.content.Context;
import android.content.Intent;

import com.renritix.sunbabyyuanzhang.message.activity.LocationMessageActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/**
 * 融云上下文 提供用户信息 群组信息 位置信息
 */
public class RongImContext implements RongIM.UserInfoProvider, RongIM.GroupInfoProvider, RongIM.LocationProvider {
    private static RongImContext instance;
    private Context context;
    private RongIM.LocationProvider.LocationCallback lastLocationCallback;

    /**
     * Lazily created and not synchronized; only the context from the first call is kept, and later
     * arguments are ignored.
     */
    public static RongImContext getInstance(Context context) {
        if (instance == null) {
            instance = new RongImContext(context);
        }
        return instance;
    }

    private RongImContext(Context context) {
        this.context = context;
        RongIM.setUserInfoProvider(this, true);
        RongIM.setGroupInfoProvider(this, true);
        RongIM.setLocationProvider(this);
        // Results the engine delivers afterwards refresh the kit's user cache; null results are
        // skipped.
        UserInfoEngine.getInstance(context).setListener(new UserInfoEngine.UserInfoListener() {
            @Override
            public void onResult(UserInfo userInfo) {
                if (userInfo != null) {
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                }
            }
        });
        GroupInfoEngine.getInstance(context).setListener(new GroupInfoEngine.GroupInfoListeners() {
            @Override
            public void onResult(Group group) {
                RongIM.getInstance().refreshGroupInfoCache(group);
            }
        });
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        UserInfo userInfo = UserInfoEngine.getInstance(context).startEngine(userId);
        // userId must not be null; a result whose id differs from the one asked for returns null
        // instead of wrong info.
        return userInfo != null && userId.equals(userInfo.getUserId()) ? userInfo : null;
    }

    @Override
    public Group getGroupInfo(String groupId) {
        Group group = GroupInfoEngine.getInstance(context).startEngine(groupId);
        return group != null && groupId.equals(group.getId()) ? group : null;
    }

    @Override
    public void onStartLocation(Context context, LocationCallback callback) {
        lastLocationCallback = callback;
        Intent intent = new Intent(context, LocationMessageActivity.class);
        // NEW_TASK is needed because context may be a non-activity context, which cannot start an
        // activity without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Only the latest callback is kept; a second request before the screen reads it replaces the
     * first.
     */
    public RongIM.LocationProvider.LocationCallback getLastLocationCallback() {
        return lastLocationCallback;
    }
}
