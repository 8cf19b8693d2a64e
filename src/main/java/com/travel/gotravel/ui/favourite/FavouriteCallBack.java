package com.travel.gotravel.ui.favourite;

import java.util.ArrayList;

/**
 * Callbacks from the favourites list sections to FavouriteFragment.
 */
public interface FavouriteCallBack {
    /**
     * An itinerary row was tapped; cardId is the itinerary id and cardName its name.
     */
    void onItineraryItemClick(String cardId, String cardName);

    /**
     * The clear-all control in the favourites header was tapped.
     */
    void onClearAllClick();

    /**
     * Receives the full current selection after each toggle in selection mode; it may be empty.
     */
    void onItemClick(ArrayList<FavCards> branchData);
}
