/*
 * Passes the "userwithinpois" list from a response event, read with the POI serializer, to the
 * callback. When data is missing or the read fails, the callback gets an empty list instead.
 */
package com.adobe.marketing.mobile;

import java.util.ArrayList;

/**
 * Handles the response to a request for the POIs the user is within.
 *
 */
public class PlacesCore$2 implements Module.OneTimeListenerBlock {

    @Override
    public void a(final Event event) {
        final EventData eventData = event.g;

        if (eventData == null) {
            callback.b(new ArrayList<PlacesPOI>());
            return;
        }

        try {
            callback.b(
                Variant.v(
                    eventData.a, "userwithinpois")
                    .r(new PlacesPOIVariantSerializer()));
        } catch (final VariantException e) {
            callback.b(new ArrayList<PlacesPOI>());
        }
    }

    public final AdobeCallback callback;

    public PlacesCore$2(
        PlacesCore placesCore, AdobeCallback adobeCallback) {
        callback = adobeCallback;
    }
}
