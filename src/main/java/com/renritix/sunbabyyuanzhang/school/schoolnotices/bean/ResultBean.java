/*
 * Read-only pair of strings, result and msg, with getters and no setters.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotices.bean;

/**
 * 通用结果：result为结果文字，msg为附带信息（如上传后的文件名）
 */
public class ResultBean {

    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
