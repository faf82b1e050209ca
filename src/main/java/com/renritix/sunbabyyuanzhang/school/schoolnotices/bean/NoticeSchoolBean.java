/*
 * Holds the parsed JSON of a notice list reply, which NoticeSchoolFragment fills with Gson and
 * reads through getList; each ListBean is one notice with its text, author, timestamps, counters
 * and image paths.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotices.bean;

import java.util.List;

public class NoticeSchoolBean {

    /**
     * Gson matches fields to JSON keys by field name, so this list is filled from the key "List";
     * if the reply lacks that key it stays null and getList returns null.
     */
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Static, so Gson can create each entry without an enclosing NoticeSchoolBean instance; every
     * getter and setter reads or writes its field directly.
     */
    public static class ListBean {

        /**
         * The int fields forwarding and iKnow read as 0 when their keys are missing, while missing
         * String and list fields stay null.
         */
        private int forwarding;

        private String addedtime;
        private String title;
        private String nickname;
        private String headimg;
        private String userid;
        private String trendsid;
        private String awareness;
        private int iKnow;
        private String noticeurl;
        private String content;
        /**
         * The underscore is part of the name Gson matches, so the reply key must be trends_sources
         * exactly.
         */
        private String trends_sources;
        /**
         * Image paths arrive as a JSON array of strings; the getter returns this same list object,
         * not a copy.
         */
        private List<String> artworkImagepaths;

        public int getForwarding() {
            return forwarding;
        }

        public void setForwarding(int forwarding) {
            this.forwarding = forwarding;
        }

        public String getAddedtime() {
            return addedtime;
        }

        public void setAddedtime(String addedtime) {
            this.addedtime = addedtime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getTrendsid() {
            return trendsid;
        }

        public void setTrendsid(String trendsid) {
            this.trendsid = trendsid;
        }

        public String getAwareness() {
            return awareness;
        }

        public void setAwareness(String awareness) {
            this.awareness = awareness;
        }

        public int getIKnow() {
            return iKnow;
        }

        public void setIKnow(int iKnow) {
            this.iKnow = iKnow;
        }

        public String getNoticeurl() {
            return noticeurl;
        }

        public void setNoticeurl(String noticeurl) {
            this.noticeurl = noticeurl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTrends_sources() {
            return trends_sources;
        }

        public void setTrends_sources(String trends_sources) {
            this.trends_sources = trends_sources;
        }

        public List<String> getArtworkImagepaths() {
            return artworkImagepaths;
        }

        public void setArtworkImagepaths(List<String> artworkImagepaths) {
            this.artworkImagepaths = artworkImagepaths;
        }
    }
}
