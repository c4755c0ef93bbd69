/*
 * A title-less dialog built from the confirm layout. Its text is replaced with a delete question,
 * and its cancel and confirm views are wired to the Cancellable callback.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.aliyun.video.R;
import com.garvatia.app.interfac.Cancellable;

/**
 * Asks before a local video is deleted; the buttons report to the callback, which dismisses.
 */
public class DeleteConfirmDialog extends Dialog {
    private Cancellable callback;

    public DeleteConfirmDialog(Context context) {
        super(context);
        // Must run before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_address)).setText("确定删除该视频吗？");
        // Neither button closes the dialog itself. With no callback set, taps do nothing and the
        // dialog stays open.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (callback != null) callback.cancel();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (callback != null) callback.confirm();
        });
    }

    public void setCallback(Cancellable callback) {
        this.callback = callback;
    }
}
