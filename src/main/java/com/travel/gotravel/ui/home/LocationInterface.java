/*
 * Declares one callback that receives latitude, longitude, place and address, all as strings.
 */
package com.travel.gotravel.ui.home;

public interface LocationInterface {
    void getPlace(String latitude,String longitude,String place,String address);
}
