// Stand-in for Braze's location module (com.braze:android-sdk-location, not served by the
// registry): GooglePlayLocationUtils, here only its failure reports for the Google Play geofence
// requests, logged under the tag "GooglePlayLocationUtils".
package com.braze.location

import android.util.Log

object GooglePlayLocationUtils {

    private const val TAG = "GooglePlayLocationUtils"

    /** A request to remove geofences from Google Play services failed. */
    @JvmStatic
    fun b(exception: Exception) {
        Log.e(TAG, "Geofences failed to be un-registered with Google Play Services.", exception)
    }

    /** A request to register geofences with Google Play services failed. */
    @JvmStatic
    fun f(exception: Exception) {
        Log.e(TAG, "Geofences failed to be registered with Google Play Services.", exception)
    }
}
