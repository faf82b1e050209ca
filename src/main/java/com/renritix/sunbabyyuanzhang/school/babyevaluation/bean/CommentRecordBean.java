/*
 * Holds a teacher's comment history: a total count and one entry per child, each entry carrying
 * its own comments list and a local opened flag.
 */
package com.renritix.sunbabyyuanzhang.school.babyevaluation.bean;

import java.util.List;

/**
 * A teacher's comment history: the children commented and each child's comments.
 */
public class CommentRecordBean {

    private int commentCounts;
    private List<CommentListBean> commentList;

    public int getCommentCounts() {
        return commentCounts;
    }

    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public static class CommentListBean {
        private String childname;
        private String babyheadimg;
        private List<BabyCommentsBean> babyComments;
        /**
         * opened is the only field with a setter, so it can change after parsing; it is false
         * whenever the data leaves it out.
         */
        private boolean opened;

        public String getChildname() {
            return childname;
        }

        public String getBabyheadimg() {
            return babyheadimg;
        }

        public List<BabyCommentsBean> getBabyComments() {
            return babyComments;
        }

        public boolean isOpened() {
            return opened;
        }

        public void setOpened(boolean opened) {
            this.opened = opened;
        }

        public static class BabyCommentsBean {
            private String content;
            /**
             * addedtime is kept as the string the data gives, with no date parsing here.
             */
            private String addedtime;

            public String getContent() {
                return content;
            }

            public String getAddedtime() {
                return addedtime;
            }
        }
    }
}
