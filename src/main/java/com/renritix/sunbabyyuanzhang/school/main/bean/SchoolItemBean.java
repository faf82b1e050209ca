/*
 * Holds one item's display name, integer picture id and Constants.SchoolItemType value; the
 * accessors read and write the fields directly with no checks, so a field never set stays null, or
 * 0 for the picture id.
 */
package com.renritix.sunbabyyuanzhang.school.main.bean;

import com.renritix.sunbabyyuanzhang.util.Constants;

public class SchoolItemBean {

    /**
     * 条目名称
     */
    private String itemNameStr;
    /**
     * 图片ID
     */
    private int itemPicId;

    /**
     * 类型
     */
    private Constants.SchoolItemType itemType;

    public String getItemNameStr() {
        return itemNameStr;
    }

    public void setItemNameStr(String itemNameStr) {
        this.itemNameStr = itemNameStr;
    }

    public int getItemPicId() {
        return itemPicId;
    }

    public void setItemPicId(int itemPicId) {
        this.itemPicId = itemPicId;
    }

    public Constants.SchoolItemType getItemType() {
        return itemType;
    }

    public void setItemType(Constants.SchoolItemType itemType) {
        this.itemType = itemType;
    }
}
