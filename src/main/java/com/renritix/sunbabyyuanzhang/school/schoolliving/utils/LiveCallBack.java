package com.renritix.sunbabyyuanzhang.school.schoolliving.utils;

/**
 * LiveControl 的播放消息：10001 开启播放库失败，10002 开始播放，10006 取流失败，10008 SD卡不可用
 */
public interface LiveCallBack {
    void onMessageCallback(int messageID);
}
