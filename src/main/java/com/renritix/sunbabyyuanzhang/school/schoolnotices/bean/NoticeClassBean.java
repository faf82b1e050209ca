/*
 * Wraps a list of class notices whose item class adds nothing to the school-notice item it
 * extends.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotices.bean;

import java.util.List;

/**
 * 班级通知列表，条目与学校通知相同
 */
public class NoticeClassBean {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public static class ListBean extends NoticeSchoolBean.ListBean {
    }
}
