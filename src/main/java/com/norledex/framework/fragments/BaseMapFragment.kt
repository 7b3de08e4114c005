package com.norledex.framework.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.norledex.app.modules.accounts.fragments.MerchantLocationFragment
import com.norledex.framework.databinding.FragmentMapBinding
import com.norledex.framework.tools.CurrentLocationListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.pcfinancial.mobile.R
import ll.PermissionHelper
import com.norledex.tools.ui.autoCleared
import u9.StartButtonListener
import zi.LocationClientProvider

/**
 * Base class for map-based Fragments
 */
abstract class BaseMapFragment : SupportMapFragment(), GoogleMap.InfoWindowAdapter {
    /**
     * Google map, null until the map is ready
     */
    var googleMap: GoogleMap? = null
    var mapInitialized = false
    var baseMapFragmentBiding: FragmentMapBinding by autoCleared()

    /**
     * Google map instance, throws while the map is not ready
     */
    val mapReady: GoogleMap by lazy {
        // While googleMap is null, the lazy initializer throws and is retried on the next access.
        // Once it succeeds, the map is cached, and later changes to googleMap are not seen here.
        googleMap ?: throw IllegalStateException("Map is not ready")
    }

    var mode = Mode.BRANCHES

    /**
     * Active activity that implements [MapListener]
     */
    open val listener: MapListener by lazy {
        requireActivity() as MapListener
    }

    /**
     * Location client of the user
     */
    private val locationListener: CurrentLocationListener by lazy {
        val context = requireContext()
        // The location client is shared and created only once
        val locationClient = LocationClientProvider.client ?: synchronized(LocationClientProvider) {
            LocationClientProvider.client ?: LocationServices.getFusedLocationProviderClient(context).also { LocationClientProvider.client = it }
        }
        CurrentLocationListener(
            locationClient,
            lifecycle,
            { location: Location ->
                if (lastLocation == null) {
                    // Pass the first location to the listener
                    listener.onLocationChanged(location)
                    lastLocation = location

                    if (mode == Mode.PERSPECTIVE || mode == Mode.GPS) {
                        when (mode) {
                            Mode.GPS -> moveToLocation(lastLocation)
                            Mode.PERSPECTIVE -> moveToLocationTilted(lastLocation)
                            else -> clearMap()
                        }
                    } else {
                        // Modes that do not follow the user need no further updates
                        locationListener.stop()
                        locationRequested = false
                        return@CurrentLocationListener
                    }
                } else {
                    lastLocation = location
                    when (mode) {
                        Mode.GPS -> moveToLocation(lastLocation)
                        Mode.PERSPECTIVE -> moveToLocationTilted(lastLocation)
                        else -> clearMap()
                    }
                }
            }
        )
    }

    /**
     * Last known location of the user
     */
    var lastLocation: Location? = null

    /**
     * If user has requested location information
     */
    var locationRequested: Boolean = false

    override fun onCreateView(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState)

        // The map view from super is nested inside containerMap, and the binding root becomes the
        // fragment view.
        baseMapFragmentBiding = FragmentMapBinding.inflate(layoutInflater, viewGroup, false).apply {
            containerMap.addView(view)
        }

        return baseMapFragmentBiding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val actionbarMap: Toolbar = baseMapFragmentBiding.actionbarMap
        // Only MerchantLocationFragment shows its own toolbar.
        if (this is MerchantLocationFragment) {
            actionbarMap.visibility = View.VISIBLE
            setupToolbar(actionbarMap)
        } else {
            actionbarMap.visibility = View.GONE
        }
        baseMapFragmentBiding.gpsIcon.setOnClickListener(StartButtonListener(this))
        baseMapFragmentBiding.containerMap.run {
            setListener {
                // Modes cycle only once a location is known; until then a tap requests updates
                // instead.
                if (lastLocation != null) {
                    // nextMode is an index into the declaration order:
                    // BRANCHES(0)→GPS(1)→PERSPECTIVE(2)→BRANCHES(0). FREE_GPS goes to GPS and
                    // FREE_PERSPECTIVE goes to PERSPECTIVE. Reordering the entries changes these
                    // transitions.
                    val nextMode = Mode.values()[mode.nextMode]
                    mode = nextMode
                    baseMapFragmentBiding.gpsIcon.setBackgroundResource(nextMode.drawableResId)
                    if (mode == Mode.GPS || mode == Mode.PERSPECTIVE) {
                        startLocationUpdates()
                    } else if (locationRequested) {
                        // Modes that do not follow the user need no further updates
                        locationListener.stop()
                        locationRequested = false
                    }
                    when (mode) {
                        Mode.GPS -> moveToLocation(lastLocation)
                        Mode.PERSPECTIVE -> moveToLocationTilted(lastLocation)
                        else -> clearMap()
                    }
                } else {
                    startLocationUpdates()
                }
            }
        }
        startLocationUpdates()
    }

    open fun onMapClick(marker: Marker?) {}

    open fun setupToolbar(toolbar: Toolbar) {
        onSetupToolbar(toolbar)
    }

    /**
     * True for the screens that show the map's own toolbar (set up in [onSetupToolbar]).
     */
    open fun shouldShowActionbar(): Boolean = false

    /**
     * Sets up the map's own toolbar, for the screens that show it.
     */
    open fun onSetupToolbar(toolbar: Toolbar) {}

    /**
     * The ready map, as [mapReady].
     */
    val mapReadyGoogleMap: GoogleMap
        get() = mapReady

    /**
     * Adds the screen's markers once the map is ready; none by default.
     */
    open fun showMarkers() {}

    /**
     * Moves the camera to the position; a null position leaves it where it is.
     */
    open fun setMapCamera(cameraPosition: CameraPosition?) {
        if (cameraPosition != null) {
            mapReady.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    open fun animateCamera(position: CameraPosition?) {
        mapReady.animateCamera(
                CameraUpdateFactory.newCameraPosition(position!!)
        )
    }

    /**
     * Moves the camera to the given location.
     *
     * @param location The lat,lon coordinates to move the camera.
     */
    fun moveToLocation(location: Location?) {
        if (location != null) {
            val position = CameraPosition(
                    LatLng(location.latitude, location.longitude),
                    17f,
                    0f,
                    0f
            )
            mapReady.animateCamera(
                    CameraUpdateFactory.newCameraPosition(position)
            )
        }
    }

    /**
     * Moves the camera to the given location with tilt.
     *
     * @param location The lat,lon coordinates to move the camera.
     */
    fun moveToLocationTilted(location: Location?) {
        if (location != null) {
            val position = CameraPosition(
                    LatLng(location.latitude, location.longitude),
                    17f,
                    65f,
                    0f
            )
            mapReady.animateCamera(
                    CameraUpdateFactory.newCameraPosition(position)
            )
        }
    }

    /**
     * Starts location updates with [CurrentLocationListener] from [requireContext]
     */
    fun startLocationUpdates() {
        // This guard stops the listener from being started twice. The flag is cleared when updates
        // stop or permission is denied.
        if (!locationRequested) {
            if (!PermissionHelper.hasLocationPermission(requireContext())) {
                requestPermissions(
                        arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        PERMISSIONS_REQUEST_LOCATION
                )
            } else {
                // The lazy locationListener is first created here, after permission has been
                // confirmed.
                locationListener.start()
                locationRequested = true
            }
        }
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    /**
     * Start updating device location if permission to use the location is granted
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String?>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSIONS_REQUEST_LOCATION -> {
                // Only the first result is checked. The retry goes back through
                // startLocationUpdates, which checks permission again.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocationUpdates()
                } else {
                    locationRequested = false
                }
            }
        }
    }

    /**
     * Saves the current location, view mode and camera position.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SAVE_CURRENT_LOCATION, lastLocation)
        outState.putString(SAVE_VIEW_MODE, mode.name)
        // The camera position is null if state is saved before the map is ready.
        outState.putParcelable(
                SAVE_CAMERA_POSITION,
                googleMap?.cameraPosition
        )
    }

    override fun onStart() {
        super.onStart()
        if (!mapInitialized) {
            // mapInitialized is set only inside the callback, so a second onStart before the
            // callback arrives requests the map again.
            getMapAsync { map ->
                googleMap = map
                mapInitialized = true
                // The ready map draws the screen's own info windows and markers.
                map.setInfoWindowAdapter(this)
                showMarkers()
            }
        }
    }

    /**
     * Interface implemented by an activity that needs map view coordinate events
     */
    interface MapListener {
        fun onMapReady()

        /**
         * Called with the first location received for the user
         */
        fun onLocationChanged(location: Location?)
    }

    /**
     * A [MapListener] for the activities that need only the user's first location (a map that
     * shows places): map ready is ignored, the first location goes to [handleInitialLocationRetrieved].
     */
    interface Listener : MapListener {
        override fun onMapReady() {}

        /** Handed the first location received for the user, once the map has it. */
        fun handleInitialLocationRetrieved(location: Location?)

        override fun onLocationChanged(location: Location?) = handleInitialLocationRetrieved(location)
    }

    /**
     * Map view mode
     */
    enum class Mode(
            @DrawableRes val drawableResId: Int,
            val nextMode: Int
    ) {
        /**
         * Branches mode, no location updates
         */
        BRANCHES(R.drawable.button_selector_gps_off, 1),

        /**
         * GPS mode, location update enabled
         */
        GPS(R.drawable.button_selector_gps_on, 2),

        /**
         * Perspective mode, tilted map with location updates
         */
        PERSPECTIVE(R.drawable.button_selector_perspective_on, 0),

        /**
         * No update version of [GPS]
         */
        FREE_GPS(R.drawable.button_selector_gps_off, 1),

        /**
         * No update version of [PERSPECTIVE]
         */
        FREE_PERSPECTIVE(R.drawable.button_selector_perspective_off, 2)
    }

    /**
     * Removes all the annotations from map
     */
    open fun clearMap() {
        try {
            mapReady.clear()
        } catch (e: RemoteException) {
            // The checked RemoteException is rethrown unchecked.
            throw RuntimeRemoteException(e)
        }
    }

    protected companion object {
        /**
         * Request code for Location Permission
         */
        private const val PERMISSIONS_REQUEST_LOCATION = 30

        /**
         * Savedinstance keys
         */
        private const val SAVE_CURRENT_LOCATION = "SAVE_CURRENT_LOCATION"
        private const val SAVE_VIEW_MODE = "SAVE_VIEW_MODE"
        private const val SAVE_CAMERA_POSITION = "SAVE_CAMERA_POSITION"
    }
}
