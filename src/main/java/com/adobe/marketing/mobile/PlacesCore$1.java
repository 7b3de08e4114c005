/*
 * Takes the response event for a nearby POI request and routes it to one of two callbacks. It
 * reads the "nearbypois" list through the POI serializer and then the integer "status". An OK
 * status passes the list to the success callback, and any other status goes through notifyError.
 * Missing event data or a failed read both report UNKNOWN_ERROR.
 */
package com.adobe.marketing.mobile;

import java.util.List;

/**
 * Handles the response to a nearby POIs request.
 *
 */
public class PlacesCore$1 implements Module.OneTimeListenerBlock {

    @Override
    public void a(final Event event) {
        final EventData eventData = event.g;

        if (eventData == null) {
            notifyError(PlacesRequestError.UNKNOWN_ERROR);
            return;
        }

        try {
            // read the POIs and the status from the response
            PlacesPOIVariantSerializer serializer =
                new PlacesPOIVariantSerializer();
            // The list is read before the status, so a response without a readable list reports
            // UNKNOWN_ERROR even if it carries a status.
            final List<PlacesPOI> nearbyPois =
                Variant.v(eventData.a, "nearbypois")
                    .r(serializer);
            final PlacesRequestError errorCode =
                PlacesRequestError.fromInt(
                    Variant.v(eventData.a, "status")
                        .m());
            // if no error then we have a valid response
            if (errorCode == PlacesRequestError.OK) {
                // With no success callback an OK response is consumed without any report.
                if (successCallback != null) {
                    successCallback.b(nearbyPois);
                }
                return;
            }
            // notify error
            notifyError(errorCode);
        } catch (final VariantException e) {
            notifyError(PlacesRequestError.UNKNOWN_ERROR);
        }
    }

    /**
     * Logs the code and passes it to the error callback when one was given.
     */
    public final void notifyError(final PlacesRequestError errorCode) {
        Log.a(
            "PlacesExtension",
            "Error occurred while retrieving nearbyPOIs, Status code: "
            + errorCode
            + ". For more details refer to https://docs.adobe.com/content/help/en/places/using/places-ext-aep-sdks/places-extension/places-api-reference.html#getnearbypointsofinterest-android");
        if (errorCallback != null) {
            errorCallback.b(errorCode);
        }
    }

    public final AdobeCallback errorCallback;
    public final AdobeCallback successCallback;

    /**
     * The PlacesCore argument is not kept.
     */
    public PlacesCore$1(
        PlacesCore placesCore,
        AdobeCallback adobeError,
        AdobeCallback adobeCallback) {
        errorCallback = adobeError;
        successCallback = adobeCallback;
    }
}
