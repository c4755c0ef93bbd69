/*
 * Binds one centred TextView per TabItemInfo and colours it by whether its position equals
 * selectedPosition. A tap moves the selection, redraws all rows, then tells OnItemClickListener2
 * which item was chosen. Colours are parsed once from the "#RRGGBB" strings given to the
 * constructor.
 */
package galbefen;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melranix.queen.menu.model.bean.TabItemInfo;

import textutil.TextConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the items of the selected tab: each item shows its name, in the selected colour for
 * the selected one.
 */
public class BeautyItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int colorNormal;
    private final int colorSelected;
    private List<TabItemInfo> items = new ArrayList<>();
    private int selectedPosition;
    private OnItemClickListener2 listener;

    public BeautyItemAdapter(Context context, String colorNormal, String colorSelected) {
        this.context = context;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // colour fails construction.
        this.colorNormal = Color.parseColor(colorNormal);
        this.colorSelected = Color.parseColor(colorSelected);
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public void setData(List<TabItemInfo> items, int selectedIndex) {
        // Keeps the caller's list itself rather than a copy, so later changes to it show on the
        // next refresh.
        this.items = items;
        this.selectedPosition = selectedIndex;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        // No notify happens here, so the highlight moves only when rows are next bound, for
        // example after setData.
        this.selectedPosition = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        // The padding values are raw pixels, so the spacing looks smaller on denser screens.
        name.setPadding(24, 16, 24, 16);
        // ViewHolder is abstract, so an empty anonymous subclass is enough to wrap the TextView.
        return new RecyclerView.ViewHolder(name) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TabItemInfo item = items.get(position);
        TextView name = (TextView) holder.itemView;
        name.setText(TextConverter.convert(item.itemName));
        name.setTextColor(position == selectedPosition ? colorSelected : colorNormal);
        name.setOnClickListener(v -> {
            // Reads the position at click time rather than the bound position, which may be stale
            // after changes to the list.
            int clicked = holder.getAdapterPosition();
            selectedPosition = clicked;
            // A full refresh is used because both the old and the new selected rows must be
            // recoloured.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemClick(items.get(clicked), clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener2 {
        void onItemClick(TabItemInfo itemInfo, int position);
    }
}
