/*
 * Serializable record of one destination card that only stores the values given to its
 * package-private constructor in public fields. The id argument lands in cardid and the camel-case
 * arguments in their underscore fields. Coordinates stay strings in lati and longi, and the
 * untyped list becomes media.
 */
package com.travel.gotravel.ui.itinerary;

import com.travel.gotravel.data.model.CardMediaImages;

import java.io.Serializable;
import java.util.List;

/**
 * ItineraryCards Model
 * Used for setting Itinerary Destination Cards
 */

public class ItineraryCards implements Serializable {
    /**
     * Public and non-final, so any caller can change these after construction.
     */
    public String name, cardid, city, region, url, country, description, book_now_url, things_to_do_url,
            famous_for, best_time_to_visit, how_to_get_there, lati, longi, airport;
    public List<CardMediaImages> media;

    ItineraryCards(String name, String id, String city, String region, String url, String country,
                   String description, String bookNowUrl, String thingsToDoUrl, String famousFor,
                   String bestTimeToVisit, String howToGetThere, String lati, String longi,
                   String airport, List list) {

        this.name = name;
        this.cardid = id;
        this.city = city;
        this.region = region;
        this.url = url;
        this.country = country;
        this.description = description;
        this.book_now_url = bookNowUrl;
        this.things_to_do_url = thingsToDoUrl;
        this.famous_for = famousFor;
        this.best_time_to_visit = bestTimeToVisit;
        this.how_to_get_there = howToGetThere;

        this.lati = lati;
        this.longi = longi;
        this.airport = airport;
        this.media = list;
    }
}
