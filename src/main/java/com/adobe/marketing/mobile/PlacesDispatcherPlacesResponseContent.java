package com.adobe.marketing.mobile;

import java.util.List;

/**
 * Dispatches Places response content {@link Event}s.
 *
 */
public class PlacesDispatcherPlacesResponseContent extends ModuleEventDispatcher<PlacesExtension> {

    /**
     * Constructor.
     *
     * @param eventHub {@link EventHub} to which the dispatches will be made
     * @param parentExtension {@link PlacesExtension} instance
     */
    public PlacesDispatcherPlacesResponseContent(
        final EventHub eventHub, final PlacesExtension parentExtension) {
        super(eventHub, parentExtension);
    }

    /**
     * Dispatch a Places response content event
     * containing the received nearby {@link PlacesPOI}s.
     *
     * @param poiList a list of {@link PlacesPOI}s which has been updated
     * @param errorCode {@link PlacesRequestError} describing the reason for places returning error
     * @param eventId identifier of the request event this event responds to
     */
    public void dispatchNearbyPois(
        final List<PlacesPOI> poiList,
        final PlacesRequestError errorCode,
        final String eventId) {
        // poiList and errorCode must not be null, because poiList.size() and errorCode.getValue()
        // are called below.
        final EventData eventData = new EventData();
        eventData.r(
            "nearbypois",
            poiList,
            new PlacesPOIVariantSerializer());
        // The status is stored as an int. PlacesCore$1 maps it back with
        // PlacesRequestError.fromInt.
        eventData.m(
            "status",
            errorCode.getValue());

        Log.a(
            "PlacesExtension",
            "Dispatching nearby places event with %s POIs",
            poiList.size());
        final Event.Builder builder =
            new Event.Builder(
                "responsegetnearbyplaces",
                EventType.n,
                EventSource.j);
        builder.d();
        builder.a.g = eventData;
        builder.d();
        // The request's event id is copied onto the response so it can be paired with the request
        // that asked for it.
        builder.a.e = eventId;
        final Event poiEvent = builder.a();
        a.g(poiEvent);
    }

    /**
     * Dispatches the POIs the user is within as userwithinpois. Unlike the nearby response, it has
     * no status key. poiList must not be null.
     */
    public void dispatchUserWithinPois(final List<PlacesPOI> poiList, final String eventId) {
        final EventData eventData = new EventData();
        eventData.r(
            "userwithinpois",
            poiList,
            new PlacesPOIVariantSerializer());

        Log.a(
            "PlacesExtension",
            "Dispatching user within POIs event with %s POIs",
            poiList.size());
        final Event.Builder builder =
            new Event.Builder(
                "responsegetuserwithinplaces",
                EventType.n,
                EventSource.j);
        builder.d();
        builder.a.g = eventData;
        builder.d();
        builder.a.e = eventId;
        final Event poiEvent = builder.a();
        a.g(poiEvent);
    }

    /**
     * Dispatches the last known coordinates, paired with the request through eventId.
     */
    public void dispatchLastKnownLocation(
        final double latitude, final double longitude, final String eventId) {
        final EventData eventData = new EventData();
        // Both coordinates are stored as double variants under the keys PlacesCore$3 reads back.
        eventData.t(
            "lastknownlatitude",
            DoubleVariant.B(latitude));
        eventData.t(
            "lastknownlongitude",
            DoubleVariant.B(longitude));

        Log.a(
            "PlacesExtension",
            "Dispatching last known location event with latitude: %s and longitude: %s",
            latitude,
            longitude);
        final Event.Builder builder =
            new Event.Builder(
                "responsegetlastknownlocation",
                EventType.n,
                EventSource.j);
        builder.d();
        builder.a.g = eventData;
        builder.d();
        builder.a.e = eventId;
        final Event lastKnownLocationEvent = builder.a();
        a.g(lastKnownLocationEvent);
    }
}
