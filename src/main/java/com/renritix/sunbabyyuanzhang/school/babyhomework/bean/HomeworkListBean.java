/*
 * Models a paged homework list: a status msg and code, paging totals allpagesize and count, and a
 * list of DataBean items, each one published homework with class, teacher, text, media and counts.
 * Only DataBean implements Parcelable, so single items can be flattened into an Android Parcel and
 * rebuilt, while the outer wrapper cannot. DataBean's Parcel constructor and writeToParcel form a
 * pair that must keep the same field order and types, and CREATOR is the entry point the platform
 * uses to rebuild items.
 */
package com.renritix.sunbabyyuanzhang.school.babyhomework.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HomeworkListBean {

    private String msg;
    /**
     * allpagesize and count are stored as given; nothing here derives one from the other or checks
     * them against the size of data.
     */
    private int allpagesize;
    private int code;
    private int count;

    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getAllpagesize() {
        return allpagesize;
    }

    public void setAllpagesize(int allpagesize) {
        this.allpagesize = allpagesize;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {

        /**
         * Parcelable requires this public static CREATOR; createFromParcel delegates to the Parcel
         * constructor, and newArray returns an array of nulls of the requested size for typed
         * array unmarshalling.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
        private String videoCover;
        private String classId;
        private String jobImag;
        private int subCount;
        private String headImg;
        private String publishTime;
        private String nickName;
        private String jobId;
        private String jobVoice;
        private String className;
        private String jobTitle;
        private int babysCount;
        private String jobVideo;
        private String teacherId;
        /**
         * voiceTime is a string like most fields here; only subCount and babysCount are ints and
         * go through readInt and writeInt.
         */
        private String voiceTime;


        private String jobContent;

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        /**
         * delFlag is read and written second to last in the parcel, just before jobImageList,
         * although it is declared after jobContent.
         */
        private String delFlag;

        public String getJobContent() {
            return jobContent;
        }

        public void setJobContent(String jobContent) {
            this.jobContent = jobContent;
        }

        /**
         * The only constructor declared, so every DataBean is built from a Parcel. Fields are read
         * in exactly the order writeToParcel writes them: 16 strings and 2 ints, then the list.
         * Reading out of order or skipping one shifts every later value; for example, swapping
         * subCount and jobContent would read an int where a string was written.
         */
        protected DataBean(Parcel in) {
            videoCover = in.readString();
            jobId = in.readString();
            publishTime = in.readString();
            classId = in.readString();
            jobContent = in.readString();
            subCount = in.readInt();
            headImg = in.readString();
            nickName = in.readString();
            jobVoice = in.readString();
            className = in.readString();
            babysCount = in.readInt();
            jobVideo = in.readString();
            teacherId = in.readString();
            voiceTime = in.readString();
            jobImag = in.readString();
            jobTitle = in.readString();
            delFlag = in.readString();
            // createStringArrayList pairs with writeStringList; a list written as null comes back
            // as null rather than empty.
            jobImageList = in.createStringArrayList();
        }

        public ArrayList<String> getJobImageList() {
            return jobImageList;
        }

        public void setJobImageList(ArrayList<String> jobImageList) {
            this.jobImageList = jobImageList;
        }

        private ArrayList<String> jobImageList;


        public String getVideoCover() {
            return videoCover;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public String getJobId() {
            return jobId;
        }

        public void setJobId(String jobId) {
            this.jobId = jobId;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public int getSubCount() {
            return subCount;
        }

        public void setSubCount(int subCount) {
            this.subCount = subCount;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getJobVoice() {
            return jobVoice;
        }

        public void setJobVoice(String jobVoice) {
            this.jobVoice = jobVoice;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public int getBabysCount() {
            return babysCount;
        }

        public void setBabysCount(int babysCount) {
            this.babysCount = babysCount;
        }

        public String getJobVideo() {
            return jobVideo;
        }

        public void setJobVideo(String jobVideo) {
            this.jobVideo = jobVideo;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }

        public String getJobImag() {
            return jobImag;
        }

        public void setJobImag(String jobImag) {
            this.jobImag = jobImag;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }


        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(videoCover);
            dest.writeString(jobId);
            dest.writeString(publishTime);
            dest.writeString(classId);
            dest.writeString(jobContent);
            dest.writeInt(subCount);
            dest.writeString(headImg);
            dest.writeString(nickName);
            dest.writeString(jobVoice);
            dest.writeString(className);
            dest.writeInt(babysCount);
            dest.writeString(jobVideo);
            dest.writeString(teacherId);
            dest.writeString(voiceTime);
            dest.writeString(jobImag);
            dest.writeString(jobTitle);
            dest.writeString(delFlag);
            // Written last, after delFlag, to match the final read in the constructor.
            dest.writeStringList(jobImageList);
        }
    }
}
