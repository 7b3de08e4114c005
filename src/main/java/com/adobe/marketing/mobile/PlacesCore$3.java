package com.adobe.marketing.mobile;

/**
 * Handles the response to a last known location request.
 *
 */
public class PlacesCore$3 implements Module.OneTimeListenerBlock {

    @Override
    public void a(final Event event) {
        // Reads the keys written by dispatchLastKnownLocation.
        final EventData eventData = event.g;
        PlacesGpsLocation gpsLocation = null;

        // handle missing event data
        if (eventData == null || eventData.c()) {
            // no valid location
            callback.b(null);
            return;
        }

        // read latitude and longitude
        double latitude =
            eventData.e(
                "lastknownlatitude",
                999.999);
        double longitude =
            eventData.e(
                "lastknownlongitude",
                999.999);

        // set the location if both latitude and longitude are valid
        if (PlacesUtil.a(latitude) && PlacesUtil.b(longitude)) {
            gpsLocation = new PlacesGpsLocation(latitude, longitude);
        }
        callback.b(gpsLocation);
    }

    public final AdobeCallback callback;

    public PlacesCore$3(
        PlacesCore placesCore, AdobeCallback adobeCallback) {
        callback = adobeCallback;
    }
}
