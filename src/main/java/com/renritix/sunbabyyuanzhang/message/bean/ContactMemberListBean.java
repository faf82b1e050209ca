/*
 * Holds a reply code and a group's member list; each member row has role id, position, mute flag,
 * child name, relation, nickname and head image, all strings.
 */
package com.renritix.sunbabyyuanzhang.message.bean;

import java.util.List;

/**
 * 群成员列表 forbidden 为 "1" 表示已禁言
 */
public class ContactMemberListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String roleId;
        private String position;
        private String forbidden;
        private String childName;
        private String relation;
        private String nickName;
        private String headImg;

        public String getRoleId() {
            return roleId;
        }

        public String getPosition() {
            return position;
        }

        public String getForbidden() {
            return forbidden;
        }

        /**
         * The only setter here: forbidden is the one field callers can change on a row after it is
         * filled, so a held list can show a new mute state without reloading.
         */
        public void setForbidden(String forbidden) {
            this.forbidden = forbidden;
        }

        public String getChildName() {
            return childName;
        }

        public String getRelation() {
            return relation;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
