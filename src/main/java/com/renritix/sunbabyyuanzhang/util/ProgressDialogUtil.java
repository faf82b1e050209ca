/*
 * Keeps at most one loading dialog for the whole process. showProgressDialog builds, shows and
 * styles a dialog only when none is held, and it does nothing otherwise. The held dialog is
 * released in two ways: closeProgressDialog clears it, and so does the dismiss listener when the
 * user cancels. After either one, the next show call builds a fresh dialog.
 */
package com.renritix.sunbabyyuanzhang.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renritix.sunbabyyuanzhang.R;

public class ProgressDialogUtil {

    /**
     * Created lazily on the first getInstance call and never replaced afterwards.
     */
    private static ProgressDialogUtil progressDialogUtil = null;
    /**
     * The dialog currently on screen, or null. It is public, so callers can also reach it
     * directly.
     */
    public ProgressDialog progressDialog;

    private ProgressDialogUtil() {

    }

    public static ProgressDialogUtil getInstance() {
        // The instance is checked a second time inside the lock so that two threads racing on the
        // first call still end up with one instance.
        if (progressDialogUtil == null) {
            synchronized (ProgressDialogUtil.class) {
                if (progressDialogUtil == null) {
                    progressDialogUtil = new ProgressDialogUtil();
                }
            }
        }
        return progressDialogUtil;
    }

    public void showProgressDialog(Context context) {
        // If a dialog is already held, the call is a no-op, even when it comes from a different
        // Context.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            if (!progressDialog.isShowing()) {
                // The window attributes and the content view are applied after show(), once the
                // dialog window exists.
                progressDialog.show();
                Window window = progressDialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                lp.dimAmount = 0.3f;
                // The dialog is 60% of the screen width; on a 1080 px wide screen that is
                // (int)(1080 * 0.6) = 648 px.
                lp.width = (int) (ScreenUtils.getScreenWidth() * 0.6);
                window.setAttributes(lp);
                View view = LayoutInflater.from(context).inflate(R.layout.loading_view, null);
                // Cancelable means the back key can dismiss the dialog. That dismissal runs the
                // listener below, which clears the field.
                progressDialog.setCancelable(true);
                // The values -1, -1 mean MATCH_PARENT for both width and height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
                layoutParams.gravity = Gravity.CENTER;
                progressDialog.setContentView(view, layoutParams);
                ImageView loading_gif = (ImageView) view.findViewById(R.id.loading_gif);
                Glide.with(context)
                        .load(R.drawable.princpal_loading)
                        .asGif()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)//加载到imageView中命名该图片在磁盘中缓存规则为只缓存原始图片
                        .into(loading_gif);
                progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The identity check stops a late dismiss of an older dialog from clearing
                        // a newer one held in the field.
                        if (progressDialog == dialog) {
                            progressDialog = null;
                        }

                    }
                });
            }
        }

    }


    public void closeProgressDialog() {
        // dismiss() also fires the listener. Setting the field to null here makes the clear take
        // effect at once.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


}
