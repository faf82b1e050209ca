/*
 * Parsed page of a teacher's albums: a code, a page-count value allpagesize, and album entries
 * that carry a name, a description, an added time, the albumPhoto string and an imageList.
 * PhotoTeacherAdapter reads the name, time, description and imageList of each entry to build a
 * row.
 */
package com.renritix.sunbabyyuanzhang.school.schoolphoto.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师的相册，分页 (queryAlbum.do)；albumPhoto 为逗号分隔的图片地址
 */
public class PhotoTeacherBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int allpagesize;
        private List<ListBean> list;

        public int getAllpagesize() {
            return allpagesize;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String albumName;
            private String albumContent;
            private String addedTime;
            /**
             * Held as one string alongside imageList; nothing here converts between the two.
             */
            private String albumPhoto;
            /**
             * The only field with a setter, so it can be filled after the others; readers must
             * allow it to be null.
             */
            private ArrayList<String> imageList;

            public String getAlbumName() {
                return albumName;
            }

            public String getAlbumContent() {
                return albumContent;
            }

            public String getAddedTime() {
                return addedTime;
            }

            public String getAlbumPhoto() {
                return albumPhoto;
            }

            public ArrayList<String> getImageList() {
                return imageList;
            }

            public void setImageList(ArrayList<String> imageList) {
                this.imageList = imageList;
            }
        }
    }
}
