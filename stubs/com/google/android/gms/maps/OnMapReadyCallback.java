// Stand-in for Google Maps' map-ready callback (play-services-maps), which cannot be had here.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
