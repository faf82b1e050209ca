/*
 * Models one server reply about a school: an outer object with parent, teacher and payment counts
 * plus a result string, and a nested MsgBean with the school's settings, texts and ids. Every
 * field has a plain getter and setter that stores or returns the value unchanged, with no checks
 * or conversions. Most field names match the keys in the sample comments, so a mapper that matches
 * JSON keys to field names can fill them directly. A key missing from a reply leaves its field
 * null, or 0 for an int. The class keeps no derived state and never checks the counts against each
 * other.
 */
package com.renritix.sunbabyyuanzhang.school.main.bean;

/**
 * Top level of the reply; msg is a nested object in the sample, so it maps to a MsgBean instance
 * rather than to a string.
 */
public class SchoolManagerBean {

    /**
     * msg : {"mobilepayment":1,"notices":"","recipeTemplate":0,"videoUrl":null,"photo":"","rotationTime":5,"addtime":"2016-07-14","cityid":1,"job":"","showSchool":1,"nickname":null,"showNotices":1,"noticesTemplate":0,"mark":"暂无","provinceid":2,"showRecipe":0,"notice":"暂无","isGroup":null,"des":null,"parenting":"","schoolareaid":0,"dynamic":"","userphone":null,"username":null,"schoolid":null,"dayreview":"","parentCounts":25,"showVideo":1,"schoolImg":""}
     * NoPaymentCounts : 0
     * IsPaymentCounts : 1
     * parentCounts : 25
     * parentNoActivatingCounts : 0
     * parentIsActivatingCounts : 25
     * teacherNoActivatingCounts : 0
     * teacherIsActivatingCounts : 8
     * result : success
     * teacherCounts : 8
     */

    private MsgBean msg;
    /**
     * The capital N matches the NoPaymentCounts key in the sample; a name-matching mapper would
     * leave this at 0 if the field were renamed to lower case.
     */
    private int NoPaymentCounts;
    /**
     * Capitalised for the same reason as NoPaymentCounts; in the sample this count is 1 and the
     * other is 0.
     */
    private int IsPaymentCounts;
    /**
     * Top-level parent total; MsgBean has its own parentCounts, also 25 in the sample, but the two
     * are separate fields and nothing keeps them equal.
     */
    private int parentCounts;
    /**
     * In the sample, 25 parents split as 0 here and 25 in parentIsActivatingCounts, which adds up
     * to parentCounts; that sum is not enforced here.
     */
    private int parentNoActivatingCounts;
    private int parentIsActivatingCounts;
    /**
     * The teacher counts split the same way: 0 here plus 8 activated gives the sample's
     * teacherCounts of 8.
     */
    private int teacherNoActivatingCounts;
    private int teacherIsActivatingCounts;
    /**
     * The sample holds "success"; the value is kept as a raw String and nothing in this class
     * compares it.
     */
    private String result;
    private int teacherCounts;

    public int getTeacherIsActivatingCounts() {
        return teacherIsActivatingCounts;
    }

    public void setTeacherIsActivatingCounts(int teacherIsActivatingCounts) {
        this.teacherIsActivatingCounts = teacherIsActivatingCounts;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getIsPaymentCounts() {
        return IsPaymentCounts;
    }

    public void setIsPaymentCounts(int IsPaymentCounts) {
        this.IsPaymentCounts = IsPaymentCounts;
    }

    public int getParentCounts() {
        return parentCounts;
    }

    public void setParentCounts(int parentCounts) {
        this.parentCounts = parentCounts;
    }

    /**
     * Null until set, for example when a reply has no msg object, so callers must check it before
     * reading MsgBean fields.
     */
    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public int getParentNoActivatingCounts() {
        return parentNoActivatingCounts;
    }

    public void setParentNoActivatingCounts(int parentNoActivatingCounts) {
        this.parentNoActivatingCounts = parentNoActivatingCounts;
    }

    public int getParentIsActivatingCounts() {
        return parentIsActivatingCounts;
    }

    public void setParentIsActivatingCounts(int parentIsActivatingCounts) {
        this.parentIsActivatingCounts = parentIsActivatingCounts;
    }

    public int getNoPaymentCounts() {
        return NoPaymentCounts;
    }

    public void setNoPaymentCounts(int NoPaymentCounts) {
        this.NoPaymentCounts = NoPaymentCounts;
    }

    public int getTeacherNoActivatingCounts() {
        return teacherNoActivatingCounts;
    }

    public void setTeacherNoActivatingCounts(int teacherNoActivatingCounts) {
        this.teacherNoActivatingCounts = teacherNoActivatingCounts;
    }


    public int getTeacherCounts() {
        return teacherCounts;
    }

    public void setTeacherCounts(int teacherCounts) {
        this.teacherCounts = teacherCounts;
    }

    /**
     * Static nested, so it can be created without an outer SchoolManagerBean instance; it holds
     * the contents of the msg object.
     */
    public static class MsgBean {
        /**
         * mobilepayment : 1
         * notices :
         * recipeTemplate : 0
         * videoUrl : null
         * photo :
         * rotationTime : 5
         * addtime : 2016-07-14
         * cityid : 1
         * job :
         * showSchool : 1
         * nickname : null
         * showNotices : 1
         * noticesTemplate : 0
         * mark : 暂无
         * provinceid : 2
         * showRecipe : 0
         * notice : 暂无
         * isGroup : null
         * des : null
         * parenting :
         * schoolareaid : 0
         * dynamic :
         * userphone : null
         * username : null
         * schoolid : null
         * dayreview :
         * parentCounts : 25
         * showVideo : 1
         * schoolImg :
         */

        private int mobilepayment;
        /**
         * The sample sends an empty string here, and a missing key leaves null, so both forms can
         * reach callers.
         */
        private String notices;
        private int recipeTemplate;
        /**
         * Typed Object because the sample value is null and fixes no concrete type; the getter
         * returns whatever was stored, so callers must check its type before use.
         */
        private Object videoUrl;
        private String photo;
        /**
         * The sample holds 5; the unit is not given here and the value is not range-checked, so 0
         * or negative numbers pass through.
         */
        private int rotationTime;
        /**
         * Kept as the raw text from the reply; nothing here parses or validates it.
         */
        private String addtime;
        /**
         * Not in the sample, so a reply without it leaves this null; the same holds for
         * schoolroom, mail and noticeAudit.
         */
        private String schoolname;
        private String schoolroom;
        private int cityid;
        private String job;
        /**
         * 0 or 1 in the sample (showSchool 1, showRecipe 0); it is stored as a plain int, so any
         * other number passes through unchecked.
         */
        private int showSchool;
        /**
         * Object like videoUrl, since the sample sends null; isGroup, des, userphone, username and
         * schoolid follow the same pattern.
         */
        private Object nickname;
        private int showNotices;
        private int noticesTemplate;
        private String mark;
        private int provinceid;
        private int showRecipe;
        private String notice;
        private Object isGroup;
        private Object des;
        private String parenting;
        private int schoolareaid;
        private String mail;
        private String dynamic;
        private Object userphone;
        private Object username;
        /**
         * Unlike the int cityid and provinceid, this id is an Object, so its runtime type depends
         * on what was stored.
         */
        private Object schoolid;
        private String dayreview;
        /**
         * Separate from the outer parentCounts; setting one does not change the other.
         */
        private int parentCounts;
        private int showVideo;
        /**
         * Declared Object although the sample sends an empty string, so callers cannot rely on
         * getting a String back.
         */
        private Object schoolImg;
        /**
         * Not in the sample and typed String; it stays null unless a reply carries it.
         */
        private String noticeAudit;

        public String getNoticeAudit() {
            return noticeAudit;
        }

        public void setNoticeAudit(String noticeAudit) {
            this.noticeAudit = noticeAudit;
        }

        public int getMobilepayment() {
            return mobilepayment;
        }

        public void setMobilepayment(int mobilepayment) {
            this.mobilepayment = mobilepayment;
        }

        public String getNotices() {
            return notices;
        }

        public void setNotices(String notices) {
            this.notices = notices;
        }

        public int getRecipeTemplate() {
            return recipeTemplate;
        }

        public void setRecipeTemplate(int recipeTemplate) {
            this.recipeTemplate = recipeTemplate;
        }

        public Object getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(Object videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getRotationTime() {
            return rotationTime;
        }

        public void setRotationTime(int rotationTime) {
            this.rotationTime = rotationTime;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getSchoolname() {
            return schoolname;
        }

        public void setSchoolname(String schoolname) {
            this.schoolname = schoolname;
        }

        public String getSchoolroom() {
            return schoolroom;
        }

        public void setSchoolroom(String schoolroom) {
            this.schoolroom = schoolroom;
        }

        public int getCityid() {
            return cityid;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public int getShowSchool() {
            return showSchool;
        }

        public void setShowSchool(int showSchool) {
            this.showSchool = showSchool;
        }

        public Object getNickname() {
            return nickname;
        }

        public void setNickname(Object nickname) {
            this.nickname = nickname;
        }

        public int getShowNotices() {
            return showNotices;
        }

        public void setShowNotices(int showNotices) {
            this.showNotices = showNotices;
        }

        public int getNoticesTemplate() {
            return noticesTemplate;
        }

        public void setNoticesTemplate(int noticesTemplate) {
            this.noticesTemplate = noticesTemplate;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public int getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(int provinceid) {
            this.provinceid = provinceid;
        }

        public int getShowRecipe() {
            return showRecipe;
        }

        public void setShowRecipe(int showRecipe) {
            this.showRecipe = showRecipe;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public Object getIsGroup() {
            return isGroup;
        }

        public void setIsGroup(Object isGroup) {
            this.isGroup = isGroup;
        }

        public Object getDes() {
            return des;
        }

        public void setDes(Object des) {
            this.des = des;
        }

        public String getParenting() {
            return parenting;
        }

        public void setParenting(String parenting) {
            this.parenting = parenting;
        }

        public int getSchoolareaid() {
            return schoolareaid;
        }

        public void setSchoolareaid(int schoolareaid) {
            this.schoolareaid = schoolareaid;
        }

        public String getMail() {
            return mail;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public String getDynamic() {
            return dynamic;
        }

        public void setDynamic(String dynamic) {
            this.dynamic = dynamic;
        }

        public Object getUserphone() {
            return userphone;
        }

        public void setUserphone(Object userphone) {
            this.userphone = userphone;
        }

        public Object getUsername() {
            return username;
        }

        public void setUsername(Object username) {
            this.username = username;
        }

        public Object getSchoolid() {
            return schoolid;
        }

        public void setSchoolid(Object schoolid) {
            this.schoolid = schoolid;
        }

        public String getDayreview() {
            return dayreview;
        }

        public void setDayreview(String dayreview) {
            this.dayreview = dayreview;
        }

        /**
         * Reads only this nested copy of the parent count, not the top-level one.
         */
        public int getParentCounts() {
            return parentCounts;
        }

        public void setParentCounts(int parentCounts) {
            this.parentCounts = parentCounts;
        }

        public int getShowVideo() {
            return showVideo;
        }

        public void setShowVideo(int showVideo) {
            this.showVideo = showVideo;
        }

        public Object getSchoolImg() {
            return schoolImg;
        }

        /**
         * Accepts any Object, so a later getSchoolImg returns that same object.
         */
        public void setSchoolImg(Object schoolImg) {
            this.schoolImg = schoolImg;
        }
    }
}
