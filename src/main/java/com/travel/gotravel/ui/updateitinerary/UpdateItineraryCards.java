/*
 * Holds one card's text fields and media list as public values for plain access. The
 * package-private constructor sets every field once. Serializable lets an instance travel whole
 * between components.
 */
package com.travel.gotravel.ui.updateitinerary;

import com.travel.gotravel.data.model.CardMediaImages;

import java.io.Serializable;
import java.util.List;

public class UpdateItineraryCards implements Serializable {

    public String name;
    public String cardid;
    public String city;
    public String region;
    public String url;
    public String country;
    public String description;
    public String book_now_url;
    public String things_to_do_url;
    public String lati;
    public String longi;
    public String airport;
    public List<CardMediaImages> media;

    /**
     * aMedia is a raw List assigned to List<CardMediaImages>, so its elements are not type-checked
     * until read. Serializing an instance only succeeds if every media element is itself
     * Serializable.
     */
    UpdateItineraryCards(String aName, String aCardid, String aCity, String aRegion, String aUrl, String aCountry, String aDescription, String aBook_now_url, String aThings_to_do_url, String aLati, String aLongi, String aAirport, List aMedia) {
        this.name = aName;
        this.cardid = aCardid;
        this.city = aCity;
        this.region = aRegion;
        this.url = aUrl;
        this.country = aCountry;
        this.description = aDescription;
        this.book_now_url = aBook_now_url;
        this.things_to_do_url = aThings_to_do_url;
        this.lati = aLati;
        this.longi = aLongi;
        this.airport = aAirport;
        this.media = aMedia;

    }

}
