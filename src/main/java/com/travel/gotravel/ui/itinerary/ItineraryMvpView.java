package com.travel.gotravel.ui.itinerary;

import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.ui.base.MvpView;

/**
 * Base interface that our Views will implement.
 * Implemented by ItineraryActivity
 */

public interface ItineraryMvpView extends MvpView {

    /**
     * Called by the presenter directly from attachView, so the views must already be bound by
     * then.
     */
    void loadRecycler();

    void setUpdateItinerary(ResetPrefResponse resetPrefResponse);

    void setUpdateItineraryError(String error);
}
