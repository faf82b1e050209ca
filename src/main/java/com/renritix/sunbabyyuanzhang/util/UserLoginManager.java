/*
 * Keeps the signed-in user's session and profile in one private SharedPreferences file, so the
 * values survive an app restart. Each getter reads a single key and falls back to a default when
 * the key is absent: an empty string for text, and false or true for the two flags. Each setter
 * writes a single key and commits straight away. UserLoginSuccInit copies a login response into
 * these keys, writing the login flag first, and LogoutReset removes most of them in one commit.
 * The school list is stored as JSON text and turned back into a typed list when read.
 */
package com.renritix.sunbabyyuanzhang.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renritix.sunbabyyuanzhang.user.bean.UserLoginInfoBean;

import java.lang.reflect.Type;
import java.util.List;

public class UserLoginManager {
    /**
     * The field is public, so other code can read or write any key directly and skip the setters.
     */
    public SharedPreferences sharedPreference;

    private static final String LOGIN_ACCOUNT = "loginAccount";
    private static final String PASSWORD = "password";
    private static final String ISLOGIN = "isLogin";
    private static final String USER_ID = "user_id";
    private static final String USER_NICK = "user_nick";
    private static final String USER_GENDER = "user_gender";
    private static final String USER_PHONE = "user_phone";
    private static final String USER_NAME = "user_name";
    private static final String SCHOOL_NAME = "school_name";

    private static final String ENCRYPTPASSWORD = "encryptpassword";
    private static final String USER_HEAD_URL = "head_url";
    private static final String USER_LOGIN_TYPE = "user_login_type";
    private static final String TOKEN = "token";
    private static final String RONG_IM_TOKEN = "rong_im_token";
    private static final String USER_CUR_SCHOOL_ID = "user_cur_school_id";//当前学校（可用于切换学校）
    private static final String USER_CUR_SCHOOL_NAME = "user_cur_school_name";//当前学校（可用于切换学校）

    private static final String USER_MESSAGE_ALARM_SWITCH = "user_message_alarm_switch";//有新的聊天消息是否提示
    private static final String USER_LAT = "user_lat";//用户地理位置纬度
    private static final String USER_LNG = "user_lng";//用户地理位置经度
    private static final String USER_CITY_NAME = "user_city_name";//用户当前城市名
    private static final String USER_CITY_CODE = "user_city_code";//用户当前城市代码
    private static final String IS_CHANGE_SCHOOL = "is_change_school";//是否切换学校
    private static final String AREA_ID = "area_id";//阳光园地用到的区域id(用户选择学校后根据学校所在的区域 进行传递)
    private static final String NOTICE_USER_ID= "notice_user_id";//通知用户id(新)
    private static final String NOTICE_POWER= "notice_power";//通知审核权限
    private static final String PERSONALWEBSITEURL= "personalwebsiteurl";//用户个人官网
    private static final String SUNBEANNUM= "sunbeannum";//积分
    private static final String SCHOOLLISTSTR= "schoolliststr";//切换学校list
    /**
     * This key is public, so other code can use the same preference name directly.
     */
    public static final String PERSONALSIGN = "personalsign";//个性签名


    /**
     * getInstance sets this once. The constructor is also public, so separate instances can exist,
     * but they all open the same preferences file.
     */
    private static UserLoginManager userLoginManager = null;

    public UserLoginManager(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. Every instance opens the file "user_login_manager", so
        // they all see the same values.
        sharedPreference = context.getSharedPreferences("user_login_manager", 0);
    }

    /**
     * Synchronized so that two threads cannot each create an instance. Only the context from the
     * first call is used; contexts passed on later calls are ignored.
     */
    public synchronized static UserLoginManager getInstance(Context context) {
        if (userLoginManager == null) {
            userLoginManager = new UserLoginManager(context);
        }
        return userLoginManager;
    }


    public List<UserLoginInfoBean.DataBean.SchoolListBean> getSchoolList() {
        // The anonymous TypeToken subclass keeps the generic element type, which a plain List
        // class would lose to erasure. Without it, Gson would build generic maps instead of
        // SchoolListBean objects.
        java.lang.reflect.Type t = new TypeToken<List<UserLoginInfoBean.DataBean.SchoolListBean>>() {
        }.getType();
        Gson gson = new Gson();
        // If no list has been saved, the "" default makes Gson return null rather than an empty
        // list, so callers must check for null.
        return gson.fromJson(sharedPreference.getString(SCHOOLLISTSTR, ""), t);
    }

    public void setSchoolListStr(List<UserLoginInfoBean.DataBean.SchoolListBean> list) {
        Gson gson = new Gson();
        // A null list is written as the text "null", and getSchoolList reads that back as null.
        String listStr = gson.toJson(list);
        // commit() writes to disk synchronously on the calling thread, and its boolean result is
        // dropped; every setter here does the same.
        sharedPreference.edit().putString(SCHOOLLISTSTR, listStr).commit();
    }

    public String getSunbeannum() {
        return sharedPreference.getString(SUNBEANNUM, "");
    }

    /**
     * The bean count is kept as text, exactly as the login info supplies it, and is not parsed.
     */
    public void setSunbeannum(String sunbeannum) {
        sharedPreference.edit().putString(SUNBEANNUM, sunbeannum).commit();
    }

    public String getPersonalwebsiteurl() {
        return sharedPreference.getString(PERSONALWEBSITEURL, "");
    }

    public void setPersonalwebsiteurl(String personalwebsiteurl) {
        sharedPreference.edit().putString(PERSONALWEBSITEURL, personalwebsiteurl).commit();
    }


    public String getAreaId() {
        return sharedPreference.getString(AREA_ID, "");
    }

    /**
     * UserLoginSuccInit fills this from the first school's area value, but only when it is asked
     * to set a school.
     */
    public void setAreaId(String area_id) {
        sharedPreference.edit().putString(AREA_ID, area_id).commit();
    }

    public String getNoticeUserId() {
        return sharedPreference.getString(NOTICE_USER_ID, "");
    }

    public void setNoticeUserId(String noticeUserId) {
        sharedPreference.edit().putString(NOTICE_USER_ID, noticeUserId).commit();
    }

    public void setIsChangeSchool(boolean isChangeSchool) {
        sharedPreference.edit().putBoolean(IS_CHANGE_SCHOOL, isChangeSchool).commit();
    }

    public boolean getIsChangeSchool() {
        // Returns false if the key was never written or was removed by LogoutReset.
        return sharedPreference.getBoolean(IS_CHANGE_SCHOOL, false);
    }

    /**
     * Latitude and longitude are stored as strings. The "" default means callers need to handle an
     * empty value before parsing it as a number.
     */
    public String getUserLat() {
        return sharedPreference.getString(USER_LAT, "");
    }

    public void setUserLat(String user_lat) {
        sharedPreference.edit().putString(USER_LAT, user_lat).commit();
    }

    public String getUserLng() {
        return sharedPreference.getString(USER_LNG, "");
    }

    public void setUserLng(String user_lng) {
        sharedPreference.edit().putString(USER_LNG, user_lng).commit();
    }

    /**
     * The city name and code, like the coordinates, are not in LogoutReset's removal list, so they
     * remain after logout.
     */
    public String getUserCityName() {
        return sharedPreference.getString(USER_CITY_NAME, "");
    }

    public void setUserCityName(String user_city_name) {
        sharedPreference.edit().putString(USER_CITY_NAME, user_city_name).commit();
    }

    public String getUserCityCode() {
        return sharedPreference.getString(USER_CITY_CODE, "");
    }

    public void setUserCityCode(String user_city_code) {
        sharedPreference.edit().putString(USER_CITY_CODE, user_city_code).commit();
    }


    public void setAlarmSwitch(boolean alarmSwitch) {
        sharedPreference.edit().putBoolean(USER_MESSAGE_ALARM_SWITCH, alarmSwitch).commit();
    }

    public boolean getAlarmSwitch() {
        // The default is true, so alerts are on until switched off. Because LogoutReset removes
        // this key, alerts turn back on after logout.
        return sharedPreference.getBoolean(USER_MESSAGE_ALARM_SWITCH, true);
    }

    public void setRongImToken(String rong_im_token) {
        sharedPreference.edit().putString(RONG_IM_TOKEN, rong_im_token).commit();
    }

    public String getRongImToken() {
        return sharedPreference.getString(RONG_IM_TOKEN, "");
    }

    public void setCurSchoolName(String curSchoolName) {
        sharedPreference.edit().putString(USER_CUR_SCHOOL_NAME, curSchoolName).commit();
    }

    public String getCurSchoolName() {
        return sharedPreference.getString(USER_CUR_SCHOOL_NAME, "");
    }

    public void setCurSchoolId(String curSchoolId) {
        sharedPreference.edit().putString(USER_CUR_SCHOOL_ID, curSchoolId).commit();
    }

    public String getCurSchoolId() {
        return sharedPreference.getString(USER_CUR_SCHOOL_ID, "");
    }

    public void setUserName(String user_name) {
        sharedPreference.edit().putString(USER_NAME, user_name).commit();
    }

    public String getUserName() {
        return sharedPreference.getString(USER_NAME, "");
    }

    public void setSchoolName(String realid) {
        sharedPreference.edit().putString(SCHOOL_NAME, realid).commit();
    }

    public String getSchoolName() {
        return sharedPreference.getString(SCHOOL_NAME, "");
    }

    public String getLoginAccount() {
        return sharedPreference.getString(LOGIN_ACCOUNT, "");
    }

    public void SetLoginAccount(String loginName) {
        sharedPreference.edit().putString(LOGIN_ACCOUNT, loginName).commit();
    }

    public String getPassword() {
        return sharedPreference.getString(PASSWORD, "");
    }

    public void SetPassword(String PassWord) {
        sharedPreference.edit().putString(PASSWORD, PassWord).commit();
    }

    public String getEncryptPassWord() {
        return sharedPreference.getString(ENCRYPTPASSWORD, "");
    }

    public void setEncryptPassWord(String PassWord) {
        sharedPreference.edit().putString(ENCRYPTPASSWORD, PassWord).commit();
    }

    /**
     * Stays false until UserLoginSuccInit or setIsLogin(true) runs, and becomes false again after
     * LogoutReset.
     */
    public boolean getIsLogin() {
        return sharedPreference.getBoolean(ISLOGIN, false);
    }

    public void setIsLogin(boolean IsLogin) {
        sharedPreference.edit().putBoolean(ISLOGIN, IsLogin).commit();
    }

    public void setUserId(String User_Id) {
        sharedPreference.edit().putString(USER_ID, User_Id).commit();
    }

    public String getUserId() {
        return sharedPreference.getString(USER_ID, "");
    }

    public void setUserNick(String userNick) {
        sharedPreference.edit().putString(USER_NICK, userNick).commit();
    }

    public String getUserNick() {
        return sharedPreference.getString(USER_NICK, "");
    }

    public void setUserGender(String gender) {
        sharedPreference.edit().putString(USER_GENDER, gender).commit();
    }

    public String getUserGender() {
        return sharedPreference.getString(USER_GENDER, "");
    }

    public void setUserPhone(String userPhone) {
        sharedPreference.edit().putString(USER_PHONE, userPhone).commit();
    }

    public String getUserPhone() {
        return sharedPreference.getString(USER_PHONE, "");
    }

    public void setUserHeaderUrl(String headUrl) {
        sharedPreference.edit().putString(USER_HEAD_URL, headUrl).commit();
    }

    public String getUserHeaderUrl() {
        return sharedPreference.getString(USER_HEAD_URL, "");
    }

    public void setUserLoginType(String loginType) {
        sharedPreference.edit().putString(USER_LOGIN_TYPE, loginType).commit();
    }

    public String getUserLoginType() {
        return sharedPreference.getString(USER_LOGIN_TYPE, "");
    }

    public void setUserToken(String token) {
        sharedPreference.edit().putString(TOKEN, token).commit();
    }

    public String getNoticePower() {
        return sharedPreference.getString(NOTICE_POWER, "");
    }

    /**
     * UserLoginSuccInit fills this from the first school's notice-audit value when it sets a
     * school.
     */
    public void setNoticePower(String token) {
        sharedPreference.edit().putString(NOTICE_POWER, token).commit();
    }
    public String getPersonalsign() {
        return sharedPreference.getString(PERSONALSIGN, "");
    }

    public void setPersonalsign(String token) {
        sharedPreference.edit().putString(PERSONALSIGN,token).commit();
    }

    public String getUserToken() {
        return sharedPreference.getString(TOKEN, "");
    }

    /**
     * All removals go through one editor, so a single commit applies them together. The encrypted
     * password, latitude, longitude, city name and city code are not removed and persist across
     * logins.
     */
    public void LogoutReset() {
        SharedPreferences.Editor mEditor = sharedPreference.edit();
        mEditor.remove(LOGIN_ACCOUNT);
        mEditor.remove(ISLOGIN);
        mEditor.remove(PASSWORD);
        mEditor.remove(USER_ID);
        mEditor.remove(USER_NICK);
        mEditor.remove(USER_GENDER);
        mEditor.remove(USER_PHONE);
        mEditor.remove(USER_NAME);
        mEditor.remove(SCHOOL_NAME);
        mEditor.remove(USER_HEAD_URL);
        mEditor.remove(USER_LOGIN_TYPE);
        mEditor.remove(TOKEN);
        mEditor.remove(RONG_IM_TOKEN);
        mEditor.remove(USER_CUR_SCHOOL_ID);
        mEditor.remove(USER_CUR_SCHOOL_NAME);
        mEditor.remove(USER_MESSAGE_ALARM_SWITCH);
        mEditor.remove(IS_CHANGE_SCHOOL);
        mEditor.remove(AREA_ID);
        mEditor.remove(NOTICE_USER_ID);
        mEditor.remove(NOTICE_POWER);
        mEditor.remove(PERSONALWEBSITEURL);
        mEditor.remove(SUNBEANNUM);
        mEditor.remove(SCHOOLLISTSTR);
        mEditor.remove(PERSONALSIGN);
        mEditor.commit();
    }

    /**
     * getData(), getInfo() and getSchoolList() are dereferenced without checks, so the bean must
     * have all of them filled. Each setter commits on its own, so these writes are not one atomic
     * update, and the login flag is already true before the later fields are stored.
     */
    public void UserLoginSuccInit(UserLoginInfoBean userLoginInfoBean, boolean isSetSchool) {
        setIsLogin(true);
        setUserId(userLoginInfoBean.getData().getInfo().getRoleId());//当前登录用户的在学生的roleid
        setUserHeaderUrl(userLoginInfoBean.getData().getInfo().getUserIco());//当前登录用户头像
        setUserNick(userLoginInfoBean.getData().getInfo().getNickName());//当前登录用户呢称
        //保存用户登陆后的七牛token
        setUserToken(userLoginInfoBean.getData().getToken());
        setPersonalwebsiteurl(userLoginInfoBean.getData().getInfo().getPersonalWebsiteUrl());
        //存储用户阳光豆数量
        setSunbeannum(userLoginInfoBean.getData().getInfo().getSunBeanNum());
        //存用户名
        setUserName(userLoginInfoBean.getData().getInfo().getUserName());
        //个性签名
        setPersonalsign(userLoginInfoBean.getData().getInfo().getPersonalSign());
        List<UserLoginInfoBean.DataBean.SchoolListBean> schoolListBean = userLoginInfoBean.getData().getSchoolList();
        // With an empty list, neither the stored list nor the current school changes. For example,
        // with three schools and isSetSchool true, all three are saved as JSON and the school at
        // index 0 becomes current, along with its area id and notice-audit value.
        if (schoolListBean.size() > 0) {
            //存储用户list
            setSchoolListStr(schoolListBean);
            //默认设置第一个学校
            if (isSetSchool) {
                // Only reached when isSetSchool is true. With false, the current school id, name,
                // area id and notice power keep their earlier values, such as a school the user
                // switched to.
                setCurSchoolName(schoolListBean.get(0).getSchoolName());//当前登录用户所在学校的名字
                setCurSchoolId(schoolListBean.get(0).getSchoolId());//当前登录用户所在学校的uuid
                //设置用户阳光园地相关的区域id
                setAreaId(schoolListBean.get(0).getSunIndexArea());
                //设置通知权限
                setNoticePower(schoolListBean.get(0).getNoticeAudit());
            }
        }
    }
}
