/*
 * Lets a user write a notice with body text, an optional link and up to nine pictures, then sends
 * it to the server. Picked picture paths live in mSelectPath, whose last entry is a placeholder
 * that the grid adapter draws as the add-picture cell, so the real pictures are every entry but
 * the last. When the user publishes with no pictures, the notice request is sent at once.
 * Otherwise each picture goes through a MyTask that compresses and saves it, then it is uploaded
 * and its returned name is added to picnames; the notice is sent once the success counter equals
 * the number of real pictures. A waiting dialog covers the upload phase, and dismissing it by hand
 * finishes the activity.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotices.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotices.bean.ResultBean;
import com.renritix.sunbabyyuanzhang.util.BitmapUtil;
import com.renritix.sunbabyyuanzhang.util.Constants;
import com.renritix.sunbabyyuanzhang.util.NoScrollGridView;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 发布通知页面
 */
public class NoticeReleaseActivity extends BaseActivity {


    /**
     * The view fields below are filled by ButterKnife.bind in onCreate; lookups and click routing
     * are done by NoticeReleaseActivity_ViewBinding.
     */
    @BindView(R.id.gridview)
    NoScrollGridView gridview;
    @BindView(R.id.addImg)
    ImageView addImg;
    @BindView(R.id.tvObject)
    TextView tvObject;
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_title_layout)
    RelativeLayout commenTitleLayout;
    @BindView(R.id.tv_classname)
    TextView tvClassname;
    @BindView(R.id.edTitle)
    EditText edTitle;
    @BindView(R.id.edUrl)
    EditText edUrl;
    @BindView(R.id.edMain)
    EditText edMain;
    private NoticeReleaseAdapter noticeReleaseAdapter;
    // 选择图片的请求码
    private int REQUEST_IMAGE = 100;
    // 结果数据
    private ArrayList<String> mSelectPath;
    /**
     * 默认选中的图片
     */
    private ArrayList<String> defaultDataArray = new ArrayList<>();
    //获取到file
    private File userIconFile;
    //获取到图片
    private Bitmap photo;
    /**
     * Temp folder that is emptied after a notice is published successfully.
     */
    private String deletepath;
    /**
     * Each picture starts a new task, so after a publish this holds only the last task started.
     */
    private MyTask mTask;
    //上传图片的地址
    private String par;
    //图片地址
    private String picnames = "";
    /**
     * Number of pictures uploaded successfully in the current publish; it is reset to 0 before the
     * uploads start and compared against the real picture count.
     */
    private int uploadum = 0;
    //选择通知的对象
    private String typeselect = "0";
    /**
     * Audience fields filled from a result with code 9: namearray is the chosen recipients,
     * nameall is the label shown for them.
     */
    private String namearray = "";
    private String nameall = "";
    /**
     * Id sent as userid with the notice; chosen in initView.
     */
    private String noticeuserid;
    /**
     * Intent extra that picks where to go after a successful publish; "yes" returns a result to
     * the caller.
     */
    private String noticesize;
    //发布等待框
    private ProgressDialog waitingDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_school_notice_release;
    }

    /**
     * Sets up the title bar and seeds the grid with only the placeholder, so the grid first shows
     * just the add cell.
     */
    @Override
    public void initView() {
        // Uses the separate notice user id only when it is set and differs from the logged-in id.
        // For example, an empty or equal notice id falls back to getUserId.
        if (UserLoginManager.getInstance(NoticeReleaseActivity.this).getNoticeUserId().equals("") || UserLoginManager.getInstance(NoticeReleaseActivity.this).getNoticeUserId().equals(UserLoginManager.getInstance(this).getUserId())) {
            noticeuserid = UserLoginManager.getInstance(NoticeReleaseActivity.this).getUserId();
        } else {
            noticeuserid = UserLoginManager.getInstance(NoticeReleaseActivity.this).getNoticeUserId();
        }
        noticesize = getIntent().getStringExtra("noticesize");
        tvClassname.setText("全园通知");
        commenTitle.setText("通知");
        commenBack.setVisibility(View.VISIBLE);
        commenRight.setVisibility(View.VISIBLE);
        commenRight.setImageResource(R.drawable.img_right_fabu);

        mSelectPath = new ArrayList<>();
        mSelectPath.clear();
        // A list of size 1 means no real pictures; this is the state the publish check size < 2
        // tests for.
        mSelectPath.add(0, "aaa");
        noticeReleaseAdapter = new NoticeReleaseAdapter();
        gridview.setAdapter(noticeReleaseAdapter);
    }

    @Override
    public void setListener() {

    }


    /**
     * Handles clicks on every view that the binding wires to this method; tvObject has no case, so
     * tapping it does nothing.
     */
    @OnClick({R.id.commen_back, R.id.tvObject, R.id.commen_right,R.id.addImg,R.id.tv_classname})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.commen_right:
                // Only the body text is required. edTitle is never read, and the body is what
                // ReleaseNotice sends as the title parameter.
                if (!edMain.getText().toString().equals("")) {

                    // Only the placeholder is present, so there is nothing to upload.
                    if (mSelectPath.size() < 2) {
                        picnames = "";
                        ReleaseNotice();

                    } else {
                        showWaitingDialog();
                        picnames = "";
                        uploadum = 0;
                        // Loops over every entry except the trailing placeholder. With 3 pictures
                        // the size is 4, so i runs 0..2 and three tasks start; each task gets its
                        // own path through execute even though par is overwritten.
                        for (int i = 0; i < mSelectPath.size() - 1; i++) {

                            par = mSelectPath.get(i);
                            mTask = new MyTask();
                            mTask.execute(par);
                        }
                    }
                } else {
                    ShowToast("通知内容不允许为空");
                }
                break;
            case R.id.addImg:
                // Once this button is used the grid's add cell takes over, so the button stays
                // hidden.
                addImg.setVisibility(View.GONE);
                // 启动MultiImageSelectorActivity 并实现对应的回调方法
                Intent intent = new Intent(NoticeReleaseActivity.this, MultiImageSelectorActivity.class);
                // 是否显示拍摄图片
                intent.putExtra("show_camera", true);
                // 最大可选择图片数量
                intent.putExtra("max_select_count", 9);
                // 选择模式
                intent.putExtra("select_count_mode", 1);
                // 默认选择
                intent.putStringArrayListExtra("default_list", defaultDataArray);
                // The picker's answer arrives in onActivityResult under REQUEST_IMAGE.
                startActivityForResult(intent, REQUEST_IMAGE);

                break;

            case R.id.tv_classname:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the picker result (RESULT_OK) and the audience result (code 9) are handled only for
        // requests made with REQUEST_IMAGE.
        if (requestCode == REQUEST_IMAGE) {
            //选择图片的回调
            if (resultCode == RESULT_OK) {
                ArrayList<String> path = data.getStringArrayListExtra("select_result");
                for (int i = 0; i < path.size(); i++) {
                    System.out.println(path.get(i));
                }
                // Appends a placeholder so the adapter's rule that the last cell is the add cell
                // holds for the new list.
                path.add("aaaa");

                // The picker returns the full selection, so the old list is replaced rather than
                // merged, and a fresh adapter is attached.
                mSelectPath = new ArrayList<String>();
                mSelectPath.clear();
                mSelectPath.addAll(path);
                noticeReleaseAdapter = new NoticeReleaseAdapter();
                gridview.setAdapter(noticeReleaseAdapter);

            }

            if (resultCode == 9) {

                namearray = data.getStringExtra("namearray");
                typeselect = data.getStringExtra("selecttype");
                nameall = data.getStringExtra("nameall");
                // An empty namearray means a whole group was chosen: "0" is the whole school, "1"
                // all parents and "2" all teachers; any other code leaves the label unchanged.
                if (namearray.equals("")) {
                    if (typeselect.equals("0")) {
                        tvClassname.setText("全园通知");
                    } else if (typeselect.equals("1")) {
                        tvClassname.setText("全部家长");
                    } else if (typeselect.equals("2")) {
                        tvClassname.setText("全部教师");
                    }
                } else {

                    // A specific recipient list overrides the group code.
                    typeselect = namearray;
                    tvClassname.setText(nameall);
                }


            }


        }

    }

    /**
     * Connects the annotated view fields to this activity's views once super.onCreate has
     * returned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //发布通知
    private void ReleaseNotice() {
        // Sends the notice as a GET request with userid in the query. picnames is the comma-joined
        // list of uploaded names, and it is empty when there are no pictures.
        String getUrl = "https://api.example/sunnotice/api/baby/notice/releaseTrends?userid" + "=" + noticeuserid;
        OkHttpUtils
                .get()
                .url(getUrl)
                .addParams("title", edMain.getText().toString())
                .addParams("imagepaths", picnames)
                .addParams("noticeurl", edUrl.getText().toString())
                .addParams("classid", UserLoginManager.getInstance(this).getCurSchoolId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    // Runs after both success and failure, so both dialogs close either way.
                    // dismissWaitingDialog clears the dismiss listener first, so this closing does
                    // not finish the activity.
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        CloseProgressDialog();
                        dismissWaitingDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ShowToast("发布失败，请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Gson gson = new Gson();
                            ResultBean resultBean = gson.fromJson(response, ResultBean.class);
                            // Acts only when the result text matches the success string; any other
                            // result just leaves the screen open after onAfter.
                            if (resultBean.getResult().equals("发布成功")) {

                                // Deletes the compressed copies that MyTask saved for upload.
                                deletepath = Environment.getExternalStorageDirectory() + "/sunbaby/temp/notice";
                                BitmapUtil.deleteDirFiles(deletepath);
                                // "yes" hands result code 1 back to the screen that opened this
                                // one; otherwise the notice list is opened and this screen closes.
                                if (noticesize.equals("yes")) {
                                    Intent mIntent = new Intent();
                                    setResult(1, mIntent);
                                    finish();
                                } else {

                                    Intent mIntent = new Intent(NoticeReleaseActivity.this, NoticeActivity.class);
                                    startActivity(mIntent);
                                    finish();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Grid adapter over mSelectPath: one cell per entry, with the last entry shown as the
     * add-picture cell.
     */
    public class NoticeReleaseAdapter extends BaseAdapter {
        public NoticeReleaseAdapter() {
            super();
        }

        @Override
        public int getCount() {
            return mSelectPath.size();
        }

        @Override
        public Object getItem(int position) {
            return mSelectPath.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(NoticeReleaseActivity.this).inflate(R.layout.img_grid_item, null);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.image);
                holder.delete = (ImageView) convertView.findViewById(R.id.delete);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The last position is the placeholder, so it gets the add icon and no delete button.
            if (position == mSelectPath.size() - 1) {
                holder.delete.setVisibility(View.GONE);
                Glide.with(NoticeReleaseActivity.this)
                        .load(R.drawable.img_notice_photo_add)
                        .into(holder.image);

            } else {
                holder.delete.setVisibility(View.VISIBLE);
                Glide.with(NoticeReleaseActivity.this)
                        .load(mSelectPath.get(position))
                        .into(holder.image);
            }


            /** 添加点击事件 */
            holder.delete.setOnClickListener(new View.OnClickListener() {

                // Listeners are attached again on every getView call, so position always matches
                // the most recent binding of this cell.
                @Override
                public void onClick(View v) {
                    // Removes the picture from the shared list; the delete button is hidden on the
                    // placeholder cell, so the placeholder stays last.
                    mSelectPath.remove(position);
                    notifyDataSetChanged();
                }
            });

            holder.image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // 去掉末尾的添加占位项
                    ArrayList<String> mSelectPath = new ArrayList<>(NoticeReleaseActivity.this.mSelectPath);
                    // The copy is made so that removing the placeholder for counting leaves the
                    // shared list unchanged.
                    mSelectPath.remove(mSelectPath.size() - 1);

                    // Nine real pictures is the limit and only shows a toast. Otherwise the picker
                    // opens only when there are no pictures or the add cell is tapped; tapping a
                    // picture cell does nothing. For example, with 3 pictures, tapping position 3
                    // opens the picker and position 1 does nothing.
                    if (mSelectPath.size() == 9) {
                        Toast.makeText(NoticeReleaseActivity.this, "您选择的图片数量已达到上限", Toast.LENGTH_SHORT).show();
                    } else if (mSelectPath.size() == 0 || position == mSelectPath.size()) {
                        // 启动MultiImageSelectorActivity 并实现对应的回调方法
                        Intent intent = new Intent(NoticeReleaseActivity.this, MultiImageSelectorActivity.class);
                        // 是否显示拍摄图片
                        intent.putExtra("show_camera", true);
                        // 最大可选择图片数量
                        intent.putExtra("max_select_count", 9);
                        // 选择模式
                        intent.putExtra("select_count_mode", 1);
                        // 默认选择
                        if (mSelectPath != null && mSelectPath.size() > 0) {
                            // The current pictures are passed as defaults so they start out
                            // checked; the result then replaces the whole list.
                            intent.putExtra("default_list", mSelectPath);
                        }
                        startActivityForResult(intent, REQUEST_IMAGE);
                    }


                }
            });

            return convertView;
        }

        class ViewHolder {
            private ImageView image, delete;
        }
    }


    /**
     * 上传通知图片
     */
    private void uploadHeadImg() {
        // Uploads one picture as multipart field "file" to the school's upload endpoint, reading
        // the file from userIconFile, which MyTask sets just before.
        String getUrl = "https://files.example/upload/servlet/fileuploadServlet?schoolid=" + UserLoginManager.getInstance(this).getCurSchoolId() + "&filetype=2";

        OkHttpUtils
                .post()
                .url(getUrl)
                .addFile("file", userIconFile.getName(), userIconFile)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        uploadFailed();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Gson gson = new Gson();
                            ResultBean resultBean = gson.fromJson(response, ResultBean.class);
                            // On success msg holds the stored name. Names are joined with commas
                            // in the order uploads finish, which may differ from the order the
                            // pictures were picked.
                            if (resultBean.getResult().equals("success")) {
                                if (picnames.equals("")) {
                                    picnames = resultBean.getMsg().toString();
                                } else {
                                    picnames = picnames + "," + resultBean.getMsg().toString();

                                }
                                uploadum = uploadum + 1;
                                // With 3 pictures the size is 4, so the third success sends the
                                // notice. A failed upload does not add to the count, so the notice
                                // is not sent in that run.
                                if (uploadum == mSelectPath.size() - 1) {

                                    ReleaseNotice();
                                }

                            } else {
                                uploadFailed();
                            }

                        } catch (Exception e) {
                            uploadFailed();
                        }

                    }
                });
    }

    /**
     * 获取Bitmap占用的字节数
     */
    public int getBitmapSize(Bitmap bitmap) {
        // Uses the most precise size the API level offers. For a 100×100 ARGB_8888 bitmap the
        // fallback gives 400 row bytes × 100 = 40000.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {    //API 19
            return bitmap.getAllocationByteCount();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) { //API 12
            return bitmap.getByteCount();
        }

        return bitmap.getRowBytes() * bitmap.getHeight();                //earlier version
    }

    /**
     * Prepares one picture off the UI thread; onPostExecute then starts its upload on the UI
     * thread.
     */
    private class MyTask extends AsyncTask<String, Integer, String> {


        /**
         * 这里的String参数对应AsyncTask中的第一个参数
         * 这里的String返回值对应AsyncTask的第三个参数
         * 该方法并不运行在UI线程当中，主要用于异步操作，所有在该方法中不能对UI当中的空间进行设置和修改
         * 但是可以调用publishProgress方法触发onProgressUpdate对UI进行操作
         */
        @Override
        protected String doInBackground(String... params) {


            // Decodes the picked file, compresses it and saves it under the notice folder,
            // returning the saved file's path.
            photo = BitmapUtil.compress(BitmapFactory.decodeFile(params[0]));
            // The folder must exist before saving; the result of mkdirs is only printed.
            File noticeDir = new File(Constants.NOTICE_IMG_PATH);
            if (!noticeDir.exists()) {
                System.out.println("noticeDir.mkdirs() " + noticeDir.mkdirs());
            }
            return BitmapUtil.saveDisplayFileNotice(photo).getPath();
        }

        /**
         * 这里的Intege参数对应AsyncTask中的第二个参数
         * 在doInBackground方法当中，，每次调用publishProgress方法都会触发onProgressUpdate执行
         * onProgressUpdate是在UI线程中执行，所有可以对UI空间进行操作
         */
        @Override
        protected void onProgressUpdate(Integer... values) {


        }


        /**
         * 这里的String参数对应AsyncTask中的第三个参数（也就是接收doInBackground的返回值）
         * 在doInBackground方法执行结束之后在运行，并且运行在UI线程当中，所以可以对UI空间进行操作
         */
        @Override
        protected void onPostExecute(String result) {
            // Sets the shared file field and uploads it immediately in the same UI-thread call, so
            // no other task's result can replace it in between.
            userIconFile = new File(result);
            uploadHeadImg();
        }

        /**
         * onCancelled方法用于在取消执行中的任务时更改UI
         */
        @Override
        protected void onCancelled() {

        }
    }

    /**
     * 等待显示发布动画
     */
    private void showWaitingDialog() {
        // Kept in waitingDialog so that dismissWaitingDialog and uploadFailed can reach it later.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        waitingDialog = progressDialog;
        progressDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.loading_view, null);
        // Being cancelable lets back dismiss it, and the dismiss listener below then closes the
        // screen.
        progressDialog.setCancelable(true);
        progressDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                finish();
            }
        });
    }

    /**
     * Shows the toast only while the dialog still exists. The first failure clears the dialog, so
     * further failures in the same batch stay silent.
     */
    private void uploadFailed() {
        if (waitingDialog != null) {
            ShowToast("图片上传失败，请重试");
        }
        dismissWaitingDialog();
    }

    /**
     * Removes the listener before dismissing so this closing does not finish the activity; the
     * field is cleared in every case.
     */
    private void dismissWaitingDialog() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.setOnDismissListener(null);
            waitingDialog.dismiss();
        }
        waitingDialog = null;
    }
}
