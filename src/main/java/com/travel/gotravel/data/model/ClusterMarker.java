package com.travel.gotravel.data.model;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * A card on a map. Keeps identity equality: screens find a marker's card with List.indexOf.
 */
public class ClusterMarker implements ClusterItem {

    private final LatLng mPosition;
    private final String mTitle;
    private final String mSnippet;
    private final String mIconPicture;
    private final Context mContext;

    public ClusterMarker(LatLng position, String title, String snippet, String iconPicture, Context context) {
        mPosition = position;
        mTitle = title;
        mSnippet = snippet;
        mIconPicture = iconPicture;
        mContext = context;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSnippet() {
        return mSnippet;
    }

    /**
     * Image url of the card, for the marker icon.
     */
    public String getIconPicture() {
        return mIconPicture;
    }

    public Context getmContext() {
        return mContext;
    }
}
