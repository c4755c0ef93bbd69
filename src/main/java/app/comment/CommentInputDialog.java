/*
 * Shows a one-line comment editor in a bottom sheet that opens expanded with the keyboard
 * requested, and hands all of its text to a CommentInputListener. The listener supplies the
 * starting draft, receives each edit through setInputText and is asked to submit when send is
 * tapped, so the text itself lives with the host. The sheet closes itself on send, when the
 * keyboard is reported hidden, on pause, when CommentSheetCallback sees it hidden, and right after
 * a restore.
 */
package app.comment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.messages.PostReply;
import app.util.AppLog;
import app.util.KeyboardUtil;
import app.util.DensityUtils;

import com.aliyun.video.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.disposables.CompositeDisposable;

public class CommentInputDialog extends BottomSheetDialogFragment {

    /**
     * Callback to the host that owns the draft: getInputText seeds the editor, setInputText
     * mirrors every edit back, and submit sends it.
     */
    public interface CommentInputListener {

        String getInputText();

        void setInputText(String text);

        void submit();
    }

    protected CompositeDisposable disposables = new CompositeDisposable();

    private EditText inputEdit;
    private ImageView sendButton;
    /**
     * Package-visible so CommentSheetCallback can push the sheet back to expanded; stays null if
     * the dialog has no design_bottom_sheet view.
     */
    BottomSheetBehavior<View> behavior;
    private CommentInputListener listener;
    /**
     * Reply being answered, or null for a top-level comment; prepareInput picks the hint from it.
     */
    private PostReply replyTo;

    public CommentInputDialog(PostReply replyTo, CommentInputListener listener) {
        super();
        this.replyTo = replyTo;
        this.listener = listener;
    }

    /**
     * Used by the fragment manager when it restores the dialog. The listener is not restored with
     * it, so onCreate closes the dialog again.
     */
    public CommentInputDialog() {
        this(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Runs from the dialog's show listener, once the sheet view exists, to open it fully and
     * attach the callback that keeps it open.
     */
    private void setupBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED); // 展开 BottomSheet

            behavior.addBottomSheetCallback(new CommentSheetCallback(this));
        }
    }

    /**
     * Called from onCreateView once the views are found: it focuses the editor, asks for the
     * keyboard and restores the host's draft. With no listener the draft is empty and only the
     * hint is set.
     */
    public void prepareInput() {
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);

        inputEdit.requestFocus();

        Context context = inputEdit.getContext();

        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.showSoftInput(inputEdit, 0);

        String inputText = listener != null ? listener.getInputText() : "";
        // The hint names the user being replied to. A non-empty draft is copied in with the cursor
        // after its last character, so a draft of "hello" gets selection 5.
        if (replyTo != null) {
            inputEdit.setHint("回复" + replyTo.getUserName() + ":");
            if (!TextUtils.isEmpty(inputText)) {
                inputEdit.setText(inputText);
                inputEdit.setSelection(inputText.length());
            }
        } else {
            inputEdit.setHint("输入评论内容");
            if (!TextUtils.isEmpty(inputText)) {
                inputEdit.setText(inputText);
                inputEdit.setSelection(inputText.length());
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        dialog.setOnShowListener(this::setupBottomSheet); // 绑定 onShowListener
        // Resizes the window for the keyboard so the input row stays above it.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.comment_input, container, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(requireContext(), 45)
        );
        view.setLayoutParams(params);

        sendButton = view.findViewById(R.id.send_button);
        inputEdit = view.findViewById(R.id.input_edit);

        inputEdit.setHint("输入评论内容");

        prepareInput();

        // Hiding the keyboard ends input: when the listener reports it not visible, the sheet is
        // dismissed.
        KeyboardUtil.setOnKeyboardVisibilityListener(view, new KeyboardUtil.OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                AppLog.logError("onKeyboardVisibilityChanged  " + visible);
                if (!visible) {
                    dismiss();
                }
            }
        });

        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.setInputText(s.toString());
                }
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before submit so a second tap before dismissal cannot submit twice.
                v.setEnabled(false);
                if (listener != null) {
                    listener.submit();
                }
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen closes the editor instead of keeping it for when the user returns.
        dismiss();
    }
}
