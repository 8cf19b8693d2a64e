// Stand-in for android-maps-utils' cluster manager (marker clustering), which cannot be had here.
// cluster() groups the items whose positions agree to two decimal places (about 1 km) into one
// Cluster, in the order the items were added, and hands the groups to the renderer. As the map's
// marker-click and info-window-click listener it passes a tap on an item's marker to the
// cluster-item listener and a tap on a cluster's marker to the cluster listener.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Unlike the library, which groups markers by screen distance at the current zoom on a background
 * thread, this stub groups them on a fixed grid on the caller's thread before cluster() returns.
 */
public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    private final List<T> mItems = new ArrayList<>();
    private ClusterRenderer<T> mRenderer;
    private OnClusterClickListener<T> mOnClusterClickListener;
    private OnClusterInfoWindowClickListener<T> mOnClusterInfoWindowClickListener;
    private OnClusterItemClickListener<T> mOnClusterItemClickListener;
    private OnClusterItemInfoWindowClickListener<T> mOnClusterItemInfoWindowClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        mRenderer = new DefaultClusterRenderer<>(context, map, this);
    }

    /**
     * The library's setRenderer also takes the old renderer off the map and clusters again; here
     * the old markers stay and the new renderer draws only at the next cluster().
     */
    public void setRenderer(ClusterRenderer<T> renderer) {
        mRenderer = renderer;
    }

    public void addItem(T item) {
        mItems.add(item);
    }

    public void clearItems() {
        mItems.clear();
    }

    public void cluster() {
        Map<String, StaticCluster<T>> clusters = new LinkedHashMap<>();
        for (T item : mItems) {
            LatLng position = item.getPosition();
            // Latitudes 51.504 and 51.506 give 5150 and 5151, so items about 200 m apart land in
            // different clusters.
            String key = Math.round(position.latitude * 100) + "," + Math.round(position.longitude * 100);
            StaticCluster<T> cluster = clusters.get(key);
            if (cluster == null) {
                cluster = new StaticCluster<>(position);
                clusters.put(key, cluster);
            }
            cluster.mItems.add(item);
        }
        mRenderer.onClustersChanged(new LinkedHashSet<>(clusters.values()));
    }

    /** The grouping does not depend on the zoom, so a camera move changes nothing. */
    @Override
    public void onCameraIdle() {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        T item = mRenderer.getClusterItem(marker);
        if (item != null) {
            return mOnClusterItemClickListener != null && mOnClusterItemClickListener.onClusterItemClick(item);
        }
        Cluster<T> cluster = mRenderer.getCluster(marker);
        if (cluster != null) {
            return mOnClusterClickListener != null && mOnClusterClickListener.onClusterClick(cluster);
        }
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        T item = mRenderer.getClusterItem(marker);
        if (item != null) {
            if (mOnClusterItemInfoWindowClickListener != null) {
                mOnClusterItemInfoWindowClickListener.onClusterItemInfoWindowClick(item);
            }
            return;
        }
        Cluster<T> cluster = mRenderer.getCluster(marker);
        if (cluster != null && mOnClusterInfoWindowClickListener != null) {
            mOnClusterInfoWindowClickListener.onClusterInfoWindowClick(cluster);
        }
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        mOnClusterClickListener = listener;
    }

    public void setOnClusterInfoWindowClickListener(OnClusterInfoWindowClickListener<T> listener) {
        mOnClusterInfoWindowClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        mOnClusterItemClickListener = listener;
    }

    public void setOnClusterItemInfoWindowClickListener(OnClusterItemInfoWindowClickListener<T> listener) {
        mOnClusterItemInfoWindowClickListener = listener;
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterInfoWindowClickListener<T extends ClusterItem> {
        void onClusterInfoWindowClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    public interface OnClusterItemInfoWindowClickListener<T extends ClusterItem> {
        void onClusterItemInfoWindowClick(T item);
    }

    /** A group of items at one rounded position; its position is the first item's. */
    private static class StaticCluster<T extends ClusterItem> implements Cluster<T> {

        private final LatLng mPosition;
        private final List<T> mItems = new ArrayList<>();

        StaticCluster(LatLng position) {
            mPosition = position;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public Collection<T> getItems() {
            return mItems;
        }

        @Override
        public int getSize() {
            return mItems.size();
        }
    }
}
