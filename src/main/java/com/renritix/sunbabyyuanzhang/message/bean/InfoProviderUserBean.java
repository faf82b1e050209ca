/*
 * Holds a reply code and one user's display details: nickname, head image, position, class name
 * and school name, all strings.
 */
package com.renritix.sunbabyyuanzhang.message.bean;

/**
 * 融云用户信息提供者
 */
public class InfoProviderUserBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Any of these strings stays null if the reply omits it, so display code should allow for
     * missing values.
     */
    public static class DataBean {
        private String nickName;
        private String headImg;
        private String position;
        private String className;
        private String schoolName;

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getPosition() {
            return position;
        }

        public String getClassName() {
            return className;
        }

        public String getSchoolName() {
            return schoolName;
        }
    }
}
