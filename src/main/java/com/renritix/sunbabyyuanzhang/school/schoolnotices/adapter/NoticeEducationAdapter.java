/*
 * Reuses the school-notice adapter for education notices, whose list item class extends the
 * school-notice item.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotices.adapter;

import com.renritix.sunbabyyuanzhang.school.schoolnotices.bean.NoticeEduBean;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.bean.NoticeSchoolBean;

import java.util.ArrayList;

/**
 * 教育通知列表，条目显示与学校通知相同
 */
public class NoticeEducationAdapter extends NoticeSchoolAdapter {

    public void setData(ArrayList<NoticeEduBean.ListBean> list, String noticeuserid, String schoolid) {
        // A new list is built because an ArrayList of the subclass is not an ArrayList of the
        // parent type.
        setData(new ArrayList<NoticeSchoolBean.ListBean>(list));
    }
}
