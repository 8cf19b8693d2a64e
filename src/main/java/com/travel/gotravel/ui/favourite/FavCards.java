package com.travel.gotravel.ui.favourite;

import java.io.Serializable;
import java.util.List;

/**
 * One favourite card, or one card of an itinerary. Every field is public and set once in the
 * constructor. It is Serializable because whole lists travel as intent extras.
 */
public class FavCards implements Serializable {
    public String name;
    public String description;
    public String url;
    public String city;
    public String region;
    public String country;
    public String book_now_url;
    public String things_to_do_url;
    public String famous_for;
    public String best_time_to_visit;
    public String how_to_get_there;
    public String category_id;
    public String cardid;
    /**
     * FavMediaItem entries from the favourites list, ItineraryDataMediaItem entries from an
     * itinerary. Both serialise with Gson to objects carrying url and path.
     */
    public List media;
    public String lati;
    public String longi;
    public String airport;
    public String popularity;

    /**
     * The argument order is the one of HomeCards: cardid comes second, url fifth and category_id
     * just before media.
     */
    public FavCards(String name,
                    String cardid,

                    String city,
                    String region,
                    String url,
                    String country,
                    String description,
                    String book_now_url,
                    String things_to_do_url,

                    String famous_for,
                    String best_time_to_visit,
                    String how_to_get_there,

                    String lati,
                    String longi,
                    String airport,

                    String popularity,
                    String category_id,

                    List media) {

        this.name = name;
        this.cardid = cardid;

        this.city = city;
        this.region = region;
        this.url = url;
        this.country = country;
        this.description = description;

        this.book_now_url = book_now_url;
        this.things_to_do_url = things_to_do_url;
        this.famous_for = famous_for;
        this.best_time_to_visit = best_time_to_visit;
        this.how_to_get_there = how_to_get_there;

        this.lati = lati;
        this.longi = longi;
        this.airport = airport;

        this.popularity = popularity;
        this.category_id = category_id;
        this.media = media;

    }
}
