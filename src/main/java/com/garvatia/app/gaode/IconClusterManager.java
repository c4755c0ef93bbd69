/*
 * Draws each cluster as a map marker whose icon is a view built from the cluster's first item.
 * Drawing takes two chained image loads, the avatar and then the content image, and only after
 * both does addClusterMarker inflate a layout, fill it, turn it into a bitmap icon and add the
 * marker. A cluster that is no longer in visibleClusters when its images arrive is skipped.
 */
package com.garvatia.app.gaode;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.video.R;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.garvatia.app.utils.image.ImageUtils;

import app.remote2.ImageLoader2;

import app.util.AppLog;
import app.util.ChatTextUtils;
import app.util.DensityUtils;
import app.util.ViewVisibility;

public class IconClusterManager extends ClusterManager{
    public IconClusterManager(Activity activity, AMap map) {
        super(activity, map);
    }


    @Override
    public void renderCluster(MapCluster cluster) {
        // Empty clusters draw nothing, and only the first item's avatar, image and text appear on
        // the icon.
        if (!cluster.getItems().isEmpty()) {
            MapMarker marker = cluster.getItems().get(0);
            ImageLoader2 imageLoader2=new ImageLoader2(this.activity);
            // First stage: the avatar is loaded, and its callback then starts loading the content
            // image.
            imageLoader2.loadDrawable(marker.getAvatar(), new IconLoadCallback(this, marker, cluster));
        }
    }

    final void addClusterMarker(MapCluster cluster, Drawable imageDrawable,Drawable avatarDrawable) {
        // A load that ends after another page or re-clustering was shown draws nothing.
        if (!visibleClusters.contains(cluster)) {
            return;
        }
        // MapCluster does not override equals, so the visibility check above matches only the same
        // cluster object, not an equal one rebuilt by a later cluster() call.
        LatLng position = cluster.getPosition();
        MarkerOptions markerOptions = new MarkerOptions()
                .anchor(0.55f, 1.0f)
                .icon(createClusterIcon(cluster, imageDrawable,avatarDrawable))
                .position(position);
        AppLog.logError("---添加到地图上addMarker-->");
        Marker marker = map.addMarker(markerOptions);
        marker.setAnimation(fadeInAnimation);
        // Stores the cluster on the marker so code that holds the marker can get the cluster back.
        marker.setObject(cluster);
        marker.startAnimation();
        cluster.setMarker(marker);
        // Tracked so that the next showAll or showPage fades it out and removes it.
        clusterMarkers.add(marker);
    }

    private BitmapDescriptor createClusterIcon(MapCluster cluster, Drawable imageDrawable,Drawable avatarDrawable) {
        View layoutView;
        // Clusters with more than one item use the centre layout, single items the outer layout.
        if (cluster.getCount() > 1) {
            layoutView = LayoutInflater.from(activity).inflate(R.layout.marker_map_cluster_center, null, false);
        } else {
            layoutView = LayoutInflater.from(activity).inflate(R.layout.marker_map_cluster_outer, null, false);
        }
        // The size is set before fromView turns the view into a bitmap, so every icon is drawn at
        // 120 by 209 dp.
        layoutView.setLayoutParams(new ConstraintLayout.LayoutParams(DensityUtils.dp2px(activity, 120), DensityUtils.dp2px(activity, 209)));
        if (!cluster.getItems().isEmpty()) {
            MapMarker mapMarker = cluster.getItems().get(0);
            ImageView imageView = layoutView.findViewById(R.id.ivImage);
            ImageView ivAvatar = layoutView.findViewById(R.id.ivAvatar);
            TextView tvUsername = layoutView.findViewById(R.id.tvUsername);
            TextView tvTime = layoutView.findViewById(R.id.tv_time);
            TextView tvContent = layoutView.findViewById(R.id.tvContent);
            imageView.setImageDrawable(imageDrawable);
            ivAvatar.setImageDrawable(avatarDrawable);
            tvUsername.setText(mapMarker.getUserName());
            tvTime.setText(mapMarker.getCreateTime());
            if (TextUtils.isEmpty(mapMarker.getContent())) {
                // Empty or null content hides the text view, so no blank line is left on the icon.
                ViewVisibility.setGone(tvContent);
            } else {
                tvContent.setText(ChatTextUtils.parseAtMentions(this.activity, mapMarker.getContent()));
            }
        }
        return BitmapDescriptorFactory.fromView(layoutView);
    }


    /**
     * Keeps the manager, marker and cluster for the second load, which needs the marker's image
     * URL and the cluster.
     */
    class IconLoadCallback implements ImageUtils.LoadCallback {
        final IconClusterManager manager;
        final MapMarker marker;
        final MapCluster cluster;

        IconLoadCallback(IconClusterManager manager,MapMarker marker,MapCluster cluster){
            this.manager = manager;
            this.marker=marker;
            this.cluster=cluster;
        }
        @Override
        public void onDrawableLoaded(Drawable avatarDrawable) {
            // Second stage: loads the content image and carries the avatar drawable loaded in the
            // first stage along with it.
            ImageUtils.loadUrlAsDrawable(this.manager.activity, marker.getImage(),
                    new ViewIconLoadCallback(this,avatarDrawable));
        }

        class ViewIconLoadCallback implements ImageUtils.LoadCallback{
            final IconLoadCallback parent;
            final Drawable avatarDrawable;
            ViewIconLoadCallback(IconLoadCallback parent,Drawable avatarDrawable){
                this.parent=parent;
                this.avatarDrawable=avatarDrawable;
            }
            @Override
            public void onDrawableLoaded(Drawable imageDrawable) {
                // Both drawables are ready here, so the cluster marker can be added.
                parent.manager.addClusterMarker(this.parent.cluster, imageDrawable,this.avatarDrawable);
            }
        }


    }
}
