package selection;

import android.util.SparseIntArray;

/**
 * The item selected last in each tab, by tab type.
 */
public final class BeautyTracker {

    private static final SparseIntArray SELECTED = new SparseIntArray();

    private BeautyTracker() {
    }

    public static int getSelectedIndex(int tabType, int defaultIndex) {
        return SELECTED.get(tabType, defaultIndex);
    }

    public static void setSelectedIndex(int itemType, int position) {
        SELECTED.put(itemType, position);
    }
}
