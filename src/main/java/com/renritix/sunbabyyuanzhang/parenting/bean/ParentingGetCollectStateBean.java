/*
 * Holds a message plus a nested integer count, and has no setters, so values are only read, never
 * changed here.
 */
package com.renritix.sunbabyyuanzhang.parenting.bean;

/**
 * 文章是否已收藏(counts 为 0 表示未收藏)
 */
public class ParentingGetCollectStateBean {
    private String message;
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int counts;

        public int getCounts() {
            return counts;
        }
    }
}
