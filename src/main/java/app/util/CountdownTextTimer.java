/*
 * Shows a CountDownTimer's remaining time in one TextView, formatted by TimeUtils.formatDuration
 * after a "剩余" prefix, and replaces it with "已结束" when time runs out.
 */
package app.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down in a TextView: "剩余HH:mm:ss" while ticking, "已结束" at the end.
 */
public class CountdownTextTimer extends CountDownTimer {

    private final TextView textView;

    public CountdownTextTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Called about every countDownInterval.
        textView.setText("剩余" + TimeUtils.formatDuration(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        textView.setText("已结束");
    }
}
