package com.renritix.sunbabyyuanzhang.util;

import android.os.Environment;

import io.rong.imlib.model.Conversation;

/**
 * Constants 类，放储存常量
 */
public class Constants {
    //亲宝贝和云课堂正式地址
    public static final String BASEIP = "https://app-server.example/";
    /**
     * Port suffixes made of a colon, a port number and a trailing slash; this file does not
     * combine them with any address.
     */
    public static final String HOSTPORT1 = ":8080/";
    public static final String HOSTPORT2 = ":8081/";
    //亲宝贝通知接口地址
    public static final String noticeUrl = BASEIP + "sunnotice/api/baby/notice/";
    //家园共育接口地址
    public static final String parentingUrl = BASEIP + "sunnotice/api/";
    //家校通接口地址
    public static final String mailBoxUrl = BASEIP + "sunnotice/api/";
    //直播地址
    public static final String LivingUrl = BASEIP + "sunuser/api/";
    /**
     * Unlike the prefixes above, this address and the next one are full URLs on their own hosts
     * rather than being built from BASEIP; each ends in "/" so relative paths can be appended
     * directly.
     */
    public static final String ServerUrl = "https://admin-server.example/jinanyouer/";
    public static final String attendanceUrl = "https://attendance-server.example/attendance/api/";
    //校讯通
    public static final String SUNPOSCHHOST = BASEIP + "sunposch/api/";
    //评论接口地址
    public static final String SUNCOMMENTHOST = BASEIP + "suncomment/api/";
    //用户接口地址
    public static final String SUNUSERHOST = BASEIP + "sunuser/api/";
    //登陆接口地址
    public static final String SUNLOGINHOST = BASEIP + "sunlogin/api/";
    /**
     * Follows the same BASEIP plus "service/api/" pattern as the prefixes above.
     */
    public static final String SUNJOBPHHOST = BASEIP + "sunjobph/api/";

    //apk信息
    public static final String APK_UPDATE_CONTENT = "androidText1";
    /**
     * These are key names, not values: APK_DOWNLOAD_URL holds the text "androidurl", not a URL.
     */
    public static final String APK_DOWNLOAD_URL = "androidurl";
    public static final String APK_VERSION_NAME = "version";
    public static final String APK_FORCE_UPDATE = "force_update";

    /**
     * 设置别名的消息标识
     */
    public static final int MSG_SET_ALIAS = 1001;

    /**
     * Image_Path 文件下载路径
     */
    public static final String TEMP_IMG_PATH = Environment.getExternalStorageDirectory() + "/sunbaby/temp/";
    /**
     * The storage root is read once at class load. This path and the next have no trailing "/",
     * unlike TEMP_IMG_PATH, so a caller must add a separator before appending a file name.
     */
    public static final String CROP_IMG_PATH = Environment.getExternalStorageDirectory() + "/sunbaby/temp/crop";
    public static final String NOTICE_IMG_PATH = Environment.getExternalStorageDirectory() + "/sunbaby/temp/notice";
    /**
     * The live-picture folders sit under "/youer/" rather than "/sunbaby/" like the other paths.
     */
    public static final String LIVE_PIC_DIR = Environment.getExternalStorageDirectory() + "/youer/livepic/";
    public static final String LIVE_PIC_DIR_THUMB = Environment.getExternalStorageDirectory() + "/youer/livepic/thumb/";
    /**
     * Ends in a folder named ".nomedia" inside the thumbnail folder, with a trailing "/".
     */
    public static final String LIVE_PIC_DIR_THUMB_NOMEDIA = Environment.getExternalStorageDirectory() + "/youer/livepic/thumb/.nomedia/";
    public static final String LIVE_PIC_DIR_CAPTURE = Environment.getExternalStorageDirectory() + "/youer/livepic/capture/";

    /**
     * 设置语音的保存路径
     */
    public static final String SAVE_VOICE_PATH = Environment.getExternalStorageDirectory() + "/sunbaby/voice/";

    /**
     * 评语的语音路径
     */
    public static final String SAVE_COMMENT_VOICE_PATH = Environment.getExternalStorageDirectory() + "/sunbaby/ripingvoice/";

    //apk下载路径
    public static final String UPDATE_APKS_DIR = Environment.getExternalStorageDirectory() + "/sunbaby/apks";

    /**
     * 首页显示的item类型
     */
    public enum SchoolItemType {
        /**
         * Reordering these constants changes their ordinal() values and the order returned by
         * values().
         */
        SCHOOLLIVE, CLASSNEWS, CLASSPHOTO, BABYFOOD, CLASSSCHEDULE, BABYEVALUATION, BABYEXERCISE, BABYLIST, BABYATTENDANCE, SCHOOLNEWS, PRINCIPALMAILBOX, BABYWEBSITE
    }


    // 单聊，群，系统，公众服务
    public static final Conversation.ConversationType[] conversationTypes = { Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP,
            Conversation.ConversationType.SYSTEM, Conversation.ConversationType.PUBLIC_SERVICE, Conversation.ConversationType.APP_PUBLIC_SERVICE };
    /*****
     * 用户角色id标识
     */
    public static final String USER_ROLE_PARENT = "16";
    /**
     * Role ids are kept as strings and must be compared with equals(). Each principal id is one
     * below the matching teacher id: 48 and 49 for primary, 32 and 33 for nursery.
     */
    public static final String USER_ROLE_PRIMARY_TEACHER = "49";
    public static final String USER_ROLE_PRIMARY_PRINCIPAL = "48";
    public static final String USER_ROLE_NURSERY_TEACHER = "33";
    public static final String USER_ROLE_NURSERY_PRINCIPAL = "32";
}
