package com.travel.gotravel.ui.updateitinerary;

import com.travel.gotravel.data.model.ItineraryCardsResponse;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.ui.base.MvpView;

/**
 * Results the presenter sends back to the update-itinerary screen. Each request has a success
 * method and an error method.
 */
public interface UpdateItineraryMvpView extends MvpView {

    void setIti(ItineraryCardsResponse params, String itineraryId);

    void setItiError(String params);

    void setItineraryName(ResetPrefResponse params);

    void setItineraryNameError(String params);

    void loadRecycler();

    /**
     * position tells the view which list entry the delete applied to.
     */
    void setDeleteItinerary(ResetPrefResponse params, int position);

    void setDeleteItineraryError(String params);


}
