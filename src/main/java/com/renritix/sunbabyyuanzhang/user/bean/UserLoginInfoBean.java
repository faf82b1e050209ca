/*
 * Holds the result of a user login as a tree of plain objects: a numeric code and a message at the
 * top, and under data the user's profile, a token and a list of schools. Each school carries
 * descriptive strings and a position map of twelve logo entries, and each entry holds only a
 * moduleShow string. Every class keeps private fields, each with a getter and a setter and no
 * other logic. Values are therefore whatever a caller or deserializer sets: unset references stay
 * null and code stays 0.
 */
package com.renritix.sunbabyyuanzhang.user.bean;

import java.util.List;

/**
 * 用户登录之后 获取的信息
 */

public class UserLoginInfoBean {


    /**
     * Holds the payload. It is null until setData is called, so callers must check it before
     * reading info, schoolList or token.
     */
    private DataBean data;
    /**
     * As an int field, code defaults to 0 when never set, so a reply without a code cannot be told
     * apart from one whose code is 0.
     */
    private int code;
    /**
     * Holds the reply's message text, which is null when absent.
     */
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * As a static nested class, DataBean can be created on its own without an enclosing
     * UserLoginInfoBean.
     */
    public static class DataBean {

        private InfoBean info;
        /**
         * Has one SchoolListBean per school. It is null when never set, and the list may also be
         * empty.
         */
        private List<SchoolListBean> schoolList;
        /**
         * Holds the token exactly as stored, with no format checked.
         */
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Returns the stored list itself, so adding or removing items through the result changes
         * this bean.
         */
        public List<SchoolListBean> getSchoolList() {
            return schoolList;
        }

        /**
         * Stores the given list reference without copying it, so later changes made by the caller
         * are visible here.
         */
        public void setSchoolList(List<SchoolListBean> schoolList) {
            this.schoolList = schoolList;
        }

        /**
         * Holds the profile of the logged-in user. Every field is a String, including ones with
         * numeric-looking names such as sunBeanNum, teacherId and roleId, so any arithmetic or
         * comparison as numbers needs parsing by the caller.
         */
        public static class InfoBean {

            private String nickName;
            private String personalSign;
            /**
             * Is kept as text, so a non-numeric value is stored as-is and fails only when a caller
             * parses it.
             */
            private String sunBeanNum;
            private String userName;
            private String userIco;
            private String teacherId;
            private String roleId;
            /**
             * Is a free-form string, and no set of allowed values is enforced.
             */
            private String sex;
            private String personalWebsiteUrl;

            public String getPersonalWebsiteUrl() {
                return personalWebsiteUrl;
            }

            public void setPersonalWebsiteUrl(String personalWebsiteUrl) {
                this.personalWebsiteUrl = personalWebsiteUrl;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getPersonalSign() {
                return personalSign;
            }

            public void setPersonalSign(String personalSign) {
                this.personalSign = personalSign;
            }

            public String getSunBeanNum() {
                return sunBeanNum;
            }

            public void setSunBeanNum(String sunBeanNum) {
                this.sunBeanNum = sunBeanNum;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserIco() {
                return userIco;
            }

            public void setUserIco(String userIco) {
                this.userIco = userIco;
            }

            public String getTeacherId() {
                return teacherId;
            }

            public void setTeacherId(String teacherId) {
                this.teacherId = teacherId;
            }

            public String getRoleId() {
                return roleId;
            }

            public void setRoleId(String roleId) {
                this.roleId = roleId;
            }
        }

        /**
         * Describes one school: fourteen String fields plus positionMap. Flag-like fields such as
         * limitOnOff, noticeAudit and pay are plain strings, so callers compare them as text.
         */
        public static class SchoolListBean {

            private String schoolName;
            private String schoolIco;
            /**
             * Is text, not a boolean, so a value is tested by string comparison, and null means
             * the field was never set.
             */
            private String limitOnOff;
            private String schoolType;
            private String schoolTrialTime;
            /**
             * Is kept as one string and not split into separate numbers, so any splitting or
             * parsing is left to the caller.
             */
            private String geographicCoordinates;
            private String videoTrySeeTime;
            private String address;
            private String sunShowArea;
            private String sunIndexArea;
            private String noticeAudit;
            private String schoolWebsiteUrl;
            private String pay;
            private String schoolId;
            /**
             * Is the only nested object in a school. It is null when never set, so reading a logo
             * entry needs a null check at this level first.
             */
            private PositionMapBean positionMap;

            public PositionMapBean getPositionMap() {
                return positionMap;
            }

            public void setPositionMap(PositionMapBean positionMap) {
                this.positionMap = positionMap;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public String getSchoolIco() {
                return schoolIco;
            }

            public void setSchoolIco(String schoolIco) {
                this.schoolIco = schoolIco;
            }

            public String getLimitOnOff() {
                return limitOnOff;
            }

            public void setLimitOnOff(String limitOnOff) {
                this.limitOnOff = limitOnOff;
            }

            public String getSchoolType() {
                return schoolType;
            }

            public void setSchoolType(String schoolType) {
                this.schoolType = schoolType;
            }

            public String getSchoolTrialTime() {
                return schoolTrialTime;
            }

            public void setSchoolTrialTime(String schoolTrialTime) {
                this.schoolTrialTime = schoolTrialTime;
            }

            public String getGeographicCoordinates() {
                return geographicCoordinates;
            }

            public void setGeographicCoordinates(String geographicCoordinates) {
                this.geographicCoordinates = geographicCoordinates;
            }

            public String getVideoTrySeeTime() {
                return videoTrySeeTime;
            }

            public void setVideoTrySeeTime(String videoTrySeeTime) {
                this.videoTrySeeTime = videoTrySeeTime;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getSunShowArea() {
                return sunShowArea;
            }

            public void setSunShowArea(String sunShowArea) {
                this.sunShowArea = sunShowArea;
            }

            public String getNoticeAudit() {
                return noticeAudit;
            }

            public void setNoticeAudit(String noticeAudit) {
                this.noticeAudit = noticeAudit;
            }

            public String getSchoolWebsiteUrl() {
                return schoolWebsiteUrl;
            }

            public void setSchoolWebsiteUrl(String schoolWebsiteUrl) {
                this.schoolWebsiteUrl = schoolWebsiteUrl;
            }

            public String getPay() {
                return pay;
            }

            public void setPay(String pay) {
                this.pay = pay;
            }

            public String getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(String schoolId) {
                this.schoolId = schoolId;
            }

            public String getSunIndexArea() {
                return sunIndexArea;
            }

            public void setSunIndexArea(String sunIndexArea) {
                this.sunIndexArea = sunIndexArea;
            }

            /**
             * Maps twelve fixed keys, each to its own single-field class. A key that was never set
             * returns null from its getter, so each entry needs its own null check before
             * getModuleShow is called.
             */
            public static class PositionMapBean {

                private Logo000200Bean logo000200;
                private Logo000300Bean logo000300;
                private Logo000400Bean logo000400;
                private Logo000500Bean logo000500;
                private Logo000600Bean logo000600;
                private Logo000700Bean logo000700;
                private Logo000800Bean logo000800;
                private Logo000900Bean logo000900;
                private Logo001000Bean logo001000;
                private Logo001100Bean logo001100;
                private Logo001200Bean logo001200;
                private Logo001500Bean logo001500;

                /**
                 * The accessor order differs from the field order; each pair reads and writes only
                 * its own field.
                 */
                public Logo001000Bean getLogo001000() {
                    return logo001000;
                }

                public void setLogo001000(Logo001000Bean logo001000) {
                    this.logo001000 = logo001000;
                }

                public Logo000800Bean getLogo000800() {
                    return logo000800;
                }

                public void setLogo000800(Logo000800Bean logo000800) {
                    this.logo000800 = logo000800;
                }

                public Logo000200Bean getLogo000200() {
                    return logo000200;
                }

                public void setLogo000200(Logo000200Bean logo000200) {
                    this.logo000200 = logo000200;
                }

                public Logo000700Bean getLogo000700() {
                    return logo000700;
                }

                public void setLogo000700(Logo000700Bean logo000700) {
                    this.logo000700 = logo000700;
                }

                public Logo001500Bean getLogo001500() {
                    return logo001500;
                }

                public void setLogo001500(Logo001500Bean logo001500) {
                    this.logo001500 = logo001500;
                }

                public Logo000900Bean getLogo000900() {
                    return logo000900;
                }

                public void setLogo000900(Logo000900Bean logo000900) {
                    this.logo000900 = logo000900;
                }

                public Logo000600Bean getLogo000600() {
                    return logo000600;
                }

                public void setLogo000600(Logo000600Bean logo000600) {
                    this.logo000600 = logo000600;
                }

                public Logo000300Bean getLogo000300() {
                    return logo000300;
                }

                public void setLogo000300(Logo000300Bean logo000300) {
                    this.logo000300 = logo000300;
                }

                public Logo001200Bean getLogo001200() {
                    return logo001200;
                }

                public void setLogo001200(Logo001200Bean logo001200) {
                    this.logo001200 = logo001200;
                }

                public Logo000500Bean getLogo000500() {
                    return logo000500;
                }

                public void setLogo000500(Logo000500Bean logo000500) {
                    this.logo000500 = logo000500;
                }

                public Logo001100Bean getLogo001100() {
                    return logo001100;
                }

                public void setLogo001100(Logo001100Bean logo001100) {
                    this.logo001100 = logo001100;
                }

                public Logo000400Bean getLogo000400() {
                    return logo000400;
                }

                public void setLogo000400(Logo000400Bean logo000400) {
                    this.logo000400 = logo000400;
                }

                /**
                 * Is the type of logo000400. Although every logo class has the same shape, each is
                 * a distinct type, so an instance of one cannot be passed to another entry's
                 * setter.
                 */
                public static class Logo000400Bean {
                    /**
                     * moduleShow : true
                     */

                    private String moduleShow;

                    /**
                     * Returns the raw string; a caller wanting a boolean must compare the text
                     * itself.
                     */
                    public String getModuleShow() {
                        return moduleShow;
                    }

                    public void setModuleShow(String moduleShow) {
                        this.moduleShow = moduleShow;
                    }
                }

                /**
                 * Is the type of logo001100, with the same single moduleShow string as the other
                 * entries.
                 */
                public static class Logo001100Bean {
                    /**
                     * moduleShow : true
                     */

                    private String moduleShow;

                    public String getModuleShow() {
                        return moduleShow;
                    }

                    public void setModuleShow(String moduleShow) {
                        this.moduleShow = moduleShow;
                    }
                }

                /**
                 * Is the type of logo000500. Like the others, it is null when its key was never
                 * set.
                 */
                public static class Logo000500Bean {
                    /**
                     * moduleShow : true
                     */

                    private String moduleShow;

                    public String getModuleShow() {
                        return moduleShow;
                    }

                    public void setModuleShow(String moduleShow) {
                        this.moduleShow = moduleShow;
                    }
                }

                /**
                 * Is the type of logo001200, and it holds only moduleShow.
                 */
                public static class Logo001200Bean {
                    /**
                     * moduleShow : true
                     */

                    private String moduleShow;

                    public String getModuleShow() {
                        return moduleShow;
                    }

                    public void setModuleShow(String moduleShow) {
                        this.moduleShow = moduleShow;
                    }
                }

                /**
                 * Is the type of logo000300, with the same shape as Logo000400Bean.
                 */
                public static class Logo000300Bean {
                    /**
                     * moduleShow : true
                     */

                    private String moduleShow;

                    public String getModuleShow() {
                        return moduleShow;
                    }

                    public void setModuleShow(String moduleShow) {
                        this.moduleShow = moduleShow;
                    }
                }

                /**
                 * Is the type of logo000600, and it holds only moduleShow.
                 */
                public static class Logo000600Bean {
                    /**
                     * moduleShow : true
                     */

                    private String moduleShow;

                    public String getModuleShow() {
                        return moduleShow;
                    }

                    public void setModuleShow(String moduleShow) {
                        this.moduleShow = moduleShow;
                    }
                }

                /**
                 * Is the type of logo000900. Its getter returns null when moduleShow was never
                 * set.
                 */
                public static class Logo000900Bean {
                    /**
                     * moduleShow : true
                     */

                    private String moduleShow;

                    public String getModuleShow() {
                        return moduleShow;
                    }

                    public void setModuleShow(String moduleShow) {
                        this.moduleShow = moduleShow;
                    }
                }

                /**
                 * Is the type of logo001500, the highest-numbered key in the map.
                 */
                public static class Logo001500Bean {
                    /**
                     * moduleShow : true
                     */

                    private String moduleShow;

                    public String getModuleShow() {
                        return moduleShow;
                    }

                    public void setModuleShow(String moduleShow) {
                        this.moduleShow = moduleShow;
                    }
                }

                /**
                 * Is the type of logo000700, and it holds only moduleShow.
                 */
                public static class Logo000700Bean {
                    /**
                     * moduleShow : true
                     */

                    private String moduleShow;

                    public String getModuleShow() {
                        return moduleShow;
                    }

                    public void setModuleShow(String moduleShow) {
                        this.moduleShow = moduleShow;
                    }
                }

                /**
                 * Is the type of logo000200, the lowest-numbered key in the map.
                 */
                public static class Logo000200Bean {
                    /**
                     * moduleShow : true
                     */

                    private String moduleShow;

                    public String getModuleShow() {
                        return moduleShow;
                    }

                    public void setModuleShow(String moduleShow) {
                        this.moduleShow = moduleShow;
                    }
                }

                /**
                 * Is the type of logo000800, with the same single-string shape as the other
                 * entries.
                 */
                public static class Logo000800Bean {
                    /**
                     * moduleShow : true
                     */

                    private String moduleShow;

                    public String getModuleShow() {
                        return moduleShow;
                    }

                    public void setModuleShow(String moduleShow) {
                        this.moduleShow = moduleShow;
                    }
                }

                /**
                 * Is the type of logo001000, and its moduleShow is compared as text like the rest.
                 */
                public static class Logo001000Bean {
                    /**
                     * moduleShow : true
                     */

                    private String moduleShow;

                    public String getModuleShow() {
                        return moduleShow;
                    }

                    /**
                     * Stores the given string unchanged, with no check that it is one of a fixed
                     * set of values.
                     */
                    public void setModuleShow(String moduleShow) {
                        this.moduleShow = moduleShow;
                    }
                }
            }
        }
    }
}
