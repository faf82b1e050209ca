/*
 * Lets a user write a notice with text, an optional link and up to nine pictures, choose its
 * audience and scope, and post it to the server. Picked picture paths live in mSelectPath, which
 * the grid adapter shares; whenever the list holds pictures it ends with one "addpicture" marker.
 * On publish, pictures are decoded, compressed and saved on a worker thread, then uploaded one by
 * one to Qiniu, and publishNotice sends the joined keys only after every upload succeeds. Audience
 * and scope come back from two picker screens through onActivityResult; a class scope is turned
 * into display names by getClassList, which falls back to whole-school scope on any failure.
 */
package com.renritix.sunbabyyuanzhang.school.schoolnotice.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.bean.ClassListBean;
import com.renritix.sunbabyyuanzhang.school.schoolnotice.utils.ContainsEmojiEditText;
import com.renritix.sunbabyyuanzhang.util.BitmapUtil;
import com.renritix.sunbabyyuanzhang.util.NoScrollGridView;
import com.renritix.sunbabyyuanzhang.util.QiNiuTokenManager;
import com.renritix.sunbabyyuanzhang.util.QiNiuUploadUtil;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布通知
 */
public class PublishNoticeActivity extends BaseActivity {
    @BindView(R.id.commen_back)
    ImageView mCommenBack;
    @BindView(R.id.commen_title)
    TextView mCommenTitle;
    @BindView(R.id.noticeto_id)
    TextView mNoticetoId;
    @BindView(R.id.noticescale1_id)
    TextView mNoticescale1Id;
    @BindView(R.id.noticescale2_id)
    TextView mNoticescale2Id;
    @BindView(R.id.publishurl_id)
    EditText mPublishurlId;
    @BindView(R.id.picturegridview_id)
    NoScrollGridView mPicturegridviewId;
    @BindView(R.id.addpicture_id)
    ImageView mAddpictureId;
    @BindView(R.id.right2)
    ImageView mRight2;
    @BindView(R.id.publishcontent_id)
    ContainsEmojiEditText mPublishcontentId;
    @BindView(R.id.publishbutton_id)
    Button mPublishbuttonId;
    private PictureGridAdapter mPictureGridAdapter;

    private StringBuilder mStringBuilder;
    /**
     * Uploads compare their success count against this value, so it is set before any upload
     * starts.
     */
    private int mAllCount;//总图片数
    /**
     * Scope label on screen: either the whole-school label or the selected class names joined with
     * 、.
     */
    private String mClassNames;
    private String deletePath; //删除临时缓存照片路径

    /**
     * Class or school IDs returned by the scope picker; getClassList reads it to decide which
     * names to show.
     */
    private ArrayList<String> selectedList = new ArrayList<>();


    private List<ClassListBean.DataBean> classList = new ArrayList<>();
    /*------------------选择图片------------*/
    private int REQUEST_IMAGE = 100;
    /**
     * Picked image paths, plus a trailing "addpicture" marker when not empty; after setData the
     * adapter holds this same list, so edits here show in the grid on the next refresh.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    /**
     * Comma-joined Qiniu keys of the uploaded pictures, sent as the image parameter; stays empty
     * for a notice without pictures.
     */
    private String photoNames = "";
    /**
     * Successful uploads in the current attempt; reset together with photoNames when the server
     * rejects the notice, so a retry counts from zero.
     */
    private int uploadum = 0;


    /**
     * Holds the school ID when screenType is "school", or a comma-joined list of class IDs when it
     * is "class".
     */
    private String screenId;
    private String screenType;


    /**
     * Sent as receiveType; initView sets "all", and the person picker can replace it.
     */
    private String mReceiveType;
    private String mSchoolid = UserLoginManager.getInstance(this).getCurSchoolId();


    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_notice;
    }

    /**
     * Starts with the widest defaults, every teacher and parent across the whole school, so a
     * notice can be posted without opening either picker.
     */
    @Override
    public void initView() {
        mCommenBack.setVisibility(View.VISIBLE);
        mCommenTitle.setText("发布通知");
        mReceiveType = "all";
        mNoticetoId.setText("教师与家长");

        screenId = UserLoginManager.getInstance(this).getCurSchoolId();
        screenType = "school";
        mClassNames = "全园通知";
        mNoticescale1Id.setText(mClassNames);

        mPictureGridAdapter = new PictureGridAdapter(this);
        mPicturegridviewId.setAdapter(mPictureGridAdapter);
    }

    @Override
    public void setListener() {

    }


    @OnClick({R.id.commen_back, R.id.chooseperson_id, R.id.choosescale_id,
            R.id.addpicture_id, R.id.publishbutton_id})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.chooseperson_id:
                Intent intent1 = new Intent(this, ChooseNoticePersonActivity.class);
                startActivityForResult(intent1, 1);
                break;
            case R.id.choosescale_id:
                Intent intent2 = new Intent(this, ChooseScaleActivity.class);
                startActivityForResult(intent2, 2);
                break;
            case R.id.addpicture_id:
                // The cancel branch of onActivityResult shows this button again only when no
                // picture has been chosen.
                mAddpictureId.setVisibility(View.GONE);
                openGallery(9);
                break;
            // Because the list ends with the marker whenever it has pictures, size 2 or more means
            // at least one picture; one picture gives [path, "addpicture"], size 2, which takes
            // the upload branch. The button is made unclickable once publishing starts, so a
            // second tap cannot post twice; it becomes clickable again only when the server
            // answers with an unhandled code.
            case R.id.publishbutton_id:
                //无图片，直接发布
                if (mSelectPath.size() < 2) {
                    if (("" + mPublishcontentId.getText()).isEmpty()) {
                        ShowToast("请输入通知内容");
                    } else {
                        publishNotice();
                        mPublishbuttonId.setClickable(false);
                    }
                } else {//有图片，先上传图片到七牛，然后发布通知
                    if (("" + mPublishcontentId.getText()).isEmpty()) {
                        ShowToast("请输入通知内容");
                    } else {
                        handlePicture(mSelectPath);
                        mPublishbuttonId.setClickable(false);
                    }
                }

                break;
            default:
                break;
        }
    }


    /**
     * 处理图片
     *
     * @param paths 图片路径，最后一项为添加按钮占位
     */
    private void handlePicture(final ArrayList<String> paths) {
        // Runs the decoding, compression and file writes on a new thread and reaches the UI only
        // through runOnUiThread.
        ShowProgressDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //压缩图片
                    ArrayList<Bitmap> bitmapPhotos = new ArrayList<>();
                    // Stops one short of the end to skip the trailing marker; for [a, b,
                    // "addpicture"] only a and b are decoded.
                    for (int i = 0; i < paths.size() - 1; i++) {
                        Bitmap bitmaPhoto = BitmapUtil.compress(BitmapFactory.decodeFile(paths.get(i)));
                        bitmapPhotos.add(bitmaPhoto);
                    }

                    //保存文件
                    ArrayList<File> photoFiles = new ArrayList<>();
                    for (int i = 0; i < bitmapPhotos.size(); i++) {
                        File photoFile = BitmapUtil.saveDisplayFileNotice(bitmapPhotos.get(i));
                        photoFiles.add(photoFile);
                    }

                    // Set before the first upload begins, so no completion handler can compare
                    // against an old count.
                    mAllCount = photoFiles.size();//上传数量

                    //         上传图片
                    for (int i = 0; i < photoFiles.size(); i++) {
                        // Keys are appended in the order the completion handlers run, which may
                        // differ from the order the pictures were picked.
                        uploadHeadImg(photoFiles.get(i));
                    }
                } catch (Exception e) {
                    // An exception while decoding or saving closes the screen and discards the
                    // draft.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ShowToast("发布失败");
                            CloseProgressDialog();
                            finish();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 上传文件到七牛
     *
     * @param file 要上传的图片文件
     */
    private void uploadHeadImg(File file) {
        // Uses the file name as the object key and the notice upload token; the final null passes
        // no extra upload options.
        QiNiuUploadUtil.getInstance().getUploadManager().put(
                file,
                file.getName(),
                QiNiuTokenManager.getInstance(this).getTongZhiToken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {//上传成功
                            // Builds photoNames as key1,key2,… with no leading comma.
                            if (photoNames.equals("")) {
                                photoNames = photoNames + key;
                            } else {
                                photoNames = photoNames + "," + key;
                            }
                            uploadum++;
                            // Only the success that brings the count up to mAllCount posts the
                            // notice; with three files, the third success calls publishNotice.
                            if (uploadum == mAllCount) {
                                // 发布通知
                                publishNotice();
                            }

                        } else {//上传失败
                            // One failed upload abandons the whole notice and closes the screen,
                            // so keys already uploaded are never sent.
                            CloseProgressDialog();
                            ShowToast("发布失败");
                            finish();

                            System.out.println("qiniu " + info.toString());
                        }
                    }
                },
                null);
    }


    /**
     * 发布通知
     */
    private void publishNotice() {
        // Posts the notice as form parameters and reads the text, link, picture keys, scope and
        // audience at call time, so they reflect the latest picker results.
        String url = "https://api.example/sunnotice/api/baby/notice/releaseNotice.do";
        Map<String, String> params = new HashMap<>();
        params.put("token", "" + userLoginManager.getUserToken());
        params.put("content", "" + mPublishcontentId.getText());
        params.put("image", "" + photoNames);
        if (("" + mPublishurlId.getText()).length() > 7) {
            if (("" + mPublishurlId.getText()).matches("(?i)https?://.*")) {
                params.put("url", "" + mPublishurlId.getText());
            } else {
                params.put("url", "http://" + mPublishurlId.getText());
            }
        } else {
            params.put("url", "" + mPublishurlId.getText());
        }

        params.put("schoolId", "" + mSchoolid);
        params.put("screenId", "" + screenId);
        params.put("screenType", "" + screenType);
        params.put("receiveType", "" + mReceiveType);
        OkHttpUtils.post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CloseProgressDialog();
                        ShowToast("发布失败");
                        finish();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CloseProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Code 1111 counts as success: files under sunbaby/temp/notice on
                            // external storage are deleted and the screen closes. Code 1008 opens
                            // showSingleOnDialog and leaves the button unclickable.
                            if (jsonObject.getInt("code") == 1111) {
                                ShowToast("发送成功");
                                deletePath = Environment.getExternalStorageDirectory() + "/sunbaby/temp/notice";
                                BitmapUtil.deleteDirFiles(deletePath);
                                finish();
                            } else if (jsonObject.getInt("code") == 1008) {
                                showSingleOnDialog();
                            } else {
                                // Any other code keeps the draft open for a retry; clearing
                                // photoNames and uploadum lets the next tap upload every picture
                                // again from a clean count.
                                photoNames = "";
                                uploadum = 0;
                                ShowToast("发布失败");
                                mPublishbuttonId.setClickable(true);
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON, or that has no integer code, closes the
                            // screen just as a network error does.
                            e.printStackTrace();
                            CloseProgressDialog();
                            ShowToast("发布失败");
                            finish();
                        }
                    }
                });
    }


    /**
     * @param mSelectImgcount 每次从相册选择图片张数
     */
    private void openGallery(int mSelectImgcount) {
        // This local list hides the field of the same name and is always empty, so the selector
        // opens with nothing preselected; new picks are added to the field in onActivityResult.
        ArrayList<String> mSelectPath = new ArrayList<>();
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra("show_camera", true);
        // 最大可选择图片数量
        intent.putExtra("max_select_count", mSelectImgcount);
        // 选择模式
        intent.putExtra("select_count_mode", 1);
        // 默认选择
        intent.putStringArrayListExtra("default_list", mSelectPath);
        startActivityForResult(intent, REQUEST_IMAGE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_IMAGE) {  //相册返回的图片
            if (resultCode == RESULT_OK) {
                // The selector returns only the new picks. The marker is added to them before they
                // join mSelectPath, whose old marker was removed when the add cell was tapped, so
                // the list keeps exactly one marker at its end.
                ArrayList<String> path = data.getStringArrayListExtra("select_result");
                path.add("addpicture");
                mSelectPath.addAll(path);
                mPictureGridAdapter.setData(mSelectPath);
            } else {
                // Cancelled: if pictures exist, their marker was removed before the selector
                // opened, so it is put back. With none, the grid stays empty and the standalone
                // add button comes back.
                if (mSelectPath.size() > 0) {
                    mSelectPath.add("addpicture");
                    mAddpictureId.setVisibility(View.GONE);
                } else {
                    mAddpictureId.setVisibility(View.VISIBLE);
                }
                mPictureGridAdapter.setData(mSelectPath);
            }
        }

        // A receiveType other than the three known values is still stored and sent, but the label
        // stays as it was.
        if (requestCode == 1 && resultCode == 1) { // choose person
            mReceiveType = data.getStringExtra("receiveType");
            if (mReceiveType.equals("all")) {
                mNoticetoId.setText("教师与家长");
            } else if (mReceiveType.equals("teacher")) {
                mNoticetoId.setText("教师");
            } else if (mReceiveType.equals("parents")) {
                mNoticetoId.setText("家长");
            }
        }
        if (requestCode == 2 && resultCode == 2) { // choose scale
            selectedList.clear();
            selectedList = data.getStringArrayListExtra("selectedList");
            // An empty selection changes nothing. When the first ID equals the current school ID
            // the notice goes school-wide; otherwise every entry is treated as a class ID.
            if (selectedList.size() > 0) {
                //当只选择学校时
                if (selectedList.get(0).equals(UserLoginManager.getInstance(this).getCurSchoolId())) {
                    screenId = selectedList.get(0);
                    screenType = "school";
                    mClassNames = "全园通知";
                    mNoticescale2Id.setVisibility(View.GONE);
                    mNoticescale1Id.setVisibility(View.VISIBLE);
                    mRight2.setVisibility(View.VISIBLE);
                    mNoticescale1Id.setText(mClassNames);
                    mNoticescale1Id.setTextColor(getResources().getColor(R.color.gray));
                    //选择班级列表
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < selectedList.size(); i++) {
                        stringBuilder.append(selectedList.get(i) + ",");
                    }
                    // Drops the trailing comma; IDs 12 and 15 give "12,15".
                    screenId = stringBuilder.substring(0, stringBuilder.length() - 1);
                    screenType = "class";
                    // screenId and screenType switch to class scope at once, while the label
                    // updates only when the class list arrives.
                    getClassList();
                }
            }
        }
    }

    /**
     * 获取班级列表
     */
    private void getClassList() {
        // Fetches the current school's classes, sending gradeId 0, and shows the names of those
        // whose IDs appear in selectedList.
        String url = "https://api.example/sunuser/api/classes/list.do";
        Map<String, String> params = new HashMap<>();             //参数
        params.put("token", "" + userLoginManager.getUserToken());
        params.put("schoolId", "" + userLoginManager.getCurSchoolId());
        params.put("gradeId", "" + "0");
        OkHttpUtils.post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        showSchoolScope();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            ClassListBean classListBean = new Gson().fromJson(response, ClassListBean.class);
                            if (classListBean.getCode() == 1111) {
                                classList.clear();
                                classList.addAll(classListBean.getData());

                                mStringBuilder = new StringBuilder();
                                if (classList.size() > 0) {

                                    // Names follow the order of selectedList, and each selected ID
                                    // adds every class whose ID matches it.
                                    for (int i = 0; i < selectedList.size(); i++) {
                                        for (int j = classList.size() - 1; j >= 0; j--) {
                                            if (classList.get(j).getClassId().equals(selectedList.get(i))) {
                                                mStringBuilder.append(classList.get(j).getClassName() + "、");
                                            }
                                        }
                                    }
                                }
                                // Removes the final 、. If no ID matched, the builder is empty,
                                // substring throws, and the catch below falls back to school
                                // scope.
                                mClassNames = mStringBuilder.substring(0, mStringBuilder.length() - 1);
                                mNoticescale1Id.setVisibility(View.GONE);
                                mRight2.setVisibility(View.GONE);
                                mNoticescale2Id.setVisibility(View.VISIBLE);
                                mNoticescale2Id.setText(mClassNames);
                                mNoticescale2Id.setTextColor(getResources().getColor(R.color.main_color));

                            } else {
                                showSchoolScope();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showSchoolScope();
                        }
                    }
                });
    }


    /**
     * 班级列表获取失败时恢复为全园通知
     */
    private void showSchoolScope() {
        // Resets both the scope that is sent and its labels to the whole school, matching the
        // school branch of onActivityResult.
        ShowToast("获取班级列表失败");
        screenId = UserLoginManager.getInstance(this).getCurSchoolId();
        screenType = "school";
        mClassNames = "全园通知";
        mNoticescale2Id.setVisibility(View.GONE);
        mNoticescale1Id.setVisibility(View.VISIBLE);
        mRight2.setVisibility(View.VISIBLE);
        mNoticescale1Id.setText(mClassNames);
        mNoticescale1Id.setTextColor(getResources().getColor(R.color.gray));
    }


    /**
     * 选择图片GridView适配器
     */
    class PictureGridAdapter extends BaseAdapter {
        private Context mContext;
        /**
         * Holds the list passed to setData by reference; every call passes mSelectPath, so the
         * click handler can edit mSelectPath and then call setData to refresh.
         */
        private ArrayList<String> imgPathList = new ArrayList<>();

        public PictureGridAdapter(Context context) {
            mContext = context;
        }

        public void setData(ArrayList<String> imgPathList) {
            this.imgPathList = imgPathList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return imgPathList.size();
        }

        @Override
        public Object getItem(int position) {
            return imgPathList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.notice_select_image_item, parent, false);
                holder = new ViewHolder();
                holder.mImageView = (ImageView) convertView.findViewById(R.id.image_id);
                holder.deleteIcon = (ImageView) convertView.findViewById(R.id.delete_id);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The last cell is the marker entry, drawn as the camera icon without a delete badge.
            if (position == imgPathList.size() - 1) {
                holder.deleteIcon.setVisibility(View.GONE);
                Glide.with(mContext).load(R.drawable.takephoto_icon).into(holder.mImageView);
            } else {
                holder.deleteIcon.setVisibility(View.VISIBLE);
                Glide.with(mContext).load("" + imgPathList.get(position)).into(holder.mImageView);
            }

            // Tapping an image, not only its delete badge, removes that picture; tapping the
            // marker cell reopens the selector.
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == imgPathList.size() - 1) {
                        // Nine pictures plus the marker make ten entries, the limit. Otherwise the
                        // marker is removed first: with 4 pictures (size 5) the list drops to 4
                        // and the selector allows 9 - 4 = 5 more.
                        if (imgPathList.size() >= 10) {
                            ShowToast("您选择的图片数量已达到上限");
                        } else {
                            mSelectPath.remove(mSelectPath.size() - 1);
                            openGallery(9 - mSelectPath.size());
                        }
                    } else {
                        // Removing the last picture leaves only the marker, size 1, which the
                        // publish button treats as no pictures.
                        mSelectPath.remove(position);
                        mPictureGridAdapter.setData(mSelectPath);
                    }
                }
            });

            return convertView;
        }


        class ViewHolder {
            ImageView mImageView;
            ImageView deleteIcon;
        }

    }


}
