/*
 * Shows the signed-in user's profile and lets the user change the avatar, signature, nickname and
 * gender, change the password or log out. On start, initView shows the locally stored phone number
 * and calls requestUserInfo, which fills the views when the server answers with code 1111. Each
 * edit dialog sends one field through UpdateUserInfo; on success that method updates the local
 * cache and calls requestUserInfo again, so the screen shows what the server holds. A new avatar
 * goes through several steps: popup, camera or gallery (with a runtime permission check on API
 * 23+), onActivityResult, cropImage, the crop result, cropFinish, dealCropIamge, uploadHeadImg,
 * and finally UpdateUserInfo("ico", key). The fields IMAGE_FILE_NAME and CROP_IMAGE_NAME carry the
 * file names between those activity-result round trips.
 */
package com.renritix.sunbabyyuanzhang.mine.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.umeng.analytics.MobclickAgent;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.base.AppManager;
import com.renritix.sunbabyyuanzhang.base.BaseActivity;
import com.renritix.sunbabyyuanzhang.mine.bean.ChangeUserInfoBean;
import com.renritix.sunbabyyuanzhang.mine.bean.MyUserInfoBean;
import com.renritix.sunbabyyuanzhang.user.activity.UserLoginActivity;
import com.renritix.sunbabyyuanzhang.util.BitmapUtil;
import com.renritix.sunbabyyuanzhang.util.CommonUtils;
import com.renritix.sunbabyyuanzhang.util.Constants;
import com.renritix.sunbabyyuanzhang.util.QiNiuTokenManager;
import com.renritix.sunbabyyuanzhang.util.QiNiuUploadUtil;
import com.renritix.sunbabyyuanzhang.util.UserLoginManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.m.permission.MPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.RongIM;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * The BindView fields are ButterKnife-bound views from the layout named by getLayoutId. The
 * widgets of the dialogs and the popup are found by hand when those windows are first built.
 */
public class MyMessageActivity extends BaseActivity {

    @BindView(R.id.user_phonenum)
    TextView userPhonenum;
    @BindView(R.id.user_icon)
    CircleImageView userIcon;
    @BindView(R.id.user_introduce)
    TextView userIntroduce;
    @BindView(R.id.user_nick)
    TextView userNick;
    @BindView(R.id.user_gender)
    TextView userGender;
    @BindView(R.id.user_school)
    TextView userSchool;
    @BindView(R.id.linear_change_icon)
    LinearLayout linearChangeIcon;
    @BindView(R.id.linear_change_introduce)
    RelativeLayout linearChangeIntroduce;
    @BindView(R.id.linear_change_nick)
    LinearLayout linearChangeNick;
    @BindView(R.id.linear_change_gender)
    LinearLayout linearChangeGender;
    @BindView(R.id.linear_change_pass)
    LinearLayout linearChangePass;
    @BindView(R.id.user_logout)
    TextView userLogout;
    @BindView(R.id.linear_number)
    LinearLayout linearNumber;
    @BindView(R.id.commen_back)
    ImageView commenBack;
    @BindView(R.id.commen_title)
    TextView commenTitle;
    @BindView(R.id.commen_right)
    ImageView commenRight;
    @BindView(R.id.commen_title_layout)
    RelativeLayout commenTitleLayout;
    /**
     * Widgets of the signature dialog. They are looked up once, when editUserInfoDialog is first
     * inflated, and reused on every later open.
     */
    private EditText user_info_et;
    private Button confirm;
    private Button cancel;
    /**
     * Widgets of the nickname dialog. It inflates the same layout as the signature dialog, so the
     * ids match, but these fields point at a separate view tree.
     */
    private EditText user_info_et_nick;
    private Button confirmNick;
    private Button cancelNick;
    /**
     * Gender dialog widgets. The two radio buttons map to the server's sex codes "1" and "0" in
     * openEditGenderDialog.
     */
    private RadioButton gender_male;
    private RadioButton gender_famale;
    private Button confirmGender;
    private Button cancelGender;

    /**
     * popWindow
     */
    private PopupWindow popupWindowUserIcon;
    /**
     * Rows of the avatar popup, bound in initUserIconPopWindow the first time the popup is built.
     */
    private TextView get_photo_camera;
    private TextView get_photo_gallery;
    private TextView get_photo_cancel;

    /**
     * 相机/图片
     */
    private final int IMAGE_REQUEST_CODE = 0;
    private final int CAMERA_REQUEST_CODE = 1;
    private final int CROP_REQUEST_CODE = 2;
    /**
     * Codes 0 to 2 route results in onActivityResult and codes 3 to 5 route
     * onRequestPermissionsResult. Each permission code resumes the step that was waiting for that
     * permission.
     */
    private final int PERMISISSON_CAMERA = 3;
    private final int PERMISISSON_READ_EXTERNAL_STORAGE = 4;
    private final int PERMISISSON_WRITE_EXTERNAL_STORAGE = 5;

    /**
     * Camera output name, set in startCapture just before the capture intent. onActivityResult
     * reads it back to find the photo under Constants.CROP_IMG_PATH, because the camera result
     * carries no data.
     */
    private String IMAGE_FILE_NAME = "";
    /**
     * Name of the crop output file, set in cropImage and read by cropFinish to locate the result
     * after the crop activity returns.
     */
    private String CROP_IMAGE_NAME = "";

    /**
     * 头像照片文件以及Bitmap
     */
    private File userIconFile;
    /**
     * photo holds the decoded crop, and userIconFile is the file saved from that bitmap.
     * uploadHeadImg reads userIconFile, so it must be set first.
     */
    private Bitmap photo;
    /**
     * The three dialogs are created lazily on first open and kept for reuse. Their listeners are
     * attached again on every open.
     */
    private Dialog editUserInfoDialog;
    private Dialog editUserNickDialog;
    private Dialog editUserGenderDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message;
    }

    /**
     * The phone number from the local login store shows at once. requestUserInfo later replaces it
     * with the server's userName.
     */
    @Override
    public void initView() {
        commenBack.setVisibility(View.VISIBLE);
        commenTitle.setText("个人资料");
        userPhonenum.setText(UserLoginManager.getInstance(this).getUserPhone());
        requestUserInfo();
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Dispatch compares the clicked view's id with R.id values, so a row reaches a branch only if
     * it is wired by the annotation and matches a case.
     */
    @OnClick({2131755282, 2131755331, 2131755358, 2131755359, 2131755363, 2131755364, 2131755366, 2131755369,
            2131755370})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commen_back:
                finish();
                break;
            case R.id.linear_change_icon://修改头像

                initUserIconPopWindow();

                break;
            case R.id.linear_change_introduce://修改个性签名
                openEditDialog();
                break;
            case R.id.linear_change_nick://修改昵称
                openEditNickDialog();
                break;
            case R.id.linear_change_gender://修改性别
                openEditGenderDialog();
                break;
            case R.id.linear_change_pass://修改密码

                // The password change happens in a separate screen. This one only passes the
                // "changeType" extra set to "change".
                Intent intentChangePass = new Intent(this, UserChangePassActivity.class);
                intentChangePass.putExtra("changeType", "change");
                startActivity(intentChangePass);
                break;
            case R.id.user_logout://退出登录
                //友盟统计退出登陆接口
                MobclickAgent.onProfileSignOff();
                //调用JPush API设置Alias
                setAliasUtil.setAlias("");
                // Push delivery is stopped after the alias is cleared.
                JPushInterface.stopPush(getApplicationContext());

                //清除融云的登陆信息
                RongIM.getInstance().disconnect();

                // The local login state is reset after the remote services are told to sign off
                // and disconnect, and before the activities are finished. The login screen is
                // started after finishAllActivity, so it is not among the activities that call
                // finishes.
                UserLoginManager.getInstance(this).LogoutReset();

                //退出所有界面
                AppManager.getAppManager().finishAllActivity();

                Intent intentLogin = new Intent(this, UserLoginActivity.class);
                startActivity(intentLogin);

                break;
        }
    }

    /**
     * Each request asks for a single permission, so only grantResults[0] is checked. An empty
     * array, as when the request is interrupted, counts as a denial. For example, a denied CAMERA
     * request (code 3) shows a toast and takes no photo.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            //获取相机的权限
            case PERMISISSON_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCapture();
                } else {
                    ShowToast("已拒绝使用相机");
                }
                break;
            //获取读取相册的权限
            case PERMISISSON_READ_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    ShowToast("已拒绝访问图库");
                }
                break;
            //获取创建文件的权限
            case PERMISISSON_WRITE_EXTERNAL_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cropFinish();
                } else {
                    ShowToast("已拒绝创建文件");
                }
                break;
        }
        // Passed on after handling, so the base class and the permission library still see the
        // result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result code other than RESULT_CANCELED is handled, and a cancelled camera, gallery
        // or crop does nothing.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case IMAGE_REQUEST_CODE:
                    // The gallery returns a content URI in the intent, which cropImage turns into
                    // a file path on newer API levels.
                    cropImage(data.getData());
                    break;
                case CAMERA_REQUEST_CODE:
                    // The camera was given EXTRA_OUTPUT, so the photo is read from the stored file
                    // name rather than from data.
                    File tempFile = new File(Constants.CROP_IMG_PATH, IMAGE_FILE_NAME);
                    cropImage(Uri.fromFile(tempFile));
                    break;
                case CROP_REQUEST_CODE:
                    //如果是6.0以上的手机，要先申请权限
                    if (Build.VERSION.SDK_INT >= 23) {
                        // When write permission is missing, cropFinish runs later from
                        // onRequestPermissionsResult (code 5), once the user grants it.
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            MPermissions.requestPermissions(this, PERMISISSON_WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        } else {
                            cropFinish();
                        }
                    } else {
                        cropFinish();
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 裁剪方法
     *
     * @param uri 图片文件的URI路径
     */
    private void cropImage(Uri uri) {
        // Starts an external crop activity with a square 320 by 320 output written to a new file
        // under Constants.CROP_IMG_PATH, and waits for CROP_REQUEST_CODE.
        Intent intent = new Intent("com.android.camera.action.CROP");

        // On API 19 and above, the URI is resolved to a file path through BitmapUtil.getPath and
        // wrapped again as a file URI. An empty path abandons the crop with no message.
        if (Build.VERSION.SDK_INT>=19){
            String url = BitmapUtil.getPath(this, uri);
            if (url.isEmpty()){
                return;
            }
            intent.setDataAndType(Uri.fromFile(new File(url)), "image/*");
        } else {
            intent.setDataAndType(uri, "image/*");
        }
        intent.putExtra("crop", "true");

        // Scaling is on with a 1:1 aspect ratio. Together with the 320 by 320 output size, every
        // avatar comes out square.
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //输出是X方向的像素
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        // A millisecond timestamp plus ".jpg" gives each crop its own file, so an earlier result
        // is not overwritten.
        CROP_IMAGE_NAME = System.currentTimeMillis() + ".jpg";
        //将裁剪的结果保存
        intent.putExtra("output", Uri.fromFile(new File(Constants.CROP_IMG_PATH, CROP_IMAGE_NAME)));
        // The cropped image is read from the output file, not from the returned intent. That is
        // why onActivityResult ignores data for CROP_REQUEST_CODE.
        intent.putExtra("return-data", false);
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    /**
     * If the crop output file does not exist, nothing is uploaded and no message is shown.
     */
    private void cropFinish() {
        File cropFile = new File(Constants.CROP_IMG_PATH, CROP_IMAGE_NAME);
        if (cropFile.exists()) {
            dealCropIamge(cropFile);
        }
    }

    /**
     * 对裁剪好的图片文件进行处理
     *
     * @param cropFile
     */
    private void dealCropIamge(File cropFile) {
        // The crop is decoded, saved as a separate file through BitmapUtil.saveDisplayFile, and
        // uploaded. The field assignments must come before uploadHeadImg, because it reads
        // userIconFile.
        photo = BitmapFactory.decodeFile(cropFile.getPath());
        userIconFile = BitmapUtil.saveDisplayFile(photo);
        uploadHeadImg();
    }

    /**
     * 更换头像底部弹框处理
     */
    private void initUserIconPopWindow() {
        // The popup is built and wired once and reused on later taps. Only the show, the dimming
        // and the dismiss listener repeat each time.
        if (popupWindowUserIcon == null) {
            View popupWindowView = getLayoutInflater().inflate(R.layout.change_user_icon_bottom_menu, null);
            popupWindowUserIcon = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A fully transparent background, so only the inflated menu layout is visible.
            ColorDrawable dw = new ColorDrawable(0x00ffffff);
            popupWindowUserIcon.setBackgroundDrawable(dw);

            get_photo_camera = (TextView) popupWindowView.findViewById(R.id.get_photo_camera);
            get_photo_camera.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //如果是6.0以上的手机，要先申请权限
                    if (Build.VERSION.SDK_INT >= 23) {
                        // When CAMERA is not granted yet, the request uses code 3, and
                        // onRequestPermissionsResult starts the capture once it is granted.
                        if (ContextCompat.checkSelfPermission(MyMessageActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            MPermissions.requestPermissions(MyMessageActivity.this, PERMISISSON_CAMERA, Manifest.permission.CAMERA);
                        } else {
                            startCapture();
                        }
                    } else {
                        startCapture();
                    }
                }
            });

            get_photo_gallery = (TextView) popupWindowView.findViewById(R.id.get_photo_gallery);
            get_photo_gallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //如果是6.0以上的手机，要先申请权限
                    if (Build.VERSION.SDK_INT >= 23) {
                        // The gallery follows the same pattern with READ_EXTERNAL_STORAGE and code
                        // 4, which leads to openGallery.
                        if (ContextCompat.checkSelfPermission(MyMessageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            MPermissions.requestPermissions(MyMessageActivity.this, PERMISISSON_READ_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        } else {
                            openGallery();
                        }
                    } else {
                        openGallery();
                    }
                }
            });
            get_photo_cancel = (TextView) popupWindowView.findViewById(R.id.get_photo_cancel);
            get_photo_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindowUserIcon != null) {
                        popupWindowUserIcon.dismiss();
                    }
                }
            });
        }
        // The popup is anchored to the bottom of the decor view. The activity window is dimmed to
        // half opacity while it shows, and the dismiss listener restores full opacity however the
        // popup closes.
        popupWindowUserIcon.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f);
        popupWindowUserIcon.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 拍照回调处理
     */
    private void startCapture() {
        // Capture needs storage for the output file and a usable camera, as checked by
        // CommonUtils.isCameraUseable. Either failure only shows a toast. The popup is dismissed
        // on every path.
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //判断是否有SD卡
        if (BitmapUtil.hasSdcard()) {
            //动态生成一个图片名称
            IMAGE_FILE_NAME = System.currentTimeMillis() + ".jpg";
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Constants.CROP_IMG_PATH, IMAGE_FILE_NAME)));
            if (CommonUtils.isCameraUseable()) {
                startActivityForResult(intentFromCapture, CAMERA_REQUEST_CODE);
            } else {
                ShowToast(getResources().getString(R.string.camera_permission_requier_remind));
            }
        } else {
            ShowToast("手机无存储器，无法存储图片");
        }

        if (popupWindowUserIcon != null) {
            popupWindowUserIcon.dismiss();
        }
    }

    /**
     * 相册回调处理
     */
    private void openGallery() {
        // Asks any app for image content. The chosen item comes back to onActivityResult under
        // IMAGE_REQUEST_CODE.
        Intent intentFromGallery = new Intent();
        //设置文件类型
        intentFromGallery.setType("image/*");
        intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intentFromGallery, IMAGE_REQUEST_CODE);

        if (popupWindowUserIcon != null) {
            popupWindowUserIcon.dismiss();
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha {0.0,1.0}
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window. 0.5 dims the screen behind the popup,
        // and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Signature editor. Input is limited to 40 characters. An empty entry shows a toast and sends
     * nothing, but the dialog closes either way. Because the dialog is reused and the text is
     * never cleared, the previous entry is still there on the next open.
     */
    private void openEditDialog() {
        if (editUserInfoDialog == null) {
            View editUserInfo = LayoutInflater.from(this).inflate(R.layout.dialog_edit_userinfo, null);
            editUserInfoDialog = new Dialog(this, R.style.dialog_normal);
            editUserInfoDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
            editUserInfoDialog.setContentView(editUserInfo);

            user_info_et = (EditText) editUserInfo.findViewById(R.id.user_info_et);

            confirm = (Button) editUserInfo.findViewById(R.id.confirm);
            cancel = (Button) editUserInfo.findViewById(R.id.cancel);

        }

        //限制输入的字数
        user_info_et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String infoStr = user_info_et.getText().toString();
                if (infoStr.isEmpty()) {
                    ShowToast("请输入要更改的内容");
                } else {
                    UpdateUserInfo("personalSign", infoStr);
                }
                editUserInfoDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editUserInfoDialog.dismiss();
            }
        });
        editUserInfoDialog.show();

        // The dialog window is stretched to the full screen width, with a height that follows its
        // content.
        WindowManager.LayoutParams lp = editUserInfoDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        editUserInfoDialog.getWindow().setAttributes(lp);
    }

    /**
     * Nickname editor. It works like the signature dialog but limits input to 8 characters and
     * sends the updateType "nickName".
     */
    private void openEditNickDialog() {
        if (editUserNickDialog == null) {
            View editUserInfo = LayoutInflater.from(this).inflate(R.layout.dialog_edit_userinfo, null);
            editUserNickDialog = new Dialog(this, R.style.dialog_normal);
            editUserNickDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
            editUserNickDialog.setContentView(editUserInfo);

            user_info_et_nick = (EditText) editUserInfo.findViewById(R.id.user_info_et);

            confirmNick = (Button) editUserInfo.findViewById(R.id.confirm);
            cancelNick = (Button) editUserInfo.findViewById(R.id.cancel);

        }
        user_info_et_nick.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});

        confirmNick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String infoStr = user_info_et_nick.getText().toString();
                if (infoStr.isEmpty()) {
                    ShowToast("请输入新的昵称");
                } else {
                    UpdateUserInfo("nickName", infoStr);
                }
                editUserNickDialog.dismiss();
            }
        });
        cancelNick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editUserNickDialog.dismiss();
            }
        });
        editUserNickDialog.show();

        WindowManager.LayoutParams lp = editUserNickDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        editUserNickDialog.getWindow().setAttributes(lp);
    }

    /**
     * Gender editor. The radio state is preset from the current label: "男" checks male and "女"
     * checks female. Any other label leaves the buttons as they were. On confirm, male sends "1"
     * and female sends "0", the same mapping that requestUserInfo uses to read the label. If
     * neither button is checked, the dialog only closes.
     */
    private void openEditGenderDialog() {
        if (editUserGenderDialog == null) {
            View editUserInfo = LayoutInflater.from(this).inflate(R.layout.dialog_edit_usergender, null);
            editUserGenderDialog = new Dialog(this, R.style.dialog_normal);
            editUserGenderDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
            editUserGenderDialog.setContentView(editUserInfo);

            gender_male = (RadioButton) editUserInfo.findViewById(R.id.gender_male);
            gender_famale = (RadioButton) editUserInfo.findViewById(R.id.gender_famale);

            confirmGender = (Button) editUserInfo.findViewById(R.id.confirm);
            cancelGender = (Button) editUserInfo.findViewById(R.id.cancel);

        }
        String genderStr = userGender.getText().toString();

        if (genderStr.equals("男")) {
            gender_male.setChecked(true);
        } else if (genderStr.equals("女")) {
            gender_famale.setChecked(true);
        }
        confirmGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gender_male.isChecked()) {
                    UpdateUserInfo("sex", "1");
                } else if (gender_famale.isChecked()) {
                    UpdateUserInfo("sex", "0");
                }
                editUserGenderDialog.dismiss();
            }
        });
        cancelGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editUserGenderDialog.dismiss();
            }
        });
        editUserGenderDialog.show();

        WindowManager.LayoutParams lp = editUserGenderDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        editUserGenderDialog.getWindow().setAttributes(lp);
    }

    /**
     * 上传头像到七牛云
     */
    private void uploadHeadImg() {
        // The upload manager comes from a shared holder, and the upload token comes from
        // QiNiuTokenManager.
        UploadManager uploadManager = QiNiuUploadUtil.getInstance().getUploadManager();
        String token = QiNiuTokenManager.getInstance(this).getTouXiangToken();
        // The saved file's name is used as the storage key. On success that key, not a URL, is
        // what UpdateUserInfo sends as "ico". Failures are printed and shown to the user, and the
        // screen is left as it was.
        uploadManager.put(userIconFile, userIconFile.getName(), token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            UpdateUserInfo("ico", key);
                        } else {
                            System.out.println("qiniu " + info.toString());
                            ShowToast("头像上传失败，请重试");
                        }
                    }
                }, null);
    }


    /**
     * 接口/sunuser/api/user/info.do
     */
    private void requestUserInfo() {
        // Posts the stored token. Code 1111 fills the views, 1008 calls showSingleOnDialog, and
        // any other code leaves the screen unchanged. A request error is ignored, and a parse
        // error is only printed.
        String url = "https://api.example/sunuser/api/user/info.do";
        OkHttpUtils.post().url(url).addParams("token", "" + userLoginManager.getUserToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    MyUserInfoBean myUserInfoBean = new Gson().fromJson(response, MyUserInfoBean.class);
                    if (myUserInfoBean.getCode() == 1111) {
                        // skipMemoryCache(true) stops Glide from taking the avatar from its
                        // in-memory cache, so a refresh after an upload loads the image again. A
                        // failed load shows the default avatar.
                        Glide.with(MyMessageActivity.this).load(myUserInfoBean.getData().getUserIco()).
                                skipMemoryCache(true).
                                error(R.drawable.default_avator).
                                into(userIcon);
                        // The avatar URL is also cached in the login store for other screens that
                        // read it.
                        userLoginManager.setUserHeaderUrl(myUserInfoBean.getData().getUserIco());
                        // Because of the string concatenation, a null field shows as the text
                        // "null" instead of throwing an exception.
                        userIntroduce.setText("" + myUserInfoBean.getData().getPersonalSign());
                        userNick.setText("" + myUserInfoBean.getData().getNickName());
                        // The school name always comes from the local login store, not from this
                        // response.
                        userSchool.setText(UserLoginManager.getInstance(MyMessageActivity.this).getCurSchoolName());
                        userPhonenum.setText("" + myUserInfoBean.getData().getUserName());
                        // "0" maps to 女 and "1" to 男. Any other value leaves the gender label as
                        // it was.
                        if (myUserInfoBean.getData().getSex().equals("0")) {
                            userGender.setText("女");
                        } else if (myUserInfoBean.getData().getSex().equals("1")) {
                            userGender.setText("男");
                        }
                    } else if (myUserInfoBean.getCode()==1008){
                        showSingleOnDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a single field change: updateType is the field name, content is the new value, plus
     * the token and the principal role code. For example, nickname "Amy" posts updateType=nickName
     * and content=Amy. On code 1111, local copies are updated and requestUserInfo runs again so
     * the views match the server.
     */
    private void UpdateUserInfo(final String name, final String value) {
        String upStr = "https://api.example/sunuser/api/user/update.do";

        Map<String, String> params = new HashMap<>();
        params.put("token", "" + userLoginManager.getUserToken());
        params.put("updateType", "" + name);
        params.put("content", "" + value);
        params.put("roleCode", Constants.USER_ROLE_NURSERY_PRINCIPAL);

        OkHttpUtils.post().url(upStr).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ChangeUserInfoBean changeBean = new Gson().fromJson(response, ChangeUserInfoBean.class);
                    //如果是名称、签名等修改成功后要更新本地缓存
                    if (changeBean.getCode() == 1111) {
                        // After a successful avatar change, every file in CROP_IMG_PATH is
                        // deleted. That directory holds both the camera photos and the crop
                        // outputs.
                        if (name.equals("ico")) {
                            //清空头像文件
                            BitmapUtil.deleteDirFiles(Constants.CROP_IMG_PATH);
                        }
                        // The nickname and the signature are also cached locally. Gender and
                        // avatar are refreshed only through requestUserInfo.
                        if (name.equals("nickName")) {
                            userLoginManager.setUserNick(value);
                        }
                        if (name.equals("personalSign")) {
                            userLoginManager.setPersonalsign(value);
                        }
                        requestUserInfo();
                        ShowToast("修改成功");
                    } else if (changeBean.getCode() == 1008){
                        showSingleOnDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
