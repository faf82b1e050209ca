/*
 * Gson model of a paged notice list reply, read by MyNoticeActivity: it checks code, compares the
 * page number with allpagesize, appends list, and shows each item's addedTime, state, content and
 * image. Every item field is a String except image and show, even the ones that hold numbers.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.bean;

import java.util.List;

/**
 * 校园通知列表
 */
public class NoticeListBean {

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
            private String noticeId;
            private String sendType;
            /**
             * Kept as a String; MyNoticeActivity parses it with Integer.parseInt to index its
             * state labels.
             */
            private String state;
            private String addedTime;
            private String url;
            private String content;
            private String nickName;
            private String receiveType;
            private String unreadNum;
            private String userName;
            /**
             * Image URLs; MyNoticeActivity casts this list to ArrayList, which matches Gson's
             * default List type.
             */
            private List<String> image;
            /**
             * The only item field with a setter, so it can be changed after parsing; it is false
             * when absent from the reply.
             */
            private boolean show;

            public String getNoticeId() {
                return noticeId;
            }

            public String getSendType() {
                return sendType;
            }

            public String getState() {
                return state;
            }

            public String getAddedTime() {
                return addedTime;
            }

            public String getUrl() {
                return url;
            }

            public String getContent() {
                return content;
            }

            public String getNickName() {
                return nickName;
            }

            public String getReceiveType() {
                return receiveType;
            }

            public String getUnreadNum() {
                return unreadNum;
            }

            public String getUserName() {
                return userName;
            }

            public List<String> getImage() {
                return image;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }
}
