/*
 * Holds the analytics entries for the client data review screens. Each field has a Gson key from
 * its SerializedName and is prefilled by the state or action helper with a page or interaction
 * name. Gson fills an instance through the implicit no-argument constructor, so the field
 * initializers run first. A key missing from the JSON therefore leaves the prefilled entry in
 * place.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.google.gson.annotations.SerializedName;
import com.norledex.analytics.models.InteractionAnalyticsData;
import com.norledex.analytics.models.generic.PageAnalyticsData;
import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;

import java.io.Serializable;

/**
 * The client data review's analytics entries: its details, address list, other-address and
 * confirmation states and the details' skip action. Each starts with its page or interaction
 * name, so none is null.
 */
public final class ClientDataIntegrityAnalyticsData implements Serializable {

    /**
     * This default stays in place unless the JSON supplies this key, in which case Gson replaces
     * the whole object.
     */
    @SerializedName("state_client-data-integrity-details")
    private TrackStateAnalyticsData clientDataIntegrityDetails = state("client-data-integrity>details");

    @SerializedName("state_client-data-integrity-address-list")
    private TrackStateAnalyticsData clientDataIntegrityAddressList = state("client-data-integrity>address-list");

    @SerializedName("state_client-data-integrity-alternate-address")
    private TrackStateAnalyticsData clientDataIntegrityAlternateAddress = state("client-data-integrity>alternate-address");

    @SerializedName("state_client-data-integrity-confirmation")
    private TrackStateAnalyticsData clientDataIntegrityConfirmation = state("client-data-integrity>confirmation");

    /**
     * The action name uses colons as separators, while the state names above use '>'.
     */
    @SerializedName("action_client-data-integrity-details-skip")
    private TrackActionAnalyticsData clientDataIntegrityDetailsSkip = action("client-data-integrity:details:skip");

    /**
     * Each getter returns the stored object itself, not a copy. A change made through a returned
     * object shows up in later reads.
     */
    public TrackStateAnalyticsData getClientDataIntegrityDetails() {
        return clientDataIntegrityDetails;
    }

    public TrackStateAnalyticsData getClientDataIntegrityAddressList() {
        return clientDataIntegrityAddressList;
    }

    public TrackStateAnalyticsData getClientDataIntegrityAlternateAddress() {
        return clientDataIntegrityAlternateAddress;
    }

    public TrackStateAnalyticsData getClientDataIntegrityConfirmation() {
        return clientDataIntegrityConfirmation;
    }

    public TrackActionAnalyticsData getClientDataIntegrityDetailsSkip() {
        return clientDataIntegrityDetailsSkip;
    }

    /**
     * Builds a new page and state on every call, so no two fields share an object.
     */
    private static TrackStateAnalyticsData state(String pageName) {
        PageAnalyticsData page = new PageAnalyticsData();
        page.setName(pageName);
        TrackStateAnalyticsData state = new TrackStateAnalyticsData();
        state.setPage(page);
        return state;
    }

    /**
     * Same as state, but the name goes into an interaction object attached to a new action.
     */
    private static TrackActionAnalyticsData action(String interactionName) {
        InteractionAnalyticsData interaction = new InteractionAnalyticsData();
        interaction.setName(interactionName);
        TrackActionAnalyticsData action = new TrackActionAnalyticsData();
        action.setInteractionAnalyticsData(interaction);
        return action;
    }
}
