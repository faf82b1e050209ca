/*
 * Shows a live camera stream on a SurfaceView. onCreateView reads a "token" argument, builds a
 * LiveControl that reports back through this fragment, wires the views, then calls login(). On a
 * worker thread, login() signs in to the video platform, gets a play token and builds an RTSP URL
 * from both tokens before starting playback. LiveControl status codes are posted to MyHandler,
 * which updates the UI and, on code 10002, saves a snapshot named after the token. Start and stop
 * lock on mLiveControl so they cannot interleave, and playback stops when the surface is
 * destroyed, the radio selection changes or invisialbeExcute runs.
 */
package com.renritix.sunbabyyuanzhang.school.schoolliving.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import com.hikvision.vmsnetsdk.CameraInfo;
import com.hikvision.vmsnetsdk.RealPlayURL;
import com.hikvision.vmsnetsdk.ServInfo;
import com.hikvision.vmsnetsdk.ServerConfig;
import com.hikvision.vmsnetsdk.VMSNetSDK;
import com.renritix.sunbabyyuanzhang.R;
import com.renritix.sunbabyyuanzhang.school.schoolliving.utils.BaseLiveFragment;
import com.renritix.sunbabyyuanzhang.school.schoolliving.utils.DebugLog;
import com.renritix.sunbabyyuanzhang.school.schoolliving.utils.LiveCallBack;
import com.renritix.sunbabyyuanzhang.school.schoolliving.utils.LiveControl;
import com.renritix.sunbabyyuanzhang.school.schoolliving.utils.TempData;
import com.renritix.sunbabyyuanzhang.school.schoolliving.utils.UIUtil;
import com.renritix.sunbabyyuanzhang.school.schoolliving.utils.UtilAudioPlay;
import com.renritix.sunbabyyuanzhang.util.Constants;
import com.renritix.sunbabyyuanzhang.util.ToastUtil;

import java.io.File;
import java.util.Random;

public class LiveFragment extends BaseLiveFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        SurfaceHolder.Callback, LiveCallBack {


    private static final String TAG = "LiveActivity";
    private Button mStartBtn;
    private int mStreamType = -1;
    private SurfaceView mSurfaceView;
    private ProgressBar mProgressBar;
    private Handler handler;

    private LiveControl mLiveControl;

    private boolean isPrepared;

    /**
     * A no-argument Handler binds to the Looper of the thread that builds the fragment, so
     * callbacks from LiveControl's threads are handled there.
     */
    private Handler mMessageHandler = new MyHandler();

    private long mStreamRate = 0;

    private String mDeviceID = "";

    private VMSNetSDK mVmsNetSDK = null;

    /**
     * Play token that login() gets from the session ID and puts into the query of playurl.
     */
    private String mToken = null;

    private RealPlayURL mRealPlayURL;

    private String mName;//登陆用户名

    private String mPassword;//登陆密码

    private boolean mHasLoadedOnce;

    private boolean mIsAudioOpen;

    private boolean mIsRecord;

    private OnSurfaceClick onSurfaceClick;

    /**
     * Camera token from the fragment arguments; it forms the path of playurl and the name of the
     * token-named snapshot.
     */
    private String token;

    private CameraInfo cameraInfo;

    private View rootView;

    private Button tvClass;
    private ServInfo servInfo;
    /**
     *外网地址
     */
    private String servAddr = "";
    /**
     * playurl, username and password are filled by login() on its worker thread and passed to
     * LiveControl.setLiveParams when playback starts.
     */
    private String playurl;
    private String username;
    private String password;
    private String tongdaoname;
    private ServInfo mServInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.live, container, false);
        handler = new Handler();
        servInfo = new ServInfo();
        servAddr = "https://203.0.113.10";
        mVmsNetSDK = VMSNetSDK.getInstance();
        Bundle bundle = getArguments();
        // getArguments() must not be null here. If the "token" key is missing, token is null and
        // string concatenation writes "null" into the play URL.
        token = bundle.getString("token");
        // initData and initUI must run before login(), because login() can reach startBtnOnClick,
        // which uses mLiveControl, mProgressBar and mSurfaceView.
        initData();
        initUI(rootView);
        login();
        isPrepared = true;
        lazyLoad();
        return rootView;
    }

    /**
     * 登陆视频平台，成功后开始播放
     */
    protected void login(){
        final String macAddress = getMacAddr();
        // With no MAC address, login() returns without signing in or starting playback, and the
        // progress bar stays visible.
        if (macAddress.length()==0){
            return;
        }
        else{
            // Network calls run off the main thread; this thread then starts playback through
            // startBtnOnClick, which starts one more thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ServerConfig serverConfig = new ServerConfig();
                    // getServerConfig fills serverConfig, and its boolean result picks the branch:
                    // safeLoginNewPlatform when it succeeds, the plain login otherwise.
                    boolean getServerConfigSuccess = VMSNetSDK.getInstance().getServerConfig(servAddr, serverConfig, true);
                    if (getServerConfigSuccess) {
                        boolean safeRet = VMSNetSDK.getInstance().safeLoginNewPlatform(
                                servAddr,
                                "YOUR_VMS_USERNAME",
                                "YOUR_VMS_PASSWORD",
                                macAddress,
                                3, "5060", "",
                                servInfo.getVerifCodeKey(),
                                servInfo, serverConfig);
                        // If the safe login fails, the method returns here and the plain login in
                        // the other branch is not tried.
                        if (!safeRet) {
                            return;
                        }
                        if (servInfo != null) {
                            // Stores the filled ServInfo in the shared TempData singleton so other
                            // code can reuse the login.
                            TempData.getInstance().setLoginData(servInfo);
                        }
                        //  获取PlayToken
                        String session = servInfo.getSessionID();

                        mToken = mVmsNetSDK.getPlayToken(session);

                        // Only the two tokens change between calls: the argument token goes into
                        // the path and the play token into the query. Every other part of the URL
                        // is fixed.
                        playurl = "rtsp://203.0.113.10:556/realplay://"+token+":SUB:TCP?cnid=2&pnid=2&token="+mToken+"&auth=50&redirect=0&transcode=0";

                        username = "admin";
                        password = "YOUR_STREAM_PASSWORD";
                        startBtnOnClick();
                    }
                    else {
                        // Runs only when the server config could not be read. It uses the plain
                        // login with the same account and MAC address.
                        boolean ret = VMSNetSDK.getInstance().login(
                                servAddr,
                                "YOUR_VMS_USERNAME",
                                "YOUR_VMS_PASSWORD",
                                macAddress,
                                servInfo);

                        if (ret) {
                            if (servInfo != null) {
                                TempData.getInstance().setLoginData(servInfo);
                            }
                            //  获取PlayToken
                            String session = servInfo.getSessionID();
                            // This repeats the success steps of the safe-login branch: play token,
                            // URL, stream credentials, then start.
                            mToken = mVmsNetSDK.getPlayToken(session);
                            playurl = "rtsp://203.0.113.10:556/realplay://"+token+":SUB:TCP?cnid=2&pnid=2&token="+mToken+"&auth=50&redirect=0&transcode=0";
                            username = "admin";
                            password = "YOUR_STREAM_PASSWORD";
                            startBtnOnClick();
                            TempData.getInstance().setLoginData(servInfo);
                        }
                    }
                }
            }).start();
        }
    }

    /**
     * Reads the MAC from the current Wi-Fi connection info and turns a null result into "", which
     * login() treats as "do not sign in".
     */
    protected String getMacAddr() {
        String strMac = "";
        //  获取wifi管理器
        WifiManager wifiManager = (WifiManager) getContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        strMac = wifiInfo.getMacAddress();
        if (strMac == null) {
            strMac = "";
        }
        return strMac;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        mRealPlayURL = new RealPlayURL();

        // Registering this fragment as the callback sends LiveControl's status codes to
        // onMessageCallback.
        mLiveControl = new LiveControl();
        mLiveControl.setLiveCallBack(this);
    }

    private void initUI(View view) {
        mStreamType = 2;
        mStartBtn = (Button) view.findViewById(R.id.liveStartBtn);
        mStartBtn.setOnClickListener(this);
        tvClass = (Button) view.findViewById(R.id.tvClass);
        tvClass.setOnClickListener(this);

        mSurfaceView = (SurfaceView) view.findViewById(R.id.surfaceView);
        mSurfaceView.setOnClickListener(this);
        // The surface callback lets surfaceDestroyed stop playback when the drawing surface goes
        // away.
        mSurfaceView.getHolder().addCallback(this);
        mProgressBar = (ProgressBar) view.findViewById(R.id.liveProgressBar);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void setOnSurfaceClick(OnSurfaceClick onSurfaceClick) {
        this.onSurfaceClick = onSurfaceClick;
    }

    @Override
    public void onClick(View v) {
        // A surface tap goes to the OnSurfaceClick listener only if one was set. tvClass also uses
        // this listener but falls to the default branch and does nothing.
        switch (v.getId()) {
            case R.id.surfaceView:
                if (onSurfaceClick != null) {
                    onSurfaceClick.onClick();
                }

                break;
            case R.id.liveStartBtn:
                startBtnOnClick();
                break;
            default:
                break;
        }
    }

    /**
     * Restarts playback on a new thread. While holding the mLiveControl lock, it sets the current
     * URL and credentials, stops a stream that is playing, and starts only if the state then reads
     * LIVE_INIT. In any other state, nothing starts.
     */
    private void startBtnOnClick() {
        mProgressBar.setVisibility(View.VISIBLE);

        new Thread() {
            @Override
            public void run() {
                super.run();
                synchronized (mLiveControl) {
                    mStreamType = 0;
                    mLiveControl.setLiveParams(playurl, username, password);
                    // 2: 正在播放，先停止
                    if (LiveControl.LIVE_PLAY == mLiveControl.getLiveState()) {
                        mLiveControl.stop();
                    }
                    // 0: 空闲，开始播放
                    if (mLiveControl.getLiveState() == LiveControl.LIVE_INIT) {
                        mLiveControl.startLive(mSurfaceView);
                    }
                }
            }
        }.start();
    }

    private void stopBtnOnClick() {
        if (mLiveControl != null) {
            // Takes the same lock as startBtnOnClick, so a stop cannot land between its stop and
            // start steps.
            synchronized (mLiveControl) {
                mLiveControl.stop();
            }
        }
    }

    /**
     * Saves a frame to the thumbnail directory as "Picture" plus a random number from 0 to 9999,
     * for example Picture42.jpg. On success it asks the media scanner to index the file and the
     * directory, then shows a toast and plays a shutter sound.
     */
    public void captureBtnOnClick() {
        if (mLiveControl != null) {
            Random r = new Random();
            int n = r.nextInt(10000);

            boolean ret = mLiveControl.capture(Constants.LIVE_PIC_DIR_THUMB,
                    "Picture" + n + ".jpg");
            if (ret) {
                getActivity()
                        .sendBroadcast(
                                new Intent(
                                        "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                        Uri.fromFile(new File(Constants.LIVE_PIC_DIR_THUMB + "Picture" + n
                                                + ".jpg"))));
                getActivity()
                        .sendBroadcast(
                                new Intent(
                                        "android.intent.action.MEDIA_SCANNER_SCAN_DIR",
                                        Uri.fromFile(new File(Constants.LIVE_PIC_DIR_THUMB))));
                UIUtil.showToast(getActivity(), "抓拍成功");
                UtilAudioPlay.playAudioFile(getActivity(), R.raw.paizhao);
            } else {
                UIUtil.showToast(getActivity(), "抓拍失败");
                DebugLog.error(TAG, "captureBtnOnClick():: 抓拍失败");
            }
        }
    }

    /**
     * Saves a frame to the capture directory using the same token-based file name on every call
     * for a given token. It then asks the media scanner to index the file and directory, with no
     * toast or sound.
     */
    public void captureBtnOnClick1() {
        if (mLiveControl != null) {
            Random r = new Random();
            int n = r.nextInt(10000);

            boolean ret = mLiveControl.capture(Constants.LIVE_PIC_DIR_CAPTURE,
                    "Picture" + token + ".jpg");
            if (ret) {
                getActivity()
                        .sendBroadcast(
                                new Intent(
                                        "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                        Uri.fromFile(new File(Constants.LIVE_PIC_DIR_CAPTURE + "Picture" + token
                                                + ".jpg"))));
                getActivity()
                        .sendBroadcast(
                                new Intent(
                                        "android.intent.action.MEDIA_SCANNER_SCAN_DIR",
                                        Uri.fromFile(new File(Constants.LIVE_PIC_DIR_CAPTURE))));
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Without a surface there is nothing to draw on, so playback stops.
        stopBtnOnClick();
    }

    @Override
    public void onMessageCallback(int messageID) {
        // LiveControl may call this from its own threads, so the code is passed to the handler
        // rather than used to touch views here.
        sendMessageCase(messageID);
    }

    public long getStreamRate() {
        return mStreamRate;
    }

    private void sendMessageCase(int i) {
        if (mMessageHandler != null) {
            // Message.obtain reuses a pooled Message. Only arg1 carries the status code.
            Message msg = Message.obtain();
            msg.arg1 = i;
            mMessageHandler.sendMessage(msg);
        }
    }

    /**
     * 处理回调结果
     */
    @SuppressLint("HandlerLeak")
    private final class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Each code only shows a toast and hides the progress bar, except for three cases:
            // 10002 also takes a snapshot, 10006 also stops playback, and codes with no case are
            // ignored.
            switch (msg.arg1) {
                case 10001:
                    //播放失败
                    UIUtil.showToast(getActivity(), "开启播放库失败");
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    break;
                case 10002:
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    // captureBtnOnClick1 calls getActivity().sendBroadcast, so the snapshot is
                    // skipped once the fragment is detached and getActivity() returns null.
                    if (getActivity() != null) {
                        captureBtnOnClick1();
                    }
                    break;

                case 10006:
                    ToastUtil.ShowToast(getContext(), "网络不给力，请刷新");
                    if (mProgressBar != null) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    if (mLiveControl != null) {
                        mLiveControl.stop();
                    }
                    break;

                case 10007:
                    UIUtil.showToast(getActivity(), "获取OSD时间失败");
                    break;
                case 10008:
                    UIUtil.showToast(getActivity(), "SD卡不可用");
                    break;
                case 10009:
                    UIUtil.showToast(getActivity(), "SD卡空间不足");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 被选中的tab刷新方法
     */
    @Override
    protected void lazyLoad() {
    }

    /**
     * 切换到其他页面父类回调
     */
    @Override
    public void invisialbeExcute() {
        // Any exception is swallowed, including one from a null mLiveControl, so leaving the page
        // never throws from here.
        try {
            if (LiveControl.LIVE_PLAY == mLiveControl.getLiveState()){
                mLiveControl.stop();
            }
        }catch (Exception e){}
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any change of radio selection stops the current stream. Playback restarts only through
        // the start button or a new login.
        stopBtnOnClick();
    }

    /**
     * Lets the host react to taps on the video surface; onClick forwards them only when a listener
     * is set.
     */
    public interface OnSurfaceClick {
        public void onClick();
    }

}
