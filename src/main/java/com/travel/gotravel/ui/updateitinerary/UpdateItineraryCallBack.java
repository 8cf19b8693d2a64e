/*
 * Declares two click callbacks, one carrying a String and one carrying a list of FavCards.
 */
package com.travel.gotravel.ui.updateitinerary;

import com.travel.gotravel.ui.favourite.FavCards;

import java.util.ArrayList;

public interface UpdateItineraryCallBack {
    void onItineraryItemClick(String params);

    void onItemClick(ArrayList<FavCards> params);
}
