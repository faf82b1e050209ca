/*
 * Plain holder for one state filter option: the state text, a power flag kept as a String, and
 * whether the option is chosen.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.bean;

/**
 * 通知状态筛选项，power为"1"时可选
 */
public class NoticeStateListBean {

    /**
     * Defaults to false until setChoose is called.
     */
    private boolean choose;
    private String state;
    private String power;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }
}
