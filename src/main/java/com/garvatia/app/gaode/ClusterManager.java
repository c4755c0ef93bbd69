/*
 * Groups map markers into clusters and shows them on an AMap map, either all at once or one page
 * of six clusters at a time; subclasses draw each cluster. Callers set the distance with
 * setClusterSize, supply data with addMarkers, compute with cluster(), then call showAll or
 * showPage. Each show removes the previous cluster markers with a fade-out, fills visibleClusters,
 * calls renderCluster for each one and returns the markers of the shown clusters. Subclasses put
 * the markers they draw into clusterMarkers, so the next show can fade them out, and check
 * visibleClusters to drop results that arrive too late.
 */
package com.garvatia.app.gaode;

import android.app.Activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.VisibleRegion;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;

import java.util.ArrayList;
import java.util.List;

import app.util.AppLog;

public abstract class ClusterManager {
    protected Activity activity;
    AMap map;
    /**
     * Fixed at six clusters per page; getPageCount and showPage both depend on it.
     */
    private int pageSize = 6;
    /**
     * Zero-based index of the last page showPage displayed.
     */
    private int currentPage;
    /**
     * Raw input, replaced as a whole by addMarkers.
     */
    private List<MapMarker> markers;
    private List<MapCluster> clusters;
    /**
     * Clusters of the current show call; renderCluster is called on each, and subclasses test
     * membership in it.
     */
    List<MapCluster> visibleClusters;
    /** 显示渐变. */
    AlphaAnimation fadeInAnimation=new AlphaAnimation(0,1);
    /** 聚合距离. */
    private float clusterDistance;
    /**
     * Map markers currently drawn for clusters; showAll and showPage fade them out and empty the
     * list.
     */
    List<Marker> clusterMarkers;
    ClusterManager(Activity activity, AMap map) {
        this.activity = activity;
        this.map = map;
        markers = new ArrayList<>();
        clusters = new ArrayList<>();
        visibleClusters = new ArrayList<>();
        clusterMarkers = new ArrayList<>();
    }

    private void renderVisibleClusters() {
        for (MapCluster cluster : visibleClusters) {
            this.renderCluster(cluster);
        }
    }

    /**
     * 执行聚合算法
     */
    private void calculateClusters() {
        // Clusters are rebuilt from scratch on every call, so earlier MapCluster objects are no
        // longer part of the result.
        clusters.clear();
        VisibleRegion visibleRegion = map.getProjection().getVisibleRegion();
        LatLngBounds latLngBounds = visibleRegion.latLngBounds;
        AppLog.logError("calculateClusters mapMarkerList-->" + markers.size());
        // Greedy single pass: each marker joins the first existing cluster in range, so the input
        // order decides which markers seed clusters.
        for (MapMarker mapMarker : markers) {
            LatLng position = mapMarker.getPosition();
            MapCluster cluster = findClusterAt(position);
            AppLog.logError("calculateClusters cluster-->" + cluster);
            if (cluster != null) {
                cluster.addItem(mapMarker);
                continue;
            }
            // A new cluster is anchored at the marker that started it and is never re-centred as
            // more items join.
            cluster = new MapCluster(position);
            clusters.add(cluster);
            cluster.addItem(mapMarker);
        }
        AppLog.logError("聚合后集合allClusterList-->" + clusters.size());
    }

    private MapCluster findClusterAt(LatLng position) {
        for (MapCluster cluster : clusters) {
            // distance in meters
            double distance = AMapUtils.calculateLineDistance(position, cluster.getPosition());
            AppLog.logError("getCluster mClusterDistance-->" + clusterDistance + " distance=" + distance);
            // Merging needs both a distance below clusterDistance and a camera zoom under 19. At
            // zoom 19 or higher, or while clusterDistance is still 0 because setClusterSize was
            // never called, every marker gets its own cluster.
            if (distance < clusterDistance&&map.getCameraPosition().zoom<19) {
                return cluster;
            }
        }
        return null;
    }

    public ClusterManager cluster() {
        // Uses the data from the last addMarkers call and the distance from the last
        // setClusterSize call.
        this.calculateClusters();
        return this;
    }

    public int getPageCount() {
        // Rounds up: 13 clusters give 13/6 = 2.17, so 3 pages; no clusters give 0.
        return (int) Math.ceil((float)clusters.size() / pageSize);
    }

    public ClusterManager setClusterSize(int dp) {
        // Metres per pixel at the current zoom times the given value; for example 2 m per pixel
        // and 60 give 120 m. The distance is fixed when this is called and does not follow later
        // zoom changes.
        this.clusterDistance = map.getScalePerPixel() * dp;
        return this;
    }

    public synchronized ClusterManager addMarkers(List<MapMarker> markerList) {
        // Replaces rather than appends; the clusters stay unchanged until cluster() is called.
        markers.clear();
        markers.addAll(markerList);
        AppLog.logError("添加数据--->" + markers.size());
        return this;
    }

    public List<MapMarker> showAll() {
        /** 淡出标记. */
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1,0);
        // Clears the map first; the old cluster markers then get a fade-out whose listener removes
        // them.
        map.clear();
        if (!clusterMarkers.isEmpty()) {
            // The listener gets a copy, so a fade that ends removes only these old markers and
            // not the ones rendered next.
            MarkerFadeOutListener markerListener = new MarkerFadeOutListener(new ArrayList<>(clusterMarkers));
            for (Marker marker : clusterMarkers) {
                marker.setAnimation(fadeOutAnimation);
                marker.setAnimationListener(markerListener);
                marker.startAnimation();
            }
            clusterMarkers.clear();
        }
        visibleClusters.clear();
        if (!clusters.isEmpty()) {
            visibleClusters.addAll(clusters);
        }
        // Rendering can finish asynchronously in a subclass, but the returned list is built from
        // visibleClusters right away.
        this.renderVisibleClusters();
        AppLog.logError("全部显示数量-->" + visibleClusters.size());
        List<MapMarker> mapMarkers = new ArrayList<>();
        for (MapCluster cluster : visibleClusters) {
            mapMarkers.addAll(cluster.getItems());
        }
        return mapMarkers;
    }

    public List<MapMarker> showPage(int pageIndex) {
        /** 淡出标记. */
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1,0);
        map.clear();
        if (!clusterMarkers.isEmpty()) {
            MarkerFadeOutListener markerListener = new MarkerFadeOutListener(new ArrayList<>(clusterMarkers));
            for (Marker marker : clusterMarkers) {
                marker.setAnimation(fadeOutAnimation);
                marker.setAnimationListener(markerListener);
                marker.startAnimation();
            }
            clusterMarkers.clear();
        }
        visibleClusters.clear();
        int totalPage = getPageCount();
        // Pages count from 1, as every screen asks for its first page with showPage(1).
        pageIndex = Math.max(pageIndex - 1, 0);
        if (totalPage <= 0) {
            pageIndex = 0;
        } else {
            if (pageIndex >= totalPage) {
                pageIndex = totalPage - 1;
            }
        }
        AppLog.logError("allClusterList数量-->" + clusters.size() + " pageIndex=" + pageIndex + " totalPage=" + totalPage);
        if (!clusters.isEmpty()) {
            // Page k covers indexes (k-1)*6 to (k-1)*6+5; e.g. page 3 of 13 clusters holds only
            // index 12.
            for (int i = pageIndex * pageSize; i < (pageIndex + 1) * pageSize && i < clusters.size(); i++) {
                visibleClusters.add(clusters.get(i));
            }
        }
        // Stored as the zero-based, clamped index.
        this.currentPage = pageIndex;
        this.renderVisibleClusters();
        AppLog.logError("当前页-->" + pageIndex + "数量-->" + visibleClusters.size());
        List<MapMarker> mapMarkers = new ArrayList<>();
        for (MapCluster cluster : visibleClusters) {
            mapMarkers.addAll(cluster.getItems());
        }
        return mapMarkers;
    }

    public abstract void renderCluster(MapCluster cluster);

    class MarkerFadeOutListener implements Animation.AnimationListener {
        private List<Marker> markers;

        MarkerFadeOutListener(List<Marker> markers) {
            this.markers = markers;
        }

        @Override
        public void onAnimationStart() {
        }

        @Override
        public void onAnimationEnd() {
            for (Marker marker : markers) {
                // Removes only the markers captured when this fade started.
                marker.remove();
            }
            markers.clear();
        }
    }

}
