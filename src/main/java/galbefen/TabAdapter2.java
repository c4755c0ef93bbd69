/*
 * RecyclerView adapter that shows one tab per entry of beautyInfo.tabInfoList and highlights one
 * selected tab with the selected color and a visible underline. Each row's root view carries its
 * holder as a tag, and the title view carries its bound position; onClick uses both to select the
 * holder and report the matching TabInfo. selectedHolder is the only selection state, and tabViews
 * keeps bound root views by position so performTabClick can simulate a tap. The tab colors are
 * static, so they are parsed once and shared by all adapter instances.
 */
package galbefen;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melranix.queen.menu.R;
import com.melranix.queen.menu.model.bean.BeautyInfo;
import com.melranix.queen.menu.model.bean.TabInfo;

import textutil.TextConverter;

import java.util.ArrayList;

public class TabAdapter2 extends RecyclerView.Adapter<TabAdapter2.TabViewHolder> implements View.OnClickListener{
    private BeautyInfo beautyInfo;
    private Context context;
    private TabViewHolder selectedHolder;
    private OnTabClickListener tabClickListener;
    private ArrayList<View> tabViews;

    /**
     * Zero means not parsed yet; the first adapter's BeautyInfo sets them, and later adapters keep
     * those colors.
     */
    public static int tabTextColorNormal;
    public static int tabTextColorSelected;

    public TabAdapter2(Context context, BeautyInfo beautyInfo) {
        this.context = context;
        this.beautyInfo = beautyInfo;
        tabViews = new ArrayList<>();
        if (tabTextColorNormal == 0) {
            tabTextColorNormal = Color.parseColor(this.beautyInfo.tabColorNormal);
        }
        if (tabTextColorSelected == 0) {
            tabTextColorSelected = Color.parseColor(this.beautyInfo.tabColorSelected);
        }
    }

    /**
     * Clears the old highlight before applying the new one; if the same holder is passed again, it
     * ends up selected.
     */
    private void selectHolder(TabViewHolder holder) {
        if(selectedHolder!=null) {
            selectedHolder.showUnselected();
        }
        holder.showSelected();
        selectedHolder = holder;
    }

    public void performTabClick(int index) {
        // Out-of-range indexes are ignored; the list holds only positions that have already been
        // bound.
        if(index < 0 || index >= tabViews.size()) {
            return;
        }
        View tagView = tabViews.get(index);
        tagView.performClick();
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int pos) {
        // Lets onClick get the holder back from the clicked view.
        holder.getRootView().setTag(holder);
        // bindTitle resets the row to its unselected look, which is why the selection is reapplied
        // right after.
        holder.bindTitle(pos);

        // The first bind of position 0 becomes the initial selection; any other bind reapplies the
        // highlight to the current selectedHolder, restoring it when that recycled holder has just
        // been reset by bindTitle.
        if(pos == 0 && selectedHolder == null) {
            selectHolder(holder);
        } else {
            selectHolder(selectedHolder);
        }

        // Replaces the entry for this position if one exists, otherwise appends it.
        if(tabViews.size() > pos) {
            tabViews.set(pos, holder.getRootView());
        } else {
            tabViews.add(pos, holder.getRootView());
        }
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.beauty_menu_panel_layout_tab, viewGroup, false);
        TabViewHolder holder = new TabViewHolder(view);
        // The adapter itself handles clicks for every row.
        holder.getRootView().setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null tab list shows zero tabs.
        return beautyInfo.tabInfoList == null ? 0 : beautyInfo.tabInfoList.size();
    }

    @Override
    public void onClick(View view) {
        TabViewHolder holder = (TabViewHolder) view.getTag();
        selectHolder(holder);
        if(tabClickListener != null) {
            // The position comes from the title tag set in bindTitle, so it is the row's most
            // recent bound position.
            int index = (Integer) holder.titleView.getTag();
            tabClickListener.onTabClick(beautyInfo.tabInfoList.get(index), index);
        }
    }

    public void setOnTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public interface OnTabClickListener {
        void onTabClick(TabInfo tabInfo, int position);
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootView;
        public TextView titleView;
        public ImageView lineView;

        public TabViewHolder(View root) {
            super(root);

            rootView = root.findViewById(R.id.root_view);
            titleView = root.findViewById(R.id.tab_item_title);
            lineView = root.findViewById(R.id.tab_item_line);
        }

        public View getRootView() {
            return rootView;
        }

        public void showSelected() {
            titleView.setTextColor(tabTextColorSelected);
            lineView.setVisibility(View.VISIBLE);
            lineView.setBackgroundColor(tabTextColorSelected);
        }

        public void showUnselected() {
            titleView.setTextColor(tabTextColorNormal);
            lineView.setVisibility(View.GONE);
        }

        /**
         * Starts each bind unselected, then shows the tab name after passing it through
         * TextConverter.convert, and stores the index on the title for onClick.
         */
        public void bindTitle(int index) {
            titleView.setTextColor(tabTextColorNormal);
            lineView.setVisibility(View.GONE);

            String tmpTitle = beautyInfo.tabInfoList.get(index).tabName;
            String title = TextConverter.convert(tmpTitle);
            titleView.setText(title);
            titleView.setTag(index);
        }
    }
}
