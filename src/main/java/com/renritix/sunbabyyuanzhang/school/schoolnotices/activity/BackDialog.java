/*
 * Yes/no dialog built from dialog_back: the constructor inflates the layout and finds the title,
 * yes and no views once, and callers set the text and attach click handlers.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotices.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renritix.sunbabyyuanzhang.R;

/**
 * 确认对话框（是/否）
 */
public class BackDialog extends Dialog {
    private TextView title;
    private View no;
    private View yes;

    public BackDialog(Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.dialog_back);
        title = (TextView) findViewById(R.id.dialog_title);
        no = findViewById(R.id.dialog_no);
        yes = findViewById(R.id.dialog_yes);
    }

    public void settitle(String text) {
        title.setText(text);
    }

    /**
     * No listener is set here, so neither button does anything until a caller adds one.
     */
    public View getno() {
        return no;
    }

    public View getyes() {
        return yes;
    }
}
