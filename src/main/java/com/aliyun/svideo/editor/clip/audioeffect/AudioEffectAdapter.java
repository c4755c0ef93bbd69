/*
 * Shows a list of AudioEffectType values as padded TextViews labelled with each enum constant's
 * name. setData swaps the list and redraws every row. A tap on a row passes that row's effect to
 * the listener set with setAudioSelectListener. The list starts empty, so nothing shows until
 * setData.
 */
package com.aliyun.svideo.editor.clip.audioeffect;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideosdk.editor.AudioEffectType;

import java.util.Collections;
import java.util.List;

/**
 * The voice-change effects in a row, each named; a tap reports its effect to the listener.
 */
public class AudioEffectAdapter extends RecyclerView.Adapter<AudioEffectAdapter.ViewHolder> {
    private List<AudioEffectType> mData = Collections.emptyList();

    private AudioEffectClickListener mListener;

    public void setAudioSelectListener(AudioEffectClickListener listener) {
        mListener = listener;
    }

    public void setData(List<AudioEffectType> data) {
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
        // Final so the click listener captures this row's effect. The listener is set again on
        // every bind, so a recycled view reports its new row.
        final AudioEffectType type = mData.get(position);
        ((TextView) holder.itemView).setText(type.name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives taps.
                if (mListener != null) {
                    mListener.onEffectSelected(type);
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
