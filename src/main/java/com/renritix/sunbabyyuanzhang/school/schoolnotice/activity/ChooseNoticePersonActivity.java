/*
 * Lets the user pick who receives a notice: teachers and parents, teachers only, or parents only.
 * Tapping an option highlights its label, returns result code 1 with a "receiveType" extra of
 * "all", "teacher" or "parents", and closes the screen. The back button closes it without calling
 * setResult. On opening, initView highlights the first option.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;

public class ChooseNoticePersonActivity extends BaseActivity {

    @BindView(R.id.commen_back)
    ImageView mCommenBack;
    @BindView(R.id.commen_title)
    TextView mCommenTitle;
    @BindView(R.id.text1_id)
    TextView mText1Id;
    @BindView(R.id.text2_id)
    TextView mText2Id;
    @BindView(R.id.text3_id)
    TextView mText3Id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_notice_person;
    }

    @Override
    public void initView() {
        mCommenBack.setVisibility(View.VISIBLE);
        mCommenTitle.setText("选择接收人");
        textColotChange(0);
    }

    @Override
    public void setListener() {

    }

    /**
     * One handler covers the back button and the three options, dispatching on the clicked view's
     * id.
     */
    @OnClick({R.id.commen_back, R.id.teacherandparent_id, R.id.onlyteacher_id, R.id.onlyparent_id})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.teacherandparent_id:
                textColotChange(0);
                Intent everyintent = new Intent();
                everyintent.putExtra("receiveType", "all");
                // The result code is the literal 1, so the caller must test for 1 rather than
                // RESULT_OK, and it reads the choice from "receiveType".
                setResult(1, everyintent);
                finish();
                break;
            case R.id.onlyteacher_id:
                textColotChange(1);
                Intent teacher = new Intent();
                teacher.putExtra("receiveType", "teacher");
                setResult(1, teacher);
                finish();
                break;
            case R.id.onlyparent_id:
                textColotChange(2);
                Intent parents = new Intent();
                parents.putExtra("receiveType", "parents");
                setResult(1, parents);
                finish();
                break;
        }
    }

    /**
     * Gives main_color to the label at the given index and notice_choose_person to the other two.
     * For example, 1 highlights the second label only. Values other than 0, 1 and 2 leave every
     * color unchanged.
     */
    private void textColotChange(int number) {
        if (number == 0) {
            mText1Id.setTextColor(getResources().getColor(R.color.main_color));
            mText2Id.setTextColor(getResources().getColor(R.color.notice_choose_person));
            mText3Id.setTextColor(getResources().getColor(R.color.notice_choose_person));
        } else if (number == 1) {
            mText1Id.setTextColor(getResources().getColor(R.color.notice_choose_person));
            mText2Id.setTextColor(getResources().getColor(R.color.main_color));
            mText3Id.setTextColor(getResources().getColor(R.color.notice_choose_person));
        } else if (number == 2) {
            mText1Id.setTextColor(getResources().getColor(R.color.notice_choose_person));
            mText2Id.setTextColor(getResources().getColor(R.color.notice_choose_person));
            mText3Id.setTextColor(getResources().getColor(R.color.main_color));
        }
    }
}
