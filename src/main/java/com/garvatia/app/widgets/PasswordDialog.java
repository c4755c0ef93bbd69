/*
 * Shows a non-cancelable password-entry dialog from one static call and reports results through
 * the listener. After showing, it clears FLAG_ALT_FOCUSABLE_IM on the window so it can work with
 * the soft keyboard, and a one-shot Timer asks the input method to show the keyboard for the
 * password layout 300 ms later. The close icon only dismisses. The forgot link and a completed
 * password both go to the listener, which must be non-null. For the password, the listener also
 * receives the dialog and decides whether to close it.
 */
package com.garvatia.app.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.ViewVisibility;

import butterknife.R;

import com.garvatia.app.widgets.pass.PassWordLayout;

import java.util.Timer;
import java.util.TimerTask;

public class PasswordDialog {
    public interface PasswordInputListener {
        void onPasswordEntered(AlertDialog dialog, String password);

        void onForgotPassword();
    }

    public static void show(Context context, String titleString, boolean forgetPasswordEnabled, PasswordInputListener listener) {

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_password, null);
        TextView title = dialogView.findViewById(R.id.title);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        TextView tv_forget_password = dialogView.findViewById(R.id.tv_forget);
        final PassWordLayout passWordLayout = (PassWordLayout) dialogView.findViewById(R.id.passLayout);
        title.setText(titleString);
        if (forgetPasswordEnabled) {
            ViewVisibility.setVisible(tv_forget_password);
        } else {
            // Invisible rather than gone, so the link keeps its space in the layout.
            ViewVisibility.setInvisible(tv_forget_password);
        }
        // Not cancelable, so back presses and outside taps leave it open, and the close icon is
        // the only built-in way out.
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).setCancelable(false).show();

        Window window = dialog.getWindow();

        if (null != window) {
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }


        //这里打开键盘
        Timer timer = new Timer();
        // The task runs on the Timer's own thread, and calling cancel inside it ends that thread
        // after the single run.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

                if (inputManager != null) {
                    inputManager.showSoftInput(passWordLayout, 1);
                }
                timer.cancel();
            }
        }, 300);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        tv_forget_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open, and the listener handles what happens next.
                listener.onForgotPassword();
            }
        });

        passWordLayout.setFocusable(true);
        // 密码输入框内容改变监听
        passWordLayout.setPwdChangeListener(new PassWordLayout.PwdChangeListener() {
            @Override
            public void onPwdChanged(String password) {


            }

            @Override
            public void onPwdCleared() {

            }

            @Override
            public void onPwdFinished(final String passWord) {


                listener.onPasswordEntered(dialog, passWord);
            }
        });
    }

}
