/*
 * Confirmation dialog for hiding a notice: it sets its question at construction and hands out the
 * yes and no views so callers can attach the actions.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.utils;

import android.content.Context;
import android.view.View;

import com.renritix.sunbabyyuanzhang.school.schoolnotices.activity.BackDialog;

/**
 * 隐藏通知确认框
 */
public class HideDialog extends BackDialog {

    public HideDialog(Context context) {
        super(context);
        settitle("隐藏后家长和教师将看不到该通知，确定隐藏吗?");
    }

    public View getSureButton() {
        return getyes();
    }

    public View getCancleButton() {
        return getno();
    }
}
