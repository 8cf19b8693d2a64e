package com.travel.gotravel.ui.itinerary;

import com.travel.gotravel.ui.favourite.FavCards;

import java.util.ArrayList;

/**
 * Callback interface for ItineraryAdapter multiple row selection
 */

public interface ItineraryCallBack {
    /**
     * Receives the full current selection after each toggle; it may be empty.
     */
    void onItemClick(ArrayList<FavCards> itineraryData);
}
