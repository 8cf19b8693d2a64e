// Stand-in for delight-im's SimpleLocation (a small wrapper around Android's LocationManager),
// which cannot be had here. The position is the newest of the last known GPS fix, the last known
// network fix and the last fix received while updates run; 0 when there is none. With a blur
// radius set, each fix is moved once by a random offset within that many metres.
package im.delight.android.location;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import java.util.Random;

public class SimpleLocation {

    private static final long UPDATE_INTERVAL_MS = 10 * 60 * 1000;
    private static final float UPDATE_DISTANCE_M = 0;
    private static final double METRES_PER_DEGREE = 111320;

    private final LocationManager mLocationManager;
    private final Random mRandom = new Random();
    private Location mUpdatedLocation;
    private int mBlurRadius;
    private Location mBlurredFrom;
    private double mBlurredLatitude;
    private double mBlurredLongitude;

    private final LocationListener mListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            mUpdatedLocation = location;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public SimpleLocation(Context context) {
        mLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean hasLocationEnabled() {
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** Listens to the enabled GPS and network providers on the calling thread's looper. */
    public void beginUpdates() {
        mLocationManager.removeUpdates(mListener);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (mLocationManager.isProviderEnabled(provider)) {
                mLocationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, UPDATE_DISTANCE_M, mListener);
            }
        }
    }

    public void endUpdates() {
        mLocationManager.removeUpdates(mListener);
    }

    public void setBlurRadius(int blurRadius) {
        mBlurRadius = blurRadius;
        mBlurredFrom = null;
    }

    public double getLatitude() {
        Location location = getPosition();
        if (location == null) {
            return 0;
        }
        blur(location);
        return mBlurredLatitude;
    }

    public double getLongitude() {
        Location location = getPosition();
        if (location == null) {
            return 0;
        }
        blur(location);
        return mBlurredLongitude;
    }

    public static void openSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    private Location getPosition() {
        Location newest = mUpdatedLocation;
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location last = mLocationManager.getLastKnownLocation(provider);
            if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                newest = last;
            }
        }
        return newest;
    }

    /** Works out the shown position of a fix once, so latitude and longitude belong together. */
    private void blur(Location location) {
        if (mBlurredFrom != null && location.getTime() == mBlurredFrom.getTime()
                && location.getLatitude() == mBlurredFrom.getLatitude()
                && location.getLongitude() == mBlurredFrom.getLongitude()) {
            return;
        }
        mBlurredFrom = location;
        mBlurredLatitude = location.getLatitude();
        mBlurredLongitude = location.getLongitude();
        if (mBlurRadius > 0) {
            double distance = mBlurRadius * Math.sqrt(mRandom.nextDouble());
            double angle = 2 * Math.PI * mRandom.nextDouble();
            mBlurredLatitude += distance * Math.cos(angle) / METRES_PER_DEGREE;
            mBlurredLongitude += distance * Math.sin(angle)
                    / (METRES_PER_DEGREE * Math.cos(Math.toRadians(location.getLatitude())));
        }
    }
}
