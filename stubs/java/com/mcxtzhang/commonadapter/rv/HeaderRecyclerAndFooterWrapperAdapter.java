// Stand-in for all-base-adapter (a RecyclerView adapter library, not served here): wraps an adapter
// and puts header rows before its rows; each header has a layout (also its view type) and data,
// bound by onBindHeaderHolder. Written from the app's calls; not the real library.
package com.mcxtzhang.commonadapter.rv;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter innerAdapter;
    private final List<int[]> headerLayouts = new ArrayList<>();
    private final List<Object> headerDatas = new ArrayList<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o);

    /** Puts a header row at headerPos (replacing the one there), with its layout and data. */
    public void setHeaderView(int headerPos, int layoutId, Object data) {
        int index = 0;
        while (index < headerLayouts.size() && headerLayouts.get(index)[0] < headerPos) {
            index++;
        }
        if (index < headerLayouts.size() && headerLayouts.get(index)[0] == headerPos) {
            headerLayouts.set(index, new int[]{headerPos, layoutId});
            headerDatas.set(index, data);
        } else {
            headerLayouts.add(index, new int[]{headerPos, layoutId});
            headerDatas.add(index, data);
        }
    }

    public int getHeaderViewCount() {
        return headerLayouts.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderViewCount()) {
            return headerLayouts.get(position)[1];
        }
        return innerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (int[] header : headerLayouts) {
            if (header[1] == viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            }
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < getHeaderViewCount()) {
            onBindHeaderHolder((ViewHolder) holder, position, headerLayouts.get(position)[1], headerDatas.get(position));
        } else {
            innerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + innerAdapter.getItemCount();
    }
}
