package copyright;

import android.app.AlertDialog;
import android.content.Context;

import com.melranix.queen.menu.R;

/**
 * Shows the beauty engine's copyright notice.
 */
public final class CopyrightHelper {

    private CopyrightHelper() {
    }

    public static void showCopyright(Context context) {
        // The null button listener still closes the dialog, because AlertDialog dismisses on a
        // button click.
        new AlertDialog.Builder(context)
                .setMessage(R.string.queen_copyright)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
