package com.travel.gotravel.util;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.travel.gotravel.data.model.ClusterMarker;

/**
 * Draws the card markers of the favourites, itinerary and card detail maps. A single card's
 * marker carries the card name as title and its country as snippet, shown in the info window.
 */
public class FavCardClusterManagerRenderer extends DefaultClusterRenderer<ClusterMarker> {

    public FavCardClusterManagerRenderer(Context context, GoogleMap map, ClusterManager<ClusterMarker> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected void onBeforeClusterItemRendered(ClusterMarker item, MarkerOptions markerOptions) {
        markerOptions.title(item.getTitle()).snippet(item.getSnippet());
    }
}
