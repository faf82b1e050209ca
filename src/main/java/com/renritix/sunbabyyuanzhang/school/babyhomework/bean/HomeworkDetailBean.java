/*
 * Holds one homework-detail result: a status message and numeric code plus a list of ResultBean
 * entries, each describing one child's submission with its text, image, voice, video and time
 * fields. Every field is set and read only through plain getters and setters, with no checks or
 * conversion, so unset values stay null, or 0 for code.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeworkDetailBean {

    private String msg;
    private int code;

    /**
     * Null until setData is called; the getter hands back the same list object, so changes the
     * caller makes to it are seen here too.
     */
    private List<ResultBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ResultBean> getData() {
        return data;
    }

    public void setData(List<ResultBean> data) {
        this.data = data;
    }

    /**
     * One submission entry; every field is a String, including ones that hold counts or durations,
     * and none is checked when set.
     */
    public static class ResultBean {
        private String subTime;
        private String childName;
        private String babyHeadImg;
        private String subJobVoice;
        private String subVoiceTime;
        private String subJobVideo;
        private String subJobContent;
        private String subJobImag;
        private String subqiniuUrl;
        private String subVideoCover;
        /**
         * Kept as text, for example "3", so callers must parse it, such as with Integer.parseInt,
         * before adding or comparing counts.
         */
        private String redFlowerNum;

        /**
         * content and jobImageList sit beside the sub-prefixed fields; jobImageList can carry
         * several image entries while subJobImag holds a single string.
         */
        private String content;
        public ArrayList<String> getJobImageList() {
            return jobImageList;
        }

        public void setJobImageList(ArrayList<String> jobImageList) {
            this.jobImageList = jobImageList;
        }

        private ArrayList<String> jobImageList;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSubJobImag() {
            return subJobImag;
        }

        public void setSubJobImag(String subJobImag) {
            this.subJobImag = subJobImag;
        }

        public String getBabyHeadImg() {
            return babyHeadImg;
        }

        public void setBabyHeadImg(String babyHeadImg) {
            this.babyHeadImg = babyHeadImg;
        }

        public String getSubVideoCover() {
            return subVideoCover;
        }

        public void setSubVideoCover(String subVideoCover) {
            this.subVideoCover = subVideoCover;
        }

        public String getSubqiniuUrl() {
            return subqiniuUrl;
        }

        public void setSubqiniuUrl(String subqiniuUrl) {
            this.subqiniuUrl = subqiniuUrl;
        }

        public String getSubJobContent() {
            return subJobContent;
        }

        public void setSubJobContent(String subJobContent) {
            this.subJobContent = subJobContent;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public String getSubJobVideo() {
            return subJobVideo;
        }

        public void setSubJobVideo(String subJobVideo) {
            this.subJobVideo = subJobVideo;
        }

        public String getRedFlowerNum() {
            return redFlowerNum;
        }

        public void setRedFlowerNum(String redFlowerNum) {
            this.redFlowerNum = redFlowerNum;
        }

        public String getSubJobVoice() {
            return subJobVoice;
        }

        public void setSubJobVoice(String subJobVoice) {
            this.subJobVoice = subJobVoice;
        }

        /**
         * The property is exposed as voiceTime but reads and writes the subVoiceTime field, so
         * code looking for getSubVoiceTime or setSubVoiceTime will not find them.
         */
        public String getVoiceTime() {
            return subVoiceTime;
        }

        public void setVoiceTime(String voiceTime) {
            this.subVoiceTime = voiceTime;
        }

        public String getSubTime() {
            return subTime;
        }

        public void setSubTime(String subTime) {
            this.subTime = subTime;
        }
    }
}
