package com.norledex.connect.findus.controllers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.DeferredAction;

/**
 * Location services of the Find Us screens, for one activity: the activity is where the
 * location-off popup is shown and where the location settings are opened from.
 */
public class LocationServiceController {

    /** The request code of the location permission prompt. */
    public static final int REQUEST_CODE_LOCATION_PERMISSION = 4201;

    /** The case of the shared runnable that shows the location-off popup. */
    private static final int SHOW_LOCATION_OFF_POPUP = 29;

    public final FragmentActivity activity;

    public LocationServiceController(FragmentActivity activity) {
        this.activity = activity;
    }

    public boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks the client for the location permission; the activity hears the answer. */
    public void requestLocationPermission() {
        activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_LOCATION_PERMISSION);
    }

    public boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }

    /**
     * The most recent position the device knows from any of its providers; null when location is
     * off, not permitted or not known yet.
     */
    @Nullable
    public Location getLastKnownLocation() {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || !hasLocationPermission() || !isLocationEnabled()) {
            return null;
        }
        Location latest = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (latest == null || location.getTime() > latest.getTime())) {
                    latest = location;
                }
            } catch (SecurityException e) {
                // The permission was taken back meanwhile: this provider tells nothing.
            }
        }
        return latest;
    }

    /** Shows the popup that tells the client location services are off (with the way to turn them on). */
    public void showLocationServicesOff() {
        activity.getWindow().getDecorView().post(new DeferredAction(this, SHOW_LOCATION_OFF_POPUP));
    }
}
