package com.norledex.connect.findus.controllers;

import androidx.fragment.app.FragmentActivity;

/**
 * Location services of the Find Us screens, for one activity: the activity is where the
 * location-off popup is shown and where the location settings are opened from.
 */
public class LocationServiceController {

    public final FragmentActivity activity;

    public LocationServiceController(FragmentActivity activity) {
        this.activity = activity;
    }
}
