package com.norledex.framework.tools

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority

/**
 * Passes the device's location to [onLocation] while started: the last known location first,
 * then each update. Updates pause while [lifecycle] is stopped and end when it is destroyed.
 * The caller checks the location permission before [start].
 */
class CurrentLocationListener(
    private val client: FusedLocationProviderClient,
    private val lifecycle: Lifecycle,
    private val onLocation: (Location) -> Unit,
) : DefaultLifecycleObserver {

    private var started = false
    private var receiving = false

    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let(onLocation)
        }
    }

    /** Starts passing locations on; a second call does nothing. */
    fun start() {
        if (started) return
        started = true
        lifecycle.addObserver(this)
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            requestUpdates()
        }
    }

    /** Stops the updates; [start] begins them again. */
    fun stop() {
        started = false
        removeUpdates()
        lifecycle.removeObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (started) requestUpdates()
    }

    override fun onStop(owner: LifecycleOwner) {
        removeUpdates()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
    }

    @SuppressLint("MissingPermission")
    private fun requestUpdates() {
        if (receiving) return
        receiving = true
        client.lastLocation.addOnSuccessListener { location ->
            if (location != null && receiving) onLocation(location)
        }
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MS).build()
        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
    }

    private fun removeUpdates() {
        if (!receiving) return
        receiving = false
        client.removeLocationUpdates(callback)
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 10_000L
    }
}
