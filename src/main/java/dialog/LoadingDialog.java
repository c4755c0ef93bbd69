package dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The loading dialog's window, themed by the caller; app.util.LoadingDialog fills and shows it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
