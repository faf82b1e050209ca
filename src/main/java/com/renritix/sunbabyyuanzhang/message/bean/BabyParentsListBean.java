/*
 * Holds a response code and the list of a baby's parents; StudentInfoParentsListAdapter shows each
 * one with relation and nickname and dials the phone.
 */
package com.renritix.sunbabyyuanzhang.message.bean;

import java.util.List;

/**
 * 宝贝的家长列表
 */
public class BabyParentsListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nickName;
        private String headImg;
        /**
         * Shown in front of the nickname, separated by two spaces.
         */
        private String relation;
        private String phone;

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getRelation() {
            return relation;
        }

        public String getPhone() {
            return phone;
        }
    }
}
