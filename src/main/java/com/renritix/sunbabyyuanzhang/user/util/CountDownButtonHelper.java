/*
 * Disables a button and counts down on its label, then re-enables it and restores defaultString
 * when time runs out. Construct it once, then call start.
 */
package com.renritix.sunbabyyuanzhang.user.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 倒计时按钮（获取验证码）
 */
public class CountDownButtonHelper {
    private CountDownTimer countDownTimer;
    private Button button;

    /**
     * @param defaultString 倒计时结束后按钮上的文字
     * @param max           倒计时秒数
     * @param interval      间隔秒数
     */
    public CountDownButtonHelper(final Button button, final String defaultString, int max, int interval) {
        this.button = button;
        // Seconds are converted to milliseconds as long, and ticks come 10 ms short of each
        // interval, for example every 990 ms when interval is 1.
        countDownTimer = new CountDownTimer(max * 1000L, interval * 1000L - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 15 ms before the integer division keeps a reading just under a second on
                // that second: 58995 ms left shows 59, not 58.
                button.setText((millisUntilFinished + 15) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(defaultString);
            }
        };
    }

    public void start() {
        button.setEnabled(false);
        countDownTimer.start();
    }
}
