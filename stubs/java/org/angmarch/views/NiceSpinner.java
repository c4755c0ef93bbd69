// Stand-in for NiceSpinner (a drop-down library, not served here): a text view showing the picked
// item with an arrow; a tap opens a list of the items, and picking one shows it and tells the
// listener. Written from the app's calls; not the real library.
package org.angmarch.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends AppCompatTextView {
    private final List<Object> items = new ArrayList<>();
    private int selectedIndex;
    private Drawable arrow;
    private int tintColor;
    private boolean arrowHidden;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private ListPopupWindow popup;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnabled() && !items.isEmpty()) {
                    showDropDown();
                }
            }
        });
    }

    public <T> void attachDataSource(List<T> list) {
        items.clear();
        items.addAll(list);
        selectedIndex = 0;
        setText(items.isEmpty() ? "" : String.valueOf(items.get(0)));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int position) {
        if (position >= 0 && position < items.size()) {
            selectedIndex = position;
            setText(String.valueOf(items.get(position)));
        }
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** The arrow drawn at the end, from a drawable resource. */
    public void setArrowDrawable(int drawableId) {
        Drawable d = ContextCompat.getDrawable(getContext(), drawableId);
        arrow = d == null ? null : DrawableCompat.wrap(d.mutate());
        applyArrow();
    }

    /** Tints the arrow with a colour resource. */
    public void setTintColor(int colorRes) {
        tintColor = ContextCompat.getColor(getContext(), colorRes);
        applyArrow();
    }

    public void showArrow() {
        arrowHidden = false;
        applyArrow();
    }

    public void hideArrow() {
        arrowHidden = true;
        applyArrow();
    }

    private void applyArrow() {
        if (arrow != null && tintColor != 0) {
            DrawableCompat.setTintList(arrow, ColorStateList.valueOf(tintColor));
        }
        setCompoundDrawablesWithIntrinsicBounds(null, null, arrowHidden ? null : arrow, null);
    }

    /**
     * The arrow stays as it is when the list opens or closes, whereas NiceSpinner turns it by
     * animating its drawable level.
     */
    private void showDropDown() {
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup lists every item, including the one shown, so the position is the
                // item's own index; NiceSpinner leaves the shown item out of its list and shifts
                // the later positions.
                setSelectedIndex(position);
                popup.dismiss();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, view, position, id);
                }
            }
        });
        popup.show();
    }
}
