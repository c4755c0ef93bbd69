/*
 * Shows a cancelable dialog offering navigation apps, sets each app button's visibility from
 * package names in a map, and forwards the tapped choice to a listener. Calls must follow this
 * order: setInstalledPackages, then setListener, which reads the map and stores one flag per app,
 * then show, which reads those flags. Each app button dismisses the dialog before calling its
 * listener method, while cancel only dismisses.
 */
package com.garvatia.app.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.util.ViewVisibility;

import com.aliyun.video.R;

import java.util.Map;

public class MapNavigationDialog {
    private Context context;

    private MapNavigationListener listener;

    public MapNavigationDialog(Context context) {
        this.context = context;
    }

    /**
     * Only the keys are used; the values are never read.
     */
    public MapNavigationDialog setInstalledPackages(Map<String, String> installedPackages) {
        this.installedPackages = installedPackages;
        return this;
    }

    /**
     * Throws a NullPointerException if setInstalledPackages was not called first. The lookups
     * happen here rather than in show, so later changes to the map take effect only after another
     * setListener call.
     */
    public MapNavigationDialog setListener(MapNavigationListener listener) {

        hasBaiduMap = installedPackages.containsKey("com.baidu.BaiduMap");
        hasAutonavi = installedPackages.containsKey("com.autonavi.minimap");
        hasTencent = installedPackages.containsKey("com.tencent.map");
        hasGoogleMaps = installedPackages.containsKey("com.google.android.apps.maps");

        this.listener = listener;
        return this;
    }

    private Map<String, String> installedPackages;

    /**
     * All are false until setListener runs, so show sees every flag as false if setListener was
     * never called.
     */
    private boolean hasBaiduMap, hasAutonavi, hasTencent, hasGoogleMaps;

    public void show() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_map_navigation, null);
        // The local dialog is effectively final, which lets the anonymous handlers below capture
        // it.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).setCancelable(true).show();

        TextView btnBaiduMap = dialogView.findViewById(R.id.tv_baidu);
        TextView btnAutonavi = dialogView.findViewById(R.id.tv_gaode);
        TextView btnTencentMap = dialogView.findViewById(R.id.tv_tengxun);
        TextView btnGoogleMaps = dialogView.findViewById(R.id.tv_google);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);

        // Each button's visibility is decided by passing the negated installed flag to
        // setGoneOrVisible.
        ViewVisibility.setGoneOrVisible(btnBaiduMap, !hasBaiduMap);
        ViewVisibility.setGoneOrVisible(btnAutonavi, !hasAutonavi);
        ViewVisibility.setGoneOrVisible(btnTencentMap, !hasTencent);
        ViewVisibility.setGoneOrVisible(btnGoogleMaps, !hasGoogleMaps);

        btnBaiduMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The listener is read at click time and may be null, in which case the tap only
                // closes the dialog.
                if (listener != null) {
                    listener.onBaiduSelected();
                }
            }
        });

        btnAutonavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onAutonaviSelected();
                }
            }
        });

        btnTencentMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onTencentSelected();
                }
            }
        });

        btnGoogleMaps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onGoogleMapsSelected();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

    }


    /**
     * There is one callback per map button; cancel and outside taps have none.
     */
    public interface MapNavigationListener {

        void onBaiduSelected();

        void onAutonaviSelected();

        void onTencentSelected();

        void onGoogleMapsSelected();
    }

}
