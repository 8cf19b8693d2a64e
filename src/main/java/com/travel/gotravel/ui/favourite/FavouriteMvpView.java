/*
 * Callbacks the presenter uses to hand the fragment its results and error messages. They cover
 * favourites loads with their load type, itinerary and favourite removals with the list position
 * they concern, itinerary creation, and clear-all.
 */
package com.travel.gotravel.ui.favourite;

import com.travel.gotravel.data.model.ClearResponse;
import com.travel.gotravel.data.model.FavItineraryResponse;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.ui.base.MvpView;

public interface FavouriteMvpView extends MvpView {

    void setFav(FavItineraryResponse favItineraryResponse, String loadType);

    void setFavError(String error);

    void setRemoveItinerary(ResetPrefResponse resetPrefResponse, int position);

    void setRemoveItineraryError(String error);

    void setRemoveFavorites(ResetPrefResponse resetPrefResponse, int position);

    void setRemoveFavoritesError(String error);

    void setAddItinerary(ResetPrefResponse resetPrefResponse);

    void setAddItineraryError(String error);

    void setClearAll(ClearResponse clearResponse);

    /**
     * Called by the presenter as soon as a view is attached.
     */
    void loadRecycler();
}
