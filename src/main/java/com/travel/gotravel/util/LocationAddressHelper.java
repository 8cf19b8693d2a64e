package com.travel.gotravel.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationAddressHelper {

    /**
     * Reverse-geocodes a position into "address%state%city%country". Missing parts are empty;
     * when no address is found the result is "", which callers treat as a failed lookup.
     */
    public static String getAddress(Context context, double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return "";
            }
            Address address = addresses.get(0);
            return orEmpty(address.getAddressLine(0)) + "%"
                    + orEmpty(address.getAdminArea()) + "%"
                    + orEmpty(address.getLocality()) + "%"
                    + orEmpty(address.getCountryName());
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
