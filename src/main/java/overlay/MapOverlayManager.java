package overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.garvatia.app.R;
import com.garvatia.app.gaode.MapMarker;
import com.garvatia.app.modules.discover.BoxDetailActivity;
import com.garvatia.app.modules.discover.PostDetailV2Activity;
import com.garvatia.app.modules.discover.TaskDetailV2Activity;
import com.garvatia.app.widgets.adapter.ClusterAdapter;

import java.util.List;

import popup.BottomDialog;

/**
 * The list popup of the markers in a tapped map cluster, shown at the bottom of the screen. It
 * lists the very list handed to setMarkers, which the map screens refill in place before show().
 * A tapped row opens what a tap on a single marker opens: a box (the only markers with a type)
 * its BoxDetailActivity, a marker with a task id the task detail, any other the post detail.
 */
public class MapOverlayManager {
    private final Context context;
    private List<MapMarker> markers;
    private BottomDialog popup;
    private ClusterAdapter adapter;

    public MapOverlayManager(Context context) {
        this.context = context;
    }

    public MapOverlayManager setMarkers(List<MapMarker> markers) {
        this.markers = markers;
        return this;
    }

    public void show() {
        if (popup == null) {
            popup = BottomDialog.create()
                    .setContentView(context, R.layout.popup_cluster_markers, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setFocusAndOutsideEnable(true)
                    .apply();
            RecyclerView recyclerView = popup.findViewById(R.id.rv_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new ClusterAdapter(context, markers);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                    MapMarker marker = markers.get(position);
                    dismiss();
                    openDetail(marker);
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        if (!popup.isShowing()) {
            popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * The markers now on the map: rows whose marker is no longer among them leave the list, and
     * the popup closes when none is left.
     */
    public void updateMarkers(List<MapMarker> shown) {
        if (markers == null) {
            return;
        }
        markers.retainAll(shown);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (markers.isEmpty()) {
            dismiss();
        }
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    private void openDetail(MapMarker marker) {
        Intent intent;
        if (marker.getType() != 0) {
            intent = new Intent(context, BoxDetailActivity.class);
        } else if (!TextUtils.isEmpty(marker.getTaskId())) {
            intent = new Intent(context, TaskDetailV2Activity.class);
        } else {
            intent = new Intent(context, PostDetailV2Activity.class);
        }
        intent.putExtra("marker", marker);
        context.startActivity(intent);
    }
}
