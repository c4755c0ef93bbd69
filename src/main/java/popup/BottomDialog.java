package popup;

/**
 * The app's anchored popup (permission tips, comment menus): BottomDialog.create() starts the
 * chain of PopupBase.
 */
public class BottomDialog extends PopupBase<BottomDialog> {

    public static BottomDialog create() {
        return new BottomDialog();
    }
}
