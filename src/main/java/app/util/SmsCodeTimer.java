/*
 * Countdown for an SMS code button. Each tick disables the button and shows the remaining seconds,
 * and on finish the label is restored.
 */
package app.util;

import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import com.aliyun.video.R;

public class SmsCodeTimer extends CountDownTimer {
    private TextView textView;
    private EditText editText;
    private Boolean finished = false;

    public SmsCodeTimer(long millisInFuture, long countDownInterval, TextView textView, EditText editText) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.editText = editText;
    }

    @Override
    public void onFinish() {
        // The button is re-enabled only when the input holds exactly 11 characters; otherwise it
        // stays disabled.
        if (editText.getEditableText().length() == 11) {
            textView.setEnabled(true);
        }
        finished = true;
        textView.setText(R.string.get_sms_code);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Shows whole seconds, truncated, so 59500 ms shows 59s.
        textView.setText("重新获取" + millisUntilFinished / 1000 + "s");
        finished = false;
    }
}
