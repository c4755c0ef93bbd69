/*
 * Shows a non-cancelable dialog whose content view plays a frame animation, and returns it so the
 * caller can dismiss it. If any step throws, the exception is printed and null is returned, so
 * callers must check for null.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.garvatia.app.R;

public class LoadingDialog {


    public static dialog.LoadingDialog showLoading(Context context){

        dialog.LoadingDialog dialog =null;
        try {
            dialog = new dialog.LoadingDialog(context, R.style.LoadingDialog);
            dialog.setCancelable(false);
            View view = dialog.getLayoutInflater().inflate(R.layout.dialog_loading,null);

            ImageView loadingView = view.findViewById(R.id.loading);
            // The ImageView's drawable must be an animation-list; any other drawable fails this
            // cast, and the method returns null.
            final  AnimationDrawable animationDrawable = (AnimationDrawable) loadingView.getDrawable();

            animationDrawable.start();//启动

            dialog.show();
            dialog.setContentView(view);
        } catch (Exception e){
            e.printStackTrace();
            dialog = null;
        }
        return  dialog;
    }

}
