/*
 * Lists the calls the presenter makes to push results into the screen. Loading itinerary cards,
 * renaming and deleting each has one success method and one error method taking a message.
 * loadRecycler carries no data. setDeleteItinerary also passes the removed row's position and
 * setIti an order string.
 */
package com.travel.gotravel.ui.updateitinerary;

import com.travel.gotravel.data.model.ItineraryCardsResponse;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.ui.base.MvpView;

public interface UpdateItineraryMvpView extends MvpView {

    void setIti(ItineraryCardsResponse itineraryCardsResponse, String order);

    void setItiError(String error);

    void setItineraryName(ResetPrefResponse resetPrefResponse);

    void setItineraryNameError(String error);

    void loadRecycler();

    void setDeleteItinerary(ResetPrefResponse resetPrefResponse, int position);

    void setDeleteItineraryError(String error);


}
