/*
 * Shows one merchant from the activity-scoped AccountDetailsViewModel on a map, with the action
 * bar and an up arrow. When markers are shown, it adds a marker at the merchant's coordinates,
 * records the marker-to-merchant link, and animates the camera there at a zoom of at least 14.
 * When that animation ends or is cancelled, every recorded marker opens its info window.
 * getInfoWindow builds a custom bubble for recorded markers and leaves all other markers to the
 * base class. The new-bank-location menu item is hidden.
 */
package com.norledex.app.modules.accounts.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import app.functions.ActivityNavigateUpListener
import com.norledex.app.R
import com.norledex.app.modules.accounts.AccountDetailsViewModel
import com.norledex.connect.databinding.StubFindusMapInfoBubbleBinding
import com.norledex.ebanking.models.CleansedMerchantInfo
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.framework.fragments.BaseMapFragment
import com.norledex.tools.ui.autoCleared
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class MerchantLocationFragment : BaseMapFragment() {
    /**
     * This view model is shared with the activity and is the only source of the active merchant
     * and its formatted address.
     */
    private val accountDetailsViewModel by activityViewModels<AccountDetailsViewModel>()

    /**
     * Holds the binding of the most recently built info bubble, and is replaced on every
     * getInfoWindow call.
     */
    private var binding: StubFindusMapInfoBubbleBinding by autoCleared()

    /**
     * Only markers created in showMarkers are keys here. The code shown only adds entries, so the
     * map grows with each showMarkers call.
     */
    private val markerMerchants = HashMap<Marker, CleansedMerchantInfo>()

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        // Opting into the options menu is what makes onPrepareOptionsMenu run for this fragment.
        setHasOptionsMenu(true)
        return super.onCreateView(layoutInflater, viewGroup, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Invalidating the menu makes onPrepareOptionsMenu run again, so the bank-location item is
        // hidden after the view exists.
        activity?.invalidateOptionsMenu()
    }

    override fun shouldShowActionbar(): Boolean {
        return true
    }

    override fun onSetupToolbar(toolbar: Toolbar) {
        val frameworkActivity = activity as FrameworkActivity?
        frameworkActivity?.run {
            setSupportActionBar(toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_keyboard_arrow_left_white_24dp)
                toolbar.setNavigationOnClickListener(ActivityNavigateUpListener(frameworkActivity, 1))
                frameworkActivity.invalidateOptionsMenu()
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // If the menu has no such item, nothing changes.
        menu.findItem (R.id.menuItemNewBankLocation)?.run {
            isVisible = false
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun getInfoWindow(marker: Marker): View? {
        // Markers not recorded by showMarkers get the base class's info window.
        if (!markerMerchants.containsKey(marker)) return super.getInfoWindow(marker)
        val merchant = markerMerchants[marker]

        val merchantName = merchant?.merchantName

        // The address comes from the view model, not from the marker's merchant, so every recorded
        // marker shows the same address.
        val merchantAddress = accountDetailsViewModel.formattedMerchantAddress

        val inflater = requireActivity().layoutInflater
        binding = StubFindusMapInfoBubbleBinding.inflate(inflater)
        binding.apply {
            balloonItemTitle.text = merchantName
            balloonItemAddress.text = merchantAddress
            // GONE frees the space used by the closed message and its icon. INVISIBLE keeps the
            // disclosure's space in the layout while hiding it.
            balloonItemClosedMessage.visibility = View.GONE
            balloonItemClosedInfoIcon.visibility = View.GONE
            balloonDisclosure.visibility = View.INVISIBLE
        }

        return binding.root
    }

    override
    fun showMarkers()
    {
        super.showMarkers()
        val currentCamera: CameraPosition = mapReadyGoogleMap.cameraPosition
        // The zoom is raised to at least 14: a current zoom of 10 becomes 14, while 16 stays 16.
        val mapsZoom = if (currentCamera.zoom < 14f) 14f else currentCamera.zoom
        val merchant = accountDetailsViewModel.activeCleansedMerchant
        val merchantMarkerLatLon = LatLng(merchant.latitude.toDouble(), merchant.longitude.toDouble())
        val newCamera = CameraPosition.fromLatLngZoom(merchantMarkerLatLon, mapsZoom)

        // Update the Marker on the Google Map
        val markerOptions = MarkerOptions()
            .anchor(0.5f, 1.0f)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_icon))
            .position(merchantMarkerLatLon)
            .title(merchant.merchantName)

        // addMarker can return null. In that case nothing is recorded, and no info window opens
        // later.
        val marker = mapReadyGoogleMap.addMarker(markerOptions)

        //reference markers to merchants
        marker?.let { markerMerchants[it] = merchant }

        // Move Camera
        setMapCamera(newCamera)

    }


    override fun setMapCamera(cameraPosition: CameraPosition?) {
        // A null position leaves the camera where it is and opens no info windows.
        if (cameraPosition != null) {
            val newCamera = CameraUpdateFactory.newCameraPosition(cameraPosition)
            // Both callbacks open the info windows, so the bubbles appear even if the animation is
            // interrupted.
            mapReadyGoogleMap.animateCamera(newCamera, object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    // Destructuring the entry takes only its key, the Marker, and ignores the
                    // merchant.
                    for ((marker) in markerMerchants) {
                        marker.showInfoWindow()
                    }
                }

                override fun onCancel() {
                    for ((marker) in markerMerchants) {
                        marker.showInfoWindow()
                    }
                }
            })
        }

    }
}
