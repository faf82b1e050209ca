/*
 * Holds the answer to a collect or uncollect request, with its status and message nested one level
 * down under result.
 */
package com.renritix.sunbabyyuanzhang.parenting.bean;

/**
 * 收藏/取消收藏结果
 */
public class ParentingCollectStateBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String result;
        private String msg;

        public String getResult() {
            return result;
        }

        public String getMsg() {
            return msg;
        }
    }
}
