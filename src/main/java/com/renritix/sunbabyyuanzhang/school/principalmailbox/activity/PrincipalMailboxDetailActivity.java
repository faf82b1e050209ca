/*
 * Shows one mailbox message passed in by intent: initView reads it from the extras, fills in the
 * sender line, class name, content, time and avatar, and calls setMailKnows if the message is
 * unread. setMailKnows posts the token and mail id to the mark-read endpoint. Code 1111 succeeds
 * silently, 1008 opens the base class's dialog, and any other code, a network error or a reply
 * that fails to parse shows a toast.
 */
package com.renritix.sunbabyyuanzhang.school.principalmailbox.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.principalmailbox.bean.PrincipalMailboxBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONObject;

public class PrincipalMailboxDetailActivity extends BaseActivity {

    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_right_second)
    ImageView commenRightSecond;
    @BindView(R.id.commen_title_layout)
    RelativeLayout commenTitleLayout;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_parent)
    TextView tvParent;
    @BindView(R.id.tv_classname)
    TextView tvClassname;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Set once in initView; setMailKnows reads its mail id, so it must be set before that call.
     */
    private PrincipalMailboxBean.DateBean.ListBean datas;

    @Override
    public int getLayoutId() {
        return R.layout.activity_principal_mailbox_detail;
    }

    @Override
    public void initView() {
        getWindow().setBackgroundDrawable(null);
        commenBack.setVisibility(View.VISIBLE);
        commenTitle.setText("我的信箱");
        // The launching screen must put a Serializable ListBean under the key "datas"; with no
        // extras, getExtras returns null and this line throws.
        datas = (PrincipalMailboxBean.DateBean.ListBean) getIntent().getExtras().getSerializable("datas");
        // 0代表实名，非0代表匿名
        if (datas.getSendType() == 0) {
            // Only sendType 0 shows the sender; a null or empty relation falls back to "家长", so a
            // baby named A with no relation shows "A的家长".
            String relation = datas.getRelation();
            if (relation == null || relation.equals("")) {
                relation = "家长";
            } else {
                relation = datas.getRelation();
            }
            tvParent.setText(datas.getBabyName() + "的" + relation);
            // Made visible explicitly because the anonymous branch hides it.
            tvClassname.setVisibility(View.VISIBLE);
            tvClassname.setText(datas.getClassName());
        } else {
            // Anonymous messages hide the class name as well as the sender.
            tvParent.setText("匿名留言");
            tvClassname.setVisibility(View.GONE);
        }
        tvContent.setText(datas.getContent());
        tvTime.setText(datas.getAddedTime());
        // The default avatar drawable is shown if the image fails to load.
        Glide.with(this).load(datas.getBabyIco()).error(R.drawable.default_teacher_parent_avator).into(ivHead);
        // know 0 marks an unread message, so opening it sends one mark-read request.
        if (datas.getKnow() == 0) {
            setMailKnows();
        }
    }

    private void setMailKnows() {
        // The token and mail id go in the query string of a POST with no body.
        StringBuilder sb = new StringBuilder("https://server.example/notice/api/");
        sb.append("mailbox/mailKnows.do?")
                .append("token=").append(userLoginManager.getUserToken())
                .append("&mailId=").append(datas.getMailId());
        OkHttpUtils
                .post()
                .url(sb.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // The dialog stays up until onAfter or an error path closes it.
                        ShowProgressDialog();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        CloseProgressDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CloseProgressDialog();
                        setToast();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jo = new JSONObject(response);
                            // getInt throws when code is missing or not a number; that falls to
                            // the catch and shows its toast.
                            int code = jo.getInt("code");
                            if (code == 1008) {
                                showSingleOnDialog();
                            } else if (code != 1111) {
                                setToast();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            CloseProgressDialog();
                            setToast();
                        }
                    }
                });
    }

    @Override
    public void setListener() {

    }

    @OnClick(R.id.commen_back)
    public void onClick() {
        finish();
    }

    /**
     * Shared by onError, unexpected codes and parse failures.
     */
    private void setToast() {
        Toast.makeText(this, "数据加载出错，请检查网络", Toast.LENGTH_SHORT).show();
    }
}
