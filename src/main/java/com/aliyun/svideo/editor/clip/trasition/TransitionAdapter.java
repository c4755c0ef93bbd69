/*
 * Shows a list of DownloadResourceEntity transitions as padded TextViews labelled with getName.
 * setData swaps the list and redraws every row. A tap on a row passes that row's transition to the
 * listener set with setTransitionSelectListener. The list starts empty, so nothing shows until
 * setData.
 */
package com.aliyun.svideo.editor.clip.trasition;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.video.database.entity.DownloadResourceEntity;

import java.util.Collections;
import java.util.List;

/**
 * The transitions in a row, each named; a tap reports its transition to the listener.
 */
public class TransitionAdapter extends RecyclerView.Adapter<TransitionAdapter.ViewHolder> {
    private List<DownloadResourceEntity> mData = Collections.emptyList();

    private TransitionClickListener mListener;

    public void setTransitionSelectListener(TransitionClickListener listener) {
        mListener = listener;
    }

    public void setData(List<DownloadResourceEntity> data) {
        // The list is kept, not copied; it must not be null, since getItemCount calls size on it.
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 12 dp in pixels, truncated by the cast: density 2.0 gives 24 px on each side, 1.5 gives
        // 18.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click listener captures this row's transition. The listener is set again on
        // every bind, so a recycled view reports its new row.
        final DownloadResourceEntity transition = mData.get(position);
        ((TextView) holder.itemView).setText(transition.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives taps.
                if (mListener != null) {
                    mListener.onTransitionSelected(transition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
