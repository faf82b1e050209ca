/*
 * Holds the mailbox list response: a status code, then, under the field named date, a page count
 * and the list of mails. Only getters exist, so the fields are filled from outside, and any object
 * field that was never filled reads as null.
 */
package com.renritix.sunbabyyuanzhang.school.principalmailbox.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 校长信箱列表 (directorMailList.do)；数据在 "date" 下。sendType 0 实名，know 0 未读
 */
public class PrincipalMailboxBean {

    private int code;
    private DateBean date;

    public int getCode() {
        return code;
    }

    public DateBean getDate() {
        return date;
    }

    public static class DateBean {
        private int allpagesize;
        private List<ListBean> list;

        public int getAllpagesize() {
            return allpagesize;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Serializable so one mail can be handed to the detail screen as an intent extra; its
         * fields are only Strings and ints.
         */
        public static class ListBean implements Serializable {
            private String mailId;
            /**
             * 0 shows the sender by baby name and relation in the list; any other value shows the
             * mail as anonymous.
             */
            private int sendType;
            private String relation;
            private String babyName;
            private String className;
            private String content;
            private String addedTime;
            private String babyIco;
            /**
             * 0 shows the unread marker in the list row; any other value hides it.
             */
            private int know;

            public String getMailId() {
                return mailId;
            }

            public int getSendType() {
                return sendType;
            }

            public String getRelation() {
                return relation;
            }

            public String getBabyName() {
                return babyName;
            }

            public String getClassName() {
                return className;
            }

            public String getContent() {
                return content;
            }

            public String getAddedTime() {
                return addedTime;
            }

            public String getBabyIco() {
                return babyIco;
            }

            public int getKnow() {
                return know;
            }
        }
    }
}
