// Stand-in for Google Maps' map fragment (play-services-maps), which cannot be had here.
// It shows a plain view; its GoogleMap keeps markers, camera and listeners but draws nothing.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {

    private final GoogleMap mMap = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /**
     * Hands over this fragment's map on the main thread, after the caller's current message, as
     * the real map does once it is ready. A fragment no longer added by then does not answer.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    callback.onMapReady(mMap);
                }
            }
        });
    }
}
