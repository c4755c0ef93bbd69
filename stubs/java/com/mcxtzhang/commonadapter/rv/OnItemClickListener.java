// Stand-in for all-base-adapter (a RecyclerView adapter library, not served here): hears taps on a
// row, with the row's data. Written from the app's calls; not the real library.
package com.mcxtzhang.commonadapter.rv;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener {
    void onItemClick(ViewGroup parent, View view, Object data, int position);

    boolean onItemLongClick(ViewGroup parent, View view, Object data, int position);
}
