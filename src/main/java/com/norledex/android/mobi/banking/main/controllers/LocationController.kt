package com.norledex.android.mobi.banking.main.controllers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * A view-less fragment kept by a screen that wants the device's position: it finds the current
 * location (asking for the location permission first when the screen allows it), hands it to the
 * screen ([LocationListener]) and then looks up the country it lies in ([LocationCountryListener]).
 * The screen (or the parent fragment) receives the callbacks by implementing either interface.
 */
class LocationController : Fragment() {

    /** Receives the device's position. */
    interface LocationListener {

        /** Why no position could be given. */
        enum class UnavailableReason {
            /** The location permission is not granted (or was refused). */
            PERMISSION_DENIED,

            /** No location provider is switched on. */
            PROVIDERS_DISABLED,

            /** The providers gave no position. */
            NOT_FOUND
        }

        /** A lookup started; a position or [onLocationUnavailable] follows. */
        fun onLocationFetching()

        fun onLocationFound(location: Location)

        fun onLocationUnavailable(reason: UnavailableReason)
    }

    /** Receives the country of the device's position. */
    interface LocationCountryListener {

        /** The ISO 3166 code of the country, lower case ("ca", "us"). */
        fun onLocationCountryFound(countryCode: String)

        /** A position was found but its country could not be looked up. */
        fun onLocationCountryGeocodeFailed()

        /** No position, so no country. */
        fun onLocationCountryUnavailable()
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var cancellation: CancellationSignal? = null
    private var lookupPending = false
    private var permissionRequestRunning = false

    /** Whether the user is asked for the permission when it is not granted yet. */
    private var requestPermission = false

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            permissionRequestRunning = false
            if (results.values.any { it } || hasLocationPermission()) {
                fetchLocation()
            } else {
                reportUnavailable(LocationListener.UnavailableReason.PERMISSION_DENIED)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermission = arguments?.getBoolean(ARG_REQUEST_PERMISSION, false) ?: false
        // A restored controller does not look again by itself; the screen asks through get().
        if (savedInstanceState == null) {
            lookupPending = true
        }
    }

    override fun onStart() {
        super.onStart()
        if (lookupPending) {
            lookup()
        }
    }

    override fun onDestroy() {
        cancellation?.cancel()
        cancellation = null
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Looks for the position again (now when the screen is in front, else when it comes back).
     */
    fun start(requestPermission: Boolean) {
        this.requestPermission = requestPermission
        lookupPending = true
        if (isAdded && isStarted()) {
            lookup()
        }
    }

    private fun isStarted(): Boolean =
        lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)

    private fun lookup() {
        lookupPending = false
        when {
            hasLocationPermission() -> fetchLocation()
            requestPermission -> {
                if (!permissionRequestRunning) {
                    permissionRequestRunning = true
                    permissionLauncher.launch(LOCATION_PERMISSIONS)
                }
            }
            else -> reportUnavailable(LocationListener.UnavailableReason.PERMISSION_DENIED)
        }
    }

    private fun hasLocationPermission(): Boolean {
        val context = context ?: return false
        return LOCATION_PERMISSIONS.any {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun fetchLocation() {
        val context = context ?: return
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (locationManager == null) {
            reportUnavailable(LocationListener.UnavailableReason.PROVIDERS_DISABLED)
            return
        }
        val providers = PROVIDERS.filter { provider ->
            try {
                locationManager.isProviderEnabled(provider)
            } catch (e: IllegalArgumentException) {
                false
            }
        }
        if (providers.isEmpty()) {
            reportUnavailable(LocationListener.UnavailableReason.PROVIDERS_DISABLED)
            return
        }
        locationListener()?.onLocationFetching()
        try {
            val lastKnown = providers
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
            if (lastKnown != null && System.currentTimeMillis() - lastKnown.time <= MAX_LAST_KNOWN_AGE_MILLIS) {
                onLocation(lastKnown)
                return
            }
            cancellation?.cancel()
            val signal = CancellationSignal()
            cancellation = signal
            LocationManagerCompat.getCurrentLocation(
                locationManager,
                providers.first(),
                signal,
                ContextCompat.getMainExecutor(context)
            ) { location ->
                if (signal.isCanceled) return@getCurrentLocation
                cancellation = null
                // An older position is better than none.
                val found = location ?: lastKnown
                if (found != null) {
                    onLocation(found)
                } else {
                    reportUnavailable(LocationListener.UnavailableReason.NOT_FOUND)
                }
            }
        } catch (e: SecurityException) {
            reportUnavailable(LocationListener.UnavailableReason.PERMISSION_DENIED)
        }
    }

    private fun onLocation(location: Location) {
        if (!isAdded) return
        locationListener()?.onLocationFound(location)
        lookUpCountry(location)
    }

    private fun lookUpCountry(location: Location) {
        val context = context?.applicationContext ?: return
        if (countryListener() == null) return
        if (!Geocoder.isPresent()) {
            countryListener()?.onLocationCountryGeocodeFailed()
            return
        }
        GEOCODER.execute {
            val countryCode: String? = try {
                @Suppress("DEPRECATION")
                Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.latitude, location.longitude, 1)
                    ?.firstOrNull()
                    ?.countryCode
            } catch (e: IOException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
            mainHandler.post {
                if (!isAdded) return@post
                val listener = countryListener() ?: return@post
                if (countryCode.isNullOrEmpty()) {
                    listener.onLocationCountryGeocodeFailed()
                } else {
                    listener.onLocationCountryFound(countryCode.lowercase(Locale.ROOT))
                }
            }
        }
    }

    private fun reportUnavailable(reason: LocationListener.UnavailableReason) {
        if (!isAdded) return
        locationListener()?.onLocationUnavailable(reason)
        countryListener()?.onLocationCountryUnavailable()
    }

    private fun locationListener(): LocationListener? =
        parentFragment as? LocationListener ?: activity as? LocationListener

    private fun countryListener(): LocationCountryListener? =
        parentFragment as? LocationCountryListener ?: activity as? LocationCountryListener

    companion object {
        const val TAG = "LocationController"
        private const val ARG_REQUEST_PERMISSION = "ARG_REQUEST_PERMISSION"

        /** A last known position at most this old is used as it is. */
        private val MAX_LAST_KNOWN_AGE_MILLIS = TimeUnit.MINUTES.toMillis(10)

        private val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        /** In order of preference. */
        private val PROVIDERS = listOf(
            LocationManager.NETWORK_PROVIDER,
            LocationManager.GPS_PROVIDER,
            LocationManager.PASSIVE_PROVIDER
        )

        private val GEOCODER: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "LocationController-geocoder").apply { isDaemon = true }
        }

        /**
         * The screen's controller, added to its fragment manager on first use; every call starts a
         * new lookup. With [requestPermission] the user is asked for the location permission when
         * it is missing; without, a missing permission reports the location as unavailable.
         */
        @JvmStatic
        fun get(fragmentManager: FragmentManager, requestPermission: Boolean): LocationController {
            val existing = fragmentManager.findFragmentByTag(TAG)
            if (existing is LocationController) {
                existing.start(requestPermission)
                return existing
            }
            val controller = LocationController()
            controller.arguments = Bundle().apply { putBoolean(ARG_REQUEST_PERMISSION, requestPermission) }
            if (!fragmentManager.isStateSaved) {
                fragmentManager.beginTransaction().add(controller, TAG).commitNowAllowingStateLoss()
            }
            return controller
        }
    }
}
