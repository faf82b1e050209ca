/*
 * Parsed result of the school album query: a code plus data whose list holds one entry per class.
 * Each entry has the class name and the teachers who have albums, each given as nickname, avatar,
 * teacher id and class id. Every value is read through a getter; items is the one field with a
 * setter.
 */
package com.renritix.sunbabyyuanzhang.school.schoolphoto.bean;

import java.util.List;

/**
 * 学校相册：各班级及其有相册的老师 (principalGainAlbum.do)
 */
public class PhotoSchoolBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String className;
            private List<NurseryAlbumListBean> nurseryAlbumList;
            /**
             * Has the same element type as nurseryAlbumList but is a separate list; it is assigned
             * through setItems, while nurseryAlbumList is only read.
             */
            private List<NurseryAlbumListBean> items;

            public String getClassName() {
                return className;
            }

            public List<NurseryAlbumListBean> getNurseryAlbumList() {
                return nurseryAlbumList;
            }

            public void setItems(List<NurseryAlbumListBean> items) {
                this.items = items;
            }

            /**
             * Identifies one teacher within a class; teacherId and classId are kept as strings.
             */
            public static class NurseryAlbumListBean {
                private String nickName;
                private String headImg;
                private String teacherId;
                private String classId;

                public String getNickName() {
                    return nickName;
                }

                public String getHeadImg() {
                    return headImg;
                }

                public String getTeacherId() {
                    return teacherId;
                }

                public String getClassId() {
                    return classId;
                }
            }
        }
    }
}
