/*
 * Serializable value that holds an itinerary's id, name, creation date text and media items, all
 * set by one package-private constructor.
 */
package com.travel.gotravel.ui.favourite;

import com.travel.gotravel.data.model.FavItineraryImageItem;

import java.io.Serializable;
import java.util.List;

public class ItineraryFavCards implements Serializable {

    public String id;
    public String name;
    public String created_at;
    public List<FavItineraryImageItem> media;

    /**
     * title is stored as name and date as created_at; the raw List is assigned unchecked to the
     * typed media field.
     */
    ItineraryFavCards(String id, String title, String date, List imageItem) {
        this.id = id;
        this.name = title;
        this.created_at = date;
        this.media = imageItem;
    }

}
